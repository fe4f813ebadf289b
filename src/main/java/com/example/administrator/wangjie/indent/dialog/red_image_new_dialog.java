/*
 * Shows a dialog announcing an amount and offers two actions: share it, or open another screen.
 * The constructor stores the amount, a "yes"/"no" mode string and an id, and reads the default
 * display. `builder` must run next, because it inflates the layout, wires the two buttons and
 * creates the `Dialog` that `setCancelable`, `setCanceledOnTouchOutside`, `show` and `dismiss` all
 * use. The share button sends a signed POST with the stored id. The response handler turns a
 * success reply into a `share_dialog` and then closes this dialog.
 */
package com.example.administrator.wangjie.indent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.dialog.share_dialog;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.dialog.down_shops_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.security.SecureRandom;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class red_image_new_dialog {

    private static final String TAG = "6161";
    private Context context;
    private Dialog dialog;
    private RelativeLayout RelativeLayout;
    private TextView money, money1, in_money, in_money_new, gongxi, hongabo;
    private Request<String> request;
    /**
     * `money_11` is the amount text to display, `ActivityId` picks the layout mode ("yes" or
     * "no"), and `red_id` is sent as the `id` parameter of the share request.
     */
    private String money_11, ActivityId, red_id;
    private Display display;
    private MyApplication app;

    public red_image_new_dialog(Context context, String money, String ActivityId, String red_id) {
        this.context = context;
        this.money_11 = money;
        this.ActivityId = ActivityId;
        this.red_id = red_id;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here; `builder` later uses its width both for the view's
        // minimum width and for the panel width.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns `this` so calls can be chained. `widthPercent` is a fraction of the display width
     * given as text: "0.9" on a 1080 px display gives (int)(1080 * 0.9) = 972 px. A null or empty
     * value falls back to 0.85, which gives 918 px.
     */
    public red_image_new_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.red_image_dialog, null);

        RelativeLayout = (RelativeLayout) view.findViewById(R.id.RelativeLayout);
        // NoHttp is initialized here, before the share button can create a request in
        // `visitSureInterface`.
        NoHttp.initialize(context);
        app = (MyApplication) context.getApplicationContext();
        money = (TextView) view.findViewById(R.id.money);
        money1 = (TextView) view.findViewById(R.id.money1);
        in_money = (TextView) view.findViewById(R.id.in_money);
        in_money_new = (TextView) view.findViewById(R.id.in_money_new);
        hongabo = (TextView) view.findViewById(R.id.hongabo);
        gongxi = (TextView) view.findViewById(R.id.gongxi);

        // With "no", the `hongabo` and `money1` views are hidden and the amount goes into
        // `gongxi`. With "yes", the amount fills `money` and `money1`. Any other value leaves the
        // layout's own texts untouched.
        if ("no".equals(ActivityId)) {
            hongabo.setVisibility(View.GONE);
            money1.setVisibility(View.GONE);
            gongxi.setText(money_11);
        }
        if ("yes".equals(ActivityId)) {
            money.setText(money_11);
            money1.setText(money_11);
        }

        // The dialog stays open after this tap; only a successful share response in `httpListener`
        // dismisses it.
        in_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitSureInterface();
            }
        });
        // Opens `melingqianActivity` from the stored context and closes this dialog right away,
        // with no network call.
        in_money_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, melingqianActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        view.setMinimumWidth(display.getWidth());

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // A non-numeric string makes `Double.parseDouble` throw `NumberFormatException` out of
        // `builder`, before the dialog is usable.
        if (widthPercent != null && !widthPercent.isEmpty()) {
            RelativeLayout
                    .setLayoutParams(new FrameLayout.LayoutParams(
                            (int) (display.getWidth() * Double.parseDouble(widthPercent)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout
                    .setLayoutParams(new FrameLayout.LayoutParams(
                            (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        return this;
    }

    /*
        随机参数
     */
    public String random() {
        // Produces a decimal string from 0 to 999999 using `SecureRandom`, for use as the request
        // nonce.
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }


    /**
     * Builds the share POST. The `accountId` header comes from shared preferences, and `type` "5"
     * and `id` are added straight to the request. The nonce and signature go into a separate map
     * that `DataUtil.requestDateContrl` applies to the request. The tag `what` = 1 is what
     * `httpListener` checks for.
     */
    private void visitSureInterface() {
        request = NoHttp.createStringRequest("https://test.shopapi.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            request.add("type", "5");
            request.add("id", red_id);
            map.put("nonce", random());
            // `MD5signeasy.Sort` sees the map as it is at this point, which holds only the nonce.
            // The nonce must therefore be put before the sign is computed.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    /**
     * Handles only responses with HTTP status 200 that are not HEAD requests. A body that is not
     * JSON leaves `object` null, so neither the success branch nor the share dialog runs.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {    // 响应码
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (what == 1) {
                        try {
                            // A `code` of "0" means success. The `result` field is parsed into a
                            // `yaoqianshu_share_bean`, whose name, image, description and URL fill
                            // a new `share_dialog`. That dialog is shown, then this one is
                            // dismissed. Any other code shows the server's `message` as a toast.
                            if (object != null && object.getString("code").equals("0")) {
                                yaoqianshu_share_bean datainfo = GsonControl.getPerson(object.getString("result"), yaoqianshu_share_bean.class);
                                if (null != datainfo) {
                                    /*分享上面的内容设置*/
                                    share_dialog shareDialog = new share_dialog(context, datainfo.getName(), datainfo.getImage(), datainfo.getDesc(), datainfo.getUrl()).builder();
                                    shareDialog.setCanceledOnTouchOutside(true);
                                    shareDialog.show();
                                    dialog.dismiss();
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Network failures are ignored: no message is shown and the dialog stays as it was.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };


    /**
     * 设置是否可以按返回键取消
     */
    public red_image_new_dialog setCancelable(boolean cancel) {
        // Relies on `builder` having created `dialog`; calling this before `builder` throws
        // `NullPointerException`. The same holds for the setters and methods below.
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击外部是否可以取消
     */
    public red_image_new_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Groups an item name with a click listener, a color and a size, all using
     * `down_shops_dialog`'s types rather than the ones declared below in this class.
     */
    public class SheetItem {
        String name;
        down_shops_dialog.OnSheetItemClickListener itemClickListener;
        down_shops_dialog.SheetItemColor color;
        down_shops_dialog.SheetItemSize textSize;

        public SheetItem(down_shops_dialog.OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;

        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    public enum SheetItemColor {
        /**
         * Each constant carries a `#RRGGBB` color string returned by `getName`. Enum constants are
         * single shared instances, so `setName` changes the value everywhere the constant is used.
         */
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"), black("#666666");
        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public enum SheetItemSize {
        /**
         * `getName` returns the string stored with each constant; as with the color enum,
         * `setName` changes it for every user of that constant.
         */
        Size13("14"), Size20("20");
        private String name;

        SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
