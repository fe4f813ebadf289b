/*
 * Sends parcels through the first version's sender screens under Robolectric and reads the results
 * straight from the Store's expresses list. The send helper fills the logistics tab of
 * addresser_ui_Activity: it hands the form its start and end places as result intents, picks the
 * urgent option, waits for a price and submits. Other tests either seed express rows directly with
 * order or go through the address search with search. They then open the tracking list or the
 * progress screen, indent_addresser_Activity, by the order id. The helpers page and text read the
 * activity's fragments in the order the fragment manager lists them, and albumPath reads the
 * form's private image_album field by reflection.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.wuliu_addresser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Store;

import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Send a parcel with the logistics form, then follow it in the tracking list, its progress and details. */
@RunWith(RobolectricTestRunner.class)
public class SendParcelTest {

    @Test
    public void aSentParcelShowsInTrackingWithItsProgress() {
        // The list is cleared so that the tracking list below holds only the two orders sent here,
        // which the wait for exactly 2 rows depends on.
        Store.list("expresses").clear();
        Store.Account a = login();
        // An empty receiver name must leave the form open and add no row; settle gives a late
        // submit the chance to land before the count is checked.
        AppCompatActivity form = send("");                       // no receiver name: refused
        settle();
        assertFalse(form.isFinishing());
        assertEquals(0, sentBy(a));
        // The method reference binds to the activity returned by a single send call, and waitUntil
        // then polls that activity's isFinishing, so each form is filled and submitted only once.
        waitUntil(send("李四")::isFinishing);
        waitUntil(send("王五")::isFinishing);

        assertEquals(2, sentBy(a));
        AppCompatActivity track = Robolectric.buildActivity(zhuizong_Activity.class).setup().get();
        ListView list = ((PullToRefreshListView) com.example.administrator.wangjie.ShellTestSupport.shown(track, R.id.pfl_red_ui)).getRefreshableView();
        waitUntil(() -> rows(list) == 2);
        // Row 0 is the newest order; the endName check below confirms that it is the second parcel
        // sent.
        View newest = row(list, 0);
        assertEquals("待接单", ((TextView) newest.findViewById(R.id.type_str)).getText().toString());
        click(newest);
        // Tapping the row starts the progress screen, and its intent carries the indent_id that is
        // used both to build the screen and to look the order up.
        Intent open = shadowOf(track).getNextStartedActivity();

        AppCompatActivity order = Robolectric.buildActivity(indent_addresser_Activity.class, open).setup().get();
        Map<String, Object> sent = express(open.getStringExtra("indent_id"));
        assertEquals("王五", sent.get("endName"));
        assertEquals("5", sent.get("expressType"));                // 加急, as ticked in the form
        // The express number on the details page comes from a load, so this waits until it matches
        // the stored row before comparing the start code.
        waitUntil(() -> sent.get("expressNo").equals(text(page(order, 1), R.id.expressNo)));
        assertEquals(sent.get("startCode"), text(page(order, 1), R.id.start_code));
    }

    @Test
    public void theAlbumPhotoGoesWithTheParcel() throws Exception {
        Store.Account a = login();
        AppCompatActivity form = send("李四", photo());
        waitUntil(form::isFinishing);
        Map<String, Object> sent = Store.list("expresses").stream().filter(e -> a.accountId.equals(e.get("accountId"))).findFirst().get();
        // The stored images value must equal the server path the form kept after its album upload,
        // read back through reflection.
        assertEquals(albumPath(page(form, 1)), sent.get("images"));
    }

    /** A small picture file, as the album hands back its path. */
    private static File photo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    @Test
    public void theSenderCancelsOnlyBeforePickUp() {
        Store.Account a = login();
        // A row seeded with status "5" is treated here as already picked up; its status must stay
        // "5" after the tap.
        Map<String, Object> picked = order(a, "5");
        View cancelPicked = page(progress(picked), 0).getView().findViewById(R.id.quxiaofajian);
        click(cancelPicked);   // already picked up: not offered, and refused
        settle();
        assertEquals(View.GONE, cancelPicked.getVisibility());
        assertEquals("5", picked.get("status"));

        // A row with status "2" is waiting for a courier, and its cancel ends with status "0".
        Map<String, Object> waiting = order(a, "2");
        Fragment plan = page(progress(waiting), 0);
        assertEquals("打赏快递员 我要投诉 取消发件", text(plan, R.id.dashangkuaidiyuna) + " " + text(plan, R.id.woyaotousu) + " " + text(plan, R.id.quxiaofajian));
        // waiting for a courier: 取消发件 offered, 打赏 and 投诉 not
        waitUntil(() -> plan.getView().findViewById(R.id.quxiaofajian).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plan.getView().findViewById(R.id.woyaotousu).getVisibility());
        click(plan.getView().findViewById(R.id.quxiaofajian));
        waitUntil(() -> "0".equals(waiting.get("status")));
    }

    @Test
    public void theSenderMayLeaveBeforeTheCancelIsAnswered() {
        Map<String, Object> waiting = order(login(), "2");
        ActivityController<indent_addresser_Activity> screen = Robolectric.buildActivity(indent_addresser_Activity.class,
                new Intent().putExtra("indent_id", (String) waiting.get("id"))).setup();
        View cancel = page(screen.get(), 0).getView().findViewById(R.id.quxiaofajian);
        waitUntil(() -> cancel.getVisibility() == View.VISIBLE);
        // performClick returns true only when a click listener is attached, so this also checks
        // that the cancel button is wired.
        assertTrue(cancel.performClick());
        // The screen is taken through pause, stop and destroy right after the tap, so the server's
        // answer reaches an activity that has already been destroyed.
        screen.pause().stop().destroy();                       // back at once, before the answer
        waitUntil(() -> "0".equals(waiting.get("status")));
        // settle runs any callbacks still queued after the destroy, so an exception they throw
        // would fail this test.
        settle();
    }

    @Test
    public void theSenderPicksTheAreaBeforeSearchingTheAddress() {
        login();
        AppCompatActivity ui = Robolectric.buildActivity(addresser_ui_Activity.class).setup().get();
        Fragment f = page(ui, 1);
        click(f.getView().findViewById(R.id.site));           // no area yet: the address search stays shut
        // A null started activity shows that the address search did not open without an area.
        assertNull(shadowOf(ui).getNextStartedActivity());

        click(f.getView().findViewById(R.id.origin));
        Dialog picker = ShadowDialog.getLatestDialog();
        pickArea(picker, "河北省");
        click(picker.findViewById(R.id.tv_ok));               // only a province: refused
        // The picker stays open while only a province has been chosen; it closes only once a city
        // and a district are also picked.
        assertTrue(picker.isShowing());
        pickArea(picker, "石家庄市");
        pickArea(picker, "桥西区");
        click(picker.findViewById(R.id.tv_ok));
        assertFalse(picker.isShowing());
        assertEquals("石家庄市", text(f, R.id.origin_text_shi));
        click(f.getView().findViewById(R.id.site));
        // The district chosen in the picker is passed to the address search as the type_area
        // extra.
        assertEquals("桥西区", shadowOf(ui).getNextStartedActivity().getStringExtra("type_area"));
    }

    @Test
    public void theParcelFormTakesItsAddressesFromTheSearchAndItsPhoto() throws Exception {
        Store.Account a = login();
        AppCompatActivity ui = Robolectric.buildActivity(addresser_ui_Activity.class).setup().get();
        Fragment f = page(ui, 0);
        // 273 is the same request code as 0x111 in send, answered with the photo path in the data1
        // extra; here the request goes to page 0.
        f.onActivityResult(273, Activity.RESULT_OK, new Intent().putExtra("data1", photo().getPath()));
        waitUntil(() -> albumPath(f) != null);
        set(f, R.id.ed_name, "张三");
        set(f, R.id.ed_phone, "13700000001");
        set(f, R.id.that_ed_name, "李四");
        set(f, R.id.that_ed_phone, "13700000002");
        set(f, R.id.ed_goods_kg, "2");
        // Each search types a keyword and takes the single match, so the start and end places come
        // from the address search rather than from made-up result intents.
        search(ui, f, R.id.site, "文三");
        search(ui, f, R.id.that_site, "紫金港");
        assertEquals("文三路", text(f, R.id.site_text));
        waitUntil(() -> !"".equals(text(f, R.id.money)));
        assertEquals("提交", text(f, R.id.ok));
        click(f.getView().findViewById(R.id.ok));
        waitUntil(ui::isFinishing);
        Map<String, Object> sent = Store.list("expresses").stream().filter(e -> a.accountId.equals(e.get("accountId"))).findFirst().get();
        // The end address comes from the second search's pick and the start latitude from the
        // first search's pick.
        assertEquals("浙江大学紫金港校区", sent.get("endAddress"));
        assertEquals("30.278023", sent.get("startLatitude"));
        assertEquals(albumPath(f), sent.get("images"));
    }

    /** Taps an address button of the form, searches the keyword in the address search it opens and picks the first place. */
    private static void search(AppCompatActivity ui, Fragment f, int button, String keyword) {
        click(f.getView().findViewById(button));
        // The search activity is built from the exact intent the form started, and its result code
        // and intent are handed back through receiveResult, just as a real return to the form
        // would deliver them.
        Intent open = shadowOf(ui).getNextStartedActivityForResult().intent;
        searchActivity places = Robolectric.buildActivity(searchActivity.class, open).setup().get();
        ((TextView) places.findViewById(R.id.et_search)).setText(keyword);
        ListView found = places.findViewById(R.id.lv_address);
        // The wait asks for exactly one match, so row 0 is the only place the keyword finds.
        waitUntil(() -> rows(found) == 1);
        found.performItemClick(found.getChildAt(0), 0, 0);
        shadowOf(ui).receiveResult(open, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }

    private static AppCompatActivity progress(Map<String, Object> order) {
        // Opens the progress screen for an order by its id, as the tracking row's intent does.
        return Robolectric.buildActivity(indent_addresser_Activity.class,
                new Intent().putExtra("indent_id", (String) order.get("id"))).setup().get();
    }

    private static Map<String, Object> order(Store.Account sender, String status) {
        // The express row is added straight to the Store with the given status and an empty steps
        // list, and the same map is returned so tests can watch its status change.
        Map<String, Object> e = row("id", Store.nextId(), "expressNo", "WJY1", "accountId", sender.accountId, "status", status,
                "steps", new ArrayList<>());
        Store.list("expresses").add(e);
        return e;
    }

    private static AppCompatActivity send(String receiver) {
        return send(receiver, null);
    }

    /** Fills the logistics tab as the sender does (places as the address search hands them back) and submits; a photo, when
     * given, is first taken from the album (the album hands back its path) and its upload answered. */
    private static AppCompatActivity send(String receiver, File photo) {
        AppCompatActivity ui = Robolectric.buildActivity(addresser_ui_Activity.class).setup().get();
        wuliu_addresser f = (wuliu_addresser) page(ui, 1);
        if (photo != null) {
            // This answers the form's album request, code 0x111, with the photo path and waits for
            // its upload to set image_album.
            f.onActivityResult(0x111, Activity.RESULT_OK, new Intent().putExtra("data1", photo.getPath()));
            waitUntil(() -> albumPath(f) != null);
        }
        set(f, R.id.ed_name, "张三");
        set(f, R.id.ed_phone, "13700000001");
        set(f, R.id.that_ed_name, receiver);
        set(f, R.id.that_ed_phone, "13700000002");
        set(f, R.id.ed_goods_bulk, "1");
        // The start and end places are handed over as result intents carrying a name and
        // coordinates, in place of a round trip through the address search.
        f.onActivityResult(0x01, 300, new Intent().putExtra("data_origin", "中山路1号")
                .putExtra("jingdu_origin", 114.514).putExtra("weidu_origin", 38.042));
        f.onActivityResult(0x11, 400, new Intent().putExtra("data_end", "建设路8号")
                .putExtra("jingdu_end", 114.530).putExtra("weidu_end", 38.050));
        set(f, R.id.ed_goods_kg, "3");
        // Child 1 of the radio group is asserted to be the urgent option before it is clicked.
        RadioButton urgent = (RadioButton) ((RadioGroup) f.getView().findViewById(R.id.xuanze)).getChildAt(1);
        assertEquals("加急", urgent.getText().toString());
        urgent.performClick();
        // Submitting waits for the price field to fill, so the tap on ok only happens once a fee
        // has been computed.
        waitUntil(() -> !"".equals(text(f, R.id.money)));
        assertEquals("提交", text(f, R.id.ok));
        click(f.getView().findViewById(R.id.ok));
        return ui;
    }

    /** The server path the form's album photo upload answered (null until then). */
    private static Object albumPath(Fragment f) {
        try {
            // getDeclaredField looks only at the fragment's own class, and a missing or unreadable
            // field becomes an AssertionError so the test fails at this point.
            Field path = f.getClass().getDeclaredField("image_album");
            path.setAccessible(true);
            return path.get(f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment page(AppCompatActivity a, int i) {
        // The index follows the order in the fragment manager's list, so 0 and 1 pick the
        // activity's first and second tab fragments.
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        return pages.get(i);
    }

    private static void set(Fragment f, int id, String value) {
        ((TextView) f.getView().findViewById(id)).setText(value);
    }

    private static String text(Fragment f, int id) {
        // This returns "" while the fragment has no view yet, so the waits that poll it do not
        // throw before the view exists.
        return f.getView() == null ? "" : ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static long sentBy(Store.Account a) {
        return Store.list("expresses").stream().filter(e -> a.accountId.equals(e.get("accountId"))).count();
    }

    private static Map<String, Object> express(String id) {
        for (Map<String, Object> e : Store.list("expresses")) {
            if (id.equals(e.get("id"))) {
                return e;
            }
        }
        // An unknown id fails the test with the id in its message instead of returning null.
        throw new AssertionError("no order " + id);
    }
}
