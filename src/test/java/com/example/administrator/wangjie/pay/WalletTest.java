/*
 * Drives the wallet screens under Robolectric and checks their effects in the shared backend
 * state: the card rows in `Store.list("bankCards")` and the map returned by
 * `OrderEndpoints.wallet(accountId)`. Each test starts with `login()`. It then builds each screen
 * from the intent the previous screen started, or hands a picker's result back with
 * `receiveResult`, so screens are chained as the app chains them. Refusals are checked by what did
 * not happen: no next activity, no stored password, no dialog, no finish.
 */
package com.example.administrator.wangjie.pay;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.fragment.payok;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_forget_passwordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: add a bank card (card number, phone, SMS code), set the balance password, withdraw to a card; the pay page's code button. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void addBankCardWithTheSmsCode() {
        // The returned account's `accountId` is the key for the wallet map and the card rows read
        // at the end.
        Store.Account a = login();
        Activity add = Robolectric.buildActivity(add_bank_Activity.class).setup().get();
        assertEquals("下一步", ((TextView) add.findViewById(R.id.ok)).getText().toString());
        ((EditText) add.findViewById(R.id.ed_bank)).setText("6222021234567890123");
        // Only the card number is filled in, so nothing may start until `ed_user` is filled too.
        click(add.findViewById(R.id.ok));                 // no holder name: refused
        settle();
        assertNull(shadowOf(add).getNextStartedActivity());

        ((EditText) add.findViewById(R.id.ed_user)).setText("张三");
        click(add.findViewById(R.id.ok));
        // The next screen starts asynchronously, so the test polls with `peekNextStartedActivity`,
        // which leaves the intent queued, and takes it only afterwards.
        waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent next = shadowOf(add).getNextStartedActivity();
        // The bank name and type are expected to come from the card number typed above; type "2"
        // is the same value the withdrawal test gives a 储蓄卡 row.
        assertEquals("中国工商银行", next.getStringExtra("bankName"));
        assertEquals("2", next.getStringExtra("type"));

        // Building the phone screen from the captured intent gives it the `bankName` and `type`
        // extras.
        Activity card = Robolectric.buildActivity(addyinhangka_Activity.class, next).setup().get();
        ((EditText) card.findViewById(R.id.ed_phone)).setText("13912345678");
        click(card.findViewById(R.id.ok));
        // The code is read back from `Store` for this phone rather than hard coded, so the test
        // waits for both the dialog and the recorded code.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && Store.lastCode("13912345678") != null);
        type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), Store.lastCode("13912345678"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // The card screen finishing marks the save; `cardsOf` then must find exactly one row for
        // this account.
        waitUntil(card::isFinishing);
        assertEquals(1, cardsOf(a));
    }

    @Test
    public void balancePasswordIsSetWhenBothEntriesMatch() {
        Store.Account a = login();
        // The `type_text` value "set" puts the shared password screen in set mode, whose button
        // reads 确定.
        Activity set = Robolectric.buildActivity(balance_forget_passwordActivity.class,
                new Intent().putExtra("type_text", "set")).setup().get();
        assertEquals("确定", ((TextView) set.findViewById(R.id.ok)).getText().toString());
        ((EditText) set.findViewById(R.id.ed_password)).setText("246810");
        ((EditText) set.findViewById(R.id.ed_password_again)).setText("246811");
        click(set.findViewById(R.id.ok));                 // entries differ: refused
        settle();
        // The entries 246810 and 246811 differ, so no `balancePayPassword` may be stored.
        assertNull(OrderEndpoints.wallet(a.accountId).get("balancePayPassword"));

        ((EditText) set.findViewById(R.id.ed_password_again)).setText("246810");
        click(set.findViewById(R.id.ok));
        waitUntil(set::isFinishing);
        assertEquals("246810", OrderEndpoints.wallet(a.accountId).get("balancePayPassword"));
    }

    @Test
    public void withdrawalPaysTheAmountOutToTheDebitCardPicked() {
        Store.Account a = login();
        // The balance and password are stored as strings, and the amounts are compared as strings
        // below.
        OrderEndpoints.wallet(a.accountId).putAll(Map.of("balance", "30.00", "balancePayPassword", "246810"));
        // The card is written straight into `Store`, so the card list has exactly one row to pick.
        Store.list("bankCards").add(new LinkedHashMap<>(Map.of("id", Store.nextId(), "accountId", a.accountId,
                "bankName", "招商银行", "cardNo", "**** 0123", "type", "2", "typeStr", "储蓄卡")));
        Activity out = Robolectric.buildActivity(pay_tixian_Activity.class).setup().get();
        click(out.findViewById(R.id.relative));
        // Tapping `relative` starts the card list, and its intent is reused to build that list
        // screen.
        Intent pick = shadowOf(out).getNextStartedActivity();
        Activity cards = Robolectric.buildActivity(bank_ui_Activity.class, pick).setup().get();
        ListView list = cards.findViewById(R.id.list_view);
        waitUntil(() -> rows(list) == 1);
        click(row(list, 0).findViewById(R.id.tvContent));
        // The list screen's result code and intent are delivered to the withdrawal screen, as the
        // system would do on return.
        shadowOf(out).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        ((EditText) out.findViewById(R.id.ed_money)).setText("12.50");
        click(out.findViewById(R.id.ok));
        // No tap follows the typed password, so entering the digits alone must submit the
        // withdrawal.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "246810");
        waitUntil(out::isFinishing);
        // 30.00 less the 12.50 withdrawn leaves 17.50.
        assertEquals("17.50", OrderEndpoints.wallet(a.accountId).get("balance"));
    }

    @Test
    public void withdrawalOfALoneDecimalPointIsRefused() {
        login();
        Activity out = Robolectric.buildActivity(pay_tixian_Activity.class).setup().get();
        click(out.findViewById(R.id.relative));
        Intent pick = shadowOf(out).getNextStartedActivity();
        // The card list is skipped: result code 1 with `bank_id` and `bank_name` extras stands for
        // a picked card.
        shadowOf(out).receiveResult(pick, 1, new Intent().putExtra("bank_id", Store.nextId()).putExtra("bank_name", "招商银行"));
        ((EditText) out.findViewById(R.id.ed_money)).setText(".");
        click(out.findViewById(R.id.ok));
        assertNull(ShadowDialog.getLatestDialog());          // no password asked for no amount
        assertFalse(out.isFinishing());
    }

    @Test
    public void thePayPagesCodeButtonSendsTheCode() {
        login();
        // A bare `AppCompatActivity` hosts the fragment, and `commitNow` attaches it at once, so
        // `getView()` is non-null on the next line.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        payok page = new payok();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        click(page.getView().findViewById(R.id.yinhang001));
        // The code must be recorded for 13000000000.
        waitUntil(() -> Store.lastCode("13000000000") != null);
        // The host is taken through pause, stop and destroy, so the fragment's lifecycle ends
        // inside the test.
        host.pause().stop().destroy();
    }

    /**
     * Counts the `bankCards` rows whose `accountId` equals this account's; rows of other accounts
     * add 0.
     */
    private static int cardsOf(Store.Account a) {
        int n = 0;
        for (Map<String, Object> c : Store.list("bankCards")) {
            n += a.accountId.equals(c.get("accountId")) ? 1 : 0;
        }
        return n;
    }
}
