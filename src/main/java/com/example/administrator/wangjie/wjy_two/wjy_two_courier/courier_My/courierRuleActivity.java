/*
 * Reads the url and title from the launching intent, sets the bar title and a back button that
 * closes the screen, then sets up the WebView and loads the url once. That first load carries an
 * accountId header read from shared preferences. Links followed inside the page go through a plain
 * loadUrl(url) call, so they are sent without that header. When the url extra is missing or empty,
 * nothing is loaded and the page stays blank.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 规则页面：shows the H5 page whose url comes in the "post" extra under the title of the "name"
 * extra (快递员规则 when none is passed). Links open in the same page.
 */
public class courierRuleActivity extends BaseWjActivity {
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    private String url;//intent传过来的Url
    private String name;//页面标题

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier_rule;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("post");
        name = intent.getStringExtra("name");
        if (DataUtil.isEmpty(name)) {
            name = "快递员规则";
        }
        wjy_bar_title.setText(name);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData_Webview();
    }

    private void initData_Webview() {
        WebSettings webSettings = wb_goods.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // JavaScript is turned on so the H5 page can run its scripts. LOAD_NO_CACHE below makes
        // each opening fetch the page from the network instead of a stored copy.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        wb_goods.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true tells the WebView the
                // navigation is handled here, so a tapped link never leaves this screen for a
                // browser.
                view.loadUrl(url);
                return true;
            }
        });
        if (!DataUtil.isEmpty(url)) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            // Appending an empty string turns the stored preference value, whatever type it was
            // saved as, into header text.
            extraHeaders.put("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            wb_goods.loadUrl(url, extraHeaders);
        }
    }
}
