/*
 * Builds the loading dialog from base_loading_dialog with the message and an optional spinner, but
 * does not show it.
 */
package com.example.administrator.wangjie.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

/**
 * 加载中的对话框；the caller shows it and dismisses it when the answer comes.
 */
public class LoadingUtil {

    /** 默认：转圈加“加载中...”，返回键可关闭 */
    public static Dialog createLoadingDialog(Context context) {
        return createLoadingDialog(context, context.getString(R.string.base_loading), 0, 0, true);
    }

    /**
     * @param msg           提示文字
     * @param notCancelable 1: the back key does not close it; 0: it does
     * @param outside       1: a touch outside closes it; 0: it does not
     * @param showProgress  whether the spinner shows above the text
     */
    public static Dialog createLoadingDialog(Context context, String msg, int notCancelable, int outside, boolean showProgress) {
        // Inflated without a parent; the Dialog supplies the window the view sits in.
        View view = LayoutInflater.from(context).inflate(R.layout.base_loading_dialog, null);
        TextView text = (TextView) view.findViewById(R.id.base_loading_text);
        text.setText(msg);
        view.findViewById(R.id.base_loading_progress).setVisibility(showProgress ? View.VISIBLE : View.GONE);
        Dialog dialog = new Dialog(context, R.style.base_loading_dialog);
        dialog.setContentView(view);
        // Only exactly 1 blocks the back key; 0, 2 or any other value leaves the dialog
        // cancelable.
        dialog.setCancelable(notCancelable != 1);
        // On Android, setCanceledOnTouchOutside(true) also makes the dialog cancelable, so outside
        // 1 lets the back key close it even when notCancelable is 1.
        dialog.setCanceledOnTouchOutside(outside == 1);
        return dialog;
    }
}
