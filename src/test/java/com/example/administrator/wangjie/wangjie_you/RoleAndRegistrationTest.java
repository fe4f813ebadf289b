/*
 * Drives the role-choice screen and the ID-card registration screen under Robolectric, and checks
 * the outcome in the rows the Store keeps. Each test logs in first and builds its screen directly.
 * The registration tests all take the same path: photo writes a file into the cache, album taps a
 * side's picture and chooses the album entry in the sheet, and the returned request is answered
 * with the file's path under the data1 extra, which starts the upload. The two failure tests point
 * StandInServer.BACKEND_PROPERTY at a closed port or at a server answering 500, and then wait only
 * for the loading dialog to close.
 */
package com.example.administrator.wangjie.wangjie_you;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_tabActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.quwangjie.RedPacketFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first version's role choice and courier registration. Nothing in the code starts these three screens (the
 * role screen's judge requests and the courier page's ask_id are never called), so they are started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleAndRegistrationTest {

    @Test
    public void theRoleScreenOpensTheSenderAndCourierPages() {
        // The login comes before the screen is built, so the screen is created with the session
        // already in place.
        login();
        AppCompatActivity roles = Robolectric.buildActivity(select_id_Activity.class).setup().get();
        click(roles.findViewById(R.id.fajian));
        // getNextStartedActivity takes the intent out of the queue, so the next assertion sees
        // only the intent started by the second tap.
        assertEquals(ShipmentsActivity.class.getName(), shadowOf(roles).getNextStartedActivity().getComponent().getClassName());
        click(roles.findViewById(R.id.kuaidiyuan));
        assertEquals(courier_tabActivity.class.getName(), shadowOf(roles).getNextStartedActivity().getComponent().getClassName());
        click(roles.findViewById(R.id.bank));
        assertTrue(roles.isFinishing());
        // This checks only that the login screen can still be built and has a content view after
        // the role screen finishes.
        assertNotNull(Robolectric.buildActivity(log_ui_Activity.class).setup().get().findViewById(android.R.id.content));
    }

    @Test
    public void registrationSavesBothSidesOfTheIdCard() throws Exception {
        // The account is kept so the card row can be matched by accountId, because the Store's
        // idCards list can also hold rows from other tests.
        Store.Account a = login();
        // The permission is granted before the screen is built, so it is already in place when a
        // side's picture is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppCompatActivity ui = Robolectric.buildActivity(add_user_three_Activity.class).setup().get();
        // Store.nextId makes each file name unique, so Store.uploaded(name) in pick matches only
        // this test's upload.
        String front = "front" + Store.nextId() + ".jpg";
        String back = "back" + Store.nextId() + ".jpg";

        pick(ui, R.id.font, front);
        click(ui.findViewById(R.id.tijiaoid));               // the back side not taken yet: refused
        // settle lets pending work run, so a save that was started late would show up in the check
        // below.
        settle();
        assertFalse(Store.list("idCards").stream().anyMatch(c -> a.accountId.equals(c.get("accountId"))));

        pick(ui, R.id.bank, back);
        click(ui.findViewById(R.id.tijiaoid));
        // The confirmation dialog only appears once the server has accepted both sides, and its
        // button then finishes the screen.
        waitUntil(() -> dialogShows("确定"));
        clickInDialog("确定");
        assertTrue(ui.isFinishing());
        Map<String, Object> card = Store.list("idCards").stream().filter(c -> a.accountId.equals(c.get("accountId")))
                .findFirst().get();
        assertTrue(String.valueOf(card.get("idCardFrontImage")).endsWith(front));
        assertTrue(String.valueOf(card.get("idCardBackImage")).endsWith(back));
    }

    @Test
    public void aFailedUploadClosesTheLoadingDialog() throws Exception {
        String closed;
        // Binding to port 0 takes a free port, and closing the socket again leaves that address
        // with nothing listening, so the upload's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = "http://127.0.0.1:" + socket.getLocalPort();
        }
        uploadClosesTheLoadingDialog(closed);
    }

    @Test
    public void anUploadAnsweredWithAServerErrorClosesTheLoadingDialog() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back through
        // getAddress().getPort().
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // The request body is read in full before the 500 is sent, so the client finishes
            // writing the upload before it gets the error; a length of -1 sends no response body.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            uploadClosesTheLoadingDialog("http://127.0.0.1:" + failing.getAddress().getPort());
        } finally {
            // stop(0) shuts the server down without waiting, even when the assertion inside
            // failed.
            failing.stop(0);
        }
    }

    /** Takes the front side's photo from the album with the backend at the given address; the loading dialog closes. */
    private static void uploadClosesTheLoadingDialog(String backend) throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppCompatActivity ui = Robolectric.buildActivity(add_user_three_Activity.class).setup().get();
        File photo = photo("front" + Store.nextId() + ".jpg");
        ShadowActivity.IntentForResult album = album(ui, R.id.font);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The property is set after the album sheet has opened but before the result is delivered,
        // so only the upload goes to the given address.
        System.setProperty(StandInServer.BACKEND_PROPERTY, backend);
        try {
            shadowOf(ui).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("data1", photo.getPath()));
            // The wait needs a dialog other than the album sheet to be the latest one, meaning the
            // loading dialog shown for the upload, and that dialog must be closed; without the
            // sheet check, the sheet's own closing would satisfy the wait at once.
            waitUntil(() -> ShadowDialog.getLatestDialog() != sheet && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // StandInServer.start() runs whether or not the wait passed, so the next step again
            // starts from it.
            StandInServer.start();
        }
    }

    /** Taps a side's picture, takes a photo from the album (the album hands back its path) and waits for the upload. */
    private static void pick(Activity ui, int side, String name) throws Exception {
        File photo = photo(name);
        ShadowActivity.IntentForResult album = album(ui, side);
        shadowOf(ui).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("data1", photo.getPath()));
        // The wait ends only when the Store holds an upload under this file name and the latest
        // dialog, the loading one, has closed.
        waitUntil(() -> Store.uploaded(name) != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A small JPEG file in the cache, as the album hands one back. */
    private static File photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return photo;
    }

    /** Taps a side's picture and chooses the album; the album's request, to be answered with a photo's path. */
    private static ShadowActivity.IntentForResult album(Activity ui, int side) {
        click(ui.findViewById(side));
        clickInDialog("从相册中选取");
        // This returns the album request the tap started, taken from the activity's
        // started-for-result queue so that receiveResult can answer it.
        return shadowOf(ui).getNextStartedActivityForResult();
    }
}
