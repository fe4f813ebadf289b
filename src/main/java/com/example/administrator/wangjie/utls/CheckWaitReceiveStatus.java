/*
 * Sends one POST request from the constructor with the order id and the stored login headers. The
 * JSON reply's code then becomes a yes/no answer to the caller's listener. No method has to be
 * called after construction; the answer comes back later through the listener.
 */
package com.example.administrator.wangjie.utls;

import android.content.Context;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.config.wjy_SysConfig;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验订单是否还在待接单：asks the server as soon as it is made and tells the listener the
 * answer; when the order can no longer be taken, the server's message comes with it.
 */
public class CheckWaitReceiveStatus {

    private final IOnCheckWaitReceiveStatus listener;

    public CheckWaitReceiveStatus(Context context, String orderId, IOnCheckWaitReceiveStatus listener) {
        this.listener = listener;
        Request<String> request = NoHttp.createStringRequest(wjy_SysConfig.WJY_Order_checkWaitReceiveStatus, RequestMethod.POST);
        // Network only: a cached reply is never used, because the order status can change between
        // calls.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The token and login id come from SharedPreferences with an empty default; the "" +
        // prefix turns whatever is stored into a String header value.
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
        request.addHeader("osType", "2");
        request.add("orderId", orderId);
        // httpListener is a field initializer, which Java runs before the constructor body, so it
        // is already set when the request is queued here.
        CallServer.getRequestInstance().add(context, 0, request, httpListener, true, true);
    }

    private final HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A body that is not JSON throws JSONException out of onSucceed, and the listener is
            // not called.
            JSONObject jobj = new JSONObject(response.get());
            if ("0".equals(jobj.optString("code"))) {
                listener.isOkStatus(true, null);
            } else {
                // optString gives "" when the reply has no message, so the second argument is
                // never null on this path.
                listener.isOkStatus(false, jobj.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    public interface IOnCheckWaitReceiveStatus {
        /**
         * The second argument is null when isOK is true and holds the server's message when it is
         * false.
         */
        void isOkStatus(boolean isOK, String img);
    }
}
