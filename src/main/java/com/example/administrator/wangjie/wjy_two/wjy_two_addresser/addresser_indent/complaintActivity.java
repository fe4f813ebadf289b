/*
 * Lets the sender file a complaint against one order: the order id comes from the launching
 * intent, and submit checks that the trimmed text is not empty before init_complaint posts the
 * order id and text. httpListener shows a success toast and closes the screen when the reply code
 * is "0"; otherwise it shows the server's message, or a generic server-error toast on a non-200
 * status or a failed request.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉（责任汇报）：填写投诉内容，提交给订单
 */
public class complaintActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.ed_content)
    EditText ed_content;
    /**
     * Read once from the "orderId" intent extra and sent with every submission, so the launching
     * screen must supply it.
     */
    private String orderId;
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("投诉");
        orderId = getIntent().getStringExtra("orderId");
    }

    @OnClick({R.id.back, R.id.submit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_button:
                // Trimming first means input of only spaces reaches the emptiness check as an
                // empty string and is rejected without any request.
                String content = ed_content.getText().toString().trim();
                if (DataUtil.isEmpty(content)) {
                    MyToast.show("请输入投诉内容");
                    return;
                }
                init_complaint(content);
                break;
        }
    }

    private void init_complaint(String content) {
        // Each submit builds a fresh request; orderId and content go as form parameters beside the
        // token, login id and osType headers.
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/complaint", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.addHeader("osType", "2");
        request.add("orderId", orderId);
        request.add("content", content);
        // The reply is handled by httpListener below.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A non-200 status is reported as a server error and the screen stays open, so the
            // typed text can be sent again.
            if (response.getHeaders().getResponseCode() != 200) {
                MyToast.show_long("服务器出错");
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            // Only code "0" counts as success and closes the screen; any other code shows the
            // server's "message" and keeps the typed text.
            if ("0".equals(jsonObject.getString("code"))) {
                MyToast.show("提交成功");
                finish();
            } else {
                MyToast.show(jsonObject.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request gets the same toast as a non-200 reply and leaves the screen open.
            MyToast.show_long("服务器出错");
        }
    };
}
