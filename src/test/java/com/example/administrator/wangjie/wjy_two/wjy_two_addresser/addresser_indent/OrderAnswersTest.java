/*
 * Drives the sender's order-detail activity under Robolectric against a StandInServer, checking
 * what it writes back into the shared order maps and the senderPays store. Each test builds an
 * order map, seeds events or questions with CourierTestSupport, opens the activity with the
 * order's id and number as extras, then clicks buttons and the latest dialog's ok. The shared
 * order map is both the server's data and the test's view of results, so assertions poll it with
 * waitFor and settle until the background requests land. Payments are checked by catching the
 * started payment activity and looking up its id in senderPays.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.find;
import static com.example.administrator.wangjie.indent.OrderFlow.row;
import static com.example.administrator.wangjie.indent.OrderFlow.rows;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.click;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.settle;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail: answering the courier (price difference, delay), a tip, an invoice, a raise and a raise-price dispatch. */
@RunWith(RobolectricTestRunner.class)
public class OrderAnswersTest {

    /**
     * Signed in fresh before each test; its loginId becomes the order's senderId and keys the
     * invoice-title record, so the activity treats the orders as this sender's own.
     */
    private Store.Account account;

    @Before
    public void setUp() {
        // The server is started before signing in, and every later CourierTestSupport call writes
        // into the store it serves.
        StandInServer.start();
        account = CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    /** A taken order of this sender, paid on loading, as an order row opens its detail. */
    private addresser_indentTwo detail(Map<String, Object> o) throws Exception {
        // These fields are overwritten on the caller's map, so every order opened through here has
        // this sender, this courier name and one progress step, whatever the caller set before.
        o.put("senderId", account.loginId);
        o.put("courierName", "王师傅");
        o.put("noPay", "1");
        o.put("payCompleteFlag", "0");
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("type", "10");
        step.put("progressContent", "自邮人已接单");
        // The step list is mutable because the activity or server may append progress to it later.
        o.put("progress", new ArrayList<>(Collections.singletonList(step)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class)
                .putExtra("orderId", (String) o.get("id")).putExtra("orderNo", (String) o.get("orderNo"));
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, intent).setup().get();
        // The courier name appears only after the detail has loaded, so this wait keeps callers
        // from inspecting buttons on a half-filled screen; waitFor's false result fails the test
        // on timeout.
        assertTrue(waitFor(() -> "王师傅".equals(((android.widget.TextView) activity.findViewById(R.id.courier_name)).getText().toString())));
        return activity;
    }

    @Test
    public void theCouriersPriceDifferenceAndDelayAreAgreedOnce() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("4", "wjcourier");
        o.put("fee", "10.00");
        o.put("secondFee", "5.00");
        o.put("orderTotalFee", "15.00");
        o.put("goodsWeight", "3");
        // the courier's ask carries the new weight (its fees may be empty): 5 kg costs 4.00 more than 3 kg by the fee rule
        CourierTestSupport.add("wjy.orderEvents", account, "action", "applySpreadPrice", "orderId", o.get("id"),
                "fee", "", "secondFee", "", "goodsWeight", "5", "goodsVolume", "0.01");
        // A two-hour delay is asked for; agreeing to it later is what makes the order's
        // delayedHour read "2".
        CourierTestSupport.add("wjy.orderEvents", account, "action", "applyDelayed", "orderId", o.get("id"), "hour", "2");
        CourierTestSupport.add("wjy.orderEvents", account, "action", "applyCollect", "orderId", o.get("id"));   // his 确认装货
        addresser_indentTwo activity = detail(o);
        View agree = activity.findViewById(R.id.applySpreadPriceFlag_button);
        assertTrue(waitFor(() -> agree.getVisibility() == View.VISIBLE));
        // taken and loaded by the courier: the loading is confirmed (and paid) here; the delay asked for is agreed here
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirmCollect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delayedHour_button).getVisibility());
        assertEquals("同意延时", ((android.widget.TextView) activity.findViewById(R.id.delayedHour_button)).getText().toString());

        // The agree button opens a confirmation dialog, and only its ok sends the agreement.
        click(agree);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Fee 10.00 plus secondFee 5.00 makes the starting total 15.00, so the 4.00 difference
        // raises it to 19.00.
        assertTrue(waitFor(() -> "4.00".equals(o.get("spreadFee"))));
        // Waiting on spreadFee alone could catch the map between writes; holding the same lock
        // means the total, weight and combined weight/volume field are read as one finished write.
        synchronized (o) {   // the stand-in writes the whole agreement while holding the order
            assertEquals("19.00", o.get("orderTotalFee"));
            assertEquals("5", o.get("goodsWeight"));
            assertEquals("5kg/0.01m³", o.get("goodsWeightAndVolume"));
        }

        click(activity.findViewById(R.id.delayedHour_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> "2".equals(o.get("delayedHour"))));
        // nothing is open any more: a second agreement changes nothing
        click(activity.findViewById(R.id.delayedHour_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Settling lets any request from the second click finish, so the unchanged "2" proves it
        // was ignored rather than not yet applied.
        settle();
        assertEquals("2", o.get("delayedHour"));
    }

    @Test
    public void aDoneOrderTakesATipItsFeeAndItsInvoiceOnceATitleExists() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("6", "wjcourier");
        o.put("orderTotalFee", "20.00");
        o.put("payFee", "20.00");
        addresser_indentTwo activity = detail(o);
        assertEquals("赞赏", ((android.widget.TextView) activity.findViewById(R.id.admire)).getText().toString());
        assertEquals("投诉", ((android.widget.TextView) activity.findViewById(R.id.complaint)).getText().toString());

        click(activity.findViewById(R.id.admire));
        Dialog tip = ShadowDialog.getLatestDialog();
        // Confirming with no amount entered must create no senderPays record for this order,
        // checked after settle.
        click(tip.findViewById(R.id.ok));
        settle();
        assertTrue(Store.list("senderPays").stream().noneMatch(r -> o.get("id").equals(r.get("orderId"))));
        ((EditText) tip.findViewById(R.id.ed_money)).setText("5");
        click(tip.findViewById(R.id.ok));
        // peek leaves the started intent in place for getNext to take, and taking it clears the
        // queue, so each later peek waits for a new payment screen.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("4", pay.getStringExtra("type_intent"));
        // owed finds the senderPays record by the intent's id; the tip of 5 is stored as "5.00".
        assertEquals("5.00", owed(pay.getStringExtra("id")).get("amount"));

        // the courier asks for the order's fee after delivery
        assertEquals("订单支付", ((android.widget.TextView) activity.findViewById(R.id.applyPayOrderFlag_button)).getText().toString());
        click(activity.findViewById(R.id.applyPayOrderFlag_button));
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        pay = shadowOf(activity).getNextStartedActivity();
        // The order-fee payment gets its own type_intent and a record for the full 20.00 paid fee.
        assertEquals("8", pay.getStringExtra("type_intent"));
        assertEquals("20.00", owed(pay.getStringExtra("id")).get("amount"));

        // no invoice title yet: the code asks for one
        assertEquals("申请发票", ((android.widget.TextView) activity.findViewById(R.id.applyInvoiceFlag_button)).getText().toString());
        click(activity.findViewById(R.id.applyInvoiceFlag_button));
        // Without a title the button only shows a dialog with this notice; no payment is started.
        assertTrue(waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业开票资料未完善") != null));
        // The title is stored under a key built from this sender's loginId, so the second click
        // finds it and shows the list dialog instead.
        CourierTestSupport.add("invoiceTitle." + account.loginId, account, "name", "杭州某某有限公司", "taxNumber", "91330100MA0000000X");
        click(activity.findViewById(R.id.applyInvoiceFlag_button));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.my_listView) != null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("7", pay.getStringExtra("type_intent"));
        // The same amount is both passed to the payment screen and recorded in senderPays.
        assertEquals("1.20", pay.getStringExtra("money"));
        assertEquals("1.20", owed(pay.getStringExtra("id")).get("amount"));
    }

    @Test
    public void aWaitingOrderIsRaisedWithinItsLimitThenDispatchedAtARaisedPrice() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("3", "");
        o.put("fee", "10.00");
        o.put("realFee", "10.00");
        o.put("orderTotalFee", "15.00");
        addresser_indentTwo activity = detail(o);

        click(activity.findViewById(R.id.raisePrice_text));
        Dialog raise = ShadowDialog.getLatestDialog();
        // The raise dialog is expected to hide its cancel button.
        assertEquals(View.GONE, raise.findViewById(R.id.un_ok).getVisibility());   // one 确定 only
        ((EditText) raise.findViewById(R.id.ed_reference)).setText("60");
        // An amount of 60 is over the raise limit: after settling, the same dialog is still the
        // newest one, so no confirmation opened and nothing was sent.
        click(raise.findViewById(R.id.ok));
        settle();
        assertTrue(raise == ShadowDialog.getLatestDialog());
        ((EditText) raise.findViewById(R.id.ed_reference)).setText("10");
        click(raise.findViewById(R.id.ok));
        // Ok on the raise dialog opens a confirmation, whose ok sends the raise.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> "10.00".equals(o.get("raiseFee"))));
        // A raise of 10.00 on a 15.00 total gives 25.00.
        assertEquals("25.00", o.get("orderTotalFee"));

        // the first dispatch option: 3.00 for 30 minutes of priority, added to the fee paid on loading
        click(activity.findViewById(R.id.bidOrder_text));
        assertEquals("确定", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ok)).getText().toString());
        // The first ok takes the preselected first option in the dispatch dialog; the second
        // confirms it, adding 3.00 to 25.00 for 28.00.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> "28.00".equals(o.get("orderTotalFee"))));
    }

    @Test
    public void theQuestionsPushOpensTheQuestionsWithTheirAnswers() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("4", "wjcourier");
        o.put("senderId", account.loginId);
        // The two questions differ only in having an answer, so the rows can be told apart by
        // their buttons.
        CourierTestSupport.add("wjy.orderQuestions", account, "orderNo", o.get("orderNo"), "content", "几点装货？", "answer", "十点");
        CourierTestSupport.add("wjy.orderQuestions", account, "orderNo", o.get("orderNo"), "content", "有电梯吗？", "answer", "");
        // as a push of type 131 opens the order on its questions
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class).putExtra("orderId", (String) o.get("id"))
                .putExtra("orderNo", (String) o.get("orderNo")).putExtra("in_type", "jpush").putExtra("orderAsk", "131");
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, intent).setup().get();
        // The questions list is built asynchronously inside a fragment, so the helper is polled
        // until it exists and holds both rows.
        assertTrue(waitFor(() -> questions(activity) != null && rows(questions(activity)) == 2));
        ListView list = questions(activity);
        // the answered question may be added to, the other answered
        assertEquals("补充", ((android.widget.TextView) row(list, 0).findViewById(R.id.answer_button)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.answer_button_visibility).getVisibility());
        assertEquals("答复", ((android.widget.TextView) row(list, 1).findViewById(R.id.answer_button_visibility)).getText().toString());
        click(row(list, 1).findViewById(R.id.answer_button_visibility));
        assertEquals("提交", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.submit_button)).getText().toString());
    }

    @Test
    public void theQuestionsStayWhenTheScreenTurns() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("4", "wjcourier");
        o.put("senderId", account.loginId);
        CourierTestSupport.add("wjy.orderQuestions", account, "orderNo", o.get("orderNo"), "content", "几点装货？", "answer", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class).putExtra("orderId", (String) o.get("id"))
                .putExtra("orderNo", (String) o.get("orderNo")).putExtra("in_type", "jpush").putExtra("orderAsk", "131");
        // recreate destroys and rebuilds the activity as on rotation; the one question must still
        // be listed by the new instance.
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, intent).setup().recreate().get();
        assertTrue(waitFor(() -> questions(activity) != null && rows(questions(activity)) == 1));
    }

    @Test
    public void theRaiseCountdownStaysOnTheNewestStepWhenTheStepsScroll() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("3", "");
        o.put("senderId", account.loginId);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            Map<String, Object> step = new LinkedHashMap<>();
            // Only the first step, which the list shows first, gets a different type and the
            // deadline below, so any other row showing a countdown must be a recycled view
            // carrying stale state.
            step.put("type", i == 0 ? "52" : "10");
            // Contents count down from 30 so the first entry is the newest step.
            step.put("progressContent", "第" + (30 - i) + "步");
            steps.add(step);
        }
        // the newest step: a courier asks for a raise, open for a day
        steps.get(0).put("courierRaisePriceDeadlineTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
        o.put("progress", steps);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class)
                .putExtra("orderId", (String) o.get("id")).putExtra("orderNo", (String) o.get("orderNo"));
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pfl_indent_list)).getRefreshableView();
        // Waiting for child views as well as 30 rows makes sure the list has been laid out before
        // children are read.
        assertTrue(waitFor(() -> rows(list) == 30 && list.getChildCount() > 0));
        // Children after the header views start at the first step, which is the only one with a
        // visible countdown.
        assertEquals(View.VISIBLE, list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.courierRaisePriceDeadlineTime_Text).getVisibility());
        // scrolled down, older steps reuse the newest step's row: none of them shows its countdown
        assertTrue(waitFor(() -> {
            // Each poll scrolls by half a visible height until more than five steps have gone past
            // the top, far enough that rows have been reused.
            list.scrollListBy(list.getHeight() / 2);
            return list.getFirstVisiblePosition() > list.getHeaderViewsCount() + 5;
        }));
        for (int k = 0; k < list.getChildCount(); k++) {
            View countdown = list.getChildAt(k).findViewById(R.id.courierRaisePriceDeadlineTime_Text);
            // A null is allowed because header and footer children do not have the countdown view.
            assertTrue(countdown == null || countdown.getVisibility() == View.GONE);
        }
    }

    /** The questions' list, once the fragment shows it in its refresh layout. */
    private static ListView questions(addresser_indentTwo activity) {
        android.view.ViewGroup refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // Returns null until the refresh layout exists and its last child is a ListView, which
        // lets callers poll on it.
        View last = refresh == null ? null : refresh.getChildAt(refresh.getChildCount() - 1);
        return last instanceof ListView ? (ListView) last : null;
    }

    /**
     * Linear search of senderPays by the id handed to the payment screen.
     */
    private static Map<String, Object> owed(String id) {
        for (Map<String, Object> r : Store.list("senderPays")) {
            if (r.get("id").equals(id)) {
                return r;
            }
        }
        // An empty map when no record matches, so a caller's get("amount") yields null and its
        // assertEquals fails on the value rather than with an exception.
        return new LinkedHashMap<>();
    }
}
