/*
 * Shows a success dialog with an amount and an order count, and buttons that close it or open
 * earningsActivity. The constructor only stores the texts and the default display. builder(...)
 * inflates the layout, binds the views through ButterKnife, creates the MyDialog, sizes it to the
 * screen and fills the texts. So builder must run before onClick, setAgainButton, setCancelable,
 * dismiss or show, because the dialog and the bound views are null until then.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.content.Context;
import android.content.Intent;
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
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.earningsActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

public class SendSuccessDialog {
    private Context context;
    private Display display;
    private static final String TAG = "6161";
    /**
     * Told "ok" after the cancel button closes the dialog; when null, cancel only closes it.
     */
    private PriorityListener listener ;
    private Request<String> request;
    private MyDialog dialog;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.again)
    TextView again;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.text_num)
    TextView text_num;
    private String money_text,num_text,type_init;
    private StringBuffer lat,lng;

    public void setListItemClickListener(SendSuccessDialog.PriorityListener itemClickListener) {
        listener = itemClickListener ;
    }

    public interface PriorityListener {
        public void refreshPriorityUI(String priority);
    }
    @SuppressWarnings("deprecation")
    public SendSuccessDialog(Context context, String money, String num, String text_init) {
        this.context = context;
        this.type_init=text_init;
        this.lat=lat;
        this.lng=lng;
        this.money_text=money;
        this.num_text=num;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    /**
     * ButterKnife attaches this to the ok and cancel views when builder binds the layout; both
     * branches close the dialog first.
     */
    @OnClick({R.id.ok, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()){
            //  取消 按钮
            case R.id.cancel:
                dialog.dismiss();
                if (listener != null) {
                    listener.refreshPriorityUI("ok");
                }
                break;
            case R.id.ok:  //确定 按钮
                dialog.dismiss();
                // Starts earningsActivity from the dialog's context with no extras.
                Intent intent6=new Intent(context, earningsActivity.class);//点击查看，来自首页面
                context.startActivity(intent6);
                break;
        }
    }

    /**
     * wids is a fraction of the screen width as a decimal string: "0.9" on a 1080 px display gives
     * (int)(1080*0.9) = 972 px, and null or empty falls back to 0.85, which gives 918 px. Text
     * that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public SendSuccessDialog builder(String wids) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.send_success_dialog, null);
        ButterKnife.bind(this,view);
        //nohttp请求初始化
        NoHttp.initialize(context);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.ActionSheetDialogStyle);

        // 获取自定义Dialog布局中的控件
        dialog.setContentView(view);

        if (wids != null && !wids.isEmpty()) {
            RelativeLayout
                    .setLayoutParams(new FrameLayout.LayoutParams((int) (display
                            .getWidth() * Double.parseDouble(wids)),
                            FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        // A null text leaves the layout's own text in place; a num of "5" is placed into the fixed
        // sentence as its count.
        if (money_text!=null){ //设置 金额
            money.setText(money_text);
        }

        if (num_text!=null){ //设置 编号
            text_num.setText("这是你的第"+num_text+"单");
        }

        // The literal comes first, so a null type is simply not "home"; any other value keeps the
        // layout's own visibility for both buttons.
        if ("home".equals(type_init)){ //在首页面跳转过来，所以隐藏取消按钮
            cancel.setVisibility(View.GONE);
            again.setVisibility(View.VISIBLE);
        }

        return this;
    }

    /**
     * Runs the given listener and then closes the dialog; the listener must not be null, and
     * builder must have bound again first.
     */
    public SendSuccessDialog setAgainButton(final View.OnClickListener listener) {
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public SendSuccessDialog setCancelable(boolean cancel) {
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
