/*
 * Exercises the courier home's order hall and the order details it opens, under Robolectric
 * against the server whose Store the tests seed and inspect. Orders come from
 * CourierTestSupport.order with a status and a courier id, and a status "3" order with no courier
 * is expected in the hall while one taken by another courier is left out. shown reads hall rows as
 * courierIndent_bean ids, confirmed opens an order's details and passes the rules dialog that both
 * the take and bid buttons raise, and tab finds the home's hall_order_fragment lists. Wallet flags
 * are set before each test so that taking and bidding aren't stopped by wallet checks.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.indentAnswer_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.hall_order_fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The courier home shows the paid orders nobody has taken in its hall; a real-name courier takes one. */
@RunWith(RobolectricTestRunner.class)
public class OrderHallTest {

    private Application app;
    /**
     * The signed-in courier; accountId keys the wallet and the path setting, and loginId is what a
     * taken order carries as courierId.
     */
    private Store.Account courier;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        courier = CourierTestSupport.signIn(app);
        Map<String, Object> wallet = OrderEndpoints.wallet(courier.accountId);
        wallet.put("opened", Boolean.TRUE);
        wallet.put("faceVerified", Boolean.TRUE);
    }

    /**
     * Returns the ids of the data rows between header and footer views, and an empty list for a
     * null list or adapter, so a tab still showing its load view reads as showing nothing.
     */
    private static List<String> shown(ListView list) {
        List<String> ids = new ArrayList<>();
        if (list == null) {
            return ids;
        }
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            ids.add(((courierIndent_bean) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    /** The text of a view in the hall row of the order. */
    private static String rowText(ListView list, Object id, int view) {
        int i = list.getHeaderViewsCount() + shown(list).indexOf(id);
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(view)).getText().toString();
    }

    /** The order's details as the hall opens them, loaded, with the rules dialog of the take or bid button ticked. */
    private indentDetailsActivity confirmed(Map<String, Object> order, int button) throws Exception {
        // Opens the details with the extras the hall passes for a hall order: intent_type "yes"
        // and a distance of "1.0".
        Intent intent = new Intent(app, indentDetailsActivity.class).putExtra("orderId", (String) order.get("id"))
                .putExtra("orderNo", (String) order.get("orderNo")).putExtra("intent_type", "yes").putExtra("distance", "1.0");
        indentDetailsActivity details = Robolectric.buildActivity(indentDetailsActivity.class, intent).setup().get();
        TextView orderNo = details.findViewById(R.id.OrderNo);
        // The details count as loaded once OrderNo contains the order's number.
        assertTrue(CourierTestSupport.waitFor(() -> orderNo.getText().toString().contains((String) order.get("orderNo"))));
        CourierTestSupport.settle();
        CourierTestSupport.click(details.findViewById(button));
        assertTrue(CourierTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.check) != null));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // the ok stays off until the rules are ticked
        assertFalse(confirm.findViewById(R.id.ok_text).isEnabled());
        CourierTestSupport.click(confirm.findViewById(R.id.check));
        CourierTestSupport.click(confirm.findViewById(R.id.ok_text));
        return details;
    }

    @Test
    public void hallListsWaitingOrdersAndOneIsTaken() throws Exception {
        Map<String, Object> first = CourierTestSupport.order("3", null);
        Map<String, Object> second = CourierTestSupport.order("3", null);
        Map<String, Object> taken = CourierTestSupport.order("4", "wj-other");
        // first gets a receiver at 30.70, 114.30, which its row must show as a delivery distance
        // of 11.10 km.
        first.put("receiverAddressList", Arrays.asList(Map.of("lat", "30.70", "lng", "114.30")));
        second.remove("collectTimeEnd");                             // a pickup start with no end
        courier_tabActivity home = Robolectric.buildActivity(courier_tabActivity.class).setup().get();
        // ShellTestSupport.shown finds the hall in the home screen, and the ListView inside the
        // PullToRefreshListView holds the rows.
        ListView hall = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(home, R.id.pfl_indent_list)).getRefreshableView();
        assertTrue(CourierTestSupport.waitFor(() -> shown(hall).containsAll(Arrays.asList(first.get("id"), second.get("id")))));
        assertFalse(shown(hall).contains(taken.get("id")));
        assertEquals("配送距离：11.10公里", rowText(hall, first.get("id"), R.id.deliveryDistance));

        // second, the order with no collectTimeEnd, is the one taken; its pickup time shows only
        // the start, 12/14 10:00.
        indentDetailsActivity details = confirmed(second, R.id.takeorder);
        assertEquals("12/14 10:00", ((TextView) details.findViewById(R.id.collectTime)).getText().toString());
        // The take succeeds once second carries this courier's loginId and the taken-order notice
        // with know_image is showing.
        assertTrue(CourierTestSupport.waitFor(() -> courier.loginId.equals(second.get("courierId"))
                && ShadowDialog.getLatestDialog().findViewById(R.id.know_image) != null)); // the taken order's notice shows
        assertEquals("4", second.get("status"));
        // first stays unassigned, so taking changes only the chosen order.
        assertNull(first.get("courierId"));

        CourierTestSupport.click(details.findViewById(R.id.radioButton_Ask));    // the 问答 tab takes the details' place
        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof indentAnswer_fragment);
    }

    @Test
    public void aBidOnAHallOrderIsSentForTheTimeChosen() throws Exception {
        Map<String, Object> order = CourierTestSupport.order("3", null);
        order.put("fee", "8.00");
        // above the most the details allow (courierRaisePriceMax 58.00): refused, the details stay open
        indentDetailsActivity refused = confirmed(order, R.id.bid);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_reference)).setText("68");
        CourierTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        CourierTestSupport.sendButtonRested();
        // A second pass through the bid button's rules dialog; the newest dialog after it is the
        // bid form.
        confirmed(order, R.id.bid);                                  // 去喊价 opens the bid with its time choices
        Dialog bid = ShadowDialog.getLatestDialog();
        assertTrue(bid.findViewById(R.id.ed_reference) != null);
        ((EditText) bid.findViewById(R.id.ed_reference)).setText("12");
        CourierTestSupport.click(bid.findViewById(R.id.ok));
        // The bid is stored in wjy.orderEvents as a raisePrice event for the order with money 12
        // and minute 30. The test never touches the time choices, so 30 is the choice the dialog
        // starts with.
        assertTrue(CourierTestSupport.waitFor(() -> new ArrayList<>(Store.list("wjy.orderEvents")).stream().anyMatch(e -> "raisePrice".equals(e.get("action"))
                && order.get("id").equals(e.get("orderId")) && "12".equals(e.get("money")) && "30".equals(e.get("minute")))));
        // No event carries 68, so the refused bid was never stored.
        assertFalse(new ArrayList<>(Store.list("wjy.orderEvents")).stream().anyMatch(e -> "68".equals(e.get("money"))));
        assertFalse(refused.isFinishing());
    }

    /** The hall list of a tab, or null while its load view stands in its place. */
    private static ListView tab(courier_tabActivity home, int index) {
        // Collects the hall_order_fragment instances in the fragment manager's order; these tests
        // take index 0 as the full hall and index 1 as the tab of orders the courier has priced.
        List<hall_order_fragment> tabs = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof hall_order_fragment).map(f -> (hall_order_fragment) f).collect(Collectors.toList());
        View list = tabs.get(index).getView().findViewById(R.id.pfl_indent_list);
        return list == null ? null : ((PullToRefreshListView) list).getRefreshableView();
    }

    @Test
    public void hallFiltersByWeightAndItsRaisedTabListsOnlyTheOrdersPricedByTheCourier() throws Exception {
        Map<String, Object> light = CourierTestSupport.order("3", null);
        Map<String, Object> fits = CourierTestSupport.order("3", null);
        Map<String, Object> heavy = CourierTestSupport.order("3", null);
        // Weights 1, 3 and 8 put one order below, one inside and one above the later 2-5 kg
        // filter.
        light.put("goodsWeight", "1");
        fits.put("goodsWeight", "3");
        heavy.put("goodsWeight", "8");
        light.putAll(Map.of("fee", "8.00", "orderTotalFee", "14.00"));   // the rows show the fee
        fits.putAll(Map.of("fee", "14.00", "orderTotalFee", "8.00"));
        // A raisePrice event by this courier on heavy is what puts heavy on the raised tab.
        Map<String, Object> raised = new LinkedHashMap<>(Map.of("action", "raisePrice", "orderId", heavy.get("id"), "courierId", courier.loginId));
        Store.list("wjy.orderEvents").add(raised);
        courier_tabActivity home = Robolectric.buildActivity(courier_tabActivity.class).setup().get();
        assertTrue(CourierTestSupport.waitFor(() -> shown(tab(home, 0)).containsAll(Arrays.asList(light.get("id"), fits.get("id"), heavy.get("id")))
                && shown(tab(home, 1)).contains(heavy.get("id"))));
        assertFalse(shown(tab(home, 1)).contains(light.get("id")) || shown(tab(home, 1)).contains(fits.get("id")));

        // the filter's 2-5 kg, in the panel its 筛选 opens
        EditText minimumKg = home.findViewById(R.id.minimum_kg);
        assertFalse(minimumKg.isShown());
        CourierTestSupport.click(home.findViewById(R.id.screen_RelativeLayout));
        assertTrue(minimumKg.isShown());
        minimumKg.setText("2");
        ((EditText) home.findViewById(R.id.maximum_kg)).setText("5");
        CourierTestSupport.click(home.findViewById(R.id.ok));
        // Only fits, at 3 kg, may remain on the full hall once the weight filter applies.
        assertTrue(CourierTestSupport.waitFor(() -> shown(tab(home, 0)).contains(fits.get("id"))
                && !shown(tab(home, 0)).contains(light.get("id")) && !shown(tab(home, 0)).contains(heavy.get("id"))));

        // the filter's 12-16 of the price the rows show, any weight
        ((EditText) home.findViewById(R.id.minimum_kg)).setText("");
        ((EditText) home.findViewById(R.id.maximum_kg)).setText("");
        ((EditText) home.findViewById(R.id.minimum)).setText("12");
        ((EditText) home.findViewById(R.id.maximum)).setText("16");
        CourierTestSupport.click(home.findViewById(R.id.ok));
        // fee and orderTotalFee are crossed between light and fits, so this shows which one the
        // filter uses: 12-16 keeps fits with fee 14.00 and drops light with fee 8.00, though
        // light's total of 14.00 would fit.
        assertTrue(CourierTestSupport.waitFor(() -> shown(tab(home, 0)).contains(fits.get("id")) && !shown(tab(home, 0)).contains(light.get("id"))));
    }

    @Test
    public void aRecreatedHallKeepsItsRaisedTab() throws Exception {
        Map<String, Object> plain = CourierTestSupport.order("3", null);
        Map<String, Object> priced = CourierTestSupport.order("3", null);
        Store.list("wjy.orderEvents").add(new LinkedHashMap<>(Map.of("action", "raisePrice", "orderId", priced.get("id"), "courierId", courier.loginId)));
        courier_tabActivity home = Robolectric.buildActivity(courier_tabActivity.class).setup().recreate().get();   // e.g. the phone is turned
        // After recreation both tabs still load: plain on the full hall, and priced only on the
        // raised tab.
        assertTrue(CourierTestSupport.waitFor(() -> shown(tab(home, 0)).contains(plain.get("id")) && shown(tab(home, 1)).contains(priced.get("id"))));
        assertFalse(shown(tab(home, 1)).contains(plain.get("id")));
    }

    @Test
    public void theHallCentresOnTheBasePointWhenTheCourierChoseIt() throws Exception {
        // A path setting of "2" for the account, together with a stored base, must make the home
        // centre on that base.
        Store.putText("pathSwitch." + courier.accountId, "2");
        CourierTestSupport.add("courier.bases", courier, "detail", "光谷广场", "lat", "30.50", "lng", "114.40");
        // pointsBean is static, so it is cleared first to make the wait depend on this home, and
        // cleared again at the end so later tests don't see this base.
        courier_tabActivity.pointsBean = null;
        Robolectric.buildActivity(courier_tabActivity.class).setup();
        assertTrue(CourierTestSupport.waitFor(() -> courier_tabActivity.pointsBean != null));
        assertEquals("30.50", courier_tabActivity.pointsBean.getLat());
        assertEquals("114.40", courier_tabActivity.pointsBean.getLng());
        courier_tabActivity.pointsBean = null;
    }
}
