package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.settle;
import static com.example.administrator.wangjie.wjy_two.CourierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A4: a courier previews an order on his own special line, from its first site to its last; another's line is refused. */
@RunWith(RobolectricTestRunner.class)
public class SimulatePlaceAnOrderTest {

    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        account = CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    private Map<String, Object> line(String courierId) {
        List<Map<String, Object>> sites = new ArrayList<>();
        String[][] points = {{"杭州市文三路1号", "30.2"}, {"杭州市莫干山路2号", "30.25"}, {"宁波市中山路3号", "30.3"}};
        for (String[] point : points) {
            Map<String, Object> site = new LinkedHashMap<>();
            site.put("address", point[0]);
            site.put("lat", point[1]);
            site.put("lng", "120.1");
            sites.add(site);
        }
        return CourierTestSupport.add("specialLines", account, "courierId", courierId, "lineNumber", "L9", "status", "1",
                "sendPrice", "5.00", "siteList", sites);
    }

    private SimulatePlaceAnOrderActivity open(Map<String, Object> line) {
        // as the line's preview map opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimulatePlaceAnOrderActivity.class)
                .putExtra("specialLineId", (String) line.get("id")).putExtra("intent", "AddExpert");
        return Robolectric.buildActivity(SimulatePlaceAnOrderActivity.class, intent).setup().get();
    }

    @Test
    public void theOwnLinesPreviewRunsFromItsFirstSiteToItsLast() throws Exception {
        SimulatePlaceAnOrderActivity own = open(line(account.loginId));
        TextView fee = own.findViewById(R.id.fee_text);
        // 5.00 a km from the first site to the last, 11.12 km
        assertTrue(waitFor(() -> "¥55.60".equals(fee.getText().toString())));
        assertEquals(1, ((RecyclerView) own.findViewById(R.id.rv_shipment)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) own.findViewById(R.id.rv_place_receipt)).getAdapter().getItemCount());

        SimulatePlaceAnOrderActivity other = open(line("wjsomeoneelse"));
        settle();
        assertEquals("", ((TextView) other.findViewById(R.id.fee_text)).getText().toString());
    }
}
