/*
 * Plays a courier's work on orders that are placed straight into Store as the sender's form would
 * leave them: taking from the hall, collecting, delivering, requests answered by the sender,
 * hand-over and give-back, the arrival check and the usual route. Each order map is the live Store
 * record, so waits on its fields follow the screens' changes. The device location is set through a
 * system property read by the location client. The deposit is set in the wallet map from
 * OrderEndpoints. Screens are built from the intents the previous screen started, so the order id
 * travels as indent_id.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.amap.api.location.AMapLocationClient;
import com.example.administrator.wangjie.wangjie_you.courier.fragment.me_courier;
import com.example.administrator.wangjie.wangjie_you.courier.site.common_site_Activity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;

import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A courier takes an order from the hall (deposit checked first), collects it with the sender's code and delivers it with the receiver's. */
@RunWith(RobolectricTestRunner.class)
public class CourierWorkTest {

    @Test
    public void aCourierTakesAnOrderAndDeliversIt() {
        Store.list("expresses").clear();
        Store.Account sender = login();
        // The first order is created before the second, so it is the older one and appears in row
        // 1 under the newer one.
        Map<String, Object> first = waiting(sender, "100");
        waiting(sender, "101");
        Store.Account courier = login();
        // An idCards record for the courier is added directly, as registration would leave it.
        Store.list("idCards").add(row("accountId", courier.accountId));

        AppCompatActivity hall = Robolectric.buildActivity(courier_ui_Activity.class).setup().get();
        ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(hall, R.id.pfl_red_ui)).getRefreshableView();
        waitUntil(() -> rows(list) == 2);
        click(row(list, 1).findViewById(R.id.linea));   // the older order
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(first.get("id"), open.getStringExtra("indent_id"));

        AppCompatActivity take = Robolectric.buildActivity(indent_courier_Activity.class, open).setup().get();
        click(take.findViewById(R.id.ok));                  // no deposit yet: refused
        settle();
        assertFalse(dialogShows("确定"));
        // wallet returns the Store map, so setting a deposit of 100.00 here lets the next tap be
        // accepted.
        OrderEndpoints.wallet(courier.accountId).put("deposit", "100.00");
        click(take.findViewById(R.id.ok));
        waitUntil(() -> dialogShows("确定"));
        clickInDialog("确定");
        waitUntil(take::isFinishing);
        assertEquals(courier.accountId, first.get("courierId"));

        AppCompatActivity collect = Robolectric.buildActivity(lanjian_two_Activity.class, open).setup().get();
        // The tap is repeated inside the wait because it only opens the code dialog once the order
        // has loaded.
        waitUntil(() -> {
            click(collect.findViewById(R.id.ok));           // opens the code dialog once the order is loaded
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_code)).setText((String) first.get("startCode"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Status "5" marks the order as picked up.
        waitUntil(() -> "5".equals(first.get("status")));

        AppCompatActivity deliver = Robolectric.buildActivity(panjian_Activity.class,
                new Intent().putExtra("indent_id", (String) first.get("id"))).setup().get();
        ((EditText) deliver.findViewById(R.id.ed_code)).setText("000000");
        click(deliver.findViewById(R.id.confirm));          // a wrong receiver's code
        settle();
        assertEquals("5", first.get("status"));
        ((EditText) deliver.findViewById(R.id.ed_code)).setText((String) first.get("endCode"));
        click(deliver.findViewById(R.id.confirm));
        // Status "6" marks it delivered.
        waitUntil(() -> "6".equals(first.get("status")));
        // The list is copied before streaming, so records added by background work while the
        // stream runs cannot disturb the iteration. The fee of +14.00 equals the order's amount.
        waitUntil(() -> new ArrayList<>(Store.list("walletRecords")).stream().anyMatch(r -> courier.accountId.equals(r.get("accountId"))
                && "配送费".equals(r.get("title")) && "+14.00".equals(r.get("amount"))));
        // The new courier's balance starts empty, so after the one fee it is exactly 14.00.
        assertEquals("14.00", OrderEndpoints.wallet(courier.accountId).get("balance"));
    }

    @Test
    public void aDeliveryPastTheLatestTimeCostsTheMargin() {
        Map<String, Object> e = waiting(login(), "105");
        // The latest time is set long past, so the delivery below counts as late.
        e.put("endTime", "2020-01-01 12:00");
        e.put("courierId", login().accountId);
        e.put("status", "5");
        AppCompatActivity deliver = Robolectric.buildActivity(panjian_Activity.class,
                new Intent().putExtra("indent_id", (String) e.get("id"))).setup().get();
        ((EditText) deliver.findViewById(R.id.ed_code)).setText("654321");
        click(deliver.findViewById(R.id.confirm));
        // The 2.80 in the message equals the order's twoMargin, deducted from the 14.00 fee.
        waitUntil(() -> dialogShows("赚到配送费 14.00元,因为您迟到了，所以迟到罚金为2.80元"));
    }

    @Test
    public void theSenderAnswersTheCouriersRequestsInTheProgress() {
        Store.Account sender = login();
        Map<String, Object> e = waiting(sender, "102");
        // A latest time far ahead lets the accepted three-hour delay show as a changed value.
        e.put("endTime", "2099-01-01 12:00:00");
        Store.Account courier = login();
        e.put("courierId", courier.accountId);
        e.put("status", "5");
        // The reasons are seeded only once per process, so the reason dialog always has exactly
        // two rows.
        if (Store.dictionary("expressApply_reason").isEmpty()) {
            Store.dictionary("expressApply_reason").add(row("id", "1", "name", "收件人不在", "value", "1"));
            Store.dictionary("expressApply_reason").add(row("id", "2", "name", "道路拥堵", "value", "2"));
        }
        AppCompatActivity order = Robolectric.buildActivity(lanjian_Activity.class,
                new Intent().putExtra("indent_id", (String) e.get("id"))).setup().get();
        AppCompatActivity ask = apply(order, R.id.shenqingyanshi, false);   // no reason chosen: refused
        settle();
        assertFalse(ask.isFinishing());
        // apply runs once, before the wait; only isFinishing is polled.
        waitUntil(apply(order, R.id.shenqingyanshi, true)::isFinishing);
        waitUntil(apply(order, R.id.shenqingerzipaisong, true)::isFinishing);

        // The session switches back to the sender, who answers the requests.
        signIn(sender);
        AppCompatActivity progress = Robolectric.buildActivity(
                com.example.administrator.wangjie.wangjie_you.addresser.indent_addresser_Activity.class,
                new Intent().putExtra("indent_id", (String) e.get("id"))).setup().get();
        ListView steps = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(progress.getSupportFragmentManager().getFragments().get(0).getView(),
                R.id.pfl_red_ui)).getRefreshableView();
        // The two requests show newest first.
        waitUntil(() -> rows(steps) == 2);
        click(row(steps, 0).findViewById(R.id.no));          // refuse the second delivery (newest step)
        // Refusing adds an answer step, which goes on top of the list.
        waitUntil(() -> rows(steps) == 3);
        View answered = row(steps, 0).findViewById(R.id.no);   // the answer step waits for nothing: its buttons are hidden
        assertEquals(View.GONE, ((View) answered.getParent()).getVisibility());
        // Row 2 is the delay request. Agreeing adds the 3 hours apply typed into ed_time, so
        // 12:00:00 becomes 15:00:00 on the same day.
        click(row(steps, 2).findViewById(R.id.ok));          // agree to the delay: the latest time moves on
        waitUntil(() -> "2099-01-01 15:00:00".equals(e.get("endTime")));
        // The stored steps keep the order they were added in: delay at 0, second delivery at 1,
        // the refusal's answer at 2.
        assertEquals("寄件人拒绝二次派送", ((Map<?, ?>) ((java.util.List<?>) e.get("steps")).get(2)).get("content"));
    }

    @Test
    public void aCourierHandsOverOrGivesBackAnOrderOnlyBeforePickUp() {
        Store.Account sender = login();
        Map<String, Object> e = waiting(sender, "104");
        Store.Account courier = login();
        e.put("courierId", courier.accountId);
        e.put("status", "5");
        AppCompatActivity order = open(e);
        click(order.findViewById(R.id.un_indent));             // already picked up: no cancel offered
        settle();
        assertFalse(dialogShows("确定撤单"));

        // Status "3" means taken but not yet picked up, so the page is opened again for the cancel
        // path.
        e.put("status", "3");
        order = open(e);
        click(order.findViewById(R.id.dingdanxingqing));
        AppCompatActivity details = Robolectric.buildActivity(courier_indent_details_Activity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // The number is "WJY" followed by the 104 passed to waiting.
        waitUntil(() -> "WJY104".equals(((TextView) details.findViewById(R.id.expressNo)).getText().toString()));
        click(order.findViewById(R.id.zhuanyun));
        clickInDialog("转单");
        // The code shown in the hand-over dialog must equal the handoverCode stored on the order.
        waitUntil(() -> e.get("handoverCode") != null && e.get("handoverCode").equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.zhuandan_code)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();
        click(order.findViewById(R.id.un_indent));
        waitUntil(() -> dialogShows("确定撤单"));
        clickInDialog("确定撤单");
        waitUntil(order::isFinishing);
        // Giving the order back returns it to status "2", waiting in the hall, with no courier.
        assertEquals("2", e.get("status"));
        assertNull(e.get("courierId"));
    }

    @Test
    public void theArrivalCheckSendsWhereTheCourierIsNow() {
        Map<String, Object> e = waiting(login(), "106");
        e.put("courierId", login().accountId);
        e.put("status", "3");
        // With the property off the location client gives no position, so the first tap has
        // nothing to compare.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "off");
        AppCompatActivity order = Robolectric.buildActivity(lanjian_Activity.class,
                new Intent().putExtra("indent_id", (String) e.get("id"))).setup().get();
        click(order.findViewById(R.id.un_indent));             // no fix yet: nothing to check
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "38.142,114.514");   // first fix, 11 km away
        // Idling the main looper lets the location updates reach the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "38.042,114.514");   // then at the pickup
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(order.findViewById(R.id.un_indent));
        // arriveTime is only recorded once the position matches the pickup.
        waitUntil(() -> e.get("arriveTime") != null);
        // Clearing the property keeps later tests from inheriting this position.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void aCourierKeepsOneUsualRoute() {
        Store.Account courier = login();
        AppCompatActivity home = Robolectric.buildActivity(courier_ui_Activity.class).setup().get();
        // The me_courier tab is found by type rather than by index.
        click(home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof me_courier).findFirst().get()
                .getView().findViewById(R.id.zhandian));
        AppCompatActivity site = Robolectric.buildActivity(common_site_Activity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        click(site.findViewById(R.id.delete));                   // no route yet: nothing to delete
        click(site.findViewById(R.id.origin));
        pickArea(ShadowDialog.getLatestDialog(), "河北省");
        pickArea(ShadowDialog.getLatestDialog(), "石家庄市");
        pickArea(ShadowDialog.getLatestDialog(), "长安区");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        click(site.findViewById(R.id.site));
        // The address search is answered by hand with result 500 and the start place.
        shadowOf(site).receiveResult(shadowOf(site).getNextStartedActivity(), 500, new Intent().putExtra("data_origin", "中山路1号"));
        click(site.findViewById(R.id.save));                     // no destination yet: refused
        settle();
        assertEquals(0, Store.list("commonRoutes").stream().filter(r -> courier.accountId.equals(r.get("accountId"))).count());

        click(site.findViewById(R.id.destination));             // the picker starts from the areas chosen: reload the provinces
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rv_have_chosen), 0);
        pickArea(ShadowDialog.getLatestDialog(), "天津市");
        pickArea(ShadowDialog.getLatestDialog(), "市辖区");
        pickArea(ShadowDialog.getLatestDialog(), "和平区");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        click(site.findViewById(R.id.that_site));
        Intent search = shadowOf(site).getNextStartedActivity();
        assertEquals("和平区", search.getStringExtra("type_area"));
        // The destination comes back with result 600 in data_end.
        shadowOf(site).receiveResult(search, 600, new Intent().putExtra("data_end", "南京路2号"));
        click(site.findViewById(R.id.save));
        waitUntil(() -> new ArrayList<>(Store.list("commonRoutes")).stream().anyMatch(r -> courier.accountId.equals(r.get("accountId"))
                && "中山路1号".equals(r.get("startAddress")) && "南京路2号".equals(r.get("endAddress"))));
        settle();                                                // the saved route is shown again, then deleted
        click(site.findViewById(R.id.delete));
        waitUntil(() -> new ArrayList<>(Store.list("commonRoutes")).stream().noneMatch(r -> courier.accountId.equals(r.get("accountId"))));
    }

    /** The courier's order page, its place (the device's) at the pickup address. */
    private static AppCompatActivity open(Map<String, Object> e) {
        // The position is set to the pickup's coordinates from waiting before the screen is built,
        // so its first fix already places the courier there.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "38.042,114.514");
        AppCompatActivity order = Robolectric.buildActivity(lanjian_Activity.class,
                new Intent().putExtra("indent_id", (String) e.get("id"))).setup().get();
        settle();
        return order;
    }

    /** Opens a request form from the courier's order page, picks the first reason when asked, asks for 3 hours and sends it. */
    private static AppCompatActivity apply(AppCompatActivity order, int button, boolean reason) {
        click(order.findViewById(button));
        AppCompatActivity form = Robolectric.buildActivity(for_indent_Activity.class, shadowOf(order).getNextStartedActivity())
                .setup().get();
        settle();
        if (reason) {
            click(form.findViewById(R.id.xuanze_yuanyin));
            // Two rows are expected, the two reasons seeded in the request test.
            ListView reasons = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
            waitUntil(() -> rows(reasons) == 2);
            shadowOf(reasons).performItemClick(0);
        }
        ((EditText) form.findViewById(R.id.ed_time)).setText("3");
        click(form.findViewById(R.id.ok));
        return form;
    }

    /** An order waiting in the hall, as the sender's form leaves it. */
    static Map<String, Object> waiting(Store.Account sender, String no) {
        // Status "2" with statusStr 待接单 is a waiting order. The fixed codes 123456 and 654321 are
        // the ones the collect and deliver steps type. endTime is empty until a test sets it.
        Map<String, Object> e = row("id", Store.nextId(), "expressNo", "WJY" + no, "accountId", sender.accountId, "status", "2",
                "statusStr", "待接单", "startAddress", "中山路1号", "endAddress", "建设路8号", "amount", "14.00", "distance", "1.60",
                "startCode", "123456", "endCode", "654321", "startLatitude", "38.042", "startLongitude", "114.514",
                "endLatitude", "38.050", "endLongitude", "114.530", "endTime", "", "twoMargin", "2.80", "steps", new ArrayList<>());
        Store.list("expresses").add(e);
        return e;
    }
}
