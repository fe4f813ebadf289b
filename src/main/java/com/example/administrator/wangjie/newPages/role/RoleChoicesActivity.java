/*
 * Lets the user pick one of two roles by tapping an image, then saves that choice on the server
 * and on the device. On creation it reads the launch extra and requests page data (request code
 * 2). A tap sets the shared type field and posts the role update (request code 1). One
 * httpListener handles both replies by their request code: code 2 caches two image URLs, and code
 * 1 saves the role and calls toActicityData, which posts RoleTypeEvent and closes the page. The
 * back key is consumed, so the page is normally left only through a successful role update.
 */
package com.example.administrator.wangjie.newPages.role;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.newPages.bean.SelectRolePageBean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//角色选择页
public class RoleChoicesActivity extends BaseWjActivity implements View.OnClickListener {

    /**
     * Bound by RoleChoicesActivity_ViewBinding, which also routes taps on this view to onClick.
     */
    @BindView(R.id.iv_boos)
    ImageView ivBoos;
    @BindView(R.id.iv_chauffeur)
    ImageView ivChauffeur;

    /**
     * Shared by both request methods; each call replaces the previous request object.
     */
    private Request<String> request;
    /**
     * Holds "1" or "2" from the latest tap; the listener reads this field rather than the request,
     * so a second tap before the first reply arrives changes what gets stored.
     */
    private String type;
    /**
     * True only when the launch intent's "type" extra equals "noLogin"; it suppresses the success
     * toast and makes toActicityData start MainActivity.
     */
    private boolean isLogin;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Calling equals on the literal gives false when the extra is missing (null).
        isLogin = "noLogin".equals(getIntent().getStringExtra("type"));

        setViewData();
        // Fires the code-2 request once per creation; its reply fills the image cache.
        getSelectRolePageData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_choices;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the back key and shows a toast instead of closing; all other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyToast.show("请选择角色");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_boos, R.id.iv_chauffeur})
    @Override
    public void onClick(View v) {
        // Only the two bound image ids are handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.iv_boos:
                type = "1";

                // The operation record is written before the network call, so a tap is logged even
                // if the update later fails.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("select-role-d1");
                updateRoleType(type);

                break;
            case R.id.iv_chauffeur:
                type = "2";

                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("select-role-d2");
                updateRoleType(type);

                break;
        }
    }

    private void setViewData() {

    }

    private void setViewData(SelectRolePageBean bean) {
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only HTTP 200 replies to non-HEAD requests are handled; any other status produces no
            // toast or state change.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // If the body is not JSON, the reply is logged and dropped without further
                    // handling.
                    JSONObject json = null;
                    try {
                        json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The request code matches the second argument given to CallServer.add: 1 from
                    // updateRoleType, 2 from getSelectRolePageData.
                    switch (what) {
                        case 1:
                            try {
                                // A "code" of "0" means success; otherwise the server's "message"
                                // is shown. A missing key throws JSONException, which is caught
                                // below and only logged.
                                if (json != null && json.getString("code").equals("0")) {
                                    // Saves the tapped value, for example "2" after tapping the
                                    // chauffeur image; toActicityData writes the same key again.
                                    SharedPreferencesUtil.put(RoleChoicesActivity.this, "ROLETYPE", type);
                                    if (!isLogin) {
                                        MyToast.show("1".equals(type) ? "老板发货，一步搞定" : "司机接单，自邮自在");
                                    }

                                    // The "result" object is parsed into the bean that
                                    // toActicityData may return to the caller.
                                    lianlian_ifuser_bean lianlian = GsonControl.getPerson(json.getString("result"), lianlian_ifuser_bean.class);
                                    toActicityData(lianlian);
                                } else {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    // The "result" object is parsed into the page bean whose two
                                    // image URLs are cached below.
                                    SelectRolePageBean bean = GsonControl.getPerson(json.getString("result"), SelectRolePageBean.class);

                                    //图片都缓存
                                    SharedPreferencesUtil.put(RoleChoicesActivity.this, "CourierImage", bean.getCourierImage()); //司机
                                    SharedPreferencesUtil.put(RoleChoicesActivity.this, "SenderImage", bean.getSenderImage()); // 老板

                                    setViewData(bean);
                                } else {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Steps run in a fixed order: save the role, start MainActivity only when isLogin, post
     * RoleTypeEvent, set RESULT_OK with the bean only when it is non-null, then finish. With a
     * null bean no result is set, so the caller gets the default cancelled result.
     */
    private void toActicityData(lianlian_ifuser_bean lianplay) {
        SharedPreferencesUtil.put(this, "ROLETYPE", type); //角色类型

        if (isLogin) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        // Posted on every successful update; message_ui subscribes to this event type.
        EventBus.getDefault().post(new RoleTypeEvent());

        if (lianplay != null) {
            Intent intent = new Intent();
            intent.putExtra("bean", lianplay);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    /**
     * 更新角色类型
     */
    private void updateRoleType(String type) {
        String url = "https://api.example/br/member/updateRoleType";
        // 创建请求对象
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The token and loginId come from SharedPreferences, defaulting to "", and the "" +
            // prefix turns the stored value into a string.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(RoleChoicesActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(RoleChoicesActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            // The chosen role travels as a header, not as a body parameter.
            request.addHeader("roleType", type);

            // When no loginId is stored, the IP_ANDROID preference is added as the equipmentNo
            // body parameter.
            if (StringUtil.isEmpty(SharedPreferencesUtil.get(RoleChoicesActivity.this, "loginId", ""))) {
                request.add("equipmentNo", "" + SharedPreferencesUtil.get(RoleChoicesActivity.this, "IP_ANDROID", ""));
            }

            // add(context,what,请求对象,响应回调监听，进度条是否在请求时显示，请求是否可以被取消)
            CallServer.getRequestInstance().add(RoleChoicesActivity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 获取角色选择页数据
     */
    private void getSelectRolePageData() {
        String url = "https://api.example/br/config/getSelectRolePageData";
        // 创建请求对象
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(RoleChoicesActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(RoleChoicesActivity.this, "loginId", ""));
            request.addHeader("osType", "2");

            // Request code 2 sends no roleType header; otherwise the headers are the same as the
            // update request.
            CallServer.getRequestInstance().add(RoleChoicesActivity.this, 2, request, httpListener, true, false);
        }
    }

}
