/*
 * Checks that ConfirmLoadingActivity confirms loading only for an order held by the signed-in
 * courier. Each test puts a bare order row, holding only an id and a courierId, into wjy.orders,
 * opens the page with that orderId and taps ok. The outcome is read from whether the page finishes
 * and from wjy.orderEvents, where an applyCollect event for the order's id marks a confirmed
 * loading.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Confirming the loading of an order the courier took; another courier's order is refused. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmLoadingActivityTest {

    private Application app;
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        account = CourierTestSupport.signIn(app);
    }

    private Map<String, Object> order(String courierId) {
        Map<String, Object> o = new LinkedHashMap<>();
        // Store.nextId gives each order its own id, so events can be matched back to the order.
        o.put("id", Store.nextId());
        o.put("courierId", courierId);
        Store.list("wjy.orders").add(o);
        return o;
    }

    private ConfirmLoadingActivity confirm(Map<String, Object> order) throws Exception {
        // The orderId extra is the only input the page receives.
        Intent intent = new Intent(app, ConfirmLoadingActivity.class).putExtra("orderId", (String) order.get("id"));
        ConfirmLoadingActivity activity = Robolectric.buildActivity(ConfirmLoadingActivity.class, intent).setup().get();
        CourierTestSupport.click(activity.findViewById(R.id.ok));
        return activity;
    }

    /**
     * True when any applyCollect event names this order's id. Events for other orders do not
     * count.
     */
    private boolean loaded(Map<String, Object> order) {
        return Store.list("wjy.orderEvents").stream().anyMatch(e -> "applyCollect".equals(e.get("action"))
                && order.get("id").equals(e.get("orderId")));
    }

    @Test
    public void loadingOfOwnOrderIsConfirmed() throws Exception {
        // An earlier order of the same courier is added first, so the page must act on the id it
        // was given rather than on the courier's first order.
        order(account.loginId);
        Map<String, Object> mine = order(account.loginId);
        ConfirmLoadingActivity activity = confirm(mine);
        assertTrue(CourierTestSupport.waitFor(activity::isFinishing));
        assertTrue(loaded(mine));
    }

    @Test
    public void anotherCouriersOrderIsRefused() throws Exception {
        Map<String, Object> other = order("wj-other");
        ConfirmLoadingActivity activity = confirm(other);
        // settle lets the refusal come back. The page then stays open and no applyCollect event is
        // stored.
        CourierTestSupport.settle();
        assertFalse(activity.isFinishing());
        assertFalse(loaded(other));
    }
}
