/*
 * Builds a centered alert-style dialog with a title, a cancel button and an ok button, using a
 * MyDialog. The constructor keeps the default display. builder() then inflates the layout, binds
 * the annotated fields through ButterKnife and sizes the root container as a fraction of the
 * display width. The setters fill the texts and attach click handlers. Each button closes the
 * dialog after its listener runs. builder() must come before every other call.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class new_down_dialog {
    @BindView(R.id.RelativeLayout)
    LinearLayout RelativeLayout;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.cancel_text)
    TextView cancel_text;
    @BindView(R.id.ok)
    TextView ok_text;
    private Context context;
    private MyDialog dialog;
    private Display display;

    /**
     * Reads the default display once, and builder() later uses its width to size the dialog.
     */
    public new_down_dialog(Context application) {
        context = application;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * width is a decimal fraction of the display width, given as a string. For example, on a
     * 1080-pixel display "0.7" gives (int)(1080 × 0.7) = 756 pixels. Null or empty falls back to
     * 0.85, which gives 918. Text that is not a number makes Double.parseDouble throw
     * NumberFormatException.
     */
    public new_down_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.new_down_dialog, null);
        // Fills the @BindView fields through new_down_dialog_ViewBinding. It must come before
        // RelativeLayout and the text views are used below.
        ButterKnife.bind(this,view);
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        if (width != null && !width.isEmpty()) {
            // The computed width goes into new FrameLayout.LayoutParams, and the height wraps the
            // content.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                    .getWidth() * Double.parseDouble( width)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                    .getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }
    /**
     * Shows the title exactly as given, an empty string included.
     */
    public new_down_dialog setTitle(String title) {
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
        }
        return this;
    }
    public new_down_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Empty text makes ok INVISIBLE, so it still takes up its space. The cancel button uses GONE
     * instead. The click handler is attached even when the text is empty. It calls listener
     * without a null check and then dismisses the dialog.
     */
    public new_down_dialog setPositiveButton(String text,
                                             final View.OnClickListener listener) {
        if ("".equals(text)) {
            ok_text.setVisibility(View.INVISIBLE);
        } else {
            ok_text.setText(text);
            ok_text.setVisibility(View.VISIBLE);
        }
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Empty text removes cancel_text from the layout with GONE. Any other text shows it. A tap
     * runs the listener, which must be non-null, and then dismisses the dialog.
     */
    public new_down_dialog setNegativeButton(String text,
                                          final View.OnClickListener listener) {
        if ("".equals(text)) {
            cancel_text.setVisibility(View.GONE);
        } else {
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
