/*
 * Shows a list of recommended items under a title passed in the starting Intent. On start it sets
 * the title and posts one request (what 0). httpListener parses a successful reply's result into
 * recommendThemeList_bean objects and shows them in the list. An item click opens
 * asWJY_WebActivity with the chosen bean and records the item's URL through OperatingRecord. A
 * second record entry is written when the screen is destroyed; server error codes show the reply's
 * message.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.adapter.RecommendFriend_adapter;
import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.webView.asWJY_WebActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFriend_Activity extends BaseWjActivity {

    private static final String TAG = "6161";
    private Request<String> request;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            Headers headers = response.getHeaders();
            int responseCode = headers.getResponseCode();
            // A status other than 200 shows a fixed error toast; HEAD requests are skipped without
            // any message.
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject entity = null;
                    try {
                        entity = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only what 0 is handled; any other code does nothing.
                    switch (what){
                        case 0:
                            try {
                                if (entity != null && entity.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    // TypeToken keeps the generic element type, so Gson builds
                                    // recommendThemeList_bean objects rather than untyped maps.
                                    Type type = new TypeToken<ArrayList<recommendThemeList_bean>>(){}.getType();
                                    // If result is missing, optString gives an empty string and Gson
                                    // returns null, so the list is checked for null before use.
                                    final List<recommendThemeList_bean> activityList = gson.fromJson(entity.optString("result"),type);
                                    // An empty or null list leaves the ListView without a new
                                    // adapter and without a click listener.
                                    if (activityList != null && !activityList.isEmpty()){
                                        RecommendFriend_adapter friend_adapter = new RecommendFriend_adapter(RecommendFriend_Activity.this,activityList);
                                        ListView_ui.setAdapter(friend_adapter);
                                        ListView_ui.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // position indexes activityList directly, the same
                                                // list given to the adapter.
                                                recommendThemeList_bean recommend_bean = activityList.get(position);
                                                Intent intent=new Intent(RecommendFriend_Activity.this, asWJY_WebActivity.class);
                                                intent.putExtra("urlList",recommend_bean);
                                                startActivity(intent);
                                                // Written after startActivity, tagged
                                                // recommend-app-d2 with the clicked item's URL.
                                                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("recommend-app-d2",recommend_bean.getUrl());
                                            }
                                        });
                                    }
                                } else if (entity != null) {
                                    MyToast.show(entity.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                }
            } else {
                MyToast.show("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; no toast is shown and the list stays empty.
            Log.e(TAG, "onFailed: " + exception);
        }
    };




    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_friend_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        init_View();
        init_Data();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records recommend-app-d1, with no data, each time the activity is destroyed, after the
        // base class's teardown.
        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("recommend-app-d1");
    }

    private void init_View(){
        Intent intent = getIntent();
        // If the Intent has no recommendTitle extra, getStringExtra returns null and the title
        // shows empty.
        wjy_bar_title.setText(intent.getStringExtra("recommendTitle"));
    }

    private void init_Data(){
        request = NoHttp.createStringRequest("https://app.example/br/config/getRecommendTheme", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The Authorization and wjyId headers come from the stored token and loginId; osType
            // is fixed at 2.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // what 0 matches the only case handled in httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }



    @OnClick(R.id.back)
    public void onClick(View v ){
        // Only back is wired to this method, and it closes the screen.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
