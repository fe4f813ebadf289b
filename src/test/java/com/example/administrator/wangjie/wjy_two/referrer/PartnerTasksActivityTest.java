/*
 * Robolectric tests of PartnerTasksActivity against StandInServer. setUp starts the server, signs
 * a courier in and registers MediaScanner under the media store authority. photoTaken opens the
 * camera through the screen's first photo cell and writes the shot file. A test then hands the
 * camera intent back with receiveResult, after which the screen uploads the photo. submit presses
 * the screen's ok and confirms the dialog, and results are checked in the store's
 * "courier.partnerRequests" list, matched by the signed-in account.
 */
package com.example.administrator.wangjie.wjy_two.referrer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A partner task is handed in with the photo taken for it; without a photo nothing is handed in. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTasksActivityTest {

    /** Stands in for the system media scanner, which a camera intent's file output is handed to on its way out. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Any call is answered with a file Uri built from the path passed as arg, put under
            // Intent.EXTRA_STREAM, so the caller gets back a Uri for the file it named.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        // nothing else of the media store is used
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;
    private Store.Account account;

    @Before
    public void setUp() {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        account = CourierTestSupport.signIn(app);
        // From here on Robolectric resolves MediaStore.AUTHORITY to MediaScanner, so calls made
        // through that authority reach call above.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    private static void submit(PartnerTasksActivity tasks) throws Exception {
        CourierTestSupport.click(tasks.findViewById(R.id.ok));
        // The confirm dialog is the latest one shown; its ok is pressed directly, without the
        // debounce reset that click does.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    @Test
    public void taskIsHandedInWithItsPhoto() throws Exception {
        // WjPartnerActivity starts this screen with a plain intent while today's task is open
        PartnerTasksActivity tasks = Robolectric.buildActivity(PartnerTasksActivity.class, new Intent()).setup().get();
        // This is a first hand-in before any photo is taken. settle gives any reply time to
        // arrive, so the two checks below cannot pass just by running too early.
        submit(tasks);
        CourierTestSupport.settle();
        assertFalse(tasks.isFinishing());
        assertTrue(Store.list("courier.partnerRequests").stream().noneMatch(r -> account.accountId.equals(r.get("accountId"))));

        Intent camera = photoTaken(tasks);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The result carries no data intent; the file that photoTaken wrote is already on disk
        // when the screen handles the result.
        shadowOf(tasks).receiveResult(camera, Activity.RESULT_OK, null);
        RecyclerView photos = tasks.findViewById(R.id.rv_add_img);
        // The count is polled through waitFor because the photo reaches the adapter only after the
        // screen has handled the result on the main looper.
        assertTrue(CourierTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2));

        submit(tasks);
        assertTrue(CourierTestSupport.waitFor(tasks::isFinishing));
        // The handed-in row's imageList, read as a string whatever its form, must end with the
        // shot's file name.
        assertTrue(Store.list("courier.partnerRequests").stream().anyMatch(r -> account.accountId.equals(r.get("accountId"))
                && String.valueOf(r.get("imageList")).endsWith("viewpagerwjycom1.jpg")));
    }

    @Test
    public void aFailedPhotoUploadClosesItsLoadingDialog() throws Exception {
        PartnerTasksActivity tasks = Robolectric.buildActivity(PartnerTasksActivity.class, new Intent()).setup().get();
        Intent camera = photoTaken(tasks);
        // Port 0 lets the system pick a free port. The socket is closed when the block ends, so
        // connecting to that port afterwards finds nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {   // the network drops before the upload
            // BACKEND_PROPERTY is pointed at the closed port, so the upload started by
            // receiveResult cannot connect.
            System.setProperty(StandInServer.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            shadowOf(tasks).receiveResult(camera, Activity.RESULT_OK, null);
            // base_loading_text marks the loading dialog, so the wait ends once that dialog is the
            // latest one; the next wait then needs it hidden after the failure.
            assertTrue(CourierTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.base_loading_text) != null));
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(CourierTestSupport.waitFor(() -> !loading.isShowing()));
        } finally {
            // StandInServer.start() runs in finally, so it runs whether or not the assertions
            // above pass.
            StandInServer.start();
        }
    }

    /** The first photo cell opens the camera, which has written its shot; the camera's intent is returned. */
    private Intent photoTaken(PartnerTasksActivity tasks) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = tasks.findViewById(R.id.rv_add_img);
        // The cell is created and bound by hand at position 0 with view type 0, so no layout pass
        // is needed to reach it; permissions are granted before its click.
        RecyclerView.ViewHolder cell = photos.getAdapter().createViewHolder(photos, 0);
        photos.getAdapter().bindViewHolder(cell, 0);
        cell.itemView.findViewById(R.id.add_img).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0).performClick();
        // The shot is written to external storage under the name the first test later finds in
        // imageList; three bytes are enough for the file to exist.
        File shot = new File(Environment.getExternalStorageDirectory().getPath(), "viewpagerwjycom1.jpg");
        shot.getParentFile().mkdirs();
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        // getNextStartedActivity removes the camera intent from the shadow's queue, so a second
        // call would not return it.
        return shadowOf(tasks).getNextStartedActivity();
    }
}
