/*
 * Tests payActivity paying a Store order by balance, bank card, Alipay and WeChat. payScreen opens
 * the screen as an order payment ("indent2") with the order's total and id. Each test picks a
 * method row, presses pay, and checks which screen starts and what Store records. PayTask's paid
 * answer is set through answerPaidForTest and reset after each test, so Alipay answers unpaid by
 * default.
 */
package com.example.administrator.wangjie.pay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_SetPasswordOneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order from the pay screen: the balance with its password, Alipay and WeChat (both unpaid here). */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    @After
    public void unpaidAgain() {
        // The reset stops a paid answer set in one test from paying Alipay in later tests.
        PayTask.answerPaidForTest(false);
    }

    /**
     * Builds the intent the pay screen reads for an order: the amount as text, the order id and
     * pay type indent2.
     */
    private static Activity payScreen(Map<String, Object> order) {
        Intent i = new Intent().putExtra("qian", (String) order.get("totalAmount"))
                .putExtra("orderIds", (String) order.get("id")).putExtra("pay_type", "indent2");
        return Robolectric.buildActivity(payActivity.class, i).setup().get();
    }

    @Test
    public void balancePaysTheOrderAfterTheRightPassword() {
        Store.Account a = login();
        // Two orders, so the test can check that only the one on the pay screen moves from status
        // "1" to "2".
        Map<String, Object> first = order(a, "1", "20.00");
        Map<String, Object> second = order(a, "1", "30.00");
        Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
        w.put("balance", "100.00");
        w.put("balancePayPassword", "123456");

        Activity pay = payScreen(second);
        assertTrue(pay.findViewById(R.id.rel_yuepay).findViewById(R.id.quan_yuepay) != null);   // the pay-method row holds its tick
        click(pay.findViewById(R.id.rel_yuepay));
        click(pay.findViewById(R.id.lijizhifu));
        // The password dialog appears after a request, so the test waits for its prompt text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入余额支付密码") != null);
        type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "654321");   // wrong
        // After the wrong password an error dialog appears and the order stays at status "1".
        waitUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密码输入错误") != null);
        assertEquals("1", second.get("status"));
        // Retry opens the password entry again, and the right password then pays.
        clickInDialog("重试");
        type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "123456");
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);

        assertEquals(pay_ok_ui_Activity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", second.get("status"));
        assertEquals("1", first.get("status"));
        // 100.00 minus the 30.00 second order leaves 70.00; the 20.00 first order is untouched.
        assertEquals("70.00", w.get("balance"));
    }

    @Test
    public void withoutABalancePasswordItLeadsToSettingOne() {
        Store.Account a = login();
        Activity pay = payScreen(order(a, "1", "20.00"));
        click(pay.findViewById(R.id.rel_yuepay));
        click(pay.findViewById(R.id.lijizhifu));
        // With no balancePayPassword in the wallet, a confirm dialog appears instead of the
        // password entry.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        clickInDialog("确定");
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(balance_SetPasswordOneActivity.class.getName(), next.getComponent().getClassName());
        // The set-password screen is opened with type_text "set".
        assertEquals("set", next.getStringExtra("type_text"));
    }

    @Test
    public void bankCardLeadsAMemberWithAnOpenWalletToTheCardPayScreen() {
        Store.Account a = login();
        OrderEndpoints.wallet(a.accountId).put("opened", Boolean.TRUE);
        Activity pay = payScreen(order(a, "1", "20.00"));
        click(pay.findViewById(R.id.rel_llpay));
        // Pay is pressed repeatedly until a dialog or a screen appears, because the wallet's
        // opened state arrives in a separate answer and a press before it may do nothing.
        waitUntil(() -> {   // the wallet's state comes in its own answer
            click(pay.findViewById(R.id.lijizhifu));
            return ShadowDialog.getLatestDialog() != null || shadowOf(pay).peekNextStartedActivity() != null;
        });
        // No dialog was shown: with the wallet opened, the press leads straight to
        // pay_lianlian_newActivity.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(pay_lianlian_newActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipayAnswersUnpaidUnlessTheServicePays() {
        Store.Account a = login();
        Map<String, Object> o = order(a, "1", "20.00");
        Activity pay = payScreen(o);
        click(pay.findViewById(R.id.rel_alipay));
        click(pay.findViewById(R.id.lijizhifu));
        // With PayTask answering unpaid, settling leaves no screen started and the pay screen
        // still open.
        settle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());

        // Once the answer is set to paid, pressing pay again leads to the success screen.
        PayTask.answerPaidForTest(true);
        click(pay.findViewById(R.id.lijizhifu));
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(pay_ok_ui_Activity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatIsNotInstalledSoNothingIsPaid() {
        Store.Account a = login();
        Map<String, Object> o = order(a, "1", "20.00");
        Activity pay = payScreen(o);
        click(pay.findViewById(R.id.lijizhifu));   // WeChat is the default choice
        settle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("1", o.get("status"));
        // The order stays at status "1", yet a payment row must still have been prepared: the loop
        // looks for this account's type "1" payment marked unpaid.
        boolean prepared = false;
        for (Map<String, Object> p : Store.list("payments")) {
            prepared |= a.accountId.equals(p.get("accountId")) && "1".equals(p.get("type")) && "unpaid".equals(p.get("status"));
        }
        assertTrue(prepared);
    }
}
