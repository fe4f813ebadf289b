/*
 * Pays more of the courier's deposit by card and takes it out to the balance. The flow goes from
 * the deposit screen to the amount screen, then to the card screen with a picked card, its
 * password and an SMS code. The picked card's result is forwarded between activities by hand.
 * Store and the wallet map from OrderEndpoints are changed directly to set the preconditions:
 * cards, an opened wallet, an open order. A second test points the backend at a port that refuses
 * connections and then restarts it.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.bank_ui_Activity;
import com.example.administrator.wangjie.wangjie_you.courier.courier_ui_Activity;
import com.example.administrator.wangjie.wangjie_you.courier.fragment.me_courier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;
import cn.passguard.PassGuardEdit;

import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The courier's deposit: pay more of it (the card payment screen takes the amount and the card picked) and take it out to the balance. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Test
    public void theDepositIsPaidByCardAndTakenOutWhenNoOrderIsOpen() {
        Store.Account c = login();
        OrderEndpoints.wallet(c.accountId).put("deposit", "100.00");
        // An order held by this courier with status "3" is still open, which blocks taking the
        // deposit out until its status changes below.
        Map<String, Object> open = row("id", Store.nextId(), "accountId", "someone", "courierId", c.accountId, "status", "3",
                "steps", new ArrayList<>());
        Store.list("expresses").add(open);
        AppCompatActivity deposit = Robolectric.buildActivity(wjy_baozhengjin_Activity.class).setup().get();

        click(deposit.findViewById(R.id.jiaobao));
        AppCompatActivity pay = Robolectric.buildActivity(wjy_jiaobzj_pay_Activity.class,
                shadowOf(deposit).getNextStartedActivity()).setup().get();
        // After one tap on jia, the amount handed to the card screen is 200.
        click(pay.findViewById(R.id.jia));
        click(pay.findViewById(R.id.ok));
        Intent card = shadowOf(pay).getNextStartedActivity();
        assertEquals("jiaobzj", card.getStringExtra("pay_type"));
        assertEquals("200", card.getStringExtra("bank_money"));
        // The card and the opened wallet are put in place before the card screen is built, so it
        // finds them when it loads.
        Store.list("bankCards").add(row("id", Store.nextId(), "accountId", c.accountId, "bankName", "招商银行",
                "cardNo", "**** 0123", "type", "2", "typeStr", "储蓄卡", "mobile", "13911112222"));
        OrderEndpoints.wallet(c.accountId).putAll(row("opened", true, "walletPassword", "123456"));
        AppCompatActivity byCard = Robolectric.buildActivity(wjy_lianlian_pay_Activity.class, card).setup().get();
        click(byCard.findViewById(R.id.bank_init));         // the card picked comes back and is paid with
        Intent pick = shadowOf(byCard).getNextStartedActivity();
        AppCompatActivity cards = Robolectric.buildActivity(bank_ui_Activity.class, pick).setup().get();
        ListView cardList = cards.findViewById(R.id.list_view);
        waitUntil(() -> rows(cardList) == 1);
        click(row(cardList, 0).findViewById(R.id.tvContent));
        // The card list's result is forwarded by hand, since the two activities are built apart.
        shadowOf(byCard).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // Once a saved card is picked, the row for entering a new card is hidden.
        waitUntil(() -> byCard.findViewById(R.id.rel_chika).getVisibility() == View.GONE);
        assertEquals(false, byCard.findViewById(R.id.ed_name).isShown());   // the holder field goes with its row
        PassGuardEdit pass = byCard.findViewById(R.id.pass_edit);
        pass.setText("123456");
        // The cipher text is not available at once, so the code button is tapped only after it is
        // filled.
        waitUntil(() -> !pass.getRSAAESCiphertext().isEmpty());
        click(byCard.findViewById(R.id.bt_yzm));
        waitUntil(() -> Store.lastCode("13911112222") != null);   // the card channel asks for its SMS code

        click(deposit.findViewById(R.id.tibao));             // an order still being delivered: refused
        clickInDialog("确认");
        settle();
        // The withdrawal was refused, so the balance stays 0.00.
        assertEquals("0.00", OrderEndpoints.wallet(c.accountId).get("balance"));
        // Once the order is marked "6", none is open, and the whole deposit of 100.00 moves to the
        // balance.
        open.put("status", "6");
        click(deposit.findViewById(R.id.tibao));
        clickInDialog("确认");
        waitUntil(() -> "100.00".equals(OrderEndpoints.wallet(c.accountId).get("balance")));
        assertEquals("0.00", OrderEndpoints.wallet(c.accountId).get("deposit"));

        // Although this record is inserted at the front of the list, row 0 below shows the
        // withdrawal, so the screen does not show records in insertion order.
        Store.list("walletRecords").add(0, row("accountId", c.accountId, "title", "到店红包", "amount", "+2.00",
                "createDate", "2026-12-01 10:00:00"));
        AppCompatActivity courier = Robolectric.buildActivity(courier_ui_Activity.class).setup().get();
        Fragment me = courier.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof me_courier)
                .findFirst().get();
        click(me.getView().findViewById(R.id.jiaoyijilu));   // the courier's page opens the transactions
        wjy_jiaoyijilu_Activity records = Robolectric.buildActivity(wjy_jiaoyijilu_Activity.class,
                shadowOf(courier).getNextStartedActivity()).setup().get();
        ListView list = records.pfl_me_waller_list.getRefreshableView();   // its loading view stands in its place a while
        waitUntil(() -> rows(list) == 2);
        assertEquals("提取保证金", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("+100.00", ((TextView) row(list, 0).findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void theCodeButtonWaitsWhileTheWalletIsUnknown() throws Exception {
        login();
        // The socket takes a free port and closes at once, so the backend address points at a port
        // with nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {   // the network is down
            System.setProperty(StandInServer.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            AppCompatActivity byCard = Robolectric.buildActivity(wjy_lianlian_pay_Activity.class, new Intent()
                    .putExtra("pay_type", "jiaobzj").putExtra("bank_money", "200")).setup().get();
            settle();                                        // the wallet's status never came
            click(byCard.findViewById(R.id.bt_yzm));
            // With no wallet status known, the code button does nothing that finishes the screen.
            assertEquals(false, byCard.isFinishing());
        } finally {
            // Restarting the backend in finally lets later tests reach it even if this one fails.
            StandInServer.start();
        }
    }
}
