/*
 * Builds a modal dialog that shows a title, a text, an amount and a VerificationCodeView in
 * password mode for entering a payment code. builder must run first: it inflates the layout, binds
 * the fields, sizes the dialog and focuses the code view. The setters then act on those bound
 * views and return this for chaining. The entered code reaches the caller only through the
 * ListItemClickListener given to setFinishListenerNew, and only when it is exactly six characters
 * long.
 */
package com.example.administrator.wangjie.pay.dialog;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.tuo.customview.VerificationCodeView;
import com.yanzhenjie.nohttp.rest.Request;

public class pay_balance_dialog {
    private static final String TAG = "6161";
    private Context context;
    private MyDialog dialog;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    @BindView(R.id.money)
    TextView money_text;
    @BindView(R.id.icv_1)
    VerificationCodeView icv_1;
    @BindView(R.id.dismiss)
     Button dismiss;
    private Display display;
    private int aa = 0;
    private Request<String> request;

    private ListItemClickListener itemClickListener = null;

    /**
     * 输入完成回调接口，输满6位时返回输入内容
     */
    public interface ListItemClickListener {
        void inputComplete(String s);
    }

    public pay_balance_dialog setFinishListener(com.jyn.vcview.VerificationCodeView.OnCodeFinishListener onCodeFinishListener) {
        return  this;
    }


    /**
     * Requires builder first, since icv_1 is null before binding. The callback uses the parameter
     * rather than the itemClickListener field. A completion event with content other than six
     * characters is ignored, so "123456" is passed on and "12345" is not.
     */
    public pay_balance_dialog setFinishListenerNew(final ListItemClickListener itemClickListener) {
        icv_1.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (itemClickListener != null) {
                    if (icv_1.getInputContent().length() ==6){
                        itemClickListener.inputComplete(icv_1.getInputContent().toString());
                    }
                }
            }
            public void deleteContent() {
                   }
        });
        return  this;
    }


    public pay_balance_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Width works as in delete_bank_dialog: "0.9" on a 1080 px screen gives 972 px, and null or ""
     * gives 0.85 of the width.
     */
    public pay_balance_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.pay_balance_dialog_layout,null);
        ButterKnife.bind(this, view);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyleAlways);
        dialog.setContentView(view);
        // 调整dialog背景大小
        if (widthPercent != null && !"".equals(widthPercent)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * (Double.parseDouble(widthPercent))),
                    LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85),
                    LayoutParams.WRAP_CONTENT));
        }
        /**关闭按钮*/
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //启用控件的交互
        icv_1.setEnabled(true);
        //显示或者隐藏密码
        icv_1.setPwdMode(true);
        //获取焦点
        icv_1.requestFocus();

        return this;
    }
    /**
     * The money, title and context setters write msg to their view either way, including an empty
     * string, and need builder to have run first.
     */
    public pay_balance_dialog setMoney(String msg) {
        if ("".equals(msg)) {
            money_text.setText(msg);
        } else {
            money_text.setText(msg);
        }
        return this;
    }
    public pay_balance_dialog setTitle(String msg) {
        if ("".equals(msg)) {
            title_text.setText(msg);
        } else {
            title_text.setText(msg);
        }
        return this;
    }
    public pay_balance_dialog setContextText(String msg) {
        if ("".equals(msg)) {
            context_text.setText(msg);
        } else {
            context_text.setText(msg);
        }
        return this;
    }
    /**
     * dialog exists only after builder, so calling this earlier throws NullPointerException.
     */
    public pay_balance_dialog setCancelable(boolean cancel) {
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
