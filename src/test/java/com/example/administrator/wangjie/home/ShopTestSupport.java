/*
 * Helpers shared by the shop tests: signIn gets an account from the store, gives it a new token
 * and writes the session keys into shared preferences, and waitFor hands its condition to
 * ShellTestSupport.
 */
package com.example.administrator.wangjie.home;

import android.content.Context;
import android.os.Looper;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import java.util.concurrent.Callable;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Signs a phone in the way loginActivity stores it, and waits for replies on the main looper. */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    public static Store.Account signIn(Context context, String mobile) {
        Store.Account a = Store.accountOf(mobile);
        // Each call creates a new token, so a second sign-in for the same mobile replaces the
        // earlier one.
        a.token = "tk" + Store.nextId();
        // All three keys are written, so screens that read any of them see one consistent session.
        SharedPreferencesUtil.put(context, "ACCOUNTID", a.accountId);
        SharedPreferencesUtil.put(context, "loginId", a.loginId);
        SharedPreferencesUtil.put(context, "token", a.token);
        return a;
    }

    /** Idles the main looper until the condition holds (see ShellTestSupport.waitFor). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return com.example.administrator.wangjie.ShellTestSupport.waitFor(condition);
    }
}
