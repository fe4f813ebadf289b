/*
 * Sends click-tracking records to the server. initOperatingRecord returns one shared instance and
 * updates its context on every call, and putData posts the point name and value as a POST form.
 * Nothing is sent unless MyApplication.getOnState() returns "1" and a non-empty loginId is stored.
 * The internal listener only test-parses and logs a 200 response, and its failure method does
 * nothing.
 */
package com.example.administrator.wangjie.operating_record;

import android.content.Context;
import android.util.Log;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatingRecord {

    Context context;

    /**
     * Shared instance, created on the first initOperatingRecord call.
     */
    static OperatingRecord operatingRecord;

    private Request<String> request;

    public static OperatingRecord initOperatingRecord (Context context) {
        if(operatingRecord == null) {
            operatingRecord = new OperatingRecord();
        }
        // The context is replaced on every call, so putData uses whichever context was passed
        // last.
        operatingRecord.context = context;
        return operatingRecord;
    }

    public void putData (String potinName) {
        // Sends an empty string as the value.
        putData(potinName,"");
    }

    public void putData (String potinName, String value) {

        // Any state other than "1", including null, returns before anything is sent.
        if(!"1".equals(MyApplication.getOnState())) {
            return;
        }

        // The stored login id becomes the wjyId header; an empty id also means nothing is sent.
        String wjyid = SharedPreferencesUtil.get(context,"loginId","");
        if(StringUtil.isEmpty(wjyid)) {
            return;
        }

        request = NoHttp.createStringRequest("https://api.partner-service.example/br/clickRecord/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", wjyid);
            request.addHeader("osType", "2");// 1:iOS  2:安卓
            request.add("type", potinName);// 点击
            request.add("value", value);

            // Tagged with what = 1; the listener never looks at what.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }

        Log.e("OperatingRecord",potinName + ",value=" + value);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        // The JSONObject is built only to check that the body parses and is then
                        // discarded; a body that is not JSON prints a stack trace and is not
                        // logged.
                        new JSONObject(response.get());
                        Log.e("OperatingRecord",response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
