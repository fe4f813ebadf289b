/*
 * Opens MainActivity on the me tab, which the type_indent extra 3 selects, with role 1 set in
 * @Before. It checks what a signed-in sender sees against what a signed-out visitor sees. The
 * signed-in test seeds two unpaid orders in Store before the activity starts, so the first load
 * counts them. The signed-out test makes no signIn, so no session exists.
 */
package com.example.administrator.wangjie.newPages.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.activity.me_shezhi_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.ShellTestSupport.click;
import static com.example.administrator.wangjie.ShellTestSupport.signIn;
import static com.example.administrator.wangjie.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab (type_indent "3"): profile and the sender's order counts; its buttons, or login when signed out. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {

    @Before
    public void backend() {
        StandInServer.start();
        // The role is stored before openMe builds the activity, because the tab layout depends on
        // it.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");
    }

    /**
     * The extra is read when the activity starts, so it has to be on the launch intent.
     */
    private static MainActivity openMe() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type_indent", "3")).setup().get();
    }

    @Test
    public void showsTheMemberAndTheOrdersToPayAndOpensThem() throws Exception {
        Store.Account a = signIn(RuntimeEnvironment.getApplication(), "13912340301");
        for (String id : new String[]{"9301", "9302"}) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", id);
            // Status 1 orders with this account's loginId as sender are what the to-pay count adds
            // up, giving 2 here.
            o.put("status", "1");
            o.put("senderId", a.loginId);
            Store.list("wjy.orders").add(o);
        }
        final MainActivity main = openMe();
        final TextView toPay = main.findViewById(R.id.FJ_PayGoods_num);
        final TextView name = main.findViewById(R.id.denglu);
        // Both the count and the account's nickname in denglu must be shown before any button is
        // tapped.
        assertTrue(waitFor(() -> "2".contentEquals(toPay.getText()) && a.nickName.contentEquals(name.getText())));

        click(main.findViewById(R.id.FJ_PayGoods));
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(addresser_tab_indentActivity.class.getName(), orders.getComponent().getClassName());
        // The to-pay button opens the order tabs on tab 1.
        assertEquals("1", orders.getStringExtra("type_indent"));
        click(main.findViewById(R.id.shezhi));
        assertEquals(me_shezhi_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTheOrderButtonsAskForLogin() {
        MainActivity main = openMe();
        // With no session, the same button starts login instead of the order tabs.
        click(main.findViewById(R.id.FJ_PayGoods));
        assertEquals(loginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请登录，全民旺街邮啦", ((TextView) main.findViewById(R.id.denglu)).getText().toString());
        // rows the page's click list does not bind are not offered
        for (int row : new int[]{R.id.wodelingqian, R.id.yinhangka, R.id.wodeshoucang, R.id.shouhuodizhi, R.id.woyaohezuo, R.id.OrderRevenue}) {
            // Each listed row is hidden, while the settings row checked next stays visible.
            assertEquals(View.GONE, main.findViewById(row).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.shezhi).getVisibility());
    }
}
