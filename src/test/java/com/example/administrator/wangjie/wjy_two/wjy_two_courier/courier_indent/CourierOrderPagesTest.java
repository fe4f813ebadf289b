/*
 * Exercises the courier's order screens through Robolectric against the server started in setUp,
 * with the device location set to the first pick-up. taken builds an order with two pick-ups and
 * one drop-off. open starts the order screen the way the orders tab does, while details, fragment
 * and rows find the shown tab and wait for its data. Tests drive a page, then check the effect in
 * Store through event or questions, which filter stored records by action or by order number, or
 * through OrderEndpoints.wallet. They cover the tab lists, call and map prompts, amending items,
 * delivery and payment, the cannot-collect request and questions on an order.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.ShellTestSupport;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.SoftKeyBoardListener;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.common.CallUpActivityDialog;
import com.example.administrator.wangjie.wjy_two.common.MapActivityDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.earningsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.Revoke_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierAccomplish_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierIndent_plan;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierInent_details;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierLose_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.hall_order_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.indentAnswer_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.rollOut_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.shiftTo_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.allIndent_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.courier_TabTwoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The courier's orders in tabs, an order's plan and details, its location map, amending the items,
 * the cannot-collect request, questions on an order.
 */
@RunWith(RobolectricTestRunner.class)
public class CourierOrderPagesTest {

    /**
     * Application used to build intents and to grant permissions through its shadow.
     */
    private Application app;
    /**
     * The signed-in courier; taken assigns orders to its loginId, and wallet checks read its
     * accountId.
     */
    private Store.Account courier;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        courier = CourierTestSupport.signIn(app);
        SharedPreferencesUtil.put(app, "lat", "30.60");     // the courier stands at the first pick-up
        // With lat, this puts the courier at 30.60, 114.30, the first pick-up's coordinates, so
        // the details page shows a distance to the source of 0.0公里.
        SharedPreferencesUtil.put(app, "lng", "114.30");
    }

    /**
     * Every address shares longitude 114.30 and differs only in latitude, so distances between
     * stops depend on latitude alone. The address text is the name followed by 的地址, which the map
     * prompt test looks for.
     */
    private static Map<String, Object> address(String name, String mobile, String lat) {
        return Map.of("name", name, "mobile", mobile, "address", name + "的地址", "lat", lat, "lng", "114.30");
    }

    /** An order this courier took (to collect) of 1.5 kg, with two pick-ups, one drop-off and one progress step. */
    private Map<String, Object> taken() {
        // Created through CourierTestSupport.order with this courier's loginId and then filled in
        // place. Later puts on the returned map, such as a new courierId or status, are what the
        // server answers with.
        Map<String, Object> o = CourierTestSupport.order("4", courier.loginId);
        o.put("senderAddressList", Arrays.asList(address("李四", "13900001111", "30.60"), address("王五", "13900002222", "30.61")));
        o.put("receiverAddressList", Arrays.asList(address("赵六", "13900003333", "30.70")));
        o.put("way", "1");
        o.put("goodsWeight", "1.5");
        ((List<Object>) o.get("progress")).add(Map.of("progressContent", "快递员已接单", "typeStr", "待揽件"));
        return o;
    }

    /**
     * Returns the first attached fragment of the type whose view exists, skipping instances kept
     * without a view. A null result makes the callers' waits keep polling.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Header and footer views are subtracted from the adapter count; -1 while no adapter is set.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The order screen as the orders tab opens it. */
    private courier_indenttwoActivity open(Map<String, Object> order) {
        // type_indent 9 is the value the orders tab passes, so the screen opens in the same mode.
        Intent intent = new Intent(app, courier_indenttwoActivity.class).putExtra("orderId", (String) order.get("id"))
                .putExtra("orderNo", (String) order.get("orderNo")).putExtra("type_indent", "9");
        return Robolectric.buildActivity(courier_indenttwoActivity.class, intent).setup().get();
    }

    /** Switches the order screen to its details tab and waits for the order. */
    private courierInent_details details(courier_indenttwoActivity screen, Map<String, Object> order) throws Exception {
        // The second radio button swaps in the details fragment. The wait requires that fragment
        // to show this order's number, which proves its data arrived.
        screen.findViewById(R.id.radioButton2).performClick();
        assertTrue(CourierTestSupport.waitFor(() -> fragment(screen, courierInent_details.class) != null
                && order.get("orderNo").equals(((TextView) fragment(screen, courierInent_details.class).getView()
                .findViewById(R.id.OrderNo)).getText().toString())));
        return fragment(screen, courierInent_details.class);
    }

    /** A finger drawn down the view from its top. */
    private static void pull(View v) {
        // One touch down near the top, twelve moves of 50 pixels from y 60 to 610, then a lift at
        // 610: a 600-pixel drag, long enough for a swipe-refresh layout to treat it as a pull.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 60; y <= 610; y += 50) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 610, 0));
    }

    /** Picks a photo from the album for the given add button and waits for its upload. */
    private static void attachPhoto(Activity activity, ZzImageBox box) throws Exception {
        // Granted first so the album opens without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The box's add button is its last child.
        box.getChildAt(box.getChildCount() - 1).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(1).performClick();
        // The album intent is answered with a temporary three-byte file whose path goes under
        // data1, where the page reads it. The wait covers the upload completing and the image
        // joining the box.
        Intent album = shadowOf(activity).getNextStartedActivity();
        File photo = File.createTempFile("goods", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("data1", photo.getPath()));
        assertTrue(CourierTestSupport.waitFor(() -> box.getAllImages().size() == 1));
    }

    /**
     * Searches a copy of the stored events, so the stream does not walk the live list. Null when
     * no event of that action exists for the order.
     */
    private static Map<String, Object> event(String action, Map<String, Object> order) {
        return new ArrayList<>(Store.list("wjy.orderEvents")).stream().filter(e -> action.equals(e.get("action"))
                && order.get("id").equals(e.get("orderId"))).findFirst().orElse(null);
    }

    /** The list of the orders screen's first tab (all orders), once it shows two rows. */
    private static ListView allTabShowingTwo(courier_TabTwoActivity tabs) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the shown tab loads half a second after it shows
        View all = fragment(tabs, allIndent_fragment.class).getView();
        // Two rows: the two orders this test gave the courier. Orders of other couriers must not
        // appear.
        assertTrue(CourierTestSupport.waitFor(() -> all.findViewById(R.id.pfl_indent_list) != null
                && rows(((PullToRefreshListView) all.findViewById(R.id.pfl_indent_list)).getRefreshableView()) == 2));
        return ((PullToRefreshListView) all.findViewById(R.id.pfl_indent_list)).getRefreshableView();
    }

    @Test
    public void ordersTabOpensTheOrderAndItsCustomerIsCalled() throws Exception {
        // Two orders for this courier and one for another. The list must show only the first two,
        // newest first, so the tapped first row is the second taken order.
        taken();
        Map<String, Object> order = taken();
        CourierTestSupport.order("4", "wj-other");
        courier_TabTwoActivity tabs = Robolectric.buildActivity(courier_TabTwoActivity.class).setup().get();
        ListView list = allTabShowingTwo(tabs);
        // The row's red_lin holds the order number and is the tap target.
        assertTrue(list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.red_lin).findViewById(R.id.orderNo) != null);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.red_lin).performClick();
        Intent opened = shadowOf(tabs).getNextStartedActivity();
        assertEquals(order.get("id"), opened.getStringExtra("orderId"));

        courier_indenttwoActivity screen = Robolectric.buildActivity(courier_indenttwoActivity.class, opened).setup().get();
        // The plan list is found through ShellTestSupport.shown, then waited for until it shows
        // its single progress row.
        ListView plan = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(fragment(screen, courierIndent_plan.class).getView(),
                R.id.pfl_indent_list)).getRefreshableView();
        assertTrue(CourierTestSupport.waitFor(() -> rows(plan) == 1));

        RecyclerView pickUps = details(screen, order).getView().findViewById(R.id.rv_start);
        // Both pick-ups are listed in the details.
        assertEquals(2, pickUps.getAdapter().getItemCount());
        // A holder is created and bound to position 1, the second pick-up 王五, whose phone number
        // 13900002222 the call prompt must receive.
        RecyclerView.ViewHolder row = pickUps.getAdapter().createViewHolder(pickUps, 0);
        pickUps.getAdapter().bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.iv_phone).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals("13900002222", call.getStringExtra(CallUpActivityDialog.MOBILE_KEY));

        CallUpActivityDialog prompt = Robolectric.buildActivity(CallUpActivityDialog.class, call).setup().get();
        // Granted before ok, so the prompt dials at once instead of asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CourierTestSupport.click(prompt.findViewById(R.id.ok));
        Intent dial = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900002222", dial.getDataString());

        // The map icon of the same bound row opens the map prompt with 王五's address.
        row.itemView.findViewById(R.id.iv_map).performClick();
        Intent navigate = shadowOf(screen).getNextStartedActivity();
        MapActivityDialog map = Robolectric.buildActivity(MapActivityDialog.class, navigate).setup().get();
        assertTrue(((TextView) map.findViewById(R.id.context)).getText().toString().contains("王五的地址"));
    }

    @Test
    public void anOrderOpenedFromTheTabReturnsAfterTheListLostARow() throws Exception {
        // older is created first and so is shown second; newer fills the first row.
        Map<String, Object> older = taken();
        Map<String, Object> newer = taken();
        courier_TabTwoActivity tabs = Robolectric.buildActivity(courier_TabTwoActivity.class).setup().get();
        ListView list = allTabShowingTwo(tabs);
        // Opens the older order from row 1 with a result expected.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.red_lin).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(older.get("id"), opened.intent.getStringExtra("orderId"));
        // while it is open the newer order goes to another courier and an action on the open order reloads the lists
        newer.put("courierId", "wj-other");
        EventBus.getDefault().post(new RefreshDataEvent(true));
        // The refresh event makes the list reload to one row while the order screen is still open.
        assertTrue(CourierTestSupport.waitFor(() -> rows(list) == 1));
        // Returning with no data after the list shrank must leave it intact, with the older order
        // now at row 0.
        shadowOf(tabs).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        assertEquals(older.get("id"), ((addresser_indentList_bean) list.getAdapter().getItem(list.getHeaderViewsCount())).getId());
    }

    @Test
    public void aTurnedOrderScreenShowsItsPlanAgain() throws Exception {
        Map<String, Object> order = taken();
        Intent intent = new Intent(app, courier_indenttwoActivity.class).putExtra("orderId", (String) order.get("id"))
                .putExtra("orderNo", (String) order.get("orderNo")).putExtra("type_indent", "9");
        // recreate rebuilds the activity as a configuration change would; the plan must load again
        // in the new instance.
        courier_indenttwoActivity screen = Robolectric.buildActivity(courier_indenttwoActivity.class, intent).setup().recreate().get();
        ListView plan = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(fragment(screen, courierIndent_plan.class).getView(),
                R.id.pfl_indent_list)).getRefreshableView();
        assertTrue(CourierTestSupport.waitFor(() -> rows(plan) == 1));
    }

    @Test
    public void everyOrderTabPagedAwayAndBackIsBuiltAgain() throws Exception {
        courier_TabTwoActivity tabs = Robolectric.buildActivity(courier_TabTwoActivity.class).setup().get();
        // Pages through every tab of the pager and checks that each is built again when it
        // returns.
        assertTrue(ShellTestSupport.everyTabBuiltAgain(tabs, (ViewPager) tabs.findViewById(R.id.easy_vp1)));
    }

    @Test
    public void anOrderTabShownBeforeItsViewIsMadeIsBuiltLater() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Seven tab fragments handed to the helper inside a plain host, with no pager of the app.
        Fragment[] tabs = {new allIndent_fragment(), new courierAccomplish_fragment(), new courierLose_fragment(),
                new shiftTo_fragment(), new rollOut_fragment(), new Revoke_fragment(), new hall_order_fragment()};
        // the pager shows each tab before its view is made; the delayed refresh comes due first
        assertTrue(ShellTestSupport.everyTabShownEarlyIsBuiltLater(host, tabs));
    }

    @Test
    public void callPromptWithoutANumberStaysOpen() throws Exception {
        // Opened without MOBILE_KEY, so there is no number to call.
        CallUpActivityDialog prompt = Robolectric.buildActivity(CallUpActivityDialog.class,
                new Intent(app, CallUpActivityDialog.class)).setup().get();
        CourierTestSupport.click(prompt.findViewById(R.id.ok));
        // Nothing to call: the prompt neither closes nor starts an activity.
        assertFalse(prompt.isFinishing());
        assertNull(shadowOf(prompt).getNextStartedActivity());
    }

    @Test
    public void callPromptWaitsForThePermissionAndThenCalls() throws Exception {
        CallUpActivityDialog prompt = Robolectric.buildActivity(CallUpActivityDialog.class,
                new Intent(app, CallUpActivityDialog.class).putExtra(CallUpActivityDialog.MOBILE_KEY, "13900002222")).setup().get();
        CourierTestSupport.click(prompt.findViewById(R.id.ok));
        // Without CALL_PHONE the ok tap asks for the permission and keeps the prompt open.
        assertFalse(prompt.isFinishing());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant answer is delivered by hand, since Robolectric shows no system permission
        // dialog; the prompt then dials and closes.
        prompt.onRequestPermissionsResult(10111, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:13900002222", shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void tappingTheDetailsMapOpensTheLocationMap() throws Exception {
        Map<String, Object> order = taken();
        order.remove("collectTimeEnd");                               // a pickup start with no end
        courier_indenttwoActivity screen = open(order);
        View page = details(screen, order).getView();
        // Only the start of the collect window is shown once its end is gone.
        assertEquals("12/14 10:00", ((TextView) page.findViewById(R.id.collectTime)).getText().toString());
        assertEquals("1.5kg", ((TextView) page.findViewById(R.id.goodsWeight)).getText().toString());
        // All stops lie on longitude 114.30 between latitudes 30.60 and 30.70, a span of 0.1
        // degree or about 11.1 km, which matches the expected text.
        assertEquals("配送距离 : 11.1公里", ((TextView) page.findViewById(R.id.deliveryDistance)).getText().toString());
        // 0.0 because the courier's saved position equals the first pick-up.
        assertEquals("距货源：0.0公里", ((TextView) page.findViewById(R.id.Distance)).getText().toString());
        MapView preview = page.findViewById(R.id.mapView);
        android.support.v4.widget.SwipeRefreshLayout refresh = fragment(screen, courierInent_details.class).getView()
                .findViewById(R.id.swipeRefreshLayout);
        pull(refresh);                                                // pulling the details down starts their reload
        assertTrue(refresh.isRefreshing());
        // A lift on the map preview acts as a tap on it and opens the location map.
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(locationMapActivity.class.getName(), next.getComponent().getClassName());

        locationMapActivity map = Robolectric.buildActivity(locationMapActivity.class, next).setup().get();
        // The location map lists the two pick-ups and the one drop-off in separate lists.
        assertEquals(2, ((RecyclerView) map.findViewById(R.id.rv_start_address)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) map.findViewById(R.id.rv_receiver_address)).getAdapter().getItemCount());
    }

    @Test
    public void leavingTheDetailsTabReleasesItsMap() throws Exception {
        Map<String, Object> order = taken();
        courier_indenttwoActivity screen = open(order);
        MapView preview = details(screen, order).getView().findViewById(R.id.mapView);
        // The map's overlay list is read by reflection. The same list object is kept and checked
        // after the tab switch, so the check passes only if that list is emptied in place.
        Field kept = com.amap.api.maps.AMap.class.getDeclaredField("overlays");
        kept.setAccessible(true);
        List<?> overlays = (List<?>) kept.get(preview.getMap());
        assertFalse(overlays.isEmpty());                              // the stops and the courier are marked
        screen.findViewById(R.id.radioButton1).performClick();        // the plan tab takes the details' place
        // Runs the pending fragment swap now, so the details fragment's teardown has happened
        // before the check.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertTrue(overlays.isEmpty());
    }

    @Test
    public void tappingTheDetailsMapBeforeTheOrderCameOpensNothing() throws Exception {
        courier_indenttwoActivity screen = open(taken());
        screen.findViewById(R.id.radioButton2).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();   // the details page asks for the order
        MapView preview = fragment(screen, courierInent_details.class).getView().findViewById(R.id.mapView);
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));   // before its answer
        // No order has arrived yet, so the tap starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void itemsAreAmendedWithAPhotoOnly() throws Exception {
        Map<String, Object> order = taken();
        courier_indenttwoActivity screen = open(order);
        View amendButton = fragment(screen, courierIndent_plan.class).getView().findViewById(R.id.amend_bu);
        // The amend button shows once the plan has loaded the order's state.
        assertTrue(CourierTestSupport.waitFor(() -> amendButton.getVisibility() == View.VISIBLE));
        CourierTestSupport.click(amendButton);
        Intent next = shadowOf(screen).getNextStartedActivity();
        amendActivity amend = Robolectric.buildActivity(amendActivity.class, next).setup().get();
        TextView weight = amend.findViewById(R.id.kg_text);
        // The amend page loads the current weight, 1.5kg, from the order.
        assertTrue(CourierTestSupport.waitFor(() -> "1.5kg".equals(weight.getText().toString())));

        ((EditText) amend.findViewById(R.id.ed_goods_kg)).setText("4.5");
        ((EditText) amend.findViewById(R.id.ed_goods_v)).setText("0.5");
        // the keyboard closes: the page prices the new weight (8.00 + 2.00 a kilo over the first), the courier's share shows
        Field keyboard = amendActivity.class.getDeclaredField("onSoftKeyBoardChangeListener");
        // The listener field is read by reflection and called directly, since no soft keyboard
        // opens under Robolectric.
        keyboard.setAccessible(true);
        ((SoftKeyBoardListener.OnSoftKeyBoardChangeListener) keyboard.get(amend)).keyBoardHide(400);
        TextView share = amend.findViewById(R.id.money_text2);
        // The courier's share for the new weight shows as ¥ 14.40.
        assertTrue(CourierTestSupport.waitFor(() -> "¥ 14.40".equals(share.getText().toString())));
        // Cleared so the next assert sees only a dialog that this ok tap itself shows.
        ShadowDialog.reset();
        CourierTestSupport.click(amend.findViewById(R.id.ok));
        // Without a photo, ok shows no confirm dialog, so nothing is submitted.
        assertNull(ShadowDialog.getLatestDialog());

        attachPhoto(amend, amend.findViewById(R.id.zz_image_box));
        CourierTestSupport.click(amend.findViewById(R.id.ok));
        // The confirm dialog's ok sends the amendment, which is stored as an applySpreadPrice
        // event for this order.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(CourierTestSupport.waitFor(amend::isFinishing));
        assertEquals("4.5", event("applySpreadPrice", order).get("goodsWeight"));
        assertEquals("16.00", event("applySpreadPrice", order).get("fee"));
        assertEquals("5.00", event("applySpreadPrice", order).get("secondFee"));
    }

    @Test
    public void anOrderOnItsWayShowsOnlyItsDeliveryActionsAndItsDeliveryPaysTheCourier() throws Exception {
        Map<String, Object> order = taken();
        // Status 5 with a commission of 9.00 owed to the courier.
        order.put("status", "5");
        order.put("courierCommission", "9.00");
        courier_indenttwoActivity screen = open(order);
        View plan = fragment(screen, courierIndent_plan.class).getView();
        View deliver = plan.findViewById(R.id.verify_bu);
        assertTrue(CourierTestSupport.waitFor(() -> deliver.getVisibility() == View.VISIBLE));
        // Only the deliver button shows for this status; amend and collect are hidden.
        assertEquals(View.GONE, plan.findViewById(R.id.amend_bu).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.collect_bu).getVisibility());

        CourierTestSupport.click(deliver);
        // Delivering moves the stored status to 6 and hides the bottom action bar.
        assertTrue(CourierTestSupport.waitFor(() -> "6".equals(order.get("status"))
                && plan.findViewById(R.id.relative_bottom).getVisibility() == View.GONE));
        // The commission, 9.00, is now the courier's wallet balance.
        assertEquals("9.00", OrderEndpoints.wallet(courier.accountId).get("balance"));
        // Earnings are opened with an empty intent and must show the same 9.00 once loaded.
        earningsActivity earnings = Robolectric.buildActivity(earningsActivity.class, new Intent()).setup().get();
        TextView total = earnings.findViewById(R.id.total_text);
        assertTrue(CourierTestSupport.waitFor(() -> "¥ 9.00".equals(total.getText().toString())));
    }

    @Test
    public void aDeliveryTheSenderConfirmsPaysTheCourier() throws Exception {
        // Created in status 5 with a progress step of type 4, a state in which the plan shows the
        // apply-delivery button.
        Map<String, Object> order = CourierTestSupport.order("5", courier.loginId);
        order.put("courierCommission", "9.00");
        ((List<Object>) order.get("progress")).add(Map.of("progressContent", "快递员已揽收", "type", "4", "typeStr", "配送中"));
        View apply = fragment(open(order), courierIndent_plan.class).getView().findViewById(R.id.applyDelivery_bu);
        assertTrue(CourierTestSupport.waitFor(() -> apply.getVisibility() == View.VISIBLE));
        CourierTestSupport.click(apply);                              // 申请送达
        // Confirms the request in its dialog; the request is stored as an applyDelivery event.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(CourierTestSupport.waitFor(() -> event("applyDelivery", order) != null));

        // the sender confirms the delivery on his order, where the courier's 申请送达 shows the button
        order.put("senderId", CourierTestSupport.signIn(app).loginId);
        Intent intent = new Intent(app, addresser_indentTwo.class).putExtra("orderId", (String) order.get("id"))
                .putExtra("orderNo", (String) order.get("orderNo"));
        addresser_indentTwo sender = Robolectric.buildActivity(addresser_indentTwo.class, intent).setup().get();
        // The wait covers the sender screen loading the order before its confirm button is tapped.
        assertTrue(CourierTestSupport.waitFor(() -> sender.findViewById(R.id.confirmDelivery).isShown()));
        CourierTestSupport.click(sender.findViewById(R.id.confirmDelivery));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(CourierTestSupport.waitFor(() -> "6".equals(order.get("status"))));
        // the courier is credited after the status moves on, in the same answer: waited for as well
        assertTrue(CourierTestSupport.waitFor(() -> "9.00".equals(OrderEndpoints.wallet(courier.accountId).get("balance"))));
    }

    @Test
    public void cannotCollectNeedsAnExplanationAndAPhoto() throws Exception {
        Map<String, Object> order = taken();
        courier_indenttwoActivity screen = open(order);
        View cannot = fragment(screen, courierIndent_plan.class).getView().findViewById(R.id.amendNo_bu);
        assertTrue(CourierTestSupport.waitFor(() -> cannot.getVisibility() == View.VISIBLE));
        CourierTestSupport.click(cannot);
        cannotCourierActivity request = Robolectric.buildActivity(cannotCourierActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText explain = request.findViewById(R.id.ed_feedback);
        // Cleared so the check below sees only a dialog raised by this ok tap.
        ShadowDialog.reset();
        explain.setText("联系不上发件人");
        CourierTestSupport.click(request.findViewById(R.id.ok));
        // A short explanation without a photo is refused: no confirm dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        explain.setText("到达装货地址后发件人一直联系不上，等候了一个小时");
        // A longer explanation and a photo together let the request go on to its confirm dialog.
        attachPhoto(request, request.findViewById(R.id.zz_image_box));
        CourierTestSupport.click(request.findViewById(R.id.ok));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(CourierTestSupport.waitFor(request::isFinishing));
        // The stored cannotCollect event holds the explanation as typed.
        assertEquals("到达装货地址后发件人一直联系不上，等候了一个小时", event("cannotCollect", order).get("explain"));
    }

    /** Opens the questions tab of the order and its ask dialog once asking is allowed. */
    private Dialog askDialog(courier_indenttwoActivity screen) throws Exception {
        // The ask control is tapped only after it is visible and enabled and pending work has
        // settled, so the tap opens the dialog.
        View ask = fragment(screen, indentAnswer_fragment.class).getView().findViewById(R.id.ask_relative);
        assertTrue(CourierTestSupport.waitFor(() -> ask.getVisibility() == View.VISIBLE && ask.isEnabled()));
        CourierTestSupport.settle();
        ask.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private List<Map<String, Object>> questions(Map<String, Object> order) {
        // A copy of the stored questions filtered to this order's number, kept in stored order, so
        // index 0 is the first question asked.
        return new ArrayList<>(Store.list("wjy.orderQuestions")).stream()
                .filter(q -> order.get("orderNo").equals(q.get("orderNo"))).collect(Collectors.toList());
    }

    @Test
    public void courierAsksOnTheOrderAndReadsTheAnswer() throws Exception {
        // Seeded only when empty, so two quick questions are available without adding duplicates
        // to a dictionary that already has entries.
        if (Store.dictionary("orderQuestion").isEmpty()) {
            Store.dictionary("orderQuestion").add(Map.of("id", "q1", "content", "货物有多重？"));
            Store.dictionary("orderQuestion").add(Map.of("id", "q2", "content", "需要搬运吗？"));
        }
        Map<String, Object> order = taken();
        courier_indenttwoActivity screen = open(order);
        // Switches the order screen to its questions tab.
        CourierTestSupport.click(screen.findViewById(R.id.radioButton_Ask));
        Dialog dialog = askDialog(screen);
        // Submitting with no text stores nothing.
        CourierTestSupport.click(dialog.findViewById(R.id.submit_button));
        CourierTestSupport.settle();
        assertTrue(questions(order).isEmpty());

        ((EditText) dialog.findViewById(R.id.ed_context)).setText("几点可以装货？");
        CourierTestSupport.click(dialog.findViewById(R.id.submit_button));
        // The typed question is stored as the first for this order.
        assertTrue(CourierTestSupport.waitFor(() -> questions(order).size() == 1));
        // The dialog is opened again; row 1 of its quick list is 需要搬运吗？, the second dictionary
        // entry.
        ListView quick = askDialog(screen).findViewById(R.id.Speediness_ListView);
        quick.performItemClick(quick.getAdapter().getView(1, null, quick), 1, 1);
        // The quick question is sent once its confirm dialog is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(CourierTestSupport.waitFor(() -> questions(order).size() == 2));
        assertEquals("需要搬运吗？", questions(order).get(1).get("content"));
        // the courier's own questions carry none of the sender's answer buttons
        android.view.ViewGroup refresh = fragment(screen, indentAnswer_fragment.class).getView().findViewById(R.id.swipeRefreshLayout);
        // Once loaded, the answer list is the refresh layout's first child; two rows besides
        // footers are the two questions.
        assertTrue(CourierTestSupport.waitFor(() -> refresh.getChildAt(0) instanceof ListView
                && ((ListView) refresh.getChildAt(0)).getCount() - ((ListView) refresh.getChildAt(0)).getFooterViewsCount() == 2));
        ListView asked = (ListView) refresh.getChildAt(0);
        View mine = asked.getAdapter().getView(0, null, asked);
        assertEquals(View.GONE, mine.findViewById(R.id.answer_button).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.answer_button_visibility).getVisibility());

        // the sender answers the first; the order screen counts the answer
        questions(order).get(0).put("answer", "下午三点");
        // A new order screen fetches the count, which must read 1 and become visible.
        screen = open(order);
        TextView count = screen.findViewById(R.id.askNumber_text);
        assertTrue(CourierTestSupport.waitFor(() -> "1".contentEquals(count.getText()) && count.getVisibility() == View.VISIBLE));
    }
}
