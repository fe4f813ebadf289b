/*
 * Shows a dialog with a courier handover code and its QR image for one order. The constructor
 * posts the order's id to the showHandoverCode endpoint at once. builder then inflates the layout,
 * binds the three views and sizes the dialog to a fraction of the screen width; show and dismiss
 * act on the dialog that builder made. The shared httpListener handles the reply with request id
 * 0, writing the returned code into the text view and loading the returned image into the
 * ImageView. The reply fills views that builder binds, so builder is meant to run right after
 * construction.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.courier.bean.indent_zhuanyun_dialog_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class indent_zhuanyun_dialog {
    private static final String TAG = "6161";
    /**
     * Bound by ButterKnife when builder calls bind; until then these fields are null.
     */
    @BindView(R.id.qr_code)
    ImageView qr_code;
    @BindView(R.id.zhuandan_code)
    TextView zhuandan_code;
    @BindView(R.id.RelativeLayout)
    LinearLayout RelativeLayout;

    /**
     * Created in builder; setCancelable, show and dismiss dereference it, so they must come after
     * builder.
     */
    private com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog dialog;
    private Context context;
    private indent_details_bean homepage_result;
    private Request<String> request;
    private Display display;

    /**
     * The default display is kept only to size the dialog in builder, and the network request goes
     * out before any view exists.
     */
    public indent_zhuanyun_dialog(Context context, indent_details_bean homepage_result) {
        this.context = context;
        this.homepage_result = homepage_result;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initData();
    }

    /**
     * Produces the request nonce as an unpadded decimal string of a value from 0 to 999999, for
     * example 42 becomes "42", not "000042".
     */
    public String random() {
        Random rand = new Random();
        int rannum = rand.nextInt(1000000);  // [0,1000000)区间的一个随机数

        return String.valueOf(rannum).toString();
    }
    private void initData() {
        request = NoHttp.createStringRequest("https://api.appserver.example/sunday/mobile/courier/showHandoverCode", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The stored WJYID value becomes the accountId header; concatenating with "" turns
            // whatever get returns into text.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "WJYID", ""));
            request.add("expressId", homepage_result.getId());
            Log.i(TAG, "initData: 转单吗订单id" + homepage_result.getId());
            map.put("nonce", random());
            // sign is computed from the map after nonce is put, so the nonce is part of the signed
            // content, while expressId sits only on the request.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Request id 0 is what selects case 0 in httpListener.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }

    }

    public indent_zhuanyun_dialog builder(String wid) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.indent_zhuanyun_dialog_ui, null);
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        if (wid != null && !"".equals(wid)) {
            // wid is a fraction of the screen width parsed as a double, e.g. "0.9" on a 1080-pixel
            // display gives 972 pixels; a non-numeric string makes parseDouble throw
            // NumberFormatException.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(wid)), ViewGroup.LayoutParams.WRAP_CONTENT)); // 设置宽度
        } else {
            // Without wid the width defaults to 85 percent, 918 pixels on a 1080-pixel display,
            // with the int cast truncating any fraction.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT)); // 设置宽度
        }

        return this;
    }

    public indent_zhuanyun_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are processed, and HEAD replies carry no body, so they stop
            // here.
            if ((response.getHeaders().getResponseCode()) == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                JSONObject js = null;
                try {
                    // A body that is not JSON leaves js null, which the code check below turns
                    // into a silent return.
                    js = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0: {
                        try {
                            if (js != null && js.getString("code").equals("0")) {

                            } else {
                                if (js != null) {
                                    // A code other than "0" shows the server's message; a null js
                                    // returns with no toast.
                                    MyToast.show(js.getString("message"));
                                }
                                return;
                            }
                            // The result field is mapped onto indent_zhuanyun_dialog_bean; getCode
                            // fills zhuandan_code and getEwm is the image source loaded into
                            // qr_code, cached on disk and fitted to centre.
                            indent_zhuanyun_dialog_bean indent_zhuanyun_dialog_bean = GsonControl.getPerson(js.getString("result"), indent_zhuanyun_dialog_bean.class);
                            if (indent_zhuanyun_dialog_bean != null) {
                                zhuandan_code.setText(indent_zhuanyun_dialog_bean.getCode());
                                Glide.with(context).load(indent_zhuanyun_dialog_bean.getEwm()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(qr_code);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged, leaving the code text and QR image empty.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
