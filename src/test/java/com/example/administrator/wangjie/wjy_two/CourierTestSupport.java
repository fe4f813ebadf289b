/*
 * Helpers shared by the courier and sender tests. signIn writes an account made by Store into the
 * three preference keys the screens read. add and order append map rows to named Store lists,
 * which StandInServer answers from. click, settle, waitFor and sendButtonRested drive the
 * Robolectric main looper and reset the click guards. A test calls StandInServer.start() and
 * signIn in setUp, then adds rows before it builds the activity that loads them.
 */
package com.example.administrator.wangjie.wjy_two;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Signs a courier in the way the app stores it, keeps his rows in the stand-in store, and waits for replies. */
public final class CourierTestSupport {

    private CourierTestSupport() {
    }

    public static Store.Account signIn(Context context) {
        Store.Account a = Store.accountOf("137" + Store.nextId());
        // The token is set on the account before it is written, so the stored token and the
        // account's token are the same string.
        a.token = "tk" + Store.nextId();
        // SenderTest.setUp writes these same three keys for its own account.
        SharedPreferencesUtil.put(context, "ACCOUNTID", a.accountId);
        SharedPreferencesUtil.put(context, "loginId", a.loginId);
        SharedPreferencesUtil.put(context, "token", a.token);
        return a;
    }

    /** Adds a row owned by the account to a named list of the store. */
    public static Map<String, Object> add(String list, Store.Account a, Object... fields) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Store.nextId());
        r.put("accountId", a.accountId);
        // fields alternate key and value: an odd count throws ArrayIndexOutOfBoundsException and a
        // non-String key throws ClassCastException. id and accountId are put first, so a field
        // with either name replaces them.
        for (int i = 0; i < fields.length; i += 2) {
            r.put((String) fields[i], fields[i + 1]);
        }
        Store.list(list).add(r);
        return r;
    }

    /**
     * Clicks a view. ButterKnife's click listeners share one static switch that a click turns off until the main
     * looper runs again; a looper reset between tests can leave it off, so it is turned on first.
     */
    public static void click(View view) throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null stands for the instance.
        enabled.set(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (see ShellTestSupport.waitFor). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return com.example.administrator.wangjie.ShellTestSupport.waitFor(condition);
    }

    /** Lets queued replies arrive and be handled (for checks that something did not change). */
    public static void settle() throws Exception {
        // 25 rounds of idling plus a 20 ms sleep give background replies about half a second of
        // real time to post their results.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A paid sender order as the sender part stores it in "wjy.orders", with its pick-up point. */
    public static Map<String, Object> order(String status, String courierId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", Store.nextId());
        o.put("orderNo", "WJ" + o.get("id"));
        o.put("status", status);
        o.put("courierId", courierId);
        Map<String, Object> from = new LinkedHashMap<>();
        from.put("lat", "30.60");
        from.put("lng", "114.30");
        // One map serves as both pick-up and delivery point, so both addresses sit at one spot and
        // a change to one shows in the other.
        o.put("senderAddressList", Collections.singletonList(from));
        o.put("receiverAddressList", Collections.singletonList(from));
        // goodsImages and progress are fresh mutable lists, so callers can add to them or replace
        // them with put, as SenderCentreTest does.
        o.put("goodsImages", new ArrayList<String>());
        o.put("collectTimeStart", "2026-12-14 10:00:00");
        o.put("collectTimeEnd", "2026-12-14 12:00:00");
        o.put("progress", new ArrayList<Map<String, Object>>());
        Store.list("wjy.orders").add(o);
        return o;
    }

    /** A tap within a second of the last one is taken for a double tap (button_again, FastClick): these come later. */
    public static void sendButtonRested() throws Exception {
        for (Class<?> guard : new Class<?>[]{com.example.administrator.wangjie.common.button_again.class, com.example.administrator.wangjie.utls.FastClick.class}) {
            java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Zeroing the static time makes the next tap count as more than a second after the
            // last, whatever the clock reads.
            last.set(null, 0L);
        }
    }
}
