/*
 * Checks how CallServer's request queue reports results to an HttpListener. An unresolvable host
 * must reach onFailed as UnKnownHostError and a refused connection as NetworkError. The wait
 * dialog must be showing when the answer is delivered and gone afterwards. A request in
 * REQUEST_NETWORK_FAILED_READ_CACHE mode must return the earlier answer once the network fails.
 * Every listener writes its Response or exception into the shared outcome slot, and await polls
 * that slot while running the main looper, since the callbacks are posted there. The failure tests
 * point the wangjie.backend system property at a closed local port, and clearSetting removes it
 * after each test so a later test is not left pointing there.
 */
package com.example.administrator.wangjie.nohttp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the network layer the screens rest on: failures reach HttpListener.onFailed by kind, the wait dialog spans the request, a failed network falls back to the cache. */
@RunWith(RobolectricTestRunner.class)
public class CallServerTest {

    /**
     * One-element array so the anonymous listeners can store the Response or exception they
     * receive; null means no answer yet, which is what await and send check.
     */
    private final Object[] outcome = new Object[1];

    @After
    public void clearSetting() {
        System.clearProperty("wangjie.backend");
    }

    @Test
    public void unknownHostFailsWithUnKnownHostError() throws Exception {
        // Cleared here as well, so no backend address left set can steer the request away from the
        // .invalid host, a top-level name reserved never to resolve.
        System.clearProperty("wangjie.backend");
        send(null, NoHttp.createStringRequest("http://wangjie.invalid/br/config/getH5Page", RequestMethod.POST), false);
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof UnKnownHostError);
    }

    @Test
    public void refusedConnectionFailsWithNetworkError() throws Exception {
        // closedPort gives a port nothing listens on, so the connection is refused at once rather
        // than timing out.
        System.setProperty("wangjie.backend", "http://127.0.0.1:" + closedPort());
        send(null, NoHttp.createStringRequest("https://pro.api.example/br/config/getH5Page", RequestMethod.POST), false);
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof NetworkError);
    }

    @Test
    public void waitDialogShowsFromStartToFinishAroundTheAnswer() throws Exception {
        StandInServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Request<String> request = NoHttp.createStringRequest("https://pro.api.example/br/config/getH5Page", RequestMethod.POST);
        request.add("type", "6");
        final boolean[] showingAtAnswer = new boolean[1];
        // The last argument is the one send calls isLoading; it is true here because this test
        // needs the wait dialog around the request.
        CallServer.getRequestInstance().add(activity, 3, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Read inside onSucceed because the dialog must still be up at the moment the
                // answer is delivered; it is dismissed only afterwards.
                Dialog dialog = ShadowDialog.getLatestDialog();
                showingAtAnswer[0] = dialog != null && dialog.isShowing();
                outcome[0] = response;
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                outcome[0] = exception;
            }
        }, true, true);
        await();
        assertTrue(outcome[0] instanceof Response);
        assertTrue(showingAtAnswer[0]);
        // await ends with one more sleep and looper idle, which gives the dismissal that follows
        // the answer time to run before this check.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedNetworkReadsTheCachedAnswer() throws Exception {
        StandInServer.start();
        Request<String> first = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/dictionary/getDictionaryByKey", RequestMethod.POST);
        // In this mode the online answer is kept in the cache, and a later identical request whose
        // network call fails is answered from that cache instead of reaching onFailed.
        first.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        first.add("key", "cache_rule");
        send(null, first, false);
        String online = ((Response<?>) outcome[0]).get().toString();

        // The backend becomes unreachable only after the first answer is cached; the second
        // request repeats the URL, method and key exactly so that it matches the cached entry.
        System.setProperty("wangjie.backend", "http://127.0.0.1:" + closedPort());
        Request<String> again = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/dictionary/getDictionaryByKey", RequestMethod.POST);
        again.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        again.add("key", "cache_rule");
        send(null, again, false);
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof Response);
        // The cached body must equal the one the online call returned.
        assertEquals(online, ((Response<?>) outcome[0]).get());
    }

    /**
     * Sends the request with what 0 and a listener that records either outcome, then blocks until
     * one arrives. It fails with "no answer" if nothing came within await's limit; the callers
     * here pass a null context.
     */
    private void send(Activity context, Request<String> request, boolean isLoading) throws InterruptedException {
        outcome[0] = null;
        CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                outcome[0] = response;
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                outcome[0] = exception;
            }
        }, false, isLoading);
        await();
        assertNotNull("no answer", outcome[0]);
    }

    /**
     * Polls up to 1500 times at 10 ms each, about 15 seconds, idling the main looper every round
     * so that callbacks posted to it run. The trailing 20 ms sleep and idle let work queued right
     * after the answer finish.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 1500 && outcome[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Binds port 0 so the system picks a free port, then closes the socket on leaving the try
     * block, which leaves a port with no listener.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
