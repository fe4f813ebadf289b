package com.example.administrator.wangjie.me.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M2: the receive addresses as the order screen opens them (type shopping_ok): listed default first, one edited
 * (an emptied name is refused first), one picked back for the caller. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private Store.Account account;
    private Map<String, Object> home;
    private Map<String, Object> office;

    @Before
    public void setUp() {
        StandInServer.start();
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), "135" + Store.nextId().substring(0, 5) + "123");
        office = address("李四", "0");
        home = address("张三", "1");
    }

    private Map<String, Object> address(String name, String isDefault) {
        Map<String, Object> r = MeTestSupport.row(account, "id", Store.nextId(), "receiveName", name, "receiveMobile", "13800138000",
                "provinceId", "19", "provinceName", "广东省", "cityId", "202", "cityName", "深圳市", "districtId", "1950",
                "districtName", "南山区", "receiveAddress", "科技园", "floorOrHouseNumber", "1栋", "isDefault", isDefault);
        Store.list("addresses").add(r);
        return r;
    }

    @Test
    public void listsEditsAndPicksAnAddress() throws Exception {
        address_liebiao_Activity list = Robolectric.buildActivity(address_liebiao_Activity.class,
                new Intent().putExtra("type", "shopping_ok")).setup().get();
        final ListView listView = (ListView) list.findViewById(R.id.listview_ui);
        assertTrue(MeTestSupport.waitFor(() -> MeTestSupport.rows(listView) == 2));
        assertEquals("张三", ((TextView) listView.getAdapter().getView(0, null, listView).findViewById(R.id.name)).getText().toString());

        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.bianji));
        Intent edit = shadowOf(list).getNextStartedActivity();
        new_addressActivity editor = Robolectric.buildActivity(new_addressActivity.class, edit).setup().get();
        EditText name = (EditText) editor.findViewById(R.id.ed_name);
        name.setText("");
        MeTestSupport.click(editor.findViewById(R.id.baocun_BU));
        assertTrue(!editor.isFinishing());
        assertEquals("李四", office.get("receiveName"));
        name.setText("李四新");
        MeTestSupport.click(editor.findViewById(R.id.baocun_BU));
        assertTrue(MeTestSupport.waitFor(() -> "李四新".equals(office.get("receiveName"))));
        assertEquals("0", office.get("isDefault"));

        MeTestSupport.click(listView.getAdapter().getView(1, null, listView).findViewById(R.id.RelativeLayout));
        assertEquals(111, shadowOf(list).getResultCode());
        assertEquals(office.get("id"), shadowOf(list).getResultIntent().getStringExtra("id"));
        assertTrue(list.isFinishing());
    }
}
