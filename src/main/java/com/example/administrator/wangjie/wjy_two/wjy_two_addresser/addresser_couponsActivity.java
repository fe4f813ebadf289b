/*
 * Shows a pull-to-refresh list of coupons for a shipment and hands the chosen coupon back to the
 * calling screen through setResult, then closes. Order details arrive as Intent extras and go to
 * the list's data source and adapter. All requests post to the shared httpListener, which branches
 * on the `what` code. Each response updates fields such as url, flag, flag_ReceiveReal and
 * face_if, and the click handlers read those fields later. Plain coupons and "no coupon" return
 * result 100. A bidding coupon used at a typed price returns result 300 with computed amounts,
 * after a server check and a confirmation dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.addresser_coupons_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_bidMealList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data.addresser_coupons_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.BidPay_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.bidbuy_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 优惠卷
 */


public class addresser_couponsActivity extends BaseWjActivity {

    /**
     * Title text, set to the coupon title in initViewBase.
     */
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Title-bar image that initViewBase turns into the guide button; its click opens
     * courierRuleActivity with the url field.
     */
    @BindView(R.id.wjy_bar_hhrsm)
    ImageView wjy_bar_hhrsm;
    /**
     * List whose loading, paging and empty view are driven by mvcHelper.
     */
    @BindView(R.id.pfl_list)
    PullToRefreshListView pfl_list;
    /**
     * Header fields filled by the data source's onrefresh callback each time the list loads.
     */
    @BindView(R.id.activeNumber)
    TextView activeNumber_text;
    @BindView(R.id.activeDeadline)
    TextView activeDeadline_text;
    @BindView(R.id.levelName_text)
    TextView levelName_text;
    /**
     * Promotion panel, shown or hidden by the "show" value in onrefresh.
     */
    @BindView(R.id.relativeActive)
    RelativeLayout relativeActive;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    private static final String TAG = "6161";
    /**
     * Replaced in initViewBase by the "orderId" extra, which may be null, and then passed to the
     * data source.
     */
    private String orderId = "";
    /**
     * Guide page address from response 0; stays null until that response succeeds, and is
     * forwarded as the "post" extra.
     */
    private String url;//H5指南
    /**
     * "yes" means the member has not done face verification; response 5 rewrites it, and it is
     * forwarded to add_user_Activity.
     */
    private String face_if = "yes";//yes，去刷脸
    /**
     * Price picked in bidbuy_dialog, saved before the bid order request so response 1 can pass it
     * on as "money".
     */
    private String price_han;
    private String BidPrice;
    /**
     * Data source that loads the coupon list and reports header data through its
     * ListItemClickListener.
     */
    private addresser_coupons_data addresser_coupons_data;
    /**
     * Coupon last taken from the adapter on a tap; transactionAmountSuccessful reads its id and
     * type later.
     */
    private addresser_coupons_list_bean addresser_coupons_list_bean;
    /**
     * Single callback for every request in this class. It acts only on HTTP 200 responses to
     * non-HEAD requests. The body is parsed once; a parse failure leaves json null, so no branch
     * below acts.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any other status code is dropped silently; the fields keep their earlier values.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The what code given to CallServer picks the branch; each branch treats code
                    // "0" as success and otherwise shows the server message.
                    switch (what) {
                        // Response 0 only stores the guide address; nothing is shown until the
                        // guide button is tapped.
                        case 0://H5指南
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    url = json.getString("result");
                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Response 1 comes from init_databidBuy. The returned result id is sent
                        // both as "id" and "orderId", together with the fixed markers "5" and
                        // "bidbuy" for the payment screen.
                        case 1://竞价（接口）
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    Intent intent = new Intent(addresser_couponsActivity.this, indent_payActivity.class);
                                    intent.putExtra("id", json.getString("result"));
                                    intent.putExtra("money", price_han);//金额
                                    intent.putExtra("type_intent", "5");
                                    intent.putExtra("pay_type_intent", "bidbuy");
                                    intent.putExtra("orderId", json.getString("result"));
                                    startActivity(intent);
                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Response 2: faceStatus "2" sets flag 4 (bidding coupons usable); any
                        // other status sets flag 2. A null bean leaves flag as it was.
                        case 2://查询人脸识别状态
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    face_getStatus_bean mBean = GsonControl.getPerson(json.getString("result"), face_getStatus_bean.class);
                                    if (mBean != null) {
                                        //faceStatus 为 2 表示识别成功
                                        if ("2".equals(mBean.getFaceStatus())) {
                                            Log.i(TAG, "onSucceed: 人脸身份证识别成功2222");
                                            flag = 4;
                                        } else {
                                            Log.i(TAG, "onSucceed: 人脸身份证识别失败或者未认证1133");
                                            flag = 2;
                                        }
                                    }
                                } else if (json != null) {
                                    MyToast.show_long(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Response 3 sets the receive mode. Result "1" or "0" is copied into
                        // flag_ReceiveReal; any other value leaves the default 1 in place.
                        case 3://查询收货接口是否开启
                            try {
                                if (json == null || !json.getString("code").equals("0")) {
                                    if (json != null) {
                                        MyToast.show(json.getString("message"));
                                    }
                                } else {
                                    switch (json.getString("result")) {
                                        case "1"://推送不叫件
                                            flag_ReceiveReal = 1;
                                            break;
                                        //叫件
                                        case "0":
                                            flag_ReceiveReal = 0;
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Response 5 works out flag from two member values. Examples: wallet "1"
                        // and face "1" give 4; wallet "1" and face "0" give 2; wallet "0" gives 1
                        // whatever the face value.
                        case 5://会员信息
                            try {
                                if (json == null || !json.getString("code").equals("0")) {
                                    if (json != null) {
                                        MyToast.show(json.getString("message"));
                                    }
                                } else {
                                    lianlian_ifuser_bean mData = GsonControl.getPerson(json.getString("result"), lianlian_ifuser_bean.class);
                                    if (mData != null) {
                                        //判断人脸标识
                                        if ("1".equals(mData.getFaceFlag())) {
                                            //已刷脸
                                            face_if = "no";
                                        } else {
                                            //未刷脸
                                            face_if = "yes";
                                        }
                                        //判断是否开户标识
                                        if ("1".equals(mData.getAlreadyOpenWalletFlag())) {//1表示已开户，0表示未开户。
                                            if ("1".equals(mData.getFaceFlag())) {//1表示已刷脸，0表示未刷脸；
                                                flag = 4;
                                            } else {
                                                flag = 2;
                                            }
                                        } else {
                                            //未开通
                                            flag = 1;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Response 6 answers checkBid. Code "0" opens a confirmation prompt; other
                        // codes show the server's message. The code is passed along so
                        // showException can pick its buttons and decide whether confirming
                        // completes the bid.
                        case 6://检查竞价
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    showException(json.getString("code"), "确定要喊价吗？");//提示是否喊竞价
                                } else if (json != null) {
                                    showException(json.getString("code"), json.getString("message"));//显示错误提示。
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Failures are only logged. Every field keeps its last value; for example flag stays 0 if
        // member info never arrives.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);

        }
    };
    /**
     * Shared slot reused by every request builder; each builder replaces it before queueing, so it
     * holds only the most recent request.
     */
    private Request<String> request;
    /**
     * Starts at 0 until response 5 or 2 sets it. With 0, a tap on a bidding coupon matches no case
     * in the switch and does nothing.
     */
    private int flag = 0;//1 未开户；2 已开户未刷脸；3 暂时无法开通；4 已开户并刷脸
    /**
     * The default 1 sends taps through the account and face checks until response 3 returns "0".
     */
    private int flag_ReceiveReal = 1;//1 推送不叫件；0 叫件


    /**
     * Created only in init_view, and only when pfl_list is bound; onResume checks it for null
     * before refreshing.
     */
    private MVCHelper<List<addresser_coupons_list_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private addresser_coupons_adapter addresser_coupons_adapter;

    /**
     * Order parameters copied from the launching Intent. fee and secondFee are later parsed with
     * new BigDecimal, so they must hold decimal strings before a bidding coupon is used.
     */
    private String orderTotalFee, senderAddressIdList, receiverAddressIdList, weight, senderWay, senderType, collectTimeStart, collectTimeEnd, volume, fee, secondFee, orderBidMinFee, coupons_id;
    /**
     * Bid packages reported by onrefresh; the buy dialog opens only when exactly two are present.
     */
    private List<addresser_coupons_bidMealList_bean> bidMealList_beans;

    /**
     * Fetches member info again on every resume, so flag and face_if are current after returning
     * from wallet opening or face detection. The list is refreshed as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData_kaihu_new();
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresser_coupons;
    }

    /**
     * Extras are read before init_view because the data source and adapter constructors take them.
     * Then the guide page and receive switch are requested once, as what 0 and what 3.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        //设置标题
        wjy_bar_title.setText("优惠券");
        wjy_bar_hhrsm.setVisibility(View.VISIBLE);
        wjy_bar_hhrsm.setImageResource(R.mipmap.coupon_guide);
        Intent intent = getIntent();
        orderTotalFee = intent.getStringExtra("orderTotalFee");
        senderAddressIdList = intent.getStringExtra("senderAddressIdList");
        receiverAddressIdList = intent.getStringExtra("receiverAddressIdList");
        weight = intent.getStringExtra("weight");
        volume = intent.getStringExtra("volume");
        senderWay = intent.getStringExtra("senderWay");
        senderType = intent.getStringExtra("senderType");
        collectTimeStart = intent.getStringExtra("collectTimeStart");
        collectTimeEnd = intent.getStringExtra("collectTimeEnd");
        fee = intent.getStringExtra("fee");
        secondFee = intent.getStringExtra("secondFee");//赋值时间费
        orderBidMinFee = intent.getStringExtra("orderBidMinFee");//赋值最低竞价
        orderId = intent.getStringExtra("orderId");
        coupons_id = intent.getStringExtra("coupons_id");
        init_view();
        init_data();
        initData_config();
    }

    private String realAuthPass_if = "false";

    //创建竞价订单
    private void init_databidBuy(String number, String price) {
        request = NoHttp.createStringRequest("https://api.courier.example/br/discountCoupon/bidPay", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK skips any cached reply, so every call reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("number", number);
            request.add("price", price);
            //第二个参数表示请求what，在请求回调中通过what区分不同的请求，123..
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    //查询人脸识别状态
    private void initData_idif() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            //第二个参数表示请求what，在请求回调中通过what区分不同的请求，123..
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    //查询收货接口是否开启
    private void initData_config() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getReceiveRealSwitch", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            //第二个参数表示请求what，在请求回调中通过what区分不同的请求，123..
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Requests member info; the reply comes back as what 5 and sets both flag and face_if.
     */
    private void initData_kaihu_new() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            //第二个参数表示请求what，在请求回调中通过what区分不同的请求，123..
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    // 生成 0~999999 的随机数
    public String random() {
        int ran = new Random().nextInt(1000000);
        return String.valueOf(ran).toString();
    }

    //获取H5指南
    private void init_data() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "8");
            //第二个参数表示请求what，在请求回调中通过what区分不同的请求，123..
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /**
     * Kept as a field so the confirm button in showException can close the price dialog after the
     * bid is accepted.
     */
    private BidPay_dialog bidPay_dialog;

    /**
     * Shows the reply to checkBid. For codes 100015 and 100016 the negative button gets a blank
     * label instead of "取消". Confirming with code "0" or "100017" returns the bid amounts through
     * transactionAmountSuccessful and closes the price dialog. Any other code only closes this
     * dialog.
     */
    private void showException(final String code, String message) {
        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
        wjy_state_dialogtwo.setTitle("提示");
        wjy_state_dialogtwo.setContext(message);
        wjy_state_dialogtwo.setCancelable(true);
        wjy_state_dialogtwo.setNegativeButton(("100015".equals(code) || "100016".equals(code)) ? "" : "取消", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                wjy_state_dialogtwo.dismiss();
            }
        });
        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //弹窗中，点击确定： 若code：100017，直接赋优惠卷成功
                if ("100017".equals(code) || "0".equals(code)) {
                    // Uses the amounts stored by the BidPay callback, not values from the
                    // response.
                    transactionAmountSuccessful(bBidPrice, bmoney, bdiscounts);
                    if (bidPay_dialog != null) {
                        bidPay_dialog.dismiss();
                    }
                }
                wjy_state_dialogtwo.dismiss();
            }
        });
        wjy_state_dialogtwo.show();
    }

    /**
     * The back button closes the screen without setting a result. The guide button opens the guide
     * page using the url from response 0.
     */
    @OnClick({R.id.back, R.id.wjy_bar_hhrsm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar_hhrsm:
                Intent intent = new Intent(this, courierRuleActivity.class);
                intent.putExtra("post", url);
                intent.putExtra("name", "优惠券指南");
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets empty-view style 6 on the shared factory and installs it through MVCHelper's static
     * setter before the helper is built. The data source then receives the order parameters, and
     * the adapter receives the minimum bid fee and the current coupon id. refresh starts the first
     * load; the listeners attached afterwards handle header data and coupon taps.
     */
    private void init_view() {
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (pfl_list != null) {
            mvcHelper = new MVCPullrefshHelper<>(pfl_list);
            addresser_coupons_data = new addresser_coupons_data(this, orderTotalFee, senderAddressIdList, receiverAddressIdList, weight, senderWay, senderType, collectTimeStart, collectTimeEnd, volume, orderId);//创建
            mvcHelper.setDataSource(addresser_coupons_data);
            addresser_coupons_adapter = new addresser_coupons_adapter(this, orderBidMinFee, coupons_id);
            mvcHelper.setAdapter(addresser_coupons_adapter);
            mvcHelper.refresh();
            //设置监听：
            addresser_coupons_data.setListItemClickListener(new addresser_coupons_data.ListItemClickListener() {
                // Runs when the data source reports header data. The bid package list is kept for
                // onBidListItemClick.
                @Override
                public void onrefresh(String activeDeadline, String activeNumber, String levelName, String signMemberFlag, String realAuthPass, String show, String bidGiveDialogFlag, String bidGiveDialogMessage, List<addresser_coupons_bidMealList_bean> bidMealList) {
                    //会员等级
                    levelName_text.setText(levelName + "用户");
                    //有效单量
                    activeNumber_text.setText(activeNumber);
                    //活动时间
                    activeDeadline_text.setText(activeDeadline);
                    bidMealList_beans = bidMealList;
                    // A value other than "1" or "0" leaves the panel's visibility unchanged.
                    if ("1".equals(show)) {//是否显示
                        relativeActive.setVisibility(View.VISIBLE);
                    } else if ("0".equals(show)) {
                        relativeActive.setVisibility(View.GONE);
                    }
                    // Entry notice: the negative button gets a blank label and an empty handler,
                    // so only confirm closes it, or Back, since the dialog is cancelable.
                    if ("1".equals(bidGiveDialogFlag)) { //		1表示需要弹窗提示
                        //进入页面弹窗提示（确定按钮可关闭，无取消按钮）
                        final wjy_state_dialog mDialog = new wjy_state_dialog(addresser_couponsActivity.this).builder("0.85");
                        mDialog.setTitle("提示");
                        mDialog.setContext(bidGiveDialogMessage);
                        mDialog.setCancelable(true);
                        mDialog.setNegativeButton("", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        });
                        mDialog.setPositiveButton("确定", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
            });

            addresser_coupons_adapter.setListItemClickListener(new addresser_coupons_adapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {//优惠券点击事件（使用）：
                    //叫件，不需要校验实名认证，直接返回所选优惠券
                    if (flag_ReceiveReal == 0) {
                        addresser_coupons_list_bean = (addresser_coupons_list_bean) addresser_coupons_adapter.getItem(position);
                        Intent intent = new Intent(addresser_couponsActivity.this, ShipmentsActivity.class);
                        intent.putExtra("coupons_id", addresser_coupons_list_bean.getId());
                        intent.putExtra("coupons_type", addresser_coupons_list_bean.getType());
                        setResult(100, intent);
                        finish();
                    } else {
                        addresser_coupons_list_bean = (addresser_coupons_list_bean) addresser_coupons_adapter.getItem(position);
                        //type：1表示竞价优惠券，0表示普通优惠券
                        if ("1".equals(addresser_coupons_list_bean.getType())) {//1,竞价优惠券
                            // Only flag 4 returns the bidding coupon. Flags 1, 2 and 3 show
                            // dialogs that lead to wallet opening, face detection or a notice, and
                            // leave the screen open. Example: wallet open but no face check gives
                            // flag 2 and the "去认证" dialog.
                            switch (flag) {
                                case 1://1 未开户
                                    final wjy_state_dialog mDialog = new wjy_state_dialog(addresser_couponsActivity.this).builder("0.85");
                                    mDialog.setTitle("提示");
                                    mDialog.setContext("尚未开通云帆钱包");
                                    mDialog.setContext2("是否前往开通？");
                                    mDialog.setCancelable(true);
                                    mDialog.setNegativeButton("取消", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                        }
                                    });
                                    mDialog.setPositiveButton("确定", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                            Intent intent = new Intent(addresser_couponsActivity.this, add_user_Activity.class);
                                            // face_if tells the account screen whether face
                                            // verification still has to be done.
                                            intent.putExtra("face_if", face_if);
                                            startActivity(intent);
                                        }
                                    });
                                    mDialog.show();
                                    break;
                                case 2://已开户未刷脸
                                    final wjy_state_dialog mDialog2 = new wjy_state_dialog(addresser_couponsActivity.this).builder("0.85");
                                    mDialog2.setTitle("尚未实名认证");
                                    mDialog2.setContext("是否去认证");
                                    mDialog2.setCancelable(true);
                                    mDialog2.setNegativeButton("取消", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mDialog2.dismiss();
                                        }
                                    });
                                    mDialog2.setPositiveButton("去认证", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mDialog2.dismiss();
                                            // After face detection, onResume fetches member info
                                            // again, which can move flag to 4.
                                            Intent intent = new Intent(addresser_couponsActivity.this, face_detectionActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    mDialog2.show();
                                    break;
                                case 3://暂时无法开通
                                    final wjy_state_dialog mDialog3 = new wjy_state_dialog(addresser_couponsActivity.this).builder("0.85");
                                    mDialog3.setTitle("提示");
                                    mDialog3.setContext("暂时无法开通云帆钱包，请联系客服");
                                    mDialog3.setCancelable(true);
                                    mDialog3.setNegativeButton("", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mDialog3.dismiss();
                                        }
                                    });
                                    mDialog3.setPositiveButton("确定", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mDialog3.dismiss();
                                        }
                                    });
                                    mDialog3.show();
                                    break;
                                case 4://已开户并刷脸
                                    Intent intent = new Intent(addresser_couponsActivity.this, ShipmentsActivity.class);
                                    intent.putExtra("coupons_id", addresser_coupons_list_bean.getId());
                                    intent.putExtra("coupons_type", addresser_coupons_list_bean.getType());
                                    // Result code 100 marks a plain selection; the bid path in
                                    // transactionAmountSuccessful uses 300 instead.
                                    setResult(100, intent);
                                    finish();
                                    break;
                            }
                        } else {
                            //普通优惠券
                            Intent intent = new Intent(addresser_couponsActivity.this, ShipmentsActivity.class);
                            intent.putExtra("coupons_id", addresser_coupons_list_bean.getId());
                            intent.putExtra("coupons_type", addresser_coupons_list_bean.getType());
                            setResult(100, intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onBidListItemClick(int position) {//竞价优惠券领取按钮点击事件
                    if (bidMealList_beans != null && bidMealList_beans.size() == 2) {
                        final bidbuy_dialog mDialog2 = new bidbuy_dialog(addresser_couponsActivity.this, bidMealList_beans).builder();
                        mDialog2.setCancelable(true);
                        mDialog2.setPositiveButton(new bidbuy_dialog.ListItemClickListener() {
                            @Override
                            public void onListItemClick(String currentNumber, String price) {
                                // Saved before the request because response 1 reads price_han when
                                // it opens the payment screen.
                                price_han = price;
                                //创建竞价订单
                                init_databidBuy(currentNumber, price);
                                mDialog2.dismiss();
                            }
                        });
                        mDialog2.show();
                    }
                }

                @Override
                public void onBidUseListItemClick(int position) {//竞价优惠券使用
                    addresser_coupons_list_bean = (addresser_coupons_list_bean) addresser_coupons_adapter.getItem(position);
                    bidPay_dialog = new BidPay_dialog(addresser_couponsActivity.this, fee, secondFee).builder();
                    bidPay_dialog.setCancelable(true);
                    bidPay_dialog.setPositiveButton(new BidPay_dialog.ListItemClickListener() {
                        @Override
                        public void onListItemClick(String BidPrice_str) {
                            //1. 金额为空的处理
                            if (StringUtil.isEmpty(BidPrice_str)) {
                                MyToast.show_long("输入期望价格有误");
                                return;
                            }
                            //2.检查竞价
                            try {
                                bBidPrice = new BigDecimal(BidPrice_str);
                            } catch (NumberFormatException e) {
                                MyToast.show_long("输入期望价格有误");
                                return;
                            }
                            // Queues the server check; its reply (what 6) opens the confirmation
                            // dialog that can finish the screen.
                            checkBid(BidPrice_str);
                            //3.金额测算
                            bfee = new BigDecimal(fee);
                            bsecondFee = new BigDecimal(secondFee);
                            bmoney = bBidPrice.add(bsecondFee);
                            bdiscounts = bfee.subtract(bBidPrice);
                        }
                    });
                    bidPay_dialog.show();
                }

                @Override
                public void onNonuse(boolean issNonuse) {//是否不使用
                    if (issNonuse) {
                        Intent intent = new Intent(addresser_couponsActivity.this, ShipmentsActivity.class);
                        intent.putExtra("coupons_id", "");
                        intent.putExtra("coupons_type", "");
                        intent.putExtra("noUseDiscountFlag", "1");
                        setResult(100, intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Written by the BidPay dialog callback and read when the checkBid confirmation is accepted.
     */
    private BigDecimal bBidPrice, bmoney, bdiscounts, bfee, bsecondFee;

    /**
     * Returns the bid coupon with result code 300 so the caller can tell it apart from plain
     * selections (100). The amounts are sent as BigDecimal strings with their scale kept, for
     * example "15.50". It reads the coupon stored by onBidUseListItemClick.
     */
    private void transactionAmountSuccessful(final BigDecimal bBidPrice,
                                             final BigDecimal bmoney,
                                             final BigDecimal bdiscounts) {
        Intent intent = new Intent(addresser_couponsActivity.this, ShipmentsActivity.class);
        intent.putExtra("coupons_id", addresser_coupons_list_bean.getId());
        intent.putExtra("coupons_type", addresser_coupons_list_bean.getType());
        intent.putExtra("BidPrice", bBidPrice.toString());
        intent.putExtra("money", bmoney.toString());
        intent.putExtra("discounts", bdiscounts.toString());
        setResult(300, intent);
        finish();
    }


    /**
     * Asks the server to check the expected price against the order fee, delivery method and
     * addresses. Unlike most requests here it sends no osType header. The reply comes back as what
     * 6.
     */
    private void checkBid(String BidPrice) {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/sender/checkBid", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("fee", fee);
            request.add("bidFee", BidPrice);
            request.add("way", senderWay);//寄件方式
            request.add("senderAddressIdList", senderAddressIdList);//寄件地址
            request.add("receiverAddressIdList", receiverAddressIdList);//收件地址id
            //第二个参数表示请求what，在请求回调中通过what区分不同的请求，123..
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }
}
