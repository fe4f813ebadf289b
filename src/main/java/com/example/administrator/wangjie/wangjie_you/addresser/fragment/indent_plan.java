/*
 * Shows one parcel's processing records in a pull-to-refresh list and lets the user act on that
 * parcel. onCreateView reads the parcel id from the fragment arguments, binds the views, wires the
 * list helper to a data source and adapter, and then asks the server for the parcel details. The
 * cancel button and the four list-item callbacks each post a signed POST request for the same
 * parcel id, tagged with its own request code from 0 to 5. The single httpListener sorts replies
 * by that code: it shows a toast, reloads the list, changes which buttons are visible, or closes
 * the host activity.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.indent_plan_adapter;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_plan_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.data.indent_plan_data;
import com.example.administrator.wangjie.wangjie_you.courier.for_indent_Activity;
import com.example.administrator.wangjie.wangjie_you.dialog.dashang_kdy_dialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class indent_plan extends Fragment {

    private static final String TAG = "6161";
    private View view;

    /**
     * Passed to MVCNormalHelper as a static setting in initView, before the pull-to-refresh helper
     * is created.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Built in initView; the listener calls refresh() on it after a successful action with code 0
     * to 3, so the list shows the parcel's new state.
     */
    private MVCHelper<List<indent_plan_bean>> mvcHelper = null;
    private indent_plan_adapter zhuizong_ui_adapter;
    private indent_plan_data zhuizong_ui_data;
    /**
     * Shared slot that each request method overwrites before queueing. Replies are told apart by
     * the request code, not by this field, so several requests can be in flight at once.
     */
    private Request<String> request;
    private indent_plan_bean red_ui_bean;

    /**
     * indent_id comes from the fragment arguments, and every request sends it as expressId.
     */
    private String indent_id,handle;
    //申明控件
    @BindView(R.id.pfl_red_ui)
    PullToRefreshListView pfl_red_ui;

    @BindView(R.id.dashangkuaidiyuna)
    Button dashangkuaidiyuna;

    @BindView(R.id.woyaotousu)
    Button woyaotousu;


    @BindView(R.id.quxiaofajian)
    Button quxiaofajian;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so nothing is attached here; the returned view becomes the
        // fragment's content.
        view = inflater.inflate(R.layout.indent_plan_ui, null);

        // NoHttp is set up with the context before any request below is built.
        NoHttp.initialize(getContext());
        ButterKnife.bind(this,view);
        // The fragment needs an arguments Bundle. With no Bundle this line throws, and if the
        // "indent_id" key is absent every request sends a null expressId.
        indent_id = getArguments().getString("indent_id");
        Log.i(TAG, "onCreateView: 订单ID"+indent_id);
        // The order matters: initView hands indent_id to the data source and starts the list load,
        // then initData fetches the details that decide which buttons are visible.
        initView();
        initData();
        return view;
    }




    /**
     * ButterKnife sends clicks on the three bound buttons here. Only the cancel button causes a
     * network call.
     */
    @OnClick({R.id.dashangkuaidiyuna, R.id.woyaotousu,R.id.quxiaofajian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dashangkuaidiyuna:
                // The reward dialog is built with a fixed string argument and shown locally. No
                // request is sent and no reply comes back to this fragment.
                dashang_kdy_dialog up_data = new dashang_kdy_dialog(getContext()).builder("0.65");
                up_data.setCancelable(true);
                up_data.show();
                break;
            case R.id.woyaotousu:
                // Opens the complaint screen for this parcel. The extra key "tepe_intent" keeps
                // its spelling and carries "indent_plan", which tells the target where the call
                // came from.
                Intent intent = new Intent(getContext(),for_indent_Activity.class);
                intent.putExtra("indent_id",indent_id);
                intent.putExtra("tepe_intent","indent_plan");
                startActivity(intent);
                break;
            case R.id.quxiaofajian:
                // Sends the cancel request. On success (code 5) the host activity closes.
                initData_quxiaofajian();
                break;

        }
    }



    /**
     * Cancels sending of this parcel. Reply code 5 is handled in the listener.
     */
    private void initData_quxiaofajian() {
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/cancellations", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        // The map holds only nonce and sign. expressId goes onto the request directly, so
        // MD5signeasy.Sort sees just the nonce when it builds the sign.
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The account id is read from shared preferences under "WJYID", with "" as the
            // fallback. Joining it to "" turns the stored object into a header string.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            Log.i(TAG, "initData: 邮包ID"+indent_id);
            map.put("nonce", random());
            // The sign must be computed after the nonce is put in the map, because Sort works on
            // the map's contents at the time of the call.
            map.put("sign", MD5signeasy.Sort(map));
            // The map of nonce and sign is passed to DataUtil together with the request just
            // before it is queued.
            DataUtil.requestDateContrl(map, request);
            // Request code 5 is what routes the reply to the cancel branch of httpListener.
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
        }
    }

    /**
     * 获取网络数据（详情）
     */
    private void initData() {
        // Loads the parcel details. The reply, code 4, sets the button visibility from the parcel
        // status.
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/findOne", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            Log.i(TAG, "initData: 邮包ID"+indent_id);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, true, false);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Must run before MVCPullrefshHelper is created, since the factory is set globally on
        // MVCNormalHelper.
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);
        //设置上下拉框架
        mvcHelper = new MVCPullrefshHelper<>(pfl_red_ui);
        //设置数据源
        zhuizong_ui_data = new indent_plan_data(getContext(),indent_id);
        mvcHelper.setDataSource(zhuizong_ui_data);
        //设置数据显示
        zhuizong_ui_adapter = new indent_plan_adapter(getContext());
        mvcHelper.setAdapter(zhuizong_ui_adapter);
        //设置点击事件
        zhuizong_ui_adapter.setListItemClickListener(new indent_plan_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int itemPosition) {
            initData_erci_no();
            }

            @Override
            public void onSureItemClick(int itemPosition) {
                initData_erci_ok();
            }

            @Override
            public void onPayItemClick(int itemPosition) {
                initData_yanshi_ok();
            }

            @Override
            public void onhandleItemClick(int itemPosition) {
                initData_yanshi_no();
            }
        });

        // First load of the list. Later loads come from pull-to-refresh or from the listener after
        // a successful action.
        mvcHelper.refresh();

    }

    /**
     * 随机数
     */
    public String random() {
        // Nonce for request signing. nextInt(1000000) gives a value from 0 to 999999, written in
        // decimal with no padding, so 42 becomes "42" and not "000042".
        Random ran = new SecureRandom();
        return String.valueOf(ran.nextInt(1000000)).toString();
    }


    /**
     * 第二次处理（同意）
     */
    private void initData_erci_ok() {
        // Agrees to second handling by sending status "1" to handleTwo. Code 0 in the listener
        // refreshes the list on success.
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/handleTwo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            request.add("status", "1");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /**
     * 第二次处理（拒绝）
     */
    private void initData_erci_no() {
        // Same endpoint as initData_erci_ok with status "2", meaning refuse. Its reply code is 1.
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/handleTwo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            request.add("status", "2");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    /**
     * 延时处理（同意）
     */
    private void initData_yanshi_ok() {
        // Agrees to the delay request by sending status "1" to handleDelay under expressApply. Its
        // reply code is 2.
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/expressApply/handleDelay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            request.add("status", "1");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    /**
     * 延时处理（拒绝）
     */
    private void initData_yanshi_no() {
        // Refuses the delay request with status "2". Its reply code is 3.
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/expressApply/handleDelay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "WJYID", ""));
            request.add("expressId", indent_id);
            request.add("status", "2");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }

    /**
     * One listener serves all six requests. The what argument is the code given to CallServer and
     * picks the branch below.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Replies with an HTTP status other than 200 are dropped here without a toast, and
            // HEAD replies are skipped because they carry no body.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject obj = null;
                    try {
                        // A body that is not JSON is logged and the method returns, so the user
                        // sees nothing for that action.
                        obj = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Cases 0 to 3 share the same handling: code "0" shows a toast and reloads the
                    // list, and any other code shows the server's message.
                    switch (what) {
                        case 0://第二次处理
                            try {
                                // If the reply has no "code" or "message" key, getString throws.
                                // The catch below logs it and no toast is shown.
                                if ((obj != null) && obj.getString("code").equals("0")) {
                                    MyToast.show("提交成功");
                                    mvcHelper.refresh();
                                } else if (obj != null) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 1://第二次处理
                            try {
                                if ((obj != null) && obj.getString("code").equals("0")) {
                                    MyToast.show("提交成功");
                                    mvcHelper.refresh();
                                } else if (obj != null) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://延时 同意
                            try {
                                if ((obj != null) && obj.getString("code").equals("0")) {
                                    MyToast.show("提交成功");
                                    mvcHelper.refresh();
                                } else if (obj != null) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:////延时 拒绝
                            try {
                                if ((obj != null) && obj.getString("code").equals("0")) {
                                    MyToast.show("提交成功");
                                    mvcHelper.refresh();
                                } else if (obj != null) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Details reply. Only the "result" object is parsed. The buttons change
                        // only when "code" is "0" and parsing gives a bean.
                        case 4://获取订单详情
                            try {
                                if ((obj != null) && obj.getString("code").equals("0")) {
                                    //获取第一段大JSON串数据
                                    String Substring_yuan = obj.getString("result");

                                    // GsonControl turns the "result" JSON into
                                    // indent_details_bean. A null bean skips the visibility
                                    // changes.
                                    indent_details_bean indent_detailsbean = GsonControl.getPerson(Substring_yuan,indent_details_bean.class);
                                    if (indent_detailsbean != null) {
                                        // This local handle hides the field of the same name, and
                                        // the field is not written.
                                        String handle = indent_detailsbean.getStatus();
                                        // Status "2" leaves only the cancel button visible. Status
                                        // "3" shows cancel and leaves the other two as they are.
                                        // Any other status keeps the layout's visibility.
                                        switch (handle) {
                                            case "2":
                                                quxiaofajian.setVisibility(View.VISIBLE);
                                                dashangkuaidiyuna.setVisibility(View.GONE);
                                                woyaotousu.setVisibility(View.GONE);
                                                break;
                                            case "3":
                                                quxiaofajian.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    }
                                } else if (obj != null) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // A successful cancel closes the host activity. The null check covers the
                        // fragment being detached before the reply came back.
                        case 5://取消发件
                            try {
                                if ((obj != null) && obj.getString("code").equals("0")) {
                                    MyToast.show("已取消发件");
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                } else if (obj != null) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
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
            // Failures are only logged. The user gets no toast, the list is not reloaded, and the
            // buttons stay as they were.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


}
