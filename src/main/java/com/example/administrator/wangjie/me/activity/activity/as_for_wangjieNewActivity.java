/*
 * Shows the about page: the installed version name, an optional update button, and a
 * server-supplied list of links topped by a rate-the-app row. initViewBase starts the page-data
 * request first and only then builds the views. The update flag, download URL, changelog and
 * version code come as Intent extras, and the button is shown only when if_apk is "1". The reply
 * fills the list through as_for_wj_adapter after removing entries whose type is "2". Item clicks
 * map back to those entries, shifted by the header row.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.adapter.as_for_wj_adapter;
import com.example.administrator.wangjie.me.activity.bean.as_for_wangjieNew_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.ycbjie.ycupdatelib.UpdateFragment;
import com.ycbjie.ycupdatelib.UpdateUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class as_for_wangjieNewActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    /**
     * Used both for the market rating link and as the package passed to the update fragment.
     */
    public static final String APP_PACKAGE_NAME = "com.example.administrator.wangjie";

    private Request<String> request;

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.back)
    ImageButton houtui;
    @BindView(R.id.getApkInfo_button)
    Button getApkInfo_button;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    private RelativeLayout mLoadingHeader;
    private TextView textView;
    private View View_bo;


    /**
     * "1" means an update is available; any other value, or no extra at all, hides the update
     * button.
     */
    private String if_apk;
    //下载地址
    private String downloadUrl;
    //更新日志
    private String fileLogs;
    //versionCode_that_str--版本号
    private String versionCode_that_str;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {

        initData();

        initView();
    }

    private void initView() {

        wjy_bar_title.setText("关于快达邮");

        // Shows the installed versionName, not the versionCode_that_str extra read below.
        versionName.setText(getLocalVersionName(as_for_wangjieNewActivity.this));

        //if_apk--如果有更新
        if_apk = this.getIntent().getStringExtra("if_apk");
        //downloadUrl--如果有更新下载地址
        downloadUrl = this.getIntent().getStringExtra("downloadUrl");
        //fileLogs--更新日志
        fileLogs = this.getIntent().getStringExtra("fileLogs");
        //versionCode_that_str--版本号
        versionCode_that_str = this.getIntent().getStringExtra("versionCode_that_str");
        //去评分 这一个item
        mLoadingHeader = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.monthlist_layout_item, ListView_ui, false);
        // The row is inflated with ListView_ui as parent but not attached, so it gets the list's
        // layout params before being added as a header.
        textView = (TextView) mLoadingHeader.findViewById(R.id.leftText);
        View_bo = mLoadingHeader.findViewById(R.id.View_bo);
        // Hides the View_bo view inside the header row.
        View_bo.setVisibility(View.GONE);
        textView.setText("去评分");
        // As a header, this row takes position 0 in item clicks, which the click handler treats as
        // the rating entry.
        ListView_ui.addHeaderView(mLoadingHeader);

        //有更新的时候
        if ("1".equals(if_apk)) {

            getApkInfo_button.setText("更新至最新版本");
            getApkInfo_button.setVisibility(View.VISIBLE);

        } else {

            getApkInfo_button.setVisibility(View.GONE);

        }

        getApkInfo_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared static download folder before the fragment is shown.
                UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
                // The saved file is named from the installed version name; for example, version
                // "1.2.0" gives "wangjie1.2.0.apk".
                UpdateFragment.showFragment(as_for_wangjieNewActivity.this,
                        false,
                        downloadUrl,
                        "wangjie" + getLocalVersionName(as_for_wangjieNewActivity.this) + ".apk",
                        fileLogs,
                        APP_PACKAGE_NAME);
            }
        });

        houtui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                as_for_wangjieNewActivity.this.finish();
            }
        });
    }

    /***
     * 获取软件版本名称
     */
    public static String getLocalVersionName(Context context) {
        // Stays "" if the package lookup throws.
        String localVersion = "";
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            Log.i(TAG, "本软件的版本号名称。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * 关于页面数据请求
     */
    private void initData() {
        // The request has no body; all of its parameters go in headers. Its reply arrives with
        // what 0.
        request = NoHttp.createStringRequest("https://pro.shop.example/br/my/getAboutAppPageData",
                RequestMethod.POST);
        //设置加载的模式，NoHttp支持客户端缓存，如果你不想要客户端缓存，默认就行
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //header
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            // Token and login id are read from SharedPreferences, with "" as the fallback when a
            // key is missing.
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            //系统类型，2-Android
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject json = null;
                try {
                    json = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 0:
                        try {
                            if (json == null || !json.getString("code").equals("0")) {
                                // Unlike the order screens, the message toast is only shown when a
                                // JSON body was parsed.
                                if (json != null) MyToast.show(json.getString("message"));
                                return;
                            }

                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<as_for_wangjieNew_bean>>() {
                            }.getType();

                            JSONObject result = new JSONObject(json.optString("result"));
                            // The "list" array inside result becomes the entries shown below the
                            // header row.
                            List<as_for_wangjieNew_bean> aboutItems = gson.fromJson(result.optString("list"), type);

                            //去掉type为2的条目
                            if (!aboutItems.isEmpty()) {
                                // After a removal, i is stepped back so the element that moved
                                // into slot i is also checked. For example, with types [2,2,1]:
                                // remove at 0, i goes back to 0, remove again, and [1] is left.
                                for (int i = 0; i < aboutItems.size(); i++) {
                                    if ("2".equals(aboutItems.get(i).getType())) {
                                        aboutItems.remove(i);
                                        i--;
                                    }
                                }
                            }

                            // The adapter and the click listener share the same filtered list, so
                            // click positions match the rows shown.
                            as_for_wj_adapter adapter = new as_for_wj_adapter(as_for_wangjieNewActivity.this, aboutItems);
                            ListView_ui.setAdapter(adapter);

                            ListView_ui.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // Position 0 is the rating header added in initView.
                                    if (position == 0) {

                                        goToMarket(as_for_wangjieNewActivity.this, APP_PACKAGE_NAME);

                                    } else if (position > 0) {

                                        // Opens courierRuleActivity with the chosen entry's url as
                                        // "post" and its name as "name".
                                        Intent as_for_wangjie = new Intent(as_for_wangjieNewActivity.this, courierRuleActivity.class);
                                        // The offset of 1 accounts for the header. For example,
                                        // position 3 opens aboutItems.get(2).
                                        as_for_wangjie.putExtra("post", aboutItems.get(position - 1).getUrl());
                                        as_for_wangjie.putExtra("name", aboutItems.get(position - 1).getName());
                                        startActivity(as_for_wangjie);
                                    }
                                }
                            });


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * 跳转应用市场评分
     */
    private void goToMarket(Context context, String packageName) {

        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // If no installed app handles the URI, the exception is caught and the tap does
            // nothing.
            context.startActivity(goToMarket);
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_as_for_wangjie_new;
    }

}
