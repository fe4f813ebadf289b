/*
 * Screen for push notification settings. On start it shows the title and the system notification
 * state, then posts a request for the settings page. The shared httpListener handles both that
 * reply (what 1) and the reply to a change request (what 2), telling them apart by the what code.
 * Page data is parsed into pushSetPageDataBeam and shown in the list, and an item click sends a
 * change request with the clicked position. onResume refreshes the state text, so returning from
 * the system settings screen opened from rl_md_age shows the current setting.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.enabled_Utils;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.adapter.PushSettingDataAdapter;
import com.example.administrator.wangjie.me.activity.bean.PushSetPageDataBeam;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushSettingActivity extends BaseWjActivity {

    @BindView(R.id.listview_ui)
    ListView listview_ui;

    @BindView(R.id.text_state)
    TextView textState;

    private static final String TAG = "6161";
    /**
     * Holds the most recent request; each load or change call replaces it.
     */
    private Request<String> request;
    @BindView(R.id.wjy_bar_title)
    TextView title;


    /**
     * One listener serves both requests; what equals the code passed to CallServer, 1 for page
     * data and 2 for a change.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            Headers headers = response.getHeaders();
            JSONObject entity = null;
            int responseCode = headers.getResponseCode();
            // Responses with a status other than 200 and HEAD requests are ignored, and the user
            // sees no message.
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        // If the body is not JSON, entity stays null and the case branches below
                        // do nothing.
                        entity = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // getString throws JSONException if code is missing; the catch
                                // below then leaves the list as it was.
                                if (entity != null && entity.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    pushSetPageDataBeam = gson.fromJson(entity.optString("result"), PushSetPageDataBeam.class);
                                    // A new adapter is built on each successful page load and
                                    // replaces any earlier one; getFieldList supplies its rows.
                                    PushSettingDataAdapter settingDataAdapter=new PushSettingDataAdapter(PushSettingActivity.this,pushSetPageDataBeam.getFieldList());
                                    listview_ui.setAdapter(settingDataAdapter);
                                    settingDataAdapter.setListItemClickListener(new PushSettingDataAdapter.ListItemClickListener() {
                                        @Override
                                        public void onListItemClick(int position) {
                                            // The clicked position is sent unchanged as the type
                                            // parameter of the change request.
                                            setPushType(position);
                                        }
                                    });
                                } else if (entity != null) {
                                    // Reached when code is not "0"; a null entity shows no
                                    // message.
                                    MyToast.show(entity.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                // On code 0 the change reply causes no visible update and the list
                                // is not reloaded; any other code shows the server's message.
                                if (entity != null && entity.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                } else if (entity != null) {
                                    MyToast.show(entity.getString("message"));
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
            // Network failures are only logged; the list stays empty or unchanged.
            Log.e(TAG, "onFailed: " + exception);

        }
    };

    /**
     * Filled from each successful what-1 reply; null until the first one arrives.
     */
    PushSetPageDataBeam pushSetPageDataBeam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // initView sets the title and state text before initData sends the request, so the screen
        // is labelled while the list loads.
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        title.setText("个性化设置");
        setPushState();

    }

    private void setPushState(){
        boolean notificationEnabled = enabled_Utils.isNotificationEnabled(this);
        // Chooses between two status texts based on the returned flag.
        textState.setText(notificationEnabled?"已开启":"未开启");
    }

    /**
     * 获取推送设置数据
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://app.example/br/memberSwitch/getPushSetPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Each request carries the stored token and loginId as headers, read at call time; the
            // "" + prefix turns whatever get returns into a String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // what 1 routes the reply to the page-data branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 推送设置
     */
    private void setPushType(int pushType){
        request = NoHttp.createStringRequest("https://app.example/br/memberSwitch/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // The list position goes as the type parameter; it is not mapped to any other value
            // first.
            request.add("type",pushType);
            // what 2 routes the reply to the change branch of httpListener.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Tries the per-app notification settings screen first. If starting it throws, for example
     * ActivityNotFoundException when no activity handles the action, it falls back to the app
     * details screen. If that also fails, the error is only printed.
     */
    public void gotoNotificationSetting() {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package and uid go under both the platform extra keys and the
            // app_package/app_uid keys, which settings screens on different Android releases read.
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            localIntent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            localIntent.putExtra("app_package", getPackageName());
            localIntent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI names this app, so the details screen opens for it.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the state text each time the screen returns to the foreground, for example
        // after the user leaves the notification settings screen.
        setPushState();
    }

    @OnClick({R.id.back,R.id.rl_md_age})
    public void onClick(View v){
        // back closes the screen; rl_md_age opens the system notification settings.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rl_md_age:
                gotoNotificationSetting();
                break;
        }
    }

}
