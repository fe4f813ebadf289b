/*
 * Checks userAuthenticatedActivity, the real-name record page. open writes a name and faceVerified
 * into the courier's wallet before the page is built, so the page's load shows either the name or
 * the status line. The last test points the backend property at a closed port, then restarts
 * StandInServer afterwards so later tests reach the server again.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.CourierTestSupport;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.OrderEndpoints;
import backend.StandInServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The real-name record shows the verified name; an unverified courier sees the status line. */
@RunWith(RobolectricTestRunner.class)
public class RealNameRecordTest {

    private Application app;
    private Store.Account courier;

    @Before
    public void setUp() {
        // Each test starts the server and signs in afresh, because the last test redirects the
        // backend.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        courier = CourierTestSupport.signIn(app);
    }

    /**
     * The wallet is edited before the activity is built because the page reads it while loading.
     */
    private userAuthenticatedActivity open(boolean verified) {
        Map<String, Object> wallet = OrderEndpoints.wallet(courier.accountId);
        wallet.put("name", "张三");
        wallet.put("faceVerified", verified);
        return Robolectric.buildActivity(userAuthenticatedActivity.class).setup().get();
    }

    @Test
    public void verifiedCourierSeesHisName() throws Exception {
        userAuthenticatedActivity record = open(true);
        TextView name = record.findViewById(R.id.nameText);
        // When verified, the page shows the wallet's name and hides statusStr_text.
        assertTrue(CourierTestSupport.waitFor(() -> "张三".contentEquals(name.getText())));
        assertEquals(View.GONE, record.findViewById(R.id.statusStr_text).getVisibility());
    }

    @Test
    public void unverifiedCourierSeesTheStatus() throws Exception {
        userAuthenticatedActivity record = open(false);
        TextView status = record.findViewById(R.id.statusStr_text);
        // When unverified, the wallet holds the same name, but the page shows the status line 未认证
        // instead.
        assertTrue(CourierTestSupport.waitFor(() -> "未认证".contentEquals(status.getText())));
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @Test
    public void anUnreachableServerClosesTheLoadingDialog() throws Exception {
        // Binding port 0 takes a free port. Closing the socket at once leaves nothing listening
        // there, so requests to that port fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(StandInServer.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            Robolectric.buildActivity(userAuthenticatedActivity.class).setup();
            // Right after setup, the latest dialog is the loading one; the wait lasts until the
            // failed request dismisses it.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(CourierTestSupport.waitFor(() -> !loading.isShowing()));
        } finally {
            // The finally block restarts StandInServer, as setUp does, whether or not the wait
            // passed.
            StandInServer.start();
        }
    }
}
