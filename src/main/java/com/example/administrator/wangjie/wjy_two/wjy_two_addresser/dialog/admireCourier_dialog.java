/*
 * Shows a dialog where the user enters an amount to reward a courier for an order, posts it to the
 * server and, on success, opens the payment screen. builder inflates and binds the layout, sizes
 * it from the screen width and wires the buttons, so it must run before show, dismiss or
 * setCancelable. The confirm button checks the amount and calls initData_ok, whose response comes
 * back through httpListener. Every dismissal is reported to ListItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赞赏他人的dialog
 */

public class admireCourier_dialog {
    private final static String TAG = "6161";

    private Context context;
    private MyDialog dialog;
    private Display display;
    private Request<String> request;
    private String orderId;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;


    private ListItemClickListener itemClickListener = null;

    /**
     * This listener handles responses for request id 0, the one initData_ok sends. A body that
     * fails to parse leaves jsonObject null, so neither the success branch nor the message branch
     * runs and nothing is shown.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {// 这里可以不要，但是为了校验是否成功，还是写上吧。
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为HEAD时不可以解析body。
                    return;// 通常请求方法为HEAD时，response.get()为null，强行解析会报错。
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0: //赞赏快递员
                        try {
                            // Server code "0" means the reward order was created. Its result is
                            // passed as the order id to the payment screen along with the amount,
                            // which is read again from the input field at this moment.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) { //赞赏成功
                                Log.i(TAG, "onSucceed: 赞赏快递员成功");
                                //赞赏快递员的操作(跳到支付界面)
                                Intent intent = new Intent(context, indent_payActivity.class);
                                intent.putExtra("id", jsonObject.getString("result"));  //预计订单ID
                                intent.putExtra("money", ed_money.getText().toString().trim()); //金额
                                intent.putExtra("type_intent","4");
                                intent.putExtra("pay_type_intent","indentplan");//说明是择日的订单跳到支付界面...
                                context.startActivity(intent);

                                // Closing the dialog here also fires the dismiss listener, so the
                                // caller receives "diss" after a successful reward as well as
                                // after a cancel.
                                dialog.dismiss();

                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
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

            // Network failures are only logged, so the dialog stays open and the user sees no
            // message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * @param context  整个方法的上下文
     * @param orderId     订单ID
     */
    public admireCourier_dialog(Context context,String orderId){
        this.context = context;
        this.orderId = orderId;
        // The default display is kept so that builder can size the dialog as a fraction of the
        // screen width.
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * dialog关闭的监听
     * @param itemClickListener
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public admireCourier_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.admirecourier_dialog, null);
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);



        //自定义大小
        if (widthPercent!=null&&!widthPercent.equals("")){
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(widthPercent)),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        init_view();
        return this;
    }

    /**
     * 初始化view
     */
    private void init_view() {

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断金额是不是为空?...
                if (DataUtil.isEmpty(ed_money.getText().toString().trim())){
                    MyToast.show("请输入赞赏自邮人的金额");
                }else {
                    initData_ok();
                }

            }
        });
        // The listener is registered on the dialog itself, so it runs for every dismissal: the
        // cancel button, the success branch and any other dismissal the dialog allows.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.i(TAG, "onDismiss:用户取消了dialog ");
                if (itemClickListener!=null){
                    itemClickListener.onOnDismissClick("diss");
                }
            }
        });

    }


    //确定的操作
    private void initData_ok(){
        // Each call builds a new POST request that skips the cache. The token and login id come
        // from shared preferences, defaulting to empty strings when absent. The request id 0
        // passed to CallServer selects the matching case in httpListener.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/reward", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            String str = SharedPreferencesUtil.get(context, "token", "");
            request.addHeader("Authorization", str + "");
            request.addHeader("wjyId",SharedPreferencesUtil.get(context,"loginId","")+"");
            request.add("courierId",SharedPreferencesUtil.get(context,"loginId","")+""); //快递员的ID
            request.add("orderId",orderId); //订单的ID
            request.add("money",ed_money.getText().toString().trim());  //赞赏的金额
            request.add("ip",SharedPreferencesUtil.get(context,"IP_ANDROID","")+""); //设备的IP地址
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }



    /**
     * This uses the dialog created in builder, so builder must be called first, and it returns
     * this for chaining.
     */
    public admireCourier_dialog setCancelable(boolean cancel) {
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
     * The callback only reports dismissal, and in this class its argument is always the string
     * "diss".
     */
    public interface ListItemClickListener {
        /**
         * @param result dialog关闭时传回 "diss"
         */
        void onOnDismissClick(String result);
    }

}
