/*
 * Helpers that the order, cart and address tests share. They seed the backend Store with a
 * signed-in account, cart lines and orders. They drive Robolectric's paused main looper while
 * answers from background threads arrive, and they reach into list rows and dialogs by their text.
 * login has to run first: it starts StandInServer and writes the ACCOUNTID, token and loginId
 * preferences the same way the login screen does. Every wait both advances the looper clock and
 * sleeps in real time, so callbacks posted from network threads get delivered. The seeding helpers
 * add to Store lists directly and return the live maps, so a test can watch a screen change them.
 */
package com.example.administrator.wangjie.indent;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the order and pay tests share: a logged-in account as the app stores it, waiting, rows and dialogs. */
public final class OrderFlow {

    private OrderFlow() {
    }

    /** Starts the stand-in server and logs a new account in the way the login screen stores it. */
    public static Store.Account login() {
        StandInServer.start();
        // Store.nextId must parse as a long, and it is zero-padded to eight digits after "139"; an
        // id of 7 gives "13900000007", an eleven-digit number. Ids above eight digits make the
        // number longer.
        Store.Account a = Store.accountOf("139" + String.format("%08d", Long.parseLong(Store.nextId())));
        // The token also takes a fresh id, so every login gets a token of its own.
        a.token = "tk" + Store.nextId();
        Context c = RuntimeEnvironment.getApplication();
        // These are the three keys the login screen fills, and the tests read them back under the
        // same names.
        SharedPreferencesUtil.put(c, "ACCOUNTID", a.accountId);
        SharedPreferencesUtil.put(c, "token", a.token);
        SharedPreferencesUtil.put(c, "loginId", a.loginId);
        return a;
    }

    /** Runs the main looper (and its clock) until the condition holds, at most 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because the server answers on real
        // threads.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs 10 ms of looper time so posted callbacks and timers fire, then sleeps
            // 10 ms so background threads can post new ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The condition is checked once more here, so a timeout fails the test rather than
        // returning quietly.
        assertTrue("condition not met in 30 s", condition.getAsBoolean());
    }

    /** Lets answers that change nothing visible arrive (a refused request). */
    public static void settle() {
        // A refused request has no visible sign to wait for, so this loop runs a fixed 30 passes
        // of the same idle-and-sleep, about 300 ms.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A tap, then the main looper runs (the click handlers let the next tap through only after that). */
    public static void click(View v) {
        // performClick returns false when the view has no click listener, so tapping a view that
        // does nothing fails here.
        assertTrue("cannot tap " + v, v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a list (after its header views), as its adapter draws it. */
    public static View row(ListView list, int i) {
        // With header views the adapter's positions count the headers first. With one header, i =
        // 0 asks for position 1. The view is bound fresh from the adapter, so it works for rows
        // that are off screen too.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** The rows of a list, without its header and footer views. */
    public static int rows(ListView list) {
        // A list with no adapter yet counts as 0 rows, so waitUntil can poll before the first load
        // sets one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Clicks the button with the text in the latest dialog. */
    public static void clickInDialog(String text) {
        // Waits until a dialog exists and has already drawn a view with this text, since dialogs
        // can open after an answer arrives.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    public static View find(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too. The search
        // is depth-first, and the first match in child order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        // The result is null when nothing under v shows the text; click then fails on it.
        return null;
    }

    /** Types into the first text field under v (the code boxes' hidden field). */
    public static void type(View v, String text) {
        EditText e = firstEdit(v);
        // A view tree with no EditText fails the test instead of throwing later.
        assertTrue("no field to type in", e != null);
        e.setText(text);
    }

    private static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** A cart line as the shop part's add-to-cart keeps it. */
    public static Map<String, Object> cartLine(Store.Account a, String shopId, String shopName, String name,
                                               String price, int num, int store, String sendAmount) {
        Map<String, Object> l = new LinkedHashMap<>();
        // Each call takes new ids for the line and for its product, so repeated names still make
        // separate lines.
        l.put("id", Store.nextId());
        l.put("accountId", a.accountId);
        l.put("shopId", shopId);
        l.put("shopName", shopName);
        l.put("productId", Store.nextId());
        l.put("name", name);
        l.put("standard", "标准");
        l.put("price", price);
        // Quantity and stock are kept as strings, the way the cart data holds them.
        l.put("num", String.valueOf(num));
        l.put("store", String.valueOf(store));
        l.put("image", "");
        l.put("sendAmount", sendAmount);
        // The line goes straight into the shared "cart" list. A screen sees it only on its next
        // load.
        Store.list("cart").add(l);
        return l;
    }

    /** An order as order/create keeps it. */
    public static Map<String, Object> order(Store.Account a, String status, String total) {
        Map<String, Object> o = new LinkedHashMap<>();
        // One id serves as both the order id and the base of orderNo and packetId.
        String id = Store.nextId();
        o.put("id", id);
        o.put("accountId", a.accountId);
        o.put("orderNo", "WJ" + id);
        o.put("shopId", "s1");
        o.put("shopName", "旺街小店");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", Store.nextId());
        p.put("name", "苹果");
        p.put("standard", "一斤");
        // The single product's price equals the order total, so the total and the line always
        // agree.
        p.put("price", total);
        p.put("num", "1");
        p.put("image", "");
        o.put("products", new java.util.ArrayList<>(java.util.Collections.singletonList(p)));
        o.put("productNum", "1");
        o.put("totalAmount", total);
        o.put("sendAmount", "0.00");
        o.put("sendType", "1");
        o.put("createTime", "2026-12-14 08:00:00");
        o.put("status", status);
        o.put("packetId", "P" + id);
        o.put("packetAmount", "0.20");
        o.put("isXfhb", "1");
        o.put("explain", "领取红包");
        // The live map is returned so a test can watch its status change.
        Store.list("orders").add(o);
        return o;
    }
}
