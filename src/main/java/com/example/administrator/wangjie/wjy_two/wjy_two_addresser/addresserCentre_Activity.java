/*
 * Runs the sender-centre screen: it fetches a help-page address and, for a logged-in user, the
 * sender's profile flags and per-status order counts, then sends each tap to the related screen.
 * Both fetches go through CallServer to the shared httpListener, which tells them apart by the
 * what code, 0 for centre data and 1 for the page address. The page address is requested at start
 * and on each pull-to-refresh. Centre data is requested on every onResume and on refresh, but only
 * when a non-empty ACCOUNTID is stored. Most taps share one gate: with no ACCOUNTID they open
 * loginActivity with a scene transition, otherwise they open the target screen with extras that
 * pick a list or tab.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.activity.feedbackActivity;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.MyCollectActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.SpecialAddresserMapDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresserCentre_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class addresserCentre_Activity extends BaseWjActivity {
    /**
     * Log tag for onLoadMore, onSucceed and onFailed.
     */
    private final static String TAG = "6161";
    /**
     * Reassigned by both initData_webUrl and initData, so it holds whichever request was created
     * last. Responses are matched by the what code, not by this field.
     */
    private Request<String> request;
    /**
     * Help-page address set by a successful what=1 response. It is null until then, and the notice
     * tap passes whatever it holds at that moment.
     */
    private String url;
    // 绑定控件
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;//标题
    /**
     * Pull-to-refresh container; its refresh callback reloads both requests.
     */
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.name_addresser)
    TextView name_addresser;//发件人名字
    @BindView(R.id.CustomerSuperText)
    TextView CustomerSuperText;//专属客服
    @BindView(R.id.memberSex_imageView)
    ImageView memberSex_imageView;//性别
    @BindView(R.id.authFlag_imageView)
    ImageView authFlag_imageView;//认证
    @BindView(R.id.receiveAddressNoFlag)
    TextView receiveAddressNoFlag;//收件人地址
    @BindView(R.id.senderAddressNoFlag)
    TextView senderAddressNoFlag;//发件人地址
    /**
     * Each of the five count badges is shown only when its count is not the string "0" (see the
     * what=0 branch of httpListener).
     */
    @BindView(R.id.FJ_PayGoods_num)
    TextView FJ_PayGoods_num;//待付款数量
    @BindView(R.id.FJ_IssueGoods_num)
    TextView FJ_IssueGoods_num;//待发货数量
    @BindView(R.id.FJ_OrderGoods_num)
    TextView FJ_OrderGoods_num;//待收货数量
    @BindView(R.id.FJ_CollectGoods_num)
    TextView FJ_CollectGoods_num;//待揽收数量
    @BindView(R.id.FJ_DeliveryGoods_num)
    TextView FJ_DeliveryGoods_num;//待转寄数量

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, supplied to BaseWjActivity through this override.
        return R.layout.activity_addresser_centre_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        //设置SmartRefreshLayout
        init_SmartRefreshLayout();
        // The page request sends no credentials, so it runs without a login check. Centre data is
        // left to onResume, which checks the stored ACCOUNTID first.
        initData_webUrl();

        wjy_bar_title.setText("发件人中心");
    }

    /**
     * 设置SmartRefreshLayout
     */
    private void init_SmartRefreshLayout() {
        //设置 Header 为 Material 样式
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        // The first colour fills the header background and the second is used for the Material
        // spinner drawn on it.
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);//设置主题颜色


        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Re-fetches the page address even when logged out, because that request needs no
                // token.
                initData_webUrl();
                Object accountId_object = SharedPreferencesUtil.get(addresserCentre_Activity.this, "ACCOUNTID", "");
                // Same login test as onResume: the stored ACCOUNTID, turned into a String by the
                // concatenation, must not be empty before centre data is requested.
                if (!DataUtil.isEmpty(accountId_object + "")) {
                    initData();
                }
                // Closes the refresh header after a 1000 ms delay whether or not either response
                // has arrived. The spinner does not wait on the network, and late replies still
                // update the views when they come in.
                smartRefreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more does no loading; the callback only writes a log line.
                Log.i(TAG, "onLoadMore: ");
            }
        });

    }

    @Override
    protected void onResume() {
        // onResume also runs right after the screen is first created and again on each return to
        // it. So badges and flags are re-read after the user comes back from an order or address
        // screen.
        super.onResume();
        // With no stored ACCOUNTID the default "" is returned, the check fails and the views keep
        // their layout or earlier values.
        Object accountId_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
        if (!DataUtil.isEmpty(accountId_object + "")) {
            initData();
        }

    }

    /**
     * 获取页面
     */
    private void initData_webUrl() {
        // Asks the configuration endpoint for the page with type "2". The reply comes back under
        // what code 1 and is stored in url.
        this.request = NoHttp.createStringRequest("https://api.example/br/config/getH5Page", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK skips the NoHttp cache, so each call goes to the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "2");
            // What code 1 sends the reply to the page-address branch of httpListener.
            CallServer.getRequestInstance().add(addresserCentre_Activity.this, 1, this.request, httpListener, true, false);
        }

    }

    private void initData() {
        // Replaces the shared request field. Any request still in flight keeps running because
        // CallServer was handed its own reference.
        request = NoHttp.createStringRequest("https://api.example/br/sender/getCenterSenderData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Credentials come from stored preferences. The token goes in the Authorization
            // header, and loginId is sent both as the wjyId header and as the memberId form field.
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("memberId", SharedPreferencesUtil.get(this, "loginId", "") + "");

            // What code 0 sends the reply to the centre-data branch of httpListener.
            CallServer.getRequestInstance().add(addresserCentre_Activity.this, 0, request, httpListener, false, false);
        }
    }

    /**
     * One handler serves every listed view and switches on the view id. Order-status taps all open
     * addresser_tab_indentActivity and differ only in the type_indent code. Invoice, notice,
     * customer service, the two shipping entries and the special-line map open without a login
     * check.
     */
    @OnClick({R.id.back, R.id.Invoice_Linear, R.id.MyCollect, R.id.MyMoney_Linear,
            R.id.feedback_Linear, R.id.notice_Linear,
            R.id.senderAddress_Relative, R.id.receiveAddress_relative,
            R.id.wjy_addresser_relative, R.id.CustomerSuperText, R.id.fawuliu_Linear,
            R.id.fakuaijian_Linear, R.id.FJ_PayGoods, R.id.FJ_DeliveryGoods,
            R.id.FJ_OrderGoods, R.id.FJ_CollectGoods, R.id.FJ_AccomplishGoods,
            R.id.FJ_IssueGoods, R.id.FJ_LoseGoods, R.id.zhaozhuanxian_Linear,
            R.id.name_addresser})
    public void onClick(View view) {
        //点击事件处理
        switch (view.getId()) {
            //返回键
            case R.id.back:
                // Closes this screen and returns to the one below it.
                finish();
                break;
            //全部订单
            case R.id.wjy_addresser_relative:
                // Login gate repeated in most cases below: an empty ACCOUNTID opens loginActivity
                // with a shared-element transition bundle, otherwise the real target is opened.
                Object accountId = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent addresserCentre_Activity_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    // type_indent picks which tab the order screen opens on. This screen uses 0
                    // for all orders, 1 to 5 for the waiting states, 6 for finished and 7 for
                    // lost.
                    addresserCentre_Activity_Intent.putExtra("type_indent", "0");//0-全部订单
                    startActivity(addresserCentre_Activity_Intent);
                }
                break;
            //发件人地址
            case R.id.senderAddress_Relative:
                Object senderAddress_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(senderAddress_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent senderAddress_object_Intent = new Intent(this, wjy_sitelist_aloneActivity.class);
                    // type "1" makes the shared address list show sender addresses, and typeIntent
                    // tells it the caller was this screen. The receiver case below differs only in
                    // sending type "2".
                    senderAddress_object_Intent.putExtra("type", "1");//1-发件人列表
                    senderAddress_object_Intent.putExtra("typeIntent", "addresserCentre");
                    startActivity(senderAddress_object_Intent);
                }
                break;
            //收件人地址
            case R.id.receiveAddress_relative:
                Object receiveAddress_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(receiveAddress_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent senderAddress_object_Intent = new Intent(this, wjy_sitelist_aloneActivity.class);
                    // Same target as the sender case, but type "2" requests the receiver list.
                    senderAddress_object_Intent.putExtra("type", "2");//2-收件人列表
                    senderAddress_object_Intent.putExtra("typeIntent", "addresserCentre");
                    startActivity(senderAddress_object_Intent);
                }

                break;
            //我的钱包
            case R.id.MyMoney_Linear:
                Object MyMoney_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(MyMoney_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    // Wallet screen, reached only past the login gate.
                    startActivity(new Intent(this, melingqianActivity.class));
                }

                break;
            //发票
            case R.id.Invoice_Linear:
                // The invoice list has no login gate, unlike the wallet and collection entries.
                Intent invoiceList_Intent = new Intent(this, InvoiceListActivity.class);
                startActivity(invoiceList_Intent);
                break;
            //我的收藏
            case R.id.MyCollect:
                Object MyCollect_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(MyCollect_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    startActivity(new Intent(this, MyCollectActivity.class));
                }

                break;
            //发件须知
            case R.id.notice_Linear:
                Intent courierRule_Intent = new Intent(this, courierRuleActivity.class);
                // Passes url, which stays null if the what=1 reply has not succeeded yet. The
                // fixed title is passed as "name".
                courierRule_Intent.putExtra("post", url);
                courierRule_Intent.putExtra("name", "发件须知");
                startActivity(courierRule_Intent);
                break;
            //意见反馈
            case R.id.feedback_Linear:
                Object feedback_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(feedback_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    // Feedback is behind the same login gate as the wallet.
                    startActivity(new Intent(this, feedbackActivity.class));
                }

                break;
            //专属客服
            case R.id.CustomerSuperText:
                // No login gate here. The entry itself is hidden whenever centre data reports an
                // ExistSuperFlag other than "1".
                Intent CustomerSuper_Intent = new Intent(this, CustomerSuperActivity.class);
                startActivity(CustomerSuper_Intent);
                break;
            //发物流
            case R.id.fawuliu_Linear:
                Intent courier_Intent = new Intent(this, ShipmentsActivity.class);
                // Both shipping entries open ShipmentsActivity. addresser_type "2" selects
                // logistics here and "1" selects express in the next case.
                courier_Intent.putExtra("addresser_type", "2");//发物流
                startActivity(courier_Intent);
                break;
            //发快件
            case R.id.fakuaijian_Linear:
                Intent courier_Intent_2 = new Intent(this, ShipmentsActivity.class);
                courier_Intent_2.putExtra("addresser_type", "1");//发快件
                startActivity(courier_Intent_2);
                break;
            //待付款
            case R.id.FJ_PayGoods:
                Object FJ_PayGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_PayGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_PayGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    // Code 1, the awaiting-payment tab; the next four cases use 2 to 5 in the
                    // order of their badges.
                    FJ_PayGoods_Intent.putExtra("type_indent", "1");//待付款
                    startActivity(FJ_PayGoods_Intent);
                }

                break;
            //待发货
            case R.id.FJ_IssueGoods:
                Object FJ_IssueGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_IssueGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_IssueGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    FJ_IssueGoods_Intent.putExtra("type_indent", "2");//待发货
                    startActivity(FJ_IssueGoods_Intent);
                }

                break;
            //待收货
            case R.id.FJ_OrderGoods:
                Object FJ_OrderGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_OrderGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_OrderGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    FJ_OrderGoods_Intent.putExtra("type_indent", "3");//待收货
                    startActivity(FJ_OrderGoods_Intent);
                }

                break;
            //待揽收
            case R.id.FJ_CollectGoods:
                Object FJ_CollectGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_CollectGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_CollectGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    FJ_CollectGoods_Intent.putExtra("type_indent", "4");//待揽收
                    startActivity(FJ_CollectGoods_Intent);
                }

                break;
            //待转寄
            case R.id.FJ_DeliveryGoods:
                Object FJ_DeliveryGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_DeliveryGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_DeliveryGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    FJ_DeliveryGoods_Intent.putExtra("type_indent", "5");//待转寄
                    startActivity(FJ_DeliveryGoods_Intent);
                }

                break;
            //已完成
            case R.id.FJ_AccomplishGoods:
                Object FJ_AccomplishGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_AccomplishGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_AccomplishGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    // Finished orders use code 6. This entry has no count badge, so no response
                    // field feeds it.
                    FJ_AccomplishGoods_Intent.putExtra("type_indent", "6");//已完成
                    startActivity(FJ_AccomplishGoods_Intent);
                }

                break;
            //遗失
            case R.id.FJ_LoseGoods:
                Object FJ_LoseGoods_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(FJ_LoseGoods_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    Intent FJ_LoseGoods_Intent = new Intent(this, addresser_tab_indentActivity.class);
                    // Lost orders use code 7, the highest code sent from this screen.
                    FJ_LoseGoods_Intent.putExtra("type_indent", "7");//遗失
                    startActivity(FJ_LoseGoods_Intent);
                }

                break;
            //找专线
            case R.id.zhaozhuanxian_Linear:
                // Opens the special-line map with no extras and no login check.
                Intent zhaozhuanxian_Intent = new Intent(this, SpecialAddresserMapDetailsActivity.class);
                startActivity(zhaozhuanxian_Intent);
                break;
            //点击用户
            case R.id.name_addresser:
                Object name_addresser_object = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
                // A tap on the name only does something when logged out. When logged in, the case
                // falls through to break.
                if (DataUtil.isEmpty(name_addresser_object + "")) {
                    startActivity(new Intent(this, loginActivity.class)
                            , ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                }
                break;
            // Ids outside the annotation list never reach this method, so this branch is reached
            // for none of them.
            default:
                break;

        }

    }

    /**
     * Shared callback for both requests. onSucceed reads the JSON body and uses the what code to
     * fill the views (0) or store the page address (1). onFailed only logs.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Logs the whole response object before any checks, including non-200 replies.
            Log.i(TAG, "onSucceed: " + response);
            JSONObject object = null;
            // Only HTTP 200 is handled. Any other status is dropped with no toast and no view
            // change.
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                // A HEAD reply has no body to parse, so processing stops here.
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {   // 请求方法为HEAD时不会有响应结果。
                    return;
                }
                try {
                    // If the body is not valid JSON, object stays null and both branches below
                    // skip it with no message to the user.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The what value is the code passed to CallServer: 0 from initData, 1 from
                // initData_webUrl.
                switch (what) {
                    case 0:
                        try {
                            // Success means the "code" field equals the string "0". If "code" is
                            // missing, getString throws and the catch below logs it.
                            if (object != null && object.getString("code").equals("0")) {
                                // The "result" field is read as a String and mapped onto
                                // addresserCentre_bean through GsonControl. A null result leaves
                                // every view unchanged.
                                addresserCentre_bean data_addresserCentre_bean = GsonControl.getPerson(object.getString("result"), addresserCentre_bean.class);
                                if (data_addresserCentre_bean != null) {
                                    name_addresser.setText(data_addresserCentre_bean.getMemberName());//发件人名字
                                    // Any flag other than the string "1", missing ones included,
                                    // hides the customer-service entry.
                                    if ("1".equals(data_addresserCentre_bean.getExistSuperFlag())) {
                                        CustomerSuperText.setVisibility(View.VISIBLE);
                                    } else {
                                        CustomerSuperText.setVisibility(View.GONE);
                                    }
                                    if (data_addresserCentre_bean.getMemberSex() != null) {

                                        // "0" shows the wj2nv icon and "1" the wj2nan icon. Any
                                        // other value matches no case and leaves the icon as it
                                        // was.
                                        switch (data_addresserCentre_bean.getMemberSex()) {//0:女；1:男
                                            case "0":
                                                memberSex_imageView.setImageResource(R.mipmap.wj2nv);
                                                memberSex_imageView.setVisibility(View.VISIBLE);
                                                break;
                                            case "1":
                                                memberSex_imageView.setImageResource(R.mipmap.wj2nan);
                                                memberSex_imageView.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    }
                                    if (data_addresserCentre_bean.getReceiveAddressNoFlag() != null) {
                                        // "0" hides and "1" shows the receiver-address marker.
                                        // Other values leave it unchanged, and so does the sender
                                        // flag below.
                                        switch (data_addresserCentre_bean.getReceiveAddressNoFlag()) {
                                            case "0":
                                                receiveAddressNoFlag.setVisibility(View.GONE);
                                                break;
                                            case "1":
                                                receiveAddressNoFlag.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    }
                                    if (data_addresserCentre_bean.getSenderAddressNoFlag() != null) {
                                        switch (data_addresserCentre_bean.getSenderAddressNoFlag()) {
                                            case "0":
                                                senderAddressNoFlag.setVisibility(View.GONE);
                                                break;
                                            case "1":
                                                senderAddressNoFlag.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    }
                                    //待付款数量
                                    if (!"0".equals(data_addresserCentre_bean.getSenderNumberWaitPay())) {
                                        FJ_PayGoods_num.setText(data_addresserCentre_bean.getSenderNumberWaitPay());
                                        FJ_PayGoods_num.setVisibility(View.VISIBLE);
                                    } else {
                                        FJ_PayGoods_num.setVisibility(View.GONE);
                                    }
                                    //待发货数量
                                    if (!"0".equals(data_addresserCentre_bean.getSenderNumberWaitSend())) {
                                        FJ_IssueGoods_num.setText(data_addresserCentre_bean.getSenderNumberWaitSend());
                                        FJ_IssueGoods_num.setVisibility(View.VISIBLE);
                                    } else {
                                        FJ_IssueGoods_num.setVisibility(View.GONE);
                                    }
                                    //待收货数量
                                    if (!"0".equals(data_addresserCentre_bean.getSenderNumberWaitReceive())) {
                                        FJ_OrderGoods_num.setText(data_addresserCentre_bean.getSenderNumberWaitReceive());
                                        FJ_OrderGoods_num.setVisibility(View.VISIBLE);
                                    } else {
                                        FJ_OrderGoods_num.setVisibility(View.GONE);
                                    }
                                    //待揽收数量
                                    if (!"0".equals(data_addresserCentre_bean.getSenderNumberWaitCollect())) {
                                        FJ_CollectGoods_num.setText(data_addresserCentre_bean.getSenderNumberWaitCollect());
                                        FJ_CollectGoods_num.setVisibility(View.VISIBLE);
                                    } else {
                                        FJ_CollectGoods_num.setVisibility(View.GONE);
                                    }
                                    //待转寄数量
                                    if (!"0".equals(data_addresserCentre_bean.getSenderNumberDeliveryIn())) {
                                        FJ_DeliveryGoods_num.setText(data_addresserCentre_bean.getSenderNumberDeliveryIn());
                                        FJ_DeliveryGoods_num.setVisibility(View.VISIBLE);
                                    } else {
                                        FJ_DeliveryGoods_num.setVisibility(View.GONE);
                                    }

                                }
                            } else if (object != null) {
                                // Any other code shows the server's "message" field as a toast. A
                                // missing message throws and is only logged.
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            // json解析出错。
                            e.printStackTrace();
                        }
                        break;
                    //网页
                    case 1:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                // Stores the page address for the notice tap; nothing is shown on
                                // screen at this point.
                                url = object.getString("result");
                            } else if (object != null) {
                                // Page-address failures are reported with the same message toast
                                // as the centre-data branch.
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            // json解析出错。
                            e.printStackTrace();
                        }
                        break;
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged, so the views keep whatever the last successful
            // reply set.
            Log.e(TAG, "onFailed: " + exception);
        }
    };



}
