/*
 * Shows a small popup pinned near the top-right of the screen that offers three tappable options:
 * loose_text, wx_text and alipay_text. builder inflates taiangle_dialog_layout, binds the three
 * views with ButterKnife, positions the dialog window and sizes the root to a share of the screen
 * width. Each option setter wraps the caller's listener so that a tap runs it and then dismisses
 * the dialog. builder must come before any setter, show or dismiss.
 */
package com.example.administrator.wangjie.me.activity.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.rest.Request;

public class taiangle_ba_dialog {

    @BindView(R.id.loose_text)
    TextView loose_text;
    @BindView(R.id.wx_text)
    TextView wx_text;
    @BindView(R.id.alipay_text)
    TextView alipay_text;

    private LinearLayout RelativeLayout;
    private Context context;
    private MyDialog dialog;
    private Display display;


    private boolean showEditText = false;
    private static final String TAG = "6161";
    private Request<String> request;

    public taiangle_ba_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * width is a decimal share of the screen width: "0.5" on a 1080-pixel display gives 540
     * pixels, and null or "" gives 0.85 of the width.
     */
    public taiangle_ba_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.taiangle_dialog_layout, null);
        // Looked up by hand because it has no @BindView; it is the view resized at the end of
        // builder.
        RelativeLayout = view.findViewById(R.id.RelativeLayout);
        ButterKnife.bind(this, view);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context,
                R.style.ActionSheetDialogStyle_top);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // With TOP|RIGHT gravity, lp.x counts from the right edge and lp.y from the top, so the
        // window sits 50 pixels left of the right edge and 100 pixels below the top.
        dialogWindow.setGravity(Gravity.TOP|(Gravity.RIGHT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 50; // 新位置X坐标
        lp.y = 100; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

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

    /**
     * listener must not be null, because it is called without a check; the dialog closes after it
     * returns. An option whose setter is never called gets no listener from this class.
     */
    public taiangle_ba_dialog setPositiveButton(final android.view.View.OnClickListener listener) {
        loose_text.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public taiangle_ba_dialog setWxButton(final android.view.View.OnClickListener listener) {
        wx_text.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public taiangle_ba_dialog setAlipayButton(final android.view.View.OnClickListener listener) {
        alipay_text.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });

        return this;
    }



    public taiangle_ba_dialog setCancelable(boolean cancel) {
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
