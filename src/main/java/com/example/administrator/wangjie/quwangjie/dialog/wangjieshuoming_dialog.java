/*
 * Shows a fixed informational layout inside a MyDialog whose content is sized to a fraction of the
 * screen width. The constructor caches the default display, and builder() inflates the layout,
 * creates the dialog and sets the width. setCancelable, setCanceledOnTouchOutside, show and
 * dismiss all forward to that dialog, so builder() must be called before any of them.
 */
package com.example.administrator.wangjie.quwangjie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;

public class wangjieshuoming_dialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout RelativeLayout;
    private Display display;

    /**
     * Only caches the display; the dialog is created later in builder().
     */
    public wangjieshuoming_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    /**
     * widthPercent is a decimal fraction such as "0.5"; null or empty uses 0.85. Calling builder()
     * again replaces the dialog with a new one.
     */
    public wangjieshuoming_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.wj_shuoming_dialog, null);

        // 获取自定义Dialog布局中的控件
        RelativeLayout = (RelativeLayout) view.findViewById(R.id.RelativeLayout);

        // 定义Dialog布局和参数
        view.setMinimumWidth(display.getWidth());
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 按传入的屏幕宽度比例设置宽度，未传入时为0.85
        if (widthPercent != null && !widthPercent.isEmpty()) {
            // Example: a 720 px wide display with "0.5" gives a 360 px wide content view; the
            // default branch gives (int)(720 * 0.85) = 612 px.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(widthPercent)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }


        return this;
    }

    public wangjieshuoming_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public wangjieshuoming_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Forwards to the dialog; like the other forwarding methods, it needs builder() to have run.
     */
    public void dismiss() {
        dialog.dismiss();

    }

    /**
     * Constants map to hex colour strings; setName changes the shared constant for every user.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"), black("#666666");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public enum SheetItemSize {
        Size13("14"), Size20("20");

        private String name;

        private SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Its colour, size and listener fields use the types declared in down_shops_dialog, not the
     * ones declared in this class.
     */
    public class SheetItem {
        String name;
        down_shops_dialog.SheetItemColor color;
        down_shops_dialog.SheetItemSize textSize;
        down_shops_dialog.OnSheetItemClickListener itemClickListener;

        public SheetItem(down_shops_dialog.OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }

    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String str);
    }
}
