/*
 * Shows a dialog with a money amount and two actions. in_money sends a signed POST with type 5 and
 * ActivityId. When the answer succeeds, the dialog opens a share_dialog filled from the result and
 * closes itself. in_money_new opens melingqianActivity and closes the dialog. The constructor only
 * stores its inputs and the default display. builder creates the dialog and its views, so
 * setCancelable, setCanceledOnTouchOutside, show, dismiss and the response listener all need
 * builder to have run first. The request field and httpListener are shared between
 * visitSureInterface and the callback it registers.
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class red_image_dialog {

    private Context context;
    private Dialog dialog;
    /**
     * This amount is written into both the money and money1 views. A null amount leaves the
     * layout's own text.
     */
    private String money_11;
    private RelativeLayout RelativeLayout;
    /**
     * The default display's width sets both the view's minimum width and the dialog's width.
     */
    private Display display;

    private TextView money;
    private TextView money1;
    private TextView in_money;
    private TextView in_money_new;
    /**
     * Sent as the "id" parameter of the share request.
     */
    private String ActivityId;


    private Request<String> request;

    /**
     * Maps colour constants to hex strings. Enum constants are single instances, so setName
     * changes the value everywhere in the process.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"),black("#666666");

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

    /**
     * Does no view work. Nothing is inflated and no dialog exists until builder is called.
     */
    public red_image_dialog(Context context, String money, String ActivityId) {
        this.context = context;
        money_11 = money;
        this.ActivityId = ActivityId;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * data is a fraction of the screen width given as a decimal string. On a 1080 px screen, "0.9"
     * gives 972 px, and null or empty falls back to 0.85, which gives 918 px. Text that is not a
     * number throws NumberFormatException from Double.parseDouble.
     */
    public red_image_dialog builder(String data) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.red_image_dialog, null);
        //初始化
        RelativeLayout = (RelativeLayout) view.findViewById(R.id.RelativeLayout);
        // Initialises NoHttp before any click can build a request in visitSureInterface.
        NoHttp.initialize(context);
        money = (TextView) view.findViewById(R.id.money);
        money1 = (TextView) view.findViewById(R.id.money1);
        in_money = (TextView) view.findViewById(R.id.in_money);
        in_money_new = (TextView) view.findViewById(R.id.in_money_new);

        if (null != money_11) {
            money.setText(money_11);
            money1.setText(money_11);
        }


        // The dialog stays open while the share request runs, and only the success path closes it.
        in_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visitSureInterface();
            }
        });
        in_money_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started first and the dialog dismissed afterwards, using the
                // dialog field that builder assigns below.
                Intent intent = new Intent(context, melingqianActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        view.setMinimumWidth(display.getWidth());

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        if (null != data && !"".equals(data)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(data)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        return this;
    }


    /**
     * Holds text sizes as strings. Like SheetItemColor, setName changes the shared constant.
     */
    public enum SheetItemSize {
        Size13("14"), Size20("20");

        private String name;

        private SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 列表弹窗元素
     */
    public class SheetItem {
        /**
         * The constructor sets only the listener, so name, color and textSize stay null until they
         * are assigned directly.
         */
        String name;
        SheetItemColor color;
        SheetItemSize textSize;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * Receives the position of the clicked item along with its name.
         */
        void onClick(int which, String name);
    }

    /**
     * Returns a random integer from 0 to 999999 as a decimal string, which is used as the request
     * nonce.
     */
    public String random() {
        String dataString1 = "";
        SecureRandom x1 = new SecureRandom();
        int i1 = x1.nextInt(1000000);
        dataString1 = String.valueOf(i1);

        return dataString1.toString();
    }

    private void visitSureInterface() {
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);
        // Network only, so unlike the list sources there is no fallback to a cached reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> da = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            request.add("type", 5 + "");
            request.add("id", ActivityId);


            // The nonce goes in before the sign is computed so that the sign covers it.
            da.put("nonce", random());
            da.put("sign", MD5signeasy.Sort(da));
            DataUtil.requestDateContrl(da, request);
            // Tag 1 is the only what value the listener acts on.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    /**
     * This field is initialised with the object, but its callback reads the dialog field, which
     * exists only after builder.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i("6161", "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // If the body is not JSON, jsonobject stays null. The getString call below
                    // then throws, and that exception is caught and printed.
                    JSONObject jsonobject = null;
                    try {
                        jsonobject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (what == 1) {
                        try {
                            if (jsonobject.getString("code").equals("0")) {
                                // A null bean skips the share dialog and leaves this dialog open.
                                yaoqianshu_share_bean shareBean = GsonControl.getPerson(jsonobject.getString("result"), yaoqianshu_share_bean.class);
                                if (null != shareBean) {
                                    share_dialog dialog_share = new share_dialog(context, shareBean.getName(),
                                            shareBean.getImage(), shareBean.getDesc(), shareBean.getUrl()).builder();
                                    dialog_share.setCanceledOnTouchOutside(true);
                                    dialog_share.show();
                                    // This dialog closes only after the share dialog has been
                                    // shown.
                                    dialog.dismiss();
                                }

                            } else {
                                // A non-zero code shows the server message and keeps this dialog
                                // open.
                                MyToast.show(jsonobject.getString("message"));
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Returns this for chaining. It needs builder first, because the dialog is created there.
     */
    public red_image_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击是否能够消失
     */
    public red_image_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 显示dialog
     */
    public void show() {
        // Must come after builder, because dialog is null until then.
        dialog.show();
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
