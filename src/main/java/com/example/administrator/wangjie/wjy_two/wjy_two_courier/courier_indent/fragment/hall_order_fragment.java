/*
 * Runs the courier's order hall: a swipe-to-refresh list of orders that an MVC helper loads from a
 * data source holding location and filter values. Those values come from the constructor and from
 * EventBus events: route type and coordinates, the filter screen, and a tab reselect. Each event
 * updates the data source or adapter and then refreshes the list. Tapping an order opens its
 * details for a result, and on return that order's unread count is cleared. With a stored account
 * id, view creation and resume send config and member-info requests, and a scanned transfer code
 * sends a transfer request. All responses go through one listener that switches on the request's
 * what code to set the fragment's flags or to show dialogs leading to other screens.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.hall_order_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.courier_tab_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.courier_tab_fragmetn_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.lat_lng_eventbus_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.screen_tab_hall_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data.hall_order_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class hall_order_fragment extends Fragment {

    /**
     * These are not assigned anywhere in this class, so initView passes them to hall_order_data as
     * null; real filter values reach the data source only through setData_screen in the
     * screen_tab_hall_eventbus handler.
     */
    private List<String> wayList;
    private List<String> typeList;
    private List<String> areaScopeList;
    private String startPrice;
    private String endPrice;
    private PullToRefreshListView pullToRefreshListView;
    private View self;
    /**
     * Shared by initView (creation and click listener), the location event handler (new route
     * type) and onActivityResult (redraw after an unread count is cleared).
     */
    private hall_order_adapter addresser_indent_list_adapter;

    /**
     * Stays null until initView runs from onCreateView, which is why setUserVisibleHint and the
     * event handlers test it before use.
     */
    private MVCHelper<List<courierIndent_bean>> mvcHelper = null;
    /**
     * Holds coordinates, display type and filters; setData and setData_screen change it, and the
     * following refresh reloads the list with the new values.
     */
    private hall_order_data addresser_indent_list_data;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private String dataType = "1";
    /**
     * The last tapped order: set by the click listener, read by toOrderData for the extras and by
     * onActivityResult to reset its unread count.
     */
    private courierIndent_bean bean;
    private int curItem = 0;
    /**
     * 0 when ACCESS_FINE_LOCATION is lacking and 1 when it is held; computed once in initView and
     * handed to the adapter constructor.
     */
    private int FlagPermission = 0;
    /**
     * Set by the argument constructor. Line_type is replaced by each lat_lng_eventbus_bean event,
     * while lat and lng are read only when initView builds the data source.
     */
    private String lat,lng,Line_type;
    /**
     * Written back from the saved state in onCreate, before onCreateView runs, so a recreated
     * fragment builds its data source with the same display type.
     */
    private int showType = 0;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.shift_relative)
    ImageView shift_relative;

    private static final int REQUEST_SCAN = 0; // 扫一扫
    /**
     * Each initData_* method overwrites this with a fresh request before queuing it; responses are
     * told apart by the what code passed to CallServer, not by this field.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Set by the member-info response (1 no wallet opened, 2 wallet opened but no face
     * recognition, 4 both) and by the real-person status response (4 when FaceStatus is 2, else
     * 2).
     */
    private int flag = 0;
    /**
     * Starts as "yes" and becomes "no" only when member info reports FaceFlag "1"; it is sent as
     * an extra when the 100010 dialog opens add_user_Activity.
     */
    private String face_if = "yes";
    /**
     * Starts at 1; the config switch response sets it to 0 or 1, and any other result value leaves
     * it unchanged.
     */
    private int flag_ReceiveReal = 1;

    /**
     * Leaves lat, lng and Line_type null and showType 0, so the data source and adapter are built
     * with those values.
     */
    public hall_order_fragment() {
    }

    /**
     * Stores the location, route type and display type that initView reads when the view is first
     * built.
     */
    public hall_order_fragment(String lat, String lng, String line_type,int showType) {
        this.lat = lat;
        this.lng = lng;
        this.Line_type = line_type;
        this.showType = showType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only showType is read back from the bundle, under the key written in
        // onSaveInstanceState. Registration here is paired with unregister in onDestroy, keeping
        // one registration per instance, since EventBus rejects registering the same subscriber
        // twice.
        if (savedInstanceState != null) {
            showType = savedInstanceState.getInt("hall_show_type");
        }
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife must bind before initView, because initView hands swipeRefreshLayout to
        // MVCSwipeRefreshHelper.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        ButterKnife.bind(this, self);
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            // Builds the list and, when an account id is stored, asks for the receive switch; the
            // response arrives as what 9 and sets flag_ReceiveReal.
            pullToRefreshListView = self.findViewById(R.id.pfl_indent_list);
            initView();
            String accountId = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
            if (!DataUtil.isEmpty(accountId+"")) {
                initData_config();
            }

        }
        return self;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putInt("hall_show_type", showType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes. With an account id stored, it then
        // requests member info (what 5), which refreshes face_if and flag.
        mvcHelper.refresh();
        String accountId = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
        if (!DataUtil.isEmpty(accountId+"")) {
            initData_kaihu_new();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The Handler posts to the calling thread's looper. After 500 ms the list refreshes,
            // and the null check covers a visibility hint that arrives before initView has created
            // the helper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onResume: 2222");
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            },500);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(lat_lng_eventbus_bean event) {
        Log.i("616161", "daka_button_shop_Event: eventBUS接单大厅");

        // The route type goes to the adapter and the coordinates to the data source before the
        // refresh, so the reloaded list uses both.
        Line_type = event.getLine_type();
        Log.i(TAG, "daka_button_shop_Event: 获取的路线还是基点"+event.getLine_type());
        addresser_indent_list_adapter.setAdapter_screen(Line_type);

        addresser_indent_list_data.setData(event.getLat(),event.getLng());
        mvcHelper.refresh();
    }

    /**
     * 检查扫码权限
     */
    private void getRuntimeRight() {
        // Camera is checked first, then storage. The scan page opens only when both are granted;
        // otherwise a permission request with code 1 is made and the chain stops there.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //如果权限没有打开，则弹出对话框请求相应的权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            getRuntimeRightCAMERA();
        }
    }

    /**
     * 检查存储权限
     */
    private void getRuntimeRightCAMERA() {

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //如果权限没有打开，则弹出对话框请求相应的权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            jumpScanPage();
        }

    }

    /**
     * 跳转扫码页面
     */
    private void jumpScanPage() {
        // The scan result comes back through onActivityResult with REQUEST_SCAN, whose branch
        // reads the barCode extra.
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    private void initView() {
        // Sets FlagPermission to 0 or 1 before the adapter is created, because the adapter
        // receives it only through its constructor.
        if (lacksPermission_Utils.lacksPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            FlagPermission = 0;
        } else {
            FlagPermission = 1;
        }
        // The empty-view type is set on the factory before the factory is installed and before the
        // helper is created.
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        // Coordinates and showType come from the constructor or saved state; the filter lists and
        // prices are null here, and eleven empty strings fill the remaining filter slots until a
        // filter event replaces them.
        addresser_indent_list_data = new hall_order_data(getContext(),lat,lng,showType,wayList, typeList, areaScopeList, startPrice, endPrice,"","","","","","","","","","","");
        mvcHelper.setDataSource(addresser_indent_list_data);
        // The adapter gets the fixed dataType, the current route type and the location permission
        // flag.
        addresser_indent_list_adapter = new hall_order_adapter(getContext(), dataType, Line_type, FlagPermission);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // First load. onResume and setUserVisibleHint may trigger further refreshes shortly after.
        mvcHelper.refresh();
        addresser_indent_list_adapter.setListItemClickListener(new hall_order_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(final int position) {
                // The tapped item is kept in bean so that onActivityResult can reset its unread
                // count when the details screen returns.
                bean = addresser_indent_list_adapter.getItem(position);
                toOrderData(position);
            }
        });
    }

    private void toOrderData(int position) {
        // The extras carry the order id, order number, the string "yes" under intent_type and the
        // distance; request code 123 selects the matching branch in onActivityResult.
        Intent intent = new Intent(getContext(), indentDetailsActivity.class);
        intent.putExtra("orderId", bean.getId());
        intent.putExtra("orderNo", bean.getOrderNo());
        intent.putExtra("intent_type","yes");
        intent.putExtra("distance",bean.getDistance());
        //这里的requestCode用上了，所以要用带返回码的跳转
        startActivityForResult(intent, 123);
        // curItem is saved after the details screen starts; onActivityResult clears the unread
        // count on bean, the order opened, even if the list is refreshed meanwhile.
        curItem = position;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(courier_tab_eventbus event) {

        if (mvcHelper != null) {
            // Only position 0 triggers a reload, logged as a repeat tap on the order hall tab; any
            // other position is ignored.
            if (event.getPosition() == 0) {
                Log.i(TAG, "tab_home: 再次点击刷新接单大厅");
                mvcHelper.refresh();
            }

        }

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(screen_tab_hall_eventbus event) {
        if (mvcHelper != null) {
            // All eighteen filter values from the event replace those in the data source, and the
            // refresh applies them; before initView has run, the event is ignored.
            addresser_indent_list_data.setData_screen(event.getWayList(),event.getTypeList(),event.getAreaScopeList(),event.getStartPrice(),event.getEndPrice(),event.getMin_kg(),event.getMax_kg(),event.getMin_V(),event.getMax_V(),event.getMin_Price(),event.getMax_Price(),event.getCollectTimeEnd_Text(),event.getSenderprovince_id(),event.getSendercity_idd(),event.getSenderdistrict_id(),event.getReceiverprovince_id(),event.getReceivercity_idd(),event.getReceiverdistrict_id()
            );
            mvcHelper.refresh();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results arrive with REQUEST_SCAN (0) and details results with 123; any other
        // request code does nothing here.
        switch (requestCode) {
            case REQUEST_SCAN:
                // 扫一扫
                if (resultCode == Activity.RESULT_OK) {
                    Log.i(TAG, "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
                    String barCode = data.getStringExtra("barCode");
                    // An empty code is not sent; any other value starts the transfer request (what
                    // 3).
                    if (!"".equals(barCode)) {
                        initData_zhuandan(barCode );
                    }
                }
                break;
            case 123:
                Log.i("616161", "onActivityResult: 只是未读数的变化");
                // When details returns 888, a sticky event carrying "1" is posted, so subscribers
                // that register later still receive it. The unread reset below runs for every
                // result code.
                if (resultCode == 888) {
                    EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("1"));
                }
                if (bean != null) {
                    bean.setNewsNumber("0");
                }
                addresser_indent_list_adapter.notifyDataSetChanged();
                break;
        }
    }

    //生成随机数
    public String random() {
        // Returns a decimal string of a value from 0 to 999999 with no padding, so its length is 1
        // to 6 characters; for example 4207 gives "4207".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * 运单转单
     *
     * @param barCode 扫码得到的转单码
     */
    private void initData_zhuandan(String barCode) {
        // The transfer request sends the scanned code as changeCode, with the stored login id as
        // courierId and the stored IP. The token and login id also go into the Authorization and
        // wjyId headers.
        request = NoHttp.createStringRequest("https://api.logistics.example/br/order/courier/receivingChange", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("changeCode", barCode);
            request.add("courierId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            // what 3 routes the response to case 3 in httpListener.
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);

        }
    }

    /**
     * One listener serves every request sent from this fragment; the what code (3 transfer, 5
     * member info, 8 real-person status, 9 receive switch) picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 responses to non-HEAD requests are parsed; anything else is dropped
            // without feedback.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是MethodHEAD
                    JSONObject json = null;
                    try {
                        // If the body is not valid JSON, json stays null and each branch skips
                        // it.
                        json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 3:
                            try {
                                // Code "0" means the transfer was accepted and only a toast is
                                // shown. A missing "code" key throws JSONException, which the
                                // catch below logs.
                                if (json != null && json.getString("code").equals("0")) {

                                    MyToast.show_long("已经接收订单");
                                }else if (json!=null && "10003".equals(json.getString("code"))){

                                    // Code 10003 opens a dialog saying the remaining order count
                                    // is too low and a deposit top-up is needed; confirming opens
                                    // joinNumberActivity.
                                    final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(getContext()).builder("0.85");
                                    wjy_state_dialogok.setTitle("提示");
                                    wjy_state_dialogok.setContext("剩余可接单数不足");
                                    wjy_state_dialogok.setContext2("需补充保证金后继续接单");
                                    wjy_state_dialogok.setCancelable(true);
                                    wjy_state_dialogok.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            wjy_state_dialogok.dismiss();
                                        }
                                    });
                                    wjy_state_dialogok.setPositiveButton("去充值", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            wjy_state_dialogok.dismiss();
                                            Intent intent  =new Intent(getContext(), joinNumberActivity.class);
                                            hall_order_fragment.this.startActivity(intent);
                                        }
                                    });
                                    wjy_state_dialogok.show();


                                }else if(json!=null && "10009".equals(json.getString("code"))){
                                    // Codes 10009 and 100012 behave the same: the server's message
                                    // becomes the title, and confirming opens
                                    // TrucksAuthentication_Activity.
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(json.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();

                                            Intent intent  =new Intent(getContext(), TrucksAuthentication_Activity.class);
                                            hall_order_fragment.this.startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                }else if(json!=null && "100012".equals(json.getString("code"))){
                                    // Same dialog and target as the 10009 branch above.
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(json.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();

                                            Intent intent  =new Intent(getContext(), TrucksAuthentication_Activity.class);
                                            hall_order_fragment.this.startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                }
                                else if(json!=null && "100010".equals(json.getString("code"))){
                                    // Code 100010 opens add_user_Activity and passes face_if, so
                                    // it carries whatever the latest member-info response set
                                    // ("yes" if none arrived).
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(json.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();

                                            Intent intent  =new Intent(getContext(), add_user_Activity.class);
                                            intent.putExtra("face_if",face_if);
                                            hall_order_fragment.this.startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                }
                                else if(json!=null && "100011".equals(json.getString("code"))){
                                    // Code 100011 shows the server message, and confirming opens
                                    // face_detectionActivity.
                                    final new_down_dialog down_dialog = new new_down_dialog(getContext()).builder("0.85");
                                    down_dialog.setTitle(json.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            down_dialog.dismiss();

                                            Intent intent  =new Intent(getContext(), face_detectionActivity.class);
                                            hall_order_fragment.this.startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                }
                                else if (json != null) {
                                    // Any other code just shows the server's message.
                                    MyToast.show(json.getString("message"));
                                }


                            } catch (JSONException e) {
                                // A JSONException here, for example from a missing "message" key,
                                // is only logged; no dialog or toast appears.
                                e.printStackTrace();
                            }
                            break;

                        case 5:

                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    // The "result" object is converted with GsonControl; if that
                                    // gives null, face_if and flag keep their previous values.
                                    lianlian_ifuser_bean lianlian = GsonControl.getPerson(
                                            json.getString("result"), lianlian_ifuser_bean.class);
                                    if(lianlian!=null){
                                        // Example: FaceFlag "1" with AlreadyOpenWalletFlag "1"
                                        // gives face_if "no" and flag 4. With
                                        // AlreadyOpenWalletFlag "0", flag becomes 1 whatever
                                        // FaceFlag is, while face_if still follows FaceFlag.
                                        if("1".equals(lianlian.getFaceFlag())){
                                            face_if = "no";
                                        }else{
                                            face_if = "yes";
                                        }
                                        if("1".equals(lianlian.getAlreadyOpenWalletFlag())){
                                            // 已经开户，判断是否识别过人脸
                                            if("1".equals(lianlian.getFaceFlag())){
                                                flag = 4;  // 识别过了的
                                            }else{
                                                flag = 2;    //没有识别
                                            }
                                        }else{
                                            //没有开户
                                            flag = 1;
                                        }

                                    }

                                }else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:

                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    // Only FaceStatus "2" counts as verified and sets flag 4; any
                                    // other status, including none, sets flag 2.
                                    face_getStatus_bean status = GsonControl.getPerson(json.getString("result"),face_getStatus_bean.class);
                                    if(status!=null){
                                        // FaceStatus 2  已认证
                                        if("2".equals(status.getFaceStatus())){
                                            Log.i(TAG, "onSucceed: 人脸身份证识别成功2222");
                                            flag = 4;
                                        }else{
                                            Log.i(TAG, "onSucceed: 人脸身份证识别失败或者未认证1133");
                                            flag = 2;
                                        }

                                    }
                                }else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            break;
                            //获取接单实名开关
                        case 9:
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    // The switch result is read as a string; only "0" and "1"
                                    // change flag_ReceiveReal.
                                    String getShiFouIsLianLianPayFlag = json.getString("result");
                                    switch (getShiFouIsLianLianPayFlag){
                                        case "0":
                                            flag_ReceiveReal = 0;
                                            break;
                                        case "1":
                                          flag_ReceiveReal = 1;
                                            break;
                                    }

                                }else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        /**
         * 请求失败
         *
         * @param what         标志
         * @param url          请求地址
         * @param tag          tag
         * @param exception    异常
         * @param responseCode 错误码
         * @param networkMillis    毫秒
         */
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception,
                             int responseCode, long networkMillis) {
            // Failures are only logged, so face_if, flag and flag_ReceiveReal keep their previous
            // values and the user sees nothing.
            Log.e(TAG,"onFailed: "+exception);
        }

    };


    private void initData_kaihu_new() {
        // Member info is sent as what 5; its answer sets face_if and flag in case 5.
        request = NoHttp.createStringRequest("https://api.logistics.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType","2");
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
        }
    }

    private void initData_idif() {
        request = NoHttp.createStringRequest("https://api.logistics.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }
    }
    private void initData_config() {
        // The receive switch is sent as what 9; its answer sets flag_ReceiveReal in case 9.
        request = NoHttp.createStringRequest("https://api.logistics.example/br/config/getReceiveRealSwitch", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType","2");
            CallServer.getRequestInstance().add(getContext(), 9, request, httpListener, true, false);
        }
    }
}
