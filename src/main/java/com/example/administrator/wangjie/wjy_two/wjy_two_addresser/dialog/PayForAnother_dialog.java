/*
 * Shows a bottom-anchored, full-width dialog with a pay button and a close button. builder()
 * inflates the layout, sizes the window and looks up both buttons, so it must run before
 * setPositiveButton, setCancelable or show. The close button dismisses the dialog. The pay button
 * only forwards the click to the listener given to setPositiveButton and leaves the dialog open.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.example.administrator.wangjie.R;

public class PayForAnother_dialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private Button Pay_button;
    private ImageButton close;
    private String name, desc, image_share, url;

    public PayForAnother_dialog(Context context) {
        this.context = context;
    }

    public PayForAnother_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.payforanother_dialog, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        //获取对话框的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Window width is set to the display's pixel width so the sheet spans the whole screen.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);//设置生效
        //定义Dialog布局和参数结束

        Pay_button = (Button) view.findViewById(R.id.Pay_button);
        close = (ImageButton) view.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through dismiss(), the same path callers use to close the sheet.
                dismiss();
            }
        });

        // Returns this so the setters and show() can be chained after builder().
        return this;
    }

    /**
     * Wraps the caller's listener and passes the pay button itself as the clicked view; calling
     * this again replaces the previous listener.
     */
    public PayForAnother_dialog setPositiveButton(final View.OnClickListener listener) {
        Pay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });

        return this;
    }

    public PayForAnother_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);

        return this;
    }

    public PayForAnother_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
