/*
 * Shows the details of the user's referrer: an avatar, a name, and a list of fields whose display
 * depends on each item's type. initViewBase wires the back arrow and posts to getReferrerDetail
 * with what code 0. The listener maps the result into CustomerSuper_bean, fills the header from
 * it, builds the RecyclerView adapter and may show a gift dialog. Showing that dialog also posts a
 * dialog-hidden save request with what code 1, whose reply falls into the listener's default
 * branch. The request field, the masked phone and the lookflag toggle are state shared across
 * these steps.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.RecyclerViewSpacesItemDecoration;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.CustomerSuper_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerSuperActivity extends BaseWjActivity {
    private static final String TAG = "6161";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topReturn_Image)
    ImageView topReturn_Image;
    @BindView(R.id.memberName_Text)
    TextView memberName_Text;
    @BindView(R.id.user_image)
    ImageView userImage;
    private Request<String> request;
    /**
     * Built anew each time init_recycler runs, from the list in the latest detail response.
     */
    BaseRecyclerAdapter<CustomerSuper_bean.ListBean> baseRecyclerAdapter;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        topReturn_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        request = NoHttp.createStringRequest("https://api.example/br/sender/getReferrerDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");

            // what code 0 routes the reply to the detail branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_super;
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Non-200 responses and HEAD replies are ignored after being logged.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only what code 0 is handled; the what 1 reply from initData_noset lands in default
            // and is dropped.
            switch (what) {
                case 0:
                    try {
                        if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                            // The "result" string is mapped to CustomerSuper_bean; a null mapping
                            // leaves the screen unfilled.
                            CustomerSuper_bean customerSuper_bean = GsonControl.getPerson(jsonObject.getString("result"), CustomerSuper_bean.class);
                            if (customerSuper_bean != null) {
                                // The avatar falls back to R.mipmap.initial_head on a load error,
                                // is cached on disk in every form, and is cropped to a circle.
                                Glide.with(CustomerSuperActivity.this).load(customerSuper_bean.getImage())
                                        .error(R.mipmap.initial_head)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .fitCenter()
                                        .bitmapTransform(new CropCircleTransformation(CustomerSuperActivity.this))
                                        .into(userImage);
                                //设置推荐人姓名
                                memberName_Text.setText(customerSuper_bean.getReferrerName());
                                //初始化列表


                                init_recycler(customerSuper_bean);

                                //初始化弹出dialog

                                showHintDialog(customerSuper_bean.getDialogContent());

                            }
                        } else if (jsonObject != null) {
                            // A code other than "0" shows the server's message; if the body did
                            // not parse, nothing is shown.
                            MyToast.show(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the screen stays empty with no message to the user.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    private void showHintDialog(CustomerSuper_bean.ContentBean contentBean) {
        // No dialog appears when the content is absent or hiddenFlag is 1; any other flag value
        // shows it.
        if (contentBean == null) {
            return;
        }
        if (1 == contentBean.getHiddenFlag()) {
            return;
        }
        final wjy_state_dialog confirmDelivery = new wjy_state_dialog(this).builder("0.85");
        confirmDelivery.setTitle("新人礼包");
        confirmDelivery.setContext(contentBean.getContent());
        confirmDelivery.setCancelable(true);
        // The negative button gets an empty label and a listener that does nothing, so only the
        // positive button or cancelling closes the dialog.
        confirmDelivery.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        confirmDelivery.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelivery.dismiss();
            }
        });
        // initData_noset follows show() directly, so the hide request goes out as soon as the
        // dialog appears, whether or not the user confirms.
        confirmDelivery.show();

        //弹窗显示后通知服务端不再显示
        initData_noset();
    }

    /**
     * lookflag and phone are single fields shared by every row the adapter binds: phone holds the
     * masked value from the most recently bound type-3 row, and lookflag is one show/hide state
     * for all rows.
     */
    int lookflag = 0;
    String phone = "";

    private void init_recycler(CustomerSuper_bean user_me_bean) {
        // Renders each ListBean from getList() with text_image_layout. Every type hides
        // memberImage, types 2 and 4 show the value as text, type 3 shows a masked value with a
        // show/hide toggle, and other types hide the look control.
        baseRecyclerAdapter = new BaseRecyclerAdapter<CustomerSuper_bean.ListBean>(CustomerSuperActivity.this, user_me_bean.getList(), R.layout.text_image_layout) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final CustomerSuper_bean.ListBean item, final int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setText(R.id.firstFieldNameText, DataUtil.isNull(item.getFirstFieldName() + ""));
                if (2 == item.getType()) {
                    //2不显示头像
                    holder.getView(R.id.memberImage).setVisibility(View.GONE);
                    holder.setText(R.id.value, DataUtil.isNull(item.getValue()) + "");
                    holder.getView(R.id.value).setVisibility(View.VISIBLE);

                } else if (3 == item.getType()) {
                    //3不显示头像，显示隐藏
                    holder.getView(R.id.memberImage).setVisibility(View.GONE);
                    holder.getView(R.id.look).setVisibility(View.VISIBLE);
                    if (!DataUtil.isEmpty(item.getValue())) {
                        //设置部分字符串可见，格式为前三位+4个*+第八位起的所有
                        phone = DataUtil.isNull(item.getValue().substring(0, 3)) + "****" + DataUtil.isNull(item.getValue().substring(7, item.getValue().length()));
                    }
                    // An empty value skips the masking, so phone keeps whatever it last held
                    // (initially "").
                    holder.setText(R.id.value, phone);
                    holder.getView(R.id.value).setVisibility(View.VISIBLE);
                    //显示/隐藏
                    holder.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Case 0 reveals the full value and relabels the control to 隐藏; case 1
                            // restores the masked phone and relabels it to 显示.
                            switch (lookflag) {
                                case 0:
                                    holder.setText(R.id.look, "隐藏");
                                    holder.setText(R.id.value, item.getValue());
                                    lookflag = 1;
                                    break;
                                case 1:
                                    holder.setText(R.id.look, "显示");
                                    holder.setText(R.id.value, phone);
                                    lookflag = 0;
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else if (4 == item.getType()) {
                    //4不显示头像，显示为item.getValue()
                    holder.getView(R.id.memberImage).setVisibility(View.GONE);
                    holder.setText(R.id.value, DataUtil.isNull(item.getValue()) + "");
                    holder.getView(R.id.value).setVisibility(View.VISIBLE);

                } else {
                    //其他类型不显示查看和头像
                    holder.getView(R.id.look).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.memberImage).setVisibility(View.GONE);
                }
            }
        };

        HashMap<String, Integer> spaceParam = new HashMap<>();
        spaceParam.put("bottom_decoration", 10);
        // Adds the bottom_decoration spacing of 10 only if no decoration exists yet, so running
        // init_recycler again does not stack spacing.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceParam));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CustomerSuperActivity.this, LinearLayoutManager.VERTICAL, false));
        //设置Adapter
        mRecyclerView.setAdapter(baseRecyclerAdapter);
    }

    //通知服务端该弹窗不再显示
    private void initData_noset() {
        // Overwrites the request field that initData used.
        request = NoHttp.createStringRequest("https://api.example/br/dialogHidden/new/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        String loginId = SharedPreferencesUtil.get(CustomerSuperActivity.this, "loginId", "");
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(CustomerSuperActivity.this, "token", ""));
            request.addHeader("wjyId", loginId);
            // This request sends the raw loginId and the stored ROLETYPE as headers, and type 5 in
            // the body.
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            request.add("type", 5);

            // When no login id is stored, the stored IP_ANDROID value is sent as uniqueId instead.
            if (StringUtil.isEmpty(loginId)) {
                request.add("uniqueId", SharedPreferencesUtil.get(this, "IP_ANDROID", ""));
            } else {
                request.add("uniqueId", loginId);
            }
            // what code 1 has no case in httpListener, so its reply is only logged in onSucceed.
            CallServer.getRequestInstance().add(CustomerSuperActivity.this, 1, request, httpListener, true, false);
        }
    }
}
