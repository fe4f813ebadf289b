/*
 * Keeps at most one message dialog at a time in a static field. The dialog is pinned to the top of
 * the screen at full width. Each show first closes the previous one, and dismissDialog both closes
 * it and drops the reference.
 */
package com.example.administrator.wangjie.utls;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

/**
 * 权限用途说明：shown at the top of the screen while the system asks for a permission, and
 * closed from onRequestPermissionsResult.
 */
public class CustomDialog {

    private static Dialog dialog;

    public static void showCustomDialog(Context context, String msg) {
        // Closing the old dialog first means that repeated permission requests never stack two
        // explanation dialogs.
        dismissDialog();
        // Inflated with no parent, so the root's layout size is ignored; the window's setLayout
        // below decides width and height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.base_custom_dialog, null);
        ((TextView) view.findViewById(R.id.base_custom_dialog_text)).setText(msg);
        dialog = new Dialog(context, R.style.base_tip_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The reference is cleared even when the dialog was already hidden, so a second call
            // does nothing.
            dialog = null;
        }
    }
}
