/*
 * Shows one order's first product and its totals, then lets the user send an after-sale request
 * with a typed reason. onCreate binds the views, sets up NoHttp and reads the order id from the
 * launching Intent. It then posts the order-detail request straight away, while the ok button
 * posts the apply request. Both requests share the request field and the single httpListener,
 * which tells their replies apart by the what code: 0 fills the views from the detail reply, and 1
 * shows a toast and closes the screen on success. Before sending, each request is signed over its
 * map of orderId plus a random nonce.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.indent_bean.indent_products;
import com.example.administrator.wangjie.indent.indent_bean.indent_xq_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class after_saleActivity extends AppCompatActivity {

    private static final String TAG = "6161";
    /**
     * Holds whichever request was built last, since init_indent and init_ok each overwrite it. The
     * listener works from the Response it is handed, not from this field.
     */
    private Request<String> request;
    /**
     * Read once in onCreate from the "orderId" extra and reused by both the detail request and the
     * apply request.
     */
    private String orderId;


    @BindView(R.id.shangpintu)
    ImageView shangpintu;
    @BindView(R.id.shangpinming)
    TextView shangpinming;
    @BindView(R.id.kuanshi)
    TextView kuanshi;
    @BindView(R.id.geshu)
    TextView geshu;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.indent_type)
    TextView indent_type;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.ed_yuanyin)
    EditText ed_yuanyin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);

        // Must run before init_indent, because the detail reply writes into these bound views.
        ButterKnife.bind(this);

        NoHttp.initialize(this);


        Intent in = getIntent();
        orderId = in.getStringExtra("orderId");


        // The detail request starts as soon as the screen opens; its reply comes back later
        // through httpListener with what 0.
        init_indent();
    }


    /**
     * 生成随机数
     */
    public String random() {
        //生成随机数
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * 申请售后请求
     */
    private void init_ok() {
        // Builds the after-sale apply POST; its what code 1 sends the reply to the second branch
        // of httpListener.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/order/after/apply",
                RequestMethod.POST);
        //设置加载的模式，NoHttp支持客户端缓存，如果你不想要客户端缓存，默认就行
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //请求队列，可以添加多个请求，然后统一执行，Request<String>对象由StringRequest产生
        NoHttp.newRequestQueue();
        //请求接口
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            //header
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "" ) + "");
            //body
            map.put("orderId", orderId);
            Log.i(TAG, "订单id " + orderId);
            // The reason text is added straight to the request and not to map, so it is not part
            // of the signature computed below.
            request.add("afterRemark", ed_yuanyin.getText().toString());


            map.put("nonce", random());
            // sign is computed after nonce is put and before sign itself is added, so it covers
            // only orderId and nonce.
            map.put("sign", MD5signeasy.Sort(map));
            // Called after sign is in the map, so the signed map is handed over complete.
            DataUtil.requestDateContrl(map, request);
            //添加到请求合集
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 订单详情请求
     */
    private void init_indent() {
        // Builds the order-detail POST; its what code 0 sends the reply to the first branch of
        // httpListener.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/order/getDetail",
                RequestMethod.POST);
        //设置加载的模式，NoHttp支持客户端缓存，如果你不想要客户端缓存，默认就行
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //请求队列，可以添加多个请求，然后统一执行，Request<String>对象由StringRequest产生
        NoHttp.newRequestQueue();
        //请求接口
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            //header
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            //body
            map.put("orderId", orderId);
            Log.i(TAG, "订单id 111" + orderId);
            // A fresh nonce for each request makes the signature differ even for the same orderId.
            map.put("nonce", random());
            //签名
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //添加到请求合集
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to requests other than HEAD are parsed; any other reply is
            // dropped here.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject json = null;
                try {
                    // If the body is not valid JSON, the exception is only printed and json stays
                    // null.
                    json = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 0://订单详情
                        try {
                            if (json == null || !json.getString("code").equals("0")) {
                                MyToast.show(json.getString("message"));
                                return;
                            }
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<indent_products>, so Gson can build a typed list.
                            Type type = new TypeToken<ArrayList<indent_products>>() {
                            }.getType();

                            // result is read twice: once into a JSONObject to pull out the
                            // products array, and once by GsonControl into indent_xq_bean for the
                            // status and total.
                            JSONObject result = new JSONObject(json.optString("result"));

                            indent_xq_bean bean = GsonControl.getPerson(json.getString("result"), indent_xq_bean.class);

                            List<indent_products> products_block = gson.fromJson(result.optString("products"), type);

                            Log.i(TAG, "onSucceed: 进入订单1");

                            // Only the first product is shown; any further products in the order
                            // are not displayed.
                            if (products_block != null) {
                                Log.i(TAG, "onSucceed: 进入订单");

                                shangpinming.setText(products_block.get(0).getName());
                                kuanshi.setText(products_block.get(0).getStandard());
                                geshu.setText(products_block.get(0).getNum());
                                price.setText(products_block.get(0).getPrice());
                                Glide.with(after_saleActivity.this).load(products_block.get(0).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(shangpintu);

                                indent_type.setText(bean.getStatusStr());
                                jine.setText(bean.getTotalAmount());

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://申请售后
                        try {
                            if (json == null || !json.getString("code").equals("0")) {
                                MyToast.show(json.getString("message"));
                                return;
                            }

                            // The success toast and finish happen only when code is "0"; otherwise
                            // the server's message is shown and the screen stays open.
                            MyToast.show("申请成功" );
                            after_saleActivity.this.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    /**
     * fanhui closes the screen; each tap on ok builds and sends a new apply request.
     */
    @OnClick({R.id.fanhui, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                this.finish();
                break;
            case R.id.ok:
                init_ok();
                break;
        }
    }
}
