/*
 * Robolectric tests of the sender's payment screen, indent_payActivity, and of the courier's
 * deposit screen, depositPayActivity. They run against the Store lists and the wallet map from
 * OrderEndpoints, and assert on balances, order status and pay records after each click. setUp
 * makes Alipay answer every payment as unpaid. collectPay() stores an unpaid loading payment of
 * 13.00, and balancePay() opens the pay screen on it, clicks pay and types the password into
 * whichever newly shown dialog holds the code view. last() reads the newest record of a Store
 * list, or an empty map.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.type;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.click;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.settle;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying: an order paid as its collection is confirmed, and a courier's deposit paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class SenderPayTest {

    /**
     * Signed in after the server starts and Alipay's answer is set; its loginId is the orders'
     * senderId and its accountId keys the wallet.
     */
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        // Set before each test, so an Alipay payment always comes back unpaid here.
        PayTask.answerPaidForTest(false);
        account = CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void confirmingTheCollectionOpensItsPaymentWhichAlipayLeavesUnpaid() throws Exception {
        Map<String, Object> o = CourierTestSupport.order("4", "wjcourier");
        o.put("senderId", account.loginId);
        o.put("courierName", "王师傅");
        o.put("noPay", "1");
        o.put("payCompleteFlag", "0");
        // The total of 13.00 is what the payment intent and the payment record must both carry.
        o.put("orderTotalFee", "13.00");
        Map<String, Object> taken = new java.util.HashMap<>();
        taken.put("type", "10");
        taken.put("progressContent", "自邮人已接单");
        o.put("progress", new java.util.ArrayList<>(java.util.Collections.singletonList(taken)));
        // The courier's applyCollect event is added straight to the event list, which makes the
        // confirmCollect button show.
        Store.list("wjy.orderEvents").add(new java.util.HashMap<>(java.util.Map.of("action", "applyCollect", "orderId", o.get("id"))));  // his 确认装货
        // as an order row opens its detail
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), addresser_indentTwo.class)
                .putExtra("orderId", (String) o.get("id")).putExtra("orderNo", (String) o.get("orderNo"));
        addresser_indentTwo activity = Robolectric.buildActivity(addresser_indentTwo.class, detail).setup().get();
        assertTrue(waitFor(() -> "王师傅".equals(((android.widget.TextView) activity.findViewById(R.id.courier_name)).getText().toString())));
        // Confirming the collection and its dialog's ok opens the payment screen rather than
        // changing the order.
        click(activity.findViewById(R.id.confirmCollect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));

        Intent payIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(indent_payActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("13.00", payIntent.getStringExtra("money"));
        // The screen and the newest senderPays record share one id, and the record's flag 12 marks
        // the loading payment.
        Map<String, Object> owed = last("senderPays");
        assertEquals(owed.get("id"), payIntent.getStringExtra("id"));
        assertEquals("12", owed.get("flag"));

        // The payment screen is built from the very intent the detail started, as the app would
        // open it.
        indent_payActivity pay = Robolectric.buildActivity(indent_payActivity.class, payIntent).setup().get();
        // Alipay is chosen first; the ok click then pays through it.
        click(pay.findViewById(R.id.alipay_relative));
        CourierTestSupport.sendButtonRested();
        click(pay.findViewById(R.id.ok));
        // The payment row appears asynchronously; settle() then lets the answer come back before
        // the record is read.
        assertTrue(waitFor(() -> "12".equals(last("payments").get("flag"))));
        settle();
        assertEquals("13.00", last("payments").get("amount"));
        // Alipay's unpaid answer leaves the record unpaid, the screen open and the order still in
        // status 4.
        assertEquals("unpaid", last("payments").get("status"));
        assertFalse(pay.isFinishing());
        assertEquals("4", o.get("status"));
        assertEquals("找人代付", ((TextView) pay.findViewById(R.id.PayForAnother_button)).getText().toString());
        // The pay-for-another button opens a dialog whose button reads 发送代付链接.
        click(pay.findViewById(R.id.PayForAnother_button));
        assertEquals("发送代付链接", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Pay_button)).getText().toString());
    }

    @Test
    public void aDepositIsPaidFromTheBalanceOnceAnAmountIsGiven() throws Exception {
        // The wallet is opened with a balance of 100.00 and the password that is typed below.
        Map<String, Object> w = OrderEndpoints.wallet(account.accountId);
        w.put("opened", Boolean.TRUE);
        w.put("balance", "100.00");
        w.put("balancePayPassword", "123456");
        // nothing in the app opens this screen: started with the extras it reads
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), depositPayActivity.class)
                .putExtra("type", "payment").putExtra("deposit", "0.00");
        depositPayActivity activity = Robolectric.buildActivity(depositPayActivity.class, intent).setup().get();
        assertEquals("缴纳保证金 提取保证金", ((TextView) activity.findViewById(R.id.ok_jiao)).getText() + " " + ((TextView) activity.findViewById(R.id.ok)).getText());
        // Without an amount the click is refused before any dialog opens.
        click(activity.findViewById(R.id.ok_jiao));
        settle();
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.ed_money)).setText("300");
        click(activity.findViewById(R.id.ok_jiao));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.icv_1) != null));
        type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "123456");
        settle();
        assertEquals("100.00", w.get("balance"));
        assertFalse(activity.isFinishing());

        // The dialog left after the refusal is kept, so the wait below can see a new one appear.
        android.app.Dialog refused = ShadowDialog.getLatestDialog();
        ((EditText) activity.findViewById(R.id.ed_money)).setText("30");
        click(activity.findViewById(R.id.ok_jiao));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != refused));
        type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "123456");
        assertTrue(waitFor(activity::isFinishing));
        // 100.00 - 30.00 = 70.00 leaves the wallet, and the screen closes.
        assertEquals("70.00", w.get("balance"));
        // The courier account of this accountId now holds 30.00 as deposit, and the newest
        // courier.records row is for the same amount.
        for (Map<String, Object> c : Store.list("courier.accounts")) {
            if (account.accountId.equals(c.get("accountId"))) {
                assertEquals("30.00", c.get("depositCash"));
            }
        }
        assertEquals("30.00", last("courier.records").get("amount"));
    }

    @Test
    public void anExtractAmountThatIsNotANumberIsRefused() throws Exception {
        // Type extract_bu with 30.00 deposited: the screen extracts, through its ok button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), depositPayActivity.class)
                .putExtra("type", "extract_bu").putExtra("deposit", "30.00");
        depositPayActivity activity = Robolectric.buildActivity(depositPayActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_money)).setText(".");
        click(activity.findViewById(R.id.ok));
        // refused before the extract's confirmation, the screen still open
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBalancePaymentOfTheLoadingPaysItsOrderOnce() throws Exception {
        // Balance 30.00 covers one 13.00 payment but not a second one for the same order.
        Map<String, Object> w = OrderEndpoints.wallet(account.accountId);
        w.put("opened", Boolean.TRUE);
        w.put("balance", "30.00");
        w.put("balancePayPassword", "123456");
        Map<String, Object> o = CourierTestSupport.order("4", "wjcourier");
        o.put("senderId", account.loginId);
        o.put("noPay", "1");
        o.put("payCompleteFlag", "0");
        // the payment confirming the loading: the order is paid and delivering
        Map<String, Object> owed = collectPay(o);
        indent_payActivity paid = balancePay(owed);
        // The record turns paid and the screen closes; the balance drops to 30.00 - 13.00 = 17.00
        // and the order moves to status 5 with payCompleteFlag 1.
        assertTrue(waitFor(() -> "paid".equals(owed.get("status")) && paid.isFinishing()));
        assertEquals("17.00", w.get("balance"));
        assertEquals("5", o.get("status"));
        assertEquals("1", o.get("payCompleteFlag"));
        // the order paid owes nothing more: its total asked again is refused
        Map<String, Object> second = collectPay(o);
        indent_payActivity again = balancePay(second);
        // The loading dialog shows and is dismissed without payment: the balance stays 17.00, the
        // screen stays open and the record unpaid.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("17.00", w.get("balance"));
        assertFalse(again.isFinishing());
        assertEquals("unpaid", second.get("status"));
    }

    /** What /br/pay/confirmCollectPay keeps for the order: its total (13.00), owed as the loading is confirmed. */
    private Map<String, Object> collectPay(Map<String, Object> o) {
        Map<String, Object> owed = new java.util.HashMap<>();
        // Store.nextId() gives each call its own record, so the second call does not touch the
        // first; flag 12 matches type_intent 12.
        owed.put("id", Store.nextId());
        owed.put("senderId", account.loginId);
        owed.put("orderId", o.get("id"));
        owed.put("flag", "12");
        owed.put("amount", "13.00");
        owed.put("status", "unpaid");
        Store.list("senderPays").add(owed);
        return owed;
    }

    /** The payment page as the loading's confirmation opens it, paid from the balance with the password. */
    private static indent_payActivity balancePay(Map<String, Object> owed) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), indent_payActivity.class)
                .putExtra("id", (String) owed.get("id")).putExtra("money", "13.00").putExtra("type_intent", "12");
        indent_payActivity pay = Robolectric.buildActivity(indent_payActivity.class, intent).setup().get();
        // Dialogs shown before the click are copied so that the old password dialogs of an earlier
        // call are skipped.
        java.util.List<android.app.Dialog> before = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
        // Called before each pay or send click in these tests, here too.
        CourierTestSupport.sendButtonRested();
        click(pay.findViewById(R.id.ok));
        // the password dialog, among all shown ones (a loading dialog may open after it)
        android.app.Dialog[] password = new android.app.Dialog[1];
        assertTrue(waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                // A new, showing dialog with the code view is the password dialog; the loop keeps
                // the last match.
                if (!before.contains(d) && d.isShowing() && d.findViewById(R.id.icv_1) != null) {
                    password[0] = d;
                }
            }
            return password[0] != null;
        }));
        type(password[0].findViewById(R.id.icv_1), "123456");
        return pay;
    }

    private static Map<String, Object> last(String list) {
        // Empty lists give a new empty map, so field checks on it fail instead of throwing.
        return Store.list(list).isEmpty() ? new java.util.HashMap<>() : Store.list(list).get(Store.list(list).size() - 1);
    }
}
