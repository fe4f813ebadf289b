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

/** H3: signing in shows the day as signed, today's score and its record. */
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
        activity.findViewById(R.id.BU_qiandao).performClick();
        final TextView state = (TextView) activity.findViewById(R.id.qiandao_type);
        assertTrue(waitFor(() -> "已签到".equals(state.getText().toString())));
        assertEquals("5", ((TextView) activity.findViewById(R.id.chiyoujifen_num)).getText().toString());
        final android.support.v7.widget.RecyclerView records = (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> records.getAdapter().getItemCount() == 1));
        // once a day: a second sign-in is refused and earns nothing
        com.example.administrator.wangjie.me.activity.activity.MeTestSupport.click(activity.findViewById(R.id.BU_qiandao));
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) activity.findViewById(R.id.chiyoujifen_num)).getText().toString());
        assertEquals(1, backend.Store.list("signIns").size());
        activity.findViewById(R.id.BU_yaoqianshu).performClick();
        assertEquals(yaoqianshu_shiyanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
