/*
 * Checks the received-parcel screen against the server started before each test. Each test first
 * places rows in Store or posts an order over HTTP, then builds the screen with Robolectric. It
 * then polls with waitFor until the asynchronous reply has filled the views. The tests cover the
 * courier header and the progress rows, hidden sender buttons, screens recreated or destroyed
 * before their reply arrives, a parcel reached through the receipts list, and an id the server
 * does not know.
 */
package com.example.administrator.wangjie.home.MyReceive;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.indent.OrderFlow;
import com.example.administrator.wangjie.newPages.home.MyReceiptActivity;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received parcel's progress shows its courier (phone half hidden) and each progress row; a parcel sent to my
 * phone lists in 我的收货 and opens with its details. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveProgressTest {

    /**
     * Starts the backend before each test, so the screens' requests are answered from the rows the
     * test puts in Store.
     */
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void progressShowsCourierAndRows() throws Exception {
        Store.Account me = signIn(RuntimeEnvironment.application, "13900000006");
        String id = Store.nextId();
        // The courier phone expected below keeps its first three and last four digits and masks
        // the middle four with asterisks.
        Store.list("receives").add(row("id", id, "orderNo", "WJY" + id, "status", 3, "receiverMobile", me.mobile,
                "courierName", "王师傅", "courierMobile", "13812345678", "courierRealAuthFlag", 1, "courierCarAuthFlag", 0,
                "progress", Arrays.asList(row("typeStr", "已揽收", "time", "2026-12-14 08:00", "progressContent", "快递员已揽收"),
                        row("typeStr", "配送中", "time", "2026-12-14 09:00", "progressContent", "正在派送"))));
        MyReceive_TabActivity screen = Robolectric.buildActivity(MyReceive_TabActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        final TextView name = (TextView) screen.findViewById(R.id.courier_name);
        // Polls because the courier name is set only when the server's reply reaches the main
        // looper.
        assertTrue(waitFor(() -> "王师傅".equals(name.getText().toString())));
        assertEquals("138****5678", ((TextView) screen.findViewById(R.id.courier_phone)).getText().toString());
        final ListView rows = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(screen, R.id.pfl_indent_list)).getRefreshableView();
        // The list's adapter count includes the pull-to-refresh header and footer views.
        // Subtracting them leaves only the progress rows, which must number exactly two.
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount()
                - rows.getFooterViewsCount() == 2));
        // 我的收货 neither wires nor shows a progress step's buttons, nor the sender's order buttons
        View step = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        // Each of the four step buttons must be GONE on the first progress row.
        for (int button : new int[]{R.id.jieshou, R.id.button2, R.id.invoice_button, R.id.indentPay_button}) {
            assertEquals(View.GONE, step.findViewById(button).getVisibility());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.pay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.confirmCollect).getVisibility());
    }

    @Test
    public void aTurnedParcelShowsItsProgressAgain() throws Exception {
        Store.Account me = signIn(RuntimeEnvironment.application, "13900000019");
        String id = Store.nextId();
        Store.list("receives").add(row("id", id, "orderNo", "WJY" + id, "status", 3, "receiverMobile", me.mobile,
                "courierName", "王师傅", "courierMobile", "13812345678",
                "progress", Arrays.asList(row("typeStr", "已揽收", "time", "2026-12-14 08:00", "progressContent", "快递员已揽收"))));
        MyReceive_TabActivity screen = Robolectric.buildActivity(MyReceive_TabActivity.class,
                new Intent().putExtra("id", id)).setup().recreate().get();
        final TextView name = (TextView) screen.findViewById(R.id.courier_name);
        assertTrue(waitFor(() -> "王师傅".equals(name.getText().toString())));
    }

    @Test
    public void aTurnedParcelShowsItsInformationAgain() throws Exception {
        Store.Account me = signIn(RuntimeEnvironment.application, "13900000020");
        Map<String, Object> order = CourierTestSupport.order("4", null);
        // Replaces the order's receiver list so the signed-in phone is its receiver, which lets
        // this account open the order.
        order.put("receiverAddressList", Arrays.asList(row("name", "李四", "mobile", me.mobile, "detail", "中山路2号")));
        MyReceive_TabActivity screen = Robolectric.buildActivity(MyReceive_TabActivity.class,
                new Intent().putExtra("id", (String) order.get("id"))).setup().recreate().get();
        final TextView shownNo = (TextView) screen.findViewById(R.id.OrderNo);
        assertTrue(waitFor(() -> order.get("orderNo").equals(shownNo.getText().toString())));
        // The fee line stays hidden on the receiving side even once the order has loaded.
        assertEquals(View.GONE, screen.findViewById(R.id.totalFee).getVisibility());
    }

    @Test
    public void aParcelLeftBeforeItsInformationCameOpensAgain() throws Exception {
        Store.Account me = signIn(RuntimeEnvironment.application, "13900000021");
        Map<String, Object> order = CourierTestSupport.order("4", null);
        order.put("receiverAddressList", Arrays.asList(row("name", "李四", "mobile", me.mobile, "detail", "中山路2号")));
        Intent open = new Intent().putExtra("id", (String) order.get("id"));
        // Holds the orders list's lock through setup, pause, stop and destroy. The first screen is
        // therefore gone before the backend can read the order.
        synchronized (Store.list("wjy.orders")) {                 // the backend answers only once the screen is left
            Robolectric.buildActivity(MyReceive_TabActivity.class, open).setup().pause().stop().destroy();
        }
        // A second screen built from the same Intent must still load and show the order number
        // after the first screen's late reply.
        MyReceive_TabActivity again = Robolectric.buildActivity(MyReceive_TabActivity.class, open).setup().get();
        final TextView shownNo = (TextView) again.findViewById(R.id.OrderNo);
        assertTrue(waitFor(() -> order.get("orderNo").equals(shownNo.getText().toString())));
    }

    @Test
    public void aParcelSentToMyPhoneListsAndOpens() throws Exception {
        // The sender is only looked up, never signed in. The app stays signed in as the receiver.
        Store.Account sender = Store.accountOf("13900000016");
        Store.Account me = signIn(RuntimeEnvironment.application, "13900000017");
        // Type "1" marks the sender's address and "2" the receiver's, and both go into the
        // sender's address list.
        Map<String, Object> from = row("id", Store.nextId(), "type", "1", "name", "张三", "mobile", sender.mobile, "detail", "文三路1号");
        Map<String, Object> to = row("id", Store.nextId(), "type", "2", "name", "李四", "mobile", me.mobile, "detail", "中山路2号");
        Store.list("senderAddress." + sender.loginId).addAll(Arrays.asList(from, to));
        // Saves the order over plain HTTP as the sender, using the wjyId header, so it exists on
        // the server before the receipts list loads. setDoOutput makes this a POST.
        java.net.HttpURLConnection save = (java.net.HttpURLConnection) new java.net.URL(StandInServer.baseUrl()
                + "/br/order/sender/save").openConnection();
        save.setDoOutput(true);
        save.setRequestProperty("wjyId", sender.loginId);
        // goodsType is URL-encoded because it is not ASCII. The address ids link the order to the
        // two rows stored above.
        save.getOutputStream().write(("senderAddressIdList=" + from.get("id") + "&receiverAddressIdList=" + to.get("id")
                + "&goodsType=" + java.net.URLEncoder.encode("文件", "UTF-8") + "&goodsWeight=1&way=1").getBytes("UTF-8"));
        // getResponseCode sends the form and blocks until the server replies.
        assertEquals(200, save.getResponseCode());
        // Finds the order the save created by its senderId. get() throws if there is none, which
        // fails the test.
        final String orderNo = String.valueOf(Store.list("wjy.orders").stream()
                .filter(o -> sender.loginId.equals(o.get("senderId"))).findFirst().get().get("orderNo"));

        MyReceiptActivity receipts = Robolectric.buildActivity(MyReceiptActivity.class).setup().get();
        final RecyclerView list = receipts.findViewById(R.id.recyclerView);
        // A view holder for position 0 exists only after the list's reply has been bound.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(orderNo, ((TextView) first.findViewById(R.id.receipt_orderNo)).getText().toString());
        first.performClick();
        // Builds the parcel screen from the Intent the row click started, so it sees exactly the
        // extras the list passed.
        MyReceive_TabActivity parcel = Robolectric.buildActivity(MyReceive_TabActivity.class,
                shadowOf(receipts).getNextStartedActivity()).setup().get();
        // its 订单信息 and its progress
        final TextView shownNo = (TextView) parcel.findViewById(R.id.OrderNo);
        assertTrue(waitFor(() -> orderNo.equals(shownNo.getText().toString())));
        final ListView rows = ((PullToRefreshListView) parcel.findViewById(R.id.pfl_indent_list)).getRefreshableView();
        // This parcel has exactly one progress row once the header and footer views are
        // subtracted.
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount()
                - rows.getFooterViewsCount() == 1));
    }

    @Test
    public void anUnknownParcelEndsItsLoadWithTheFailPage() throws Exception {
        signIn(RuntimeEnvironment.application, "13900000018");
        MyReceive_TabActivity screen = Robolectric.buildActivity(MyReceive_TabActivity.class,
                new Intent().putExtra("id", Store.nextId())).setup().get();
        final View root = screen.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            View fail = OrderFlow.find(root, "网络加载失败");
            // isShown also requires every ancestor to be visible, so the fail page must actually
            // be on screen.
            return fail != null && fail.isShown();
        }));
    }

    /**
     * Builds a map from alternating keys and values, keeping their order; for example, row("a", 1,
     * "b", 2) gives {a=1, b=2}. A key that is not a String throws ClassCastException, and an odd
     * argument count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
