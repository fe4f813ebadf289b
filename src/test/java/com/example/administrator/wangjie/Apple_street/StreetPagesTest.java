/*
 * Hosts the street pages in a bare FragmentActivity against StandInServer, with home city 130100
 * set on the application. host adds a page and lays it out. find picks a tab fragment out of the
 * host's manager, and rows counts a tab's goods rows or gives -1 while its list is not shown. The
 * tests wait for the expected row counts on both tabs and again after one tab's view is rebuilt.
 * They also check that the Go-Wangjie page passes the city to its child and shows a posted place
 * name.
 */
package com.example.administrator.wangjie.Apple_street;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.Go_wj.fragment.New_firstGoWJ_fragment;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.fragment.new_putaway;
import com.example.administrator.wangjie.home.fragment.showcase_fragment;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.location_name_event;
import com.example.administrator.wangjie.quwangjie.fragment.quwangjie_fragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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

/** The street page shows the home city's signature goods and new arrivals in two tabs; the Go-Wangjie page gets the city and shows the located place. */
@RunWith(RobolectricTestRunner.class)
public class StreetPagesTest {

    @Before
    public void startServer() {
        // The home city must be set before a page is hosted, because the pages read it when they
        // load.
        StandInServer.start();
        ((MyApplication) RuntimeEnvironment.getApplication()).setCityid_homepage("130100");
    }

    /**
     * Puts back the null city after each test, undoing what startServer set.
     */
    @After
    public void clearCity() {
        ((MyApplication) RuntimeEnvironment.getApplication()).setCityid_homepage(null);
    }

    /** Nothing in the app shows these fragments: each is hosted here directly. */
    private static FragmentActivity host(Fragment page) {
        // setup moves the activity to resumed, so the added fragment goes through its whole start
        // at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction right away, so the page's view exists when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();   // lays the pager out, which makes its tabs
        return host;
    }

    private static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        // Looks only among the fragments of the host activity's manager and returns the first
        // instance of the type. It throws AssertionError when there is none.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The tab's goods rows, or -1 while its list is not shown (the list helper swaps a loading view in for it). */
    private static int rows(Fragment tab) {
        // A tab with no view, not yet created or detached, counts as -1.
        PullToRefreshListView shown = tab.getView() == null ? null : (PullToRefreshListView) tab.getView().findViewById(R.id.pfl_shangjia_ui);
        ListView list = shown == null ? null : shown.getRefreshableView();
        // Header and footer views are left out, for example an adapter count of 4 with one header
        // and one footer gives 2 rows.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void streetTabsListTheCitysGoodsByKind() throws Exception {
        FragmentActivity host = host(new Apple_street_ui());
        final showcase_fragment signature = find(host, showcase_fragment.class);
        final new_putaway arrivals = find(host, new_putaway.class);
        // Two signature rows and one new-arrival row are what this test expects for city 130100.
        assertTrue(waitFor(() -> rows(signature) == 2));
        assertTrue(waitFor(() -> rows(arrivals) == 1));
    }

    @Test
    public void signatureTabListsAgainWhenItsViewIsRebuilt() throws Exception {
        FragmentActivity host = host(new Apple_street_ui());
        final showcase_fragment signature = find(host, showcase_fragment.class);
        assertTrue(waitFor(() -> rows(signature) == 2));
        // the same fragment loses its view and gets a new one, as when its pager page is left and comes back
        signature.getFragmentManager().beginTransaction().detach(signature).commitNow();
        signature.getFragmentManager().beginTransaction().attach(signature).commitNow();
        assertTrue(waitFor(() -> rows(signature) == 2));
    }

    @Test
    public void goWangjieGetsTheCityAndShowsThePlace() {
        FragmentActivity host = host(new New_firstGoWJ_fragment());
        // The city set in startServer reaches the child page as its "cityid" argument.
        assertEquals("130100", find(host, quwangjie_fragment.class).getArguments().getString("cityid"));
        // The label is read with no idling after the post, so the subscriber must update it during
        // the post itself.
        EventBus.getDefault().post(new location_name_event("旺街广场"));
        assertEquals("旺街广场", ((TextView) host.findViewById(R.id.wangjie_dingwei)).getText().toString());
    }
}
