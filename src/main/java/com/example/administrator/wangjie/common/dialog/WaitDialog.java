package com.example.administrator.wangjie.common.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.example.administrator.wangjie.R;

public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context) {
        super(context);

        // FEATURE_NO_TITLE must be requested before the dialog is shown, so it sits in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Message text comes from resources, so context must be able to resolve
        // R.string.wait_dialog_title.
        setMessage(context.getText(R.string.wait_dialog_title));
    }
}
