/*
 * Builds a two-button confirmation dialog. builder inflates the layout, binds the title, button
 * and container views through setJurisdiction_dialog_ViewBinding, sizes the dialog to a fraction
 * of the screen width and hides the context_linear block. The title and button setters then fill
 * in text and listeners, and each button runs its listener and then dismisses the dialog. Every
 * method after the constructor needs builder to have run first, because the views and the dialog
 * are created there.
 */
package com.example.administrator.wangjie.home.dialog;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class setJurisdiction_dialog {
    private Context context;
    private Display display;
    private MyDialog dialog;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.context_linear)
    RelativeLayout context_linear;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.cancel)
    TextView cancel_text;
    @BindView(R.id.ok)
    TextView ok_text;

    public setJurisdiction_dialog(Context context) {
        this.context = context;
         WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Layout_width is a decimal fraction of the display width, and null or empty means 0.85; for
     * example "0.9" on a 720-px display gives 648 px, and a non-numeric string throws
     * NumberFormatException.
     */
    public setJurisdiction_dialog builder(String Layout_width) {
        View view = LayoutInflater.from(context).inflate(R.layout.setjurisdiction_dialog, null);
        ButterKnife.bind(this, view);
        // 初始化nohttp
        NoHttp.initialize(this.context);
        dialog = new MyDialog(this.context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        if (Layout_width != null && !"".equals(Layout_width)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(Layout_width)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        // Hidden so that only the title and buttons show.
        context_linear.setVisibility(View.GONE);
        return this;
    }

    public setJurisdiction_dialog setTitle(String title) {
        // Both branches set the given text, so an empty string clears the title.
        if("".equals(title)){
            title_text.setText(title);
        }else {
            title_text.setText(title);
        }
        return this;
    }

    public setJurisdiction_dialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * @param text
     *            确定按钮文字
     * @param listener
     *            确定按钮点击事件
     */
    public setJurisdiction_dialog setPositiveButton(String text,
                                                   final View.OnClickListener listener) {
        // An empty label makes the button INVISIBLE, so it still takes up its space. Null is not
        // equal to "" and goes to setText instead. The click listener is attached in either case.
        if("".equals(text)){
            ok_text.setVisibility(View.INVISIBLE);
        }else {
            ok_text.setText(text);
            ok_text.setVisibility(View.VISIBLE);
        }
        ok_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs first and then the dialog closes; a null listener throws here
                // when the button is clicked.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * @param text
     *            取消按钮文字
     * @param listener
     *            取消按钮点击事件
     */
    public setJurisdiction_dialog setNegativeButton(String text,
                                                   final View.OnClickListener listener) {
        // Unlike the positive button, an empty label uses GONE here, so the cancel button gives up
        // its space in the layout.
        if("".equals(text)){
            cancel_text.setVisibility(View.GONE);
         }else {
            cancel_text.setText(text);
            cancel_text.setVisibility(View.VISIBLE);
        }
        cancel_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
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
