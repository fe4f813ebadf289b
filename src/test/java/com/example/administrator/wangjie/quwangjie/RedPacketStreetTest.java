/*
 * Drives the red-packet street page `quwangjie_uiActivity` under Robolectric: scans through its
 * scan menu, taps on a map marker that open a shop list dialog, route planning from ticked shops,
 * the location prompt and tab rebuilding, plus one check of the route adapter on its own. The
 * scanned text and the device location are fed through the system properties
 * `CaptureActivity.SCAN_PROPERTY` and `AMapLocationClient.LOCATION_PROPERTY`, which `scan` and
 * `streetAtShop9002` set and `@After` clears. Tests change the shared shop rows' `ddhbNum` and
 * `dwhbNum` and write 5 and 10 back afterwards, so other tests read those counts again. Results
 * are read from `Store` lists (`packetClaims`, `dakaRoutes`, `shops`) and the wallet map.
 */
package com.example.administrator.wangjie.quwangjie;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.quwangjie.adapter.daka_list_dialog_adapter;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.dakadianpu_bean;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The red-packet street: scan a shop's red-packet code (the scanner a stand-in) and claim its packet. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketStreetTest {

    /**
     * Clearing both properties after every test keeps one test's scanned text or location from
     * reaching the next.
     */
    @After
    public void noScan() {
        System.clearProperty(CaptureActivity.SCAN_PROPERTY);
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void scanningAShopCodeClaimsItsPacket() {
        Store.Account a = login();
        // Two codes map to shops 9001 and 9002; a scanned `QRCodeId` is looked up against these
        // rows.
        Store.list("qrCodes").add(row("QRCodeId", "QR-9001", "shopId", "9001"));
        Store.list("qrCodes").add(row("QRCodeId", "QR-9002", "shopId", "9002"));
        Activity ui = street();

        scan(ui, "daodianbao", "{\"QRCodeId\":\"QR-none\"}");   // a code no shop printed: refused
        settle();
        assertFalse(ui.isFinishing());
        assertEquals(0, claims(a).size());
        // With `ddhbNum` at 0 the scan is refused; the count is put back to 5 before the
        // assertions, so a failing assertion still leaves the shop as other tests expect.
        shop("9001").put("ddhbNum", "0");                      // a shop with no packet left: refused
        scan(ui, "daodianbao", "{\"QRCodeId\":\"QR-9001\"}");
        settle();
        shop("9001").put("ddhbNum", "5");
        assertFalse(ui.isFinishing());
        assertEquals(0, claims(a).size());

        // A valid claim finishes the page, records one claim for 9002, credits 2.00 and takes
        // 9002's `ddhbNum` down by one to 4.
        scan(ui, "daodianbao", "{\"QRCodeId\":\"QR-9002\"}");
        waitUntil(ui::isFinishing);
        assertEquals("9002", claims(a).get(0).get("shopId"));
        assertEquals("2.00", OrderEndpoints.wallet(a.accountId).get("balance"));
        assertEquals("4", shop("9002").get("ddhbNum"));
    }

    @Test
    public void theLastShopOfACheckInRoutePaysTheRouteTotal() {
        Store.Account a = login();
        // The route lists 9001 and 9002, and 9001 is already in `done`, so 9002 is the only shop
        // left; its total of 10.00 is what the last check-in pays.
        Store.list("dakaRoutes").add(row("accountId", a.accountId, "shopIds", new ArrayList<>(Arrays.asList("9001", "9002")),
                "done", new ArrayList<>(Arrays.asList("9001")), "totalAmount", "10.00", "distance", "3.0",
                "endTime", "2099-01-01 00:00:00"));
        Activity ui = street();
        // The route total shows in `money_two` once the page has loaded the route.
        waitUntil(() -> "10.00".equals(((TextView) ui.findViewById(R.id.money_two)).getText().toString()));

        // Scanning the last undone shop both pays the 10.00 total and removes the account's route
        // row.
        scan(ui, "dingdianbao", "{\"shopId\":\"9002\"}");
        waitUntil(ui::isFinishing);
        assertEquals("10.00", OrderEndpoints.wallet(a.accountId).get("balance"));
        assertFalse(Store.list("dakaRoutes").stream().anyMatch(r -> a.accountId.equals(r.get("accountId"))));
    }

    @Test
    public void aCheckInScanNeedsARouteFirst() {
        login();
        Activity ui = street();
        settle();
        // Without a route, choosing `dingdianbao` may only start permission requests.
        click(ui.findViewById(R.id.sao));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dingdianbao));
        // The loop drains every started-for-result intent, and each must lack a component, so the
        // scanner is never launched.
        for (ShadowActivity.IntentForResult r = shadowOf(ui).getNextStartedActivityForResult(); r != null;
                r = shadowOf(ui).getNextStartedActivityForResult()) {
            assertNull(r.intent.getComponent());              // a permission request, not the scanner
        }
    }

    @Test
    public void theMapsShopListGrabsAStreetPacketThatTheFootprintShows() throws Exception {
        Store.Account a = login();
        Activity ui = streetAtShop9002();
        // A count of 1 means a single grab empties the shop's street packets.
        shop("9002").put("dwhbNum", "1");                      // its last street packet
        ListView shops = mapShops(ui);
        assertEquals("旺街小吃铺", ((TextView) row(shops, 0).findViewById(R.id.name)).getText().toString());
        // The `bu_wjhb` button of the first row, 9002, grabs the packet; the claim is written
        // asynchronously, hence the wait.
        click(row(shops, 0).findViewById(R.id.bu_wjhb));
        waitUntil(() -> claims(a).size() == 1);
        click(row(shops, 0).findViewById(R.id.bu_wjhb));       // the same shop's packet again: refused
        settle();
        assertEquals(1, claims(a).size());
        // One claim at 5.00 is the only credit, so the refused second tap added nothing.
        assertEquals("5.00", OrderEndpoints.wallet(a.accountId).get("balance"));   // its 旺街 amount
        assertTrue(footprint(ui.findViewById(R.id.wb_goods)).contains("旺街小吃铺 旺街红包"));
        // Resetting the dialogs makes `mapShops` wait for a freshly opened list instead of
        // returning the old one.
        ShadowDialog.reset();
        // With `dwhbNum` now 0, the reopened list hides the grab button.
        assertEquals(View.GONE, row(mapShops(ui), 0).findViewById(R.id.bu_wjhb).getVisibility());   // none left
        shop("9002").put("dwhbNum", "10");
    }

    @Test
    public void aCheckInRouteIsPlannedFromTheShopsTicked() {
        Store.Account a = login();
        Activity ui = streetAtShop9002();
        ListView shops = mapShops(ui);
        // With one shop ticked, the go button already reads 出发.
        click(row(shops, 0).findViewById(R.id.xuanze));
        assertEquals("出发", ((TextView) ui.findViewById(R.id.gogo).findViewById(R.id.go_text)).getText().toString());
        click(ui.findViewById(R.id.gogo));
        // A single ticked shop is not enough, so no route row may appear after confirming.
        clickInDialog("确定");                                  // one shop: a route needs two
        settle();
        assertFalse(Store.list("dakaRoutes").stream().anyMatch(r -> a.accountId.equals(r.get("accountId"))));
        click(row(shops, 1).findViewById(R.id.xuanze));
        // The amount shown before confirming is kept, so the route's paid total can be compared
        // with it.
        String shown = ((TextView) ui.findViewById(R.id.text_money)).getText().toString();
        click(ui.findViewById(R.id.gogo));
        clickInDialog("确定");
        // The account's route must list both ticked shops.
        waitUntil(() -> new ArrayList<>(Store.list("dakaRoutes")).stream().anyMatch(r -> a.accountId.equals(r.get("accountId"))
                && ((List<?>) r.get("shopIds")).containsAll(Arrays.asList("9001", "9002"))));
        waitUntil(() -> shown.equals(((TextView) ui.findViewById(R.id.money_two)).getText().toString()));  // pays what it showed
        assertEquals("1.66", ((TextView) ui.findViewById(R.id.address_two)).getText().toString());  // 9001 to 9002
    }

    @Test
    public void aShopCheckedInOrWithoutStreetPacketsOffersNeither() {
        Store.Account a = login();
        // A claim row for 9002 with `type` "1" is enough to mark it as checked in: its tick box
        // hides while its grab button stays.
        Store.list("packetClaims").add(row("accountId", a.accountId, "shopId", "9002", "type", "1", "time", System.currentTimeMillis()));
        Activity ui = streetAtShop9002();
        Map<String, Object> shop9001 = shop("9001");
        // 9001 with `dwhbNum` 0 keeps its tick box but loses its grab button; the count is written
        // back to 10 at the end.
        shop9001.put("dwhbNum", "0");
        ListView shops = mapShops(ui);
        assertEquals(View.GONE, row(shops, 0).findViewById(R.id.xuanze).getVisibility());   // 9002: checked in
        assertEquals(View.VISIBLE, row(shops, 0).findViewById(R.id.bu_wjhb).getVisibility());
        assertEquals(View.VISIBLE, row(shops, 1).findViewById(R.id.xuanze).getVisibility());
        assertEquals(View.GONE, row(shops, 1).findViewById(R.id.bu_wjhb).getVisibility());  // 9001: none left
        shop9001.put("dwhbNum", "10");
    }

    @Test
    public void theStreetTabIsBuiltAgainOnTheSameFragment() {
        login();
        FragmentActivity ui = (FragmentActivity) street();
        // `getItem(0)` is the map tab's fragment. Detaching and attaching it with `commitNow`
        // destroys and rebuilds its view, and it must be registered with EventBus again
        // afterwards.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) ui.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        // paged away and back as ShellTestSupport.everyTabBuiltAgain does, on the map tab alone (the footprint tab takes no events)
        ui.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        ui.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertTrue(page.getView() != null && EventBus.getDefault().isRegistered(page));
    }

    @Test
    public void aLocationPromptAnsweredNoClosesItsNote() {
        login();
        Activity ui = street();                                // location not allowed yet: the map tab asks for it
        // Only the camera was granted in `street()`, so the map tab's request for
        // `ACCESS_FINE_LOCATION` is the last one made.
        ShadowActivity.PermissionsRequest ask = shadowOf(ui).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.requestedPermissions[0]);
        assertTrue(locationNoteShows());
        // The denial is delivered straight to the activity; idling the main looper runs whatever
        // the page posts in response before the note is checked.
        ui.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(locationNoteShows());
        assertNull(ShadowToast.getTextOfLatestToast());       // not taken as the scanner's camera answer ("拒绝")
    }

    @Test
    public void theCheckInListTellsEachToggleOnceUpToTheLastShopUnchecked() {
        // The adapter is built on the application context with no activity, needing 2 shops per
        // route, with null and "interior" as its last arguments.
        android.content.Context c = RuntimeEnvironment.getApplication();
        List<daka_shops_bean> shops = Arrays.asList(GsonControl.getPerson("{\"id\":\"9001\"}", daka_shops_bean.class),
                GsonControl.getPerson("{\"id\":\"9002\"}", daka_shops_bean.class));
        daka_list_dialog_adapter adapter = new daka_list_dialog_adapter(c, shops,
                GsonControl.getPerson("{\"shopNumNeed\":\"2\"}", dakadianpu_bean.class), null, "interior");
        // Each set handed to `onListItemClick` is kept in order, so the count of calls is checked
        // along with their contents.
        List<Set<String>> told = new ArrayList<>();
        adapter.setListItemClickListener(new daka_list_dialog_adapter.ListItemClickListener() {
            public void onListItemClick(HashSet<String> ids) { told.add(ids); }
            public void onListItem_kmClick(List<String> km) { }
            public void onListItem_moneyClick(List<String> money) { }
            public void onListItem_latClick(List<String> lat) { }
            public void onListItem_longClick(List<String> lng) { }
        });
        View first = adapter.getView(0, null, null).findViewById(R.id.xuanze);
        View second = adapter.getView(1, null, null).findViewById(R.id.xuanze);
        // Ticking 9001 then 9002, then unticking 9002 then 9001, must report {9001}, {9001, 9002},
        // {9001}, and finally the empty set for the last shop unchecked.
        click(first);
        click(second);
        click(second);
        click(first);
        assertEquals(Arrays.asList(new HashSet<>(Arrays.asList("9001")), new HashSet<>(Arrays.asList("9001", "9002")),
                new HashSet<>(Arrays.asList("9001")), new HashSet<>()), told);
    }

    /** The street with the device near shop 9002 (旺街小吃铺) and the map back on the device's place. */
    private static Activity streetAtShop9002() {
        // The location is given as "latitude,longitude", and permission is granted before the page
        // is built, so the map tab does not ask for it.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "38.0503,114.5303");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity ui = street();
        settle();
        click(ui.findViewById(R.id.dianpu_xuanze));            // back to my place: the map loads the shops around
        return ui;
    }

    /** Taps shop 9002's marker once the map shows it: the list of it and the shops near it. */
    private static ListView mapShops(Activity ui) {
        MapView map = ui.findViewById(R.id.map);
        // The marker at shop 9002's coordinates is tapped again and again, with the main looper
        // idled each time, until a dialog holding `listview_ui` appears, since the shops load
        // asynchronously.
        waitUntil(() -> {
            Point at = map.getMap().getProjection().toScreenLocation(new LatLng(38.050, 114.530));
            map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listview_ui) != null;
        });
        ListView shops = ShadowDialog.getLatestDialog().findViewById(R.id.listview_ui);
        // The list must hold two rows: 9002 and the nearby 9001.
        waitUntil(() -> rows(shops) == 2);
        return shops;
    }

    /** The footprint tab's page, fetched as its web view asks for it (the stand-in answers every host). */
    private static String footprint(WebView page) throws Exception {
        ShadowWebView web = shadowOf(page);
        // Only the path of the last loaded URL is kept and joined to `StandInServer.baseUrl()`, so
        // the page is fetched from the test server whatever host the web view used.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + new URL(web.getLastLoadedUrl()).getFile())
                .openConnection();
        // The web view's extra headers are copied so the request carries what the page was loaded
        // with.
        web.getLastAdditionalHttpHeaders().forEach(c::setRequestProperty);
        // The `\A` delimiter makes the whole response body a single token for `next()`.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    /** A shop of the shop part, once the street's first load has put them in place. */
    private static Map<String, Object> shop(String id) {
        // Shops appear in `Store` only after the street's first load, so the lookup waits for the
        // id before taking the first match.
        waitUntil(() -> new ArrayList<>(Store.list("shops")).stream().anyMatch(s -> id.equals(s.get("id"))));
        return new ArrayList<>(Store.list("shops")).stream().filter(s -> id.equals(s.get("id"))).findFirst().get();
    }

    private static List<Map<String, Object>> claims(Store.Account a) {
        // Returns only this account's claims, in the list's order, so `get(0)` is the first claim
        // made.
        return Store.list("packetClaims").stream().filter(c -> a.accountId.equals(c.get("accountId"))).collect(Collectors.toList());
    }

    /** Whether the note on why the street asks for the location shows. */
    private static boolean locationNoteShows() {
        // Only a dialog still showing and containing `base_custom_dialog_text` counts as the note.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.base_custom_dialog_text) != null);
    }

    /** The street as the home page opens it, with the camera allowed. */
    private static Activity street() {
        // Only the camera is granted here, so unless a caller grants location first, the map tab
        // asks for it on opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(quwangjie_uiActivity.class,
                new Intent().putExtra("cityid", "130100")).setup().get();
    }

    /** Picks the packet kind in the scan menu, lets the stand-in scanner read the text and hands its result back. */
    private static void scan(Activity ui, String kind, String text) {
        click(ui.findViewById(R.id.sao));
        Dialog menu = ShadowDialog.getLatestDialog();
        // The kind is resolved as an id name in the app package, so "daodianbao" and "dingdianbao"
        // select those menu entries.
        click(menu.findViewById(ui.getResources().getIdentifier(kind, "id", ui.getPackageName())));
        ShadowActivity.IntentForResult started = shadowOf(ui).getNextStartedActivityForResult();
        // The text is set before `create()`, so it is in place when the scanner activity is
        // created.
        System.setProperty(CaptureActivity.SCAN_PROPERTY, text);
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, started.intent).create().get();
        // The scanner's result code and intent are passed back to the street page as the answer to
        // the request it started.
        shadowOf(ui).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
