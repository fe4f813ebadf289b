/*
 * The second screen of wallet opening. It reads mobile, token and face_if from the starting
 * intent, and collects the name, the ID card number and an occupation chosen in
 * add_user_job_dialog. It then posts them along with the stored login headers. onClick checks the
 * three inputs in order and stops at the first empty one with a toast, and only then does initData
 * build and queue the request. httpListener handles the reply. Code "0" shows success, starts face
 * detection if requested, and closes the screen; any other code shows the server's message and
 * keeps the form open.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.pay.pay_dialog.add_user_job_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开通钱包第二步：the phone checked in the first step (mobile, token) plus the real name, ID card
 * number and occupation; 确定 opens the wallet. With face_if "yes" the real-person check follows.
 */
public class add_user_twoActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_idcard)
    EditText ed_idcard;
    @BindView(R.id.job_text)
    TextView job_text;
    /**
     * mobile and token come from the starting intent and are posted unchanged. This token goes in
     * the request body, separately from the stored login token that is sent in the Authorization
     * header.
     */
    private String mobile;
    private String token;
    private String face_if;
    /**
     * The occupation value that is submitted. It is set only by the dialog callback and stays null
     * until a choice is made, while job_text holds the label shown on screen.
     */
    private String job_value;
    /**
     * Kept in a field, and replaced by initData on every submit.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user_two;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("开通钱包");
        // Read once when the screen is set up. Any extra missing from the starting intent leaves
        // its field null.
        mobile = getIntent().getStringExtra("mobile");
        token = getIntent().getStringExtra("token");
        face_if = getIntent().getStringExtra("face_if");
    }

    @OnClick({R.id.back, R.id.job_text, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.job_text://职业
                // The dialog reports a display label and a value separately: the label is shown in
                // job_text, and the value is what gets submitted.
                add_user_job_dialog dialog = new add_user_job_dialog(this, new add_user_job_dialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String job, String value) {
                        job_text.setText(job);
                        job_value = value;
                    }
                }).builder();
                dialog.setCancelable(true);
                dialog.show();
                break;
            case R.id.ok:
                // The checks run in the order name, ID card, occupation. The first one that fails
                // shows its toast and returns, so each tap shows at most one message.
                if (DataUtil.isEmpty(ed_name.getText().toString().trim())) {
                    MyToast.show("请输入真实姓名");
                    return;
                }
                if (DataUtil.isEmpty(ed_idcard.getText().toString().trim())) {
                    MyToast.show("请输入身份证号");
                    return;
                }
                if (DataUtil.isEmpty(job_value)) {
                    MyToast.show("请选择职业");
                    return;
                }
                initData();
                break;
        }
    }

    /** 开通钱包 */
    private void initData() {
        request = NoHttp.createStringRequest("https://pay.sample.example/br/member/openWallet", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK skips NoHttp's cache, so every tap on 确定 that passes the checks
        // sends a new POST.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Appending "" turns whatever the preference helper returns into a String. The same
        // pattern is used for loginId on the next line.
        request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
        request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
        request.addHeader("osType", "2");
        request.add("mobile", mobile);
        request.add("token", token);
        // The name and ID card are trimmed again here, so the values posted are exactly the ones
        // that passed the checks.
        request.add("name", ed_name.getText().toString().trim());
        request.add("idCard", ed_idcard.getText().toString().trim());
        request.add("job", job_value);
        // Queued with what set to 0, which is the what value the listener's callbacks then
        // receive.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A non-200 status or a HEAD request gives no body to read, so the method returns with
            // no toast and leaves the form as filled in.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            // A body that is not JSON, or a reply missing code or message, throws JSONException
            // out of onSucceed.
            JSONObject object = new JSONObject(response.get());
            if (object.getString("code").equals("0")) {
                MyToast.show("钱包开通成功");
                // Putting the literal first means a missing face_if extra, which is null, simply
                // skips face detection.
                if ("yes".equals(face_if)) {
                    startActivity(new Intent(add_user_twoActivity.this, face_detectionActivity.class));
                }
                // finish runs after startActivity, so the face detection screen opens on top and
                // this form is removed from the back stack.
                finish();
            } else {
                MyToast.show(object.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged. The user sees no message and can tap 确定 again.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
