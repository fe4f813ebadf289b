/*
 * Hosts an in-app web page for a gift campaign and bridges it to native screens. onCreate binds
 * the views, initializes NoHttp, colours the status bar and loads the "url" intent extra into a
 * WebView. That WebView's client keeps navigation inside it and shows a progress overlay while
 * pages load. Page script calls back through an object named "brigde": one call fetches share
 * details and, on success, opens a share dialog; the other opens photoview_Activity on an image
 * URL. The help button opens a dialog that leads to joinNumberActivity.
 */
package com.example.administrator.wangjie.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.home.dialog.setJurisdiction_dialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjyShare_dialog;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class gift_webActivity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.help_friend)
    TextView help_friend;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Overlay that is shown and hidden together with progressBar while a page loads.
     */
    @BindView(R.id.View)
    View View_ba;
    /**
     * Holds the most recently built request, because initData_Webview and every init_Data_share
     * call assign it again.
     */
    private Request<String> request;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in it
        // and throws if one is missing.
        setContentView(R.layout.activity_gift_web);
        ButterKnife.bind(this);
        // NoHttp is initialized here, before initData_Webview or any page callback builds a
        // request.
        NoHttp.initialize(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.red_gift).init();
        // Read from the starting intent and loaded without any check.
        String webUrl = getIntent().getStringExtra("url");
        initData_Webview(webUrl);
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gift_webActivity.this.finish();
            }
        });
        //输入好友邀请码助力
        help_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final setJurisdiction_dialog dialog = new setJurisdiction_dialog(gift_webActivity.this).builder("0.85");
                dialog.setTitle("输入好友邀请码完成助力");
                dialog.setCancelable(true);
                // The negative button has empty text and only dismisses the dialog.
                dialog.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming only opens joinNumberActivity; no data is put on the intent.
                        dialog.dismiss();
                        Intent joinNumber_intent = new Intent(gift_webActivity.this,joinNumberActivity.class);
                        gift_webActivity.this.startActivity(joinNumber_intent);
                    }
                });
                dialog.show();
            }
        });

    }



    /**
     * Applies the settings first, then installs the client, then loads the page, and registers the
     * JavaScript bridge last.
     */
    private void initData_Webview(String url) {
        WebSettings setting = wb_goods.getSettings();
        setting.setDefaultTextEncodingName("utf-8");     // 设置字符集编码
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        /**
         * 设置其他基本属性
         */
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(false);
        // Settings that are set twice keep the later value, so wide viewport ends up false while
        // JavaScript and overview mode stay on.
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(false);
        // 设置辅助浏览器的一些属性
        setting.setSupportZoom(true);
        setting.supportMultipleWindows();
        // Pages are loaded from the network without using the WebView cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setAllowFileAccess(true);
        setting.setNeedInitialFocus(true);
        // Lets page script open windows without a user gesture.
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLoadsImagesAutomatically(true);
        //加入浏览器的客户端作用 使动作不调用系统的浏览，直接在WebView节点上完成
        wb_goods.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始
                progressBar.setVisibility(View.VISIBLE);
                View_ba.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //结束
                progressBar.setVisibility(View.GONE);
                View_ba.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Errors get only the default handling; the overlay is hidden only when
                // onPageFinished runs.
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                // Returning true tells the WebView that this code has handled the load, so links
                // do not open in an external browser.
                return true;
            }
        });


        Map<String, String> mAccess = new HashMap<>();
        this.request = NoHttp.createStringRequest("https://test.wonstreet.com/sunday/mobile/advertisement/html5byCode", RequestMethod.POST);
        // 设置只从网络获取数据。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String, String> mSign = new HashMap<>();
        if (this.request!=null){
            this.request.addHeader("accountId",""+ SharedPreferencesUtil.get(this, "ACCOUNTID",""));
        }
        Map<String, String> webview_map = new HashMap<>();
        webview_map.put("accountId",""+ SharedPreferencesUtil.get(this, "ACCOUNTID",""));
        wb_goods.setHorizontalScrollBarEnabled(false);//水平不显示
        wb_goods.setVerticalScrollBarEnabled(false); //垂直不显示

        wb_goods.loadUrl(url);
        // Exposes JSInterface to page script under the name "brigde"; only its
        // @JavascriptInterface methods can be called from script.
        wb_goods.addJavascriptInterface(new JSInterface(),"brigde");
    }

    /**
     * WebView calls these methods on its JavaScript bridge thread, not on the main thread.
     */
    private class JSInterface {
        @JavascriptInterface
        public void invite_android(String shareType) {//分享类型
            Log.i(TAG, "cancle_android: 点击分享类型时："+shareType);
            //请求后台
            init_Data_share(shareType);

        }

        @JavascriptInterface
        public void image_big(final String url) {
            Log.i(TAG, "cancle_android: 点击活动页面的参与时的："+"11111111111"+url);
            // 打开大图页面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent q_phone_intent = new Intent(gift_webActivity.this, photoview_Activity.class);
                    q_phone_intent.putExtra("url",url);
                    gift_webActivity.this.startActivity(q_phone_intent);
                }
            });

        }

    }



    /**
     * Builds the share-info request for the chosen share type and queues it with what = 1, which
     * is the case the listener's switch matches. The headers carry the stored token, the login id
     * and a fixed osType of "2".
     */
    private void init_Data_share(String shareType) {
        this.request = NoHttp.createStringRequest("https://yourestpro.wonstreet.com/br/config/getGiftActivityShareInfo", RequestMethod.POST);
        // 设置只从网络获取数据。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (this.request!=null){
            this.request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token",""));
            this.request.addHeader("wjyId",""+ SharedPreferencesUtil.get(this, "loginId",""));
            this.request.addHeader("osType","2");
            this.request.add("type",shareType);//选择了的分享方式
            // Queued through the shared CallServer instance, and the result comes back through
            // httpListener.
            CallServer.getRequestInstance().add(this, 1, this.request, httpListener, true, false);
        }

    }


    /**
     * Handles the share-info response, and only what = 1 has a case.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: "+response);
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码。
            if (responseCode == 200) {
                // HEAD responses carry no body, so parsing is skipped for them.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject result = null;
                    try {
                        // A non-JSON body leaves result null, and both branches below then do
                        // nothing.
                        result = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // On code "0", the "result" field holds a JSON string that
                                // GsonControl turns into the share bean.
                                if (result != null && result.getString("code").equals("0")) {//请求成功
                                    //1数据解析
                                    String res = result.getString("result");
                                    yaoqianshu_share_bean share_bean = GsonControl.getPerson(res, yaoqianshu_share_bean.class);
                                    // If the bean is null, neither the dialog nor a message is
                                    // shown.
                                    if (share_bean != null){

                                        // The bean's name, image, description, URL and friend name
                                        // fill the share dialog.
                                        final wjyShare_dialog share_dialog = new wjyShare_dialog(gift_webActivity.this, share_bean.getName(),share_bean.getImage(),
                                                share_bean.getDesc(),share_bean.getUrl(),share_bean.getFriendName()).builder("0.85");
                                        share_dialog.setCancelable(true);
                                        share_dialog.show();
                                    }



                                } else if (result != null) {
                                    MyToast.show(result.getString("message"));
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

            // Network failures are only logged, and the page gets no feedback.
            Log.e(TAG, "onFailed: "+exception );

        }


    };








}
