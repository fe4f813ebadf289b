/*
 * Helpers shared by the me-page tests. signIn writes an account's id, login id and a new token
 * into shared preferences, and row builds a store record tagged with that account's id. click,
 * waitFor and list drive the main looper until the screen under test has caught up. Tests call
 * signIn once in setup, seed rows with row, then act and wait with click and list.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signs a phone in the way loginActivity stores it, and waits for replies on the main looper. */
public final class MeTestSupport {

    private MeTestSupport() {
    }

    public static Store.Account signIn(Context context, String mobile) {
        Store.Account a = Store.accountOf(mobile);
        // Each sign-in gets a fresh token, "tk" plus the next store id, so no two sign-ins share
        // one.
        a.token = "tk" + Store.nextId();
        SharedPreferencesUtil.put(context, "ACCOUNTID", a.accountId);
        SharedPreferencesUtil.put(context, "loginId", a.loginId);
        SharedPreferencesUtil.put(context, "token", a.token);
        return a;
    }

    /**
     * Fields come as key, value pairs: row(a, "name", "茶杯", "price", "12.00") gives accountId,
     * name, price in that order. An odd count throws ArrayIndexOutOfBoundsException, a non-String
     * key throws ClassCastException, and a later duplicate key, accountId included, overwrites the
     * earlier value.
     */
    public static Map<String, Object> row(Store.Account a, Object... fields) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("accountId", a.accountId);
        for (int i = 0; i < fields.length; i += 2) {
            r.put((String) fields[i], fields[i + 1]);
        }
        return r;
    }

    /** The rows a list shows, without its header and footer views (0 before an adapter is set). */
    public static int rows(ListView list) {
        // For example, 5 adapter items with one header and one footer give 3 rows.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Clicks a view. ButterKnife's click listeners share one static switch that a click turns off until the main
     * looper runs again; a looper reset between tests can leave it off, so it is turned on first.
     */
    public static void click(View view) throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set on null and holds for every listener at once.
        enabled.set(null, true);
        view.performClick();
        // Idling runs what the click posted, including the switch being turned back on, before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (see ShellTestSupport.waitFor). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return com.example.administrator.wangjie.ShellTestSupport.waitFor(condition);
    }

    /** The list under the id once it is back in its screen (loading pages take its place meanwhile) with the rows shown. */
    public static ListView list(final Activity activity, final int id, final int rows) throws Exception {
        // The view is looked up again on every poll. While a loading page stands in, findViewById
        // can give null, listOf passes that null on, and the poll keeps going.
        assertTrue("no list of " + rows + " rows", waitFor(() -> listOf(activity.findViewById(id)) != null
                && rows(listOf(activity.findViewById(id))) == rows));
        return listOf(activity.findViewById(id));
    }

    private static ListView listOf(View v) {
        // A pull-to-refresh list wraps a plain ListView, which is where the adapter lives. Any
        // other non-null view must be a ListView or the cast throws.
        return v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
    }
}
