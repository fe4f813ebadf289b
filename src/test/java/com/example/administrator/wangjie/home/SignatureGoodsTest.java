/*
 * Opens the signature goods screen for one city and waits for its two goods in the first
 * fragment's list. It then posts a city change on the default EventBus and waits for the list to
 * empty, which shows the screen reloads for the new city.
 */
package com.example.administrator.wangjie.home;

import android.content.Intent;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

/** Signature goods list the city's goods and follow a city change. */
@RunWith(RobolectricTestRunner.class)
public class SignatureGoodsTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void signatureGoodsOfTheCityFollowACityChange() throws Exception {
        // The starting city comes only from the cityid extra.
        home_zhangshagnjie_new_Activity screen = Robolectric.buildActivity(home_zhangshagnjie_new_Activity.class,
                new Intent().putExtra("cityid", "130100")).setup().get();
        // The list sits in the first fragment the screen adds, so it is reached through the
        // fragment's view, not the activity's.
        final ListView goods = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(screen.getSupportFragmentManager().getFragments().get(0)
                .getView(), R.id.pfl_shangjia_ui)).getRefreshableView();
        assertTrue(waitFor(() -> rows(goods) == 2));
        // The screen receives this from the default bus, so it must be registered by the time
        // setup returns.
        EventBus.getDefault().post(new home_city_id_event("120100", "天津"));
        // An empty list shows that the reload used the new city and did not keep the old rows.
        assertTrue(waitFor(() -> rows(goods) == 0));
    }

    /**
     * Returns -1 while no adapter is set, so a wait for 0 cannot pass before the list has loaded.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
