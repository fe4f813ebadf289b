/*
 * Keeps one static Toast; showText cancels it before showing the new text, built on the
 * application context so no activity is held by the toast.
 */
package com.example.administrator.wangjie.common;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示：a later text replaces the toast still on screen instead of queueing behind it.
 */
public class BToast {

    private static Toast toast;

    public static void showText(Context context, CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
