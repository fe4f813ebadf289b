/*
 * Shows a confirmation dialog whose header image, preference key and server parameter all depend
 * on an integer type, and whose title and text come from a bean. The constructor only stores its
 * inputs and reads the screen, so builder must run first: it inflates and binds the layout,
 * creates the MyDialog, sizes it and fills it. A check image switches the iftype flag between "1"
 * and "2". When OK is pressed with the box checked, types other than 5 save a local "ok" flag and
 * types equal to 5 post to the server. The dialog closes locally at once or only after the server
 * replies with code "0". show(), setCancelable() and dismiss() all use the dialog field that
 * builder sets.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.WjyStateCheckDialogBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class wjy_stateCheck_dialog {
    private static final String TAG = "6161";
    private Display display;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    @BindView(R.id.context2)
    TextView context2;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.titleImage)
    ImageView titleImage;
    @BindView(R.id.check_text)
    TextView check_text;
    @BindView(R.id.cancel)
    TextView cancel_text;
    @BindView(R.id.ok)
    TextView ok_text;
    @BindView(R.id.selectView)
    View selectView;


    /**
     * Checkbox state shared by the check click handler and the OK listener: "1" means unchecked
     * and "2" means checked. It starts unchecked, so OK just closes the dialog until the user taps
     * the check image.
     */
    private String iftype = "1";
    private Context context;
    private Request<String> request;
    private MyDialog dialog;
    private WjyStateCheckDialogBean bean;
    private MyApplication app;
    /**
     * Chooses the header image, the SharedPreferences key written by setShow, and the "type" value
     * sent by initData_noset; type 5 is the only value that takes the network path.
     */
    int type;

    public wjy_stateCheck_dialog(Context context, int type, WjyStateCheckDialogBean bean) {
        this.context = context;
        this.type = type;
        this.bean = bean;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        // The default display is kept so builder can size the dialog as a fraction of the screen
        // width.
        display = windowManager.getDefaultDisplay();
    }

    public void showcheck() {

    }


    /**
     * The pl argument is a decimal fraction of the screen width, parsed with Double.parseDouble,
     * so a non-numeric string throws NumberFormatException. For example, "0.9" on a 1080 px
     * display gives 972 px, while a null or empty pl uses 0.85, which gives 918 px. It returns
     * this so calls can be chained before show().
     */
    public wjy_stateCheck_dialog builder(String pl) {
        // 获取自定义Dialog布局的视图
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_wjy_state_chenk, null);
        // The annotated fields stay null until this bind call, so no view can be touched before
        // it; ButterKnife uses the companion binding class to assign them and wire the check
        // click.
        ButterKnife.bind(this, view);

        // NoHttp has to be initialized before initData_noset creates a request, which can happen
        // later from the OK button.
        NoHttp.initialize(context);
        app = (MyApplication) context.getApplicationContext();
            // 定义Dialog布局和参数
            dialog = new MyDialog(context, R.style.AlertDialogStyle);
            dialog.setContentView(view);

            // 调整dialog背景大小
            if (!StringUtil.isEmpty(pl)) {
                RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                        .getWidth() * Double.parseDouble(pl)), FrameLayout.LayoutParams.WRAP_CONTENT));
            } else {
                RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                        .getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        // Both calls need the bound views, and setViewData also needs the dialog just created, so
        // they must stay after the steps above.
        setTitleImage();
        setViewData();
        return this;
    }

    /**
     * Types 1 to 4 each have their own header image; every other value, including 5, uses the
     * default image.
     */
    private void setTitleImage() {
        switch (type) {
            case 1:
                titleImage.setImageResource(R.mipmap.wjy_wuliu);
                break;
            case 2:
                titleImage.setImageResource(R.mipmap.wjy_kuaijin);
                break;
            case 3:
                titleImage.setImageResource(R.mipmap.wjy_zhuanxin);
                break;
            case 4:
                titleImage.setImageResource(R.mipmap.wjy3dialogtext);
                break;
            default:
                titleImage.setImageResource(R.mipmap.wjy3dialog_tishi);
                break;
        }
    }

    private void setViewData() {
        // A missing bean or a hiddenFlag of 1 leaves the views unfilled and closes the dialog;
        // show() checks the same condition and returns early.
        if (bean == null || bean.getHiddenFlag() == 1) {
            dialog.dismiss();
        } else {
            RelativeLayout.setVisibility(View.VISIBLE);
            check.setVisibility(View.VISIBLE);
            check_text.setVisibility(View.VISIBLE);
            title_text.setVisibility(View.VISIBLE);
            title_text.setText(bean.getTitle());
            context_text.setText(bean.getContent());


            ok_text.setText("确定");
            ok_text.setTop(105);
            ok_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // iftype is read when the button is clicked, so the checkbox state at that
                    // moment decides the path. For example, with the box checked and type 2, the
                    // flag is saved under send_express; with type 5, the dialog waits for the
                    // server.
                    if ("2".equals(iftype)) {
                        if (type != 5) {
                            setShow();
                        } else {
                            initData_noset();
                        }
                    } else {
                        dialog.dismiss();
                    }

                }
            });
            // The cancel label is emptied and the divider hidden, so only OK is visible, but the
            // cancel view still closes the dialog if tapped.
            cancel_text.setText("");
            selectView.setVisibility(View.GONE);
            cancel_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }


    }

    /**
     * Types 1 to 4 map to fixed keys; for example, type 3 writes "ok" under special_line. This
     * path is reached only when the box is checked and type is not 5.
     */
    private void setShow() {
        String key = "";
        switch (type) {
            case 1:
                key = "hair_logistics";
                break;
            case 2:
                key = "send_express";
                break;
            case 3:
                key = "special_line";
                break;
            case 4:
                key = "order_the_hall";
                break;
            case 5:
                break;

        }
        // The write uses the application context from MyApplication, not the dialog's context.
        SharedPreferencesUtil.put(MyApplication.getContext(), key, "ok");
        dialog.dismiss();
    }

    /**
     * Each tap on the check image swaps its drawable and flips iftype, so two taps bring it back
     * to unchecked.
     */
    @OnClick(R.id.check)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check:
                switch (iftype) {
                    case "1":
                        check.setImageResource(R.drawable.wjycheck);
                        iftype = "2";
                        break;

                    case "2":
                        check.setImageResource(R.drawable.wjycheckno);
                        iftype = "1";
                        break;
                }
            default:
                break;
        }
    }

    /**
     * Sends a POST with the token, login id and role type as headers, plus the dialog type and a
     * uniqueId. The uniqueId is the login id, or the stored IP_ANDROID value when no login id
     * exists. The request is tagged with what = 2 so the listener below can recognise its reply.
     */
    private void initData_noset() {

        String url = "https://api.courier.example/br/dialogHidden/new/save";

        request = NoHttp.createStringRequest(url, RequestMethod.POST);

        // Forces a network round trip so a cached reply cannot close the dialog.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        String loginId = SharedPreferencesUtil.get(context, "loginId", "");
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("roleType", SharedPreferencesUtil.get(context, "ROLETYPE", ""));

            request.add("type", type);
            if (StringUtil.isEmpty(loginId)) {
                request.add("uniqueId", SharedPreferencesUtil.get(context, "IP_ANDROID", ""));
            } else {
                request.add("uniqueId", loginId);
            }

            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }

    /**
     * Handles replies only for what = 2; on a successful save it closes the dialog, otherwise it
     * shows the server's message as a toast.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 只处理状态码200且不是HEAD请求的响应。
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                // If the body is not valid JSON, object stays null and the null checks below skip
                // both dismiss and toast.
                JSONObject object = null;
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 2:
                        try {
                            // Only a code of "0" closes the dialog. A missing "code" or "message"
                            // key throws JSONException, which is caught here, so the dialog stays
                            // open.
                            if (object != null && object.getString("code").equals("0")) {
                                dialog.dismiss();
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request is only logged, so the dialog remains on screen and the user can
            // press OK again.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Calls dialog directly, so builder must have run before this.
     */
    public wjy_stateCheck_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns without showing for the same hidden or missing-bean condition that setViewData
     * checks. An exception thrown by dialog.show() is caught here and does not propagate.
     */
    public void show() {
        if (bean == null || bean.getHiddenFlag() == 1) {
            return;
        }
        try {
            dialog.show();

        } catch (Exception e) {

        }

    }


}
