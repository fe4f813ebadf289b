/*
 * Shows a dialog with a looping wheel of hour values and reports the chosen value through a
 * listener, with texts that change between a delay request and an extra-time request. The
 * constructor keeps the context, the mode string and the default display. builder(...) inflates
 * and binds the layout, sizes the dialog and fills the wheel; setPositiveButton, setCancelable,
 * show and dismiss may only be called after it. Three request methods post to the courier service
 * with auth headers read from SharedPreferencesUtil, and every reply reaches one shared
 * httpListener, which tells them apart by the what id 0, 1 or 2 given to CallServer.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.app.Dialog;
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
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.delayed_time_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class delayed_dialog {
    private Context context;
    private Display display;
    private static final String TAG = "6161";
    private Request<String> request;
    private Dialog dialog;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.text_ys)
    TextView text_ys;
    @BindView(R.id.wheelview)
    WheelView wheelView;
    @BindView(R.id.title)
    TextView title_Text;
    @BindView(R.id.context)
    TextView context_Text;
    private int data;
    private String initType; //加时还是申请延时
    private WheelView.WheelViewStyle mStyle;
    private String orderId;
    /**
     * Backing list for the wheel: init_view appends to it, the what-1 reply replaces it, and
     * nothing clears it.
     */
    private List<String> data_wheel=new ArrayList<>();
    String[] dataString = { "1", "2", "3", "4", "5"};

    private ListItemClickListener itemClickListener = null;
    /**
     * Needs builder to have bound ok first. A tap passes the wheel's current item as text, for
     * example "3" when the value 3 is selected.
     */
    public delayed_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(wheelView.getSelectionItem().toString());
                }
            }
        });
        return this;
    }

    public interface ListItemClickListener {
        void onListItemClick(String time);
    }

    /**
     * Keeps initType for init_view, whose string switch throws NullPointerException on null; no
     * view exists until builder runs.
     */
    public delayed_dialog(Context context, String initType) {
        this.context = context;
        this.initType=initType;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    /**
     * 网络请求
     */
    private void initData() {
        /**发起申请延时请求*/
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/applyDelayed", RequestMethod.POST);
        //设置缓存模式(当然NoHttp也能设置缓存时间，看不懂而已)。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 添加请求参数
        if (request != null) {

            // Both headers read stored values: token as Authorization and loginId as wjyId. The ""
            // + turns whatever get returns into text.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));


            // hour is the wheel's current item and minute is always "0", so the delay is asked for
            // in whole hours. The wheel must already be bound, so this can only run after builder.
            request.add("orderId", orderId);
            request.add("hour", wheelView.getSelectionItem().toString());
            request.add("minute", "0");
            // courierId repeats the loginId already sent in the wjyId header.
            request.add("courierId",  "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(context,"IP_ANDROID",""));

            /** 上下文， 标记下请求什么接口，监听，拿不到响应码就true，false*/
            // id  区别不同请求
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);

        }
    }

    /**
     * 是否成功回调监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Only HTTP 200 replies whose body parses as a JSON object go further. Other codes, HEAD
        // requests and non-JSON bodies end here, at most with a printed stack trace.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            if(response.getHeaders().getResponseCode()==200){
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // 不是头。
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (object == null) { // 响应不是 JSON
                        return;
                    }
                    // Only ids 1 and 2 have branches, so a reply to the id-0 apply request stops
                    // after parsing.
                    switch (what) {  //进行接口问题的区分
                        case 1:  //延时时段列表接口
                            try {
                                // A code other than "0" shows the server's message as a toast. A
                                // missing code, message or result key throws JSONException, which
                                // is caught and only printed.
                                if (object == null || !object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                } else {
                                    Gson gson = new Gson();
                                    Type type1 = new TypeToken<ArrayList<String>>() {}.getType();
                                    // Replaces data_wheel with result parsed as a JSON array of
                                    // strings; for example ["1","2"] gives a two-item list.
                                    data_wheel = gson.fromJson(object.getString("result"), type1);


                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;



                        case 2:  //延时小时接口
                            try {
                                if (object == null || !object.getString("code").equals("0")) {
                                    MyToast.show(object.getString("message"));
                                } else {

                                    // result is mapped to delayed_time_bean through GsonControl,
                                    // and a null bean skips the parsing. A start or end that is
                                    // not an integer makes Integer.parseInt throw
                                    // NumberFormatException, which is not a JSONException and so
                                    // is not caught here.
                                    delayed_time_bean bean= GsonControl.getPerson(object.getString("result"), delayed_time_bean.class);

                                    if (bean!=null){
                                        Integer.parseInt(bean.getStart());
                                        Integer.parseInt(bean.getEnd());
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
        // Failures are only logged; the dialog and the wheel stay as they were.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: "+exception);
        }
    };

    /**
     * delayed_dialog_ViewBinding wires this to the cancel view; it only closes the dialog.
     */
    @OnClick(R.id.cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dialog.dismiss();//关闭对话框
                break;
        }
    }

    /**
     * wid is a decimal fraction of the screen width: "0.9" on a 1080 px display gives 972 px, null
     * or empty gives 0.85, and non-numeric text throws NumberFormatException. init_view runs last
     * because it needs the bound wheel and text views.
     */
    public delayed_dialog builder(String wid) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.delayed_dialog, null);
        ButterKnife.bind(this, view);

        //nohttp请求初始化
        NoHttp.initialize(context);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);

        // 获取自定义Dialog布局中的控件
        dialog.setContentView(view);

        if (wid != null && !wid.isEmpty()) {
            RelativeLayout
                    .setLayoutParams(new FrameLayout.LayoutParams((int) (display
                            .getWidth() * Double.parseDouble(wid)),
                            FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        init_view();


        return this;
    }

    /**
     * 网络请求
     * 获取延时时段列表
     */
    private void init_data() {
        // Asks for the list of delay sections under id 1, whose reply the shared listener uses to
        // replace data_wheel; only the two auth headers are sent.
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getApplyDelayedSectionList", RequestMethod.POST);
        // 设置缓存模式(当然NoHttp也能设置缓存时间，看不懂而已)。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 添加请求参数
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            /** 上下文， 标记下请求什么接口，监听，拿不到响应码就true，false*/
            // id  区别不同请求
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    /**
     * 网络请求
     * 获取延时小时
     */
    private void init_data_time() {
        // Asks for the delay hour range under id 2; the listener maps its result to
        // delayed_time_bean.
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getApplyDelayedSectionHour", RequestMethod.POST);
        // 设置缓存模式(当然NoHttp也能设置缓存时间，看不懂而已)。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 添加请求参数
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            /** 上下文， 标记下请求什么接口，监听，拿不到响应码就true，false*/
            // id  区别不同请求
            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }

    private void init_view(){
        // i runs from 1 to 24 and appends the strings "1" to "24" after whatever data_wheel
        // already holds, so a second builder call on the same object leaves 48 entries.
        for (int i=1;i<25;i++){
            data_wheel.add(i+"");
        }

        // Three rows are visible at a time, and setLoop(true) lets scrolling wrap from 24 back to
        // 1.
        wheelView.setWheelSize(3);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setWheelData(data_wheel);
        wheelView.setLoop(true);

        // Any mode other than "courierIndent" or "indent" keeps the layout's own texts; a null
        // mode throws NullPointerException here.
        switch (initType){

            case "courierIndent":
                title_Text.setText("申请延时");
                context_Text.setText("提交后不得修改");
                text_ys.setText("延时");

                break;

            case "indent":
                title_Text.setText("加时");
                context_Text.setText("提交后延长揽件结束时间");
                text_ys.setText("加时");
                break;
        }

    }

    /**
     * Like show and dismiss, this needs builder to have created the dialog.
     */
    public delayed_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
