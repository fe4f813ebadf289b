/*
 * Checks that each way a push is opened starts the right screen. A JPush "notification opened"
 * broadcast for a stored message opens system_web_Activity with that message's id, and back from
 * there leads to MainActivity. The same broadcast for a page that needs login opens loginActivity
 * when no one is signed in. The vivo click activity, given "open10", starts SplashActivity and
 * then MainActivity on tab "3". Started activities are read from the shadows, and waitFor idles
 * the main looper until the broadcast receiver has started one.
 */
package com.example.administrator.wangjie.Jpush;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.Splash.SplashActivity;
import com.example.administrator.wangjie.Jpush.vivo.CustomActivity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.news.system_web_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StandInServer;
import backend.Store;
import cn.jpush.android.api.JPushInterface;

import static com.example.administrator.wangjie.ShellTestSupport.message;
import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message opens the screen it names: JPush's opened notification, and a phone maker's click activity. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    @Before
    public void backend() {
        // Each test starts with the server running, so the receiver's calls get answers.
        StandInServer.start();
    }

    @Test
    public void anOpenedJPushMessageShowsThatMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn stores the token, loginId and account id, so the receiver sees a signed-in user.
        Store.Account a = signIn(app, "13912340501");
        // A "specialLine" message with no order, whose id is the content of the push below.
        Map<String, Object> m = message(a, "specialLine", "系统升级通知", null);
        // what the JPush service sends when the person taps the notification
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"message\",\"content\":\"" + m.get("id") + "\"}");
        // Setting the package limits delivery to this app's receivers for that action.
        app.sendBroadcast(opened);
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        // getNextStartedActivity takes the intent off the record, unlike the peek used while
        // waiting.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(system_web_Activity.class.getName(), shown.getComponent().getClassName());
        // The stored id is an Object, so it is turned into a string before it is compared with the
        // extra.
        assertEquals(String.valueOf(m.get("id")), shown.getStringExtra("messageId"));

        // back from a message opened by push leads to the home page
        system_web_Activity page = Robolectric.buildActivity(system_web_Activity.class, shown).setup().get();
        // The back key goes straight to onKeyDown, the handler that decides where back leads from
        // a pushed message.
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushThatNeedsLoginOpensLoginWhenSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is signed in within this test, so a page that needs login has to send the user
        // to login.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"98\",\"appPageType\":\"102\"}");   // the courier's order reminder settings
        app.sendBroadcast(opened);
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(loginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVivoBiddingNoticeStartsTheAppAndOpensTheOrdersTab() {
        // Starts the vivo click activity the way a notification tap would, with "open10" as its
        // type.
        Intent click = new Intent(RuntimeEnvironment.getApplication(), CustomActivity.class).putExtra("type", "open10");
        CustomActivity screen = Robolectric.buildActivity(CustomActivity.class, click).setup().get();
        // the app was not running: the start screen first, then the home page on the orders (me) tab (last started comes first)
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // "3" is the type_indent that MainTabsTest shows selecting the me tab.
        assertEquals("3", home.getStringExtra("type_indent"));
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
