/*
 * Follows a first start and a start with a stored role. With no role, the splash keeps the device
 * id under IP_ANDROID and leads to RoleChoicesActivity with "noLogin". Tapping the chauffeur role
 * stores "2" and leads to MainActivity. With role "1" stored, the splash leads to MainActivity,
 * which shows HomeBoosFragment. A new intent with type_indent "3" then switches the running screen
 * to the me tab, and the home tab brings the boss page back. shown counts a fragment only when it
 * is visible.
 */
package com.example.administrator.wangjie;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioGroup;

import com.example.administrator.wangjie.Splash.SplashActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.newPages.home.HomeBoosFragment;
import com.example.administrator.wangjie.newPages.home.MeFragment;
import com.example.administrator.wangjie.newPages.role.RoleChoicesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.StandInServer;

import static com.example.administrator.wangjie.ShellTestSupport.click;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A fresh install: the splash keeps the device id and leads to the role choice, whose role leads to the main screen;
 * with a role the splash leads to MainActivity, whose type_indent picks the tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void backend() {
        // The splash and role screens may call the server, so it runs before each test.
        StandInServer.start();
    }

    @Test
    public void aFreshInstallPicksARoleAndReachesTheMainScreen() throws Exception {
        // the device's id, as Android keeps it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5c3e0a9d71b2f486");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock on 2 s so the splash's delayed step runs; a longer delay
        // there would leave nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RoleChoicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("noLogin", next.getStringExtra("type"));
        // The splash closes itself, so back from the next screen does not return to it.
        assertTrue(splash.isFinishing());
        assertEquals("5c3e0a9d71b2f486", SharedPreferencesUtil.get(splash, "IP_ANDROID", ""));

        // tapping a role keeps it for this device and leads to the main screen
        RoleChoicesActivity role = Robolectric.buildActivity(RoleChoicesActivity.class, next).setup().get();
        // click also lets a frame run, because the debouncing listener takes only one tap per
        // frame.
        click(role.findViewById(R.id.iv_chauffeur));
        // waitFor idles the looper until the role screen finishes, instead of checking once.
        assertTrue(waitFor(role::isFinishing));
        // The chauffeur role is stored as "2" under ROLETYPE.
        assertEquals("2", SharedPreferencesUtil.get(role, "ROLETYPE", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(role).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensTheHomePageOfTheStoredRoleAndTypeIndentPicksTheTab() {
        // A stored role makes the splash skip the role choice.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the home tab is the boss's home page for role "1"
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = running.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The static MainActivity.mainActivity must point at the running instance once it is set
        // up.
        assertEquals(main, MainActivity.mainActivity);
        assertTrue(shown(main, HomeBoosFragment.class));

        // a push (open10) reaching the running screen asks for tab 3, the me page with the orders, added once
        running.newIntent(new Intent(next).putExtra("type_indent", "3"));
        shadowOf(Looper.getMainLooper()).idle();
        // Tab "3" checks the me button of the main tab group.
        assertEquals(R.id.main_tab_me, ((RadioGroup) main.findViewById(R.id.main_tab)).getCheckedRadioButtonId());
        assertTrue(shown(main, MeFragment.class));
        // The home page is hidden while the me tab shows, not just covered.
        assertFalse(shown(main, HomeBoosFragment.class));
        // Tapping home must bring the same kind of fragment back into view.
        click(main.findViewById(R.id.main_tab_home));
        assertTrue(shown(main, HomeBoosFragment.class));
    }

    private static boolean shown(MainActivity main, Class<?> type) {
        boolean shown = false;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Uses |= so a single visible fragment of the type is enough. Only the activity's own
            // manager is searched, not child managers.
            shown |= type.isInstance(f) && f.isVisible();
        }
        return shown;
    }
}
