/*
 * Checks WjPartnerActivity and the screens its rows open by seeding Store lists for one signed-in
 * account and asserting on the very Map objects seeded, which the app's saves update. setUp signs
 * in a new account per test and adds a partner row whose surplus commission of 100.00 the wallet
 * tests subtract from. openRow waits for a row container on the home to reach an exact child
 * count, clicks one row's Relative view and builds the started screen from the captured Intent.
 * Later screens are reached the same way, each built from
 * shadowOf(previous).getNextStartedActivity(), so the extras one screen sends become the next
 * screen's input.
 */
package com.example.administrator.wangjie.partner;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.me.activity.activity.MeTestSupport;
import com.example.administrator.wangjie.partner.bq_Business.BqBusinessActivity;
import com.example.administrator.wangjie.partner.bq_Business.BqBusinessDetailActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.VoucherImageActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.addPartnerActivityFeeActivity;
import com.example.administrator.wangjie.partner.partnerActivityFee.partnerActivityFeeActivity;
import com.example.administrator.wangjie.quwangjie.RedPacketFlow;
import com.example.administrator.wangjie.wjy_two.referrer.PartnerTasksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The partner home (as a partner's me-page button opens it) with its members, today's task and its area changed, and the screens of its rows: remaining commission
 * searched and moved to the wallet, 帮企 commissions of the month, business orders and their vouchers, activity fees and
 * their vouchers. */
@RunWith(RobolectricTestRunner.class)
public class PartnerHomeTest {

    /**
     * The signed-in account; MeTestSupport.row ties seeded rows to it and its accountId finds its
     * wallet.
     */
    private Store.Account account;
    /**
     * The seeded partner row; tests read surplusCommissionFee and addressMonth back from this map
     * after the app saves.
     */
    private Map<String, Object> partner;

    @Before
    public void setUp() {
        StandInServer.start();
        // The sign-in number takes Store.nextId(), so each test signs in as another account with
        // no rows from earlier tests.
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "125" + Store.nextId());
        // The 100.00 surplus is the base of the wallet tests: moving 40 leaves 60.00.
        partner = MeTestSupport.row(account, "name", "王", "cityId", "202", "address", "深圳", "surplusCommissionFee", "100.00");
        Store.list("partners").add(partner);
    }

    /** Opens the screen a row of the partner home's list (month or second list) starts. */
    private <T extends android.app.Activity> T openRow(WjPartnerActivity home, int list, int count, int row, Class<T> screen) throws Exception {
        // list is a row container such as monthListLinear (7 rows) or secondListLinear (3 rows);
        // waiting for the exact count makes sure every row is built before one is picked by index.
        final LinearLayout rows = (LinearLayout) home.findViewById(list);
        assertTrue(MeTestSupport.waitFor(() -> rows.getChildCount() == count));
        // The click handler sits on the row's Relative view, not on the row itself.
        rows.getChildAt(row).findViewById(R.id.Relative).performClick();
        // The screen is built from the very Intent the click started, so it gets the extras the
        // home put in.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Each call builds a new home from an empty Intent, which loads again from Store, so a second
     * call shows what earlier steps saved.
     */
    private static WjPartnerActivity home() {
        return Robolectric.buildActivity(WjPartnerActivity.class, new Intent()).setup().get();
    }

    @Test
    public void homeListsTheMembersAndOpensTheTaskUntilItIsHandedIn() throws Exception {
        // A kind "3" customer with both a name and a remarkName; the home is expected to list the
        // remark name.
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "3", "id", Store.nextId(), "name", "甲", "remarkName", "老甲"));
        // yesterday's hand-in leaves today's task open
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // A request stamped 24 hours back (24 * 3600 * 1000 ms) counts as yesterday's, so today's
        // task stays open.
        Store.list("courier.partnerRequests").add(MeTestSupport.row(account, "id", Store.nextId(), "imageList", "/img/t.png",
                "createDate", time.format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L))));
        WjPartnerActivity home = home();
        final LinearLayout members = (LinearLayout) home.findViewById(R.id.memberListLinear);
        assertTrue(MeTestSupport.waitFor(() -> members.getChildCount() == 1));
        assertEquals("老甲", ((TextView) members.getChildAt(0).findViewById(R.id.leftText)).getText().toString());
        // The task button row is visible and its tap opens PartnerTasksActivity.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_button).getVisibility());
        MeTestSupport.click(home.findViewById(R.id.ll_request_button));
        assertEquals(PartnerTasksActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A second request stamped now counts as today's hand-in.
        Store.list("courier.partnerRequests").add(MeTestSupport.row(account, "id", Store.nextId(), "imageList", "/img/t.png",
                "createDate", time.format(new Date())));
        WjPartnerActivity again = home();
        final TextView status = (TextView) again.findViewById(R.id.tv_requestStatusStr);
        // The new home shows the task as handed in, and its button then starts nothing.
        assertTrue(MeTestSupport.waitFor(() -> "已提交".equals(status.getText().toString())));
        MeTestSupport.click(again.findViewById(R.id.ll_request_button));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void changesTheAreaOnceAMonthOnlyWithADistrictPicked() throws Exception {
        WjPartnerActivity home = home();
        final TextView address = (TextView) home.findViewById(R.id.addressText);
        assertTrue(MeTestSupport.waitFor(() -> "深圳".equals(address.getText().toString())));
        // confirmed with 请选择区 still in the chain: refused (its toast doesn't show here), the month's change left unused
        MeTestSupport.click(home.findViewById(R.id.Relative1));
        // The picker opened by the Relative1 click is the latest dialog; pickArea chooses entries
        // in it level by level.
        Dialog picker = ShadowDialog.getLatestDialog();
        RedPacketFlow.pickArea(picker, "河北省");
        RedPacketFlow.pickArea(picker, "石家庄市");
        MeTestSupport.click(picker.findViewById(R.id.tv_ok));
        // The picker's ok button is followed by a confirm dialog, answered by its 确定 button.
        OrderFlow.clickInDialog("确定");

        // A new home still shows 深圳, so the pick without a district changed nothing.
        WjPartnerActivity again = home();
        final TextView shown = (TextView) again.findViewById(R.id.addressText);
        assertTrue(MeTestSupport.waitFor(() -> "深圳".equals(shown.getText().toString())));
        MeTestSupport.click(again.findViewById(R.id.Relative1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the page still offers the change
        picker = ShadowDialog.getLatestDialog();
        RedPacketFlow.pickArea(picker, "河北省");
        RedPacketFlow.pickArea(picker, "石家庄市");
        // This time the chain reaches a district, so the change goes through.
        RedPacketFlow.pickArea(picker, "长安区");
        MeTestSupport.click(picker.findViewById(R.id.tv_ok));
        OrderFlow.clickInDialog("确定");
        // The wait is on the partner map, because addressMonth appears there only once the server
        // has taken the change.
        assertTrue(MeTestSupport.waitFor(() -> partner.get("addressMonth") != null));

        // a later visit shows the new area
        final TextView later = (TextView) home().findViewById(R.id.addressText);
        // The new area shows as province, city and district joined with "/".
        assertTrue(MeTestSupport.waitFor(() -> "河北省/石家庄市/长安区".equals(later.getText().toString())));
    }

    @Test
    public void searchesAndMovesCommissionToTheWallet() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Dated today, so only this 12.00 counts toward the summary's added commission.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "m1", "name", "甲", "fee", "12.00", "time", today));
        // An older date keeps this 8.00 out of today's figure, while the search still totals it.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "4", "id", "m2", "name", "乙", "fee", "8.00", "time", "2025-03-01"));
        Map<String, Object> wallet = OrderEndpoints.wallet(account.accountId);
        // Balance 5.00 and pay password 123456 are seeded so the move's result (5.00 + 40 = 45.00)
        // and its password step can be checked.
        wallet.put("balance", "5.00");
        wallet.put("balancePayPassword", "123456");
        // With ROLETYPE "1" and the type_indent extra, the me page shows its partner button, whose
        // text 我的业绩 the wait checks.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "ROLETYPE", "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type_indent", "3")).setup().get();
        final TextView partnerText = (TextView) main.findViewById(R.id.tv_partner);
        assertTrue(MeTestSupport.waitFor(() -> "我的业绩".equals(partnerText.getText().toString())));
        MeTestSupport.click(main.findViewById(R.id.ll_partner));
        // The home is built from the Intent the me page's button started, as a partner reaches it.
        WjPartnerActivity home = Robolectric.buildActivity(WjPartnerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Row 0 of the seven-row month list opens the month summary.
        Summary_monthActivity summary = openRow(home, R.id.monthListLinear, 7, 0, Summary_monthActivity.class);
        final TextView surplus = (TextView) summary.findViewById(R.id.surplusCommissionFeeStr);
        assertTrue(MeTestSupport.waitFor(() -> "100.00".equals(surplus.getText().toString())));
        // Only today's commission, 12.00, counts as added, not the 8.00 from another day.
        assertEquals("12.00", ((TextView) summary.findViewById(R.id.addCommissionFee)).getText().toString());

        MeTestSupport.click(summary.findViewById(R.id.wjy_bar_hhrtccx));
        CommissionSearchActivity search = Robolectric.buildActivity(CommissionSearchActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        final TextView total = (TextView) search.findViewById(R.id.totalFee);
        // The search totals both commissions: 12.00 + 8.00 = 20.00.
        assertTrue(MeTestSupport.waitFor(() -> "20.00".equals(total.getText().toString())));

        MeTestSupport.click(summary.findViewById(R.id.bottomContent));
        // The summary's bottomContent starts the pay screen, which the test builds from that
        // Intent.
        Summary_month_payActivity pay = Robolectric.buildActivity(Summary_month_payActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        EditText money = (EditText) pay.findViewById(R.id.ed_money);
        // 150 is more than the 100.00 surplus, so the tap opens no dialog and the latest dialog
        // stays the same object.
        money.setText("150");
        Dialog before = ShadowDialog.getLatestDialog();
        MeTestSupport.click(pay.findViewById(R.id.chongzhi));
        assertSame(before, ShadowDialog.getLatestDialog());
        money.setText("40");
        com.example.administrator.wangjie.wjy_two.CourierTestSupport.sendButtonRested();
        MeTestSupport.click(pay.findViewById(R.id.chongzhi));
        // Typing the wallet's six-digit pay password into the dialog's code view completes the
        // move.
        OrderFlow.type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "123456");
        assertTrue(MeTestSupport.waitFor(pay::isFinishing));
        // 100.00 - 40 = 60.00 left on the partner, and 5.00 + 40 = 45.00 in the wallet.
        assertEquals("60.00", partner.get("surplusCommissionFee"));
        assertEquals("45.00", wallet.get("balance"));
    }

    @Test
    public void businessOrdersShowTheirVouchersAndOneIsAmended() throws Exception {
        // The first order carries two voucher images; the second, created a day later, carries
        // one.
        Map<String, Object> first = MeTestSupport.row(account, "id", Store.nextId(), "customerName", "甲公司", "mobile", "13800000000",
                "helpProduct", "企业邮寄", "number", 3, "totalFee", "300.00", "imageList", Arrays.asList("/img/a.png", "/img/b.png"),
                "createDate", "2026-01-02 10:00:00");
        Store.list("helpOrders").add(first);
        Store.list("helpOrders").add(MeTestSupport.row(account, "id", Store.nextId(), "customerName", "乙公司", "helpProduct", "仓储配送",
                "totalFee", "80.00", "imageList", Arrays.asList("/img/c.png"), "createDate", "2026-01-03 10:00:00"));

        // Row 0 of the home's three-row second list opens the business order list.
        BqBusinessActivity list = openRow(home(), R.id.secondListLinear, 3, 0, BqBusinessActivity.class);
        ListView listView = MeTestSupport.list(list, R.id.ListView_ui, 2);
        // Row 1 holds the older order, the one with two images, so the newer order is listed
        // first.
        View row = listView.getAdapter().getView(1, null, listView);
        row.findViewById(R.id.look).performClick();
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView images = (RecyclerView) vouchers.findViewById(R.id.mRecyclerView);
        assertTrue(MeTestSupport.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2));

        // Tapping the whole row, not its look button, opens the order's detail screen.
        row.performClick();
        BqBusinessDetailActivity detail = Robolectric.buildActivity(BqBusinessDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final EditText name = (EditText) detail.findViewById(R.id.edit_customerName);
        assertTrue(MeTestSupport.waitFor(() -> "甲公司".equals(name.getText().toString())));
        // An empty customer name is refused and the detail screen stays open.
        name.setText("");
        MeTestSupport.click(detail.findViewById(R.id.saveButton));
        assertFalse(detail.isFinishing());
        name.setText("丙公司");
        ((EditText) detail.findViewById(R.id.edit_totalFee)).setText("450");
        MeTestSupport.click(detail.findViewById(R.id.saveButton));
        assertTrue(MeTestSupport.waitFor(detail::isFinishing));
        assertEquals("丙公司", first.get("customerName"));
        assertEquals("450.00", first.get("totalFee"));
    }

    @Test
    public void theClientsRowCountsWhatItsPageLists() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Two kind "3" customers; the next line gives 乙 a commission today, which keeps 乙 out of
        // the count.
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "3", "id", "c1", "name", "甲", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "3", "id", "c2", "name", "乙", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "c2", "name", "乙", "fee", "6.00", "time", today));
        // A kind "4" customer is a linked partner and is not counted either.
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "4", "id", "p1", "name", "丙", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));

        WjPartnerActivity home = home();
        // Row 1 of the second list opens the client page.
        WJYClientActivity clients = openRow(home, R.id.secondListLinear, 3, 1, WJYClientActivity.class);
        TextView count = ((LinearLayout) home.findViewById(R.id.secondListLinear)).getChildAt(1).findViewById(R.id.rightText);
        assertEquals("1", count.getText().toString());          // 甲 only: 乙 has its commission, 丙 is a linked partner
        // The client page lists the same single customer the row counts.
        ListView list = MeTestSupport.list(clients, R.id.ListView_ui, 1);
        assertEquals("甲", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void activityFeesAmendARejectedPlanAndSendAVoucherAgain() throws Exception {
        // A plan with status "3" and one plan image.
        Map<String, Object> plan = MeTestSupport.row(account, "id", Store.nextId(), "subject", "春节活动", "planFee", "500.00", "status", "3",
                "planImageList", Arrays.asList("/img/p1.png"), "createDate", "2026-01-02 10:00:00");
        // A plan with status "6" that carries two plan images and a 300.00 voucher.
        Map<String, Object> voucher = MeTestSupport.row(account, "id", Store.nextId(), "subject", "中秋活动", "planFee", "800.00", "status", "6",
                "planImageList", Arrays.asList("/img/p2.png", "/img/p3.png"), "voucherFee", "300.00",
                "voucherImageList", Arrays.asList("/img/v1.png"), "createDate", "2026-01-03 10:00:00");
        Store.list("activityFees").add(plan);
        Store.list("activityFees").add(voucher);

        // Row 2 of the second list opens the activity fee list.
        partnerActivityFeeActivity fees = openRow(home(), R.id.secondListLinear, 3, 2, partnerActivityFeeActivity.class);
        ListView list = MeTestSupport.list(fees, R.id.ListView_ui, 2);
        // the voucher row (newest, first) shows its plan's images through its field list
        View row = list.getAdapter().getView(0, null, list);
        // The row is measured and laid out 1080 px wide, so its RecyclerView builds its children
        // and getChildAt(0) is there to click.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        ((RecyclerView) row.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.lookScheme).performClick();
        VoucherActivity images = Robolectric.buildActivity(VoucherActivity.class, shadowOf(fees).getNextStartedActivity()).setup().get();
        final RecyclerView imageList = (RecyclerView) images.findViewById(R.id.mRecyclerView);
        // The voucher row's look link shows its plan's two images.
        assertTrue(MeTestSupport.waitFor(() -> imageList.getAdapter() != null && imageList.getAdapter().getItemCount() == 2));

        // Row 1 holds the older plan with status "3", and its amend link opens the edit screen
        // filled with that plan.
        list.getAdapter().getView(1, null, list).findViewById(R.id.amendTexthdfa).performClick();
        addPartnerActivityFeeActivity amend = Robolectric.buildActivity(addPartnerActivityFeeActivity.class,
                shadowOf(fees).getNextStartedActivity()).setup().get();
        final EditText subject = (EditText) amend.findViewById(R.id.edit_subject);
        assertTrue(MeTestSupport.waitFor(() -> "春节活动".equals(subject.getText().toString())));
        subject.setText("");
        Dialog before = ShadowDialog.getLatestDialog();
        MeTestSupport.click(amend.findViewById(R.id.saveButton));
        // An empty subject opens no dialog, so the latest dialog is unchanged.
        assertSame(before, ShadowDialog.getLatestDialog());
        subject.setText("元宵活动");
        MeTestSupport.click(amend.findViewById(R.id.saveButton));
        // The save asks for confirmation; its ok button sends the change.
        MeTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(amend::isFinishing));
        // The amended plan is saved with status "1" and the new subject.
        assertEquals("1", plan.get("status"));
        assertEquals("元宵活动", plan.get("subject"));

        // Row 0 holds the voucher plan, and this link opens the voucher screen filled with its
        // 300.00.
        list.getAdapter().getView(0, null, list).findViewById(R.id.amendTextbxpz).performClick();
        VoucherImageActivity again = Robolectric.buildActivity(VoucherImageActivity.class, shadowOf(fees).getNextStartedActivity()).setup().get();
        final EditText fee = (EditText) again.findViewById(R.id.edit_voucherFee);
        assertTrue(MeTestSupport.waitFor(() -> "300.00".equals(fee.getText().toString())));
        fee.setText("800");   // not below the plan's fee
        MeTestSupport.click(again.findViewById(R.id.saveButton));
        // 800 is refused and the screen stays open.
        assertFalse(again.isFinishing());
        fee.setText("650.5");
        MeTestSupport.click(again.findViewById(R.id.saveButton));
        assertTrue(MeTestSupport.waitFor(again::isFinishing));
        assertEquals("4", voucher.get("status"));
        // The fee is typed as "650.5", stored as "650.50", and the plan's status becomes "4".
        assertEquals("650.50", voucher.get("voucherFee"));
    }

    @Test
    public void helpCommissionsOfTheMonthShowTheirOrdersVouchers() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String orderId = Store.nextId();
        Store.list("helpOrders").add(MeTestSupport.row(account, "id", orderId, "imageList", Arrays.asList("/img/a.png", "/img/b.png")));
        // This commission's id matches the seeded order, so its look button reaches that order's
        // two images.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "help", "id", orderId, "name", "甲公司", "fee", "30.00", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "help", "id", "x", "name", "乙公司", "fee", "12.50", "time", today));
        // Dated in an earlier month, so this 9.00 is left out of the month's list and total.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "help", "id", "y", "name", "旧的", "fee", "9.00", "time", "2025-01-01"));

        // Row 3 of the month list opens the month's help commissions.
        WJYCommissionActivity list = openRow(home(), R.id.monthListLinear, 7, 3, WJYCommissionActivity.class);
        ListView listView = MeTestSupport.list(list, R.id.ListView_ui, 2);
        // Only this month's two are totalled: 30.00 + 12.50 = 42.50.
        assertEquals("42.50", ((TextView) list.findViewById(R.id.totalFee)).getText().toString());
        // Row 0 is the commission tied to the seeded order, whose two images the voucher screen
        // shows.
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.look).performClick();
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView images = (RecyclerView) vouchers.findViewById(R.id.mRecyclerView);
        assertTrue(MeTestSupport.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2));
    }

    @Test
    public void aLonePointAsTheAmountIsRefusedLikeNoAmount() throws Exception {
        // The pay screen is built directly, with a 100.00 surplus in its Intent.
        Summary_month_payActivity pay = Robolectric.buildActivity(Summary_month_payActivity.class,
                new Intent().putExtra("surplusCommissionFee", "100.00")).setup().get();
        ((EditText) pay.findViewById(R.id.ed_money)).setText(".");
        Dialog before = ShadowDialog.getLatestDialog();
        MeTestSupport.click(pay.findViewById(R.id.chongzhi));
        // "." counts as no amount: no dialog opens and the screen stays.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anAmountMovesToTheWalletWhenTheSummaryHadNotAnswered() throws Exception {
        OrderEndpoints.wallet(account.accountId).put("balancePayPassword", "123456");
        // A null surplus extra, as when the tap comes before the summary has answered.
        Summary_month_payActivity pay = Robolectric.buildActivity(Summary_month_payActivity.class,
                new Intent().putExtra("surplusCommissionFee", (String) null)).setup().get();   // as a tap before the summary's answer sends it
        ((EditText) pay.findViewById(R.id.ed_money)).setText("40");
        com.example.administrator.wangjie.wjy_two.CourierTestSupport.sendButtonRested();
        MeTestSupport.click(pay.findViewById(R.id.chongzhi));
        OrderFlow.type(ShadowDialog.getLatestDialog().findViewById(R.id.icv_1), "123456");
        assertTrue(MeTestSupport.waitFor(pay::isFinishing));
        // The move still goes through, and the partner row drops from 100.00 to 60.00.
        assertEquals("60.00", partner.get("surplusCommissionFee"));
    }

    private Map<String, Object> oneImageOrder() {
        // One image, a quantity of 1 and a total of 80.00; the stored map is returned so
        // assertions see what the app saves.
        Map<String, Object> order = MeTestSupport.row(account, "id", Store.nextId(), "customerName", "乙公司", "mobile", "13800000000",
                "helpProduct", "仓储配送", "number", 1, "totalFee", "80.00", "imageList", Arrays.asList("/img/c.png"),
                "createDate", "2026-01-03 10:00:00");
        Store.list("helpOrders").add(order);
        return order;
    }

    /**
     * Builds the detail screen from an Intent holding only the order's id, and waits for 乙公司, the
     * name oneImageOrder seeds, so it suits only those orders.
     */
    private BqBusinessDetailActivity openOrder(Map<String, Object> order) throws Exception {
        BqBusinessDetailActivity detail = Robolectric.buildActivity(BqBusinessDetailActivity.class,
                new Intent().putExtra("id", (String) order.get("id"))).setup().get();
        final EditText name = (EditText) detail.findViewById(R.id.edit_customerName);
        assertTrue(MeTestSupport.waitFor(() -> "乙公司".equals(name.getText().toString())));
        return detail;
    }

    @Test
    public void aBusinessOrderWithOneImageIsSaved() throws Exception {
        Map<String, Object> order = oneImageOrder();
        BqBusinessDetailActivity detail = openOrder(order);
        ((EditText) detail.findViewById(R.id.edit_customerName)).setText("丁公司");
        MeTestSupport.click(detail.findViewById(R.id.saveButton));
        // With its single image the order saves and the screen closes.
        assertTrue(MeTestSupport.waitFor(detail::isFinishing));
        assertEquals("丁公司", order.get("customerName"));
    }

    @Test
    public void theOnlyImageOfABusinessOrderIsDeleted() throws Exception {
        BqBusinessDetailActivity detail = openOrder(oneImageOrder());
        RecyclerView images = (RecyclerView) detail.findViewById(R.id.rv_add_img);
        // The image list is measured and laid out so its first child, the one image, is there to
        // delete.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        images.layout(0, 0, 1080, images.getMeasuredHeight());
        images.getChildAt(0).findViewById(R.id.dle_img).performClick();
        // Deleting the only image leaves the add tile as the one item, and the screen stays open.
        assertEquals(1, images.getAdapter().getItemCount());   // the add tile
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aBusinessOrderListRefusedByTheServerStopsLoading() throws Exception {
        // The token and loginId are changed before the list is built, so its first load is
        // refused.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "token", "expired");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "loginId", "gone");
        final BqBusinessActivity list = Robolectric.buildActivity(BqBusinessActivity.class, new Intent()).setup().get();
        // The wait searches the whole window for the failure text.
        assertTrue(MeTestSupport.waitFor(() -> OrderFlow.find(list.getWindow().getDecorView(), "网络加载失败") != null));
    }
}
