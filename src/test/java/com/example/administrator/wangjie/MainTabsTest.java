package com.example.administrator.wangjie;

import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;

import backend.StandInServer;

import static com.example.administrator.wangjie.ShellTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1: the splash leads on (to the role choice first, without a role), and MainActivity's tabs, type_indent picking one. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void backend() {
        StandInServer.start();
    }

    @Test
    public void splashAsksForARoleBeforeTheFirstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RoleChoicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("noLogin", next.getStringExtra("type"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensTheHomePageOfTheStoredRoleAndTypeIndentPicksTheTab() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // a push (open10) asks for tab 3, the me page with the orders
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(next).putExtra("type_indent", "3")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.main_tab_me, ((RadioGroup) main.findViewById(R.id.main_tab)).getCheckedRadioButtonId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof MeFragment);
        assertEquals(main, MainActivity.mainActivity);

        // the home tab is the boss's home page for role "1"
        click(main.findViewById(R.id.main_tab_home));
        shadowOf(Looper.getMainLooper()).idle();
        boolean bossHome = false;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            bossHome |= f instanceof HomeBoosFragment && f.isVisible();
        }
        assertTrue(bossHome);
    }
}
