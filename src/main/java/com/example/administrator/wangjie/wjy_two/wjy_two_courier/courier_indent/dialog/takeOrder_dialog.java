/*
 * Shows a bottom sheet dialog with a title and a reminder text that the courier must acknowledge
 * before confirming an order. Tapping the acknowledge row flips flag between 1 and 0 and swaps
 * which of the two confirm views is visible; tapping the disabled one only shows a toast. The
 * caller's positive listener is attached to ok_text alone, runs, and then closes the dialog.
 * builder() must run before any setter, show or dismiss, since it binds the views and creates the
 * dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.yanzhenjie.nohttp.NoHttp;

/**
 * 快递员接单弹窗
 */

public class takeOrder_dialog {
    private Dialog dialog; // 定义Dialog
    private Display display;

    private Context context; // 定义上下文
    private String title;//弹窗title
    private String remindContent;//提醒内容
    @BindView(R.id.ok_text)
    TextView ok_text;//确定文本
    @BindView(R.id.know_image)
    ImageView know_image;//知晓图片
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.time_text)
    TextView time_text;//提醒内容
    @BindView(R.id.know_linear)
    LinearLayout know_linear;//知晓布局
    @BindView(R.id.unok)
    TextView unok;//不可点击状态ok
    private int flag=1;//勾选状态，1为未勾选，0为已勾选


    public takeOrder_dialog(Context context, String title, String remindContent) {
        this.context = context;
        this.title = title;
        this.remindContent = remindContent;
    }

    public takeOrder_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.takeerorder_dialog, null);
        // Fills the @BindView fields and wires onClick for know_linear and unok through the
        // binding class.
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = displayMetrics.widthPixels;//控件宽度撑满屏幕

        dialogWindow.setAttributes(lp);
        init_View();//初始化控件

        return this;
    }

    private void init_View() {
        time_text.setText(remindContent);
        tvTitle.setText(title);
    }

    @OnClick({R.id.know_linear,R.id.unok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.know_linear://知晓布局
                // From flag 1, a tap hides unok, shows ok_text, sets the checked image and makes
                // flag 0. A second tap restores the disabled state with flag 1. Any other flag
                // value falls to default and changes nothing.
                switch (flag){
                    case 1:
                        unok.setVisibility(View.GONE);//隐藏不可点击ok
                        ok_text.setVisibility(View.VISIBLE);//显示ok
                        know_image.setImageResource(R.drawable.wjycheck);
                        flag=0;
                        break;
                    case 0:
                        unok.setVisibility(View.VISIBLE);//显示不可点击ok
                        ok_text.setVisibility(View.GONE);//隐藏ok
                        know_image.setImageResource(R.drawable.wjycheckno);
                        flag=1;
                        break;
                        default:
                            break;


                }

                break;
            case R.id.unok:
                // Tapping the disabled confirm only reminds the user to tick the acknowledgement;
                // no state changes.
                MyToast.show("请认真阅读重要信息，并勾选已知晓按钮");

                break;

        }

    }

    public takeOrder_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public takeOrder_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public takeOrder_dialog setPositiveButton(final View.OnClickListener listener) {
        // Must be called after builder(), since ok_text is null until bound, and listener must be
        // non-null because it is called without a check. Dismissal follows the listener, so the
        // listener still runs while the dialog is open.
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });

        return this;
    }

    public void dismiss() {

        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
