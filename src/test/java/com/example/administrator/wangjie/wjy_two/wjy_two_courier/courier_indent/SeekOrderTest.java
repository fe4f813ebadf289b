/*
 * Robolectric tests of the courier's order search. Most tests build seek_IndentTabActivity from an
 * intent carrying a lat/lng, type a number into its bar, tap search and poll until its
 * pull-to-refresh list holds exactly one row. setUp starts StandInServer before every test and
 * signs in a courier; orders come from CourierTestSupport.order. Other tests cover a refused
 * search, a recreated screen, and coming back from an order's details after recreation. The three
 * tab fragments of the courier's own orders are hosted in a bare FragmentActivity and sent the
 * number by an EventBus post, then checked for being rebuilt after paging or recreation.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.ShellTestSupport;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.bean.seek_orderNo_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.fragment.seek_courierAccomplish_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.fragment.seek_delivery_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.fragment.seek_have_order_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.seek_IndentTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching the orders by number (the number as typed, spaces trimmed) finds just that order; so does the first search
 * that reaches a tab of the courier's own orders. */
@RunWith(RobolectricTestRunner.class)
public class SeekOrderTest {

    /**
     * The signed-in courier. firstSearchFinds uses his loginId to make orders that belong to him.
     */
    private Store.Account courier;

    /**
     * Runs before each test in this order: the server is started first, then the courier is signed
     * in against it.
     */
    @Before
    public void setUp() {
        StandInServer.start();
        courier = CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * Counts only the data rows. The adapter's count also includes header and footer views, so
     * with an adapter count of 3, one header and one footer this gives 1. It gives -1 when no
     * adapter is set yet, so a list that has not loaded never passes a "== 1" or "> 0" check.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    /** The order search screen as the courier's orders open it, with the courier's place. */
    private static Intent searchScreen() {
        // lat and lng are passed as strings, the same "30.6"/"114.3" the tab fragments below get
        // in their constructors.
        return new Intent(RuntimeEnvironment.getApplication(), seek_IndentTabActivity.class)
                .putExtra("lat", "30.6").putExtra("lng", "114.3");
    }

    /** Types the text into the search bar and taps search. */
    private static void search(Activity seek, String text) throws Exception {
        ((EditText) seek.findViewById(R.id.wjy_bar_title_editText)).setText(text);
        // The text must be set before the click, since the tap is what sends the search.
        CourierTestSupport.click(seek.findViewById(R.id.wjy_bar_right_text));
    }

    /** Whether the search screen comes to list just one order. */
    private static boolean showsOneRow(Activity seek) throws Exception {
        // The list may not be inflated yet when polling starts, so its presence is checked before
        // its rows are counted.
        return CourierTestSupport.waitFor(() -> seek.findViewById(R.id.pfl_indent_list) != null
                && rows(((PullToRefreshListView) seek.findViewById(R.id.pfl_indent_list)).getRefreshableView()) == 1);
    }

    @Test
    public void searchFindsTheOrderByItsNumber() throws Exception {
        // Two orders are made so that a single row shows the list was narrowed to the one searched
        // for, not just filled with every order.
        CourierTestSupport.order("3", null);
        Map<String, Object> wanted = CourierTestSupport.order("3", null);
        seek_IndentTabActivity seek = Robolectric.buildActivity(seek_IndentTabActivity.class, searchScreen()).setup().get();
        // The number is padded with spaces on both sides to check that the search still matches
        // it.
        search(seek, " " + wanted.get("orderNo") + " ");
        assertTrue(showsOneRow(seek));
    }

    @Test
    public void aSearchTheServerRefusesStopsLoading() throws Exception {
        // Overwrites the saved token, loginId and ACCOUNTID with "gone", so the server refuses the
        // request. The test then waits for the failure text to appear anywhere in the window.
        for (String key : new String[] {"token", "loginId", "ACCOUNTID"}) {
            SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), key, "gone");
        }
        seek_IndentTabActivity seek = Robolectric.buildActivity(seek_IndentTabActivity.class, searchScreen()).setup().get();
        search(seek, "1");
        assertTrue(CourierTestSupport.waitFor(() -> OrderFlow.find(seek.getWindow().getDecorView(), "网络加载失败") != null));
    }

    @Test
    public void aRecreatedSearchScreenStillFindsTheOrder() throws Exception {
        Map<String, Object> wanted = CourierTestSupport.order("3", null);
        ActivityController<seek_IndentTabActivity> controller = Robolectric.buildActivity(seek_IndentTabActivity.class, searchScreen()).setup();
        // The screen is recreated before the first search, so the search has to work from the
        // rebuilt activity.
        seek_IndentTabActivity seek = controller.recreate().get();
        search(seek, "" + wanted.get("orderNo"));
        assertTrue(showsOneRow(seek));
    }

    @Test
    public void backFromAnOrderOnATurnedSearchScreenTheSearchStillWorks() throws Exception {
        Map<String, Object> wanted = CourierTestSupport.order("3", null);
        ActivityController<seek_IndentTabActivity> controller = Robolectric.buildActivity(seek_IndentTabActivity.class, searchScreen()).setup();
        search(controller.get(), "" + wanted.get("orderNo"));
        // Tapping the found row starts the order's details for a result. The request code is kept
        // so the result can be sent back to the recreated instance.
        CourierTestSupport.click(ShellTestSupport.shown(controller.get(), R.id.red_lin));           // opens the order
        int details = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
        seek_IndentTabActivity seek = controller.recreate().get();                                 // turned meanwhile
        // Delivers a cancelled result with the saved request code to the new activity, as pressing
        // back from the details would. The search after it must still find the order.
        shadowOf(seek).callOnActivityResult(details, Activity.RESULT_CANCELED, null);              // back
        search(seek, "" + wanted.get("orderNo"));
        assertTrue(showsOneRow(seek));
    }

    @Test
    public void theSearchScreensTabPagedAwayAndBackIsBuiltAgain() {
        seek_IndentTabActivity seek = Robolectric.buildActivity(seek_IndentTabActivity.class, searchScreen()).setup().get();
        // Checks the search screen's own pager (easy_vp1) rebuilds each tab after it is paged away
        // and back.
        assertTrue(ShellTestSupport.everyTabBuiltAgain(seek, (ViewPager) seek.findViewById(R.id.easy_vp1)));
    }

    @Test
    public void theFirstSearchOnATabOfTheCouriersOrdersFindsJustThatOrder() throws Exception {
        // Each tab is paired with the status its orders are made with: "4", "5" and "6".
        firstSearchFinds(new seek_have_order_fragment("30.6", "114.3"), "4");
        firstSearchFinds(new seek_delivery_fragment("30.6", "114.3"), "5");
        firstSearchFinds(new seek_courierAccomplish_fragment("30.6", "114.3"), "6");
    }

    /** Of two orders of the courier in the tab's status, the first search sent to the tab lists the one searched. */
    private void firstSearchFinds(Fragment tab, String status) throws Exception {
        // Two orders of this courier in the tab's status are made, and only the second is searched
        // for.
        CourierTestSupport.order(status, courier.loginId);
        Map<String, Object> wanted = CourierTestSupport.order(status, courier.loginId);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the tab at once, so it has its view before the event is posted.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // This post is the tab's first search; no search bar is involved here.
        EventBus.getDefault().post(new seek_orderNo_eventbus("" + wanted.get("orderNo")));
        // First waits for any rows to load, then asserts exactly one. A wrong count fails with its
        // number instead of a timeout.
        assertTrue(CourierTestSupport.waitFor(() -> tab.getView().findViewById(R.id.pfl_indent_list) != null
                && rows(((PullToRefreshListView) tab.getView().findViewById(R.id.pfl_indent_list)).getRefreshableView()) > 0));
        assertEquals(1, rows(((PullToRefreshListView) tab.getView().findViewById(R.id.pfl_indent_list)).getRefreshableView()));
        // The host is ended before the next tab is built, because all three calls post to the same
        // default EventBus.
        host.pause().stop().destroy();
    }

    @Test
    public void theTabsOfTheCouriersOrdersPagedAwayAndBackAreBuiltAgain() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ViewPager pager = new ViewPager(host.get());
        // The pager gets the id the search screen's pager has before the adapter is set.
        pager.setId(R.id.easy_vp1);
        host.get().setContentView(pager);
        pager.setAdapter(new TabsFragmentAdapter(host.get().getSupportFragmentManager(), new String[]{"待揽件", "配送中", "已完成"},
                Arrays.<Fragment>asList(new seek_have_order_fragment("30.6", "114.3"), new seek_delivery_fragment("30.6", "114.3"),
                        new seek_courierAccomplish_fragment("30.6", "114.3"))));
        // With a limit of 2, all three pages are kept built at once from the first page.
        pager.setOffscreenPageLimit(2);
        // Runs the pending main-looper work so the pager lays out and creates its tab fragments
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();                    // the pager lays out and builds its tabs
        assertTrue(ShellTestSupport.everyTabBuiltAgain(host.get(), pager));
        host.pause().stop().destroy();
    }

    @Test
    public void aTurnedScreenBuildsTheTabsOfTheCouriersOrdersAgain() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new seek_have_order_fragment("30.6", "114.3"))
                .add(android.R.id.content, new seek_delivery_fragment("30.6", "114.3"))
                .add(android.R.id.content, new seek_courierAccomplish_fragment("30.6", "114.3")).commitNow();
        // After recreation, the fragment manager should restore all three tabs, and each must have
        // built a view again.
        FragmentActivity turned = host.recreate().get();            // e.g. the phone is turned
        assertEquals(3, turned.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : turned.getSupportFragmentManager().getFragments()) {
            assertTrue(tab.getView() != null);
        }
        host.pause().stop().destroy();
    }
}
