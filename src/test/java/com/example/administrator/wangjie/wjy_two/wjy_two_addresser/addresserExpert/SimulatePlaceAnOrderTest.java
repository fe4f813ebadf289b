/*
 * Robolectric tests for the courier's special-line screens, run against a started StandInServer
 * with a signed-in courier account. The line helper stores a three-site special line and returns
 * its record, whose id is what both activities are launched with. The first test builds a preview
 * for the courier's own line and then for a line owned by someone else. The second test opens the
 * detail map and checks where the camera settles.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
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

/** A courier previews an order on his own special line, from its first site to its last; another's line is refused; a line's detail map shows its stops. */
@RunWith(RobolectricTestRunner.class)
public class SimulatePlaceAnOrderTest {

    /**
     * Set fresh before every test; its loginId is used as the courier id that marks a line as the
     * courier's own.
     */
    private Store.Account account;

    @Before
    public void setUp() {
        // The server must be running before signing in, since the sign-in and every later add go
        // through it.
        StandInServer.start();
        account = CourierTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores a line numbered L9 at 5.00 per km whose owner is courierId, and returns the stored
     * record, which the callers read an "id" from.
     */
    private Map<String, Object> line(String courierId) {
        List<Map<String, Object>> sites = new ArrayList<>();
        // All three sites share one longitude, so the first and last sites are 0.1 degree of
        // latitude apart; at about 111.2 km per degree that gives 11.12 km.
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

    /**
     * Launches the preview activity the way the AddExpert flow does and drives it through create,
     * start and resume before returning it.
     */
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
        // Exactly one shipment entry and one receipt entry are expected, rather than one per site.
        assertEquals(1, ((RecyclerView) own.findViewById(R.id.rv_shipment)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) own.findViewById(R.id.rv_place_receipt)).getAdapter().getItemCount());

        SimulatePlaceAnOrderActivity other = open(line("wjsomeoneelse"));
        // Lets pending work finish first, so the empty fee shows the line was refused and not
        // merely still loading.
        settle();
        assertEquals("", ((TextView) other.findViewById(R.id.fee_text)).getText().toString());
    }

    @Test
    public void theLinesDetailMapShowsItsStops() throws Exception {
        Map<String, Object> line = line("wjsomeoneelse");
        line.put("receiveRadiusValue", "2");
        line.put("sendRadiusValue", "2");
        // as the special-line list opens a line's details
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addresserMapDetailsActivity.class)
                .putExtra("specialLineId", (String) line.get("id"));
        addresserMapDetailsActivity details = Robolectric.buildActivity(addresserMapDetailsActivity.class, intent).setup().get();
        TextView number = details.findViewById(R.id.lineNumber);
        assertTrue(waitFor(() -> "L9".equals(number.getText().toString())));
        // the map has moved to the line's stops (30.2 to 30.3 north, 120.1 east) with their 2 km circles
        LatLng centre = ((MapView) details.findViewById(R.id.mapView)).getMap().getCameraPosition().target;
        assertEquals(120.1, centre.longitude, 0.01);
        // Latitude 30.25 is midway between 30.2 and 30.3, and the loose tolerance allows for how
        // the camera frames the stops.
        assertEquals(30.25, centre.latitude, 0.2);
    }
}
