/*
 * Checks city picking across two activities. Tapping the location button on dingwei_shiyanActivity
 * starts CityPickerActivity for a result. The test builds that activity from the started intent,
 * taps a hot city, and hands the result back to the first screen. The test object itself
 * subscribes to the default EventBus to catch the home_city_id_event the picker posts.
 * Registration therefore comes before the tap, and it is undone in finally.
 */
package com.example.administrator.wangjie.location.activity;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The location screen's button opens the city picker; picking a hot city asks the server for its area id, posts the city change and hands the name back. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    /**
     * Holds the last event caught. It stays null when nothing is posted, and the getter calls
     * below then throw.
     */
    private home_city_id_event received;

    @Subscribe
    public void onCity(home_city_id_event event) {
        // With EventBus's default thread mode this runs on the posting thread.
        received = event;
    }

    @Before
    public void startServer() {
        // The server has to be up before a city is picked, since the area id comes from it.
        StandInServer.start();
    }

    @Test
    public void pickingACityPostsItsIdAndReturnsItsName() throws Exception {
        EventBus.getDefault().register(this);
        try {
            dingwei_shiyanActivity location = Robolectric.buildActivity(dingwei_shiyanActivity.class).setup().get();
            assertEquals("选择城市", ((TextView) location.findViewById(R.id.location_btn)).getText().toString());
            location.findViewById(R.id.location_btn).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(location).getNextStartedActivityForResult();
            final CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class, pick.intent).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.gridview_hot_city);
            assertEquals(9, grid.getAdapter().getCount());
            // Position 1 of the nine hot cities, with item id 1.
            grid.performItemClick(null, 1, 1);   // 上海
            // The picker finishes only after the server has answered with the city's id.
            assertTrue(waitFor(() -> activity.isFinishing()));
            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals("上海", shadow.getResultIntent().getStringExtra("picked_city"));
            assertEquals("310100", received.getCity_id());
            assertEquals("上海", received.getCity_name());
            shadowOf(location).receiveResult(pick.intent, shadow.getResultCode(), shadow.getResultIntent());
            TextView current = (TextView) location.findViewById(R.id.current_city);
            assertEquals("当前选择：上海", current.getText().toString());
            // A cancelled result with no intent leaves the shown city unchanged.
            shadowOf(location).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);   // a cancelled pick keeps it
            assertEquals("当前选择：上海", current.getText().toString());
        } finally {
            // Unregistering in finally keeps the process-wide default bus from holding this test
            // object after a failed assertion.
            EventBus.getDefault().unregister(this);
        }
    }
}
