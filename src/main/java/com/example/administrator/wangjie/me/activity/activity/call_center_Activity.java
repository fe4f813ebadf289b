/*
 * Shows a web page in the wb_goods WebView with JavaScript, zoom and network-only loading enabled.
 * initData_Webview configures the settings and keeps link navigation inside the same WebView. It
 * then loads a question page whose URL carries a random nonce and a sign made from it, and sends
 * the stored ACCOUNTID as an accountId header. Along the way it also builds a signed NoHttp POST
 * to an advertisement endpoint and hands it to DataUtil.requestDateContrl. The back button
 * finishes the activity.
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

public class call_center_Activity extends AppCompatActivity {
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    private static final String TAG = "6161";
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_center_);
        NoHttp.initialize(this);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because it reads wb_goods.
        initData_Webview();

    }

    /**
     * 随机生成数
     */
    public String random() {
        // nextInt(1000000) gives 0 to 999999, so the nonce is a decimal string of one to six
        // digits, such as "4821"; values can repeat across calls.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    @OnClick({R.id.fanhui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
        }
    }

    private void initData_Webview() {
        WebSettings settings = wb_goods.getSettings();
        settings.setDefaultTextEncodingName("utf-8"); //设置编码
        settings.setUseWideViewPort(true);//大概比例缩放至屏幕分辨率
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);//若加载的 html 里有JS 在执行动画等操作，会造成资源浪费（CPU、电量）
        settings.setBuiltInZoomControls(true);//设置是否支持使用屏幕控件或手势进行缩放
        settings.setJavaScriptEnabled(true);//WebView使用js
        // Later calls replace earlier ones, so wide viewport ends up false, while JavaScript and
        // overview mode remain true.
        settings.setUseWideViewPort(false);//设置是否支持javascriptViewport meta tag ,设置是否使用WebView推荐的窗口。WebView默认设置为false
        settings.setSupportZoom(true);//  是否支持缩放
        settings.supportMultipleWindows();//WebView是否支持多窗口
        // LOAD_NO_CACHE sends every load to the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存模式
        settings.setAllowFileAccess(true);//是否允许访问文件
        settings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开新的窗口
        settings.setLoadWithOverviewMode(true);//加载完成后是否将显示的内容全部缩放至当前WebView可视宽度
        settings.setLoadsImagesAutomatically(true);//加载网络图片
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link in this same WebView, and returning true marks the load
                // as handled here. These follow-up loads go out without the accountId header.
                view.loadUrl(url);
                return true;
            }
        });
        Map<String, String> map = new HashMap<>();
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/advertisement/html5byCode", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            // Prefixing "" turns the stored value into a String; a missing ACCOUNTID falls back to
            // the empty default.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(call_center_Activity.this, "ACCOUNTID", ""));
            params.put("nonce", random());
            // The sign is computed while params holds only nonce, so sign is not part of what it
            // covers.
            String sign = MD5signeasy.Sort(params);
            params.put("sign", sign);
            // Hands the signed params and the request to DataUtil.requestDateContrl.
            DataUtil.requestDateContrl(params, request);
        }
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        additionalHttpHeaders.put("accountId", "" + SharedPreferencesUtil.get(call_center_Activity.this, "ACCOUNTID", ""));
        // A fresh nonce, separate from the one in the POST params. The page URL is signed by
        // passing this nonce alone to MD5signeasy.MD5.
        String nonce = random();
        String url = "https://test.shop.example/sunday/mobile/question/index?nonce=" + nonce + "&sign=" + MD5signeasy.MD5(nonce);

        // additionalHttpHeaders apply to this initial load only.
        wb_goods.loadUrl(url, additionalHttpHeaders);
        Log.i(TAG, "WebView: 传递的数据" + map);
    }


}
