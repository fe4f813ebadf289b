/*
 * Builds and shows a text-input dialog. builder inflates ed_dialog_layout, lets ButterKnife fill
 * the five @BindView fields through ed_dialog_ViewBinding, wraps the view in a MyDialog and sizes
 * its root to a share of the screen width. The setters then fill the title, hint, text and the two
 * buttons, and each returns this so calls can be chained. builder must run first, because every
 * setter, show and dismiss reads the views or the dialog it creates.
 */
package com.example.administrator.wangjie.me.activity.dialog;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class ed_dialog {
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.ed_context)
    EditText ed_context;
    @BindView(R.id.cancel)
    TextView cancel_text;
    @BindView(R.id.ok)
    TextView ok_text;
    private Context context;
    private MyDialog dialog;
    private Display display;

    private ListItemClickListener itemClickListener = null;

    /**
     * Only stores the context and the default display; no view or dialog exists until builder is
     * called.
     */
    public ed_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * width is a decimal share of the screen width, given as text: "0.9" on a 1080-pixel-wide
     * display gives (int)(1080*0.9)=972 pixels, while null or "" falls back to 0.85, giving 918.
     * Text that Double.parseDouble cannot read throws NumberFormatException. Each call inflates a
     * new view and a new dialog, replacing the earlier ones.
     */
    public ed_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.ed_dialog_layout, null);
        // Binding has to follow inflation and come before the sizing below, which uses the bound
        // RelativeLayout field.
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);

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

    public ed_dialog setTitle(String title) {
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
        }
        return this;
    }

    /**
     * This sets the input box's hint, not its content; setTextValue sets the content.
     */
    public ed_dialog setContext(String context) {
        if ("".equals(context)) {
            ed_context.setHint(context);
        } else {
            ed_context.setHint(context);
        }
        return this;
    }

    public ed_dialog setTextValue(String context) {
        if ("".equals(context)) {
            ed_context.setText(context);
        } else {
            ed_context.setText(context);
        }
        return this;
    }

    public ed_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty label hides the OK view with INVISIBLE, so it still takes its space, unlike the
     * cancel view, which uses GONE. A tap passes the trimmed input to the listener, skips the call
     * when the listener is null, and leaves the dialog open, so the caller has to dismiss it.
     */
    public ed_dialog setPositiveButton(String text,
                                       final ListItemClickListener itemClickListener) {
        if ("".equals(text)) {
            ok_text.setVisibility(View.INVISIBLE);
        } else {
            ok_text.setText(text);
            ok_text.setVisibility(View.VISIBLE);
        }
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(ed_context.getText().toString().trim());
                }
            }
        });
        return this;
    }

    /**
     * listener must not be null: a tap calls it without a check and then dismisses the dialog.
     */
    public ed_dialog setNegativeButton(String text,
                                       final android.view.View.OnClickListener listener) {
        if ("".equals(text)) {
            cancel_text.setVisibility(View.GONE);
        } else {
            cancel_text.setText(text);
            cancel_text.setVisibility(View.VISIBLE);
        }
        cancel_text.setOnClickListener(new android.view.View.OnClickListener() {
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

    public interface ListItemClickListener {
        // 确认时回传输入框中的文字
        void onListItemClick(String code);

    }


}
