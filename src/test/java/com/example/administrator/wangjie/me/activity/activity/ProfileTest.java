/*
 * Exercises the profile activity under Robolectric against the backend that StandInServer.start()
 * brings up, and reads outcomes from the Store objects that backend updates. setUp signs in a
 * fresh account and stores its phone under "PHONE". Each test then builds the activity, taps
 * through its dialogs with MeTestSupport.click and the text helper, and polls with
 * MeTestSupport.waitFor because replies arrive asynchronously. The avatar test answers the album
 * intent and then the crop intent, with photo writing real PNG files wherever each intent points.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile loaded (birthday shown) and saved with a new sex chosen in its sheet, keeping name and birthday;
 * a new avatar picked from the album, cropped, uploaded and saved, each upload under a path of its own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The signed-in account object the backend reads and updates: tests seed its fields before
     * building the activity and assert on the same object after a save.
     */
    private Store.Account account;
    private String phone;

    @Before
    public void setUp() {
        StandInServer.start();
        // Builds an 11-character phone from a fixed prefix, the first five characters of
        // Store.nextId() and a fixed suffix, so the number changes with the id; an id shorter than
        // five characters makes substring throw.
        phone = "132" + Store.nextId().substring(0, 5) + "111";
        account = MeTestSupport.signIn(RuntimeEnvironment.getApplication(), phone);
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "PHONE", phone);
    }

    @Test
    public void savesTheProfileWithTheChosenSex() throws Exception {
        account.nickName = "小王";
        account.sex = "0";
        // The profiles row supplies the birthday the page shows; the map is kept so the test can
        // check that the save leaves birthDate untouched.
        java.util.Map<String, Object> profile = MeTestSupport.row(account, "birthDate", "1990-05-12");
        Store.list("profiles").add(profile);
        gerenziliao_Activity activity = Robolectric.buildActivity(gerenziliao_Activity.class, new Intent()).setup().get();
        final TextView age = (TextView) activity.findViewById(R.id.text_age);
        // The birthday appears only once the load reply is handled, so the view is polled rather
        // than read at once.
        assertTrue(MeTestSupport.waitFor(() -> "1990-05-12".equals(age.getText().toString())));

        MeTestSupport.click(activity.findViewById(R.id.rl_md_sex));
        // Finds the "男" entry by its label in the newest dialog's view tree and taps it;
        // confirming afterwards must turn sex from "0" into "1".
        MeTestSupport.click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男"));
        MeTestSupport.click(activity.findViewById(R.id.ok));
        assertTrue(MeTestSupport.waitFor(() -> "1".equals(account.sex)));
        assertEquals("小王", account.nickName);
        assertEquals("1990-05-12", profile.get("birthDate"));
    }

    @Test
    public void uploadsTheAvatarPickedFromTheAlbum() throws Exception {
        // The album choice runs with READ_EXTERNAL_STORAGE already granted to the application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        gerenziliao_Activity activity = Robolectric.buildActivity(gerenziliao_Activity.class, new Intent()).setup().get();
        MeTestSupport.click(activity.findViewById(R.id.image_user));
        MeTestSupport.click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选取"));
        Intent album = shadowOf(activity).getNextStartedActivity();
        File photo = photo(new File(activity.getCacheDir(), "album.png"));
        // Answers the album request with RESULT_OK and the picked file's path in "data1", pointing
        // at an 8x8 PNG written by photo.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("data1", photo.getPath()));

        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop request must take the picked photo's file URI as its input.
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The activity chooses the crop output location, and a real PNG is written there before
        // the crop result arrives, so whatever reads the output finds an image.
        photo(new File(cropped.getPath()));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The leading slash makes endsWith match only a whole last path segment: a cropped path
        // ending in /a.jpg gives "/a.jpg".
        final String name = "/" + new File(cropped.getPath()).getName();
        assertTrue(MeTestSupport.waitFor(() -> {
            MeTestSupport.click(activity.findViewById(R.id.ok));   // confirms with the avatar the upload has handed back so far
            return account.image.contains("/upload/") && account.image.endsWith(name);
        }));
        // the page shows the avatar from the path the upload handed back
        final android.widget.ImageView avatar = (android.widget.ImageView) activity.findViewById(R.id.iv_head_img);
        // Glide places a GlideBitmapDrawable in the view only after a successful load, so this
        // shows the uploaded picture was fetched from the returned path.
        assertTrue(MeTestSupport.waitFor(() -> avatar.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable));
        // a second avatar of the same file name gets a path of its own: the first one is not overwritten
        final String first = account.image;
        // Replays the same crop result, so the second upload carries the same file name as the
        // first.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertTrue(MeTestSupport.waitFor(() -> {
            MeTestSupport.click(activity.findViewById(R.id.ok));
            // Passes only when the new path still ends in the same name but differs from the
            // first, so the upload path cannot depend on the file name alone.
            return account.image.endsWith(name) && !first.equals(account.image);
        }));
    }

    /**
     * Writes an 8x8 ARGB_8888 bitmap as a PNG at quality 100, creating missing parent directories
     * first and overwriting any existing content, then returns the same File.
     */
    private static File photo(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Searches the tree depth-first, checking each view before its children and children in index
     * order. Returns the first TextView, Buttons included, whose text equals text exactly, or null
     * when none matches.
     */
    private static View text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
