/*
 * Asks the server whether a state-check dialog should appear for a given show type and, when the
 * reply does not mark it hidden, builds and shows a wjy_stateCheck_dialog that cannot be
 * cancelled. Callers get the shared instance from initShowDialog and start the request with
 * getInitData; detachStateCheckDialog clears that instance. The reply is handled by the
 * httpListener field, which acts only on what value 1.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.data;

import android.content.Context;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.WjyStateCheckDialogBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjy_stateCheck_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StateCheckDialog {


    /**
     * This shared instance lives in a static field together with the Context it was built with,
     * until detachStateCheckDialog clears it.
     */
    static StateCheckDialog stateCheckDialog;
    private Context context;
    private Request<String> request;
    private int showType;

    public StateCheckDialog(Context context, int type) {
        this.context = context;
        this.showType = type;
    }

    /**
     * If an instance already exists it is returned unchanged, so a different context or type
     * passed here is ignored until the instance is detached.
     */
    public static StateCheckDialog initShowDialog(Context context, int type) {
        if (stateCheckDialog == null) {
            stateCheckDialog = new StateCheckDialog(context, type);
        }
        return stateCheckDialog;
    }

    public void detachStateCheckDialog() {
        stateCheckDialog = null;
    }

    public StateCheckDialog getInitData() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/dialogHidden/new/getDialogContent", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The login id is read once here and used for both the wjyId header and the uniqueId
        // parameter.
        String loginId = SharedPreferencesUtil.get(context, "loginId", "");
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", loginId);
            request.addHeader("roleType", SharedPreferencesUtil.get(context, "ROLETYPE", ""));
            // Without a stored login id, the value stored under IP_ANDROID identifies the device
            // instead.
            if (StringUtil.isEmpty(loginId)) {
                request.add("uniqueId", SharedPreferencesUtil.get(context, "IP_ANDROID", ""));

            } else {
                request.add("uniqueId", loginId);
            }
            request.add("type", showType);


            // The what value 1 is the only one the listener acts on.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }

        return stateCheckDialog;
    }


    // 请求成功且未隐藏时显示状态检查弹窗
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            int code = response.getHeaders().getResponseCode();// 服务器响应码
            if (code == 200) {
                // 请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // A parse failure leaves jsonObject null, and the null check below then shows
                    // no dialog.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (what == 1){
                            // A missing "code" or "result" throws a JSONException, which is caught
                            // below, so nothing is shown.
                            if (jsonObject != null&&jsonObject.getString("code").equals("0")) {

                                WjyStateCheckDialogBean homeBean = GsonControl.getPerson(jsonObject.getString("result"), WjyStateCheckDialogBean.class);
                                if (homeBean != null) {
                                    // A hidden flag of 1 shows nothing; any other value shows a
                                    // dialog built from the returned bean and the show type.
                                    if (homeBean.getHiddenFlag() == 1){
                                    }else {
                                        wjy_stateCheck_dialog check_dialog = new wjy_stateCheck_dialog(context,showType,homeBean).builder("0.85");
                                        check_dialog.setCancelable(false);
                                        check_dialog.show();

                                    }
                                }
                            }

                        }else {
                            // 其它数据什么都不用管

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        // Network failures are ignored, so the dialog simply does not appear.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败
        }
    };

}
