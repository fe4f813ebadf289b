/*
 * Shows one delivery order to a courier and lets the courier accept it. onCreate reads the order
 * id from the intent and asks the server for the order details. Tapping the confirm button first
 * runs an eligibility check, and only a result of "1" opens a confirmation dialog whose confirm
 * button sends the accept request. All three requests go through one shared listener and are told
 * apart by the what code passed to CallServer: 0 for details, 1 for accept, 2 for the check.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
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

public class indent_courier_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.expressNo)
    TextView expressNo;
    @BindView(R.id.type_str)
    TextView type_str;
    @BindView(R.id.money_zhoulao)
    TextView money_zhoulao;
    @BindView(R.id.couriers)
    TextView couriers;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_shou)
    TextView address_shou;
    @BindView(R.id.start_code)
    TextView start_code;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.time_1)
    TextView time_1;
    @BindView(R.id.time_3)
    TextView time_3;
    @BindView(R.id.arriveTime)
    TextView arriveTime;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.tiji)
    TextView tiji;
    @BindView(R.id.productWeight)
    TextView productWeight;
    private AlertView alertView;


    /**
     * Holds the request built most recently; each of the three request methods overwrites it
     * before queuing its own.
     */
    private Request<String> request;
    /**
     * Order id from the "indent_id" intent extra, sent as expressId by the details and accept
     * requests; it is null if the extra is absent.
     */
    private String indent_id;
    private Dialog dialog;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_courier_);
        ButterKnife.bind(this);
        // NoHttp has to be initialized before initData below builds its first request.
        NoHttp.initialize(this);
        // Must be read before initData, because the details request sends this id.
        indent_id = getIntent().getStringExtra("indent_id");
        initView();
        initData();
    }

    private void ask() {
        // Reached only after the eligibility check returns result "1". The item listener sends the
        // accept request (what 1), and setCancelable(false) keeps a touch outside the dialog from
        // closing it.
        alertView = new AlertView("提示", "是否确认接单", "取消", new String[]{"确定"}, null, indent_courier_Activity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                initData_ok();
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    private void initView() {

    }

    @OnClick({R.id.fanhui, R.id.ok})
    public void onClick(View view) {
        // The back button simply closes the screen; the confirm button does not accept directly
        // but starts the eligibility check.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.ok:
                initData_if();

                break;
        }
    }

    private void initData_if() {
        // The check sends only the accountId header plus nonce and sign; no order id is included.
        String url = "https://api.courier.example/sunday/mobile/wallet/checkOrder";//接单之前判断保证金
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        // Only the values put in this map are signed and passed on to DataUtil.requestDateContrl
        // together with the request.
        Map<String, String> map = new HashMap<String, String>();
        //accountId 公共参数
        //nonce 随机数
        //sign 签名
        if (request != null) {
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(indent_courier_Activity.this, "WJYID", ""));
            map.put("nonce", random());
            // The sign is computed after the nonce is stored, so it covers the nonce. Putting sign
            // first would leave the nonce out of the signature.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // What code 2 sends the reply to the eligibility branch of httpListener.
            CallServer.getRequestInstance().add(indent_courier_Activity.this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Returns the decimal string of a random integer from 0 to 999999 with no zero padding, so 42
     * becomes "42", not "000042".
     */
    public String random() {
        int num = new SecureRandom().nextInt(1000000);
        return String.valueOf(num).toString();
    }


    /**
     * 获得详情
     */
    private void initData() {
        String url = "https://api.courier.example/sunday/mobile/express/findOne";//获取派件详情
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<String, String>();
        //accountId 公共参数
        //expressId 订单id
        //nonce 随机数
        //sign 签名
        if (request != null) {
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(indent_courier_Activity.this, "WJYID", ""));
            // expressId is added to the request directly rather than to the map, so it is not part
            // of the signed values.
            request.add("expressId", indent_id);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // What code 0 sends the reply to the details branch, which fills the views.
            CallServer.getRequestInstance().add(indent_courier_Activity.this, 0, request, httpListener, true, false);
        }
    }
    /**
     * 通过id接单
     */
    private void initData_ok() {
        String url = "https://api.courier.example/sunday/mobile/courier/order";//接单
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<String, String>();
        //accountId 公共参数
        //expressId 订单id
        //type 接单 为2
        //nonce 随机数
        //sign 签名
        if (request != null) {
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(indent_courier_Activity.this, "WJYID", ""));
            request.add("expressId", indent_id);
            // The accept call always sends type "2".
            request.add("type", "2");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // What code 1 sends the reply to the accept branch, which closes the screen on
            // success.
            CallServer.getRequestInstance().add(indent_courier_Activity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * One listener serves all three requests and branches on the what code given when each request
     * was queued.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any response code other than 200 is dropped without a message to the user.
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为HEAD时不再处理服务器返回的数据。
                    return;
                JSONObject jsonObject = null;
                try {
                    // A body that is not valid JSON is logged and skipped, with no toast.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                switch (what) {
                    case 0://获取派件详情
                        try {
                            // getString throws JSONException when "code" is missing; the catch
                            // below only logs it, so the views stay unchanged.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                //code为0代表请求成功
                                String result = jsonObject.getString("result");//成功后result为数据
                                // If the bean cannot be built and getPerson returns null, every
                                // view keeps its previous text.
                                indent_details_bean person = GsonControl.getPerson(result, indent_details_bean.class);
                                if (null != person) {
                                    expressNo.setText(person.getExpressNo());
                                    couriers.setText(person.getStartName());
                                    address.setText(person.getStartAddress());
                                    // tiji and type are both filled from getProductTypeValue, so
                                    // they show the same text.
                                    tiji.setText(person.getProductTypeValue());
                                    address_shou.setText(person.getEndAddress());
                                    // start_code shows getDistanceByme, while distance below shows
                                    // getDistance.
                                    start_code.setText(person.getDistanceByme());
                                    distance.setText(person.getDistance());
                                    productWeight.setText(person.getProductWeight());
                                    type.setText(person.getProductTypeValue());
                                    time_1.setText(person.getStartTime());
                                    time_3.setText(person.getEndTime());
                                    arriveTime.setText(person.getArriveTime());
                                    money_zhoulao.setText(person.getAmount());
                                    // type_str shows the order's creation time, not a type.
                                    type_str.setText(person.getCreateTime());
                                }
                            } else if (jsonObject != null) {//code不为0 则失败
                                MyToast.show(jsonObject.getString("message"));//错误信息--message
                                return;
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 1://接单接口
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                //code为0代表请求成功
                                MyToast.show("接单成功，请前往派送");
                                // Closing the screen after a successful accept returns the courier
                                // to the previous screen.
                                finish();
                            } else if (jsonObject != null) {//code不为0 则失败
                                MyToast.show(jsonObject.getString("message"));//错误信息--message
                                return;
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 2://判断保证金接口
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                // result is compared as a string, and the three checks are
                                // independent. For example, code "0" with result "0" shows the
                                // deposit toast and opens no dialog. A value other than "0", "1"
                                // or "2" shows nothing.
                                if (jsonObject.getString("result").equals("1")) {
                                    ask();
                                }
                                if (jsonObject.getString("result").equals("0")) {
                                    MyToast.show("保证金不足，请充值保证金");
                                }
                                if (jsonObject.getString("result").equals("2")) {
                                    MyToast.show("没有实名认证");
                                }
                            } else if (jsonObject != null) {//code不为0 则失败
                                MyToast.show(jsonObject.getString("message"));//错误信息--message
                                return;
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures for every what code are only logged; the user gets no toast and the
            // screen stays as it is.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
