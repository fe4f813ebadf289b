/*
 * Lets the signed-in user submit either an introducer's mobile number or a referrer code or phone,
 * after a confirmation dialog. The launching intent's "type" extra fixes the mode in isIntroducer.
 * Referrer mode also fetches config data to fill the banner, while introducer mode hides the
 * banner and skips that call. Every request carries the stored token and login id as headers and
 * goes through CallServer with a what code (0 set referrer, 1 config, 3 add introducer), and the
 * shared httpListener switches on that code. A successful submit opens the next screen and
 * finishes this one.
 */
package com.example.administrator.wangjie.wjy_two.referrer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.GlideImageLoader;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.RoundTransform;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.LinkPartnerCommissionDetailActivity;
import com.example.administrator.wangjie.partner.bean.wjyConfigBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.CustomerSuperActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.data.StateCheckDialog;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SetReferrerActivity extends BaseWjActivity {

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.edt_phone_code)
    EditText edtPhoneCode;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Holds the most recently built request; initData_getConfigData and getValidationCode each
     * overwrite it, so it refers only to the last request created.
     */
    private Request<String> request;

    /**
     * Set once in initViewBase; it selects the hint, the title and whether config is loaded, and
     * later the endpoint, parameter name and what code that getValidationCode uses.
     */
    private boolean isIntroducer;// 是否之是介绍人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_referrer_set;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // 如果是介绍人，不走接口
        String showType = getIntent().getStringExtra("type");
        // TextUtils.equals treats a missing extra (null) as not equal, so an intent without "type"
        // opens in referrer mode.
        isIntroducer = TextUtils.equals("introducer", showType);
        if (isIntroducer) {
            edtPhoneCode.setHint("请输入介绍人手机号");
            wjy_bar_title.setText("设置介绍人");
            banner.setVisibility(View.GONE);
        } else {
            wjy_bar_title.setText("设置推荐人");
            edtPhoneCode.setHint("请输入“推荐码”或推荐人手机号");
            initData_getConfigData();
        }
        // The hint dialog is shown in both modes, after the mode-specific setup.
        showHintDialog();
    }


    /**
     * The two ids are the back arrow, which just finishes, and the submit text, which checks the
     * input and then asks for confirmation.
     */
    @OnClick({R.id.back, R.id.tv_register_denglu_un})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_register_denglu_un:
                String phoneCode = edtPhoneCode.getText().toString();
                // Only empty input is rejected here; the format of the number or code is left to
                // the server.
                if (StringUtil.isEmpty(phoneCode)) {
                    MyToast.show("输入有误");
                    return;
                }
                showDialogData(phoneCode);
                break;
        }
    }

    /**
     * Kept so onDestroy can detach the dialog that showHintDialog created.
     */
    private StateCheckDialog stateCheckDialog;

    private void showHintDialog() {
        int roleType = 5;
        stateCheckDialog = StateCheckDialog.initShowDialog(this, roleType).getInitData();
    }

    /**
     * Nothing is sent until the user taps the positive button, which passes the input s on to
     * getValidationCode; the negative button only dismisses.
     */
    private void showDialogData(final String s) {
        final wjy_state_dialog confirmSubmit = new wjy_state_dialog(this).builder("0.85");
        confirmSubmit.setTitle("提示");
        confirmSubmit.setContext("确定要提交吗？");
        confirmSubmit.setCancelable(true);
        confirmSubmit.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubmit.dismiss();
            }
        });
        confirmSubmit.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getValidationCode(s);
            }
        });
        confirmSubmit.show();
    }

    private void initData_getConfigData() {
        // Queued with what code 1, so its reply reaches the config branch of httpListener, which
        // reads the result into the banner.
        request = NoHttp.createStringRequest("https://api.example/br/config/getConfigData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            // The empty-string prefix turns the stored preference value into a String for the
            // header.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");

            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    /**
     * Introducer mode posts mobile=s with what code 3, and referrer mode posts referralCode=s with
     * what code 0; the what code decides which branch of httpListener handles the reply.
     */
    public void getValidationCode(String s) {
        if (isIntroducer) {
            request = NoHttp.createStringRequest("https://api.example/br/partner/addIntroducer", RequestMethod.POST);
        } else {
            request = NoHttp.createStringRequest("https://api.example/br/sender/setReferrer", RequestMethod.POST);
        }
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            if (isIntroducer) {
                request.add("mobile", s);
                CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
            } else {
                request.add("referralCode", s);
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Responses whose status is not 200, or that answer a HEAD request, are dropped
            // without any message.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            // If the body is not JSON, jsonObject stays null and no case shows a message.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // what is the code given when the request was queued: 0 set referrer, 1 config, 3 add
            // introducer.
            switch (what) {
                case 0://
                    try {
                        // A "code" of "0" means success; any other code shows the server's
                        // "message" as a toast. A missing key makes getString throw, and the empty
                        // catch swallows it.
                        if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                            // On success the user goes to CustomerSuperActivity and this screen is
                            // finished, so Back does not return to it.
                            Intent intent = new Intent(SetReferrerActivity.this, CustomerSuperActivity.class);
                            startActivity(intent);
                            SetReferrerActivity.this.finish();
                        } else {
                            MyToast.show(jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1://
                    try {

                        if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                            //解析


                            wjyConfigBean configBean = GsonControl.getPerson(jsonObject.getString("result"), wjyConfigBean.class);
                            if (configBean != null) {
                                setBanner(configBean.getSetReferrerImageList());
                            }
                        } else if (jsonObject != null) {
                            MyToast.show(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3://
                    try {

                        if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                            Intent intent = new Intent(SetReferrerActivity.this, LinkPartnerCommissionDetailActivity.class);
                            // The server's "result" goes on as the "id" extra, together with type
                            // "3", to LinkPartnerCommissionDetailActivity.
                            String resultId =  jsonObject.getString("result");
                            intent.putExtra("id", resultId);
                            intent.putExtra("type", "3");
                            startActivity(intent);
                            SetReferrerActivity.this.finish();
                        } else {
                            MyToast.show(jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }

        // Network failures are ignored, so the user gets no message for them.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    //设置banner
    private void setBanner(List<String> banner_url) {
        // A null list leaves the banner as laid out; an empty list still goes through setup.
        if (banner_url == null) {
            return;
        }
        // Any exception while configuring the banner is swallowed, and the banner keeps its
        // earlier state.
        try {
            //设置图片加载器
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            banner.setImageLoader(new GlideImageLoader());

            //设置图片集合
            banner.setImages(banner_url);
            // This Picasso loader is set after the Glide one above and replaces it before start()
            // runs.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each image is loaded from the string form of its path, sized to fit the
                    // view, center-cropped and passed through RoundTransform(4).
                    Picasso.with(context).load(String.valueOf(path)).noFade().fit().centerCrop().transform(new RoundTransform(4)).into(imageView);
                }
            });

            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Accordion);
            // With auto-play off, pages change only when the user swipes.
            banner.isAutoPlay(false);

            //banner设置方法全部调用完毕时最后调用
            banner.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where showHintDialog never ran.
        if (stateCheckDialog != null)
            stateCheckDialog.detachStateCheckDialog();
    }
}
