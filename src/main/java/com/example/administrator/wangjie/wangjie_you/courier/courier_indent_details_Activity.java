/*
 * Shows the details of one courier order. onCreate binds the views, reads the order id from the
 * launching Intent and calls initData. initData posts that id, with a nonce and sign, to the
 * express findOne endpoint under request tag 0. The shared httpListener parses the JSON reply and,
 * on code "0", copies each field of the result bean into its matching TextView. If the code is
 * anything else, it toasts the server's message instead. Views are bound before the request goes
 * out, so the callback can write to them.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.base.login_wangjieyou_base;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that loads one order by id and fills its sender, receiver, goods, time and money rows
 * from the server reply.
 */
public class courier_indent_details_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    /**
     * Order id from the "indent_id" Intent extra; it stays null if the extra is absent and is sent
     * as expressId.
     */
    private String indent_id;
    @BindView(R.id.expressNo)
    TextView expressNo;

    @BindView(R.id.type_str)
    TextView type_str;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address_shou)
    TextView address_shou;
    @BindView(R.id.name_shou)
    TextView name_shou;
    @BindView(R.id.phone_shou)
    TextView phone_shou;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.productWeight)
    TextView productWeight;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time_1)
    TextView time_1;
    @BindView(R.id.time_3)
    TextView time_3;
    @BindView(R.id.arriveTime)
    TextView arriveTime;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.createTime)
    TextView createTime;

    /**
     * Kept as a field so initData can build it and queue it with CallServer after it is
     * configured.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier_indent_details_);
        ButterKnife.bind(this);
        // NoHttp must be set up before initData creates the request below.
        NoHttp.initialize(this);
        Intent intent = getIntent();
        //订单ID
        indent_id = intent.getStringExtra("indent_id");

        // initView does nothing, so initData is the only setup step that has an effect.
        initView();
        initData();

    }

    private void initView() {

    }

    /**
     * Builds the nonce as the decimal text of a SecureRandom int in 0..999999, with no zero
     * padding; for example 42 gives "42", not "000042".
     */
    public String random() {
        SecureRandom rad = new SecureRandom();
        return String.valueOf(rad.nextInt(1000000)).toString();
    }


    /**
     * Builds the findOne POST with the account header, the order id and a signed nonce, then
     * queues it under tag 0 with a loading indicator.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/findOne", RequestMethod.POST);
        // 设置缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (null != request) {
            // The account id is read from SharedPreferences with "" as the default, so a missing
            // login sends an empty accountId header.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, login_wangjieyou_base.WJYID, ""));
            //订单ID
            request.add("expressId", indent_id);
            Log.i(TAG, "initData: 旺街邮ID"+indent_id);

            // The nonce goes into the map before sign is computed, so the sign covers it;
            // expressId is added to the request itself, not to this map.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //参数1：上下文context对象，参数2：请求标识，参数3：所有Request对象，参数4：回调对象，参数5：是否显示loading，参数6：是否取消请求。
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Receives the reply for tag 0 and renders it; it relies on the views that ButterKnife bound
     * in onCreate.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Replies other than HTTP 200, and HEAD requests, are ignored without any message to
            // the user.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = null;
                try {
                    // If the body is not valid JSON, object stays null and the check below skips
                    // all rendering.
                    object = new JSONObject(response.get().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (object != null) {
                                // A code of "0" means success; getString throws if code is
                                // missing, and the catch below only logs that.
                                if (object.getString("code").equals("0")) {
                                    // The result field is parsed into indent_details_bean, and
                                    // every view is filled only if that bean is non-null.
                                    indent_details_bean model = GsonControl.getPerson(object.getString("result"), indent_details_bean.class);
                                    if (model != null) {
                                        expressNo.setText(model.getExpressNo());
                                        type_str.setText(model.getStatusStr());
                                        //发件人地址
                                        address.setText(model.getStartAddress());
                                        //发件人姓名
                                        name.setText(model.getStartName());
                                        //发件人账号
                                        phone.setText(model.getStartMobile());
                                        //收件人地址
                                        address_shou.setText(model.getEndAddress());
                                        //收件人姓名
                                        name_shou.setText(model.getEndName());
                                        //收件人账号
                                        phone_shou.setText(model.getEndMobile());
                                        //距离
                                        distance.setText(model.getDistance());
                                        //货物重量
                                        productWeight.setText(model.getProductWeight());
                                        //货物类型 String
                                        type.setText(model.getProductTypeValue());
                                        //揽件时间
                                        time_1.setText(model.getStartTime());
                                        //送达时间
                                        time_3.setText(model.getEndTime());
                                        //取件时间
                                        arriveTime.setText(model.getArriveTime());
                                        //配送金额
                                        money.setText(model.getMoney());
                                        //创建时间
                                        createTime.setText(model.getCreateTime());

                                    }
                                } else {
                                    // Any non-zero code shows the server's message text as a
                                    // toast.
                                    MyToast.show(object.getString("message"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged; the screen keeps its layout defaults.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
