/*
 * Shows a shop's name, address and two discount labels taken from the launching Intent, and asks
 * the server for the amount due each time the entered price changes. Every non-blank edit calls
 * init_Data, which builds a signed POST request and stores it in the request field. httpListener
 * accepts a reply only for that latest request, and when the reply's code is "0" it stores and
 * shows the result. Confirming starts payActivity with that amount, and the back button closes the
 * screen.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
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

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class youhuimaidan_Activity extends AppCompatActivity {
    private static final String TAG="6161";
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dingweidizhi)
    TextView dingweidizhi;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.youhuai_price)
    TextView youhuai_price;
    @BindView(R.id.te_yuan)
    TextView te_yuan;
    @BindView(R.id.shifu)
    TextView shifu;
    @BindView(R.id.shifu_text)
    TextView shifu_text;
    @BindView(R.id.shifu2)
    TextView shifu2;
    @BindView(R.id.wj_discount)
    TextView wj_discount_text;
    @BindView(R.id.wj_zhe_text)
    TextView wj_zhe_text;
    private String dianming;
    private String dizhi;
    private String shopId;
    private Request<String> request;
    private String wj_discount;
    private String shop_discount;
    private String shifu_str;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youhuimaidan_);
        NoHttp.initialize(this);
        // Binding has to come before init_view, which writes to the bound views and attaches the
        // text watcher.
        ButterKnife.bind(this);
        Intent intennt=getIntent();
        dianming=intennt.getStringExtra("dianming");
        dizhi=intennt.getStringExtra("dizhi");
        shopId=intennt.getStringExtra("shopId");
        wj_discount=intennt.getStringExtra("wj_discount");
        shop_discount=intennt.getStringExtra("shop_discount");
        init_view();
    }

    /**
     * 生成一个随机数字
     *
     */
    public String random() {
        // Returns the decimal form of a random int from 0 to 999999 with no leading zeros, so it
        // has one to six digits; for example, 4201 gives "4201".
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }

    private void init_Data(){
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/order/discountsAmountA", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//只从网络获取数据，每次都会重新请求。

        // Clearing the stored result here means a reply for an older amount can no longer be used
        // to confirm.
        shifu_str = null;
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId","" + SharedPreferencesUtil.get(this,"ACCOUNTID",""));
            // shopId goes onto the request directly, so it is not in the map handed to
            // MD5signeasy.Sort; the sign is computed over amount and nonce and then added to the
            // same map.
            request.add("shopId",shopId);
            map.put("amount", ed_price.getText().toString());
            map.put("nonce", random());
            map.put("sign",MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map,request);
            // The what value 0 is the one the listener's switch handles.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Replies with any status other than 200, and replies to HEAD requests, are dropped
            // without a message.
            if(response.getHeaders().getResponseCode()==200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject=null;
                    try {
                        // If the body is not valid JSON, the object stays null and the null check
                        // below skips all handling.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            // Only the reply to the most recent request is used: typing "1" and
                            // then "12" sends two requests, and if the reply for "1" arrives after
                            // the second request was created, it is ignored.
                            if (response.request() != request) {
                                break;
                            }
                            try {
                                if (jsonObject != null) {
                                    // A code other than "0" shows the server's message and leaves
                                    // shifu_str null, so confirming stays blocked.
                                    if (jsonObject.getString("code").equals("0")) {
                                         shifu_str=jsonObject.getString("result");

                                        shifu.setVisibility(View.VISIBLE);
                                        shifu_text.setVisibility(View.VISIBLE);
                                        shifu2.setVisibility(View.VISIBLE);
                                        // The result string is shown unchanged, and this view's
                                        // text is what the confirm button passes on.
                                        shifu_text.setText(shifu_str);
                                        if(!DataUtil.isEmpty(ed_price.getText().toString())){
                                            // parseDouble throws NumberFormatException if "result"
                                            // or the entered text is not numeric; it is caught
                                            // below.
                                            double price_shifu=Double.parseDouble(shifu_str);
                                            double price=Double.parseDouble(ed_price.getText().toString());
                                            double price_youhuishi=price-price_shifu;
                                            new BigDecimal(price_youhuishi).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                                        }
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NumberFormatException e) {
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; shifu_str stays null, so the confirm button does nothing
            // until a later edit gets a good reply.
            Log.e(TAG, "onFailed: "+exception
            );
        }
    };
    private void init_view() {
        name.setText(dianming);
        dingweidizhi.setText(dizhi);
        // The shop discount is shown unless it is missing or equals the literal 无折扣, in which case
        // that text goes to te_yuan instead; wj_discount below follows the same rule.
        if(shop_discount!=null&&!"无折扣".equals(shop_discount)){
            youhuai_price.setText(shop_discount);
        }else{
            te_yuan.setText("无折扣");
        }
        if(wj_discount!=null&&!"无折扣".equals(wj_discount)){
            wj_discount_text.setText(wj_discount);
        }else{
            wj_zhe_text.setText("无折扣");
        }
        // The watcher makes every change to the price field, each typed character included, start
        // a new request.
        ed_price.addTextChangedListener(new EditChangedListener());
    }

    @OnClick({R.id.querenmaidan, R.id.fanhui})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.querenmaidan:
                // The amount due is passed on only once the server has answered for the amount
                // now entered.
                if (DataUtil.isEmpty(ed_price.getText().toString())) {
                    MyToast.show("请输入金额");
                } else if (shifu_str != null) {
                    Intent intennt = new Intent(youhuimaidan_Activity.this, payActivity.class);
                    // The amount is sent as the CharSequence from shifu_text, which holds the
                    // server's result as set in the listener.
                    intennt.putExtra("qian", shifu_text.getText());
                    intennt.putExtra("shopId", shopId);
                    intennt.putExtra("pay_type", "youhuimaidan");
                    startActivity(intennt);
                }
                break;
            case R.id.fanhui:
                finish();
                break;
        }
    }
    private class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Trimming means input of only spaces counts as empty: no request is sent, the result
            // views are hidden and shifu_text is reset to "0".
            if(!DataUtil.isEmpty(ed_price.getText().toString().trim())){
                Log.i(TAG, "afterTextChanged: 不为空");
                init_Data();
            }else{
                shifu.setVisibility(View.GONE);
                shifu_text.setVisibility(View.GONE);
                shifu2.setVisibility(View.GONE);
                shifu_text.setText("0");
            }

        }

    }
}
