/*
 * Runs the settings, about and password pages under Robolectric against the backend started by
 * StandInServer.start(). setUp seeds a version code of "99" and upgrade texts, so the settings
 * page sees an upgrade. Tests build activities, tap views with MeTestSupport.click, answer dialogs
 * through ShadowDialog, and follow each started intent with getNextStartedActivity into the next
 * page. Replies arrive asynchronously, so checks poll with MeTestSupport.waitFor, and tapUntil
 * repeats a tap until the page has its reply.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.llpay_forget_password_Activity;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_SetPasswordOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings as the me page's 设置 opens them: a newer version flagged and handed to the about page (its
 * entries opening their pages), the cache
 * cleared, the nickname changed (an empty one kept in its dialog), and logging out; password management. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "123" + Store.nextId().substring(0, 5) + "456");
        Store.putText("apkVersionCode", "99");
        Store.putText("apkFileLogs", "修复问题");
        Store.putText("apkUpgradeType", "1");
    }

    @Test
    public void theLoadingDialogClosesWhenTheNetworkFails() throws Exception {
        // Binds a free port and closes it at once, then points BACKEND_PROPERTY at that port, so
        // the page's requests find no listener and fail. The finally block calls
        // StandInServer.start() again so later tests reach a working backend.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty(StandInServer.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            Robolectric.buildActivity(me_shezhi_Activity.class, new Intent()).setup();
            final Dialog loading = ShadowDialog.getLatestDialog();
            // The latest dialog is recognised as the loading dialog by its base_loading_text view;
            // after the request fails it must close rather than stay up.
            assertTrue(loading.findViewById(R.id.base_loading_text) != null);
            assertTrue(MeTestSupport.waitFor(() -> !loading.isShowing()));
        } finally {
            StandInServer.start();
        }
    }

    @Test
    public void flagsTheVersionClearsTheCacheRenamesAndLogsOut() throws Exception {
        me_shezhi_Activity settings = Robolectric.buildActivity(me_shezhi_Activity.class, new Intent()).setup().get();
        // The red mark turns visible only after the version reply with the seeded code has been
        // handled.
        assertTrue(MeTestSupport.waitFor(() -> settings.findViewById(R.id.unread_msg_red).getVisibility() == View.VISIBLE));
        MeTestSupport.click(settings.findViewById(R.id.as_wj_Relative));
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(as_for_wangjieNewActivity.class.getName(), about.getComponent().getClassName());
        // The about intent hands on the upgrade flag as "1" in if_apk and the seeded code "99" as
        // its version extra.
        assertEquals("1", about.getStringExtra("if_apk"));
        assertEquals("99", about.getStringExtra("versionCode_that_str"));
        Store.dictionary("aboutApp").add(MeTestSupport.row(account, "name", "用户协议", "type", "1", "url", "http://h5/agreement"));
        Store.dictionary("aboutApp").add(MeTestSupport.row(account, "name", "隐藏项", "type", "2", "url", "http://h5/hidden"));
        Store.dictionary("aboutApp").add(MeTestSupport.row(account, "name", "隐私政策", "type", "1", "url", "http://h5/privacy"));
        as_for_wangjieNewActivity aboutPage = Robolectric.buildActivity(as_for_wangjieNewActivity.class, about).setup().get();
        final ListView entries = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(aboutPage, R.id.ListView_ui);
        // The page shows only entries of type "1", so the type "2" row is dropped.
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(entries) == 2));   // the type-2 entry left out
        // Position 2 must open the privacy row, the second of the two shown, and its url must
        // travel on in the "post" extra.
        entries.performItemClick(null, 2, 2);
        assertEquals("http://h5/privacy", shadowOf(aboutPage).getNextStartedActivity().getStringExtra("post"));

        File cached = new File(settings.getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 4096-byte file in the cache directory gives the clear-cache button something to
            // delete and the size label something to drop.
            out.write(new byte[4096]);
        }
        MeTestSupport.click(settings.findViewById(R.id.qingchuhuancu));
        // Advances the main looper by one second of virtual time, so work posted with a delay of
        // up to a second runs before the file and label are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(cached.exists());
        assertEquals("0.0KB", ((TextView) settings.findViewById(R.id.huancun)).getText().toString());

        MeTestSupport.click(settings.findViewById(R.id.rl_md_nickname));
        Dialog name = ShadowDialog.getLatestDialog();
        MeTestSupport.click(name.findViewById(R.id.ok));
        // Confirming with an empty field leaves the nickname dialog open; the name is saved only
        // after text has been entered.
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.ed_context)).setText("小旺");
        MeTestSupport.click(name.findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(() -> "小旺".equals(account.nickName)));

        // the home screen the settings are opened over, which the server's logout closes
        MainActivity.mainActivity = Robolectric.buildActivity(MainActivity.class).get();
        // Confirming logout finishes the settings page at once. The backend reply then clears the
        // account token and finishes MainActivity.mainActivity, which is why that field was set
        // just before.
        MeTestSupport.click(settings.findViewById(R.id.quit));
        MeTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(settings.isFinishing());
        assertTrue(MeTestSupport.waitFor(() -> account.token == null && MainActivity.mainActivity.isFinishing()));
        // Logout also empties the ACCOUNTID and token preferences.
        assertEquals("", SharedPreferencesUtil.get(settings, "ACCOUNTID", ""));
        assertEquals("", SharedPreferencesUtil.get(settings, "token", ""));
    }

    @Test
    public void passwordsAskForAWalletFirstThenLeadToTheirChanges() throws Exception {
        PassWord_ManageActivity unopened = Robolectric.buildActivity(PassWord_ManageActivity.class, new Intent()).setup().get();
        final TextView balance = (TextView) unopened.findViewById(R.id.balance_text);
        assertTrue(MeTestSupport.waitFor(() -> "去开通旺街钱包".equals(balance.getText().toString())));
        tapUntil(unopened.findViewById(R.id.balance_password), () -> ShadowDialog.getLatestDialog() != null);   // the wallet's state comes in its own answer
        // Without an opened wallet, the dialog's 确定 starts add_user_Activity with face_if "no",
        // and that page shows its code and next-step buttons.
        OrderFlow.clickInDialog("确定");
        Intent open = shadowOf(unopened).getNextStartedActivity();
        assertEquals(add_user_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("no", open.getStringExtra("face_if"));
        add_user_Activity wallet = Robolectric.buildActivity(add_user_Activity.class, open).setup().get();
        assertEquals("获取验证码", ((TextView) wallet.findViewById(R.id.bt_yzm)).getText().toString());
        assertEquals("下一步", ((TextView) wallet.findViewById(R.id.ok)).getText().toString());

        // Marks the wallet opened with a pay password in the backend, so a freshly built page
        // reads 去修改 and its tap starts balance_SetPasswordOneActivity with type_text "get".
        OrderEndpoints.wallet(account.accountId).put("opened", Boolean.TRUE);
        OrderEndpoints.wallet(account.accountId).put("balancePayPassword", "123456");
        PassWord_ManageActivity opened = Robolectric.buildActivity(PassWord_ManageActivity.class, new Intent()).setup().get();
        final TextView change = (TextView) opened.findViewById(R.id.balance_text);
        assertTrue(MeTestSupport.waitFor(() -> "去修改".equals(change.getText().toString())));
        tapUntil(opened.findViewById(R.id.balance_password), () -> shadowOf(opened).peekNextStartedActivity() != null);
        Intent set = shadowOf(opened).getNextStartedActivity();
        assertEquals(balance_SetPasswordOneActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("get", set.getStringExtra("type_text"));
        assertEquals("下一步", ((TextView) Robolectric.buildActivity(balance_SetPasswordOneActivity.class, set).setup().get()
                .findViewById(R.id.ok)).getText().toString());
        // The bank password row is checked with one click and no polling, and it must start
        // llpay_forget_password_Activity.
        MeTestSupport.click(opened.findViewById(R.id.bank_password));
        assertEquals(llpay_forget_password_Activity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps view again on every poll until shown returns true, because a tap made before the wallet
     * reply has arrived may lead nowhere. If waitFor gives up, assertTrue fails the test.
     */
    private static void tapUntil(View view, java.util.concurrent.Callable<Boolean> shown) throws Exception {
        assertTrue(MeTestSupport.waitFor(() -> {
            MeTestSupport.click(view);
            return shown.call();
        }));
    }
}
