package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reviewing an order awaiting review, and asking after-sale for a received one, as the order screens open them. */
@RunWith(RobolectricTestRunner.class)
public class OrderReviewTest {

    /**
     * The account signed in before each test; the order rows are built under it.
     */
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "134" + Store.nextId());
    }

    /**
     * Stores an order with the given status holding 茶杯 then 茶壶, and returns the stored map itself,
     * so changes the server makes to it show on the returned reference.
     */
    private Map<String, Object> order(String status) {
        // Wrapping Arrays.asList in an ArrayList gives a resizable list.
        List<Map<String, Object>> products = new ArrayList<>(Arrays.asList(
                MeTestSupport.row(account, "id", Store.nextId(), "productId", "p1", "name", "茶杯", "standard", "白色", "num", "1", "price", "12.00", "image", ""),
                MeTestSupport.row(account, "id", Store.nextId(), "productId", "p2", "name", "茶壶", "standard", "大", "num", "1", "price", "88.00", "image", "")));
        Map<String, Object> o = MeTestSupport.row(account, "id", Store.nextId(), "orderNo", "NO" + Store.nextId(), "shopId", "s1",
                "shopName", "一家店", "status", status, "products", products, "totalAmount", "100.00", "sendAmount", "0.00", "sendType", "1");
        Store.list("orders").add(o);
        return o;
    }

    @Test
    public void reviewsTheOrdersFirstProductWithTheTypedText() throws Exception {
        // The review screen is opened on an order seeded with status "4"; once the review is
        // posted, that status is expected to read "666".
        Map<String, Object> o = order("4");
        pinglunActivity activity = Robolectric.buildActivity(pinglunActivity.class,
                new Intent().putExtra("orderId", (String) o.get("id"))).setup().get();
        final TextView name = (TextView) activity.findViewById(R.id.name);
        // The first product is 茶杯, so seeing its name means the review is expected to target
        // product p1.
        assertTrue(MeTestSupport.waitFor(() -> "茶杯".equals(name.getText().toString())));

        ((EditText) activity.findViewById(R.id.wenzi)).setText("很好用");
        MeTestSupport.click(activity.findViewById(R.id.fabu));
        assertTrue(MeTestSupport.waitFor(activity::isFinishing));
        assertEquals("666", o.get("status"));
        // This post's review is taken to be the first one in the store.
        Map<String, Object> review = Store.list("reviews").get(0);
        assertEquals("p1", review.get("productId"));
        assertEquals("很好用", review.get("content"));
        List<String> images = ReflectionHelpers.getField(activity, "imageList");   // no picture: three empty slots posted
        assertEquals(Arrays.asList("noImage", "noImage", "noImage"), images);
    }

    @Test
    public void postsTheLastRatingChosen() throws Exception {
        Map<String, Object> o = order("4");
        pinglunActivity activity = Robolectric.buildActivity(pinglunActivity.class,
                new Intent().putExtra("orderId", (String) o.get("id"))).setup().get();
        final TextView name = (TextView) activity.findViewById(R.id.name);
        assertTrue(MeTestSupport.waitFor(() -> "茶杯".equals(name.getText().toString())));

        RatingBar stars = (RatingBar) activity.findViewById(R.id.ratingbar);
        // Two ratings in a row: only the last one, 4, should be posted, and the RatingBar's float
        // 4f reaches the server as the string "4.0".
        stars.setRating(2);
        stars.setRating(4);
        MeTestSupport.click(activity.findViewById(R.id.fabu));
        assertTrue(MeTestSupport.waitFor(activity::isFinishing));
        // The review is found by its orderId rather than by position in the list.
        Map<String, Object> review = Store.list("reviews").stream().filter(r -> o.get("id").equals(r.get("orderId"))).findFirst().get();
        assertEquals("4.0", review.get("scoreStr"));
    }

    @Test
    public void afterSaleNeedsAReasonAndMovesTheOrderToAfterSale() throws Exception {
        Map<String, Object> o = order("3");
        after_saleActivity activity = Robolectric.buildActivity(after_saleActivity.class,
                new Intent().putExtra("orderId", (String) o.get("id"))).setup().get();
        final TextView product = (TextView) activity.findViewById(R.id.shangpinming);
        assertTrue(MeTestSupport.waitFor(() -> "茶杯".equals(product.getText().toString())));

        // The first press comes with an empty reason, and the screen must still be open
        // afterwards.
        MeTestSupport.click(activity.findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(() -> true) && !activity.isFinishing());

        ((EditText) activity.findViewById(R.id.ed_yuanyin)).setText("杯子有裂纹");
        MeTestSupport.click(activity.findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(activity::isFinishing));
        // Once a reason is typed, the order seeded with status "3" is expected to move to "5" and
        // to keep the typed reason as afterRemark.
        assertEquals("5", o.get("status"));
        assertEquals("杯子有裂纹", o.get("afterRemark"));
    }
}
