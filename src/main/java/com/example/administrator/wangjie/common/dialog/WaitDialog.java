package com.example.administrator.wangjie.common.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.example.administrator.wangjie.R;

public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context) {
        super(context);

        // Feature id 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog is
        // shown, so it sits in the constructor.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Message text comes from resources, so context must be able to resolve
        // R.string.wait_dialog_title.
        setMessage(context.getText(R.string.wait_dialog_title));
    }
}
