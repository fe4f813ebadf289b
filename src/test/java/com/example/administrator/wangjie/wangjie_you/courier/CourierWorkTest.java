package com.example.administrator.wangjie.wangjie_you.courier;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;

import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Q3: a courier takes an order from the hall (deposit checked first) and delivers it with the receiver's code. */
@RunWith(RobolectricTestRunner.class)
public class CourierWorkTest {

    @Test
    public void aCourierTakesAnOrderAndDeliversIt() {
        Store.list("expresses").clear();
        Store.Account sender = login();
        Map<String, Object> first = waiting(sender, "100");
        waiting(sender, "101");
        Store.Account courier = login();
        Store.list("idCards").add(row("accountId", courier.accountId));

        AppCompatActivity hall = Robolectric.buildActivity(courier_ui_Activity.class).setup().get();
        ListView list = ((PullToRefreshListView) hall.findViewById(R.id.pfl_red_ui)).getRefreshableView();
        waitUntil(() -> rows(list) == 2);
        click(row(list, 1).findViewById(R.id.linea));   // the older order
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(first.get("id"), open.getStringExtra("indent_id"));

        AppCompatActivity take = Robolectric.buildActivity(indent_courier_Activity.class, open).setup().get();
        click(take.findViewById(R.id.ok));                  // no deposit yet: refused
        settle();
        assertFalse(dialogShows("确定"));
        OrderEndpoints.wallet(courier.accountId).put("deposit", "100.00");
        click(take.findViewById(R.id.ok));
        waitUntil(() -> dialogShows("确定"));
        clickInDialog("确定");
        waitUntil(take::isFinishing);
        assertEquals(courier.accountId, first.get("courierId"));

        AppCompatActivity deliver = Robolectric.buildActivity(panjian_Activity.class,
                new Intent().putExtra("indent_id", (String) first.get("id"))).setup().get();
        ((EditText) deliver.findViewById(R.id.ed_code)).setText("000000");
        click(deliver.findViewById(R.id.confirm));          // a wrong receiver's code
        settle();
        assertEquals("3", first.get("status"));
        ((EditText) deliver.findViewById(R.id.ed_code)).setText((String) first.get("endCode"));
        click(deliver.findViewById(R.id.confirm));
        waitUntil(() -> "6".equals(first.get("status")));
    }

    /** An order waiting in the hall, as the sender's form leaves it. */
    static Map<String, Object> waiting(Store.Account sender, String no) {
        Map<String, Object> e = row("id", Store.nextId(), "expressNo", "WJY" + no, "accountId", sender.accountId, "status", "1",
                "statusStr", "待接单", "startAddress", "中山路1号", "endAddress", "建设路8号", "amount", "14.00", "distance", "1.60",
                "startCode", "123456", "endCode", "654321", "endTime", "", "twoMargin", "2.80", "steps", new ArrayList<>());
        Store.list("expresses").add(e);
        return e;
    }
}
