/*
 * Shows a web page inside this screen, taking its address from the launching Intent's "post"
 * extra, and closes when the back control is tapped. onCreate initialises NoHttp and binds views
 * first, so wb_goods exists before initData_Webview configures and loads it. initData_Webview
 * keeps every followed link inside the same WebView. It also builds a signed POST request
 * (accountId header plus nonce and sign parameters) and passes it to DataUtil, separately from
 * loading the page.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class wj_xieyi_Activity extends AppCompatActivity {
    /**
     * Holds the request most recently built by initData_Webview; it is replaced on each call.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wj_xieyi_);
        NoHttp.initialize(this);
        // Must run before initData_Webview, because wb_goods stays null until ButterKnife binds it
        // to R.id.wb_goods.
        ButterKnife.bind(this);
        // The page address comes only from the "post" extra of the Intent that started this
        // activity.
        String url=getIntent().getStringExtra("post");
        initData_Webview(url);
    }

    //生成0到999999之间的随机数
    public String random() {
        // nextInt(1000000) yields 0 to 999999 inclusive with no zero padding, so the nonce text
        // varies in length, e.g. 42 gives "42".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
    @OnClick({R.id.fanhui})
    public void onClick(View v) {
        // Only R.id.fanhui is handled; finishing returns the user to whatever screen launched this
        // one.
        switch (v.getId()) {
            case R.id.fanhui:
                this.finish();
                break;
        }
    }

    //加载网页返回的数据
    private void initData_Webview(String Url) {
        // Settings are applied in order and later calls win: wide viewport is set true here and
        // false further down, so it ends up false, while overview mode and JavaScript end up true.
        WebSettings mWebSettings = wb_goods.getSettings();
        mWebSettings.setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        wb_goods.getSettings().setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setSupportZoom(true);// 设置可以支持缩放
        mWebSettings.supportMultipleWindows();
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        // 开启文件访问
        mWebSettings.setAllowFileAccess(true);
        // Local file access stays on, but pages loaded from file URLs may not read other files or
        // content from other origins.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        //获取焦点
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        //如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，必须覆盖webview的WebViewClient对象。
        wb_goods.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //页面开始
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面结束
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true marks the navigation as handled, so the
                // link opens in this WebView rather than in another app.
                view.loadUrl(url);
                return true;
            }
        });
        Map<String, String> info_get = new HashMap<>();
        //请求
        request = NoHttp.createStringRequest("https://test.wonstreet.com/sunday/mobile/advertisement/html5byCode", RequestMethod.POST);
        // 设置缓存模式(当然不能缓存啦)。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();
        //存放私有参数的map
        Map<String, String> map = new HashMap<>();
        // The sign is computed after nonce is added but before sign itself is stored, so it covers
        // nonce only; adding more parameters after this line would leave them outside the
        // signature.
        if (request != null) {
            //把公共参数添加进请求头里去
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            //把随机数添加进私有参数里面
            map.put("nonce", random());
            //MD5参数
            map.put("sign", MD5signeasy.Sort(map));
            // Hands the signed parameter map and the request to DataUtil.requestDateContrl
            // together.
            DataUtil.requestDateContrl(map, request);
        }
        // The page load uses the Intent address and does not wait for, or depend on, the request
        // above.
        wb_goods.loadUrl(Url);
        Log.i(TAG, "WebView: 传递的数据" + info_get);
    }
}
