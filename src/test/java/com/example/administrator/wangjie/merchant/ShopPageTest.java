package com.example.administrator.wangjie.merchant;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.dianpuxiangqingActivity;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.indent.shopping_OK_Activity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop page shows its logo, lists its goods, follows the shop and opens its details; the spec popup buys now and
 * adds to the cart at the chosen spec's price. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {

    @Before
    public void startServer() {
        // Each test needs the server running before any activity issues its first request.
        StandInServer.start();
    }

    @Test
    public void shopListsGoodsAndIsFollowed() throws Exception {
        // The returned account's accountId is what the stored collections row is matched on below.
        final Store.Account me = signIn(RuntimeEnvironment.application, "13900000012");
        final merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        final TextView name = (TextView) shop.findViewById(R.id.dianming);
        // The shop name showing means the details of shop 9001 have arrived from the server.
        assertTrue(waitFor(() -> "旺街水果店".equals(name.getText().toString())));
        // the shop's logo is the image the backend serves, not the error drawable
        final android.widget.ImageView logo = (android.widget.ImageView) shop.findViewById(R.id.shangbiao);
        assertTrue(waitFor(() -> logo.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable));
        // shown returns the PullToRefreshListView; getRefreshableView gives the plain ListView
        // inside, whose adapter holds the rows.
        final ListView goods = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(shop, R.id.pfl_near_ui)).getRefreshableView();
        // Subtracting the header and footer views from the adapter count leaves only the goods
        // rows, expected to be two.
        assertTrue(waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() - goods.getHeaderViewsCount()
                - goods.getFooterViewsCount() == 2));
        final TextView follow = (TextView) shop.findViewById(R.id.guanzhu);
        follow.performClick();
        assertTrue(waitFor(() -> "已关注".equals(follow.getText().toString())));
        // Following is checked both by the button text and by a stored collections row that pairs
        // this account with otherId 9001.
        assertTrue(Store.list("collections").stream().anyMatch(r -> me.accountId.equals(r.get("accountId")) && "9001".equals(r.get("otherId"))));
    }

    @Test
    public void specPopupBuysNowAndAddsToCart() throws Exception {
        final Store.Account me = signIn(RuntimeEnvironment.application, "13900000013");
        merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        // the goods as the backend keeps them, with their specs (2斤 9.90, 5斤 22.00)
        assertTrue(waitFor(() -> Store.list("goods").size() >= 2));
        // The stored goods map is turned into JSON and parsed through GsonControl, so the bean is
        // built the same way the app parses a server reply.
        commodity_xiangqing_bean oranges = GsonControl.getPerson(new com.google.gson.Gson().toJson(Store.list("goods").stream()
                .filter(g -> "8002".equals(g.get("id"))).findFirst().get()), commodity_xiangqing_bean.class);
        PopupWindowBottm popup = new PopupWindowBottm(shop, null, oranges);
        popup.showAtLocation(shop.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        final android.widget.GridView specs = (android.widget.GridView) popup.getContentView().findViewById(R.id.lv_properties1);
        // Two grid cells, one per spec; before any pick, the price shown is the first spec's 9.90.
        assertTrue(waitFor(() -> specs.getChildCount() == 2));
        assertEquals("9.90", ((TextView) popup.getContentView().findViewById(R.id.money)).getText().toString());
        // Clicking the second cell selects 5斤, and the shown price follows it to 22.00.
        specs.getChildAt(1).findViewById(R.id.standardOnes).performClick();
        assertEquals("22.00", ((TextView) popup.getContentView().findViewById(R.id.money)).getText().toString());
        popup.getContentView().findViewById(R.id.jia).performClick();
        // Two presses of plus raise the quantity from 1 to 3.
        popup.getContentView().findViewById(R.id.jia).performClick();
        popup.getContentView().findViewById(R.id.add_shop_cart).performClick();
        // The stream runs over a copy of the cart list, as the server may add to it meanwhile; the
        // line must carry quantity "3" at the selected spec's price and name.
        assertTrue(waitFor(() -> new java.util.ArrayList<>(Store.list("cart")).stream().anyMatch(l -> me.accountId.equals(l.get("accountId"))
                && "3".equals(l.get("num")) && "22.00".equals(l.get("price")) && "5斤".equals(l.get("standard")))));
        popup.getContentView().findViewById(R.id.buy).performClick();
        // peekNextStartedActivity only looks and leaves the Intent in place, so the wait does not
        // consume what getNextStartedActivity reads next.
        assertTrue(waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(shopping_OK_Activity.class.getName(), next.getComponent().getClassName());
        // The total is quantity times spec price: 3 × 22.00 = 66.00.
        assertEquals("66.00", next.getStringExtra("totalAmount"));
        // the cart lists the goods added to it, not those bought now
        final ListView shops = Robolectric.buildActivity(com.example.administrator.wangjie.indent.shoppingActivity.class).setup().get()
                .findViewById(R.id.listview_counts);
        // A single shop row whose inner list holds one line: buying the same spec now did not add
        // a second cart line.
        assertTrue(waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() == 1));
        assertEquals(1, com.example.administrator.wangjie.indent.OrderFlow.rows(
                (ListView) com.example.administrator.wangjie.indent.OrderFlow.row(shops, 0).findViewById(R.id.my_listView)));
    }

    @Test
    public void inStoreGoodsAreNotSoldOnline() {
        final Store.Account me = signIn(RuntimeEnvironment.application, "13900000014");
        merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9002")).setup().get();
        // buyType "2" with one spec in stock (9); neither buying nor adding to the cart should go
        // through.
        commodity_xiangqing_bean dumplings = GsonControl.getPerson("{\"id\":\"8003\",\"name\":\"手工水饺\",\"buyType\":\"2\","
                + "\"standardOnes\":[{\"id\":\"s3\",\"name\":\"一斤\",\"price\":\"18.00\",\"store\":\"9\"}]}", commodity_xiangqing_bean.class);
        PopupWindowBottm popup = new PopupWindowBottm(shop, null, dumplings);
        popup.showAtLocation(shop.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.buy).performClick();
        // Idling the main looper runs any posted work from the click before the next step and the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(R.id.add_shop_cart).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No screen was started and no cart line exists for this account.
        org.junit.Assert.assertNull(shadowOf(shop).getNextStartedActivity());
        assertTrue(Store.list("cart").stream().noneMatch(l -> me.accountId.equals(l.get("accountId"))));
    }

    @Test
    public void shopDetailsOpenFromTheShopPage() throws Exception {
        // Location is granted up front so the details page opened below loads at once; the next
        // test covers asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        com.example.administrator.wangjie.me.activity.activity.MeTestSupport.click(shop.findViewById(R.id.shop_relative));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(dianpuxiangqingActivity.class.getName(), next.getComponent().getClassName());
        final dianpuxiangqingActivity details = Robolectric.buildActivity(dianpuxiangqingActivity.class, next).setup().get();
        final TextView name = (TextView) details.findViewById(R.id.dianming);
        assertTrue(waitFor(() -> "旺街水果店".equals(name.getText().toString())));
        // The details page shows the shop's address, two labels and the location button, with the
        // progress view hidden once loaded.
        assertEquals("河北省石家庄市长安区中山路1号", ((TextView) details.findViewById(R.id.address_text)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) details.findViewById(R.id.labels)).getChildCount());
        assertEquals("店铺位置", ((TextView) details.findViewById(R.id.location_button)).getText().toString());
        assertEquals(android.view.View.GONE, details.findViewById(R.id.progress).getVisibility());
        com.example.administrator.wangjie.me.activity.activity.MeTestSupport.click(details.findViewById(R.id.location_button));
        Intent map = shadowOf(details).getNextStartedActivity();
        // The shop's longitude is passed to the next screen as a string extra.
        assertEquals("114.514", map.getStringExtra("longitude"));
        // The started list screen is only built from that Intent; the check is that its setup
        // completes.
        Robolectric.buildActivity(com.example.administrator.wangjie.home.commodityliebiaoActivity.class, map).setup();
        // a shop the server does not know keeps the page loading
        dianpuxiangqingActivity unknown = Robolectric.buildActivity(dianpuxiangqingActivity.class,
                new Intent().putExtra("shopId", "1")).setup().get();
        // The sleep gives the server time to answer, and idling delivers the reply; for the
        // unknown shopId "1" the progress view stays visible.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, unknown.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void shopDetailsLoadOnceLocationIsAllowed() throws Exception {
        // No permission is granted beforehand, so the page asks for one when it is built.
        dianpuxiangqingActivity details = Robolectric.buildActivity(dianpuxiangqingActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        // The request is answered by hand: the permission is granted on the application's shadow,
        // then onRequestPermissionsResult is called with PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest ask = shadowOf(details).getLastRequestedPermission();
        shadowOf(details.getApplication()).grantPermissions(ask.requestedPermissions);
        details.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        final TextView name = (TextView) details.findViewById(R.id.dianming);
        assertTrue(waitFor(() -> "旺街水果店".equals(name.getText().toString())));
        assertEquals(android.view.View.GONE, details.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aNewShopWithNoStarsNorPicturesShowsItsDetails() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Opening shop 9001 first and waiting for its row in the shops list makes sure the list is
        // filled before a new shop is added to it.
        Robolectric.buildActivity(dianpuxiangqingActivity.class, new Intent().putExtra("shopId", "9001")).setup();
        assertTrue(waitFor(() -> new java.util.ArrayList<>(Store.list("shops")).stream().anyMatch(s -> "9001".equals(s.get("id")))));
        java.util.Map<String, Object> shop = new java.util.LinkedHashMap<>();   // no star level nor images, in no city's lists
        // A fresh id makes this shop one the server has never served before.
        shop.put("id", "shop-" + Store.nextId());
        shop.put("nickName", "新开的店");
        Store.list("shops").add(shop);
        final dianpuxiangqingActivity details = Robolectric.buildActivity(dianpuxiangqingActivity.class,
                new Intent().putExtra("shopId", (String) shop.get("id"))).setup().get();
        assertTrue(waitFor(() -> details.findViewById(R.id.progress).getVisibility() == android.view.View.GONE));
        assertEquals("新开的店", ((TextView) details.findViewById(R.id.dianming)).getText().toString());
        // With no star level, the rating bar shows 0.
        assertEquals(0f, ((android.widget.RatingBar) details.findViewById(R.id.ratingbar)).getRating(), 0f);
    }

    @Test
    public void quantityStaysWithinStockAndAboveZero() {
        signIn(RuntimeEnvironment.application, "13900000015");
        merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        // Stock "2": three presses of plus stop at 2, and three presses of minus then stop at 1.
        commodity_xiangqing_bean apple = GsonControl.getPerson("{\"id\":\"8001\",\"buyType\":\"1\","
                + "\"standardOnes\":[{\"id\":\"s1\",\"name\":\"5斤\",\"price\":\"12.80\",\"store\":\"2\"}]}", commodity_xiangqing_bean.class);
        android.view.View popup = new PopupWindowBottm(shop, null, apple).getContentView();
        TextView num = (TextView) popup.findViewById(R.id.num);
        for (int i = 0; i < 3; i++) {
            popup.findViewById(R.id.jia).performClick();
        }
        assertEquals("2", num.getText().toString());
        for (int i = 0; i < 3; i++) {
            popup.findViewById(R.id.jian).performClick();
        }
        assertEquals("1", num.getText().toString());
    }

    @Test
    public void plusStopsWhenTheStockIsBelowTheQuantity() {
        signIn(RuntimeEnvironment.application, "13900000019");
        merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        // Stock "0" is below the starting quantity of 1, so plus leaves the quantity at 1.
        commodity_xiangqing_bean apple = GsonControl.getPerson("{\"id\":\"8001\",\"buyType\":\"1\","
                + "\"standardOnes\":[{\"id\":\"s1\",\"name\":\"5斤\",\"price\":\"12.80\",\"store\":\"0\"}]}", commodity_xiangqing_bean.class);
        android.view.View popup = new PopupWindowBottm(shop, null, apple).getContentView();
        popup.findViewById(R.id.jia).performClick();
        assertEquals("1", ((TextView) popup.findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void signedOutBuyingAsksForLogin() throws Exception {
        // No sign-in in this test, so the popup's buy button runs signed out.
        merchant_commodityliebiaoActivity shop = Robolectric.buildActivity(merchant_commodityliebiaoActivity.class,
                new Intent().putExtra("shopId", "9001")).setup().get();
        commodity_xiangqing_bean apple = GsonControl.getPerson("{\"id\":\"8001\",\"buyType\":\"1\","
                + "\"standardOnes\":[{\"id\":\"s1\",\"name\":\"5斤\",\"price\":\"12.80\",\"store\":\"9\"}]}", commodity_xiangqing_bean.class);
        PopupWindowBottm popup = new PopupWindowBottm(shop, null, apple);
        com.example.administrator.wangjie.me.activity.activity.MeTestSupport.click(popup.getContentView().findViewById(R.id.buy));
        assertEquals(com.example.administrator.wangjie.login.Activity.Activity.loginActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allReviewsOfTheGoods() throws Exception {
        // Two reviews for product 8004; the screen receives that id in an extra named "shopId".
        for (String text : new String[]{"很甜", "新鲜"}) {
            java.util.Map<String, Object> r = new java.util.LinkedHashMap<>();
            r.put("productId", "8004");
            r.put("memberName", "小王");
            r.put("createTime", "2026-12-13");
            r.put("content", text);
            Store.list("reviews").add(r);
        }
        com.example.administrator.wangjie.home.evaluate_allActivity reviews = Robolectric.buildActivity(
                com.example.administrator.wangjie.home.evaluate_allActivity.class, new Intent().putExtra("shopId", "8004")).setup().get();
        assertEquals("全部评价", ((TextView) reviews.findViewById(R.id.yinhang001)).getText().toString());
        // while the page loads, its state page stands in the list's place
        assertTrue(waitFor(() -> {
            // The list is looked up again on each poll and may be null, so every step guards
            // against null before the row count is read.
            PullToRefreshListView list = (PullToRefreshListView) reviews.findViewById(R.id.pfl_me_waller_list);
            ListView rows = list == null ? null : list.getRefreshableView();
            return rows != null && rows.getAdapter() != null
                    && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2;
        }));
    }
}
