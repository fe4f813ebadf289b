/*
 * Shows the full list of reviews for one shop in a pull-to-refresh list. The shop id arrives as
 * the "shopId" intent extra and is handed to an evaluate_all_data source. An MVCPullrefshHelper
 * joins that source, an evaluate_all_adapter and the list view, and the explicit refresh call
 * starts the first load. A separate NoHttp path, initData with httpListener, posts a signed
 * comment request with what = 0 and shows the server's message as a toast when the returned code
 * is not "0".
 */
package com.example.administrator.wangjie.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.adapter.evaluate_all_adapter;
import com.example.administrator.wangjie.home.bean.all_pingjia_bean;
import com.example.administrator.wangjie.home.data.evaluate_all_data;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class evaluate_allActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.pfl_me_waller_list)
    PullToRefreshListView pfl_me_waller_list;
    private evaluate_all_adapter adapter;
    private String shopId;
    /**
     * Built from shopId, so it has to be created after initViewBase has read the extra.
     */
    private evaluate_all_data source;
    //2 MVCHelper管理数据状态和发出请求(数据源)
    private MVCHelper<List<all_pingjia_bean>> mvcHelper = null;
    /**
     * Passed to the static MVCHelper.setLoadViewFractory, so it is set on the MVCHelper class
     * rather than only on this activity's helper.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    private Request<String> request;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_001;
    }
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // May be null if the starting intent lacks the extra; it is passed on to the data source
        // without a check.
        shopId = getIntent().getStringExtra("shopId");
        Log.i(TAG, "loadHomeGroup: 商111品的id" + shopId);
        init_Data_mvc();
    }

    private void init_Data_mvc() {
        // The factory is configured and installed before the helper below is constructed.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The list comes from the layout binding; if it is null, no helper, source or adapter is
        // created and nothing is loaded.
        if (pfl_me_waller_list != null) {
            //3创建PTR下拉刷新 布局 MVCHelper对象
            mvcHelper = new MVCPullrefshHelper<List<all_pingjia_bean>>(pfl_me_waller_list);
            //3设置数据源
            source = new evaluate_all_data(this,shopId);
            // Source and adapter must both be set before refresh is called.
            mvcHelper.setDataSource(source);
            // 创建适配器
            adapter = new evaluate_all_adapter(this);
            mvcHelper.setAdapter(adapter);
            // 需要手动刷新
            mvcHelper.refresh();
        }
    }

    @OnClick({R.id.fanhui})
    public void onClick(View v) {
        int id = v.getId();
        // Only the fanhui view is routed here, and it closes the screen.
        if (id ==R.id.fanhui) {
            finish();
        }
    }







    /**
     * Handles responses to the request queued by initData, which uses what = 0.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: "+response);
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码。
            if (responseCode == 200) {
                // HEAD responses carry no body, so parsing is skipped for them.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject result = null;
                    try {
                        // If the body is not JSON, the exception is only printed and result stays
                        // null, so the check below skips the toast.
                        result = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // "0" is the success code, so any other code shows the server's
                                // message.
                                if (result != null && !result.getString("code").equals("0")) {
                                    MyToast.show(result.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }

        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            Log.e(TAG, "onFailed: "+exception );

        }


    };
    /**
     * 随机数
     */
    public String random() {
        // Returns a decimal string from 0 to 999999, for example "48213", which initData uses as
        // the nonce.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
    private void initData() {
        this.request = NoHttp.createStringRequest("https://test.wonstreet.com/sunday/mobile/comment/getData", RequestMethod.POST);
        // 设置只从网络获取数据。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> mSign = new HashMap<>();
        if (this.request!=null){
            this.request.addHeader("accountId",""+ SharedPreferencesUtil.get(this, "ACCOUNTID",""));
            this.request.add("productId", "971");
            this.request.add("pageSize", "2");
            this.request.add("pageNumber", "1");

            // The nonce is put into the map first because the signature below is computed over
            // that map.
            String nonce = random();
            mSign.put("nonce", nonce);
            // The signature is computed while the map holds only the nonce, so sign is not part of
            // its own input.
            String sign = MD5signeasy.Sort(mSign);
            mSign.put("sign", sign);

            // The map holding the nonce and sign is handed, together with the request, to
            // DataUtil.requestDateContrl before the request is queued.
            DataUtil.requestDateContrl(mSign, this.request);

            // The what value 0 is the case that the listener's switch matches.
            CallServer.getRequestInstance().add(this, 0, this.request, httpListener, true, false);
        }

    }

}
