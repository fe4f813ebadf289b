/*
 * Runs the second version's sender screens under Robolectric against the backend reached through
 * StandInServer, seeding and reading its state through Store lists keyed by the test account's
 * loginId. setUp starts the server and writes a fresh account's ids and token into
 * SharedPreferencesUtil before any screen is built. The address, order, specialLine, coupon and
 * wallet helpers seed the data a screen loads. reorder, plan and place drive the send page and the
 * order page up to the point where they have loaded or placed something. The tap helper clicks a
 * view and then idles the main looper, and waitFor polls a condition through ShellTestSupport, so
 * assertions run only after the asynchronous loads have finished.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.ShellTestSupport;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.ExpertSeekActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.MyCollectActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.addresserTabExpert_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.placeAnOrderActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.complaintActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.accomplish_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.all_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.delivery_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.indentDetails;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.indentPlan;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.lose_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.un_collect_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.unorder_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.unpay_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.unrelease_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sender jobs against the stand-in server: placing an order, the order tabs, cancelling and a complaint,
 * the address book, special lines, coupons and invoice titles.
 */
@RunWith(RobolectricTestRunner.class)
public class SenderTest {

    /**
     * A new account is made for each test in setUp; the Store keys built from its loginId keep
     * each test's addresses, coupons and titles apart.
     */
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The loginId is "1390000" followed by a fresh id without its first character, so every
        // test gets a different one.
        account = Store.accountOf("1390000" + Store.nextId().substring(1));
        account.token = "tk" + Store.nextId();
        // The account id, login id and token are written under the keys the screens read, in place
        // of a real login.
        SharedPreferencesUtil.put(context, "ACCOUNTID", account.accountId);
        SharedPreferencesUtil.put(context, "loginId", account.loginId);
        SharedPreferencesUtil.put(context, "token", account.token);
    }

    /**
     * Adds an address to this account's book, where type "1" means a loading address and type "2"
     * a receiving one, and returns the row so callers can use its id.
     */
    private Map<String, Object> address(String type, String name) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Store.nextId());
        r.put("type", type);
        r.put("name", name);
        r.put("mobile", "13911112222");
        r.put("provinceName", "浙江省");
        r.put("cityName", "杭州市");
        r.put("districtName", "西湖区");
        r.put("detail", "文三路1号");
        // loading addresses 0.1 degree (11.12 km) south of receiving ones
        r.put("lat", "1".equals(type) ? "30.2" : "30.3");
        r.put("lng", "120.1");
        // The list key includes the loginId, so the address book shown for this account holds only
        // the addresses added here.
        Store.list("senderAddress." + account.loginId).add(r);
        return r;
    }

    /** An order of this sender, as the order pages and the send page read it. */
    private Map<String, Object> order(String status) {
        // Each order takes a fresh id and an orderNo built from it, which plan and reorder pass on
        // as intent extras.
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", Store.nextId());
        o.put("orderNo", "WJ" + o.get("id"));
        o.put("senderId", account.loginId);
        o.put("status", status);
        o.put("way", "1");
        o.put("type", "1");
        o.put("goodsType", "文件");
        o.put("goodsWeight", "3");
        o.put("goodsVolume", "0.001");
        o.put("goodsImages", Arrays.asList("upload/a.jpg"));
        // Each side gets a new row in the address book, so placing several orders also grows this
        // account's address list.
        o.put("senderAddressList", Arrays.asList(address("1", "张三")));
        o.put("receiverAddressList", Arrays.asList(address("2", "李四")));
        o.put("noPay", "1");
        o.put("payCompleteFlag", "0");
        Map<String, Object> step = new LinkedHashMap<>();
        // The first progress step's type depends on the status: status "3" gets "45", and every
        // other status gets "1".
        step.put("type", "3".equals(status) ? "45" : "1");
        step.put("progressContent", "订单已发布");
        o.put("progress", new ArrayList<>(Arrays.asList(step)));
        Store.list("wjy.orders").add(o);
        return o;
    }

    /** The send page as an order's "再来一单" button opens it, once it shows the order, with the given pickup start chosen. */
    private ShipmentsActivity reorder(Map<String, Object> old, int year, int hour) throws Exception {
        // The orderId and newOrder extras open the send page filled in from the old order, in the
        // way its reorder button does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipmentsActivity.class);
        intent.putExtra("orderId", (String) old.get("id"));
        intent.putExtra("newOrder", "newOrder");
        ShipmentsActivity activity = Robolectric.buildActivity(ShipmentsActivity.class, intent).setup().get();
        final android.widget.TextView itemType = activity.findViewById(R.id.itemType);
        // The goods type copied from the old order shows that the page has loaded that order
        // before the time picker is opened.
        assertTrue(waitFor(() -> "文件".equals(itemType.getText().toString())));
        tap(activity.findViewById(R.id.addresseeTime_relative));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected depth-first, and the collectTimeStart assertion in the reorder
        // test shows them to be year, month, day, hour and minute; for example, hour 18 gives a
        // start of next year on January 1 at 18:23.
        wheels(picker, wheels);
        int[] chosen = {year, 1, 1, hour, 23};
        for (int i = 0; i < chosen.length; i++) {
            wheels.get(i).setValue(chosen[i]);
        }
        // The picker's confirm button is found by its label, because the dialog's view tree is
        // searched rather than looked up by id.
        click(picker, "确定");
        return activity;
    }

    /**
     * Walks the view tree depth-first and collects every NumberPicker in the order it is met; a
     * picker's own children are not searched.
     */
    private static void wheels(View root, List<NumberPicker> out) {
        if (root instanceof NumberPicker) {
            out.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    /** Ticks the terms, submits and confirms; the order placed. */
    private static Map<String, Object> place(ShipmentsActivity activity) throws Exception {
        // The count taken before the submit lets the new order be found at index before, since the
        // Store appends to the end.
        int before = Store.list("wjy.orders").size();
        tap(activity.findViewById(R.id.check));
        com.example.administrator.wangjie.wjy_two.CourierTestSupport.sendButtonRested();
        tap(activity.findViewById(R.id.ok));
        // The submit opens a confirmation dialog, and the order is sent only when its ok button is
        // tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> Store.list("wjy.orders").size() == before + 1));
        // and the page has its answer: the payment page in its place, or the order-placed dialog
        assertTrue(waitFor(() -> activity.isFinishing() || ShadowDialog.getLatestDialog().findViewById(R.id.titleImage) != null));
        // The order at index before is the one this submit added, because the wait above saw the
        // list grow by exactly one.
        return Store.list("wjy.orders").get(before);
    }

    @Test
    public void reorderPlacesANewOrderOnceTheTermsAreTicked() throws Exception {
        // a pickup next year at 18:23: kept as chosen, the window lasting the page's 24 hours
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        ShipmentsActivity activity = reorder(order("6"), year, 18);
        assertFalse(activity.findViewById(R.id.ed_goods_v).isShown());  // an express parcel has no volume to give
        assertFalse(activity.findViewById(R.id.specialSend_relative).isShown());
        tap(activity.findViewById(R.id.ll_add_show));                  // 添加更多 opens the delivery requirements
        tap(activity.findViewById(R.id.specialSend_relative));         // the delivery requirements: 易碎 ticked
        Dialog needs = ShadowDialog.getLatestDialog();
        com.example.administrator.wangjie.quwangjie.RedPacketFlow.tap(needs.findViewById(R.id.dialog_list), 0);
        tap(needs.findViewById(R.id.tv_button));
        assertEquals("易碎", ((android.widget.TextView) activity.findViewById(R.id.specialSendType)).getText().toString());

        int before = Store.list("wjy.orders").size();
        // Without the terms ticked, the submit tap must add no order; idling the looper lets any
        // request it started run before the count is checked.
        tap(activity.findViewById(R.id.ok));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, Store.list("wjy.orders").size());

        Map<String, Object> placed = place(activity);
        assertEquals(account.loginId, placed.get("senderId"));
        assertEquals("3", placed.get("status"));
        assertEquals("文件", placed.get("goodsType"));
        assertEquals("易碎", placed.get("specialSendOption"));
        assertEquals("12.00", placed.get("fee"));
        // The window's end is the start plus 24 hours, so a start on January 1 at 18:23 ends on
        // January 2 at 18:23.
        assertEquals(year + "-01-01 18:23", placed.get("collectTimeStart"));
        assertEquals(year + "-01-02 18:23", placed.get("collectTimeEnd"));
    }

    @Test
    public void aDeclinedCouponIsNotChargedAndACouponServesOneOrder() throws Exception {
        // A 3.00 coupon with a minimum fee of 0 applies to any order.
        coupon("3.00", "0");
        Map<String, Object> coupon = Store.list("senderCoupon." + account.loginId).get(0);
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        ShipmentsActivity first = reorder(order("6"), year, 9);
        final android.widget.TextView total = first.findViewById(R.id.tv_realTotalFee);
        // The shown 14.00 is the 12.00 fee plus the 5.00 second-delivery fee, which makes 17.00,
        // less the 3.00 coupon.
        assertTrue(waitFor(() -> "¥14.00".equals(total.getText().toString())));
        // the coupon page answers "不使用"
        tap(first.findViewById(R.id.coupons_bu));
        // The coupon page's "don't use" answer is delivered as result code 100, with empty coupon
        // extras and noUseDiscountFlag set to "1".
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivity(), 100,
                new Intent().putExtra("coupons_id", "").putExtra("coupons_type", "").putExtra("noUseDiscountFlag", "1"));
        assertTrue(waitFor(() -> "¥17.00".equals(total.getText().toString())));
        // The declined coupon leaves the order total at the 12.00 fee and does not tie the coupon
        // to this order.
        assertEquals("12.00", place(first).get("orderTotalFee"));
        assertEquals(null, coupon.get("orderId"));

        ShipmentsActivity again = reorder(order("6"), year, 10);
        final android.widget.TextView couponTotal = again.findViewById(R.id.tv_realTotalFee);
        assertTrue(waitFor(() -> "¥14.00".equals(couponTotal.getText().toString())));
        Map<String, Object> second = place(again);
        // With the coupon applied, the order total is 12.00 less 3.00, which is 9.00, and the
        // coupon row is marked with this order's id.
        assertEquals("9.00", second.get("orderTotalFee"));
        assertEquals(second.get("id"), coupon.get("orderId"));
        // used once: the next order is not offered it
        final android.widget.TextView third = reorder(order("6"), year, 11).findViewById(R.id.tv_realTotalFee);
        assertTrue(waitFor(() -> "¥17.00".equals(third.getText().toString())));
    }

    @Test
    public void aPayFirstOrderWaitsForItsPaymentWhichTheBalanceMakes() throws Exception {
        Map<String, Object> w = wallet("20.00");
        // sender.noPay is set to "0" to make the new order pay-first, and it is put back to "1" in
        // finally so that other tests still place pay-later orders.
        Store.putText("sender.noPay", "0");
        final Map<String, Object> placed;
        try {
            ShipmentsActivity page = reorder(order("6"), java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, 9);
            // the total it shows is what it charges: the second-delivery fee is not paid first
            final android.widget.TextView total = page.findViewById(R.id.tv_realTotalFee);
            assertTrue(waitFor(() -> "¥12.00".equals(total.getText().toString())));
            placed = place(page);
        } finally {
            Store.putText("sender.noPay", "1");
        }
        // Status "1" is the pay-first order waiting for payment; the balance payment moves it to
        // "3".
        assertEquals("1", placed.get("status"));
        // as the order row's "立即支付" opens the payment of its total
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), indent_payActivity.class)
                .putExtra("id", (String) placed.get("id")).putExtra("orderId", (String) placed.get("id"))
                .putExtra("money", (String) placed.get("orderTotalFee")).putExtra("type_intent", "1").putExtra("pay_type_intent", "addsite");
        indent_payActivity pay = Robolectric.buildActivity(indent_payActivity.class, intent).setup().get();
        // Paying from the balance takes the 12.00 order total from the 20.00 balance.
        payFromTheBalance(pay);
        assertTrue(waitFor(() -> "3".equals(placed.get("status"))));
        // the 12.00 its send page asked for: the 5.00 second-delivery fee is owed only when a second delivery happens
        assertEquals("8.00", w.get("balance"));
        assertEquals("1", placed.get("payCompleteFlag"));
    }

    @Test
    public void orderTabsListTheOrdersAndTheDetailCancelsOne() throws Exception {
        Map<String, Object> first = order("1");
        first.put("courierName", "王师傅");
        first.put("noPay", "0");                            // pay-first, not yet paid
        first.put("collectTimeStart", "2026-12-14 10:00:00");   // a pickup start with no end
        order("1");
        order("6");
        // as MeFragment's "待付款" button opens the sender's orders on their unpaid tab
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_tab_indentActivity.class);
        intent.putExtra("type_indent", "1");
        addresser_tab_indentActivity tabs = Robolectric.buildActivity(addresser_tab_indentActivity.class, intent).setup().get();
        // This advances the main looper by 600 ms, so any work posted with a delay up to that runs
        // before the lists are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The unpaid tab's list is found among the fragments, and it must show 2 rows: the two
        // orders with status "1" but not the one with status "6".
        assertTrue(waitFor(() -> {
            for (android.support.v4.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                View v = f instanceof unpay_fragment ? f.getView().findViewById(R.id.pfl_indent_list) : null;
                if (v != null && rows(((PullToRefreshListView) v).getRefreshableView()) == 2) {
                    return true;
                }
            }
            return false;
        }));

        addresser_indentTwo activity = plan(first);
        // an unpaid order offers the waiting row's 撤单 (its 加价 disabled: only a waiting order is raised), none of a taken order's buttons
        assertEquals(View.GONE, activity.findViewById(R.id.admireOrretract).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retract_Waiting).getVisibility());
        assertFalse(activity.findViewById(R.id.raisePrice_text).isEnabled());
        tap(activity.findViewById(R.id.retract_Waiting_text));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Confirming the retract dialog moves the order to status "7".
        assertTrue(waitFor(() -> "7".equals(first.get("status"))));
        assertTrue(waitFor(activity::isFinishing));         // the page has its answer (已撤单) before the next tab

        tap(activity.findViewById(R.id.radioButton2));     // the 订单详情 tab shows the details in the plan's place
        // The details tab swaps its fragment into fl_main and unchecks the first radio button.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof indentDetails);
        assertTrue(!((RadioButton) activity.findViewById(R.id.radioButton1)).isChecked());
        // its weight with the unit, the 11.12 km from loading to receiving address and its (empty) delivery requirements
        final android.widget.TextView distance = activity.findViewById(R.id.deliveryDistance);
        // The two addresses are 0.1 degree of latitude apart, at 30.2 and 30.3, which the details
        // show as 11.12 km.
        assertTrue(waitFor(() -> "配送距离 : 11.12公里".equals(distance.getText().toString())));
        assertEquals("3kg", ((android.widget.TextView) activity.findViewById(R.id.goodsWeight)).getText().toString());
        View details = activity.getSupportFragmentManager().findFragmentById(R.id.fl_main).getView();
        // With a pickup start and no end, the time shows only the start's month/day and
        // hour:minute.
        assertEquals("12/14 10:00", ((android.widget.TextView) details.findViewById(R.id.collectTime)).getText().toString());
        // An order with no delivery requirements leaves only the label followed by a space.
        assertEquals("配送要求 ", ((android.widget.TextView) activity.findViewById(R.id.specialSendOption)).getText().toString());
    }

    @Test
    public void anOrderTabShownBeforeItsViewIsMadeIsBuiltLater() throws Exception {
        addresser_indentTwo host = plan(order("3"));                // the order page hosts the plan tab
        // Index 8 is the indentPlan tab, and its list is the one the wait below checks on the host
        // page.
        android.support.v4.app.Fragment[] tabs = {new all_fragment(), new unpay_fragment(), new unrelease_fragment(),
                new unorder_fragment(), new un_collect_fragment(), new delivery_fragment(), new accomplish_fragment(),
                new lose_fragment(), new indentPlan()};
        // the pager shows each tab before its view is made; the delayed refresh comes due first
        assertTrue(ShellTestSupport.everyTabShownEarlyIsBuiltLater(host, tabs));
        assertTrue(waitFor(() -> {                                  // the plan's own load ends here, on its host
            View v = tabs[8].getView().findViewById(R.id.pfl_indent_list);
            return v != null && rows(((PullToRefreshListView) v).getRefreshableView()) > 0;
        }));
    }

    @Test
    public void aTurnedOrderPageShowsItsProgressAgain() throws Exception {
        Map<String, Object> o = order("4");
        o.put("courierName", "王师傅");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class)
                .putExtra("orderId", (String) o.get("id")).putExtra("orderNo", (String) o.get("orderNo"));
        // recreate() rebuilds the activity as a configuration change does, and the courier name
        // must appear again on the rebuilt page.
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, detail).setup().recreate().get();
        assertTrue(waitFor(() -> "王师傅".equals(((android.widget.TextView) activity.findViewById(R.id.courier_name)).getText().toString())));
    }

    @Test
    public void anOrderWaitingForACourierShowsNoOtherStatesButtons() throws Exception {
        Map<String, Object> waiting = order("3");
        waiting.put("courierName", "无");
        addresser_indentTwo activity = plan(waiting);
        // A waiting order hides all four of the other states' buttons: pay, confirm collect,
        // retract and admire.
        for (int id : new int[]{R.id.pay, R.id.confirmCollect, R.id.retract_relative, R.id.admireOrretract}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // its own buttons: 撤单 and 加价
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retract_Waiting).getVisibility());
    }

    @Test
    public void aRaiseOfAPaidFirstOrderPaidFromTheBalanceGoesIntoItsFee() throws Exception {
        Map<String, Object> w = wallet("64.00");
        Map<String, Object> o = order("3");
        // A paid-first order whose payment is done, with a fee of 10.00 before the raise.
        o.put("noPay", "0");                                // paid first, and paid
        o.put("payCompleteFlag", "1");
        o.put("fee", "10.00");
        o.put("realFee", "10.00");
        o.put("orderTotalFee", "10.00");
        addresser_indentTwo page = plan(o);
        tap(page.findViewById(R.id.raisePrice_text));
        Dialog raise = ShadowDialog.getLatestDialog();
        // For a paid-first order the raise dialog's button says to go and pay, because the raise
        // is charged before it is added.
        assertEquals("去支付", ((Button) raise.findViewById(R.id.ok)).getText().toString());
        ((EditText) raise.findViewById(R.id.ed_reference)).setText("5");
        tap(raise.findViewById(R.id.ok));
        // peekNextStartedActivity leaves the payment intent in the queue, so
        // getNextStartedActivity below can still build the payment page from it.
        assertTrue(waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        // 订单加价支付, paid from the balance with the password
        indent_payActivity pay = Robolectric.buildActivity(indent_payActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        payFromTheBalance(pay);
        assertTrue(waitFor(pay::isFinishing));
        // The 5.00 raise is taken from the balance: 64.00 less 5.00 is 59.00.
        assertEquals("59.00", w.get("balance"));
        // the order page shows the raise as a step, and 加价 the new fee with 45.00 left to add
        addresser_indentTwo raised = plan(o);
        assertTrue(waitFor(() -> com.example.administrator.wangjie.indent.OrderFlow.find(raised.getWindow().getDecorView(), "发货人加价5.00元") != null));
        com.example.administrator.wangjie.wjy_two.CourierTestSupport.sendButtonRested();
        tap(raised.findViewById(R.id.raisePrice_text));
        Dialog again = ShadowDialog.getLatestDialog();
        // The fee shown is the old 10.00 plus the 5.00 raise, 15.00, and 45.00 is shown beside it
        // as the amount still open to add.
        assertEquals("¥  15.00", ((android.widget.TextView) again.findViewById(R.id.wj_Reference_text)).getText().toString());
        assertEquals("¥  45.00", ((android.widget.TextView) again.findViewById(R.id.two_Reference_text)).getText().toString());
    }

    @Test
    public void aWaitingOrderPastItsPickupEndTakesARaisePriceDispatchAndMoreTime() throws Exception {
        Map<String, Object> o = order("3");                 // paid on loading
        o.put("realFee", "10.00");
        // The pickup end is set one minute (60000 ms) in the past, formatted to the minute, so the
        // order counts as past its pickup end when the page loads.
        o.put("collectTimeEnd", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() - 60000)));
        addresser_indentTwo page = plan(o);
        assertEquals(View.VISIBLE, page.findViewById(R.id.addTime_text).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bidOrder_text).getVisibility());
        tap(page.findViewById(R.id.bidOrder_text));
        Dialog options = ShadowDialog.getLatestDialog();
        ListView list = options.findViewById(R.id.my_listView);
        // Row 1's view is built from the adapter and its pay image is tapped, choosing the 5.00
        // option.
        tap(list.getAdapter().getView(1, null, list).findViewById(R.id.image_ispay));    // 5.00 for 60 minutes
        tap(options.findViewById(R.id.ok));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(com.example.administrator.wangjie.indent.OrderFlow.find(confirm, "确定要派单吗？") != null);
        tap(confirm.findViewById(R.id.ok));
        // The dispatch option adds 5.00 to the 10.00 real fee, giving 15.00.
        assertTrue(waitFor(() -> "15.00".equals(o.get("realFee"))));
        // the reopened page shows the option's step, and 加价 the new fee
        addresser_indentTwo dispatched = plan(o);
        assertTrue(waitFor(() -> com.example.administrator.wangjie.indent.OrderFlow.find(dispatched.getWindow().getDecorView(), "加价5元，60分钟内优先派单") != null));
        tap(dispatched.findViewById(R.id.raisePrice_text));
        assertEquals("¥  15.00", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.wj_Reference_text)).getText().toString());
        // 延长时间 by the hour first offered: its step shows, and the pickup window counts down again
        tap(dispatched.findViewById(R.id.addTime_text));
        // The add-time dialog's ok is tapped without changing its choice, so the hour it offers
        // first is the one applied.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> com.example.administrator.wangjie.indent.OrderFlow.find(dispatched.getWindow().getDecorView(), "发货人延长接单时间1小时") != null));
        // After the extension the countdown row is visible again, because the pickup window has
        // been extended into the future.
        assertEquals(View.VISIBLE, dispatched.findViewById(R.id.countdownRelative).getVisibility());
    }

    /** The caller's opened wallet holding the balance, paid from with the password 123456. */
    private Map<String, Object> wallet(String balance) {
        // The wallet map comes from OrderEndpoints for this account, and is changed in place so
        // that payments read and write this same map.
        Map<String, Object> w = backend.OrderEndpoints.wallet(account.accountId);
        w.put("opened", Boolean.TRUE);
        w.put("balance", balance);
        w.put("balancePayPassword", "123456");
        return w;
    }

    /** Pays on the payment page from the balance, typing the password in its dialog. */
    private static void payFromTheBalance(indent_payActivity pay) throws Exception {
        com.example.administrator.wangjie.wjy_two.CourierTestSupport.sendButtonRested();
        // The ok tap opens the password dialog, and this waits until the dialog's first input box,
        // icv_1, exists before typing into it.
        com.example.administrator.wangjie.wjy_two.CourierTestSupport.click(pay.findViewById(R.id.ok));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.icv_1) != null));
        com.example.administrator.wangjie.indent.OrderFlow.type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "123456");
    }

    /** The order page as an order row opens it, once its progress is shown (with its courier's name, 王师傅 if none). */
    private addresser_indentTwo plan(Map<String, Object> o) throws Exception {
        // putIfAbsent keeps a courier name the caller already set, and the wait below matches
        // whatever name is stored, so the page has finished loading when this returns.
        o.putIfAbsent("courierName", "王师傅");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class)
                .putExtra("orderId", (String) o.get("id")).putExtra("orderNo", (String) o.get("orderNo"));
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, detail).setup().get();
        // The name appears only after the order's progress has loaded, so the wait also serves as
        // the page's load check.
        assertTrue(waitFor(() -> o.get("courierName").equals(((android.widget.TextView) activity.findViewById(R.id.courier_name)).getText().toString())));
        return activity;
    }

    @Test
    public void aTakenDoneOrLapsedOrderShowsItsStatesButtonsOnly() throws Exception {
        // taken: 确认揽收 only once the courier has confirmed loading (his 确认装货)
        Map<String, Object> taken = order("4");
        taken.put("courierId", "wjcourier");
        addresser_indentTwo waitingForLoading = plan(taken);
        assertEquals(View.GONE, waitingForLoading.findViewById(R.id.confirmCollect).getVisibility());
        // and no more the waiting row's 撤单 and 加价
        assertEquals(View.GONE, waitingForLoading.findViewById(R.id.retract_Waiting).getVisibility());
        // An applyCollect event from the courier for this order is added to the event list, after
        // which a newly built order page offers confirm collect.
        Map<String, Object> loaded = new LinkedHashMap<>();
        loaded.put("action", "applyCollect");
        loaded.put("orderId", taken.get("id"));
        loaded.put("courierId", "wjcourier");
        Store.list("wjy.orderEvents").add(loaded);
        assertEquals(View.VISIBLE, plan(taken).findViewById(R.id.confirmCollect).getVisibility());

        // done: 赞赏, 投诉 and 申请发票, not the waiting row's 撤单 and 加价
        addresser_indentTwo done = plan(order("6"));
        for (int id : new int[]{R.id.admire, R.id.complaint, R.id.applyInvoiceFlag_button}) {
            assertEquals(View.VISIBLE, done.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, done.findViewById(R.id.retract_Waiting).getVisibility());
        // lapsed: no buttons at all
        assertEquals(View.GONE, plan(order("7")).findViewById(R.id.relative_bottom).getVisibility());
    }

    @Test
    public void specialLinesAreListedAndAnOrderIsPlacedOnOne() throws Exception {
        Map<String, Object> line = specialLine("L001");
        specialLine("L002");
        // as HomeBoosFragment opens the special lines
        addresserTabExpert_Activity tabs = Robolectric.buildActivity(addresserTabExpert_Activity.class).setup().get();
        final ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(tabs, R.id.pfl_indent_list)).getRefreshableView();
        // Both seeded lines must appear in the special-line tab's list.
        assertTrue(waitFor(() -> rows(list) == 2));

        // the search by line number (the tabs' search icon) and the collection show the line; its row opens its map page
        ExpertSeekActivity seek = Robolectric.buildActivity(ExpertSeekActivity.class).setup().get();
        ((EditText) seek.findViewById(R.id.wjy_bar_title_editText)).setText("L001");
        tap(seek.findViewById(R.id.wjy_bar_right_text));
        opensTheLine(seek, line);
        // The collection row holds only the line's id, and the collection screen looks the line up
        // from it.
        Store.list("specialLineCollect." + account.loginId).add(new LinkedHashMap<>(java.util.Collections.singletonMap("id", line.get("id"))));
        opensTheLine(Robolectric.buildActivity(MyCollectActivity.class).setup().get(), line);

        // as the line's map page opens the order page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), placeAnOrderActivity.class);
        intent.putExtra("specialLineId", (String) line.get("id"));
        // The addresses are added to the book here, and only their ids travel in the intent.
        intent.putExtra("senderAddressId", (String) address("1", "张三").get("id"));
        intent.putExtra("receiverAddressId", (String) address("2", "李四").get("id"));
        placeAnOrderActivity activity = Robolectric.buildActivity(placeAnOrderActivity.class, intent).setup().get();
        int before = Store.list("specialLineOrders").size();
        // 5.00 a km over the 11.12 km between the addresses, plus 5.00 second delivery
        assertTrue(waitFor(() -> ((android.widget.TextView) activity.findViewById(R.id.tv_realTotalFee)).getText().toString().contains("60.60")));
        tap(activity.findViewById(R.id.iv_hile_check));
        tap(activity.findViewById(R.id.ok));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> Store.list("specialLineOrders").size() == before + 1));
        // The new special-line order is the row at index before, and it must carry this line's id.
        assertEquals(line.get("id"), Store.list("specialLineOrders").get(before).get("specialLineId"));
    }

    @Test
    public void bothSpecialLineTabsPagedAwayAndBackAreBuiltAgain() throws Exception {
        addresserTabExpert_Activity tabs = Robolectric.buildActivity(addresserTabExpert_Activity.class).setup().get();
        // everyTabBuiltAgain pages through the ViewPager and reports whether each tab's view was
        // built again when it came back.
        assertTrue(ShellTestSupport.everyTabBuiltAgain(tabs, (ViewPager) tabs.findViewById(R.id.easy_vp)));
    }

    @Test
    public void aTurnedSpecialLinesScreenBuildsBothTabsAgain() throws Exception {
        addresserTabExpert_Activity tabs = Robolectric.buildActivity(addresserTabExpert_Activity.class).setup().recreate().get();
        // After recreate the fragment manager must hold exactly the two tabs, each with a view.
        assertTrue(waitFor(() -> tabs.getSupportFragmentManager().getFragments().size() == 2
                && tabs.getSupportFragmentManager().getFragments().stream().allMatch(tab -> tab.getView() != null)));
    }

    /** The screen's list shows just the line, and a tap on its row opens the line. */
    private static void opensTheLine(android.app.Activity screen, Map<String, Object> line) throws Exception {
        // The wait covers both the list view existing and the list holding exactly one row.
        assertTrue(waitFor(() -> screen.findViewById(R.id.ListView_ui) != null && rows(screen.findViewById(R.id.ListView_ui)) == 1));
        ListView lines = screen.findViewById(R.id.ListView_ui);
        // Row 0's view is built from the adapter and tapped, and the activity it starts must carry
        // the line's id as specialLineId.
        tap(lines.getAdapter().getView(0, null, lines));
        assertEquals(line.get("id"), shadowOf(screen).getNextStartedActivity().getStringExtra("specialLineId"));
    }

    private Map<String, Object> specialLine(String number) {
        // A line with two stops that belongs to the courier wjcourier and charges 5.00, added to
        // the specialLines list.
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", Store.nextId());
        l.put("courierId", "wjcourier");
        l.put("lineNumber", number);
        l.put("sendType", "厢式货车");
        l.put("status", "1");
        l.put("sendPrice", "5.00");
        List<Map<String, Object>> sites = new ArrayList<>();
        for (String d : new String[]{"文三路1号", "莫干山路2号"}) {
            Map<String, Object> site = new LinkedHashMap<>();
            site.put("cityAndDistrict", "杭州市西湖区");
            site.put("detail", d);
            sites.add(site);
        }
        l.put("siteList", sites);
        Store.list("specialLines").add(l);
        return l;
    }

    @Test
    public void couponsListTheSendersCoupons() throws Exception {
        coupon("5.00", "0");
        // The 20.00 coupon needs a fee of 100; the list must still show both coupons for a 20.00
        // order.
        coupon("20.00", "100");
        // as the send page opens its coupons
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_couponsActivity.class);
        intent.putExtra("orderTotalFee", "20.00");
        intent.putExtra("fee", "15.00");
        addresser_couponsActivity activity = Robolectric.buildActivity(addresser_couponsActivity.class, intent).setup().get();
        final ListView list = activity.pfl_list.getRefreshableView();
        assertTrue(waitFor(() -> rows(list) == 2));
    }

    private void coupon(String amount, String minFee) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", Store.nextId());
        c.put("type", "1");
        c.put("amount", amount);
        // discountStr joins the minimum and the amount, so coupon("3.00", "0") gives "满0减3.00".
        c.put("discountStr", "满" + minFee + "减" + amount);
        c.put("minFee", minFee);
        Store.list("senderCoupon." + account.loginId).add(c);
    }

    /** The list's rows, without the load-more footer. */
    private static int rows(ListView list) {
        // This returns -1 while the list has no adapter, so a wait for 0 rows cannot pass before
        // the list is set up; otherwise headers and footers are subtracted from the count, so for
        // example 4 entries with one header and one footer give 2.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Clicks and lets the main looper run, as ButterKnife's click debounce reopens there. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Searches the whole tree and taps every Button whose label equals the text, not only the
     * first one found.
     */
    private static void click(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            tap(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void addressBookListsTheLoadingAddressesAndDeletesOne() throws Exception {
        address("1", "张三");
        address("1", "李四");
        address("2", "王五");
        // as HomeBoosFragment opens the loading-address book
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), wjy_sitelist_aloneActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("typeIntent", "addresserCentre");
        wjy_sitelist_aloneActivity activity = Robolectric.buildActivity(wjy_sitelist_aloneActivity.class, intent).setup().get();
        final ListView list = activity.pfl_red_ui.getRefreshableView();
        // The book opened with type "1" lists only the two loading addresses and leaves out the
        // receiving one.
        assertTrue(waitFor(() -> rows(list) == 2));

        // The admin toggle must keep both rows listed while it shows the delete buttons.
        tap(activity.findViewById(R.id.wjy_bar_admin));
        assertTrue(waitFor(() -> rows(list) == 2));
        // the shown row (a click on a detached view would leave ButterKnife's click debounce shut)
        assertTrue(waitFor(() -> list.getChildCount() >= 2));
        tap(list.getChildAt(0).findViewById(R.id.delete_text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.ok));
        assertTrue(waitFor(() -> rows(list) == 1));
        // After one delete the screen lists 1 row, and the Store keeps 2 of the 3 addresses: the
        // receiving address and the remaining loading address.
        assertEquals(2, Store.list("senderAddress." + account.loginId).size());
    }

    @Test
    public void aTurnedAddressPickerReturnsEachPickForTheRowItWasOpenedFor() throws Exception {
        address("1", "张三");
        address("2", "李四");
        // as the send page's second address row opens the picker
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), wjy_sitelistActivity.class).putExtra("type", "1").putExtra("position", 1);
        // The position extra is 1, and recreate rebuilds the picker before any pick is made.
        wjy_sitelistActivity activity = Robolectric.buildActivity(wjy_sitelistActivity.class, intent).setup().recreate().get();
        for (android.support.v4.app.Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            final ListView list = ShellTestSupport.shown(tab.getView(), R.id.ListView_ui);
            assertTrue(waitFor(() -> rows(list) == 1));
            tap(list.getAdapter().getView(0, null, list));
            // Each tab's pick must return position 1, which shows that the rebuilt picker still
            // returns the row it was opened for.
            assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
        }
    }

    @Test
    public void invoiceTitleIsRefusedWithoutATaxNumberThenSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceAddActivity.class);
        // The id extra is "0".
        intent.putExtra("id", "0");
        InvoiceAddActivity activity = Robolectric.buildActivity(InvoiceAddActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_name)).setText("杭州某某有限公司");
        tap(activity.findViewById(R.id.save_button));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final List<Map<String, Object>> titles = Store.list("invoiceTitle." + account.loginId);
        // A name without a tax number is refused, so no title is stored for this account.
        assertEquals(0, titles.size());

        ((EditText) activity.findViewById(R.id.ed_taxNumber)).setText("91330100MA0000000X");
        tap(activity.findViewById(R.id.save_button));
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, titles.size());
        // The stored title keeps the tax number exactly as it was typed.
        assertEquals("91330100MA0000000X", titles.get(0).get("taxNumber"));

        // the list screen shows it, as HomeBoosFragment opens it
        InvoiceListActivity listActivity = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        final ListView list = listActivity.pfl_list.getRefreshableView();
        assertTrue(waitFor(() -> rows(list) == 1));
    }

    @Test
    public void complaintIsSentForTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), complaintActivity.class);
        intent.putExtra("orderId", "77");
        complaintActivity activity = Robolectric.buildActivity(complaintActivity.class, intent).setup().get();
        // The count is taken before the submit, so the complaint list must grow by exactly one.
        int before = Store.list("complaint").size();
        ((EditText) activity.findViewById(R.id.ed_content)).setText("货物破损");
        tap(activity.findViewById(R.id.submit_button));
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(before + 1, Store.list("complaint").size());
    }

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // Delegates to ShellTestSupport.waitFor and returns its result; callers wrap that result
        // in assertTrue.
        return com.example.administrator.wangjie.ShellTestSupport.waitFor(condition);
    }
}
