/*
 * Takes one courier's truck through authentication and then a sticker application under
 * Robolectric with the StandInServer backend. The truck page reads the account's courier.carAuth
 * row, which auth() finds. The form's photo grids are filled through tapTile, followed either by
 * fromAlbum or by a file written where the camera would save. Each stage is checked both on screen
 * and in the store. The test itself sets the row to authStatus "2" and adds a default address,
 * then resumes the truck page so it reloads before the sticker is applied for.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;

import java.io.File;
import java.nio.file.Files;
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

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A courier sends his truck for authentication with its photos; once it has passed he applies for a sticker, which waits unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TruckAuthenticationTest {

    private Application app;
    private Store.Account courier;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        courier = CourierTestSupport.signIn(app);
        // Both permissions are granted up front so the camera and album choices go ahead without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Scans courier.carAuth for the row whose accountId is this courier's, and returns null when
     * there is none. It is called afresh at each use so it sees rows the endpoints add or replace.
     */
    private Map<String, Object> auth() {
        for (Map<String, Object> c : Store.list("courier.carAuth")) {
            if (courier.accountId.equals(c.get("accountId"))) {
                return c;
            }
        }
        return null;
    }

    /**
     * Creates the parent directories and writes a few bytes to the named file. The file is
     * returned so it can be handed to a page as a picked or captured photo.
     */
    private static File photo(File dir, String name) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return f;
    }

    /** Taps a grid tile of the form (as a tap on its bound cell). */
    private static void tapTile(RecyclerView grid, int position) throws Exception {
        // A fresh holder is created and bound for the position, so the tap does not depend on the
        // grid having laid out that row.
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(position));
        grid.getAdapter().bindViewHolder(cell, position);
        CourierTestSupport.click(cell.itemView.findViewById(R.id.add_img));
    }

    /** Takes the album item of the photo sheet and hands back the picked file's path, as the album screen does. */
    private static void fromAlbum(Activity page, File picked) throws Exception {
        // The photo sheet is the latest dialog, and its last item is the album choice.
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        CourierTestSupport.click(sheet.getChildAt(sheet.getChildCount() - 1));
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        // The result carries the file path under data1, and receiveResult delivers it to the
        // page's onActivityResult as the album would.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("data1", picked.getPath()));
    }

    @Test
    public void aTruckIsAuthenticatedThenItsStickerIsAppliedFor() throws Exception {
        // as courierCentreActivity's 货车认证 opens it
        ActivityController<TrucksAuthentication_Activity> trucks = Robolectric.buildActivity(TrucksAuthentication_Activity.class).setup();
        TextView state = trucks.get().findViewById(R.id.Apply_text);
        // A freshly signed-in account has no authentication yet, so the page shows 未认证.
        assertTrue(CourierTestSupport.waitFor(() -> "未认证".equals(state.getText().toString())));
        assertEquals("申请车贴", ((TextView) trucks.get().findViewById(R.id.Apply_bu)).getText().toString());
        CourierTestSupport.click(trucks.get().findViewById(R.id.Authentication_bu));
        AuthenticationActivity form = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(trucks.get()).getNextStartedActivity()).setup().get();

        // no photos yet: the form refuses to send
        CourierTestSupport.click(form.findViewById(R.id.ok_button));
        CourierTestSupport.settle();
        // The refused send leaves authStatus at "0".
        assertEquals("0", auth().get("authStatus"));

        // the licence from the album; three car photos from the camera (the device camera writes its shot to the file it was given)
        tapTile(form.findViewById(R.id.rv_add_certificate_img), 0);
        fromAlbum(form, photo(app.getCacheDir(), "licence.jpg"));
        RecyclerView licence = form.findViewById(R.id.rv_add_certificate_img);
        // Slot 0 of the licence grid fills once the picked photo has been taken in.
        assertTrue(CourierTestSupport.waitFor(() -> !((AddImgAdapter) licence.getAdapter()).getDatas().get(0).isEmpty()));
        RecyclerView car = form.findViewById(R.id.rv_add_car_appearance_img);
        // Three passes fill car slots 0 to 2. slot copies i because the lambda needs an
        // effectively final value.
        for (int i = 0; i < 3; i++) {
            tapTile(car, i);
            // The file is written before each result is delivered. The result comes with request
            // code 546 and null data, so the page has only that file to read.
            photo(form.getFilesDir(), "viewpagerwjy_travel1.jpg");
            form.onActivityResult(546, Activity.RESULT_OK, null);
            int slot = i;
            assertTrue(CourierTestSupport.waitFor(() -> !((AddImgAdapter) car.getAdapter()).getDatas().get(slot).isEmpty()));
        }
        CourierTestSupport.click(form.findViewById(R.id.ok_button));
        // The send asks for confirmation first, and the dialog's ok is what submits the form.
        CourierTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(CourierTestSupport.waitFor(form::isFinishing));
        // After sending, the row holds authStatus "1" and all three car photos in carImageList.
        assertEquals("1", auth().get("authStatus"));
        assertEquals(3, ((List<?>) auth().get("carImageList")).size());
        // pause then resume makes the truck page load the row again. It should now show 审核中 with
        // the authenticate button disabled.
        trucks.pause().resume();
        assertTrue(CourierTestSupport.waitFor(() -> "审核中".equals(state.getText().toString())));
        assertFalse(trucks.get().findViewById(R.id.Authentication_bu).isEnabled());

        // the platform passes the truck (its own step, outside the app); the sticker button then opens the big sticker
        auth().put("carType", "厢式货车");
        auth().put("authEndTime", "2027-12-14");
        auth().put("authStatus", "2");
        // A default address (isDefault "1") is added for the sticker form to take its receiver
        // from.
        CourierTestSupport.add("addresses", courier, "receiveName", "张三", "receiveMobile", "13800000000", "receiveAddress", "文三路1号",
                "provinceName", "浙江省", "cityName", "杭州市", "districtName", "西湖区", "floorOrHouseNumber", "", "isDefault", "1");
        trucks.pause().resume();
        // With status "2", the state text joins the carType with the 已认证 suffix.
        assertTrue(CourierTestSupport.waitFor(() -> "厢式货车(已认证)".equals(state.getText().toString())));
        CourierTestSupport.click(trucks.get().findViewById(R.id.Apply_bu));
        // Of the dialog's choices, big_text is the one that opens ApplySticker_Activity.
        CourierTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.big_text));
        Intent next = shadowOf(trucks.get()).getNextStartedActivity();
        assertEquals(ApplySticker_Activity.class.getName(), next.getComponent().getClassName());
        ApplySticker_Activity sticker = Robolectric.buildActivity(ApplySticker_Activity.class, next).setup().get();
        TextView fee = sticker.findViewById(R.id.ProductionCost_Test);
        TextView name = sticker.findViewById(R.id.name);
        // The fee and the receiver name are polled together, so neither is read before the page
        // has filled it.
        assertTrue(CourierTestSupport.waitFor(() -> "制作费：50.00元".equals(fee.getText().toString()) && "张三".equals(name.getText().toString())));

        ((EditText) sticker.findViewById(R.id.EdBehind_width)).setText("120");
        ((EditText) sticker.findViewById(R.id.EdBehind_height)).setText("60");
        ((EditText) sticker.findViewById(R.id.EdSide_width)).setText("200");
        ((EditText) sticker.findViewById(R.id.Ed_Side_height)).setText("80");
        // The add button is the box's last child. Each picked photo adds one child, so after n
        // photos the box has n + 1 children.
        ViewGroup box = sticker.findViewById(R.id.zz_image_box);
        for (int i = 0; i < 3; i++) {
            CourierTestSupport.click(box.getChildAt(box.getChildCount() - 1));
            fromAlbum(sticker, photo(app.getCacheDir(), "side" + i + ".jpg"));
            int added = i + 1;
            assertTrue(CourierTestSupport.waitFor(() -> box.getChildCount() == added + 1));
        }
        CourierTestSupport.click(sticker.findViewById(R.id.PayApply_button));
        assertTrue(CourierTestSupport.waitFor(sticker::isFinishing));
        // After the sticker page finishes, its pay intent carries the fee as money and the
        // application's id.
        Intent pay = shadowOf(sticker).getNextStartedActivity();
        assertEquals(indent_payActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("50.00", pay.getStringExtra("money"));
        Map<String, Object> applied = null;
        // Finds the carAttach record whose id the pay page was given. applied stays null if none
        // matches.
        for (Map<String, Object> r : Store.list("courier.carAttach")) {
            if (r.get("id").equals(pay.getStringExtra("id"))) {
                applied = r;
            }
        }
        // The application waits unpaid with payStatus "0". The three photos are stored as one
        // string joined by semicolons, which splits into 3.
        assertEquals("0", applied.get("payStatus"));
        assertEquals(3, String.valueOf(applied.get("carAttachPicture")).split(";").length);
    }
}
