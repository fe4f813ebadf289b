/*
 * Collects a company's invoice details (name, tax number, address, phone, bank and account),
 * checks that every field is filled in, and posts them as a NoHttp request. onCreate binds the
 * views and attaches input filters. The save button runs the checks in onClick and then calls
 * updata, which builds the parameter map and queues the request with what code 0. The shared
 * httpListener receives the reply: it closes the screen when the JSON code is "0" and otherwise
 * shows a notice. The request is kept in a field so onDestroy can cancel it.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.ChineseFilter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class invoice_unitActivity extends AppCompatActivity {

    @BindView(R.id.save)
    Button save;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_shuihao)
    EditText edt_shuihao;
    @BindView(R.id.edt_site)
    EditText edt_site;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_bank)
    EditText edt_bank;
    @BindView(R.id.edt_bankNun)
    EditText edt_bankNum;
    private InputMethodManager inputManager;

    /**
     * Holds the last request built by updata so onDestroy can cancel it; each save replaces it.
     */
    private Request<String> request;  //请求对象
    /**
     * Handles replies for requests queued with this listener; the what value tells them apart, and
     * only 0 is used here.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 判断响应码是200
                // A HEAD response has no body, so parsing is skipped for it.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // 不是Head请求


                    // If the body is not valid JSON, the exception is only printed and jsonObject
                    // stays null, which the case 0 branch treats as a failure.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:

                            try {
                                // Success needs a "code" field whose string value is exactly "0".
                                // A missing field makes getString throw, and the catch below only
                                // prints it, so no notice is shown.
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    // For any other reply the notice is given the code value
                                    // itself, or null when the body could not be parsed.
                                    sysNotice(jsonObject != null ? jsonObject.getString("code") : null );
                                    return;
                                }
                                sysNotice("保存成功");
                                // The screen closes only on success, so after a failure the
                                // entered fields stay for another try.
                                finish();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or server failures only show a toast, and the form stays open.
            MyToast.show("提交失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_unit);
        // NoHttp must be initialised before updata creates a request.
        NoHttp.initialize(this);
        // Binding must come before initView, which sets filters on the bound EditText fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Returning null from an InputFilter keeps the typed text unchanged, and an empty source
        // is passed back as empty, so this filter leaves input as is. Any restriction on the tax
        // number, phone and account fields comes from ChineseFilter, which runs after it.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source,
                                       int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(""))
                    return "";
                return null;//不加验证
            }

        };
        edt_shuihao.setFilters(new InputFilter[]{filter, new ChineseFilter()});
        edt_phone.setFilters(new InputFilter[]{filter, new ChineseFilter()});
        edt_bankNum.setFilters(new InputFilter[]{filter, new ChineseFilter()});
    }

    @OnClick({R.id.kongduihao, R.id.fanhui, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the personal-invoice screen and finishes this one, so pressing back does not
            // return here.
            case R.id.kongduihao:
                startActivity(new Intent(this, invoice_personActivity.class));
                finish();
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.save:
                // Fields are checked from top to bottom, and the first failure shows its toast and
                // returns. Only one message appears per tap, and nothing is sent until every check
                // passes.
                if (DataUtil.isEmpty(edt_name.getText().toString())) {
                    MyToast.show("请输入准确的抬头名称");
                    return;
                }
                if (DataUtil.isEmpty(edt_shuihao.getText().toString())) {
                    MyToast.show("请输入税号或社会信用代码");
                    return;
                }
                if (DataUtil.isEmpty(edt_site.getText().toString())) {
                    MyToast.show("请输入单位地址");
                    return;
                }
                if (DataUtil.isEmpty(edt_phone.getText().toString())) {
                    MyToast.show("请输入单位电话号码");
                    return;
                }
                // Besides being non-empty, the unit phone must also pass DataUtil.isMobileNO.
                if (!DataUtil.isMobileNO(edt_phone.getText().toString())) {
                    MyToast.show("请输入正确的电话号码");
                    return;
                }
                if (DataUtil.isEmpty(edt_bank.getText().toString())) {
                    MyToast.show("请输入单位的开户银行名称");
                    return;
                }
                if (DataUtil.isEmpty(edt_bankNum.getText().toString())) {
                    MyToast.show("请输入单位的银行账户");
                    return;
                }
                updata();
                break;
        }
    }

    private void updata() {
        // Caching is disabled so that every save goes to the network.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/invoice/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            map.put("type", "2");
            map.put("name", edt_name.getText().toString());
            map.put("taxNumber", edt_shuihao.getText().toString());
            map.put("mobile", edt_phone.getText().toString());
            map.put("address", edt_site.getText().toString());
            map.put("bank", edt_bank.getText().toString());
            map.put("account", edt_bankNum.getText().toString());
            // A fresh nonce is drawn for each save, and the sign is MD5signeasy.MD5 of that nonce
            // alone, so both must come from the same value.
            String nonce = random();
            map.put("nonce", nonce);
            map.put("sign", MD5signeasy.MD5(nonce));
            DataUtil.requestDateContrl(map, request);

            // Queued with what 0, which selects the case 0 branch in httpListener.onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener,
                    true, true);
        }
    }

    /**
     * SecureRandom.nextInt(1000000) yields a value from 0 to 999999, written in plain decimal
     * without padding. A draw of 4217 becomes "4217", so the nonce is one to six digits long.
     */
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a save still in flight when the screen is destroyed; request is still null if no
        // save ever got past validation.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Prepares MyToast with this activity, then shows the message through systemNotice.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this);
        MyToast.systemNotice(message);
    }
}
