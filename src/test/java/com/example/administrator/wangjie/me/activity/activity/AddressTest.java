package com.example.administrator.wangjie.me.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.ShellTestSupport;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean;
import com.example.administrator.wangjie.me.activity.data.address_liebiao_data;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.List;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.pickArea;
import static org.robolectric.Shadows.shadowOf;

/** The receive addresses: one added from the list (its area picked, its place searched; an empty name is
 * refused first) and shown there; as the order screen opens them (type shopping_ok): listed default first, one edited
 * (an emptied name is refused first; its place kept), one picked back for the caller; as the me page opens them: one made the default,
 * one deleted (a cancelled delete keeps it); the list's data source loading page after page. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The signed-in account that owns both addresses added in setUp.
     */
    private Store.Account account;
    private Map<String, Object> home;
    private Map<String, Object> office;

    @Before
    public void setUp() {
        // The server must run before signing in, because signIn and every screen below talk to it.
        StandInServer.start();
        // Builds an 11-character phone number around a new Store id, so each setUp signs in as a
        // different account.
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "135" + Store.nextId().substring(0, 5) + "123");
        // Office is added first and home second, so the default-first order cannot come from the
        // insertion order.
        office = address("李四", "0");
        home = address("张三", "1");
    }

    /**
     * Writes an address row straight into the Store, with a fixed area, place and coordinates, and
     * returns the map so tests can watch its fields.
     */
    private Map<String, Object> address(String name, String isDefault) {
        Map<String, Object> r = MeTestSupport.row(account, "id", Store.nextId(), "receiveName", name, "receiveMobile", "13800138000",
                "provinceId", "19", "provinceName", "广东省", "cityId", "202", "cityName", "深圳市", "districtId", "1950",
                "districtName", "南山区", "receiveAddress", "科技园", "floorOrHouseNumber", "1栋", "lng", "113.94", "lat", "22.54", "isDefault", isDefault);
        Store.list("addresses").add(r);
        return r;
    }

    @Test
    public void listsEditsAndPicksAnAddress() throws Exception {
        address_liebiao_Activity list = Robolectric.buildActivity(address_liebiao_Activity.class,
                new Intent().putExtra("type", "shopping_ok")).setup().get();
        final ListView listView = (ListView) list.findViewById(R.id.listview_ui);
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 2));
        // Home is the default, so it heads the list although it was stored second.
        assertEquals("张三", ((TextView) listView.getAdapter().getView(0, null, listView).findViewById(R.id.name)).getText().toString());

        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.bianji));
        // The bianji tap starts the editor with an intent, which is replayed here to build it.
        Intent edit = shadowOf(list).getNextStartedActivity();
        new_addressActivity editor = Robolectric.buildActivity(new_addressActivity.class, edit).setup().get();
        EditText name = (EditText) editor.findViewById(R.id.ed_name);
        name.setText("");
        MeTestSupport.click(editor.findViewById(R.id.baocun_BU));
        // The emptied name is refused: the editor stays open and, below, the Store keeps the old
        // name.
        assertTrue(!editor.isFinishing());
        assertEquals("李四", office.get("receiveName"));
        name.setText("李四新");
        MeTestSupport.click(editor.findViewById(R.id.baocun_BU));
        assertTrue(MeTestSupport.waitFor(() -> "李四新".equals(office.get("receiveName"))));
        // Editing keeps the row's default flag.
        assertEquals("0", office.get("isDefault"));
        assertEquals("113.94", office.get("lng"));   // saved without a new search: the place stays
        assertEquals("22.54", office.get("lat"));

        assertTrue(listView.getAdapter().getView(1, null, listView).findViewById(R.id.RelativeLayout).findViewById(R.id.name) != null); // the row's tap target holds it
        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.RelativeLayout));
        // In shopping_ok mode, tapping a row returns it with result code 111 and its id, then
        // closes the list.
        assertEquals(111, shadowOf(list).getResultCode());
        assertEquals(office.get("id"), shadowOf(list).getResultIntent().getStringExtra("id"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void loadsTheNextPageOfAddresses() throws Exception {
        // Ten more rows on top of setUp's two make 12 for this account.
        for (int i = 0; i < 10; i++) {
            address("王" + i, "0");
        }
        List<List<address_liebiao_bean>> pages = ShellTestSupport.firstTwoPages(new address_liebiao_data(RuntimeEnvironment.getApplication()));
        assertEquals(10, pages.get(0).size());
        assertEquals(2, pages.get(1).size());
        // 10 + 2 rows and 12 distinct ids, so the two pages do not overlap.
        assertEquals(12, pages.stream().flatMap(List::stream).map(address_liebiao_bean::getId).distinct().count());
    }

    @Test
    public void makesAnAddressTheDefaultAndDeletesAnother() throws Exception {
        address_liebiao_Activity list = Robolectric.buildActivity(address_liebiao_Activity.class, new Intent()).setup().get();
        // Opened without a type, as the me page does, the screen shows its add button text.
        assertEquals("添加收货地址", ((TextView) list.findViewById(R.id.add_address)).getText().toString());
        final ListView listView = (ListView) list.findViewById(R.id.listview_ui);
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 2));

        // Row 1 is office, which cc1 makes the default after the dialog is confirmed.
        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.cc1));
        OrderFlow.clickInDialog("确定");
        assertTrue(MeTestSupport.waitFor(() -> "1".equals(office.get("isDefault"))));
        // Only one address stays the default: home loses its flag.
        assertEquals("0", home.get("isDefault"));
        // Office, now the default, moves to row 0, leaving home in row 1.
        assertTrue(MeTestSupport.waitFor(() -> "李四".equals(((TextView) listView.getAdapter().getView(0, null, listView)
                .findViewById(R.id.name)).getText().toString())));

        // Row 1 is now home. Cancelling first must leave it, and confirming the second time
        // deletes it.
        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.delete_text));
        OrderFlow.clickInDialog("取消");
        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.delete_text));
        OrderFlow.clickInDialog("确定");
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 1));
        assertTrue(Store.list("addresses").contains(office));
        assertFalse(Store.list("addresses").contains(home));
    }

    @Test
    public void addsAnAddressWithItsAreaAndSearchedPlace() throws Exception {
        new URL(StandInServer.baseUrl() + "/br/guideArea/listProvince").openStream().close(); // lets the server lay out its areas before these join them
        for (String[] area : new String[][]{{"330000", "浙江省", "0"}, {"330100", "杭州市", "330000"}, {"330106", "西湖区", "330100"}}) {
            // Adds each area only if no row of that name exists yet, so repeated runs do not add
            // copies.
            if (Store.list("areas").stream().noneMatch(r -> area[1].equals(r.get("name")))) {
                Store.list("areas").add(MeTestSupport.row(account, "id", Integer.valueOf(area[0]), "name", area[1], "adCode", area[0], "parentId", area[2]));
            }
        }
        ActivityController<address_liebiao_Activity> screen = Robolectric.buildActivity(address_liebiao_Activity.class, new Intent()).setup();
        final ListView listView = (ListView) screen.get().findViewById(R.id.listview_ui);
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 2));
        MeTestSupport.click(screen.get().findViewById(R.id.add_address));
        // The add button starts new_addressActivity, built here from that intent.
        new_addressActivity add = Robolectric.buildActivity(new_addressActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.ed_phone)).setText("13900139000");
        ((EditText) add.findViewById(R.id.ed_xqdizhi)).setText("3单元");

        MeTestSupport.click(add.findViewById(R.id.suozai));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picks province, city and district in turn in the area dialog, and tv_ok closes it.
        pickArea(picker, "浙江省");
        pickArea(picker, "杭州市");
        pickArea(picker, "西湖区");
        MeTestSupport.click(picker.findViewById(R.id.tv_ok));
        MeTestSupport.click(add.findViewById(R.id.address_relat));
        Intent search = shadowOf(add).getNextStartedActivity();
        searchActivity places = Robolectric.buildActivity(searchActivity.class, search).setup().get();
        ((EditText) places.findViewById(R.id.et_search)).setText("文三");
        final ListView found = (ListView) places.findViewById(R.id.lv_address);
        // Typing 文三 lists one place from the server.
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(found) == 1));
        found.performItemClick(found.getChildAt(0), 0, 0);
        // Robolectric does not route one built activity's result to another, so the search
        // screen's result is handed to the add screen here.
        shadowOf(add).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());

        MeTestSupport.click(add.findViewById(R.id.baocun_BU));   // no name yet: refused
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.ed_name)).setText("王五");
        MeTestSupport.click(add.findViewById(R.id.baocun_BU));
        // A named address saves and closes the add screen.
        assertTrue(MeTestSupport.waitFor(add::isFinishing));
        // Resuming the list reloads it, now with three rows.
        screen.pause().resume();
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 3));
        // The new address is the last row the Store holds.
        Map<String, Object> added = Store.list("addresses").get(Store.list("addresses").size() - 1);
        // The place comes from the search result, not from the typed 文三.
        assertEquals("文三路", added.get("receiveAddress"));
        // The district is the one picked in the dialog, 西湖区.
        assertEquals("330106", String.valueOf(added.get("districtId")));
        // A newly added address is not the default.
        assertEquals("0", added.get("isDefault"));
    }
}
