/*
 * Exercises RoleChoicesActivity in the two modes its launch intent selects. With type noLogin it
 * stands for a first start: it stores the role against the device in deviceRoles and goes on to
 * MainActivity. Without that extra, for a signed-in account, it changes the account's role and
 * simply closes. Both modes keep the picked role under ROLETYPE in shared preferences.
 */
package com.example.administrator.wangjie.newPages.role;

import android.content.Intent;
import android.view.KeyEvent;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static com.example.administrator.wangjie.ShellTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a role, before logging in (as the splash opens it) and from the settings when logged in. */
@RunWith(RobolectricTestRunner.class)
public class RoleChoicesTest {

    @Before
    public void backend() {
        StandInServer.start();
    }

    @Test
    public void theFirstStartPicksADriverAndGoesHome() throws Exception {
        // The device id that the role is stored against. The deviceRoles records are searched for
        // it below.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "IP_ANDROID", "device-7");
        final RoleChoicesActivity screen = Robolectric.buildActivity(RoleChoicesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoleChoicesActivity.class).putExtra("type", "noLogin")).setup().get();

        // back cannot leave the page without a role
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // After back the activity is not finishing, so it keeps the user until a role is picked.
        assertFalse(screen.isFinishing());

        // iv_chauffeur picks role 2, the driver.
        click(screen.findViewById(R.id.iv_chauffeur));
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("2", SharedPreferencesUtil.get(screen, "ROLETYPE", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Passes if any deviceRoles record pairs this device with role 2; other records do not
        // matter.
        boolean kept = false;
        for (Map<String, Object> r : Store.list("deviceRoles")) {
            kept |= "device-7".equals(r.get("equipmentNo")) && "2".equals(r.get("roleType"));
        }
        assertTrue(kept);
    }

    @Test
    public void aLoggedInMemberSwitchesToBossWithoutReopeningHome() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340101");
        final RoleChoicesActivity screen = Robolectric.buildActivity(RoleChoicesActivity.class).setup().get();
        // iv_boos picks role 1.
        click(screen.findViewById(R.id.iv_boos));
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("1", SharedPreferencesUtil.get(screen, "ROLETYPE", ""));
        // The account record held in Store changes too, not only the local preference.
        assertEquals("1", a.roleType);
        // Logged in, the screen only closes and starts no MainActivity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
