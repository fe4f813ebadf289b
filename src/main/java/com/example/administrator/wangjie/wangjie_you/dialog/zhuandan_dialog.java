/*
 * Shows a popup where a courier types or scans a code and submits it to one of three POST
 * endpoints, chosen by the type string given to the constructor: "lanjian", "shoujian" or
 * "zhuandan". builder must run before any other method, because it inflates the layout, binds the
 * view fields and creates the MyDialog that show, dismiss and setCancelable use. Tapping ok checks
 * that the code is not empty and calls the matching initData method. Each of those methods queues
 * a request with its own what value (0, 1 or 2), and all of them share httpListener, which
 * switches on that value to handle the reply. On code "0", or on "10004", the popup closes and the
 * optional PriorityListener receives "ok".
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.indentok_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.SendSuccessDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码转单
 **/
public class zhuandan_dialog {
    /**
     * Root LinearLayout of the popup layout; builder replaces its layout params, and that is how
     * the popup width is set.
     */
    @BindView(R.id.RelativeLayout)
    LinearLayout RelativeLayout;//布局
    /**
     * Holds the code the user typed or scanned; onClick rejects an empty value, and each initData
     * method sends its text under a different parameter name.
     */
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.title_text)
    TextView title_text;
    /**
     * Scan icon with no handler from the binding; it only reacts after setPositiveButton attaches
     * the caller's listener.
     */
    @BindView(R.id.wjyscan)
    ImageView wjyscan;
    /**
     * Only the "zhuandan" branch of builder changes this image; the other types keep the image the
     * layout defines.
     */
    @BindView(R.id.iv_type_img)
    ImageView iv_type_img;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Shown with an instruction for "lanjian" and "shoujian", cleared and hidden for "zhuandan".
     */
    @BindView(R.id.hint_text)
    TextView hint_text;

    private static final int REQUEST_SCAN = 0;

    private static final String TAG = "6161";

    private Display display;
    private Context context;
    private MyDialog dialog;
    /**
     * Sent only by the lanjian and shoujian requests, unchanged from the constructor; the transfer
     * request does not use them.
     */
    private String lat, lng;//经纬度
    /**
     * Selects titles, prompts and endpoint; it must not be null, because a switch on a null String
     * throws NullPointerException. Any value other than the three handled strings leaves the
     * layout's defaults and makes ok do nothing, whether or not the field is empty.
     */
    private String type;//类型
    /**
     * Only stores the arguments and reads the default display, whose width builder uses later; no
     * view exists until builder runs.
     */
    public zhuandan_dialog(Context context, String type, String lat, String lng) {
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * widthPercent is a fraction of the screen width given as a decimal string. For a display 1080
     * pixels wide, "0.75" gives (int)(1080*0.75)=810 pixels. A null or empty string falls back to
     * 0.85, which gives 918 pixels, and a non-numeric string makes parseDouble throw
     * NumberFormatException.
     */
    public zhuandan_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.zhuandan_dialog, null);
        // Binding fills the view fields and attaches the ok and cancel handlers; every later use
        // of those fields, including the setter methods, depends on this having run.
        ButterKnife.bind(this, view);
        // Initializes the HTTP library with this context so the requests built in the initData
        // methods can be created and sent.
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        if (null != widthPercent && !widthPercent.isEmpty()) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(widthPercent)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        // No default branch, so an unknown type keeps the texts from the layout; only "zhuandan"
        // hides the hint line and swaps the image.
        switch (type) {
            case "lanjian":
                title_text.setText("揽件");
                ed_code.setHint("请输入揽件码");
                hint_text.setText("输入或扫码揽件");
                hint_text.setVisibility(View.VISIBLE);

                break;
            case "shoujian":
                title_text.setText("派件");
                ed_code.setHint("请输入派件码");
                hint_text.setText("输入或扫码派件");
                hint_text.setVisibility(View.VISIBLE);

                break;
            case "zhuandan":
                title_text.setText("接收转单");
                ed_code.setHint("输入转单码或扫一扫");
                hint_text.setText("");
                hint_text.setVisibility(View.GONE);
                iv_type_img.setImageResource(R.mipmap.wjy3dialogtext);
                break;
        }
        return this;
    }

    /**
     * Bound to both ok and cancel by the binding class. For ok, an empty code shows a prompt for
     * that type and returns. Otherwise the matching request is queued, and the popup stays open
     * until httpListener decides to close it.
     */
    @OnClick({R.id.ok, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                if (DataUtil.isEmpty(ed_code.getText().toString())) {
                    switch (type) {
                        case "lanjian":
                            MyToast.show("请输入发件码");
                            break;
                        case "shoujian":
                            MyToast.show("请输入收件码");
                            break;
                        case "zhuandan":
                            MyToast.show("请输入转单码");
                            break;
                    }
                    return;
                }
                // Each type maps to exactly one request method, and through it to one what value
                // in httpListener.
                switch (type) {
                    case "lanjian":
                        initData_lanjian();
                        break;
                    case "shoujian":
                        initData_shoujian();
                        break;
                    case "zhuandan":
                        initData();
                        break;
                }
                break;
            case R.id.cancel:
                // Closes the popup without notifying the PriorityListener.
                dialog.dismiss();
                break;
        }
    }

    /**
     * Shared by all three requests; what tells them apart (0 from initData, 1 from
     * initData_lanjian, 2 from initData_shoujian). Only HTTP 200 replies to non-HEAD requests are
     * parsed, so any other status is dropped without feedback to the user.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {        // 服务器响应码。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {  // 不是Head请求。
                    String result = response.get();
                    // Stays null when the body is not valid JSON; every branch below tests for
                    // null, so such a reply is ignored and the popup stays open.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        // Transfer reply: code "0" closes the popup, shows a long toast and
                        // notifies the listener. Codes 10003, 10009, 100012, 100010 and 100011
                        // each open a second prompt on top of the popup, which itself stays open.
                        case 0:
                            try {
                                //{"code":"0","result":"","message":"success"}
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    dialog.dismiss();
                                    MyToast.show_long("已经接收订单");
                                    if (listener != null) {
                                        listener.refreshPriorityUI("ok");
                                    }
                                } else {
                                    // The prompt's texts come from this code, not from the server
                                    // message; its positive button dismisses the prompt and opens
                                    // joinNumberActivity.
                                    if (null!=jsonObject&&"10003".equals(jsonObject.getString("code"))) {
                                        //可接单数不足
                                        final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(context).builder("0.85");
                                        wjy_state_dialogok.setTitle("提示");
                                        wjy_state_dialogok.setContext("剩余可接单数不足");
                                        wjy_state_dialogok.setContext2("需补充保证金后继续接单");
                                        wjy_state_dialogok.setCancelable(true);
                                        wjy_state_dialogok.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                wjy_state_dialogok.dismiss();
                                            }
                                        });
                                        wjy_state_dialogok.setPositiveButton("去充值", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                wjy_state_dialogok.dismiss();
                                                Intent intent = new Intent(context, joinNumberActivity.class);
                                                context.startActivity(intent);
                                            }
                                        });
                                        wjy_state_dialogok.show();
                                    } else if (null!=jsonObject&&"10009".equals(jsonObject.getString("code"))) {
                                        final new_down_dialog down_dialog = new new_down_dialog(context).builder("0.85");
                                        down_dialog.setTitle(jsonObject.getString("message"));
                                        down_dialog.setCancelable(true);
                                        down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                            }
                                        });
                                        down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                                Intent intent = new Intent(context, TrucksAuthentication_Activity.class);
                                                context.startActivity(intent);
                                            }
                                        });
                                        down_dialog.show();
                                    } else if (null!=jsonObject&&"100012".equals(jsonObject.getString("code"))) {
                                        final new_down_dialog down_dialog = new new_down_dialog(context).builder("0.85");
                                        down_dialog.setTitle(jsonObject.getString("message"));
                                        down_dialog.setCancelable(true);
                                        down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                            }
                                        });
                                        down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                                Intent intent = new Intent(context, TrucksAuthentication_Activity.class);
                                                context.startActivity(intent);
                                            }
                                        });
                                        down_dialog.show();
                                    } else if (jsonObject != null && "100010".equals(jsonObject.getString("code"))) {
                                        final new_down_dialog down_dialog = new new_down_dialog(context).builder("0.85");
                                        down_dialog.setTitle(jsonObject.getString("message"));
                                        down_dialog.setCancelable(true);
                                        down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                            }
                                        });
                                        down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                                Intent intent = new Intent(context, add_user_Activity.class);
                                                intent.putExtra("face_if", "yes");
                                                context.startActivity(intent);
                                            }
                                        });
                                        down_dialog.show();
                                    }else if (jsonObject != null && "100011".equals(jsonObject.getString("code"))) {
                                        final new_down_dialog down_dialog = new new_down_dialog(context).builder("0.85");
                                        down_dialog.setTitle(jsonObject.getString("message"));
                                        down_dialog.setCancelable(true);
                                        down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                            }
                                        });
                                        down_dialog.setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                down_dialog.dismiss();
                                                Intent intent = new Intent(context, face_detectionActivity.class);
                                                context.startActivity(intent);
                                            }
                                        });
                                        down_dialog.show();
                                    } else if (jsonObject != null) {
                                        MyToast.show(jsonObject.getString("message"));
                                        if ("10004".equals(jsonObject.getString("code"))) {
                                            dialog.dismiss();
                                            if (listener != null) {
                                                listener.refreshPriorityUI("ok");
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Collect reply: the success and 10004 handling match the transfer case,
                        // but no second prompt is opened.
                        case 1:
                            try {
                                //{"code":"0","result":"","message":"success"}
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    dialog.dismiss();
                                    MyToast.show_long("揽件成功！请在派件时限内完成派件。");
                                    if (listener != null) {
                                        listener.refreshPriorityUI("ok");
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                    if ("10004".equals(jsonObject.getString("code"))) {
                                        dialog.dismiss();
                                        if (listener != null) {
                                            listener.refreshPriorityUI("ok");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Delivery reply: the listener is notified first, then result is parsed
                        // into indentok_bean. SendSuccessDialog, showing the bean's money and
                        // number, opens and this popup closes only when parsing returns a non-null
                        // bean. A null bean therefore leaves this popup open after the listener
                        // has already been told "ok".
                        case 2:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    if (listener != null) {
                                        listener.refreshPriorityUI("ok");
                                    }
                                    indentok_bean indentok_bean;
                                    indentok_bean = GsonControl.getPerson(jsonObject.getString("result"), indentok_bean.class);
                                    if (indentok_bean != null) {
                                        SendSuccessDialog dialog_a = new SendSuccessDialog(context, indentok_bean.getMoney(), indentok_bean.getNumber(),"wjy").builder("0.75");
                                        dialog_a.setCancelable(true);
                                        dialog_a.show();
                                        dialog.dismiss();
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                    if ("10004".equals(jsonObject.getString("code"))) {
                                        dialog.dismiss();
                                        if (listener != null) {
                                            listener.refreshPriorityUI("ok");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only logs the failure: no toast and no dismissal, so the user can tap ok again to
            // resend the same code.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * Reused by all three request methods; each call replaces it with a new request, so only the
     * latest one is kept here.
     */
    private Request<String> request;

    /**
     * 转单
     */
    private void initData() {
        // Headers carry the stored token and login id, and courierId repeats the login id. The ""
        // + prefix turns whatever SharedPreferencesUtil.get returns into a String.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/receivingChange", RequestMethod.POST);
        // 缓存方式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("changeCode", ed_code.getText().toString());//转单码
            request.add("courierId", "" + SharedPreferencesUtil.get(context, "loginId", ""));//接收者id
            request.add("ip", "" + SharedPreferencesUtil.get(context, "IP_ANDROID", ""));//ip
            // what=0 sends the reply to the transfer branch of httpListener.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }

    //发件码 lat纬度 lng经度
    private void initData_lanjian() {
        // Same headers as initData, but the code goes out as senderCode along with the
        // constructor's lng and lat; what=1 picks the collect branch.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/collect", RequestMethod.POST);
        // 缓存方式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("senderCode", ed_code.getText().toString());//发件码
            request.add("lng", lng);//经度
            request.add("lat", lat);//纬度
            request.add("courierId", "" + SharedPreferencesUtil.get(context, "loginId", ""));//接收者id
            request.add("ip", "" + SharedPreferencesUtil.get(context, "IP_ANDROID", ""));//ip
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    //收件码
    private void initData_shoujian() {
        // Delivery variant: the code goes out as receiverCode with lng and lat, and what=2 picks
        // the delivery branch that opens SendSuccessDialog.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/delivery", RequestMethod.POST);
        // 缓存方式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("receiverCode", ed_code.getText().toString());//收件码
            request.add("lng", lng);//经度
            request.add("lat", lat);//纬度
            request.add("courierId", "" + SharedPreferencesUtil.get(context, "loginId", ""));//接收者id
            request.add("ip", "" + SharedPreferencesUtil.get(context, "IP_ANDROID", ""));//ip
            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }


    /**
     * Attaches the caller's listener to the scan icon; it must be called after builder, because
     * wjyscan is null until binding.
     */
    public zhuandan_dialog setPositiveButton(final View.OnClickListener listener) {
        wjyscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Replaces the ok handler set up by binding. After this call, tapping ok runs only the given
     * listener, so onClick's empty check and request no longer run for ok.
     */
    public zhuandan_dialog setokButton(final View.OnClickListener listener) {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Like show and dismiss, this passes straight to the MyDialog created in builder, so calling
     * it before builder throws NullPointerException.
     */
    public zhuandan_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Optional; each notification sends the string "ok", and every caller checks it for null
     * first.
     */
    private PriorityListener listener;

    public void setListItemClickListener(PriorityListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public interface PriorityListener {
        public void refreshPriorityUI(String msg);
    }
}
