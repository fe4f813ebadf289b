/*
 * Checks the sign-in screen against the backend's signIns list. The first test signs in once and
 * checks the state text, the score and one record. It then checks that a second tap adds nothing
 * and that the money-tree button opens its screen. The second test stores eleven old records and
 * loads a second page by pulling up. Signing in then reloads from page one, so the list holds ten
 * records with no duplicates.
 */
package com.example.administrator.wangjie.home;

import android.widget.TextView;

import com.example.administrator.wangjie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import com.example.administrator.wangjie.shiyan.yaoqianshu_shiyanActivity;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in shows the day as signed, today's score and its record. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void signInOnceADay() throws Exception {
        signIn(RuntimeEnvironment.application, "13900000002");
        final home_qiandao_Activity activity = Robolectric.buildActivity(home_qiandao_Activity.class).setup().get();
        // The screen is built after the session is stored, so the sign-in request carries this
        // account.
        activity.findViewById(R.id.BU_qiandao).performClick();
        final TextView state = (TextView) activity.findViewById(R.id.qiandao_type);
        assertTrue(waitFor(() -> "已签到".equals(state.getText().toString())));
        // The first sign-in of the day is expected to show a score of 5.
        assertEquals("5", ((TextView) activity.findViewById(R.id.chiyoujifen_num)).getText().toString());
        final android.support.v7.widget.RecyclerView records = (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerView);
        // The sign-in adds one record, and the list shows it after reloading.
        assertTrue(waitFor(() -> records.getAdapter().getItemCount() == 1));
        // once a day: a second sign-in is refused and earns nothing
        com.example.administrator.wangjie.me.activity.activity.MeTestSupport.click(activity.findViewById(R.id.BU_qiandao));
        // There is no change to wait for here, so a fixed pause gives the refused reply time to
        // arrive, and idling then runs whatever it posted.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) activity.findViewById(R.id.chiyoujifen_num)).getText().toString());
        // The store still holds one row, so the refusal happened on the server and not only on
        // screen.
        assertEquals(1, backend.Store.list("signIns").size());
        activity.findViewById(R.id.BU_yaoqianshu).performClick();
        // The money-tree button starts yaoqianshu_shiyanActivity directly, with no request to the
        // backend.
        assertEquals(yaoqianshu_shiyanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInAfterLoadMoreListsEachRecordOnce() throws Exception {
        final backend.Store.Account me = signIn(RuntimeEnvironment.application, "13900000049");
        // Eleven records are one more than the first page holds, so exactly one arrives with page
        // two.
        for (int day = 1; day <= 11; day++) {
            // Locale.ROOT keeps the digits ASCII, and %02d pads the day, so day 3 gives a date
            // ending in -03.
            String date = String.format(java.util.Locale.ROOT, "2020-01-%02d", day);
            java.util.Map<String, Object> row = new java.util.HashMap<>();
            row.put("accountId", me.accountId);
            row.put("date", date);
            row.put("score", 5);
            row.put("time", date + " 08:00:00");
            backend.Store.list("signIns").add(row);
        }
        // The finally block removes this account's rows even if an assertion fails, so later tests
        // do not see them in the shared list.
        try {
            final home_qiandao_Activity activity = Robolectric.buildActivity(home_qiandao_Activity.class).setup().get();
            final android.support.v7.widget.RecyclerView records = (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerView);
            // The first page shows ten of the eleven records.
            assertTrue(waitFor(() -> records.getAdapter().getItemCount() == 10));
            // pull up at the end of the list: the second page brings the eleventh record
            android.view.View layout = activity.findViewById(R.id.smartRefreshLayout);
            // A press at y 300 and a release at y 10 move the finger 290 pixels up, which is a
            // pull-up at the end of the list.
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 300, 0));
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 50, 10, 0));
            assertTrue(waitFor(() -> records.getAdapter().getItemCount() == 11));
            // Signing in after page two was loaded is the case where a reload could append records
            // already shown.
            activity.findViewById(R.id.BU_qiandao).performClick();
            final TextView state = (TextView) activity.findViewById(R.id.qiandao_type);
            assertTrue(waitFor(() -> "已签到".equals(state.getText().toString())));
            // the list starts again from page 1: ten records, none of them twice
            assertTrue(waitFor(() -> records.getAdapter().getItemCount() == 10));
        } finally {
            // Only this account's rows are removed, so rows of other accounts stay in place.
            backend.Store.list("signIns").removeIf(r -> me.accountId.equals(r.get("accountId")));
        }
    }
}
