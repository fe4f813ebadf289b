/*
 * Builds and shows a dialog with a money amount and two actions, and runs a signed share request
 * from inside it. The constructor stores the amount and activity id, and builder() inflates the
 * layout, wires both buttons, creates the MyDialog and sizes its content. Only after that may
 * setCancelable, setCanceledOnTouchOutside and show be called, since they use the dialog that
 * builder() creates. Tapping the share text sets a flag on MyApplication and posts a request; a
 * response with code "0" opens a share_dialog, records the activity id on the application and
 * closes this dialog. Any dismissal sets the application flag back to "no".
 */
package com.example.administrator.wangjie.quwangjie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class red_wjhb_dialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout RelativeLayout;
    private Display display;
    private TextView in_money, in_money_new, money, money1;
    /**
     * money_11 is the amount passed to the constructor, and ActivityId is sent as the "id"
     * parameter of the share request and stored on the application after a successful share.
     */
    private String money_11, ActivityId;

    private MyApplication app;

    /**
     * Replaced by a new request on every share click; it is only kept so visitSureInterface can
     * configure it before queueing.
     */
    private Request<String> request;


    /**
     * Only stores the arguments and caches the default display; no view or dialog exists until
     * builder() runs.
     */
    public red_wjhb_dialog(Context context, String money, String ActivityId) {
        this.context = context;
        this.money_11 = money;
        this.ActivityId = ActivityId;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    /**
     * widthPercent is a decimal fraction of the display width as a string, such as "0.9"; null or
     * empty falls back to 0.85. Must run before any other method that touches the dialog, or they
     * hit a null dialog.
     */
    public red_wjhb_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.red_image_dialog, null);

        // 获取自定义Dialog布局中的控件
        RelativeLayout = (RelativeLayout) view.findViewById(R.id.RelativeLayout);

        //请求网络
        NoHttp.initialize(context);
        // The application context must be a MyApplication, or this cast throws ClassCastException.
        app = (MyApplication) context.getApplicationContext();

        money = (TextView) view.findViewById(R.id.money);
        money1 = (TextView) view.findViewById(R.id.money1);
        in_money = (TextView) view.findViewById(R.id.in_money);
        in_money.setText("拼手气");
        in_money_new = (TextView) view.findViewById(R.id.in_money_new);
        // With a null amount both money views keep whatever text the layout gives them.
        if (money_11 != null) {
            money.setText(money_11);
            money1.setText(money_11);
        }

        //分享
        in_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the request is queued; the dismiss listener sets it back
                // to "no", which also happens when a successful share closes this dialog.
                app.setWjhb("wjhbshare");
                visitSureInterface();
            }
        });

        //领取提现金额
        in_money_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到领取现金界面
                Intent intent = new Intent(context, melingqianActivity.class);
                context.startActivity(intent);
                // Dismissing here also fires the dismiss listener, so the application flag returns
                // to "no" when leaving for the cash screen.
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        view.setMinimumWidth(display.getWidth());
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        //关闭dialog是监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

                Log.i("616161", "onDismiss: 监听关闭dialog");
                app.setWjhb("no");

            }
        });

        // 按传入的屏幕宽度比例设置宽度，未传入时为0.85
        if (widthPercent != null && !widthPercent.isEmpty()) {
            // Example: on a 1080 px wide display, "0.9" gives (int)(1080 * 0.9) = 972 px; the
            // default branch gives 918 px. A non-numeric string makes parseDouble throw
            // NumberFormatException.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(widthPercent)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    /**
     * Returns a value from 0 to 999999 as a plain decimal string with no padding, so 42 becomes
     * "42"; it serves as the nonce for signing.
     */
    public String random() {
        int random = new SecureRandom().nextInt(1000000);//随机数

        return String.valueOf(random).toString();
    }

    /**
     * 请求网络数据
     */
    private void visitSureInterface() {
        // Each call builds a fresh POST request that skips the cache and always goes to the
        // network.
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);//设置请求路径、请求方式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {


            //设置请求头
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            //添加请求参数

            request.add("type", "6");
            request.add("id", ActivityId);
            // The signing map holds only the nonce; type and id are added to the request directly,
            // so they are outside the map that MD5signeasy.Sort signs. The map with nonce and sign
            // is then handed to DataUtil.requestDateContrl together with the request.
            map.put("nonce", random());
            String Sing = MD5signeasy.Sort(map);
            map.put("sign", Sing);
            DataUtil.requestDateContrl(map, request);


            //加入请求队列
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    /**
     * Chainable; needs builder() to have run first.
     */
    public red_wjhb_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public red_wjhb_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Each constant maps to a hex colour string. Enum constants are single shared instances, so
     * setName changes the value for every user of that constant.
     */
    public enum SheetItemColor {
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

    /**
     * Same pattern as SheetItemColor, mapping each constant to a size stored as a string.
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
     * A non-static inner class, so each instance needs an enclosing red_wjhb_dialog.
     */
    public class SheetItem {
        String name;
        SheetItemColor color;
        SheetItemSize textSize;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }

    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String str);
    }

    public void dismiss() {
    }

    /**
     * Handles the share request's response; only a what of 1 with HTTP status 200 leads to any
     * action.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i("6161", "onSucceed: " + response);

            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                // HEAD responses carry no body, so they are excluded before parsing.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {


                    JSONObject jsonObject = null;
                    try {
                        // A body that is not valid JSON leaves jsonObject null.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {

                                // The server's code must equal the string "0"; for any other code
                                // the message is toasted and this dialog stays open.
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {

                                    MyToast.show(jsonObject.getString("message"));
                                    return;
                                }
                                // The "result" field is mapped to a yaoqianshu_share_bean; if that
                                // gives null, nothing else happens and the dialog stays open.
                                yaoqianshu_share_bean bean = GsonControl.getPerson(jsonObject.getString("result"), yaoqianshu_share_bean.class);
                                if (bean != null) {
                                    share_dialog sharedialog = new share_dialog(context, bean.getName(), bean.getImage(), bean.getDesc(), bean.getUrl()).builder();
                                    sharedialog.setCanceledOnTouchOutside(true);
                                    sharedialog.show();
                                    // The activity id is recorded before dismissing, so it is
                                    // already set when the dismiss listener resets the share flag.
                                    app.setShare_ok_wjhb_id(ActivityId);
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                // Any exception here, such as a JSONException from a missing
                                // "code", "message" or "result" key, is printed and swallowed,
                                // leaving the dialog as it was.
                                e.printStackTrace();
                            }
                            break;


                    }


                }
            }


        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
