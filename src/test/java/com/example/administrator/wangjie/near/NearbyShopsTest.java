/*
 * Drives the nearby-shops fragment inside a bare FragmentActivity against StandInServer, which
 * @Before starts again for each test. The device position comes from the wangjie.location system
 * property and the home city from MyApplication. Both are set before the fragment is added,
 * because its first load reads them, and both are cleared in finally. The first test checks the
 * listed shops, the base-point label, the row and logo taps, and a base point in another city. The
 * second picks a base point while location is off.
 */
package com.example.administrator.wangjie.near;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.near.fragment.near_ui;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nearby page lists the home city's shops, nearest first; a row opens its shop, its logo the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class NearbyShopsTest {

    @Before
    public void startServer() {
        // Runs before each test, so the fragment's first shop request, sent as soon as it is
        // added, finds a server to answer it.
        StandInServer.start();
    }

    @Test
    public void nearbyShopsOfTheHomeCityNearestFirst() throws Exception {
        // Location permission is granted up front, so the fragment reads the position without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Comma-separated position: latitude, longitude, city, province, district and place. The
        // last field is what the base-point label shows below, and the home city 130100 set next
        // decides which shops are listed.
        System.setProperty("wangjie.location", "38.050,114.530,石家庄市,河北省,长安区,旺街广场");
        ((MyApplication) RuntimeEnvironment.getApplication()).setCityid_homepage("130100");
        try {
            // nothing in the app shows near_ui: it is hosted here directly
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            near_ui page = new near_ui();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // getRefreshableView gives the inner ListView, and that adapter's count includes
            // header and footer rows.
            final ListView shops = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(page.getView(), R.id.pfl_near_ui)).getRefreshableView();
            // Shop rows are the adapter count less headers and footers. For example, a count of 4
            // with one header and one footer gives the 2 shops of the home city.
            assertTrue(waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() - shops.getHeaderViewsCount()
                    - shops.getFooterViewsCount() == 2));
            assertEquals("基点：旺街广场", ((TextView) page.getView().findViewById(R.id.fujin)).getText().toString());
            // The first shop row sits right after the headers, so its adapter position equals the
            // header count.
            android.view.View first = shops.getAdapter().getView(shops.getHeaderViewsCount(), null, shops);
            // Nearest first: the row at the top shows a distance of 0.00.
            assertEquals("0.00", ((TextView) first.findViewById(R.id.distance)).getText().toString());
            assertTrue(first.findViewById(R.id.relat).findViewById(R.id.distance) != null); // the row's tap target holds it
            // Tapping the row's relat container starts the shop page, with the shop's id in the
            // shopId extra.
            first.findViewById(R.id.relat).performClick();
            Intent shop = shadowOf(host).getNextStartedActivity();
            assertEquals(merchant_commodityliebiaoActivity.class.getName(), shop.getComponent().getClassName());
            assertEquals("9002", shop.getStringExtra("shopId"));
            // The logo is a separate tap target inside the same row and opens the photo viewer
            // instead of the shop.
            first.findViewById(R.id.tubiao).performClick();
            Intent photo = shadowOf(host).getNextStartedActivity();
            assertEquals(photoview_Activity.class.getName(), photo.getComponent().getClassName());
            // Building the viewer from the captured intent checks that it can start with what the
            // logo tap put in it.
            Robolectric.buildActivity(photoview_Activity.class, photo).setup();
            // a base point picked in another city (result 100 of the place search) lists that city's shops
            page.onActivityResult(0x101, 100, new Intent().putExtra("data_origin", "天津站").putExtra("city_id", "120100")
                    .putExtra("jingdu_origin", 117.2).putExtra("weidu_origin", 39.13));
            // Request code 0x101 with result 100 replaces the base point: the label takes
            // data_origin, and the list reloads for city_id 120100, which has one shop.
            assertEquals("基点：天津站", ((TextView) page.getView().findViewById(R.id.fujin)).getText().toString());
            assertTrue(waitFor(() -> shops.getAdapter().getCount() - shops.getHeaderViewsCount() - shops.getFooterViewsCount() == 1));
        } finally {
            // Cleared in finally, so a failed assertion does not leave the position or the home
            // city set for the next test.
            System.clearProperty("wangjie.location");
            ((MyApplication) RuntimeEnvironment.getApplication()).setCityid_homepage(null);
        }
    }

    @Test
    public void aBasePointPickedBeforeAnyFixListsThatCitysShops() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // "off" means no device position arrives, so the picked base point is the only source of
        // position and city.
        System.setProperty("wangjie.location", "off");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            near_ui page = new near_ui();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // Running the main looper's queued tasks lets the fragment finish starting up without
            // a position before the base point is delivered.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // This uses the same request code and result as the first test. The picked city's
            // single shop must be listed even though no device position was ever received.
            page.onActivityResult(0x101, 100, new Intent().putExtra("data_origin", "天津站").putExtra("city_id", "120100")
                    .putExtra("jingdu_origin", 117.2).putExtra("weidu_origin", 39.13));
            final ListView shops = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(page.getView(), R.id.pfl_near_ui)).getRefreshableView();
            assertTrue(waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() - shops.getHeaderViewsCount()
                    - shops.getFooterViewsCount() == 1));
        } finally {
            System.clearProperty("wangjie.location");
        }
    }
}
