/*
 * Drives MainActivity under Robolectric against StandInServer, after seeding Store with orders and
 * messages, then opens the message or news tab and checks what a row click starts. openMessages
 * finds the receivingOrder_ui page nested in the message_ui fragment and waits until its list
 * holds the two messages each caller seeds. Started screens are read from Robolectric's shadow of
 * `main`, and the message map the helper returns is checked for the read flag the click sets. The
 * last two tests cover a refresh the server refuses and message tabs shown before their views
 * exist.
 */
package com.example.administrator.wangjie.news;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.newPages.fragment.NewSFragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.ShellTestSupport.click;
import static com.example.administrator.wangjie.ShellTestSupport.message;
import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab's information list; the messages tab: the taken-order messages open their order while it is still there. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * The MainActivity the current test built; the waitFor lambdas and every shadowOf(main) call
     * read this one instance.
     */
    private MainActivity main;

    /**
     * Runs before each test, so the server is up before any activity is built and starts loading.
     */
    @Before
    public void backend() {
        StandInServer.start();
    }

    /**
     * Builds MainActivity, switches to the message tab and polls the fragment tree until the
     * order-message page exists with its rows loaded; assertTrue ends the test if waitFor gives
     * up.
     */
    private receivingOrder_ui openMessages(Store.Account a) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_message));
        // A one-element array, because the lambda can capture only effectively final locals but
        // must hand the found page out.
        final receivingOrder_ui[] page = new receivingOrder_ui[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof message_ui) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        // Only a page whose view is made is taken, so its ListView_ui can be
                        // counted.
                        if (c instanceof receivingOrder_ui && c.getView() != null) {
                            page[0] = (receivingOrder_ui) c;
                        }
                    }
                }
            }
            // Two rows, because every caller seeds two messages before opening the tab.
            return page[0] != null && rows(page[0].ListView_ui) >= 2;
        }));
        return page[0];
    }

    /** The list's rows without the load-more footer that the list helper adds. */
    private static int rows(ListView list) {
        // For example, two message rows plus one footer give getCount() 3 and a result of 2.
        return list.getCount() - list.getFooterViewsCount();
    }

    /**
     * Adds a wjy.orders row whose orderNo is "NO" followed by the id; the status string decides
     * how the order's message behaves when clicked.
     */
    private static void order(String id, String status) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderNo", "NO" + id);
        o.put("status", status);
        Store.list("wjy.orders").add(o);
    }

    @Test
    public void aTakenOrderMessageOpensItsOrder() throws Exception {
        // newest is the second message's map, kept so its readFlag can be checked after the row is
        // clicked.
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340201");
        order("9201", "4");
        message(a, "receiveOrder", "订单已被接单", "9201");
        Map<String, Object> newest = message(a, "receiveOrder", "订单待揽件", "9201");
        receivingOrder_ui page = openMessages(a);

        ListView list = page.ListView_ui;
        // Exactly two rows: both messages load and nothing else is listed.
        assertEquals(2, rows(list));
        click(list.getAdapter().getView(0, null, list));
        // The details screen starts asynchronously, so the poll peeks without consuming;
        // getNextStartedActivity then takes the Intent.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(indentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9201", opened.getStringExtra("orderId"));
        // The click also sets readFlag to "1" on the newest message's stored map.
        assertEquals("1", newest.get("readFlag"));
    }

    @Test
    public void aLapsedOrderIsNotOpened() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340202");
        // Status "7" marks the order as one that must not open; two messages are seeded only so
        // openMessages' two-row wait can end.
        order("9202", "7");
        message(a, "receiveOrder", "订单已失效", "9202");
        message(a, "receiveOrder", "订单已失效", "9202");
        receivingOrder_ui page = openMessages(a);

        ListView list = page.ListView_ui;
        click(list.getAdapter().getView(0, null, list));
        // The condition is never true, so this just lets the whole wait run out, giving a late
        // start time to appear; its result is ignored.
        waitFor(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theNewsTabListsTheInformationAndARowOpensIt() throws Exception {
        // No sign-in: the news list loads without an account.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_news));
        final ListView[] list = new ListView[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only the news fragment whose view is made is searched for its ListView_ui.
                if (f instanceof NewSFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.ListView_ui);
                }
            }
            return list[0] != null && rows(list[0]) >= 2;
        }));
        // The click goes to the RelativeLayout inside row 1, not to the row view, and the second
        // row is expected to be info 7002.
        click(list[0].getAdapter().getView(1, null, list[0]).findViewById(R.id.RelativeLayout));
        // No wait is needed: the screen's Intent is recorded by the click itself.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(courierRuleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7002", opened.getStringExtra("id"));
        assertEquals(StandInServer.baseUrl() + "/info/7002", opened.getStringExtra("post"));
    }

    @Test
    public void aRefreshTheServerRefusesEnds() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340203");
        order("9203", "4");
        message(a, "receiveOrder", "订单已被接单", "9203");
        message(a, "receiveOrder", "订单待揽件", "9203");
        receivingOrder_ui page = openMessages(a);

        // the session is gone, so the server answers the next refresh with code 9999
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "token", "");
        // Both session values are blanked before the refresh, not after, so the refresh request
        // goes out without them.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "loginId", "");
        // Marking the page visible again starts its refresh, and idling the main looper lets the
        // delayed part run.
        page.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the other tabs' refused loads tell the same, so the wait is for this list's refresh to end as well
        assertTrue(waitFor(() -> "网络加载失败".equals(ShadowToast.getTextOfLatestToast()) && !page.swipeRefreshLayout.isRefreshing()));
    }

    @Test
    public void aMessageTabShownBeforeItsViewIsMadeIsBuiltLater() {
        // A plain FragmentActivity that is only created, not started, so added tabs do not get
        // their views yet.
        signIn(RuntimeEnvironment.getApplication(), "13912340204");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        Fragment[] tabs = {new receivingOrder_ui(), new remind_ui(), new system_ui()};
        for (Fragment tab : tabs) {
            // commitNow adds each tab at once, so setUserVisibleHint reaches a fragment that is
            // attached but has no view.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            tab.setUserVisibleHint(true);                           // shown once added, before its view is made
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // the delayed refresh comes due first
        // Starting and resuming moves the tabs on to view creation, after their refresh has
        // already come due.
        host.start().resume();
        for (Fragment tab : tabs) {
            assertTrue(tab.getView() != null);
        }
    }
}
