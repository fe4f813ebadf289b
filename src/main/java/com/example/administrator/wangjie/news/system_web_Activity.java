/*
 * Shows a message's detail page in a WebView and fetches that message's share data for a share
 * dialog. The message id and an entry type come from the launching Intent. The WebView loads the
 * detail page with an accountId header. A POST request tagged what=1 then returns share fields,
 * which the listener stores. The share button opens the dialog only after that response has filled
 * name. The back key just closes the screen, unless the entry type is "jpush", in which case it
 * first starts MainActivity.
 */
package com.example.administrator.wangjie.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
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

public class system_web_Activity extends BaseWjActivity {
    /**
     * These views are assigned by system_web_Activity_ViewBinding, so they are null before binding
     * and after unbind.
     */
    @BindView(R.id.wb_goods)
    WebView wb_goods;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.wjy_bar_share)
    ImageView wjy_bar_share;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    private  String in_type;
    private String name;
    private String desc;
    private String image_share;
    /**
     * Share link taken from the response, not the address shown in the WebView.
     */
    private String url;
    private String friendName;
    /**
     * Embedded in both the page URL and the share request, so it must be set before either is
     * built.
     */
    private long messageId;
    private static final String TAG = "6161";
    private Request<String> request;//创建请求
    /**
     * One listener serves all requests, told apart by the what code; only what=1 is handled.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {//创建成功监听者
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Non-200 responses are dropped without any message, so the share fields stay null.
            if (response.getHeaders().getResponseCode() == 200) {//请求成功
                JSONObject workbenchResult = null;
                // HEAD responses carry no body, so parsing is skipped for them.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        // If the body is not valid JSON, workbenchResult stays null and the switch
                        // below does nothing visible.
                        workbenchResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // The null check guards both branches; when the body was not valid
                                // JSON no message is shown.
                                if (workbenchResult != null && workbenchResult.getString("code").equals("0")) {
                                    // Only the "result" member is deserialized; a null bean leaves
                                    // the earlier values in place.
                                    yaoqianshu_share_bean yaoqianshu_share_bean = GsonControl.getPerson(workbenchResult.getString("result"), yaoqianshu_share_bean.class);
                                    if (yaoqianshu_share_bean != null) {
                                        name = yaoqianshu_share_bean.getName();
                                        desc = yaoqianshu_share_bean.getDesc();
                                        image_share = yaoqianshu_share_bean.getImage();
                                        url = yaoqianshu_share_bean.getUrl();
                                        friendName=yaoqianshu_share_bean.getFriendName();
                                    }
                                } else if (workbenchResult != null) {
                                    MyToast.show(workbenchResult.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Failures are only logged; name stays null, so in_share shows the toast instead of
            // the dialog.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    @Override
    protected void initViewBase(Bundle savedInstanceState) {

        Intent intent=getIntent();
         // Long.parseLong throws NumberFormatException when the extra is missing or not numeric,
         // so this screen needs a numeric string "messageId".
         messageId=Long.parseLong(intent.getStringExtra("messageId"));
        in_type=intent.getStringExtra("in_type");
        // Both calls read messageId, so they must follow the line that parses it.
        initData_Webview();
        // The request is asynchronous, so the share fields are empty until onSucceed runs.
        initData_share();//分享

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        //分享
        wjy_bar_share.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("咨询详情");
        wjy_bar_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in_share();

            }
        });
    }

    private void initData_share() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/config/getMessageShareInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The stored account id, defaulting to "", is sent as a header; the same value is sent
            // to the WebView page.
            request.addHeader("accountId", SharedPreferencesUtil.get(system_web_Activity.this, "ACCOUNTID", "") + "");
            request.add("messageId",messageId);
            // Tag 1 routes the response to case 1 in httpListener.
            CallServer.getRequestInstance().add(system_web_Activity.this, 1, request, httpListener, true, false);
        }
    }



    private  void  in_share() {
        // name being non-null is the sign that a successful response populated the share fields.
        if (name != null) {
            wjyShare_dialog wjyShare_dialog=new wjyShare_dialog(this,name,image_share,desc,url,friendName).builder("0.85");
            wjyShare_dialog.setCancelable(true);
            wjyShare_dialog.show();
        } else {
            MyToast.show_long("网络连接失败，请返回后重试！");
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            //消息详情
            if("jpush".equals(in_type)){
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private  void    initData_Webview(){
        WebSettings webSettings = wb_goods.getSettings();
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);  //设置支持js
        webSettings.setBuiltInZoomControls(true);//支持缩放控件
        webSettings.setJavaScriptEnabled(true);//支持javascript
        // Later setters override earlier ones, so wide viewport ends up false despite the call
        // above.
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);//支持缩放，默认为true
        webSettings.supportMultipleWindows();//多窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);                // 关闭webview中缓存
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        //隐藏滚动条
        wb_goods.setHorizontalScrollBarEnabled(false);
        wb_goods.setVerticalScrollBarEnabled(false);
        // setMixedContentMode only exists from API 21, hence the version check.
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this WebView, and returning true stops any external
                // handling; these follow-up loads carry no accountId header.
                view.loadUrl(url);
                return true;
            }

            ;
        });
        Map<String, Object> params = new HashMap<>();
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
        // For example, messageId 42 produces a query ending in messageId=42.
        String messageHomeUrl = "https://test.service.example/sunday/mobile/message/desc?messageId="+messageId;
        wb_goods.loadUrl(messageHomeUrl,extraHeaders);
    }



    @Override
    protected int getLayoutId() {
        // Layout must contain the four ids that the binding class looks up.
        return R.layout.activity_system_web_;
    }
}
