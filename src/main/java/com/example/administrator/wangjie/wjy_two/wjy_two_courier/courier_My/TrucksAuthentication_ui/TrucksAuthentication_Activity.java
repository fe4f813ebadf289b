/*
 * Shows the courier's truck authentication page by fetching page data with a POST on every resume
 * and on pull-to-refresh, then filling the status text, discount panel, explanation, car image and
 * an image grid from the parsed bean. The response handler also stores two fee strings and sets
 * flag_Apply. The click handler later reads these to decide whether tapping Apply_bu shows a toast
 * or a dialog that opens the small or large sticker page. A loading dialog opened at startup is
 * closed by the first success or failure callback. Connectivity is checked only on the refresh
 * path, not on resume.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.common.adapter.ImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean.getCarAuthPageData_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.dialog.TrucksAuthentication_dialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货车认证
 */
public class TrucksAuthentication_Activity extends BaseWjActivity {
    /**
     * Log tag for the refresh listener; onFailed logs under the same literal.
     */
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;//标题
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;//状态栏透明
    @BindView(R.id.Apply_text)
    TextView Apply_text;//已有车贴
    @BindView(R.id.ApplyTiem_text)
    TextView ApplyTiem_text;//车贴有效期
    @BindView(R.id.subtractServiceFeeRate_text_title)
    TextView subtractServiceFeeRate_text_title;//优惠标题
    @BindView(R.id.subtractServiceFeeRate_text)
    TextView subtractServiceFeeRate_text;//优惠内容
    @BindView(R.id.carAuthDate_text)
    TextView carAuthDate_text;//信息详情
    @BindView(R.id.Apply_bu)
    Button Apply_bu;//+ 申请车贴
    @BindView(R.id.rv_car_img)
    RecyclerView rvCarImg;
    @BindView(R.id.iv_car_type)
    ImageView iv_car_type;
    @BindView(R.id.subtract_Linear)
    LinearLayout subtract_Linear;
    /**
     * Fee string stored from the last successful response and forwarded as an extra to the large
     * sticker page.
     */
    private String carAuthMonthAdvertisementFee;

    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//下拉刷新
    @BindView(R.id.Authentication_bu)
    Button Authentication_bu;//货车认证按钮
    private Dialog dialog;//进度条
    /**
     * Replaced on every initData call, so only the most recent request object is held here.
     */
    private Request<String> request;
    /**
     * Make fee stored from the last successful response and passed to the large sticker page under
     * the key "makeFee".
     */
    private String makeFee_Str;
    /**
     * A new adapter is created for each response, so the item click handler always reads the
     * current image list.
     */
    private ImgAdapter addImgAdapters;
    private int flag_Authentication = 0;
    /**
     * Stays 0 until a response carries CarAttachButtonAbleFlag "1". While it is 0, tapping
     * Apply_bu only shows the under-review toast, and taps made before any response arrives get
     * that toast too.
     */
    private int flag_Apply = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trucks_authentication_;
    }

    @OnClick({R.id.back, R.id.Authentication_bu, R.id.Apply_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Authentication_bu:
                Intent intent_A = new Intent(TrucksAuthentication_Activity.this, AuthenticationActivity.class);
                startActivity(intent_A);
                break;
            case R.id.Apply_bu:
                // Only the response handler writes flag_Apply, and it writes only 0 or 1, so these
                // two branches cover every value it can hold.
                if (flag_Apply == 0) {
                    MyToast.show("申请车贴审核中");
                } else if (flag_Apply == 1) {
                    // The dialog reports a choice number: 1 opens the small sticker page and 2
                    // opens the large one. The dialog is dismissed after any number, including
                    // numbers not matched below.
                    TrucksAuthentication_dialog dialog_C = new TrucksAuthentication_dialog(this).builder();
                    dialog_C.setCancelable(true);
                    dialog_C.setPositiveButton(new TrucksAuthentication_dialog.ListItemClickListener() {
                        @Override
                        public void onListItemClick(int number) {
                            switch (number) {
                                case 1://小车贴页
                                    Intent intent_s = new Intent(TrucksAuthentication_Activity.this, ApplyStickerLittle_Activity.class);
                                    startActivity(intent_s);
                                    break;
                                case 2://大车贴页
                                    Intent intent_b = new Intent(TrucksAuthentication_Activity.this, ApplySticker_Activity.class);
                                    // Both extras were stored in the same response pass that set
                                    // flag_Apply to 1, so they come from the data that enabled
                                    // this dialog. Either can still be null if the bean held none.
                                    intent_b.putExtra("makeFee",makeFee_Str);
                                    intent_b.putExtra("carAuthMonthAdvertisementFee",carAuthMonthAdvertisementFee);
                                    startActivity(intent_b);
                                    break;
                            }
                            dialog_C.dismiss();
                        }
                    });
                    dialog_C.show();
                }

                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The loading dialog is shown once here and dismissed by the first response or failed
        // request.
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        init_View();
        init_SmartRefreshLayout();
    }

    /**
     * 初始化视图
     */
    private void init_View() {
        //设置状态栏透明
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("货车认证");
    }

    /**
     * 有步长下拉刷新
     */
    private void init_SmartRefreshLayout() {
        //刷新控件颜色
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, R.color.green_wj);
        //刷新加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: ");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.i(TAG, "onRefresh: ");
                // Only this refresh path checks connectivity; onResume calls initData without a
                // check.
                if (isNetworkAvailable(TrucksAuthentication_Activity.this)) {
                    initData();
                    // The refresh indicator closes after a fixed 1000 ms delay, whenever the
                    // response actually arrives.
                    smartRefreshLayout.finishRefresh(1000);
                } else {
                    MyToast.show("请检查网络");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, for example after
        // AuthenticationActivity or a sticker page finishes. The button states and flag_Apply then
        // follow the server's latest answer.
        initData();
    }

    /**
     * 查询车贴数据
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://server.example/br/carAuth/getCarAuthPageData"
                , RequestMethod.POST);
        // ONLY_REQUEST_NETWORK bypasses NoHttp's cache, so every call reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Token and login id are read from SharedPreferences on each call, and the "" + prefix
            // turns whatever is returned into a header string.
            request.addHeader("Authorization", "" + (SharedPreferencesUtil.get(this, "token", "")));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // The what value 0 comes back to onSucceed and is matched by case 0 there.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            // The dialog is dismissed before the status check, so a non-200 response also closes
            // it.
            if (dialog != null) dialog.dismiss();
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not valid JSON leaves jsonObject null; both branches
                        // below then skip, and the views stay unchanged with no toast.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0://查询车贴数据
                            try {
                                // getString throws JSONException when "code" is absent; the catch
                                // below only logs it, leaving the views as they were.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // The "result" object is mapped onto the bean, and a null bean
                                    // leaves every view untouched.
                                    getCarAuthPageData_bean bean = GsonControl.getPerson(jsonObject.getString("result"), getCarAuthPageData_bean.class);
                                    if (bean != null) {
                                        // Status "2" shows the car type with the status text in
                                        // parentheses, for example carType "X" and status "Y" give
                                        // "X(Y)", in orange with the end date, and reveals the
                                        // grid. Any other status, null included, shows only the
                                        // status text in red and hides the grid.
                                        if ("2".equals(bean.getAuthStatus())) {
                                            Apply_text.setText(bean.getCarType() + "(" + bean.getAuthStatusStr() + ")");
                                            Apply_text.setTextColor(getResources().getColor(R.color.orange_wj));
                                            ApplyTiem_text.setText("有效期：" + bean.getAuthEndTime());
                                            rvCarImg.setVisibility(View.VISIBLE);
                                        } else {
                                            Apply_text.setText(bean.getAuthStatusStr());
                                            Apply_text.setTextColor(getResources().getColor(R.color.red_men3));
                                            ApplyTiem_text.setText("");
                                            rvCarImg.setVisibility(View.GONE);
                                        }
                                        // Only the exact string "0" hides the discount panel; a
                                        // null rate or "0.0" still shows it.
                                        if ("0".equals(bean.getSubtractServiceFeeRate())) {
                                            subtract_Linear.setVisibility(View.GONE);
                                        } else {
                                            subtractServiceFeeRate_text_title.setText(bean.getDiscountTitle());
                                            subtractServiceFeeRate_text.setText(bean.getDiscountContent());
                                            subtract_Linear.setVisibility(View.VISIBLE);
                                        }
                                        // AuthButtonAbleFlag "1" enables and selects the button.
                                        // Any other value, null included, disables it and switches
                                        // to the submitted-awaiting-review text.
                                        if ("1".equals(bean.getAuthButtonAbleFlag())) {
                                            Authentication_bu.setSelected(true);
                                            Authentication_bu.setEnabled(true);
                                            Authentication_bu.setText("货车认证");
                                            flag_Authentication = 1;
                                        } else {
                                            flag_Authentication = 0;
                                            Authentication_bu.setText("认证已提交，等待审核");
                                            Authentication_bu.setEnabled(false);
                                            Authentication_bu.setSelected(false);
                                        }
                                        carAuthDate_text.setText("说明：\n" + bean.getExplainContent());
                                        // The grid is rebuilt on every response, even when the
                                        // status branch above has hidden it.
                                        initRecyclerView(bean.getCarImageList());
                                        Glide.with(TrucksAuthentication_Activity.this).load(bean.getCarImage()).into(iv_car_type);
                                        makeFee_Str =bean.getMakeFee();
                                        carAuthMonthAdvertisementFee = bean.getCarAuthMonthAdvertisementFee();
                                       // Only the exact string "1" lets Apply_bu open the sticker
                                       // dialog; every other value returns it to the toast path.
                                       if ("1".equals(bean.getCarAttachButtonAbleFlag())){
                                           flag_Apply = 1;
                                       }else {
                                           flag_Apply = 0;
                                       }
                                    }
                                } else if (jsonObject != null) {
                                    // A code other than "0" shows the server's "message" text. If
                                    // that key is missing, getString throws and the catch only
                                    // logs it.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                MyToast.show("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are logged and the loading dialog is closed; HttpResponseListener shows the toast.
            Log.e("6161", "onFailed: " + exception);
            // Closing the dialog here as well means a failed first request does not leave the
            // spinner up.
            if (dialog != null) dialog.dismiss();
        }
    };

    /**
     * 图片
     */
    private void initRecyclerView(List<String> objects) {
        // Three-column vertical grid over the image URL list from the response.
        addImgAdapters = new ImgAdapter(this, R.layout.item_add_img, objects);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvCarImg.setLayoutManager(layoutManager);
        rvCarImg.setAdapter(addImgAdapters);
        addImgAdapters.setOnItemClickListener(new ImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The URL is read from the adapter at click time. Empty entries open nothing, and
                // non-empty ones are sent to photoview_Activity under the key "url".
                if (!StringUtil.isEmpty(addImgAdapters.getDatas().get(position))) {
                    Intent intent = new Intent(TrucksAuthentication_Activity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapters.getDatas().get(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public boolean isNetworkAvailable(Activity context) {
        // The application context is used for the system service lookup instead of the activity.
        Context context1 = context.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context1
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    // Each network's state and type name are printed to standard output before it
                    // is checked.
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Reached when the array is null or empty, or when no network reports CONNECTED.
        return false;
    }
}
