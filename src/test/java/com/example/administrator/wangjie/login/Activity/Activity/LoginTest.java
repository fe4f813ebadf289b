/*
 * Drives the login screen and the account-cancel screen against the server. The tests read the SMS
 * code the Store recorded for a phone and type it in, the way a user would. A login has to send
 * the code, type it, tap check and then log in, in that order. Its outcome is judged by the screen
 * finishing and by the ACCOUNTID, token and loginId preferences. Cancelling is judged by the
 * cleared preference and by the Store no longer finding the account as a caller.
 */
package com.example.administrator.wangjie.login.Activity.Activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static com.example.administrator.wangjie.ShellTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with phone and SMS code; cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void backend() {
        // Each test starts the server before it builds a screen.
        StandInServer.start();
    }

    @Test
    public void logsInWithTheCodeSentToThePhone() throws Exception {
        final String phone = "13912340001";
        final loginActivity screen = Robolectric.buildActivity(loginActivity.class).setup().get();
        EditText phoneField = screen.findViewById(R.id.edt_register_phone);

        // an empty or malformed phone is refused before any code is sent (the countdown does not start)
        click(screen.findViewById(R.id.tev_fs1));
        // Both an empty field and a seven-digit number are refused. The button keeping its text
        // shows the countdown never started.
        phoneField.setText("1391234");
        click(screen.findViewById(R.id.tev_fs1));
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.tev_fs1)).getText().toString());
        // No code was recorded for the short number, so nothing reached the server.
        assertNull(Store.lastCode("1391234"));

        phoneField.setText(phone);
        click(screen.findViewById(R.id.tev_fs1));
        // The code is sent over the network, so the test waits for the Store to record it.
        assertTrue(waitFor(() -> Store.lastCode(phone) != null));
        ((EditText) screen.findViewById(R.id.edt_register_sryzm)).setText(Store.lastCode(phone));
        click(screen.findViewById(R.id.check));
        click(screen.findViewById(R.id.tv_register_denglu));

        // The screen finishing marks a successful login.
        assertTrue(waitFor(screen::isFinishing));
        Store.Account account = Store.accountOf(phone);
        // All three preferences must equal the account the Store made for this phone.
        assertEquals(account.accountId, SharedPreferencesUtil.get(screen, "ACCOUNTID", ""));
        assertEquals(account.token, SharedPreferencesUtil.get(screen, "token", ""));
        assertEquals(account.loginId, SharedPreferencesUtil.get(screen, "loginId", ""));
    }

    @Test
    public void aWrongCodeKeepsTheUserOnTheLoginScreen() throws Exception {
        final String phone = "13912340002";
        final loginActivity screen = Robolectric.buildActivity(loginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_register_phone)).setText(phone);
        click(screen.findViewById(R.id.tev_fs1));
        assertTrue(waitFor(() -> Store.lastCode(phone) != null));
        final String sent = Store.lastCode(phone);
        // The wrong code is picked to differ from the sent one: a sent "000000" gives "111111",
        // anything else gives "000000".
        String wrong = "000000".equals(sent) ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.edt_register_sryzm)).setText(wrong);
        click(screen.findViewById(R.id.check));
        click(screen.findViewById(R.id.tv_register_denglu));

        // the refusal closes the loading dialog and leaves the sent code unused
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(screen.isFinishing());
        assertEquals("", SharedPreferencesUtil.get(screen, "ACCOUNTID", ""));
        // The sent code is still the last one for the phone, so the refusal left it in place.
        assertEquals(sent, Store.lastCode(phone));
    }

    @Test
    public void cancelsTheAccountWithTheCodeSentToItsPhone() throws Exception {
        final String phone = "13912340003";
        // The account is signed in directly, skipping the login screen.
        final Store.Account account = signIn(org.robolectric.RuntimeEnvironment.getApplication(), phone);
        final Activity screen = Robolectric.buildActivity(AbmeldungActivity.class).setup().get();
        final TextView mobile = screen.findViewById(R.id.ed_password);
        // The phone number arrives asynchronously and shows in the field named ed_password.
        assertTrue(waitFor(() -> phone.contentEquals(mobile.getText())));
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.BU_yzm)).getText().toString());
        assertTrue(screen.findViewById(R.id.un_ok).isShown());   // the greyed confirm until a code is typed
        assertEquals("确定", ((TextView) screen.findViewById(R.id.un_ok)).getText().toString());

        // no code entered: no confirmation is asked
        click(screen.findViewById(R.id.ok));
        // No dialog was opened at all without a code.
        assertNull(ShadowDialog.getLatestDialog());

        click(screen.findViewById(R.id.BU_yzm));
        assertTrue(waitFor(() -> Store.lastCode(phone) != null));
        ((EditText) screen.findViewById(R.id.ed_password_again)).setText(Store.lastCode(phone));
        // Typing the code shows the ok view in place of the greyed one.
        assertTrue(screen.findViewById(R.id.ok).isShown());
        click(screen.findViewById(R.id.ok));
        // The confirm dialog has its own ok view, and tapping it sends the cancel.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));

        assertTrue(waitFor(screen::isFinishing));
        // The stored account id is cleared after cancelling.
        assertEquals("", SharedPreferencesUtil.get(screen, "ACCOUNTID", ""));
        java.util.Map<String, String> header = new java.util.HashMap<>();
        header.put("accountId", account.accountId);
        // Asking the Store which account makes a call with this id now returns null.
        assertNull(Store.caller(header));
    }
}
