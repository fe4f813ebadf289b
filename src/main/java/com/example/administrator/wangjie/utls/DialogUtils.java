/*
 * Stretches a dialog's window to full screen width while keeping its height to its content.
 */
package com.example.administrator.wangjie.utls;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 对话框铺满屏幕宽度；call it after show(), when the window has its attributes.
 */
public class DialogUtils {

    /**
     * A dialog with no window is left unchanged.
     */
    public static void setDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
