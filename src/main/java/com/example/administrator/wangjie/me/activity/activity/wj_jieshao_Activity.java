/*
 * Shows an introduction page in a WebView, loaded from the html5byCode address with zoneKey
 * function_intro_user and the stored account id as an accountId header. onCreate binds the views
 * and calls initData_Webview. That method sets up the WebView, builds a signed NoHttp request for
 * the same address in the request field, and then loads the page URL. The back button closes the
 * screen.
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

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class wj_jieshao_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    private Request<String> request;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wj_jieshao_);
        NoHttp.initialize(this);
        ButterKnife.bind(this);
        initData_Webview();
    }
    /**
     * Returns a value from 0 to 999999 as decimal text, used as the signed nonce.
     */
    public String random() {
        Random random = new SecureRandom();
        return String.valueOf(random.nextInt(1000000)).toString();
    }
    @OnClick(R.id.fanhui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
        }
    }
    private void initData_Webview() {
        // Later settings overwrite earlier ones: the wide viewport ends up false, and JavaScript
        // is enabled twice with the same result.
        WebSettings settings = wb_goods.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setSupportZoom(true);
        settings.supportMultipleWindows();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，总是从网络上取数据。
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // Keeps navigation inside this WebView; the other overrides only call through to the
        // default behaviour.
        wb_goods.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 页面结束
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }

            // 返回页面错误时，也就是无网络的情况下
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // 在当前 WebView 中打开点击的链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Clicked links are loaded with the bare URL, so they carry no accountId header;
                // returning true stops the default handling of the link.
                view.loadUrl(url);
                return true;
            }
        });
        Map<String, String> paramsMap = new HashMap<>();
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/advertisement/html5byCode", RequestMethod.POST);
// 设置缓存模式。 只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            // The header and the signed nonce go onto request; the signature covers only the
            // nonce.
            request.addHeader("accountId","" + SharedPreferencesUtil.get(wj_jieshao_Activity.this, "ACCOUNTID", ""));
            params.put("nonce", "" + random());
            String md5 = MD5signeasy.Sort(params);
            params.put("sign", md5);
            DataUtil.requestDateContrl(params, request);
        }
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        // This header map applies to the first page load through loadUrl's extra-header form.
        additionalHttpHeaders.put("accountId",""+SharedPreferencesUtil.get(wj_jieshao_Activity.this, "ACCOUNTID", ""));
        // The page address is the same endpoint with zoneKey=function_intro_user in the query
        // string.
        String url="https://test.shop.example/sunday/mobile/advertisement/html5byCode" + "?zoneKey=" + "function_intro_user";
        wb_goods.loadUrl(url, additionalHttpHeaders);//连接网页
        Log.i(TAG, "WebView: 传递的数据" + paramsMap);
    }
}
