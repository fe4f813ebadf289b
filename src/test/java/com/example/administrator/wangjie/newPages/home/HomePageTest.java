package com.example.administrator.wangjie.newPages.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

/** S4: the boss's home page shows the banners and icons the backend keeps; "my receipts" opens the received parcels;
 * its sender tab lists the sender's open orders and opens one. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Before
    public void backend() {
        StandInServer.start();
        entry("smallIcon", "1", "我的收货");
        entry("smallIcon", "6", "发票");
        entry("banner", "1", "新人红包");
        entry("banner", "2", "专线上线");
    }

    private static void entry(String key, String type, String name) {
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
            icons.add(i);
        }
    }

    @Test
    public void theIconsOpenTheirScreens() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13912340601");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView icons = main.findViewById(R.id.rv_button_type);
        assertTrue(waitFor(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == 2
                && icons.findViewHolderForAdapterPosition(0) != null));

        // the banners the backend keeps turn in the banner
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == Store.dictionary("banner").size()));

        click(icons.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyReceiptActivity.class.getName(), next.getComponent().getClassName());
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
    }

    private static Map<String, Object> place(String name) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("name", name);
        r.put("address", "杭州市西湖区文三路1号");
        return r;
    }
}
