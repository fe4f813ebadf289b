/*
 * Runs phone-and-SMS login end to end through the app's own CallServer queue against
 * StandInServer. The code that was sent is read back from Store. The first test asks for a code,
 * then checks that a wrong code is refused. It then checks that the right code logs in with a
 * matching mobile and a non-empty token, and that the code cannot be used twice. The second test
 * checks that an empty phone is refused. post blocks until a request's listener answers and parses
 * the body as JSON.
 */
package backend;

import android.os.Looper;

import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with phone and SMS code against the stand-in server, with the requests loginActivity builds: a code sent, then checked by the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginRoundTripTest {

    private static final String PHONE = "13800138000";

    @Before
    public void startServer() {
        // Runs before each test, so both tests talk to a started server.
        StandInServer.start();
    }

    @Test
    public void loginWithTheCodeSentReturnsThatPhonesAccount() throws Exception {
        assertEquals("0", post("https://pro.api.example/br/code/send", "mobile", PHONE, "type", "5").getString("code"));
        String code = Store.lastCode(PHONE);
        assertNotNull(code);

        // Picks a code that always differs from the real one: "111111" when the sent code is
        // "000000", otherwise "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNotEquals("0", post("https://pro.api.example/br/login/youLogin", "mobile", PHONE, "code", wrong).getString("code"));

        JSONObject ok = post("https://pro.api.example/br/login/youLogin", "mobile", PHONE, "code", code);
        assertEquals("0", ok.getString("code"));
        JSONObject account = ok.getJSONObject("result");
        assertEquals(PHONE, account.getString("mobile"));
        assertFalse(account.getString("token").isEmpty());
        // the code is spent by the login
        assertNotEquals("0", post("https://pro.api.example/br/login/youLogin", "mobile", PHONE, "code", code).getString("code"));
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        assertNotEquals("0", post("https://pro.api.example/br/code/send", "mobile", "", "type", "5").getString("code"));
    }

    private static JSONObject post(String url, String... params) throws Exception {
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("osType", "2");
        // Parameters come as name and value pairs, so an odd count throws on params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            request.add(params[i], params[i + 1]);
        }
        // A one-element array lets the anonymous listener hand its answer back to this method.
        final Object[] answer = new Object[1];
        CallServer.getRequestInstance().add(null, 1, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                answer[0] = response.get();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // The exception is stored too, so the wait ends at once and the JSON parse of its
                // text fails the test.
                answer[0] = exception;
            }
        }, false, false);
        // Up to 1500 rounds of a 10 ms sleep, about 15 s. Each round idles the main looper so
        // callbacks posted there can run.
        for (int i = 0; i < 1500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A wait that runs out fails with "no answer" instead of parsing null.
        assertNotNull("no answer", answer[0]);
        // String.valueOf serves both outcomes: a body string, or the text of an exception.
        return new JSONObject(String.valueOf(answer[0]));
    }
}
