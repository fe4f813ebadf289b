/*
 * Drives the shop-order tabs and the order detail screen against Store rows made by OrderFlow's
 * helpers. Each test signs in, creates orders with a status and amount, and hosts either the full
 * tab screen or a single tab fragment. It then taps rows and waits for Store or the views to
 * change. Beyond cancel, pay, confirm, claim and share, the tests check that tabs made visible
 * before their views exist still load later. They also check that a reply updates the row it
 * belongs to, and that each screen owns its own fragments.
 */
package com.example.administrator.wangjie.indent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.dialog.share_dialog;
import com.example.administrator.wangjie.indent.fragment.AcceptGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.AllGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.PayGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.RefundGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.SendGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.estimateGoodsFragment;
import com.example.administrator.wangjie.pay.payActivity;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My shop orders in tabs (all orders): cancel, pay, confirm receipt, claim the red packet and share it; a cancel marks its
 * own order though another row is tapped before the answer; a second my-orders screen has its own tabs; the order detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Test
    public void allOrdersTabCancelsPaysConfirmsAndClaimsThePacket() throws Exception {
        Store.Account a = login();
        Map<String, Object> unpaid = order(a, "1", "20.00");
        Map<String, Object> shipped = order(a, "3", "8.00");
        Map<String, Object> toPay = order(a, "1", "15.00");
        // Opens the screen on the all-orders tab, which must be the first fragment added.
        AppCompatActivity tabs = Robolectric.buildActivity(indent_tab_Activity.class,
                new Intent().putExtra("type_indent", "0")).setup().get();
        Fragment all = tabs.getSupportFragmentManager().getFragments().get(0);
        assertTrue(all instanceof AllGoodsFragment);
        ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(all.getView(), R.id.pfl_indent_list)).getRefreshableView();
        waitUntil(() -> rows(list) == 3);
        // newest first: toPay, shipped, unpaid

        // an unpaid order's red packet cannot be claimed yet
        click(row(list, 0).findViewById(R.id.get_bag));
        settle();
        assertEquals("1", toPay.get("isXfhb"));

        // Row 2 is the oldest order. Cancelling it must set its status to "10" in Store.
        click(row(list, 2).findViewById(R.id.dingdanxiangqing));   // 取消订单
        waitUntil(() -> "10".equals(unpaid.get("status")));

        // Paying starts the payment screen with the order's amount as qian and its id as orderIds.
        click(row(list, 0).findViewById(R.id.querenshouhuo));      // 付款
        Intent pay = shadowOf(tabs).getNextStartedActivity();
        assertEquals(payActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("15.00", pay.getStringExtra("qian"));
        assertEquals(toPay.get("id"), pay.getStringExtra("orderIds"));

        TextView confirm = row(list, 1).findViewById(R.id.dingdanxiangqing);
        assertEquals("确认收货", confirm.getText().toString());
        click(confirm);
        clickInDialog("确定");
        // Confirming sets the shipped order's status to "4" and then opens the review screen.
        waitUntil(() -> "4".equals(shipped.get("status")));
        // Waits for the Intent with peek so the next line can still take it.
        waitUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertTrue(shadowOf(tabs).getNextStartedActivity().getComponent().getClassName().endsWith("pinglunActivity"));

        // 待评价: a review tapped there; that tab stays alive and hears a later share too
        ViewPager pager = tabs.findViewById(R.id.easy_vp1);
        // Moves to the fifth tab without animation. That tab reloads its list once it is shown.
        pager.setCurrentItem(4, false);
        Fragment estimate = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof estimateGoodsFragment).findFirst().get();
        waitUntil(() -> estimate.getView().findViewById(R.id.pfl_indent_list) != null);   // the tab reloads once shown
        ListView toReview = ((PullToRefreshListView) estimate.getView().findViewById(R.id.pfl_indent_list)).getRefreshableView();
        waitUntil(() -> rows(toReview) == 1);
        click(row(toReview, 0).findViewById(R.id.querenshouhuo));   // 评论订单
        assertTrue(shadowOf(tabs).getNextStartedActivity().getComponent().getClassName().endsWith("pinglunActivity"));
        pager.setCurrentItem(0, false);                                // back to 全部

        // The balance starts at "0.00", and claiming the shipped order's packet must raise it to
        // "0.20" and set isXfhb to "2".
        String before = (String) OrderEndpoints.wallet(a.accountId).get("balance");
        click(row(list, 1).findViewById(R.id.get_bag));
        waitUntil(() -> "2".equals(shipped.get("isXfhb")));
        assertEquals("0.00", before);
        assertEquals("0.20", OrderEndpoints.wallet(a.accountId).get("balance"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // A second claimed but unshared packet is added so the checks can prove that sharing pays
        // only the packet whose dialog was shown.
        Map<String, Object> newer = order(a, "4", "30.00");        // a newer packet, claimed elsewhere and not yet shared
        newer.put("isXfhb", "2");
        newer.put("packetAmount", "0.30");
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("分享", ((TextView) packet.findViewById(R.id.in_money)).getText().toString());
        click(packet.findViewById(R.id.in_money));                // share it: the consumption packet's own page
        waitUntil(() -> ShadowDialog.getLatestDialog() != packet);
        // The share sheet's click listener is an inner class. Its synthetic this$0 field leads
        // back to the share_dialog, whose name field shows which packet the sheet shares.
        Object sheet = shadowOf((View) ShadowDialog.getLatestDialog().findViewById(R.id.friend)).getOnClickListener();
        Field outer = sheet.getClass().getDeclaredField("this$0"), name = share_dialog.class.getDeclaredField("name");
        outer.setAccessible(true);
        name.setAccessible(true);
        assertEquals("旺街消费红包", name.get(outer.get(sheet)));
        Dialog sheetDialog = ShadowDialog.getLatestDialog();
        // Counts the dialogs shown so far so the test can require exactly one more after the share
        // event.
        int dialogs = ShadowDialog.getShownDialogs().size();
        EventBus.getDefault().post(new share_if_eventbus("share_ok"));   // every tab hears it; the tab whose dialog it came from reports it
        waitUntil(() -> ShadowDialog.getLatestDialog() != sheetDialog && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0.20") != null);
        settle();                                                         // a second report (from 待评价) would answer 继续加油哦！
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The balance is 0.20 from the claim plus 0.20 from sharing. Exactly one share row must
        // exist for this packet.
        assertEquals("0.40", OrderEndpoints.wallet(a.accountId).get("balance"));   // shared: pays what the packet holds, once
        assertEquals(1, Store.list("packetShares").stream().filter(x -> shipped.get("packetId").equals(x.get("packetId"))).count());

        Dialog paid = ShadowDialog.getLatestDialog();
        // Posting the same event again must only show the encouragement dialog. It must not pay
        // anything or record a share for the newer packet.
        EventBus.getDefault().post(new share_if_eventbus("share_ok"));   // a repeat report for the packet shared: nothing more
        waitUntil(() -> ShadowDialog.getLatestDialog() != paid && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续加油哦！") != null);
        assertEquals("0.40", OrderEndpoints.wallet(a.accountId).get("balance"));
        assertTrue(Store.list("packetShares").stream().noneMatch(x -> newer.get("packetId").equals(x.get("packetId"))));
    }

    @Test
    public void myOrdersOpenedAgainWhileTheFirstIsStillOpenShowTheirOwnTabs() {
        Store.Account a = login();
        order(a, "1", "20.00");
        Intent unpaid = new Intent().putExtra("type_indent", "1");
        AppCompatActivity first = Robolectric.buildActivity(indent_tab_Activity.class, unpaid).setup().get();
        AppCompatActivity second = Robolectric.buildActivity(indent_tab_Activity.class, unpaid).setup().get();
        for (AppCompatActivity tabs : new AppCompatActivity[]{first, second}) {
            Fragment pay = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayGoodsFragment).findFirst().get();
            // Both screens use the same Intent, but each unpaid tab must belong to its own
            // activity and load its own single row.
            assertSame(tabs, pay.getActivity());                    // its own unpaid tab, not the other screen's
            ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(pay.getView(), R.id.pfl_indent_list)).getRefreshableView();
            waitUntil(() -> rows(list) == 1);
        }
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() {
        Store.Account a = login();
        Map<String, Object> o = order(a, "1", "20.00");
        Activity detail = Robolectric.buildActivity(indentxiangqingActivity.class,
                new Intent().putExtra("order_id", (String) o.get("id"))).setup().get();
        TextView number = detail.findViewById(R.id.dingdanbiaohao_num);
        waitUntil(() -> o.get("orderNo").equals(number.getText().toString()));
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.indent_leixing)).getText().toString());

        click(detail.findViewById(R.id.left_bu));                    // 付款
        assertEquals(payActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail.findViewById(R.id.right_bu));                   // 取消订单
        // Cancelling from the detail screen finishes it and sets the order's status to "10".
        waitUntil(detail::isFinishing);
        assertEquals("10", o.get("status"));
    }

    @Test
    public void theUnpaidTabShownBeforeItsViewIsMadeListsItsOrders() {
        Store.Account a = login();
        order(a, "1", "20.00");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PayGoodsFragment pay = new PayGoodsFragment();
        // Marking the tab visible before it has a view, then running all queued and delayed tasks,
        // makes its refresh come due before the view exists.
        pay.setUserVisibleHint(true);                               // the pager shows the tab before its view is made
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();         // the delayed refresh comes due first
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pay).commitNow();
        ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(pay.getView(), R.id.pfl_indent_list)).getRefreshableView();
        // The tab must still list the order once it is added.
        waitUntil(() -> rows(list) == 1);
        // Destroying the host at the end stops the fragment from outliving the test.
        host.pause().stop().destroy();
    }

    @Test
    public void theOtherOrderTabsShownBeforeTheirViewsAreMadeAreBuiltLater() {
        login();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Fragment[] tabs = {new AllGoodsFragment(), new SendGoodsFragment(), new AcceptGoodsFragment(),
                new estimateGoodsFragment(), new RefundGoodsFragment()};
        // the pager shows each tab before its view is made; the delayed refresh comes due first
        assertTrue(com.example.administrator.wangjie.ShellTestSupport.everyTabShownEarlyIsBuiltLater(host.get(), tabs));
        host.pause().stop().destroy();
    }

    @Test
    public void theUnpaidTabMarksTheCancelledOrderThoughAnotherRowIsTappedBeforeTheAnswer() {
        cancelThenTapTheOtherRow(new PayGoodsFragment());
    }

    @Test
    public void theAllOrdersTabMarksTheCancelledOrderThoughAnotherRowIsTappedBeforeTheAnswer() {
        cancelThenTapTheOtherRow(new AllGoodsFragment());
    }

    /** Two unpaid orders in the tab: the older one cancelled, the newer one tapped before the cancel is answered. */
    private static void cancelThenTapTheOtherRow(Fragment tab) {
        Store.Account a = login();
        order(a, "1", "20.00");
        order(a, "1", "15.00");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(tab.getView(), R.id.pfl_indent_list)).getRefreshableView();
        waitUntil(() -> rows(list) == 2);
        // performClick returns true only when a click listener is set, so this also checks that
        // the cancel button is wired.
        assertTrue(row(list, 1).findViewById(R.id.dingdanxiangqing).performClick());   // 取消订单, not yet answered
        click(row(list, 0).findViewById(R.id.relati));                                 // the other row
        // Once the answer arrives, only the cancelled order's button is hidden, and the newer row
        // tapped in between keeps its button.
        waitUntil(() -> row(list, 1).findViewById(R.id.dingdanxiangqing).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.dingdanxiangqing).getVisibility());
        host.pause().stop().destroy();
    }

    @Test
    public void anOrderListTheServerRefusesStopsLoading() {
        login();
        Context c = RuntimeEnvironment.getApplication();
        // Overwrites all three session values with ones the server does not recognise, so the list
        // request is refused.
        SharedPreferencesUtil.put(c, "ACCOUNTID", "gone");           // a session the server no longer knows
        SharedPreferencesUtil.put(c, "token", "gone");
        SharedPreferencesUtil.put(c, "loginId", "gone");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AllGoodsFragment all = new AllGoodsFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, all).commitNow();
        // The refused load must end on the fail page instead of spinning indefinitely.
        waitUntil(() -> find(all.getView(), "网络加载失败") != null);   // the refused load ends, not loading forever
        host.pause().stop().destroy();
    }
}
