/*
 * Dialog subclass whose only addition is a constructor that passes a context and theme resource id
 * through.
 */
package com.example.administrator.wangjie.me.activity.common.service.dialog;

import android.app.Dialog;
import android.content.Context;

public class MyDialog extends Dialog {

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }
}
