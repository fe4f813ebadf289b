/*
 * Shows a six-digit password pad in a MyDialog and pairs the typed password with a server-issued
 * random key. builder inflates and binds the layout, sizes it to a share of the screen width,
 * wires the pad and the close button, and starts the key request. httpListener stores random_key
 * when that answer arrives. The pad's completion callback reads that shared field: while it is
 * still empty the password is held back. Once it is set, the dialog closes and the event goes out
 * through EventBus to any subscriber.
 */
package com.example.administrator.wangjie.pay.pay_dialog;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.eventbus.lianlian_pay_new_event;
import com.example.administrator.wangjie.pay.bean.random_bean;
import com.tuo.customview.VerificationCodeView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包支付密码框：asks the server for a random key as it is built, and once six digits are typed posts
 * lianlian_pay_new_event with the password and that key, then closes. Call builder() before any setter.
 */
public class lianlian_pay_new_dialog {
    private static final String TAG = "6161";
    /**
     * Context used to inflate the layout, build the dialog and read the stored account id.
     */
    private Context context;
    private MyDialog dialog;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    @BindView(R.id.money)
    TextView money_text;
    @BindView(R.id.icv_1)
    VerificationCodeView icv_1;
    @BindView(R.id.dismiss)
    Button dismiss;
    /**
     * Default display, read once in the constructor; its width is the base for the dialog width.
     */
    private Display display;
    private Request<String> request;
    /**
     * Null until the key request succeeds. It stays null if the request fails or the server
     * returns a code other than "0".
     */
    private String random_key;

    public lianlian_pay_new_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public lianlian_pay_new_dialog builder(String widthPercent) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_balance_dialog_layout, null);
        // Binding must come before any field is touched below, since every bound view is null
        // until then.
        ButterKnife.bind(this, view);
        dialog = new MyDialog(context, R.style.AlertDialogStyleAlways);
        dialog.setContentView(view);
        // widthPercent is a fraction of the screen width, e.g. "0.9" on a 1080 px wide display
        // gives 972 px. Null or empty uses 0.85, giving 918 px. Text that is not a number throws
        // NumberFormatException.
        if (widthPercent != null && !"".equals(widthPercent)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * (Double.parseDouble(widthPercent))),
                    LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85),
                    LayoutParams.WRAP_CONTENT));
        }
        // Closing with this button sends no event.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        icv_1.setEnabled(true);
        // Password mode masks the digits as they are typed.
        icv_1.setPwdMode(true);
        icv_1.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full six-digit entry goes on. deleteContent does nothing, so a partial
                // entry is simply ignored.
                if (icv_1.getInputContent().length() == 6) {
                    // If the key has not arrived yet, the dialog stays open with a retry toast and
                    // the password is not posted.
                    if (DataUtil.isEmpty(random_key)) {
                        MyToast.show("请稍后再试");
                        return;
                    }
                    dialog.dismiss();
                    EventBus.getDefault().post(new lianlian_pay_new_event(icv_1.getInputContent(), random_key));
                }
            }

            @Override
            public void deleteContent() {
            }
        });
        // The key request starts here, before show, so it can finish while the dialog is on
        // screen.
        initData_sjmz();
        return this;
    }

    public lianlian_pay_new_dialog setTitle(String msg) {
        title_text.setText(msg);
        return this;
    }

    public lianlian_pay_new_dialog setContextText(String msg) {
        context_text.setText(msg);
        return this;
    }

    public lianlian_pay_new_dialog setMoney(String msg) {
        money_text.setText(msg);
        return this;
    }

    public lianlian_pay_new_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Nonce from 0 to 999999 as plain decimal text, e.g. 7 gives "7".
     */
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000));
    }

    /** 随机密钥：the key the password is sent with */
    private void initData_sjmz() {
        request = NoHttp.createStringRequest("https://api.mall.example/sunday/mobile/member/randomPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        request.addHeader("accountId", SharedPreferencesUtil.get(context, "ACCOUNTID", "") + "");
        // type is sent as "2"; the header carries the stored account id.
        request.add("type", "2");
        map.put("nonce", random());
        // sign is computed once nonce is in the map. The map and request then go together to
        // DataUtil.requestDateContrl.
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        // Sent with what 0; the listener does not look at what, since this is its only request.
        CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A non-200 status or a HEAD request leaves random_key unset.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            JSONObject object = new JSONObject(response.get());
            if (object.getString("code").equals("0")) {
                // If result does not parse, random_key stays unset and the pad keeps asking the
                // user to retry.
                random_bean person = GsonControl.getPerson(object.getString("result"), random_bean.class);
                if (person != null) {
                    random_key = person.getRandom_key();
                }
            } else {
                MyToast.show(object.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failure is only logged, so random_key stays unset and every complete entry shows the
            // retry toast.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
