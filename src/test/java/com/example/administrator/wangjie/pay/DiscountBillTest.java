/*
 * Tests the discount bill screen for a shop that Store lists with discount 9.5. The user types an
 * amount and the amount due comes back asynchronously into shifu_text. Only after that does
 * confirm start payActivity with that amount and pay type "youhuimaidan". Both tests check that
 * confirming before the amount due is known starts nothing.
 */
package com.example.administrator.wangjie.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Discount bill pay asks the shop's discounted amount and hands it to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class DiscountBillTest {

    @Test
    public void discountBillPayAsksTheDiscountedAmount() {
        login();
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", "shop-" + Store.nextId());
        // This 9.5 is applied to the entered 200 to give the expected 190.00 due.
        shop.put("discount", "9.5");
        Store.list("shops").add(shop);
        Intent open = new Intent().putExtra("dianming", "果园").putExtra("dizhi", "人民路").putExtra("shopId", (String) shop.get("id"))
                .putExtra("wj_discount", "无折扣").putExtra("shop_discount", "9.5折");
        Activity bill = Robolectric.buildActivity(youhuimaidan_Activity.class, open).setup().get();
        // Nothing is typed yet, so confirm must start no screen.
        click(bill.findViewById(R.id.querenmaidan));        // no amount: refused
        assertNull(shadowOf(bill).getNextStartedActivity());

        ((EditText) bill.findViewById(R.id.ed_price)).setText("200");
        TextView due = bill.findViewById(R.id.shifu_text);
        // The due amount is fetched after the text changes, so the test waits for 190.00 rather
        // than reading it at once.
        waitUntil(() -> "190.00".equals(due.getText().toString()));
        click(bill.findViewById(R.id.querenmaidan));
        Intent pay = shadowOf(bill).getNextStartedActivity();
        assertEquals(payActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("190.00", pay.getStringExtra("qian"));
        assertEquals("youhuimaidan", pay.getStringExtra("pay_type"));
    }

    @Test
    public void confirmingBeforeTheAmountDueComesPassesNoStaleAmount() {
        login();
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", "shop-" + Store.nextId());
        shop.put("discount", "9.5");
        Store.list("shops").add(shop);
        // Only the shop id and discount extras are passed; the name and address don't affect the
        // amount.
        Intent open = new Intent().putExtra("shopId", (String) shop.get("id")).putExtra("shop_discount", "9.5折");
        Activity bill = Robolectric.buildActivity(youhuimaidan_Activity.class, open).setup().get();
        ((EditText) bill.findViewById(R.id.ed_price)).setText("200");
        // Clicking right after typing, before the due amount for 200 arrives, must not pass on an
        // empty or earlier amount.
        click(bill.findViewById(R.id.querenmaidan));        // the amount due for 200 has not come yet
        assertNull(shadowOf(bill).getNextStartedActivity());

        TextView due = bill.findViewById(R.id.shifu_text);
        waitUntil(() -> "190.00".equals(due.getText().toString()));
        click(bill.findViewById(R.id.querenmaidan));
        // Once 190.00 shows, the same button passes it on.
        assertEquals("190.00", shadowOf(bill).getNextStartedActivity().getStringExtra("qian"));
    }

}
