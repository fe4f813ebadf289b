/*
 * Shared helpers for Robolectric flows: logging a member in through the app's stored preferences,
 * building map rows, tapping views and waiting on the main looper. waitUntil and settle both
 * alternate 10 ms of looper time with 10 ms of real sleep. That lets both answers from the
 * server's threads and callbacks posted to the main thread arrive. The dialog helpers search shown
 * dialogs' view trees for a TextView with exactly the given text. login, which starts
 * StandInServer, must come before anything that talks to the server.
 */
package com.example.administrator.wangjie.quwangjie;

import android.content.Context;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.AddressListAdapter;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the red-packet and first delivery tests share: a member logged in as the app stores it, taps and waiting. */
public final class RedPacketFlow {

    /**
     * Private constructor: the class has static methods only.
     */
    private RedPacketFlow() {
    }

    /** Starts the stand-in server and stores a new member as the login screen does (WJYID is its login id). */
    public static Store.Account login() {
        StandInServer.start();
        // Builds an 11-digit login from a fresh id, e.g. id "42" gives "137" + "00000042" =
        // "13700000042". A non-numeric id makes parseLong throw, and an id longer than eight
        // digits makes a longer number.
        Store.Account a = Store.accountOf("137" + String.format("%08d", Long.parseLong(Store.nextId())));
        a.token = "tk" + Store.nextId();
        return signIn(a);
    }

    /** Stores the account as the one logged in (switching between members of a test). */
    public static Store.Account signIn(Store.Account a) {
        Context c = RuntimeEnvironment.getApplication();
        // Writes the keys the app reads for the logged-in user; the login id is stored under both
        // "loginId" and "WJYID".
        SharedPreferencesUtil.put(c, "ACCOUNTID", a.accountId);
        SharedPreferencesUtil.put(c, "token", a.token);
        SharedPreferencesUtil.put(c, "loginId", a.loginId);
        SharedPreferencesUtil.put(c, "WJYID", a.loginId);
        return a;
    }

    /**
     * Turns alternating keys and values into an ordered map, e.g. row("id", "1", "n", 2) gives
     * {id=1, n=2}. A repeated key overwrites the earlier value, an odd count throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Runs the main looper until the condition holds, at most 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock deadline. The condition is tested before each step, so one that already holds
        // returns without idling.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Rechecks after the loop, so a condition met on the last step passes and a timeout fails
        // with this message.
        assertTrue("condition not met in 30 s", condition.getAsBoolean());
    }

    /** Lets answers that change nothing visible arrive (a refused request). */
    public static void settle() {
        // Thirty 10 ms steps give the main looper about 300 ms of clock and at least 300 ms of
        // real time to deliver answers.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void click(View v) {
        // performClick returns false when the view has no click listener, so a view that ignores
        // taps fails here; the idle then runs whatever the tap posted.
        assertTrue("cannot tap " + v, v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a list (its refresh view's header and footer left out). */
    public static int rows(ListView list) {
        // Counts data rows only, e.g. an adapter count of 5 with one header and one footer gives
        // 3; a list with no adapter gives 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Row i of a list as its adapter draws it. */
    public static View row(ListView list, int i) {
        // Offsets i past the headers and asks the adapter for a fresh view, so the row can be
        // inspected without being laid out.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** Whether the latest dialog shows the text. */
    public static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, and only while it is showing; its whole decor view
        // is searched.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    /** Taps the button with the text in the latest dialog. */
    public static void clickInDialog(String text) {
        // Waits for the text before tapping, since the dialog may open only after a server answer.
        waitUntil(() -> inDialog(text) != null);
        click(inDialog(text));
    }

    /** The view with the text in the newest showing dialog that has one (a loading dialog may open after it). */
    private static View inDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back, skipping closed ones, so a later loading dialog
        // without the text does not hide the one that has it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View b = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), text) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** Waits for the area picker's list (AddressSelectionDialog) to offer the area and taps it. */
    public static void pickArea(Dialog picker, String name) {
        RecyclerView list = picker.findViewById(R.id.rv_address);
        // Waits until the adapter is an AddressListAdapter holding the named area, since areas
        // arrive from the server.
        waitUntil(() -> list.getAdapter() instanceof AddressListAdapter
                && ((AddressListAdapter) list.getAdapter()).getDatas().stream().anyMatch(a -> name.equals(a.getName())));
        List<ResultBean> areas = ((AddressListAdapter) list.getAdapter()).getDatas();
        // Every entry with that name is tapped, not only the first.
        for (int i = 0; i < areas.size(); i++) {
            if (name.equals(areas.get(i).getName())) {
                tap(list, i);
            }
        }
    }

    /** Lays a list out (a dialog's lists get no layout pass here) and taps its row i. */
    public static void tap(RecyclerView list, int i) {
        // Forces an exact 480 by 800 size and lays the list out so its children exist. i must be
        // one of the rows that fit, since getChildAt counts only laid-out children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        click(list.getChildAt(i));
    }

    private static View find(View v, String text) {
        // Searches depth first, parent before children, and returns the first TextView (buttons
        // included) whose text equals the string exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
