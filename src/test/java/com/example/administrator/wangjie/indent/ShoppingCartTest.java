/*
 * Drives the shopping cart screens end to end under Robolectric against the Store backend. Each
 * test signs in, adds cart lines through cartLine, opens shoppingActivity and clicks its views,
 * then checks the ticked count, the totals, the started intents and the Store's cart and order
 * lists. Any check that follows a load or a save polls through waitUntil. Any check that something
 * did not happen calls settle first, so a late reaction would still show. The main flow passes the
 * confirm intent on to shopping_OK_Activity and answers that screen's address request by hand.
 */
package com.example.administrator.wangjie.indent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.payActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart lists two shops' goods, raises a quantity, checks out, places the orders with a shop's note; and deletes. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    /**
     * Two shops with one line each go from ticking through the confirm screen to payment, with one
     * order stored per shop.
     */
    @Test
    public void cartChangesChecksOutAndPlacesOneOrderPerShop() {
        Store.Account a = login();
        // The apple line's map is kept because the test watches its num field change in the Store
        // after "+".
        Map<String, Object> apple = cartLine(a, "s1", "果园", "苹果", "12.50", 1, 5, "5.00");
        cartLine(a, "s2", "茶铺", "绿茶", "3.00", 2, 9, "2.00");
        Activity cart = Robolectric.buildActivity(shoppingActivity.class).setup().get();
        ListView shops = cart.findViewById(R.id.listview_counts);
        // Shops are listed one row each, so a count of 2 shows that both lines were loaded and
        // grouped apart.
        waitUntil(() -> shops.getAdapter() != null && shops.getAdapter().getCount() == 2);

        // nothing ticked: the settle request is refused and nothing opens
        click(cart.findViewById(R.id.jiesuan));
        // Lets any pending reaction run, so the null below proves that no screen was started at
        // all.
        settle();
        assertNull(shadowOf(cart).getNextStartedActivity());

        // "+" on the apple line
        ListView goods = row(shops, 0).findViewById(R.id.my_listView);
        click(row(goods, 0).findViewById(R.id.jia));
        waitUntil(() -> "2".equals(apple.get("num")));   // then the cart reloads with the new quantity
        // The nested list is looked up again on each poll because the reload replaces the rows
        // that were read before the click.
        waitUntil(() -> "2".equals(((TextView) row((ListView) row(shops, 0).findViewById(R.id.my_listView), 0)
                .findViewById(R.id.num)).getText().toString()));

        // The all button ticks every line, and yixuanshu counts ticked lines, not pieces: 2 lines
        // here, although the apple quantity is 2.
        click(cart.findViewById(R.id.xuanzezuizhong));
        assertEquals("2", ((TextView) cart.findViewById(R.id.yixuanshu)).getText().toString());
        click(cart.findViewById(R.id.jiesuan));
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(shopping_OK_Activity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("38.00", confirm.getStringExtra("totalAmount")); // 25.00 + 5.00 delivery + 6.00 + 2.00 delivery

        Activity ok = Robolectric.buildActivity(shopping_OK_Activity.class, confirm).setup().get();
        // The orders list is shared with other tests, so the checks below compare against this
        // starting size rather than zero.
        int orders = Store.list("orders").size();
        click(ok.findViewById(R.id.pay));          // no address yet: refused
        settle();
        assertEquals(orders, Store.list("orders").size());

        Intent address = new Intent().putExtra("id", "addr1").putExtra("name", "张三").putExtra("phone", "13900000000")
                .putExtra("address", "人民路1号").putExtra("addressSSQ", "浙江杭州");
        click(ok.findViewById(R.id.address_ok));
        // 111 is the result code the address list sets when a row is picked, as AddressTest
        // checks, and the intent carries the same extras as that result.
        shadowOf(ok).receiveResult(shadowOf(ok).getNextStartedActivity(), 111, address);   // the address list answers
        ListView confirmed = ok.findViewById(R.id.list_view);
        View orchard = row(confirmed, 0);                          // the shops as the list draws them
        View tea = row(confirmed, 1);
        // Finds the radio buttons by their text. Delivery is ticked by default, so a new row
        // starts with its fee counted.
        RadioButton delivered = (RadioButton) find(orchard, "商家配送");
        RadioButton pickUp = (RadioButton) find(orchard, "到店自取");
        assertTrue(delivered.isChecked());
        pickUp.performClick();                                     // the orchard's goods are fetched at the shop
        assertTrue(pickUp.isChecked());
        assertFalse(delivered.isChecked());
        TextView total = ok.findViewById(R.id.totalAmount);
        ((RadioButton) find(tea, "到店自取")).performClick();       // both shops picked up: both fees off the total
        // 38.00 − 5.00 orchard fee − 2.00 tea fee = 31.00.
        assertEquals("31.00", total.getText().toString());
        ((RadioButton) find(tea, "商家配送")).performClick();       // the tea shop delivers again
        // 31.00 + 2.00 tea fee = 33.00.
        assertEquals("33.00", total.getText().toString());
        // Passing the orchard's view as convertView mimics a recycled row, so the adapter must set
        // both radio buttons from each shop's own state.
        View reused = confirmed.getAdapter().getView(1, orchard, confirmed);   // scrolled: the orchard's row is reused for the tea shop
        assertTrue(((RadioButton) find(reused, "商家配送")).isChecked());     // it shows the tea shop's own choice
        View back = confirmed.getAdapter().getView(0, reused, confirmed);
        assertTrue(((RadioButton) find(back, "到店自取")).isChecked());   // and back, with no delivery fee
        assertEquals("免运费", ((TextView) back.findViewById(R.id.yunfei)).getText().toString());
        assertEquals("33.00", total.getText().toString());                   // binding changes no shop's choice
        ((EditText) tea.findViewById(R.id.edit_text)).setText("放门口");      // a note typed for the tea shop
        click(ok.findViewById(R.id.pay));
        waitUntil(() -> shadowOf(ok).peekNextStartedActivity() != null);
        Intent pay = shadowOf(ok).getNextStartedActivity();
        assertEquals(payActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("33.00", pay.getStringExtra("qian"));         // without the orchard's 5.00 delivery
        // One order per shop, appended in the shops' list order: orchard first, tea second.
        assertEquals(orders + 2, Store.list("orders").size());
        // The orchard, picked up, stores sendType "2". The tea shop, delivered, stores "1" just
        // below.
        assertEquals("2", Store.list("orders").get(orders).get("sendType"));
        assertEquals("1", Store.list("orders").get(orders + 1).get("sendType"));
        assertEquals("放门口", Store.list("orders").get(orders + 1).get("remark"));
        // Placing the orders removes every line this account had in the cart.
        assertEquals(0, countCart(a));
    }

    /**
     * The delete confirmation must be answered before anything is removed: cancelling keeps both
     * lines, confirming empties the cart.
     */
    @Test
    public void deleteRemovesTheTickedLinesAfterTheQuestion() {
        Store.Account a = login();
        Activity cart = orchardCart(a);

        click(cart.findViewById(R.id.xuanzezuizhong));
        click(cart.findViewById(R.id.delete));
        clickInDialog("取消");
        settle();
        assertEquals(2, countCart(a));

        click(cart.findViewById(R.id.delete));
        clickInDialog("确定");
        // rel_no_sings is the view shown once the cart holds no lines.
        waitUntil(() -> cart.findViewById(R.id.rel_no_sings).getVisibility() == View.VISIBLE);
        assertEquals(0, countCart(a));
    }

    /**
     * Ticking every line by hand counts as all ticked, so the all button's next press unticks them
     * instead of ticking again.
     */
    @Test
    public void theAllButtonClearsWhenEveryLineIsTickedByHand() {
        Store.Account a = login();
        Activity cart = orchardCart(a);
        ListView shops = cart.findViewById(R.id.listview_counts);
        ListView goods = row(shops, 0).findViewById(R.id.my_listView);
        click(row(goods, 0).findViewById(R.id.checkbox));
        click(row(goods, 1).findViewById(R.id.checkbox));
        TextView ticked = cart.findViewById(R.id.yixuanshu);
        assertEquals("2", ticked.getText().toString());
        click(cart.findViewById(R.id.xuanzezuizhong));
        // The press cleared both ticks, dropping the count from 2 to 0.
        assertEquals("0", ticked.getText().toString());
    }

    @Test
    public void aReloadLeavesNothingTicked() {
        Store.Account a = login();
        Activity cart = orchardCart(a);
        ListView shops = cart.findViewById(R.id.listview_counts);
        TextView ticked = cart.findViewById(R.id.yixuanshu);
        click(row((ListView) row(shops, 0).findViewById(R.id.my_listView), 0).findViewById(R.id.checkbox));
        assertEquals("1", ticked.getText().toString());

        click(row((ListView) row(shops, 0).findViewById(R.id.my_listView), 0).findViewById(R.id.jia));   // the cart reloads, unticked
        waitUntil(() -> "2".equals(((TextView) row((ListView) row(shops, 0).findViewById(R.id.my_listView), 0)
                .findViewById(R.id.num)).getText().toString()));
        assertEquals("0", ticked.getText().toString());
        click(cart.findViewById(R.id.jiesuan));                   // refused as with nothing ticked
        settle();
        assertNull(shadowOf(cart).getNextStartedActivity());

        // Ticking the other line gives 1, not 2, so the first line's old tick was not kept out of
        // sight.
        click(row((ListView) row(shops, 0).findViewById(R.id.my_listView), 1).findViewById(R.id.checkbox));
        assertEquals("1", ticked.getText().toString());
    }

    @Test
    public void aCartRefilledAfterAnEmptyingReloadShowsNothingTicked() {
        Store.Account a = login();
        Map<String, Object> noodles = cartLine(a, "s3", "面馆", "拉面", "4.50", 1, 9, "2.00");
        ActivityController<shoppingActivity> screen = openCart();
        Activity cart = screen.get();
        // Removes the line straight from the Store, so only the next load can notice it.
        Store.list("cart").remove(noodles);                        // the line leaves the cart
        // Pausing and resuming runs onResume's load again.
        screen.pause().resume();                                   // the cart reloads empty
        waitUntil(() -> cart.findViewById(R.id.rel_no_sings).getVisibility() == View.VISIBLE);

        cartLine(a, "s3", "面馆", "米线", "6.00", 2, 9, "2.00");
        screen.pause().resume();                                   // refilled: the list shows again
        ListView shops = cart.findViewById(R.id.listview_counts);
        waitUntil(() -> shops.getAdapter().getCount() == 1 && cart.findViewById(R.id.rel_no_sings).getVisibility() == View.GONE);
        TextView ticked = cart.findViewById(R.id.yixuanshu);
        TextView total = cart.findViewById(R.id.qian_text);
        assertEquals("0", ticked.getText().toString());
        assertEquals("0", total.getText().toString());

        click(row((ListView) row(shops, 0).findViewById(R.id.my_listView), 0).findViewById(R.id.checkbox));
        assertEquals("1", ticked.getText().toString());
        // 6.00 × 2 = 12.00. The cart total adds no delivery fee, unlike the confirm screen's.
        assertEquals("12.00", total.getText().toString());
    }

    @Test
    public void theAllButtonCountsEachLineOnceAndChecksTheLinesShown() {
        Store.Account a = login();
        cartLine(a, "s3", "面馆", "拉面", "4.50", 1, 9, "2.00");
        cartLine(a, "s3", "面馆", "米线", "6.00", 2, 9, "2.00");
        ActivityController<shoppingActivity> screen = openCart();
        Activity cart = screen.get();
        ListView shops = cart.findViewById(R.id.listview_counts);
        ListView goods = row(shops, 0).findViewById(R.id.my_listView);
        TextView ticked = cart.findViewById(R.id.yixuanshu);
        click(row(goods, 0).findViewById(R.id.checkbox));          // 拉面 by hand
        click(cart.findViewById(R.id.xuanzezuizhong));
        // One line ticked by hand, then the all button: 2 lines, not 3.
        assertEquals("2", ticked.getText().toString());
        click(row(goods, 0).findViewById(R.id.checkbox));          // 拉面 off again: only 米线 is settled
        click(cart.findViewById(R.id.jiesuan));
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        // Only 米线 is settled: 6.00 × 2 = 12.00 + 2.00 delivery = 14.00.
        assertEquals("14.00", shadowOf(cart).getNextStartedActivity().getStringExtra("totalAmount"));

        cartLine(a, "s3", "面馆", "馄饨", "8.00", 1, 9, "2.00");
        screen.pause().resume();                                   // back in the cart: three lines
        waitUntil(() -> rows((ListView) row(shops, 0).findViewById(R.id.my_listView)) == 3);
        ListView now = row(shops, 0).findViewById(R.id.my_listView);
        ImageButton all = cart.findViewById(R.id.xuanzezuizhong);
        click(row(now, 0).findViewById(R.id.checkbox));
        click(row(now, 1).findViewById(R.id.checkbox));
        // With two of the three lines ticked the all button shows cc1, and it switches to cc2 once
        // the third is ticked.
        assertEquals(R.drawable.cc1, shadowOf(all.getDrawable()).getCreatedFromResId());
        click(row(now, 2).findViewById(R.id.checkbox));
        assertEquals(R.drawable.cc2, shadowOf(all.getDrawable()).getCreatedFromResId());
    }

    /** The cart with the orchard's apples and bananas, once both of its first-start loads are shown. */
    private static Activity orchardCart(Store.Account a) {
        cartLine(a, "s1", "果园", "苹果", "12.50", 1, 5, "5.00");
        cartLine(a, "s1", "果园", "香蕉", "4.00", 3, 5, "5.00");
        return openCart().get();
    }

    /** The cart once onCreate's load and then onResume's have each set its list. */
    private static ActivityController<shoppingActivity> openCart() {
        // Only create runs at first, so the adapter set by onCreate's load can be captured before
        // onResume loads again.
        ActivityController<shoppingActivity> screen = Robolectric.buildActivity(shoppingActivity.class).create();
        ListView shops = screen.get().findViewById(R.id.listview_counts);
        waitUntil(() -> shops.getAdapter() != null);
        Object first = shops.getAdapter();
        screen.start().postCreate(null).resume().visible();
        // Waiting for a different adapter instance means onResume's load has replaced the first
        // list. Tests then never click rows that are about to be swapped out.
        waitUntil(() -> shops.getAdapter() != first);
        return screen;
    }

    private static int countCart(Store.Account a) {
        int n = 0;
        for (Map<String, Object> l : Store.list("cart")) {
            // Counts only this account's lines, since other tests' accounts leave lines in the
            // shared cart list.
            n += a.accountId.equals(l.get("accountId")) ? 1 : 0;
        }
        return n;
    }
}
