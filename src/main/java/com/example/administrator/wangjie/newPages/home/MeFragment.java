/*
 * Builds the account tab as a support Fragment: it shows the user's name, avatar, partner banner
 * and per-role order-count badges, and sends taps to order lists, wallet, settings and web pages.
 * On view creation it shows a loading dialog and sends four NoHttp requests; onResume sends a
 * member-info request whenever a stored ACCOUNTID exists. Every response goes to the single
 * httpListener, which switches on the request's what code (4, 5, 6, 8 or 11) and fills fields. The
 * member-info response (5) sets the name, avatar and wallet flag, then requests the page data (4)
 * again, whose counts setViewData draws for the role held in roleType. The role comes from the
 * ROLETYPE preference and from RoleTypeEvent posts on EventBus. Login is judged everywhere by
 * whether ACCOUNTID is empty, and click handlers read fields filled by earlier responses, so a tap
 * made before a response arrives sees null or default values.
 */
package com.example.administrator.wangjie.newPages.home;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.activity.PassWord_ManageActivity;
import com.example.administrator.wangjie.me.activity.activity.RecommendFriend_Activity;
import com.example.administrator.wangjie.me.activity.activity.address_liebiao_Activity;
import com.example.administrator.wangjie.me.activity.activity.collect_Activity;
import com.example.administrator.wangjie.me.activity.activity.me_shezhi_Activity;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.me.activity.bean.UserInfoModel;
import com.example.administrator.wangjie.me.activity.bean.as_for_wangjieNew_bean;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;
import com.example.administrator.wangjie.me.activity.bean.user_me_wjyUn_bean;
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.partner.ApplyPartnerActivity;
import com.example.administrator.wangjie.partner.WjPartnerActivity;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.bank_ui_Activity;
import com.example.administrator.wangjie.utls.CornerTransform;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.MyPledgeActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.earningsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.courier_TabTwoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */

public class MeFragment extends Fragment implements View.OnClickListener{
    /**
     * Set in onCreateView from getContext(). Many click branches use it in place of getContext(),
     * so it holds the context from the last view creation.
     */
    Context context;
    /**
     * Log tag shared by the listener, the refresh callbacks and onResume.
     */
    private static final String TAG = "6161";
    /**
     * Selects the branch taken in onClick for the wodelingqian and yinhangka buttons (1, 2, 3 or
     * 4). It stays 0, and none of those branches runs, until the member info (what 5) arrives and
     * sets 1 (wallet not opened) or 2 (opened).
     */
    private int flag = 0;
    /**
     * Avatar view. Its id is also handled in onClick, where a tap opens the photo viewer or the
     * login screen.
     */
    @BindView(R.id.zhuce)
    ImageView ivHeader;

    /**
     * Created and shown in onCreateView. Both httpListener callbacks dismiss it, and they check it
     * for null first.
     */
    private Dialog loadingDialog;
    /**
     * Pull-to-refresh container. Its refresh callback, set in init_view, requests member info
     * again.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Name line. setUserData fills it with the nickname and disables it; the logged-out branches
     * set a login prompt and enable it again.
     */
    @BindView(R.id.denglu)
    TextView tvFgMyName;

    /**
     * Shows "我的业绩" when the page data marks the user as a partner, otherwise "未开通".
     */
    @BindView(R.id.tv_partner)
    TextView tvPartner;
    @BindView(R.id.onpartnerImage)
    ImageView onpartnerImage;
    /**
     * Receives the partner banner image that setViewData loads with rounded corners.
     */
    @BindView(R.id.unpartnerImage)
    ImageView unpartnerImage;
    /**
     * The FJ_*_num badges belong to the layout shown when roleType is "1". setViewData shows each
     * one only when its count is not "0".
     */
    @BindView(R.id.FJ_PayGoods_num)
    TextView FJ_PayGoods_num;
    @BindView(R.id.FJ_IssueGoods_num)
    TextView FJ_IssueGoods_num;
    @BindView(R.id.FJ_OrderGoods_num)
    TextView FJ_OrderGoods_num;
    @BindView(R.id.FJ_CollectGoods_num)
    TextView FJ_CollectGoods_num;

    @BindView(R.id.FJ_DeliveryGoods_num)
    TextView FJ_DeliveryGoods_num;

    /**
     * The JD_*_num badges belong to the other role's layout and are drawn by the else branch of
     * setViewData.
     */
    @BindView(R.id.JD_DeliveryGoods_num)
    TextView JD_DeliveryGoods_num;

    /**
     * Shown only when roleType is "1"; setLayoutView always makes exactly one of this and
     * llLayoutMeChauffeur visible.
     */
    @BindView(R.id.ll_layout_boos)
    LinearLayout llLayoutBoos;

    @BindView(R.id.JD_CollectGoods_num)
    TextView JD_CollectGoodsMum;

    /**
     * Shown for every roleType other than "1", including the empty string stored when no role is
     * set.
     */
    @BindView(R.id.ll_layout_me_chauffeur)
    LinearLayout llLayoutMeChauffeur;
    /**
     * Gender icon. setUserData makes it visible, and onResume hides it when logged out.
     */
    @BindView(R.id.sex)
    ImageView sex;

    @BindView(R.id.wjManage_image)
    ImageView wjManage_image;

    @BindView(R.id.wjManage_text)
    TextView wjManage_text;
    /**
     * Web page address for "免费开店", filled from response 6. It is null until that response succeeds
     * and is passed as is by the woyaohezuo click.
     */
    private String url_kd;
    /**
     * Web page address for "客服中心", filled from response 8 and read by the kefuzhongxin click; it
     * is null until then.
     */
    private String url_kfzx;

    private MyApplication app;
    private boolean isSetUserInfo = false;
    private int weight = 0;
    /**
     * Member info from response 5. The avatar click reads its image URL, and it stays null until
     * the first successful response.
     */
    private lianlian_ifuser_bean bean;
    private UserInfoModel userInfoModel = new UserInfoModel();
    /**
     * Each init* request method assigns a new request here, so the field only holds the most
     * recently built request.
     */
    private Request<String> request;

    /**
     * Page data from response 4. setViewData draws it, and the partner click checks it for null
     * before branching on its partner flag.
     */
    private user_me_wjyUn_bean user_me_bean;
    /**
     * Recommendation list taken from the last type "2" entry of response 11.
     */
    private List<recommendThemeList_bean> recommendList_bean;
    /**
     * Title from the same entry as recommendList_bean. The invite-friends click passes it as an
     * extra, null if response 11 has not succeeded.
     */
    private String recommendTitle;
    private View view;
    /**
     * Current role. setLayoutView and Event set it; setViewData reads it to choose sender or
     * courier badges.
     */
    private String roleType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the layout's root layout_* attributes get no parent LayoutParams here;
        // the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_me, null);
        // Binding must come before init_view, which dereferences the bound views at once.
        ButterKnife.bind(this, view);
        // Runs on every view creation, before any request below is built.
        NoHttp.initialize(getContext());
        // The view can be created again for the same fragment instance, and EventBus throws if an
        // already registered subscriber registers again, so registration is checked first.
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        loadingDialog = LoadingUtil.createLoadingDialog(context);
        // This dialog is dismissed by the first response of any request, successful or failed,
        // not by the last one.
        loadingDialog.show();
        // init_view runs before the requests so that setLayoutView has set roleType before any
        // response reaches setViewData. The requests are asynchronous and answer later on the
        // listener.
        init_view();
        // Sends what 6 and what 8 below. They hit the same endpoint and differ only in the type
        // parameter and what code, so their answers land in separate fields.
        initData_webUrl_kd();
        initData_webUrl_kfzx();
        initData_recommendFriend();
        initRecyclerView();
        // Sends what 4 without auth-free fallback; the page data it returns fills the badges and
        // the partner banner.
        initData_user_wjy();
        return view;
    }

    private void initRecyclerView() {
    }

    /**
     * One listener serves every request. The what code given to CallServer when queuing picks the
     * switch case, so a new request needs both a unique code and a case here.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Dismissal runs before any status check, so even a non-200 reply closes the dialog.
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // A reply with any other HTTP status is dropped without a toast and leaves every field
            // unchanged.
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD 请求不处理
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // If the body is not valid JSON, object stays null; each case then neither
                    // updates fields nor shows a message.
                    JSONObject object = null;
                    try  {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // In every case, a body code of "0" means success and "result" carries the
                    // payload; any other code shows the body's "message" as a toast. A missing key
                    // makes getString throw, and the case's own catch only prints the stack trace.
                    switch (what) {
                        case 4:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // "result" is parsed into the page-data bean. A null parse
                                    // result skips setViewData and leaves the previous counts on
                                    // screen.
                                    user_me_bean = GsonControl.getPerson(
                                            object.getString("result"),
                                            user_me_wjyUn_bean.class);
                                    if (user_me_bean != null) {
                                        setViewData(user_me_bean);
                                    }
                                } else {
                                    if (object != null) MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                if (object != null && object.getString("code").equals("0")) {//已经开户，获取用户信息
                                    String result = object.getString("result");
                                    // setUserData runs even when this parse yields null; it then
                                    // skips the view updates but still requests the page data
                                    // again.
                                    bean = GsonControl.getPerson(object.getString("result"), lianlian_ifuser_bean.class);
                                    setUserData(bean);
                                    // Only "1" marks the wallet as opened.
                                    if (bean != null) {
                                        flag = "1".equals(bean.getAlreadyOpenWalletFlag()) ? 2 : 1;
                                    }
                                } else {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // Stores the web page address string as returned; nothing
                                    // checks that it is non-empty.
                                    url_kd = object.getString("result");
                                } else {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // Same handling as case 6, but for the "客服中心" page address.
                                    url_kfzx = object.getString("result");
                                } else {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 11:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // "result" holds a JSON object whose "list" array is read with
                                    // Gson into typed beans through a TypeToken, because the
                                    // element type must survive erasure.
                                    Gson gson = new Gson();
                                    Type typeOf = new TypeToken<ArrayList<as_for_wangjieNew_bean>>() {}.getType();
                                    // optString yields an empty string when "result" is absent,
                                    // and parsing that throws a JSONException that the catch below
                                    // absorbs.
                                    JSONObject jsonObject = new JSONObject(object.optString("result"));
                                    String list_data = jsonObject.optString("list");
                                    List<as_for_wangjieNew_bean> list = gson.fromJson(list_data, typeOf);
                                    if (list != null && !list.isEmpty()) {
                                        // The loop does not stop at the first match, so the last
                                        // entry with type "2" wins. For types ["1", "2", "2"] the
                                        // third entry's name and theme list are kept.
                                        for (int i = 0; i < list.size(); i++) {
                                            String type = list.get(i).getType();
                                            if ("2".equals(type)) {
                                                recommendTitle = list.get(i).getName();
                                                recommendList_bean = list.get(i).getRecommendThemeList();
                                            }
                                        }
                                    }
                                } else {
                                    if (object != null)
                                        MyToast.show(object.getString("message"));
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
            // Failures are only logged. Fields keep their earlier values, and there is no retry.
            Log.e(TAG, "onFailed: " + exception);
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }

    };


    /**
     * 获取邀请好友的标题
     */
    private void initData_recommendFriend() {
        // Carries the same three auth headers as the member-info request and answers as what 11,
        // which supplies the invite-friends title.
        String urlApp = "https://api.courier.example/br/my/getAboutWangJiePageData";
        request = NoHttp.createStringRequest(urlApp, RequestMethod.POST);
        // Only the network is used, so an offline start leaves the title null instead of reading a
        // cached copy.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The empty-string prefix turns each stored preference value into a String header
            // value.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            // The boolean arguments are the same as for the other page-address requests; only
            // initData_user_wjy passes false for the first one.
            CallServer.getRequestInstance().add(getContext(), 11, request, httpListener, true, false);
        }
    }

    /**
     * 获取免费开店的H5地址
     */
    private void initData_webUrl_kd() {
        String urlApp = "https://api.courier.example/br/config/getH5Page";
        request = NoHttp.createStringRequest(urlApp, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // No auth headers are added here; the endpoint is selected by the form field type, "4"
            // for this page.
            request.add("type", "4");
            CallServer.getRequestInstance().add(getContext(), 6, request, httpListener, true, false);
        }
    }

    /**
     * 旺街H5的，客服中心
     */
    private void initData_webUrl_kfzx() {
        String urlApp = "https://api.courier.example/br/config/getH5Page";
        request = NoHttp.createStringRequest(urlApp, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "7");
            // Answers as what 8, so the listener stores the result in url_kfzx rather than url_kd.
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }
    }

    private void init_view() {
        // Decides the role layout first, so that the refresh setup and later badge drawing follow
        // the stored role.
        setLayoutView();
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true));
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);//刷新头的主题色
        // Only the refresh callback does work; onLoadMore below just logs.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: ");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i(TAG, "onRefresh: ");
                // An empty ACCOUNTID means logged out. Then no request is sent, and only the name
                // prompt and the placeholder avatar are reset.
                String accountId = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId)) {
                    tvFgMyName.setText("请登录，全民旺街邮啦");
                    tvFgMyName.setEnabled(true);
                    String s = SharedPreferencesUtil.get(getContext(), "ROLETYPE", "");
                    String loginId = SharedPreferencesUtil.get(context, "loginId", "");

                    if (StringUtil.isEmpty(loginId)) {
                        // Placeholder choice: role "1" with no loginId gives boos_hotel_no, role
                        // "1" with a loginId gives boos_hotel, and any other role gives the
                        // car_hotel variants the same way.
                        ivHeader.setImageResource("1".equals(s) ? R.mipmap.boos_hotel_no : R.mipmap.car_hotel_no);
                    } else {
                        ivHeader.setImageResource("1".equals(s) ? R.mipmap.boos_hotel : R.mipmap.car_hotel);
                    }

                } else {
                    // When logged in, refreshing requests member info (what 5), and its success
                    // handler then requests the page data (what 4) as well.
                    initData_kaihu_new();
                }
                // Closes the refresh header after a fixed 1000 ms delay, whether or not the
                // request has answered.
                smartRefreshLayout.finishRefresh(1000);
            }
        });
    }

    private void setLayoutView() {
        // Reads the role again from preferences each time. Any value other than "1", including the
        // empty default, selects the courier layout.
        roleType = SharedPreferencesUtil.get(getContext(), "ROLETYPE", "");
        if ("1".equals(roleType)) {
            llLayoutBoos.setVisibility(View.VISIBLE);
            llLayoutMeChauffeur.setVisibility(View.GONE);
        } else {
            llLayoutMeChauffeur.setVisibility(View.VISIBLE);
            llLayoutBoos.setVisibility(View.GONE);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("616161", "onResume: 是ACCOUNTID");
        // Runs on every return to this tab, so a login or logout done in another screen shows up
        // here without a manual refresh.
        String accountId = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
        if (DataUtil.isEmpty(accountId)) {
            tvFgMyName.setText("请登录，全民旺街邮啦");
            tvFgMyName.setEnabled(true);
            String s = SharedPreferencesUtil.get(getContext(), "ROLETYPE", "");
            String loginId = SharedPreferencesUtil.get(context, "loginId", "");

            if (StringUtil.isEmpty(loginId)) {
                ivHeader.setImageResource("1".equals(s) ? R.mipmap.boos_hotel_no : R.mipmap.car_hotel_no);
            } else {
                ivHeader.setImageResource("1".equals(s) ? R.mipmap.boos_hotel : R.mipmap.car_hotel);
            }

            // Unlike the refresh callback's logged-out branch, this one also hides the gender icon
            // and all seven count badges, so a logged-out user sees no stale numbers.
            sex.setVisibility(View.GONE);
            FJ_PayGoods_num.setVisibility(View.GONE);
            FJ_IssueGoods_num.setVisibility(View.GONE);
            FJ_OrderGoods_num.setVisibility(View.GONE);
            FJ_CollectGoods_num.setVisibility(View.GONE);
            FJ_DeliveryGoods_num.setVisibility(View.GONE);
            JD_CollectGoodsMum.setVisibility(View.GONE);
            JD_DeliveryGoods_num.setVisibility(View.GONE);
        } else {
            // The member-info request here is what fills bean and flag, so the wallet and avatar
            // clicks work only after at least one resume while logged in.
            initData_kaihu_new();
        }
        Log.i(TAG, "onResume: 我的");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView. Unregistering in onDestroy rather than
        // onDestroyView keeps Event calls arriving while the view is detached but the fragment
        // still exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RoleTypeEvent roleTypeEvent) {
        // EventBus delivers this on the main thread, so the views can be touched directly.
        // setLayoutView then assigns roleType again from the ROLETYPE preference, so the layout
        // and later badge drawing follow the stored value.
        roleType = roleTypeEvent.getRoleType();
        setLayoutView();
    }

    /**
     * 随机生成不超过6位的数字串
     */
    public  String random() {
//这是一个用来返回值的字符串
        Object c = null;
//用来生产随机数的类
        Random rand = new Random();
        for (int i
                = 0; i < 1; i++) {
            // nextInt(1000000) gives 0 to 999999, and String.valueOf writes it without leading
            // zeros, so the result has 1 to 6 digits; for example, 42 gives "42". The loop body
            // runs once.
            c = String.valueOf(rand.nextInt(1000000));
        }//将数字转化为字符串
        return c.toString();
    }

    /**
     * 获取会员信息
     */
    private void initData_kaihu_new() {
        // Member info endpoint, answered as what 5. Its success both draws the user header and
        // decides the wallet flag.
        String urlApp = "https://api.courier.example/br/member/getMemberInfo";

        request = NoHttp.createStringRequest(urlApp, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Token and loginId come from preferences on every call, so a new login is used
            // without rebuilding the fragment.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
        }

    }

    /**
     * 打开旺街我邮的个人界面接口
     */
    private void initData_user_wjy() {
        // Page data endpoint, answered as what 4. It is sent once from onCreateView and again
        // after each member-info success.
        String urlApp = "https://api.courier.example/br/my/getData";
        request = NoHttp.createStringRequest(urlApp, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            // Unlike the other requests, this one passes false as the first boolean to CallServer.
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, false, false);
        }
    }

    private void setViewData(user_me_wjyUn_bean user_me_bean) {
        // Only the exact string "1" counts as partner; null or any other value gets the apply
        // banner and "未开通".
        boolean partnerFlag = "1".equals(user_me_bean.getPartnerFlag());
        // Corner radius is 8 dp converted to pixels for this screen; setExceptCorner picks which
        // corners keep square edges.
        CornerTransform transform = new CornerTransform(getContext(), dip2px(getContext(), 8));
        transform.setExceptCorner(true, true, false, false);
        // Memory and disk caching are both off, so each call reloads the banner from its URL and a
        // changed image shows at once.
        Glide.with(getContext()).load(partnerFlag ? user_me_bean.getPartnerInImage() : user_me_bean.getPartnerApplyImage()).
                asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                transform(transform).into(unpartnerImage);//按是否是合伙人加载图片
        this.tvPartner.setText(partnerFlag ? "我的业绩" : "未开通");

        // Reads the field roleType, not the preference, so the badges follow the role set by the
        // last setLayoutView or Event call.
        if ("1".equals(roleType)) {
            // The test is a string compare with "0". Any other value, including null or an empty
            // string, keeps the badge visible with that text.
            if (!"0".equals(user_me_bean.getSenderNumberWaitPay())) {
                FJ_PayGoods_num.setText(user_me_bean.getSenderNumberWaitPay());
                FJ_PayGoods_num.setVisibility(View.VISIBLE);
            } else {
                FJ_PayGoods_num.setVisibility(View.GONE);
            }
            if (!"0".equals(user_me_bean.getSenderNumberWaitSend())) {
                FJ_IssueGoods_num.setText(user_me_bean.getSenderNumberWaitSend());
                FJ_IssueGoods_num.setVisibility(View.VISIBLE);
            } else {
                FJ_IssueGoods_num.setVisibility(View.GONE);
            }
            if (!"0".equals(user_me_bean.getSenderNumberWaitReceive())) {
                FJ_OrderGoods_num.setText(user_me_bean.getSenderNumberWaitReceive());
                FJ_OrderGoods_num.setVisibility(View.VISIBLE);
            } else {
                FJ_OrderGoods_num.setVisibility(View.GONE);
            }
            if (!"0".equals(user_me_bean.getSenderNumberWaitCollect())) {
                FJ_CollectGoods_num.setText(user_me_bean.getSenderNumberWaitCollect());
                FJ_CollectGoods_num.setVisibility(View.VISIBLE);
            } else {
                FJ_CollectGoods_num.setVisibility(View.GONE);
            }
            if (!"0".equals(user_me_bean.getSenderNumberDeliveryIn())) {
                FJ_DeliveryGoods_num.setText(user_me_bean.getSenderNumberDeliveryIn());
                FJ_DeliveryGoods_num.setVisibility(View.VISIBLE);
            } else {
                FJ_DeliveryGoods_num.setVisibility(View.GONE);
            }
        } else {

            // The courier branch draws only two badges, the pending-collect and in-delivery
            // counts.
            if (!"0".equals(user_me_bean.getCourierNumberWaitCollect())) {
                JD_CollectGoodsMum.setVisibility(View.VISIBLE);
                JD_CollectGoodsMum.setText(user_me_bean.getCourierNumberWaitCollect());
            } else {
                JD_CollectGoodsMum.setVisibility(View.GONE);
            }
            if (!"0".equals(user_me_bean.getCourierNumberDeliveryIn())) {
                JD_DeliveryGoods_num.setVisibility(View.VISIBLE);
                JD_DeliveryGoods_num.setText(user_me_bean.getCourierNumberDeliveryIn());
            } else {
                JD_DeliveryGoods_num.setVisibility(View.GONE);
            }
        }

    }

    public static int dip2px(Context context, float dpValue) {
        // density is the display's pixels per dp, for example 1.5 on a 240 dpi screen.
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values. For example, 5 dp at
        // density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 赋值
     *
     * @param user_me_bean
     */
    private void setUserData(lianlian_ifuser_bean user_me_bean) {
        // With null input the view updates below are skipped, but the page data is still requested
        // again at the end of the method.
        if (user_me_bean != null) {
            tvFgMyName.setText(user_me_bean.getNickName());
            // Disabled while logged in. onResume and the refresh callback enable it again when
            // ACCOUNTID is empty.
            tvFgMyName.setEnabled(false);
            String s = SharedPreferencesUtil.get(getContext(), "ROLETYPE", "");
            String loginId = SharedPreferencesUtil.get(context, "loginId", "");
            // A remote avatar is circle-cropped and cached at every size; if loading fails, the
            // boos_hotel_no image shows whatever the role.
            if (!DataUtil.isEmpty(user_me_bean.getImage())) {
                Glide.with(getContext())
                        .load(user_me_bean.getImage())
                        .error(R.mipmap.boos_hotel_no)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(ivHeader);
            } else {
                // With no image URL the avatar uses the same four-way placeholder choice as the
                // logged-out branches.
                if (StringUtil.isEmpty(loginId)) {
                    ivHeader.setImageResource("1".equals(s) ? R.mipmap.boos_hotel_no : R.mipmap.car_hotel_no);
                } else {
                    ivHeader.setImageResource("1".equals(s) ? R.mipmap.boos_hotel : R.mipmap.car_hotel);
                }
            }
            // Only "0" shows the wj2nv icon. Any other value, including null, shows wj2nan, and
            // the icon becomes visible in both cases.
            if ("0".equals(user_me_bean.getSex())) {
                sex.setImageResource(R.mipmap.wj2nv);
                sex.setVisibility(View.VISIBLE);
            } else {
                sex.setImageResource(R.mipmap.wj2nan);
                sex.setVisibility(View.VISIBLE);
            }

        }
        // 刷新个人页数据
        initData_user_wjy();
    }


    /**
     * ButterKnife attaches this method to the listed view ids at bind time, and the switch tells
     * taps apart by the view's id. To handle a new view, add its id to the annotation as well as a
     * case.
     */
    @Override
    @OnClick({2131299150, 2131299027, 2131298354, 2131296938, 2131296391, 2131298106, 2131296401, 2131297679,
            2131297898, 2131299010, 2131296342, 2131296344, 2131296340, 2131296346, 2131296348, 2131296347, 2131296341,
            2131298987, 2131296324, 2131296319, 2131296322, 2131296315, 2131296317, 2131296314, 2131296321})
    public void onClick(View view) {
        // Shared by the branches that only set one extra before starting an activity.
        Intent intent = null;
        // Most branches first check ACCOUNTID. If it is empty they start loginActivity with a
        // scene-transition bundle and return, so nothing after the check runs.
        switch (view.getId()) {
            case R.id.Jd_ZRGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                // Courier order lists take type_indent "1" to "7": JD_CollectGoods 1,
                // JD_DeliveryGoods 2, JD_AccomplishGoods 3, JD_LoseGoods 4, Jd_ZRGoods 5,
                // JD_ZCGoods 6, JD_CDGoods 7.
                intent.putExtra("type_indent", "5");
                startActivity(intent);
                break;
            case R.id.OrderRevenue:/*已登录跳转到收益界面*/
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), earningsActivity.class));
                break;
            case R.id.JD_LoseGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                intent.putExtra("type_indent", "4");
                startActivity(intent);
                break;
            case R.id.JD_AccomplishGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                intent.putExtra("type_indent", "3");
                startActivity(intent);
                break;
            case R.id.JD_ZCGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                intent.putExtra("type_indent", "6");
                startActivity(intent);
                break;
            case R.id.JD_CDGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                intent.putExtra("type_indent", "7");
                startActivity(intent);
                break;
            case R.id.FJ_PayGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                // Sender order lists take type_indent "0" to "7": wjy_addresser_relative 0, then
                // Pay 1, Issue 2, Order 3, Collect 4, Delivery 5, Accomplish 6, Lose 7.
                intent.putExtra("type_indent", "1");
                startActivity(intent);
                // After opening the list, the key "my-d2" and the tab label are passed to
                // OperatingRecord; each sender tab sends its own label.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "待付款");
                break;
            case R.id.FJ_IssueGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "2");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "待发布");
                break;
            case R.id.FJ_OrderGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "3");
                startActivity(intent);

                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "待接单");
                break;
            case R.id.FJ_AccomplishGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "6");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "已完成");
                break;
            case R.id.FJ_CollectGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "4");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "待揽件");
                break;
            case R.id.FJ_DeliveryGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "5");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "配送中");
                break;
            case R.id.FJ_LoseGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "7");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d2", "已失效");
                break;
            case R.id.JD_CollectGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                intent.putExtra("type_indent", "1");
                startActivity(intent);
                break;
            case R.id.JD_DeliveryGoods:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                intent.putExtra("type_indent", "2");
                startActivity(intent);
                break;
            case R.id.zhuce:
                String accountId2 = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId2)) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                // Logged in but with no member info or no avatar URL, the tap does nothing.
                if (bean == null || DataUtil.isEmpty(bean.getImage()))
                    return;
                Intent intent2 = new Intent(getContext(), photoview_Activity.class);
                intent2.putExtra("url", bean.getImage());
                startActivity(intent2);
                break;
            case R.id.denglu:
                String accountId = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId)) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                // denglu is disabled by setUserData once member info arrives, so this branch is
                // reached only while the view is still enabled.
                startActivity(new Intent(getActivity(), me_shezhi_Activity.class));
                break;
            case R.id.wjy_addresser_relative:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "0");
                startActivity(intent);
                break;
            case R.id.wjy_courier_relative:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    startActivity(new Intent(context, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                intent = new Intent(context, courier_TabTwoActivity.class);
                // No type_indent extra is set here, unlike the numbered courier tabs.
                startActivity(intent);
                break;
            case R.id.wodeshoucang:
                String accountId8 = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId8)) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), collect_Activity.class));
                break;
            case R.id.wodebaozhengjin:
                String accountId6 = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId6)) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), MyPledgeActivity.class));
                break;
            case R.id.wodelingqian:
            case R.id.yinhangka:
                String accountId7 = "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountId7)) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                // Reads the flag set by the last member-info response. The wallet and bank-card
                // entries share this whole branch and behave the same way.
                switch (flag) {
                    case 1:
                        // The dialog asks whether to open the wallet. Cancel only closes it;
                        // confirm closes it and opens the opening screen.
                        final wjy_state_dialog dialog = new wjy_state_dialog(getContext()).builder("0.85");
                        dialog.setTitle("提示");
                        dialog.setContext("尚未开通旺街钱包");
                        dialog.setContext2("是否前往开通？");
                        dialog.setCancelable(true);
                        dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent openIntent = new Intent(getContext(), add_user_Activity.class);
                                        // face_if is passed as "no" to the account-opening screen.
                                        openIntent.putExtra("face_if", "no");
                                        startActivity(openIntent);
                                    }
                                });
                        dialog.show();
                        break;
                    case 2:
                        // An opened wallet goes straight to the bank-card screen.
                        Intent bankIntent = new Intent(getContext(), bank_ui_Activity.class);
                        startActivity(bankIntent);
                        break;
                    case 3:
                        // Shows a notice to contact support; both its buttons only close the
                        // dialog, and the negative button's text is empty.
                        final wjy_state_dialog dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                        dialog2.setTitle("提示");
                        dialog2.setContext("暂时无法开通旺街钱包，请联系客服");
                        dialog2.setCancelable(true);
                        dialog2.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog2.dismiss();
                                    }
                                });
                        dialog2.show();
                        break;
                    case 4:
                        Intent intent3 = new Intent(getContext(), bank_ui_Activity.class);
                        startActivity(intent3);
                        break;
                }
                break;
            case R.id.shezhi:
                // Settings open without a login check, and "my-d1" is passed to OperatingRecord
                // with no label.
                startActivity(new Intent(getContext(), me_shezhi_Activity.class));
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d1");
                break;
            case R.id.PassWord_Manage:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), PassWord_ManageActivity.class));
                break;
            case R.id.ll_partner:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                // Needs page data from what 4. Without it the tap does nothing, even when logged
                // in.
                if (user_me_bean == null) return;
                if ("1".equals(this.user_me_bean.getPartnerFlag())) {// 合伙人
                    startActivity(new Intent(getContext(), WjPartnerActivity.class));
                } else {// 旺街合伙人主题活动页
                    startActivity(new Intent(getContext(), ApplyPartnerActivity.class));
                }
                // "my-d4" is passed whichever partner screen opened.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d4");
                break;
            case R.id.shouhuodizhi:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), address_liebiao_Activity.class));
                break;
            case R.id.kefuzhongxin:
                intent = new Intent(getContext(), courierRuleActivity.class);
                // No login check. The page address may still be null if response 8 has not
                // succeeded, and it is passed as is.
                intent.putExtra("post", url_kfzx);
                intent.putExtra("name", "客服中心");
                startActivity(intent);
                break;
            case R.id.woyaohezuo:
                intent = new Intent(getContext(), courierRuleActivity.class);
                // Passes url_kd from response 6, null until that succeeds.
                intent.putExtra("post", url_kd);
                intent.putExtra("name", "免费开店");
                startActivity(intent);
                break;
            case R.id.recycler_view_melingqian:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), melingqianActivity.class));
                // "my-d3" is passed after the wallet-detail screen is started.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d3");
                break;
            //【我的-邀请好友】
            case R.id.RecommendFeriend_Relative:
                intent = new Intent(getContext(), RecommendFriend_Activity.class);
                // No login check. The title is null until response 11 has supplied a type "2"
                // entry.
                intent.putExtra("recommendTitle", recommendTitle);
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-d5");
                break;

        }
    }

}
