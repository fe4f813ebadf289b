/*
 * Checks the two web screens against the server started before each test. The banner page must
 * build its load link from the signed-in member and the place passed in. Calls from the page's
 * script must reach the page host only, and a script call for a picture must start the photo
 * viewer. The gift page must refuse a share with no way chosen. The tests reach the script
 * interface through reflection, exactly as the page's script calls it.
 */
package com.example.administrator.wangjie.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.AllWeb.AllWeb_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import backend.StandInServer;
import backend.Store;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A banner's web page opens with the member and place; the gift page shares the chosen way, and a page's picture opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Starts the backend before each test so click records and wallet calls are answered from
     * Store.
     */
    @Before
    public void startServer() {
        StandInServer.start();
    }

    /** Calls a method of the page's "brigde" JavaScript interface, as the page's script does. */
    private static void js(WebView web, String method, String arg) throws Exception {
        // Looks the interface up under the name the screen registers, spelled "brigde". The call
        // fails with NoSuchMethodException if the method does not take exactly one String.
        Object bridge = shadowOf(web).getJavascriptInterface("brigde");
        Method m = bridge.getClass().getMethod(method, String.class);
        // Needed because the interface object may belong to a class that is not public, which
        // would make invoke throw IllegalAccessException.
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    @Test
    public void bannerPageCarriesMemberAndPlace() throws Exception {
        Store.Account me = signIn(RuntimeEnvironment.getApplication(), "13900000021");
        // as HomeFragment's banner click starts it (pageType "0")
        Intent banner = new Intent().putExtra("url", "https://h5.example/act/12").putExtra("shareFlag", "1")
                .putExtra("lat", "38.04").putExtra("lng", "114.51");
        AllWeb_Activity page = Robolectric.buildActivity(AllWeb_Activity.class, banner).setup().get();
        WebView web = (WebView) page.findViewById(R.id.wb_goods);
        // The banner link has no query, so the member id opens one with "?". Then lat, lng and an
        // empty equipmentNo follow, each joined with "&".
        assertEquals("https://h5.example/act/12?wjyId=" + me.loginId + "&lat=38.04&lng=114.51&equipmentNo=",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.wjy_bar_share).getVisibility());
        // a link that has its own query only gets the member appended, and without shareFlag no share button
        AllWeb_Activity other = Robolectric.buildActivity(AllWeb_Activity.class,
                new Intent().putExtra("url", "https://h5.example/act?id=3")).setup().get();
        // This link already has a query, so the member id is joined with "&". No place values are
        // added because this Intent carries none.
        assertEquals("https://h5.example/act?id=3&wjyId=" + me.loginId,
                shadowOf((WebView) other.findViewById(R.id.wb_goods)).getLastLoadedUrl());
        assertEquals(View.GONE, other.findViewById(R.id.wjy_bar_share).getVisibility());
        js(web, "image_big", "https://h5.example/p.png");
        // Idling lets any start the script call posted to the main looper run before the started
        // Intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent photo = shadowOf(page).getNextStartedActivity();
        assertEquals(photoview_Activity.class.getName(), photo.getComponent().getClassName());
        assertEquals("https://h5.example/p.png", photo.getStringExtra("url"));
    }

    @Test
    public void joinAndAwardGoOnlyToThePageHost() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13900000023");
        AllWeb_Activity page = Robolectric.buildActivity(AllWeb_Activity.class,
                new Intent().putExtra("url", "https://h5.example/act/12")).setup().get();
        WebView web = (WebView) page.findViewById(R.id.wb_goods);
        // Sleeping and then idling gives a request to the other host time to happen. Zero reloads
        // shows that nothing was sent and the page was not refreshed.
        js(web, "join_android", "https://other.example/br/clickRecord/save?type=join");   // another host: nothing sent
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(web).getReloadInvocations());
        js(web, "get_award_android", "https://h5.example/br/clickRecord/save?type=award");
        // A call to the page's own host saves one click record and then reloads the page once.
        assertTrue(waitFor(() -> shadowOf(web).getReloadInvocations() == 1));
        assertEquals(1, Store.list("clickRecords").size());
        assertEquals("award", Store.list("clickRecords").get(0).get("type"));
    }

    @Test
    public void giftPageSharesTheChosenWay() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13900000022");
        gift_webActivity gift = Robolectric.buildActivity(gift_webActivity.class,
                new Intent().putExtra("url", "https://h5.example/gift")).setup().get();
        WebView web = (WebView) gift.findViewById(R.id.wb_goods);
        assertEquals("https://h5.example/gift", shadowOf(web).getLastLoadedUrl());
        // An empty way is refused, so no dialog may be shown at all.
        js(web, "invite_android", "");              // no way chosen: refused, no share sheet
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        js(web, "invite_android", "1");
        // Way "1" must bring up the share dialog, and the test waits until it is showing.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }
}
