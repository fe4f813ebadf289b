/*
 * Shakes the money tree screen against StandInServer and checks turns, drawn amounts and the
 * wallet. Each of three shakes must lower the turn count and say an amount up to 8.88 in its msg
 * field. That amount must also be the account's latest wallet record, and the balance must then
 * equal the sum of the three. A shake with no turns left changes nothing, and a share_ok event
 * posted on EventBus gives one turn back.
 */
package com.example.administrator.wangjie.shiyan;

import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each shake uses a turn and credits the wallet with what it says it drew; a finished share gives one back; with
 * none left the count stays at 0. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTreeTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void shakesUseTurnsAndAShareGivesOneBack() throws Exception {
        final backend.Store.Account me = signIn(RuntimeEnvironment.application, "13900000005");
        final yaoqianshu_shiyanActivity tree = Robolectric.buildActivity(yaoqianshu_shiyanActivity.class).setup().get();
        final TextView num = (TextView) tree.findViewById(R.id.num);
        // A new member starts with 3 turns and a top amount of 8.88.
        assertTrue(waitFor(() -> "3".equals(num.getText().toString())));
        assertEquals("8.88", ((TextView) tree.findViewById(R.id.max_money)).getText().toString());
        java.math.BigDecimal drawn = java.math.BigDecimal.ZERO;
        for (String left : new String[]{"2", "1", "0"}) {
            tree.findViewById(R.id.bu_1).performClick();
            assertTrue(waitFor(() -> left.equals(num.getText().toString())));
            // the shake says what it drew (up to the tree's 8.88) and that amount is in the wallet with its record
            String said = org.robolectric.util.ReflectionHelpers.getField(tree, "msg");
            // Strips every character except digits and points from the message, so the amount
            // written in it becomes a BigDecimal.
            java.math.BigDecimal amount = new java.math.BigDecimal(said.replaceAll("[^0-9.]", ""));
            assertTrue(amount.signum() > 0 && amount.compareTo(new java.math.BigDecimal("8.88")) <= 0);
            drawn = drawn.add(amount);
            // reduce keeps the last of the account's records, which must be "+" followed by the
            // amount just drawn.
            assertTrue(backend.Store.list("walletRecords").stream().filter(r -> me.accountId.equals(r.get("accountId")))
                    .reduce((x, y) -> y).get().get("amount").equals("+" + amount.toPlainString()));
        }
        // The sum keeps two decimals when the amounts do, e.g. 1.20 + 2.35 + 0.50 gives "4.05",
        // matching the wallet's balance string.
        final String balance = drawn.toPlainString();
        assertTrue(backend.Store.list("wallets").stream().anyMatch(w -> me.accountId.equals(w.get("accountId"))
                && balance.equals(w.get("balance"))));
        tree.findViewById(R.id.bu_1).performClick();
        // No change is expected, so a fixed pause and an idle give any answer the chance to arrive
        // before the count is checked.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("0", num.getText().toString());
        EventBus.getDefault().post(new share_if_eventbus("share_ok"));
        assertTrue(waitFor(() -> "1".equals(num.getText().toString())));
    }
}
