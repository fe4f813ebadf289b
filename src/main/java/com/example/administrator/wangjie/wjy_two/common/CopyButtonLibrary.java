/*
 * Copies the current text of a given TextView to the system clipboard as plain text and shows a
 * long toast, using either the default message or one passed to the constructor.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.example.administrator.wangjie.common.widget.MyToast;

public class CopyButtonLibrary {
    private TextView textView;
    private Context context;
    String toast="复制成功";
    private ClipboardManager myClipboard;
    private ClipData myClip;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }
    public CopyButtonLibrary(Context context, TextView textView,String toast) {
        this.context = context;
        this.textView = textView;
        this.toast=toast;
    }

    public void init() {
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String text;
        // The text is read when init runs, not when the object is built, so later edits to the
        // view are copied.
        text = textView.getText().toString();
        myClip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(myClip);
        MyToast.show_long(toast);
    }
}
