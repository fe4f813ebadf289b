/*
 * Shows a web page whose address comes from the intent in a WebView, and lets that page call
 * native code through a JavaScript bridge named "brigde". Before loading, the stored login id is
 * added to the address, and for addresses without a query so are the location and a stored device
 * value. Links on the same host as the start page stay in the WebView, and all other links are
 * handed to the system. The bridge's join and award calls post to that host through the shared
 * NoHttp queue under request codes 0 and 1. One listener turns the JSON reply into a toast and a
 * page reload. A share button, shown only when shareFlag is "1", opens a share dialog built from
 * the other intent extras.
 */
package com.example.administrator.wangjie.home.AllWeb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.newPages.RouterActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjyShare_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AllWeb_Activity extends BaseWjActivity {
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    @BindView(R.id.back)
    ImageButton fanhui;
    /*分享-----------------------*/
    @BindView(R.id.wjy_bar_share)
    ImageView share;
    /*分享-----------------------*/
    //活动页面 参数
    private String name, desc;
    /**
     * Start address of the page; isPageHost compares every navigation and bridge request against
     * its host, and initData_Webview calls contains on it, so a missing "url" extra throws there.
     */
    private String messageId;//intent传过来的Url
    private String lat;
    private String lng;//intent传过来的经度纬度
    //网络请求
    private static final String TAG = "6161";
    /**
     * Shared by init_join and init_get_award; each call replaces it before queuing, and the
     * listener tells replies apart by the what code, not by this field.
     */
    private Request<String> request;
    /*分享-----------------------*/
    private String shareFlag;//是否显示分享按钮:0：不显示，1：显示
    private String shareUrl;//用户点击分享时，显示的原文信息的URL
    private String shareImage;//用户点击分享时，显示的原文信息的任务或者活动图片
    private String shareFriendTitle;//分享给朋友，标题
    private String shareFriendContent;//分享给朋友，内容
    private String shareFriendCircleTitle;//分享到朋友圈， 标题
    private String shareFriendCircleContent;//分享到朋友圈， 内容
    private String image_share;
    private String url;
    private String in_type;
    /*分享-----------------------*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_web_;
    }


    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Must run first: the @BindView fields stay null until binding, and every line below uses
        // them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        messageId = intent.getStringExtra("url");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        shareFlag = intent.getStringExtra("shareFlag");
        shareUrl = intent.getStringExtra("shareUrl");
        shareImage = intent.getStringExtra("shareImage");
        shareFriendTitle = intent.getStringExtra("shareFriendTitle");
        shareFriendContent = intent.getStringExtra("shareFriendContent");
        shareFriendCircleTitle = intent.getStringExtra("shareFriendCircleTitle");
        shareFriendCircleContent = intent.getStringExtra("shareFriendCircleConTent");
        // Comparing from the literal side means a missing shareFlag extra hides the button instead
        // of throwing.
        if ("1".equals(shareFlag)) {
            share.setVisibility(View.VISIBLE);
        }else{
            share.setVisibility(View.GONE);
        }
        // Loads the page and registers the bridge before the click listeners are attached.
        initData_Webview();

        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in_share();
            }
        });

    }

    //分享
    private void in_share(){
        // Only the friend title is checked; when it is absent a toast is shown instead of the
        // dialog, while the other values may still be null.
        if (shareFriendTitle !=null){
            // The dialog gets the friend title, image, friend content, share URL and circle title;
            // the circle content read in initViewBase is not passed.
            wjyShare_dialog share_dialog = new wjyShare_dialog(AllWeb_Activity.this,shareFriendTitle,shareImage,shareFriendContent,shareUrl,shareFriendCircleTitle).builder("0.85");
            share_dialog.setCancelable(true);
            share_dialog.show();
        }else{
            MyToast.show_long("网络连接失败，请返回后重试！");
        }
    }
    private void initData_Webview() {
        WebSettings webSettings = wb_goods.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // Later calls override earlier ones, so the wide viewport ends up false and JavaScript is
        // simply enabled twice.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.supportMultipleWindows();
        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        //设置可以访问文件
        webSettings.setNeedInitialFocus(true);
        //设置自动获取焦点
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置允许 JS 弹窗
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        //设置自动加载图片
        wb_goods .setHorizontalScrollBarEnabled(false);
        wb_goods.setVerticalScrollBarEnabled(false);
        // The mixed content setter exists only from API 21, so older devices keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wb_goods.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            //重写当前加载的网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every case means the WebView never navigates on its own.
                // Same-host links are loaded here, and any other link is offered to another app.
                // If no app can handle it, the exception is only printed and the click does
                // nothing.
                if (isPageHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        //请求的参数
        Map<String, String> map = new HashMap<String, String>();
        map.put("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
        if (messageId.contains("?")){
            String uri = messageId  + "&wjyId=" + SharedPreferencesUtil.get(this, "loginId", "");
            wb_goods .loadUrl ( uri );
        }else
        {
            String uri = messageId+ "?wjyId=" + SharedPreferencesUtil.get(this, "loginId", "") + "&lat=" + lat + "&lng=" + lng+ "&equipmentNo=" + SharedPreferencesUtil.get(this, "IP_ANDROID", "");
            wb_goods .loadUrl ( uri );
            Log.i(TAG, "initData_Webview: UIR是："+uri);
        }
        wb_goods .setHorizontalScrollBarEnabled(false);
        wb_goods .setVerticalScrollBarEnabled(false);
        // Page script reaches the JSInterface methods as brigde.method(...), and only methods
        // marked @JavascriptInterface are visible to it.
        wb_goods.addJavascriptInterface(new JSInterface(), "brigde");


    }


    /**
     * 设置 HTML页面与JavaScript交互
     */
    private class JSInterface {

        /**
         * Passes the type string from the page straight to RouterActivity.starActivity, which
         * decides what to open.
         */
        @JavascriptInterface
        public void activity_android(String type) {
            Log.i(TAG, "cancle_android: 点击活动页面的分享类型时：" + type);
            RouterActivity.starActivity(AllWeb_Activity.this,type);
        }

        @JavascriptInterface
        public void join_android(final String url) {
            Log.i(TAG, "cancle_android: 点击活动页面的参与时的：" + url);
            // Bridge methods are called on a WebView background thread, so the request is started
            // from the UI thread; init_join still refuses addresses on other hosts.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    init_join(url);

                }
            });

        }

        @JavascriptInterface
        public void get_award_android(final String url) {
            Log.i(TAG, "cancle_android: 点击活动页面的参与时的：" + url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    init_get_award(url);

                }
            });

        }

        /**
         * Opens the full-size image viewer with the address the page passes under the extra "url".
         */
        @JavascriptInterface
        public void image_big(final String url) {
            Log.i(TAG, "cancle_android: 点击活动页面的参与时的：11111111111" + url);
            AllWeb_Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AllWeb_Activity.this, photoview_Activity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * 网址是否在本页网址的主机上
     */
    private boolean isPageHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equals(Uri.parse(messageId).getHost());
    }

    /**
     * 报名
     *
     * @param url 请求地址，只发往本页网址的主机
     */
    private void init_join(String url) {

        // Requests the page asks for on any other host are dropped without a message.
        if (!isPageHost(url)) {
            return;
        }
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // setCacheMode设置请求的缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //请求网络
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }

    /**
     * 领取
     *
     * @param url 请求地址，只发往本页网址的主机
     */

    private void init_get_award(String url) {

        if (!isPageHost(url)) {
            return;
        }
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // setCacheMode设置请求的缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //请求网络
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    //网络请求的回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any status other than 200 shows only a generic server error. HEAD replies carry no
            // body, so they are skipped.
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 检查当前请求是不是HEAD请求。

                    JSONObject object = null;
                    try {
                        // A body that is not a JSON object leaves object null, and then neither
                        // case below shows anything.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {

                        case 0:
                            try {
                                // A "code" of "0" counts as success: the page reloads so it can
                                // show the new state. Any other code shows the server's "message".
                                // A missing key throws JSONException, which is only printed.
                                if (object != null && object.getString("code").equals("0")) {

                                    wb_goods.reload();
                                    MyToast.show_long("报名成功");
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 1:
                            try {
                                if (object != null && object.getString("code").equals("0")) {

                                    wb_goods.reload();
                                    MyToast.show_long("领取成功");
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Codes other than 0 and 1 are ignored.
                        default:
                            break;
                    }

                }
            } else {
                MyToast.show("服务器出错");
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged, so the user gets no feedback and the page is not
            // reloaded.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
