/*
 * Copies a string fixed at construction to the system clipboard as plain text, then shows a short
 * toast with a fixed message.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.example.administrator.wangjie.common.widget.MyToast;

public class CopyButtonLibrary_Str {
    private String textView_Str;
    private Context context;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    public CopyButtonLibrary_Str(Context context, String textView_Str) {
        this.context = context;
        this.textView_Str = textView_Str;
    }


    /**
     * Each call fetches the clipboard service anew and replaces whatever clip was there.
     */
    public void init() {
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myClip = ClipData.newPlainText("text", textView_Str);
        myClipboard.setPrimaryClip(myClip);
        MyToast.show( "地址复制成功");
    }
}
