/*
 * Builds and runs a modal dialog shown while the sender waits for a responder to a placed order
 * record, with a countdown from the given current time to the wait end time. The constructor only
 * stores the order data and the display. builder must be called next, because it inflates the
 * layout, binds the views, creates the MyDialog and wires the listeners that every other method
 * relies on. Progress arrives indirectly: every two seconds the countdown reads a status string
 * from the shared MyApplication, and each handled status updates or closes the dialog and then
 * clears that shared value. Cancelling posts the record id to the server, and httpListener applies
 * the reply to the same views and the same shared status.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

// 我发布专线后 专线专家在等待时

public class placeAnorderWaiting_dialog {
    /**
     * Root container; builder replaces its layout params to size the dialog's width as a fraction
     * of the screen width.
     */
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.title2)
    TextView context_text;
    /**
     * Countdown started in builder; its end listener closes the dialog on timeout and its interval
     * listener polls the shared status.
     */
    @BindView(R.id.WaitingCount)
    CountdownView WaitingCount;
    /**
     * Cancel-wait area; hidden once a response is reported, so cancelling is no longer offered.
     */
    @BindView(R.id.cancelDownRelative)
    RelativeLayout cancelDownRelative;
    /**
     * Made visible only in the 152 status case; setNegativeButton attaches its click handler.
     */
    @BindView(R.id.okDownRelative)
    RelativeLayout okDownRelative;
    @BindView(R.id.cancelDown_Text)
    TextView cancelDown_Text;


    private static final String TAG = "6161";
    private Context context;
    private MyDialog dialog;
    private Display display;
    /**
     * Shared application object used as a mailbox for status, time and name values set elsewhere;
     * this class reads them and resets them to empty strings.
     */
    private MyApplication app;
    //    定义服务器的请求
    private Request<String> request;
    //    获取当前时间
    private String nowTime;
    /**
     * Parsed together with nowTime in builder using the pattern yyyy-MM-dd HH:mm:ss; the
     * difference between the two is the countdown length.
     */
    private String waitEndTime;
    /**
     * Sent as the only form parameter of the cancel-wait request.
     */
    private String placeOrderRecordId;
    /**
     * Prefixed to the title when status 152 arrives.
     */
    private String CourierName;
    /*
     * 获取倒计时的builder
     * */
    private DynamicConfig.Builder dynamicConfig;

    /**
     * 以下是针对一个倒计时，但是包括倒计时之后的事件操作，都在这些里面
     * */

    public placeAnorderWaiting_dialog(Context context, String nowTime, String waitEndTime, String placeOrderRecordId, String CourierName) {
        this.context = context;
        this.nowTime = nowTime;                     // 当前时间
        this.waitEndTime = waitEndTime;            // 倒计时结束时间
        this.placeOrderRecordId = placeOrderRecordId;    // 唯一标识符
        this.CourierName = CourierName;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //        获取当前窗口的大小 -- 每次弹窗得是窗口的几分之几
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("SetTextI18n")
    public placeAnorderWaiting_dialog builder(String widthPercent) {
        // 获取Dialog布局
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.placeanorderwaiting_dialog, null);
        // 绑定黄油刀
        ButterKnife.bind(this, view);
        //        初始化nohhtp
        NoHttp.initialize(context);
        // The cast requires the application class to be MyApplication, otherwise it throws
        // ClassCastException.
        app = (MyApplication) context.getApplicationContext();
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        //        判断如果没有传弹窗的大小  就是用默认的大小比例
        if (widthPercent == null || widthPercent == "") {
            // Example: on a 1080-pixel-wide display the default fraction 0.85 gives (int)(1080 *
            // 0.85) = 918 pixels, while the height wraps its content.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // widthPercent is read as a fraction, so "0.9" on 1080 pixels gives 972; a non-numeric
            // string throws NumberFormatException.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(widthPercent)), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        /**
         * 开始获取时间啊
         * */
//        指定与日期有关的格式
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // On a parse failure the stack trace is printed and the countdown is not started, but the
        // listeners below are still attached and the dialog is still returned.
        try {
//            拿到现在的时间
            Date nows = df.parse(nowTime);
            Date endTime = df.parse(waitEndTime);
//            根据标准的时间戳
            long nows_s = nows.getTime();
            // Both values are epoch milliseconds, so for an end time 90 seconds after the current
            // time the difference below is 90000 and the countdown runs for 90 seconds.
            long endTime_s = endTime.getTime();
//            时间戳差==》毫秒数
            long longTime = endTime_s - nows_s;
            //            以毫秒为单位运行倒计时
            WaitingCount.start(longTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
//        添加倒计时结束之后的事件
        WaitingCount.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Reaching zero is handled like a successful cancel: the shared status is cleared,
                // a toast is shown and the dialog closes, with no server call.
                app.setMyReceiver_place("");
                MyToast.show("已取消等待");
                dialog.dismiss();
            }
        });
//        添加倒计时每个间隔的事件
        WaitingCount.setOnCountdownIntervalListener(2000, new CountdownView.OnCountdownIntervalListener() {
            // Fires every 2000 ms; remainTime is the number of milliseconds still left.
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
//                详细到毫秒数
                Log.i(TAG, "onInterval: " + remainTime);

                // An empty shared status means nothing new has arrived, so the tick does nothing.
                if (DataUtil.isEmpty(app.getMyReceiver_place())) {
                    return;
                }

                // Statuses other than 152, 151 and 159 match no case and stay in the shared value,
                // so the next tick sees them again.
                switch (app.getMyReceiver_place()) {
                    case "152":
                        // Case 152 switches to the confirmation state: the title uses CourierName,
                        // the body uses the shared time text, the ok area replaces cancel, and the
                        // countdown is stopped and hidden.
                        title_text.setText(CourierName + "已接单，正在赶来");
                        context_text.setText("预计需要"+app.getMyReceiverTime());
                        okDownRelative.setVisibility(View.VISIBLE);   // 点看货按钮显示
                        cancelDownRelative.setVisibility(View.GONE); // 取消等待按钮隐藏
                        WaitingCount.stop();                      //结束倒计时
                        WaitingCount.setVisibility(View.GONE);
                        // Both shared values are cleared after use, so a later tick or a later
                        // dialog does not apply them again.
                        app.setMyReceiver_place("");
                        app.setMyReceiverTime("");
                        break;
                    case "151":
                        // Case 151 closes this dialog and shows a separate notice whose text is
                        // the shared name value.
                        app.setMyReceiver_place("");
                        dialog.dismiss();
                        wjy_state_dialog down_dialog = new wjy_state_dialog(context).builder("0.85");
                        down_dialog.setTitle("提示");
                        down_dialog.setContext(app.getMyReceiverName());
                        down_dialog.setCancelable(true);
                        // An empty label is passed for the negative button; both buttons only
                        // dismiss the notice.
                        down_dialog.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                down_dialog.dismiss();
                            }
                        });
                        down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                down_dialog.dismiss();
                            }
                        });
                        down_dialog.show();
                        // Cleared only after show, because setContext above read it.
                        app.setMyReceiverName("");
                        break;
                    case "159":
                        // Case 159 only changes the title and removes the cancel area; the
                        // countdown keeps running, so its end listener can still close the dialog.
                        title_text.setText("自邮人已响应");
                        cancelDownRelative.setVisibility(View.GONE); // 取消等待按钮隐藏
                        app.setMyReceiver_place("");
                        break;
                }

            }
        });
// 取消等待
        cancelDownRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sends a new request; nothing blocks repeated taps while one is
                // pending.
                initcancelWait();
            }
        });
        return this;
    }

    //    取消等待dialog
    private void initcancelWait() {
        // Creates a fresh POST request on every call, replacing the field.
        request = NoHttp.createStringRequest("https://api.example/br/sender/specialLine/cancelWait", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Headers carry the token and login id read from shared preferences, with "" passed as
            // the default.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("placeOrderRecordId", placeOrderRecordId);
            // Request id 0 is the value httpListener's switch handles as the cancel-wait reply.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }

    /**
     * Handles replies to the cancel-wait request. Only HTTP 200 on a non-HEAD request is parsed;
     * any other status code shows a server-error toast.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();//响应码
            if (responseCode == 200) {//成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // If the body is not valid JSON, object stays null and nothing below runs.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only id 0 is handled; replies with other ids are ignored.
                    switch (what) {
                        case 0://cancelWait
                            try {
//                                如果不取消倒计时  倒计时到0的时候也是取消等待的
                                if (object != null && object.getString("code").equals("0")) {
                                    app.setMyReceiver_place("");
                                    MyToast.show("已取消等待");
                                    dialog.dismiss();
                                } else if (object != null && "100013".equals(object.getString("code"))) {
                                    // Code 100013 keeps the dialog open, shows the server's
                                    // message, relabels the cancel text and hides the cancel area,
                                    // much like status 159.
                                    MyToast.show(object.getString("message"));
                                    cancelDown_Text.setText("自邮人已响应");
                                    cancelDownRelative.setVisibility(View.GONE);
                                    app.setMyReceiver_place("");
                                } else if (object != null) {
//                                    拿不到数据的情况
                                    dialog.dismiss();
//                                    新建一个dialog信息
                                    new_down_dialog down_dialog = new new_down_dialog(context).builder("0.85");
                                    // Any other code has already closed this dialog and shows the
                                    // server's message as the title of a new_down_dialog notice;
                                    // the return skips the break.
                                    down_dialog.setTitle(object.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.show();
                                    return;
                                }
                            } catch (JSONException e) {
                                // A missing code or message key throws here and is only logged, so
                                // the dialog stays in whatever state it reached.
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
            // Network failures are only logged; the dialog and its buttons stay unchanged, so
            // cancel can be tapped again.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /*设置标题*/
    public placeAnorderWaiting_dialog setTitle(String title) {
        // An empty title is set without touching visibility; a non-empty title also makes the view
        // visible.
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
            title_text.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /*设置内容*/
    public placeAnorderWaiting_dialog setContext(String context) {
        // Same rule as setTitle: only a non-empty text makes the content view visible.
        if ("".equals(context)) {
            context_text.setText(context);
        } else {
            context_text.setText(context);
            context_text.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /*设置可否取消*/
    public placeAnorderWaiting_dialog setCancelable(boolean cancel) {
        // Needs builder first, since dialog is created there.
        dialog.setCancelable(cancel);
        return this;
    }

    /*设置确定按钮的逻辑*/
    public placeAnorderWaiting_dialog setNegativeButton(final View.OnClickListener listener) {
        // The listener is attached to okDownRelative, the area shown in case 152. The caller's
        // listener runs first, then the dialog closes.
        okDownRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /*退出*/
    public void dismiss() {
        // Like show, this works only after builder has created dialog.
        dialog.dismiss();
    }

    /*显示*/
    public void show() {
        dialog.show();
    }
}
