package com.example.administrator.wangjie.newPages.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.scrollDown_event;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.red_dialog_event;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.ShellTestSupport.click;
import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The boss's home page shows the banners and icons the backend keeps, a banner opening its page, the gift button
 * and a claimed red packet's reward; "my receipts" opens the received parcels; its sender tab lists the sender's open
 * orders with one footer, adds the next page at the bottom and opens one; the courier's home shows his authentication
 * and capacity and a picked city. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Before
    public void backend() {
        StandInServer.start();
        entry("smallIcon", "1", "我的收货");
        entry("smallIcon", "6", "发票");
        entry("smallIcon", "4", "收费标准");
        entry("smallIcon", "7", "货车认证");
        entry("smallIcon", "8", "实名认证");
        entry("banner", "1", "新人红包");
        entry("banner", "2", "专线上线");
        // a shop's banner opens that shop
        entry("banner", "3", "旺街小店", "pageType", "3", "pageId", "77");
    }

    @After
    public void deviceLocation() {
        System.clearProperty("wangjie.location");
    }

    private static void entry(String key, String type, String name, String... more) {
        List<Map<String, Object>> icons = Store.dictionary(key);
        synchronized (icons) {
            for (Map<String, Object> i : icons) {
                if (type.equals(i.get("type"))) {
                    return;
                }
            }
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("type", type);
            i.put("name", name);
            i.put("value", StandInServer.baseUrl() + "/img/" + key + type + ".png");
            for (int k = 0; k + 1 < more.length; k += 2) {
                i.put(more[k], more[k + 1]);
            }
            icons.add(i);
        }
    }

    @Test
    public void theIconsOpenTheirScreens() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13912340601");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "PHONE", "13912340601");   // as the login keeps it
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "IP_ANDROID", "5c3e0a9d71b2f486");   // as the splash keeps it
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        System.setProperty("wangjie.location", "30.2741,120.1551,杭州市");
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = running.get();
        // the home asks for the location; allowed, the device's place reaches it and the home loads, the gift button
        // showing while the gift activity is open
        allowLocation(main);
        assertTrue(waitFor(() -> "30.2741".equals(((MyApplication) main.getApplication()).getLatApp())));
        assertTrue(waitFor(() -> main.findViewById(R.id.wjgift).getVisibility() == View.VISIBLE));
        final RecyclerView icons = main.findViewById(R.id.rv_button_type);
        assertTrue(waitFor(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == Store.dictionary("smallIcon").size()
                && icons.findViewHolderForAdapterPosition(0) != null));

        // the banners the backend keeps turn in the banner; the shop's opens its shop
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == Store.dictionary("banner").size()));
        assertTrue(waitFor(() -> {                                    // the located home may load the banner again meanwhile
            banner.setCurrentItem(2);
            for (int i = 0; i < banner.getChildCount(); i++) {
                click(banner.getChildAt(i));
            }
            return shadowOf(main).peekNextStartedActivity() != null;
        }));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(merchant_commodityliebiaoActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("77", shop.getStringExtra("shopId"));

        // a red packet claimed in the street shows its reward here
        EventBus.getDefault().post(new red_dialog_event("8.88", "5"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.money) != null));
        ShadowDialog.getLatestDialog().dismiss();

        click(icons.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyReceiptActivity.class.getName(), next.getComponent().getClassName());

        // the gift taken opens its page; back home, the gift is gone
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        click(main.findViewById(R.id.wjgift));
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").startsWith(StandInServer.baseUrl() + "/h5/gift?"));
        assertTrue(waitFor(() -> {                                    // a resume locates the home again, which asks for the gift
            running.pause().resume();
            return main.findViewById(R.id.wjgift).getVisibility() == View.GONE;
        }));
    }

    @Test
    public void signedOutTheReceiptsIconAsksForLogin() throws Exception {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView icons = main.findViewById(R.id.rv_button_type);
        assertTrue(waitFor(() -> icons.getAdapter() != null && icons.findViewHolderForAdapterPosition(0) != null));
        click(icons.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("com.example.administrator.wangjie.login.Activity.Activity.loginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSenderTabListsTheOpenOrdersAndOpensOne() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340602");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        for (String status : new String[]{"3", "6", "5"}) {
            // as SenderEndpoints stores an order: senderId, status, statusStr and its address lists
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", "96" + status);
            o.put("orderNo", "WJ96" + status);
            o.put("senderId", a.loginId);
            o.put("status", status);
            o.put("statusStr", "状态" + status);
            o.put("senderAddressList", Arrays.asList(place("张三")));
            o.put("receiverAddressList", Arrays.asList(place("李四")));
            Store.list("wjy.orders").add(o);
        }
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = running.get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        final RecyclerView orders = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // newest first, and the done order (seeded between them) left out
        assertTrue(waitFor(() -> orders.findViewHolderForAdapterPosition(1) != null));
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("WJ965", ((TextView) row.findViewById(R.id.orderNo)).getText().toString());
        assertEquals("WJ963", ((TextView) orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.orderNo)).getText().toString());

        click(row.findViewById(R.id.ll_layout));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(addresser_indentTwo.class.getName(), next.getComponent().getClassName());
        assertEquals("965", next.getStringExtra("orderId"));

        // back from the order, which was taken meanwhile: the list is loaded again, with its one footer
        for (Map<String, Object> o : Store.list("wjy.orders")) {
            o.put("status", "965".equals(o.get("id")) ? "6" : o.get("status"));
        }
        running.pause().resume();
        assertTrue(waitFor(() -> orders.getAdapter().getItemCount() == 2));
    }

    @Test
    public void theSenderTabAddsItsNextPageAtTheBottom() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340605");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        for (int i = 0; i < 51; i++) {                                // one more than the tab's page of 50
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", "97" + i);
            o.put("orderNo", "WJ97" + i);
            o.put("senderId", a.loginId);
            o.put("status", "3");
            o.put("statusStr", "待接单");
            o.put("senderAddressList", Arrays.asList(place("张三")));
            o.put("receiverAddressList", Arrays.asList(place("李四")));
            Store.list("wjy.orders").add(o);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        final RecyclerView orders = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> orders.getAdapter().getItemCount() == 50));
        EventBus.getDefault().post(new scrollDown_event(1));           // as the home's scroll posts it at the bottom
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));   // the tab's load delay
        // the last order below the first page, with the last page's footer
        assertTrue(waitFor(() -> orders.getAdapter().getItemCount() == 52));
    }

    @Test
    public void theCourierSeesHisAuthenticationAndCapacity() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340603");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "2");
        // the truck authenticated, the face check passed, a deposit of 300 allowing three orders at a time
        Store.list("courier.carAuth").add(new LinkedHashMap<>(Map.of("accountId", a.accountId, "authStatus", "2")));
        Store.list("wallets").add(new LinkedHashMap<>(Map.of("accountId", a.accountId, "balance", "0.00", "opened", Boolean.TRUE, "faceVerified", Boolean.TRUE)));
        Store.list("courier.accounts").add(new LinkedHashMap<>(Map.of("accountId", a.accountId, "depositCash", "300.00", "shareNumber", "0")));
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView icons = main.findViewById(R.id.rv_button_type);
        assertTrue(waitFor(() -> badge(icons, "发票") != null && "可接3单".contentEquals(badge(icons, "发票").getText())));
        assertEquals(View.GONE, badge(icons, "货车认证").getVisibility());
        assertEquals(View.GONE, badge(icons, "实名认证").getVisibility());
        click((View) badge(icons, "收费标准").getParent());
        Intent charges = shadowOf(main).getNextStartedActivity();
        assertEquals(courierRuleActivity.class.getName(), charges.getComponent().getClassName());
        assertEquals(StandInServer.baseUrl() + "/h5/chargeStandard", charges.getStringExtra("post"));

        // a city picked on the city page reaches the home page
        EventBus.getDefault().post(new home_city_id_event("330100", "杭州"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("已切换城市为：杭州", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTurnedHomeBuildsItsOrdersPageAgain() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13912340604");
        for (String role : new String[]{"2", "1"}) {                   // the courier's home, then the boss's
            SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", role);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
            Fragment home = main.getSupportFragmentManager().getFragments().get(0);
            assertTrue(role, waitFor(() -> home.getChildFragmentManager().getFragments().get(0).getView() != null));
        }
    }

    @Test
    public void bothHomesScrollTheOrdersWaitingToBeTaken() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340606");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", "981");
        o.put("orderNo", "WJ981");
        o.put("senderId", a.loginId);
        o.put("status", "3");
        o.put("senderDetail", "文三路1号 张三");
        Store.list("wjy.orders").add(o);
        // location refused before, so each home loads at once without it
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "COARSE_LOCATION", "1");
        for (String role : new String[]{"1", "2"}) {
            SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", role);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup line = main.findViewById(R.id.upview1);
            assertTrue(role, waitFor(() -> line.getChildCount() > 0
                    && ((TextView) line.getChildAt(0).findViewById(R.id.text11)).getText().toString().contains("文三路1号 张三")));
        }
    }

    /** Taps 同意 on the home's location notice and allows the request that follows, as a person would. */
    private static void allowLocation(MainActivity main) {
        Dialog notice = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.context) != null
                && ((TextView) d.findViewById(R.id.context)).getText().toString().contains("位置信息")).findFirst().get();
        click(notice.findViewById(R.id.ok));
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(ask.requestedPermissions);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent shown = shadowOf(main).peekNextStartedActivity();
        if (shown != null && shown.getComponent() == null) {
            shadowOf(main).getNextStartedActivity();                   // the system's permission screen, answered above
        }
    }

    /** The badge of the home icon with the given name, once the icons are bound. */
    private static TextView badge(RecyclerView icons, String name) {
        for (int i = 0; i < icons.getChildCount(); i++) {
            View item = icons.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_type_text)).getText())) {
                return item.findViewById(R.id.CertificationNoFlag);
            }
        }
        return null;
    }

    private static Map<String, Object> place(String name) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("name", name);
        r.put("address", "杭州市西湖区文三路1号");
        return r;
    }
}
