/*
 * Shows a dialog where the user types an amount and, on OK, opens wjy_lianlian_pay_Activity to pay
 * it. builder inflates dashang_kdy_dialog_ui, lets ButterKnife attach onClick to the OK view
 * through my_age_dialog_ViewBinding, looks up the other views by id, and sizes the root to a share
 * of the screen width. builder must be called before setCancelable, show or dismiss, which use the
 * dialog it creates.
 */
package com.example.administrator.wangjie.me.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class my_age_dialog {
    private LinearLayout RelativeLayout;
    private TextView ok;

    private TextView ed_money;

    private Context context;
    private MyDialog dialog;
    private Display display;

    private pay_if_bean addyihangka_yzm;

    private VerificationCodeView icv_1;
    private boolean showEditText = false;
    private static final String TAG = "6161";
    private Request<String> request;

    /**
     * Only keeps the context and the default display; the views and the dialog come from builder.
     */
    public my_age_dialog(Context context) {
        this.context = context;
        this.addyihangka_yzm = addyihangka_yzm;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * An empty amount only shows a toast. Otherwise the trimmed amount goes out as bank_money with
     * pay_type "dashang_kdy_pay", and the dialog is not dismissed here.
     */
    @OnClick({R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                if (DataUtil.isEmpty(ed_money.getText().toString())){
                    MyToast.show("请输入赞赏金额");
                    return;
                }
                Intent intent = new Intent(context, wjy_lianlian_pay_Activity.class);
                intent.putExtra("bank_money",ed_money.getText().toString().trim());
                intent.putExtra("pay_type","dashang_kdy_pay");//打赏
                context.startActivity(intent);
                break;
        }
    }

    /**
     * width works as in the other dialogs here: "0.8" on a 1080-pixel display gives 864 pixels,
     * null or "" gives 0.85 of the width, and text that cannot be parsed throws
     * NumberFormatException.
     */
    public my_age_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dashang_kdy_dialog_ui, null);
        // Binding also hooks the OK tap to onClick, so the inflated view must contain R.id.ok.
        ButterKnife.bind(this, view);

        ok = view.findViewById(R.id.ok);

        // The root view found here is the one resized below.
        RelativeLayout = view.findViewById(R.id.RelativeLayout);
        ed_money = view.findViewById(R.id.ed_money);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context,
                R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        if (width!= null && !"".equals(width))
            RelativeLayout
                    .setLayoutParams(new FrameLayout.LayoutParams((int) (display
                            .getWidth() * Double.parseDouble(width)), LayoutParams.WRAP_CONTENT));
        else RelativeLayout
                .setLayoutParams(new FrameLayout.LayoutParams((int) (display
                        .getWidth() * 0.85), LayoutParams.WRAP_CONTENT));

        return this;
    }

    public my_age_dialog setEditText(String msg) {

        showEditText = true;
        if ("".equals(msg)) {

        } else {

        }
        return this;
    }





    public my_age_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


}
