/*
 * Shows a centered dialog where the sender enters an amount to reward the courier, then opens the
 * payment activity with that amount. Construct the dialog, then call builder() before
 * setCancelable, show or dismiss, since builder() creates the dialog. builder() binds the confirm
 * view through ButterKnife, so a tap on it reaches onClick. An empty amount shows a toast;
 * otherwise the trimmed amount and a fixed payment type go to the payment screen as Intent extras.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.pay.bean.pay_if_bean;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.wjy_lianlian_pay_Activity;
import com.tuo.customview.VerificationCodeView;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 寄件人打赏给快递员时，弹出dialog输入打赏金额
 */
public class dashang_kdy_dialog {
    private MyDialog dialog;
    private TextView ed_money;
    private LinearLayout RelativeLayout;
    private VerificationCodeView icv_1;
    private TextView ok;
    private Context context;
    private Display display;
    private boolean showEditText = false;
    private Request<String> request;
    private static final String TAG = "6161";
    private pay_if_bean addyihangka_yzm;

    /**
     * Caches the default display here so that builder() can size the dialog from its width.
     */
    public dashang_kdy_dialog(Context context) {
        this.context = context;
        this.addyihangka_yzm=addyihangka_yzm;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public dashang_kdy_dialog builder(String scale) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dashang_kdy_dialog_ui, null);
        // Attaches the @OnClick handler to the ok view. It has to follow the inflation above
        // because it looks the view up in that layout.
        ButterKnife.bind(this, view);
        ok = (TextView) view.findViewById(R.id.ok);
        RelativeLayout = (LinearLayout) view.findViewById(R.id.RelativeLayout);
        ed_money = (TextView) view.findViewById(R.id.ed_money);


        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        if (scale == null || scale.isEmpty())
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        else
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(scale)), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Only sets showEditText. msg does not change anything, and both branches return this for
     * chaining.
     */
    public dashang_kdy_dialog setEditText(String msg) {
        showEditText = true;
        if ("".equals(msg))
            return this;
        else
            return this;
    }

    /**
     * 设置是否可以取消
     */
    public dashang_kdy_dialog setCancelable(boolean cancel) {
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
     * Confirms the amount. The empty check runs on the untrimmed text, while the extra below is
     * trimmed.
     */
    @OnClick({R.id.ok})
    public void onClick(View view) {
        if (view.getId() == R.id.ok) {
            if (DataUtil.isEmpty(ed_money.getText().toString())){
                MyToast.show("请输入赞赏金额");
            return;}
            else {
                Intent intent=new Intent(context,wjy_lianlian_pay_Activity.class);
                // The receiving activity reads these two extras by key, so the key strings here
                // and there must match.
                intent.putExtra("bank_money",ed_money.getText().toString().trim());//支付金额
                intent.putExtra("pay_type","dashang_kdy_pay");//支付方式
                context.startActivity(intent);

            }
        }
    }
}
