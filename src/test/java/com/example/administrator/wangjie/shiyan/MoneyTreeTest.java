package com.example.administrator.wangjie.shiyan;

import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static com.example.administrator.wangjie.home.ShopTestSupport.signIn;
import static com.example.administrator.wangjie.home.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H5: each shake uses a turn; a finished share gives one back; with none left the count stays at 0. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTreeTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void shakesUseTurnsAndAShareGivesOneBack() throws Exception {
        signIn(RuntimeEnvironment.application, "13900000005");
        final yaoqianshu_shiyanActivity tree = Robolectric.buildActivity(yaoqianshu_shiyanActivity.class).setup().get();
        final TextView num = (TextView) tree.findViewById(R.id.num);
        assertTrue(waitFor(() -> "3".equals(num.getText().toString())));
        assertEquals("8.88", ((TextView) tree.findViewById(R.id.max_money)).getText().toString());
        for (String left : new String[]{"2", "1", "0"}) {
            tree.findViewById(R.id.bu_1).performClick();
            assertTrue(waitFor(() -> left.equals(num.getText().toString())));
        }
        tree.findViewById(R.id.bu_1).performClick();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("0", num.getText().toString());
        EventBus.getDefault().post(new share_if_eventbus("share_ok"));
        assertTrue(waitFor(() -> "1".equals(num.getText().toString())));
    }
}
