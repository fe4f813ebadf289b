package com.example.administrator.wangjie.me.activity.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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

/** M5: the collection list, the small-change page and its record list, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest {

    private Application app;
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        account = MeTestSupport.signIn(app, "139" + Store.nextId());
    }

    @Test
    public void collectionsListOnlyTheCallersGoods() throws Exception {
        Store.list("collections").add(MeTestSupport.row(account, "type", "1", "name", "茶杯", "price", "12.00"));
        Store.list("collections").add(MeTestSupport.row(account, "type", "1", "name", "茶壶", "price", "88.00"));
        Store.list("collections").add(MeTestSupport.row(account, "type", "3", "nickName", "一家店"));

        collect_Activity activity = Robolectric.buildActivity(collect_Activity.class, new Intent()).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pfl_my_account)).getRefreshableView();

        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(list) == 2));
        assertEquals("茶杯", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.shangpinming2)).getText().toString());
    }

    @Test
    public void smallChangeShowsTheBalanceAndOpensItsRecords() throws Exception {
        OrderEndpoints.wallet(account.accountId).put("balance", "25.50");

        melingqianActivity activity = Robolectric.buildActivity(melingqianActivity.class, new Intent()).setup().get();
        final TextView total = (TextView) activity.findViewById(R.id.totalAmount);
        assertTrue(MeTestSupport.waitFor(() -> "25.50".equals(total.getText().toString())));

        activity.findViewById(R.id.lingqian_mingxi).performClick();
        assertEquals(jiaoyijiluActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
