package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.activity.MeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** This month's 旺街邮 commissions, as monthListAdapter opens them (type "3"), and a member's detail. */
@RunWith(RobolectricTestRunner.class)
public class LinkPartnerCommissionActivityTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "136" + Store.nextId());
    }

    @Test
    public void listsThisMonthsMembersWithTheirTotal() throws Exception {
        // Today's date in the stored time format, so the rows dated with it fall in the current
        // month.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "m1", "name", "张三", "fee", "10.50", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "m2", "name", "李四", "fee", "4.50", "time", today));
        // Two rows that must not be listed: m3 has kind 4, not the requested 3, and m4 is dated
        // outside the current month.
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "4", "id", "m3", "name", "王五", "fee", "99", "time", today));
        Store.list("partnerCommissions").add(MeTestSupport.row(account, "kind", "3", "id", "m4", "name", "旧的", "fee", "7", "time", "2018-01-01"));

        LinkPartnerCommissionActivity activity = Robolectric.buildActivity(LinkPartnerCommissionActivity.class,
                new Intent().putExtra("type", "3")).setup().get();
        final ListView list = (ListView) com.example.administrator.wangjie.ShellTestSupport.shown(activity, R.id.ListView_ui);
        final TextView total = (TextView) activity.findViewById(R.id.totalFee);

        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(list) == 2));
        // The total sums only the two listed rows, 10.50 + 4.50 = 15.00, shown with two decimals.
        assertEquals("15.00", total.getText().toString());

        // Row 1 is 李四, the second stored kind-3 row, so the started intent must carry id m2.
        list.getAdapter().getView(1, null, list).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkPartnerCommissionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("id"));

        // the member's detail: its fields as rows, the phone masked until 显示 is tapped
        Store.list("partnerCustomers").add(MeTestSupport.row(account, "kind", "3", "id", "m2", "name", "李四",
                "mobile", "13900000002", "createDate", "2026-01-01 10:00:00", "linkStatus", 0));
        // Built from the intent the list started, so the detail page loads the member by the id m2
        // it carries.
        LinkPartnerCommissionDetailActivity detail = Robolectric.buildActivity(LinkPartnerCommissionDetailActivity.class, next)
                .setup().get();
        final RecyclerView fields = (RecyclerView) detail.findViewById(R.id.mRecyclerView);
        // Five field rows are expected, and row 1 holds the mobile.
        assertTrue(MeTestSupport.waitFor(() -> fields.getChildCount() == 5));
        TextView phone = (TextView) fields.getChildAt(1).findViewById(R.id.value);
        // The mask keeps the first three and last four digits of 13900000002 and replaces the
        // middle four with asterisks.
        assertEquals("139****0002", phone.getText().toString());
        MeTestSupport.click(fields.getChildAt(1).findViewById(R.id.look));
        assertEquals("13900000002", phone.getText().toString());
    }
}
