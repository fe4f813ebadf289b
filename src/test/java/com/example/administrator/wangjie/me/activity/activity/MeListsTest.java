package com.example.administrator.wangjie.me.activity.activity;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.pay.chongzhi_two_Activity;
import com.example.administrator.wangjie.pay.pay_tixian_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The collection list, the small-change page (recharge, withdrawal) and its record lists (all, and by channel), invoice titles. */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest {

    private Application app;
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Phone "139" plus the next store id gives each test its own account, so rows seeded by
        // other tests belong to other accounts.
        account = MeTestSupport.signIn(app, "139" + Store.nextId());
    }

    @Test
    public void collectionsListOnlyTheCallersGoods() throws Exception {
        // There are two goods rows of type "1" and one shop row of type "3". Because the list must
        // show two rows, the shop row is left out of this screen.
        Store.list("collections").add(MeTestSupport.row(account, "type", "1", "name", "茶杯", "price", "12.00"));
        Store.list("collections").add(MeTestSupport.row(account, "type", "1", "name", "茶壶", "price", "88.00"));
        Store.list("collections").add(MeTestSupport.row(account, "type", "3", "nickName", "一家店"));

        collect_Activity activity = Robolectric.buildActivity(collect_Activity.class, new Intent()).setup().get();
        ListView list = MeTestSupport.list(activity, R.id.pfl_my_account, 2);
        // Adapter position 0 is read with no header offset, so this list is expected to carry no
        // header view in front of its rows.
        assertEquals("茶杯", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.shangpinming2)).getText().toString());
    }

    @Test
    public void smallChangeShowsTheBalanceAndOpensItsRecords() throws Exception {
        // The balance is set on the account's wallet before the screen is built, so the first load
        // reads "25.50".
        OrderEndpoints.wallet(account.accountId).put("balance", "25.50");

        melingqianActivity activity = Robolectric.buildActivity(melingqianActivity.class, new Intent()).setup().get();
        final TextView total = (TextView) activity.findViewById(R.id.totalAmount);
        assertTrue(MeTestSupport.waitFor(() -> "25.50".equals(total.getText().toString())));

        // The records row is checked only by the intent it starts; that screen is not built here.
        activity.findViewById(R.id.lingqian_mingxi).performClick();
        assertEquals(jiaoyijiluActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.chongzhi).performClick();      // 充值 shows the balance it was handed
        // The started intent is used to build the recharge screen, so the balance it carries is
        // what money_Text must show after its label.
        chongzhi_two_Activity recharge = Robolectric.buildActivity(chongzhi_two_Activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("我的零钱：¥25.50", ((TextView) recharge.findViewById(R.id.money_Text)).getText().toString());
        // The withdrawal button is likewise checked by its started intent alone.
        activity.findViewById(R.id.tixian).performClick();
        assertEquals(pay_tixian_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transactionsListAllRecordsAndTheMenuPicksWeChat() throws Exception {
        // There are four records: one with no channel, two with "wx" and one with "ali". The full
        // list must show all four, and the WeChat view only the two "wx" rows.
        Store.list("walletRecords").add(MeTestSupport.row(account, "title", "提成转入", "amount", "40.00", "createDate", "2026-01-01 10:00:00"));
        Store.list("walletRecords").add(MeTestSupport.row(account, "title", "微信充值", "amount", "10.00", "createDate", "2026-01-02 10:00:00", "channel", "wx"));
        Store.list("walletRecords").add(MeTestSupport.row(account, "title", "微信提现", "amount", "-5.00", "createDate", "2026-01-03 10:00:00", "channel", "wx"));
        Store.list("walletRecords").add(MeTestSupport.row(account, "title", "支付宝充值", "amount", "8.00", "createDate", "2026-01-04 10:00:00", "channel", "ali"));

        jiaoyijiluActivity activity = Robolectric.buildActivity(jiaoyijiluActivity.class, new Intent()).setup().get();
        MeTestSupport.list(activity, R.id.pfl_me_waller_list, 4);

        // The dot in the title bar opens a dialog menu. Picking its wx entry retitles the page and
        // fills a separate list id.
        MeTestSupport.click(activity.findViewById(R.id.wjy_bar_dianImage));
        MeTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_text));
        assertEquals("微信明细", ((TextView) activity.findViewById(R.id.wjy_bar_title)).getText().toString());
        ListView wx = MeTestSupport.list(activity, R.id.pfl_me_waller_list_wx, 2);
        // Reading past the header views gives the first data row, which must be the recharge
        // record rather than the withdrawal.
        assertEquals("微信充值", ((TextView) wx.getAdapter().getView(wx.getHeaderViewsCount(), null, wx).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void transactionsRefusedByTheServerStopLoading() throws Exception {
        SharedPreferencesUtil.put(app, "ACCOUNTID", "");          // signed out: the server answers with its error code
        jiaoyijiluActivity activity = Robolectric.buildActivity(jiaoyijiluActivity.class, new Intent()).setup().get();
        final ViewGroup page = (ViewGroup) activity.findViewById(R.id.wjy_bar_title).getParent();
        final int at = page.indexOfChild(activity.findViewById(R.id.wjy_bar_title)) - 1;   // the list's place, just above the title
        // The slot is polled by index because the view there changes while loading. Polling
        // continues until something under it carries the load-failure text.
        assertTrue(MeTestSupport.waitFor(() -> OrderFlow.find(page.getChildAt(at), "网络加载失败") != null));
    }

    /** No screen of the app opens the invoice titles: started directly. */
    @Test
    public void savesAPersonsAndACompanysTitle() throws Exception {
        invoice_personActivity person = Robolectric.buildActivity(invoice_personActivity.class, new Intent()).setup().get();
        assertEquals("保存", ((TextView) person.findViewById(R.id.geren_baocun)).getText().toString());
        // Saving with the name empty must leave the screen open.
        MeTestSupport.click(person.findViewById(R.id.geren_baocun));
        assertFalse(person.isFinishing());
        ((EditText) person.findViewById(R.id.edt_geren_name)).setText("张三");
        MeTestSupport.click(person.findViewById(R.id.geren_baocun));
        // Once a name is typed, the save goes through and the screen finishes after the reply.
        assertTrue(MeTestSupport.waitFor(person::isFinishing));
        // the wait dialog shown while the save is sent
        assertEquals("请稍候...", shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        invoice_personActivity again = Robolectric.buildActivity(invoice_personActivity.class, new Intent()).setup().get();
        // The unit button on a fresh person screen starts the unit form, and its intent is used to
        // build that form.
        MeTestSupport.click(again.findViewById(R.id.danweiduihao));
        invoice_unitActivity unit = Robolectric.buildActivity(invoice_unitActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("保存", ((TextView) unit.findViewById(R.id.save)).getText().toString());
        ((EditText) unit.findViewById(R.id.edt_name)).setText("旺街公司");
        ((EditText) unit.findViewById(R.id.edt_shuihao)).setText("91440300");
        ((EditText) unit.findViewById(R.id.edt_site)).setText("深圳市南山区");
        ((EditText) unit.findViewById(R.id.edt_phone)).setText("13800138000");
        ((EditText) unit.findViewById(R.id.edt_bank)).setText("招商银行");
        ((EditText) unit.findViewById(R.id.edt_bankNun)).setText("6225880000");
        // All six fields are filled before saving. Only the screen finishing is waited on; the
        // stored values are checked below.
        MeTestSupport.click(unit.findViewById(R.id.save));
        assertTrue(MeTestSupport.waitFor(unit::isFinishing));

        // Both saves land in the same invoices list, in order: the person title first with type
        // "1", then the unit title with type "2" and its tax number.
        List<Map<String, Object>> mine = Store.list("invoices");
        assertEquals(2, mine.size());
        assertEquals("1", mine.get(0).get("type"));
        assertEquals("张三", mine.get(0).get("name"));
        assertEquals("2", mine.get(1).get("type"));
        assertEquals("91440300", mine.get(1).get("taxNumber"));
    }
}
