/*
 * Shows a WebView that loads a signed page, passing the stored account id as a request header.
 * onCreateView inflates the layout, binds wb_goods through ButterKnife, and then calls
 * initData_Webview. That method sets up the WebView, computes a random nonce and its sign in map2,
 * and loads the endpoint with both values in the query string and accountId in an extra header.
 * Links the page follows open in the same WebView.
 */
package com.example.administrator.wangjie.quwangjie.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class wangjiezuji_fragment extends Fragment {

    private View view;
    private Request<String> request;

    private static final String TAG = "6161";
    @BindView(R.id.wb_goods)
    WebView wb_goods;

    /**
     * ButterKnife.bind must run before initData_Webview, because wb_goods is only assigned during
     * binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout parameters from the container are not
        // applied.
        view = inflater.inflate(R.layout.wangjiezuji_fragment, null);

        NoHttp.initialize(getContext());
        ButterKnife.bind(this, view);

        initData_Webview();
        return view;
    }

    /**
     * Returns a value from 0 to 999999 as an unpadded decimal string, used as the nonce.
     */
    public String random() {
        int random = new SecureRandom().nextInt(1000000);//随机数

        return String.valueOf(random).toString();
    }

    /**
     * Needs wb_goods to be bound already. Each call signs a fresh nonce, so every page load
     * carries a different nonce and sign.
     */
    private void initData_Webview() {
        //声明WebSettings子类
        WebSettings webSettings = wb_goods.getSettings();

//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setDefaultTextEncodingName("utf-8");  //设置编码
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); // 支持缩放
        webSettings.setJavaScriptEnabled(true);
        // This later call wins, so the wide viewport ends up disabled even though it was enabled
        // above.
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.supportMultipleWindows();

        // LOAD_NO_CACHE makes each load fetch from the network and skip the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片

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


            // Loading every navigated URL in this WebView and returning true keeps link clicks
            // from leaving the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        HashMap<String, String> map = new HashMap<>();
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/wjFootprint/select", RequestMethod.POST);//设置请求路径、请求方式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        Map<String, String> map2 = new HashMap<String, String>();
        if (request != null) {
            //设置请求头
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            //添加请求参数

            map2.put("nonce", random());
            String Sing = MD5signeasy.Sort(map2);
            map2.put("sign", Sing);
            DataUtil.requestDateContrl(map2, request);
        }

        // These extra headers go only with the initial loadUrl call below, not with pages reached
        // by following links.
        Map<String, String> extendHeadersMap = new HashMap<>();
        extendHeadersMap.put("accountId","" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));

        // The URL carries the same nonce and sign that were computed into map2 above.
        String url = "https://test.api-host.example/sunday/mobile/wjFootprint/select" + "?nonce=" + map2.get("nonce")+ "&sign=" + map2.get("sign");
        wb_goods.loadUrl(url,extendHeadersMap);
        Log.i(TAG, "WebView: 传递的数据" + map);
    }

}
