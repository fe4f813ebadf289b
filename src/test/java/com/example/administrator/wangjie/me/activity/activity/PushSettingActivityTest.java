/*
 * Checks that the push-settings list loads the signed-in account's switches from the backend, and
 * that tapping one writes its new status back there. switchOf reads this account's switch rows
 * from Store in their stored order. MeTestSupport.waitFor covers the asynchronous load and save.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Switch;

import com.example.administrator.wangjie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The push switches load from the server, and tapping one turns it off there. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingActivityTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        account = MeTestSupport.signIn(app, "137" + Store.nextId());
    }

    @Test
    public void tappingASwitchTurnsItOffOnTheServer() throws Exception {
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class, new Intent()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview_ui);
        // The adapter is set only after the load reply, and a fresh account is expected to have
        // three rows.
        assertTrue(MeTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // Builds row 1's view straight from the adapter, not from the laid-out list, and taps the
        // Switch inside it; the switch starts checked.
        Switch second = (Switch) list.getAdapter().getView(1, null, list).findViewById(R.id.switch_button);
        assertTrue(second.isChecked());
        second.performClick();

        assertTrue(MeTestSupport.waitFor(() -> "0".equals(switchOf(1).get("status"))));
        assertEquals("1", switchOf(0).get("status"));
        assertFalse("1".equals(switchOf(1).get("status")));
    }

    /**
     * Returns the index-th Store row belonging to this account, counting only that account's rows
     * in list order. Because of &&, seen++ runs only for matching rows, so other accounts' rows
     * never shift the count. With no such row it fails with an AssertionError.
     */
    private Map<String, Object> switchOf(int index) {
        List<Map<String, Object>> all = Store.list("pushSwitches");
        int seen = 0;
        for (Map<String, Object> sw : all) {
            if (account.accountId.equals(sw.get("accountId")) && seen++ == index) {
                return sw;
            }
        }
        throw new AssertionError("no switch " + index);
    }
}
