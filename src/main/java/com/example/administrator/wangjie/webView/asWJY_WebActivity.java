/*
 * Shows the chosen recommendation page in a WebView with the page name as the title. The login id
 * is added to the page address, and back steps through the web history before it closes the
 * screen.
 */
package com.example.administrator.wangjie.webView;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;

/**
 * 推荐好友的专题网页：Intent 的 "urlList" 是选中的专题，标题为专题名，网址后带上 wjyId
 */
public class asWJY_WebActivity extends BaseWjActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_as_wjy_web;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The "urlList" extra must be present; without it the next line fails on a null bean.
        recommendThemeList_bean recommend_bean = (recommendThemeList_bean) getIntent().getSerializableExtra("urlList");
        ((TextView) findViewById(R.id.wjy_bar_title)).setText(recommend_bean.getName());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // webView is assigned below, before any click can arrive, so this handler sees the
                // loaded view.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Always loads from the network, so each visit shows the current page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this WebView instead of leaving the app.
                view.loadUrl(url);
                return true;
            }
        });
        String url = recommend_bean.getUrl();
        String wjyId = "wjyId=" + SharedPreferencesUtil.get(this, "loginId", "");
        // Picks the separator from the existing address: "page" becomes "page?wjyId=5" and
        // "page?a=1" becomes "page?a=1&wjyId=5".
        webView.loadUrl(url + (url.contains("?") ? "&" : "?") + wjyId);
    }
}
