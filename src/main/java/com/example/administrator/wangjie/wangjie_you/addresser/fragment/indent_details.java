/*
 * Shows the details of one express order: sender and receiver data, codes, distance, weight, type,
 * times, money and a grid of images. onCreateView inflates the layout, initializes NoHttp, binds
 * the views, reads the order id from the arguments and calls initData. initData posts that id with
 * a nonce and sign to the findOne endpoint. The shared httpListener takes the reply; on a success
 * code it maps result onto the bound TextViews and fills the GridView from result's rollImages
 * through details_rollimage_adapter. Other outcomes at most toast, print or log, and the views
 * keep what they showed before.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.details_rollimage_adapter;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.courier.bean.indent_rollImages_bean;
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
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class  indent_details extends Fragment {
    private static final String TAG = "6161";
    @BindView(R.id.expressNo)
    TextView expressNo;
    @BindView(R.id.type_str)
    TextView type_str;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name_shou)
    TextView name_shou;
    @BindView(R.id.address_shou)
    TextView address_shou;
    @BindView(R.id.start_code)
    TextView start_code;
    @BindView(R.id.end_code)
    TextView end_code;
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
    @BindView(R.id.phone_shou)
    TextView phone_shou;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.arriveTime)
    TextView arriveTime;
    /**
     * Root view from onCreateView, returned once the request has been queued.
     */
    private View view;
    /**
     * Order id read from the arguments under indent_id and sent as expressId.
     */
    private String indent_id;

    @BindView(R.id.gridview_details)
    GridView gridview_details;
    private Request<String> request;
    /**
     * Backing list for the grid adapter; it is cleared and refilled in place, so each successful
     * reply replaces the images rather than appending to them.
     */
    private List<indent_rollImages_bean> rollImageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the XML root element are not applied.
        view = inflater.inflate(R.layout.indent_details_ui, null);
        // NoHttp is initialized before initData builds the request.
        NoHttp.initialize(getContext());
        // Binding must come before initData, because the reply callback writes straight into these
        // fields.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();//获取在Activity传过来的bundle
        // Callers must attach an arguments Bundle holding indent_id; without a Bundle, getString
        // here throws a NullPointerException.
        indent_id = arguments.getString("indent_id");
        initView();
        initData();
        return view;
    }

    public String random() {
        // Nonce in the range 0 to 999999, as unpadded decimal text.
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }


    private void initData() {
        String url_default = "https://api.example/sunday/mobile/express/findOne";
        request = NoHttp.createStringRequest(url_default, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        final Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The account id comes from shared preferences under WJYID; the empty-string prefix
            // turns the stored value into header text.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            Log.i(TAG, "initData: 蓝鲸ID"+indent_id);
            map.put("nonce", random());
            // Sort receives the map while it holds only the nonce, so the nonce must be put first.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map,request);
            //添加请求
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    private void initView() {

    }

    /**
     * One listener serves the requests this fragment queues; it tells them apart only by what and
     * acts only on 0.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            JSONObject jsonObject_o = null;
            Log.i(TAG, "onSucceed: " + response);
            // HEAD responses are excluded because they have no body to parse.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                //判断返回的响应码什么样子，根据不同的响应码，返回不同的数据。这里我默认的是200
                try {
                    // A parse failure here leaves jsonObject_o null, and the null check below then
                    // skips every view update.
                    jsonObject_o = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (what == 0) {
                    try {
                        if (jsonObject_o != null) {
                            // A non-zero code only shows the server's message; the views keep
                            // their current text.
                            if (!jsonObject_o.getString("code").equals("0")) {
                                MyToast.show(jsonObject_o.getString("message"));
                            } else {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<indent_rollImages_bean>>() {
                                }.getType();
                                // result is read twice: once as a whole bean through
                                // GsonControl.getPerson for the text fields, and once as a
                                // JSONObject so its rollImages array can be parsed on its own.
                                indent_details_bean indent_details = GsonControl.getPerson(jsonObject_o.getString("result"), indent_details_bean.class);
                                JSONObject jsonObject_two = new JSONObject(jsonObject_o.optString("result"));
                                List<indent_rollImages_bean> rollimages = gson.fromJson(jsonObject_two.optString("rollImages"), listType);

                                //判断解析结果是否为null
                                if (indent_details != null) {
                                    // The start getters fill the sender views, and the end getters
                                    // fill the views with the _shou suffix.
                                    expressNo.setText(indent_details.getExpressNo());
                                    type_str.setText(indent_details.getStatusStr());

                                    address.setText(indent_details.getStartAddress());
                                    name.setText(indent_details.getStartName());
                                    phone.setText(indent_details.getStartMobile());

                                    address_shou.setText(indent_details.getEndAddress());
                                    name_shou.setText(indent_details.getEndName());
                                    phone_shou.setText(indent_details.getEndMobile());

                                    start_code.setText(indent_details.getStartCode());
                                    end_code.setText(indent_details.getEndCode());
                                    distance.setText(indent_details.getDistance());
                                    productWeight.setText(indent_details.getProductWeight());
                                    type.setText(indent_details.getProductTypeValue());

                                    // time_1 takes the start time and time_3 the end time.
                                    time_1.setText(indent_details.getStartTime());
                                    time_3.setText(indent_details.getEndTime());
                                    arriveTime.setText(indent_details.getArriveTime());
                                    money.setText(indent_details.getMoney());
                                    createTime.setText(indent_details.getCreateTime());
                                    // A null image list leaves the grid with whatever adapter it
                                    // already had.
                                    if (rollimages != null) {
                                        rollImageList.clear();
                                        rollImageList.addAll(rollimages);
                                        // Each successful reply builds a new adapter over the same
                                        // rollImageList instance.
                                        details_rollimage_adapter rollimage_adapter = new details_rollimage_adapter(getContext(), rollImageList);
                                        gridview_details.setAdapter(rollimage_adapter);
                                        gridview_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            }
                                        });
                                    }
                                }
                            }

                        }
                    } catch (JSONException e) {
                        // Missing code, message or result keys end up here; the stack trace is
                        // printed and the views stay as they were.
                        e.printStackTrace();
                    }

                }
            }


        }

        @Override
        public void onFailed(int i, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {
            // Transport failures are only logged, so the user sees no message and the views keep
            // their inflated text.
            Log.e(TAG, "onFailed: " + exception);

        }
    };

}
