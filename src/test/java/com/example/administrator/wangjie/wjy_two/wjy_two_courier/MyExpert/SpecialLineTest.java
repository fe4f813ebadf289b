/*
 * Drives the courier's special-line screens under Robolectric against the started server, whose
 * Store lists the tests seed and read directly. Each test signs a courier in with an opened,
 * face-verified wallet, then seeds sites, lines or sender requests through site, savedLine and
 * requestOnSavedLine. Screens are built one at a time and chained by reading the Intent the
 * previous screen started, and a picked site comes back through shadowOf(...).receiveResult. A
 * screen's data shows only after setup returns, so every check of loaded content polls through
 * CourierTestSupport.waitFor.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.ExpertSiteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-line courier adds a line over two of his sites, it is listed (and open to senders), and he takes a special order on it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialLineTest {

    private Application app;
    /**
     * The signed-in courier: accountId keys the wallet and the truck record, while loginId is what
     * saved lines and taken orders carry as courierId.
     */
    private Store.Account courier;

    /**
     * Runs before each test; the flags are put on the map OrderEndpoints.wallet returns, and later
     * screens see the change with no separate save, which is how the wallet test turns opened back
     * off.
     */
    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        courier = CourierTestSupport.signIn(app);
        Map<String, Object> wallet = OrderEndpoints.wallet(courier.accountId);
        wallet.put("opened", Boolean.TRUE);
        wallet.put("faceVerified", Boolean.TRUE);
    }

    /**
     * Adds a site for the courier to courier.lineSites and returns the stored map with the fields
     * the line screens read. commonAddressId mirrors the id the add gave the row, and the address
     * fields are joined strings, e.g. 西湖区 and 文三路1号 give cityAndDistrict 杭州市西湖区 and address
     * 杭州市西湖区文三路1号. lng is fixed at 120.20, so sites differ only by district, detail and lat.
     */
    private Map<String, Object> site(String district, String detail, String lat) {
        Map<String, Object> s = CourierTestSupport.add("courier.lineSites", courier, "cityId", "330100", "cityName", "杭州市",
                "districtName", district, "detail", detail, "lat", lat, "lng", "120.20");
        s.put("commonAddressId", s.get("id"));
        s.put("cityAndDistrict", "杭州市" + district);
        s.put("address", "杭州市" + district + detail);
        return s;
    }

    /**
     * Measures and lays the list out at 1080x1920 before the lookup, because
     * findViewHolderForAdapterPosition finds only holders a layout pass has bound; without it the
     * lookup returns null and reading itemView throws.
     */
    private static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps a row of the line form, picks the given site on the site screen it opens and hands the pick back. */
    private void pickSite(AddExpertActivity form, int position, Map<String, Object> pick, Map<String, Object> mistake) throws Exception {
        CourierTestSupport.click(row(form.findViewById(R.id.rv_address), position, R.id.site_text));
        // The tap must have started ExpertSiteActivity for a result; that same intent builds the
        // site screen, so the screen gets the form's extras and the result can be matched to the
        // request.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ExpertSiteActivity.class.getName(), asked.intent.getComponent().getClassName());
        ExpertSiteActivity sites = Robolectric.buildActivity(ExpertSiteActivity.class, asked.intent).setup().get();
        // the bound list: the load views stand in its place in the layout while a page loads
        java.lang.reflect.Field bound = ExpertSiteActivity.class.getDeclaredField("ListView_ui");
        bound.setAccessible(true);
        ListView list = (ListView) bound.get(sites);
        // Both sites the test seeded must be listed before any click; rows leaves header and
        // footer views out of the count.
        assertTrue(CourierTestSupport.waitFor(() -> rows(list) == 2));
        if (mistake != null) {
            // a site already on the line is refused by the server's check and the screen stays
            CourierTestSupport.click(list.getAdapter().getView(indexOf(list, mistake), null, list).findViewById(R.id.address_text));
            CourierTestSupport.settle();
            assertFalse(sites.isFinishing());
        }
        // A free site finishes the screen with result code 100, and its result intent is then
        // handed to the form as the answer to the original request.
        CourierTestSupport.click(list.getAdapter().getView(indexOf(list, pick), null, list).findViewById(R.id.address_text));
        assertTrue(CourierTestSupport.waitFor(sites::isFinishing));
        assertEquals(100, shadowOf(sites).getResultCode());
        shadowOf(form).receiveResult(asked.intent, 100, shadowOf(sites).getResultIntent());
    }

    /**
     * Maps a seeded site to its list position by comparing its id with each ExpertSite_bean's id;
     * a site that is not listed fails with an AssertionError rather than returning -1.
     */
    private static int indexOf(ListView list, Map<String, Object> site) {
        for (int i = 0; i < rows(list); i++) {
            if (site.get("id").equals(((com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean)
                    list.getAdapter().getItem(i)).getId())) {
                return i;
            }
        }
        throw new AssertionError("site not listed");
    }

    /**
     * Counts data rows only, the adapter count minus header and footer views, and gives 0 while no
     * adapter is set, so a wait on rows(list) can start before the first load.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Waits until the newest dialog is showing and holds the given view, so a dialog left from an
     * earlier step isn't taken for the one expected, then returns it.
     */
    private static Dialog latestWith(int id) throws Exception {
        assertTrue(CourierTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLineOverTwoSitesIsAddedListedAndItsSpecialOrderTaken() throws Exception {
        // Two seeded sites that differ in district, detail and latitude.
        Map<String, Object> start = site("西湖区", "文三路1号", "30.28");
        Map<String, Object> end = site("萧山区", "市心路2号", "30.18");

        // as courierCentreActivity's 我的专线 opens the list; its add button opens an empty form
        ActivityController<ExpertListActivity> listPage = Robolectric.buildActivity(ExpertListActivity.class).setup();
        ExpertListActivity lines = listPage.get();
        CourierTestSupport.click(lines.findViewById(R.id.add_button));
        Intent next = shadowOf(lines).getNextStartedActivity();
        // The add button opens the form with id "0", while a saved line is opened with its own id
        // in the other tests.
        assertEquals("0", next.getStringExtra("id"));
        AddExpertActivity form = Robolectric.buildActivity(AddExpertActivity.class, next).setup().get();
        TextView desc = form.findViewById(R.id.tv_desc);
        // The description filling in is the sign that the form has loaded.
        assertTrue(CourierTestSupport.waitFor(() -> desc.getText().length() > 0));

        // the line's size limits are in the part 添加更多 opens
        assertFalse(form.findViewById(R.id.ed_lengthMax).isShown());
        CourierTestSupport.click(form.findViewById(R.id.ll_add_show));
        assertTrue(form.findViewById(R.id.ed_lengthMax).isShown());
        // Row 0 takes start with no refused pick first. The add icon on row 0 then makes a second
        // row, where start is tried again, refused as already on the line, before end is picked.
        pickSite(form, 0, start, null);
        CourierTestSupport.click(row(form.findViewById(R.id.rv_address), 0, R.id.iv_add_address));
        pickSite(form, 1, end, start);

        ((EditText) form.findViewById(R.id.ed_send)).setText("3");
        ((EditText) form.findViewById(R.id.ed_siteRadius)).setText("5");
        ((EditText) form.findViewById(R.id.ed_sendRadius)).setText("8");
        ((EditText) form.findViewById(R.id.ed_goodsWeightMax)).setText("500");
        ((EditText) form.findViewById(R.id.ed_ggoodsVolume)).setText("2");
        // The count before saving is the index at which the new line is expected.
        int before = Store.list("specialLines").size();
        // no online setting yet: the form refuses to save
        CourierTestSupport.click(form.findViewById(R.id.Save_text));
        CourierTestSupport.settle();
        assertEquals(before, Store.list("specialLines").size());

        // Opens the online-setting dialog; the entry at index 1 makes the label read 立即上线, and
        // only then does the save go through.
        CourierTestSupport.click(form.findViewById(R.id.statusSet_relarive));
        Dialog status = latestWith(R.id.ok);
        ListView states = status.findViewById(R.id.ListView_ui);
        CourierTestSupport.click(states.getAdapter().getView(1, null, states).findViewById(R.id.ispay_Relative));
        CourierTestSupport.click(status.findViewById(R.id.ok));
        assertEquals("立即上线", ((TextView) form.findViewById(R.id.statusSetText)).getText().toString());
        CourierTestSupport.click(form.findViewById(R.id.Save_text));
        // The save asks for confirmation, and its ok finishes the form.
        CourierTestSupport.click(latestWith(R.id.ok).findViewById(R.id.ok));
        assertTrue(CourierTestSupport.waitFor(form::isFinishing));

        // The new line must carry the courier's loginId, status "1" and both picked sites.
        Map<String, Object> line = Store.list("specialLines").get(before);
        assertEquals(courier.loginId, line.get("courierId"));
        assertEquals("1", line.get("status"));
        assertEquals(2, ((List<?>) line.get("siteList")).size());
        // After the pause and resume the list screen must show exactly one row, the new line.
        listPage.pause().resume();
        ListView shown = lines.ListView_ui;
        assertTrue(CourierTestSupport.waitFor(() -> rows(shown) == 1));

        // a sender's request on the line, as SenderEndpoints' placeOrder keeps it; the bar's right text opens the taking screen
        Map<String, Object> request = CourierTestSupport.add("specialLineOrders", courier, "specialLineId", line.get("id"),
                "courierId", courier.loginId, "senderId", "wj-sender", "status", "0", "fee", "30.00", "secondFee", "5.00", "totalFee", "35.00",
                "nowTime", String.valueOf(System.currentTimeMillis()), "waitEndTime", String.valueOf(System.currentTimeMillis() + 600000));
        // Start is the sender's address and end the receiver's, matching the line's first and last
        // site.
        request.put("senderAddressList", new ArrayList<>(Arrays.asList(start)));
        request.put("receiverAddressList", new ArrayList<>(Arrays.asList(end)));
        CourierTestSupport.click(lines.findViewById(R.id.wjy_bar_right_text));
        next = shadowOf(lines).getNextStartedActivity();
        ExpertTakeOrdersActivity take = Robolectric.buildActivity(ExpertTakeOrdersActivity.class, next).setup().get();
        TextView price = take.findViewById(R.id.totalFee);
        // 35.00 is the seeded totalFee, fee 30.00 plus secondFee 5.00; once it shows, the screen
        // has loaded the request.
        assertTrue(CourierTestSupport.waitFor(() -> "35.00".equals(price.getText().toString())));
        // check_Relative selects the request before receive_text asks to take it, and the
        // confirming dialog's rules box is ticked before its ok.
        CourierTestSupport.click(take.findViewById(R.id.check_Relative));
        CourierTestSupport.click(take.findViewById(R.id.receive_text));
        Dialog confirm = latestWith(R.id.ok_text);
        CourierTestSupport.click(confirm.findViewById(R.id.check));
        CourierTestSupport.sendButtonRested();
        CourierTestSupport.click(confirm.findViewById(R.id.ok_text));
        // Taken means the request's status turned "1" and an order with the request's orderId is
        // in wjy.orders; the list is copied before streaming because the app may still be adding
        // to it.
        assertTrue(CourierTestSupport.waitFor(() -> "1".equals(request.get("status"))
                && new ArrayList<>(Store.list("wjy.orders")).stream().anyMatch(o -> o.get("id").equals(request.get("orderId")))));
        Map<String, Object> order = null;
        // Finds the order created for the request, which must belong to the courier with status
        // "4".
        for (Map<String, Object> o : new ArrayList<>(Store.list("wjy.orders"))) {
            if (o.get("id").equals(request.get("orderId"))) {
                order = o;
            }
        }
        assertNotNull(order);
        assertEquals(courier.loginId, order.get("courierId"));
        assertEquals("4", order.get("status"));
    }

    /** An open line of the courier over two sites, as the line form saves it. */
    private Map<String, Object> savedLine() {
        // Values match what the first test types: send price 3, receive radius 5, send radius 8,
        // weight 500 and volume 2. The map test expects the two radii as 5000 and 8000 metres.
        Map<String, Object> l = CourierTestSupport.add("specialLines", courier, "courierId", courier.loginId, "lineNumber", "ZX1",
                "statusSet", "3", "status", "1", "sendPrice", "3", "goodsWeightMax", "500", "goodsVolume", "2", "receiveRadius", "5",
                "sendRadius", "8", "weekList", new ArrayList<>(), "hourList", new ArrayList<>());
        // Each call makes two fresh sites, so every saved line has its own site rows.
        l.put("siteList", new ArrayList<>(Arrays.asList(site("西湖区", "文三路1号", "30.28"), site("萧山区", "市心路2号", "30.18"))));
        return l;
    }

    @Test
    public void savingWithoutAWalletLeadsToOpeningOneAndKeepsTheLine() throws Exception {
        // With the wallet not opened, saving leads to the wallet prompt instead of storing the
        // change.
        OrderEndpoints.wallet(courier.accountId).put("opened", Boolean.FALSE);
        Map<String, Object> line = savedLine();
        // as a row of the line list opens it
        AddExpertActivity form = Robolectric.buildActivity(AddExpertActivity.class,
                new Intent(app, AddExpertActivity.class).putExtra("id", (String) line.get("id"))).setup().get();
        EditText price = form.findViewById(R.id.ed_send);
        // The stored sendPrice 3 appearing in ed_send shows the form loaded the line named by the
        // id extra.
        assertTrue(CourierTestSupport.waitFor(() -> "3".equals(price.getText().toString())));
        price.setText("4");
        CourierTestSupport.click(form.findViewById(R.id.Save_text));
        // This ok confirms the save; the next dialog, whose context mentions 钱包, is the wallet
        // prompt, and its ok opens add_user_Activity.
        CourierTestSupport.click(latestWith(R.id.ok).findViewById(R.id.ok));
        assertTrue(CourierTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.context)).getText().toString().contains("钱包")));
        CourierTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(com.example.administrator.wangjie.pay.add_user_Activity.class.getName(), next.getComponent().getClassName());
        // The form stays open and the stored sendPrice is still 3, not the typed 4, so nothing was
        // saved.
        assertFalse(form.isFinishing());
        assertEquals("3", line.get("sendPrice"));
    }

    /** A sender's waiting request of 35.00 on a saved line, from its first site to its second. */
    private Map<String, Object> requestOnSavedLine() {
        Map<String, Object> line = savedLine();
        List<?> sites = (List<?>) line.get("siteList");
        // The subList views are copied into new ArrayLists so the request's address lists don't
        // share the line's siteList; the first site is the sender's and the second the receiver's.
        return CourierTestSupport.add("specialLineOrders", courier, "specialLineId", line.get("id"),
                "courierId", courier.loginId, "senderId", "wj-sender", "status", "0", "totalFee", "35.00",
                "nowTime", String.valueOf(System.currentTimeMillis()), "waitEndTime", String.valueOf(System.currentTimeMillis() + 600000),
                "senderAddressList", new ArrayList<>(sites.subList(0, 1)), "receiverAddressList", new ArrayList<>(sites.subList(1, 2)));
    }

    /** The taking screen, once it shows the request. */
    private static ExpertTakeOrdersActivity takingShown() throws Exception {
        // Built with no intent extras, unlike the first test, so the screen must find the seeded
        // request by itself; totalFee 35.00 showing proves it did.
        ExpertTakeOrdersActivity take = Robolectric.buildActivity(ExpertTakeOrdersActivity.class).setup().get();
        TextView price = take.findViewById(R.id.totalFee);
        assertTrue(CourierTestSupport.waitFor(() -> "35.00".equals(price.getText().toString())));
        return take;
    }

    @Test
    public void aRequestWithdrawnWhileShownCannotBeTaken() throws Exception {
        Map<String, Object> request = requestOnSavedLine();
        ExpertTakeOrdersActivity take = takingShown();
        // the sender withdraws it (SenderEndpoints' cancelWait) before the courier confirms
        request.put("status", "2");
        CourierTestSupport.click(take.findViewById(R.id.check_Relative));
        CourierTestSupport.click(take.findViewById(R.id.receive_text));
        Dialog confirm = latestWith(R.id.ok_text);
        CourierTestSupport.click(confirm.findViewById(R.id.check));
        CourierTestSupport.sendButtonRested();
        CourierTestSupport.click(confirm.findViewById(R.id.ok_text));
        // The screen still finishes, but the request keeps status "2" and gets no orderId, so no
        // order was made from it.
        assertTrue(CourierTestSupport.waitFor(take::isFinishing));
        assertEquals("2", request.get("status"));
        assertEquals(null, request.get("orderId"));
    }

    @Test
    public void theTakingMapRingsEachSiteWithTheLinesRanges() throws Exception {
        requestOnSavedLine();
        ExpertTakeOrdersActivity take = takingShown();
        // the map keeps what it is given: per site a circle of the line's send radius (8 km) and one of its receive radius (5 km)
        java.lang.reflect.Field kept = com.amap.api.maps.AMap.class.getDeclaredField("overlays");
        kept.setAccessible(true);
        java.lang.reflect.Field radius = com.amap.api.maps.model.Circle.class.getDeclaredField("radius");
        radius.setAccessible(true);
        List<Double> radii = new ArrayList<>();
        // Keeps only Circle radii, in the order they were added; two sites give 8000, 5000, 8000,
        // 5000, a send ring then a receive ring for each site.
        for (Object o : (List<?>) kept.get(take.mapView.getMap())) {
            if (o instanceof com.amap.api.maps.model.Circle) {
                radii.add((Double) radius.get(o));
            }
        }
        assertEquals(Arrays.asList(8000.0, 5000.0, 8000.0, 5000.0), radii);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreSitesOnlyOnceTheTruckIsAuthenticated() throws Exception {
        Map<String, Object> line = savedLine();
        ((List<Map<String, Object>>) line.get("siteList")).add(site("滨江区", "江南大道3号", "30.20"));
        Intent edit = new Intent(app, AddExpertActivity.class).putExtra("id", (String) line.get("id"));
        AddExpertActivity form = Robolectric.buildActivity(AddExpertActivity.class, edit).setup().get();
        RecyclerView rows = form.findViewById(R.id.rv_address);
        // The form must show all three rows before the third is tapped.
        assertTrue(CourierTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        CourierTestSupport.settle();
        CourierTestSupport.click(row(rows, 2, R.id.site_text));
        // Without an authenticated truck, tapping the third row's site starts nothing.
        assertEquals(null, shadowOf(form).getNextStartedActivityForResult());

        // the platform passes the courier's truck (his record was made as the form first opened)
        for (Map<String, Object> c : Store.list("courier.carAuth")) {
            if (courier.accountId.equals(c.get("accountId"))) {
                // authStatus "2" on the courier's carAuth record is the value after which the form
                // lets the third row open the site screen.
                c.put("authStatus", "2");
            }
        }
        // The form is built again from the same intent so that it reads the changed truck record.
        form = Robolectric.buildActivity(AddExpertActivity.class, edit).setup().get();
        RecyclerView more = form.findViewById(R.id.rv_address);
        assertTrue(CourierTestSupport.waitFor(() -> more.getAdapter().getItemCount() == 3));
        CourierTestSupport.settle();
        CourierTestSupport.click(row(more, 2, R.id.site_text));
        assertEquals(ExpertSiteActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
