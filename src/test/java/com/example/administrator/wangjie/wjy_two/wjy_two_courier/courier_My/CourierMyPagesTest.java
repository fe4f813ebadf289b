/*
 * Drives the courier's "My" pages under Robolectric against the StandInServer backend. Each test
 * signs in a fresh account through CourierTestSupport, seeds store rows for it, builds the
 * activity, and polls with waitFor until the asynchronous replies reach the views. setUp gives
 * every test a courier.accounts row with a 300.00 deposit and 5 invite numbers, and it keeps that
 * row's map so tests can check what the endpoints wrote back. Pages are followed through started
 * intents: a test taps a view, reads the next started activity from the shadow, and builds that
 * activity from the same intent.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courier's deposit, what it lets him take, its records, invite numbers, earnings by month and the rule pages. */
@RunWith(RobolectricTestRunner.class)
public class CourierMyPagesTest {

    private Application app;
    private Store.Account account;
    /**
     * The courier.accounts row made in setUp. The invite test reads shareNumber from this map
     * after cashing, so it relies on this map being the row the endpoint changes.
     */
    private Map<String, Object> courier;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        account = CourierTestSupport.signIn(app);
        // Key/value pairs follow the table name. shareNumber is stored as the string "5", so later
        // checks compare strings, not numbers.
        courier = CourierTestSupport.add("courier.accounts", account, "depositCash", "300.00", "shareNumber", "5",
                "explain", "邀请好友成为快递员可获得邀请数");
    }

    @Test
    public void depositShowsAndOpensItsRecords() throws Exception {
        // Two deposit records of 200.00 and 100.00, adding up to the 300.00 shown. The detail list
        // must end with exactly these two rows.
        CourierTestSupport.add("courier.records", account, "title", "缴纳保证金", "amount", "200.00", "createDate", "2026-11-01 10:00:00");
        CourierTestSupport.add("courier.records", account, "title", "缴纳保证金", "amount", "100.00", "createDate", "2026-12-01 10:00:00");

        // One order in status "5" for this courier's loginId. This is the order the canNumber of 3
        // takes off the maxNumber of 4.
        CourierTestSupport.order("5", account.loginId);

        // by the deposit rule: 300.00 takes three at a time, invite numbers one more, one order is in hand
        MyPledgeActivity pledge = Robolectric.buildActivity(MyPledgeActivity.class, new Intent()).setup().get();
        final TextView deposit = pledge.findViewById(R.id.depositCash);
        // Only the deposit text is polled. maxNumber and canNumber are read once, without waiting,
        // so they must already be set by the time the deposit is shown.
        assertTrue(CourierTestSupport.waitFor(() -> "¥ 300.00".equals(deposit.getText().toString())));
        assertEquals("4", ((TextView) pledge.findViewById(R.id.maxNumber)).getText().toString());
        assertEquals("3", ((TextView) pledge.findViewById(R.id.canNumber)).getText().toString());

        // The detail link must start Pledge_detailActivity, and the test builds that page from the
        // very intent it was given.
        CourierTestSupport.click(pledge.findViewById(R.id.detail_text));
        Intent next = shadowOf(pledge).getNextStartedActivity();
        assertEquals(Pledge_detailActivity.class.getName(), next.getComponent().getClassName());
        Pledge_detailActivity detail = Robolectric.buildActivity(Pledge_detailActivity.class, next).setup().get();
        // Header and footer views that the pull-to-refresh list adds are subtracted, so the count
        // of 2 covers only the two deposit records.
        final ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(detail, R.id.pfl_me_waller_list)).getRefreshableView();
        assertTrue(CourierTestSupport.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2));
    }

    @Test
    public void inviteNumbersAreCashedOnlyWhenTypedAndAvailable() throws Exception {
        ed_numberActivity activity = Robolectric.buildActivity(ed_numberActivity.class, new Intent()).setup().get();
        final TextView shown = activity.findViewById(R.id.shareNumber);
        assertTrue(CourierTestSupport.waitFor(() -> "5".equals(shown.getText().toString())));
        EditText number = activity.findViewById(R.id.ed_number);

        // The first tap is made with the field empty, and the second with 7, more than the 5 held.
        // settle lets both replies land before the stored count is checked to still be "5".
        CourierTestSupport.click(activity.findViewById(R.id.ok));
        number.setText("7");
        CourierTestSupport.click(activity.findViewById(R.id.ok));
        CourierTestSupport.settle();
        assertEquals("5", courier.get("shareNumber"));

        // 2 of the 5 is accepted: 5 − 2 leaves 3, both on the page and in the account row.
        number.setText("2");
        CourierTestSupport.click(activity.findViewById(R.id.ok));
        assertTrue(CourierTestSupport.waitFor(() -> "3".equals(shown.getText().toString())));
        assertEquals("3", courier.get("shareNumber"));
    }

    @Test
    public void earningsShowOneMonthAtATime() throws Exception {
        // Dates come from the current clock so the entries fall in the page's current month.
        // Calendar.add moves back into the previous year when the month is January.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        CourierTestSupport.add("courier.income", account, "title", "订单收益", "amount", "12.50", "createDate", f.format(c.getTime()));
        CourierTestSupport.add("courier.income", account, "title", "订单收益", "amount", "7.50", "createDate", f.format(c.getTime()));
        c.add(Calendar.MONTH, -1);
        CourierTestSupport.add("courier.income", account, "title", "订单收益", "amount", "3.00", "createDate", f.format(c.getTime()));

        earningsActivity activity = Robolectric.buildActivity(earningsActivity.class, new Intent()).setup().get();
        final TextView total = activity.findViewById(R.id.total_text);
        final ListView list = activity.findViewById(R.id.ListView_ui);
        // This month is 12.50 + 7.50 = 20.00. The 3.00 from last month is left out, which leaves
        // two rows in the list.
        assertTrue(CourierTestSupport.waitFor(() -> "¥ 20.00".equals(total.getText().toString())));
        assertEquals(2, list.getAdapter().getCount());

        // last_month switches the total and the list to the previous month, which holds only the
        // 3.00 entry.
        CourierTestSupport.click(activity.findViewById(R.id.last_month));
        assertTrue(CourierTestSupport.waitFor(() -> "¥ 3.00".equals(total.getText().toString())));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void rulePageLoadsTheGivenUrlUnderItsTitle() {
        // Only post is given here, so the bar shows the page's default title.
        Intent intent = new Intent(app, courierRuleActivity.class).putExtra("post", "https://h5.example/rule");
        courierRuleActivity page = Robolectric.buildActivity(courierRuleActivity.class, intent).setup().get();
        assertEquals("快递员规则", ((TextView) page.findViewById(R.id.wjy_bar_title)).getText().toString());
        assertEquals("https://h5.example/rule", shadowOf((WebView) page.findViewById(R.id.wb_goods)).getLastLoadedUrl());

        // The same intent still carries post and now also carries name. A page built from it shows
        // that name in place of the default.
        intent.putExtra("name", "发件须知");
        page = Robolectric.buildActivity(courierRuleActivity.class, intent).setup().get();
        assertEquals("发件须知", ((TextView) page.findViewById(R.id.wjy_bar_title)).getText().toString());
    }

    @Test
    public void inviteNumbersShowTheShareCodeAndLeadAVerifiedCourierToCashingThem() throws Exception {
        // This account's wallet is marked as opened and face verified before the invite page loads
        // it.
        Map<String, Object> wallet = OrderEndpoints.wallet(account.accountId);
        wallet.put("opened", Boolean.TRUE);
        wallet.put("faceVerified", Boolean.TRUE);
        joinNumberActivity numbers = Robolectric.buildActivity(joinNumberActivity.class, new Intent()).setup().get();
        Intent[] opened = new Intent[1];
        // once the switch and the wallet are known the invite page is opened ready to cash ("4")
        assertTrue(CourierTestSupport.waitFor(() -> {
            CourierTestSupport.click(numbers.findViewById(R.id.share_number));
            opened[0] = shadowOf(numbers).getNextStartedActivity();
            return "4".equals(opened[0].getStringExtra("flag"));
        }));
        get_NumberActivity invite = Robolectric.buildActivity(get_NumberActivity.class, opened[0]).setup().get();
        TextView code = invite.findViewById(R.id.code);
        // The share code shown is the courier's own loginId.
        assertTrue(CourierTestSupport.waitFor(() -> account.loginId.equals(code.getText().toString())));
        // The number field of the invite page leads to the page where invite numbers are cashed.
        CourierTestSupport.click(invite.findViewById(R.id.ed_number));
        assertEquals(ed_numberActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courierCentreShowsHowManyOrdersCanBeTaken() throws Exception {
        courierMyActivity centre = Robolectric.buildActivity(courierMyActivity.class, new Intent()).setup().get();
        TextView join = centre.findViewById(R.id.joinNumber);
        // by the deposit rule as above, with no order in hand
        assertTrue(CourierTestSupport.waitFor(() -> "4笔".equals(join.getText().toString())));
    }

    @Test
    public void rulesIconOfTheCourierHomeOpensTheRulesPage() throws Exception {
        // The dictionary list is shared, so it is locked and seeded only when empty. Position 0 is
        // this rules icon only if the list started empty.
        List<Map<String, Object>> icons = Store.dictionary("smallIcon");
        synchronized (icons) {
            if (icons.isEmpty()) {
                Map<String, Object> rules = new LinkedHashMap<>(Map.of("type", "5", "name", "自邮规则"));
                rules.put("value", StandInServer.baseUrl() + "/img/rules.png");
                icons.add(rules);
            }
        }
        SharedPreferencesUtil.put(app, "ROLETYPE", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shown = main.findViewById(R.id.rv_button_type);
        // Polled until the adapter exists and position 0 has a view holder to tap.
        assertTrue(CourierTestSupport.waitFor(() -> shown.getAdapter() != null && shown.findViewHolderForAdapterPosition(0) != null));
        CourierTestSupport.click(shown.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Other activities may have been started before the tap. The loop drains them in order
        // until it reaches the rules page's intent.
        while (next != null && !courierRuleActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        // The icon's value holds only its image URL. The rules page is opened with the
        // /h5/courierRule path under the same base URL.
        assertEquals(StandInServer.baseUrl() + "/h5/courierRule", next.getStringExtra("post"));
    }
}
