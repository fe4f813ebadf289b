package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.complaintActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sender jobs against the stand-in server: the address book (A3), invoice titles (A5) and a complaint (A2). */
@RunWith(RobolectricTestRunner.class)
public class SenderTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        account = Store.accountOf("1390000" + Store.nextId().substring(1));
        account.token = "tk" + Store.nextId();
        SharedPreferencesUtil.put(context, "ACCOUNTID", account.accountId);
        SharedPreferencesUtil.put(context, "loginId", account.loginId);
        SharedPreferencesUtil.put(context, "token", account.token);
    }

    private Map<String, Object> address(String type, String name) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Store.nextId());
        r.put("type", type);
        r.put("name", name);
        r.put("mobile", "13911112222");
        r.put("provinceName", "浙江省");
        r.put("cityName", "杭州市");
        r.put("districtName", "西湖区");
        r.put("detail", "文三路1号");
        Store.list("senderAddress." + account.loginId).add(r);
        return r;
    }

    @Test
    public void addressBookListsTheLoadingAddressesAndDeletesOne() throws Exception {
        address("1", "张三");
        address("1", "李四");
        address("2", "王五");
        // as HomeBoosFragment opens the loading-address book
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), wjy_sitelist_aloneActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("typeIntent", "addresserCentre");
        wjy_sitelist_aloneActivity activity = Robolectric.buildActivity(wjy_sitelist_aloneActivity.class, intent).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pfl_listview)).getRefreshableView();
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));

        activity.findViewById(R.id.wjy_bar_admin).performClick();
        assertTrue(waitFor(() -> list.getChildCount() == 2 || list.getAdapter().getCount() == 2));
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1));
        assertEquals(2, Store.list("senderAddress." + account.loginId).size());
    }

    @Test
    public void invoiceTitleIsRefusedWithoutATaxNumberThenSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceAddActivity.class);
        intent.putExtra("id", "0");
        InvoiceAddActivity activity = Robolectric.buildActivity(InvoiceAddActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_name)).setText("杭州某某有限公司");
        activity.findViewById(R.id.save_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final List<Map<String, Object>> titles = Store.list("invoiceTitle." + account.loginId);
        assertEquals(0, titles.size());

        ((EditText) activity.findViewById(R.id.ed_taxNumber)).setText("91330100MA0000000X");
        activity.findViewById(R.id.save_button).performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, titles.size());
        assertEquals("91330100MA0000000X", titles.get(0).get("taxNumber"));

        // the list screen shows it, as HomeBoosFragment opens it
        InvoiceListActivity listActivity = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) listActivity.findViewById(R.id.pfl_list)).getRefreshableView();
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
    }

    @Test
    public void complaintIsSentForTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), complaintActivity.class);
        intent.putExtra("orderId", "77");
        complaintActivity activity = Robolectric.buildActivity(complaintActivity.class, intent).setup().get();
        int before = Store.list("complaint").size();
        ((EditText) activity.findViewById(R.id.ed_content)).setText("货物破损");
        activity.findViewById(R.id.submit_button).performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(before + 1, Store.list("complaint").size());
    }

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
