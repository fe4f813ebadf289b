/*
 * Tests the bank card list screen in two roles: as a picker started by the
 * forgotten-wallet-password screen, and as a manager that deletes a card once the wallet password
 * is typed. As a picker it returns the chosen card, and the forget screen then checks that card's
 * SMS code. Cards are rows that card() adds straight to Store's "bankCards" list. cardsOf counts
 * the rows an account still owns, showing whether a deletion reached the store. Login, clicks,
 * waits and row access come from OrderFlow.
 */
package com.example.administrator.wangjie.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.wangjie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;
import cn.passguard.PassGuardEdit;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bank card list picking a card, for a forgotten wallet password checked by the card's SMS code; deleting a card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardListTest {

    @Test
    public void forgottenWalletPasswordPicksACardAndChecksItsCode() {
        Store.Account a = login();
        // The two cards have different mobiles, so the number that receives the code shows which
        // card was picked.
        card(a, "**** 0123", "13911112222");
        Map<String, Object> second = card(a, "**** 4567", "13933334444");
        Activity forget = Robolectric.buildActivity(llpay_forget_password_Activity.class).setup().get();
        click(forget.findViewById(R.id.relative));
        // Kept so the same intent can go to receiveResult, letting the forget screen take the pick
        // as the answer to its own request.
        Intent pick = shadowOf(forget).getNextStartedActivity();

        Activity cards = Robolectric.buildActivity(bank_ui_Activity.class, pick).setup().get();
        ListView list = cards.findViewById(R.id.list_view);
        waitUntil(() -> rows(list) == 2);
        assertTrue(row(list, 1).findViewById(R.id.tvContent).findViewById(R.id.bank_num) != null); // the row's tap target holds it
        // Tapping the second row must pick the second card; result code 2 is then fed back to the
        // forget screen below.
        click(row(list, 1).findViewById(R.id.tvContent));
        assertEquals(2, shadowOf(cards).getResultCode());
        shadowOf(forget).receiveResult(pick, 2, shadowOf(cards).getResultIntent());

        // Only the picked card's mobile, 13933334444, should get a code; waiting on it proves the
        // pick reached the request.
        click(forget.findViewById(R.id.bt_yzm));
        waitUntil(() -> Store.lastCode("13933334444") != null);
        ((EditText) forget.findViewById(R.id.ed_yzm)).setText(Store.lastCode("13933334444"));
        click(forget.findViewById(R.id.ok));
        waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent change = shadowOf(forget).getNextStartedActivity();
        assertEquals(llpay_change_password_Activity.class.getName(), change.getComponent().getClassName());
        // The change-password screen receives the picked card's id and the find token that the
        // store put in the wallet once the code checked out.
        assertEquals(second.get("id"), change.getStringExtra("accountId_next"));
        assertEquals(OrderEndpoints.wallet(a.accountId).get("findToken"), change.getStringExtra("token_next"));
    }

    @Test
    public void deletingACardAsksTheWalletPassword() {
        Store.Account a = login();
        Map<String, Object> first = card(a, "**** 0123", "13911112222");
        card(a, "**** 4567", "13933334444");
        // With walletPassword in the wallet map, the deletion is checked against 123456.
        OrderEndpoints.wallet(a.accountId).put("walletPassword", "123456");
        Activity cards = Robolectric.buildActivity(bank_ui_Activity.class).setup().get();
        ListView list = cards.findViewById(R.id.list_view);
        waitUntil(() -> rows(list) == 2);
        click(row(list, 1).findViewById(R.id.delete_text));
        clickInDialog("确定删除");
        Dialog d = ShadowDialog.getLatestDialog();
        PassGuardEdit pass = d.findViewById(R.id.pass_edit);
        // Wrong password first: after settling, both cards must still be in the store.
        pass.setText("654321");                                   // wrong: the card stays
        // The ciphertext stays empty until the encryption keys arrive, so clicking earlier would
        // send nothing to compare.
        waitUntil(() -> !pass.getRSAAESCiphertext().isEmpty());   // once the keys have come
        click(d.findViewById(R.id.ok));
        settle();
        assertEquals(2, cardsOf(a));
        pass.setText("123456");
        click(d.findViewById(R.id.ok));
        // With the right password one card goes; the first card remaining shows that the second
        // row's card was the one deleted.
        waitUntil(() -> cardsOf(a) == 1);
        assertTrue(Store.list("bankCards").contains(first));
    }

    @Test
    public void aRecycledRowPicksTheCardItNowShows() {
        Store.Account a = login();
        Map<String, Object> first = card(a, "**** 0123", "13911112222");
        card(a, "**** 4567", "13933334444");
        Activity forget = Robolectric.buildActivity(llpay_forget_password_Activity.class).setup().get();
        click(forget.findViewById(R.id.relative));
        Activity cards = Robolectric.buildActivity(bank_ui_Activity.class, shadowOf(forget).getNextStartedActivity()).setup().get();
        ListView list = cards.findViewById(R.id.list_view);
        waitUntil(() -> rows(list) == 2);
        // Position 0 is drawn into the second row's view, as a scrolling list reuses rows. The
        // click must then return the first card's id, so a row cannot keep the card it was first
        // bound to.
        View recycled = list.getAdapter().getView(0, row(list, 1), list);   // the second row's view scrolled to the first card
        click(recycled.findViewById(R.id.tvContent));
        assertEquals(first.get("id"), shadowOf(cards).getResultIntent().getStringExtra("bank_id"));
    }

    /**
     * Counts this account's rows in the store, so a deletion is judged by the store rather than by
     * the list view.
     */
    private static int cardsOf(Store.Account a) {
        int n = 0;
        for (Map<String, Object> c : Store.list("bankCards")) {
            n += a.accountId.equals(c.get("accountId")) ? 1 : 0;
        }
        return n;
    }

    /**
     * Adds a debit card row for the account and returns the same map, so tests can read its
     * generated id or check it is still listed.
     */
    private static Map<String, Object> card(Store.Account a, String cardNo, String mobile) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", Store.nextId());
        c.put("accountId", a.accountId);
        c.put("bankName", "招商银行");
        c.put("cardNo", cardNo);
        c.put("type", "2");
        c.put("typeStr", "储蓄卡");
        c.put("mobile", mobile);
        Store.list("bankCards").add(c);
        return c;
    }

}
