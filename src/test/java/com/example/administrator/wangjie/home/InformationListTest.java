/*
 * Opens the information list screen directly and waits for two items from the backend. It then
 * checks that each item shows the layout block of its own type and that tapping the second item
 * starts courierRuleActivity with a post link ending in the item's id.
 */
package com.example.administrator.wangjie.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The information list shows each item in the layout of its list type; an item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class InformationListTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void itemsShowByTypeAndOpenTheirPage() throws Exception {
        // nothing in the app starts this screen (the news tab shows the same list): started directly
        informationList_moreActivity screen = Robolectric.buildActivity(informationList_moreActivity.class).setup().get();
        // Waiting for the adapter to appear covers the list still loading when setup returns.
        final ListView list = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(screen, R.id.ListView_ui);
        // Headers and footers are subtracted so that only data rows count; the condition is
        // rechecked as the main looper idles.
        assertTrue(waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2));
        // A null convertView makes the adapter inflate a fresh row for each position.
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.Relative1).getVisibility());
        assertEquals("旺街开业啦", ((TextView) first.findViewById(R.id.title1)).getText().toString());
        // The second item hides Relative1 and shows Relative2, so one row layout holds both item
        // kinds and visibility selects between them.
        assertEquals(View.GONE, second.findViewById(R.id.Relative1).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.Relative2).getVisibility());
        assertTrue(first.findViewById(R.id.Relative1).findViewById(R.id.title1) != null && second.findViewById(R.id.RelativeLayout).findViewById(R.id.title2) != null);
        // The click goes on the RelativeLayout container inside the row, the view that has the
        // listener.
        second.findViewById(R.id.RelativeLayout).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(courierRuleActivity.class.getName(), page.getComponent().getClassName());
        // Only the ending is compared, so the test does not depend on the backend's base address.
        assertTrue(page.getStringExtra("post").endsWith("/info/7002"));
    }
}
