/*
 * Shows a full-width bottom sheet with a title, a text box and cancel and submit buttons, and
 * hands the trimmed input to a listener on submit. builder inflates the layout and creates the
 * Dialog, so it must run before any setter, show or dismiss. The setters then fill the title,
 * configure the text box and attach the button handlers, each returning this for chaining. Neither
 * button closes the dialog by itself; callers call dismiss.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.common.bean.text_bean;

import java.util.List;

/**
 * 输入内容的底部弹窗（回答问题）：标题、输入框、取消和提交；提交时把输入的内容交给监听
 */
public class ed_content_dialog {
    private Context context;
    private Dialog dialog;
    private TextView title_text;
    private EditText ed_context;
    private TextView cancel_text;
    private TextView ok_text;
    private List<text_bean> Bean;

    public interface ListItemClickListener {
        void onListItemClick(String details);
    }

    public ed_content_dialog(Context context, List<text_bean> Bean) {
        this.context = context;
        this.Bean = Bean;
    }

    public ed_content_dialog builder(String type_Intent) {
        View view = LayoutInflater.from(context).inflate(R.layout.ed_content_dialog_layout, null);
        title_text = (TextView) view.findViewById(R.id.title_text);
        ed_context = (EditText) view.findViewById(R.id.ed_context);
        cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        ok_text = (TextView) view.findViewById(R.id.ok);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // The window attributes are changed after setContentView, and width is set to the
        // display's full pixel width so the sheet spans the screen; e.g. a 1080-pixel-wide display
        // gives p.width 1080.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        return this;
    }

    public ed_content_dialog setTitle(String title) {
        title_text.setText(title);
        return this;
    }

    /**
     * 输入框的提示、高度（px）和最多字数
     */
    public ed_content_dialog setEdcontext(String hint, int height, int maxLength) {
        ed_context.setHint(hint);
        // Changes the existing layout params in place; the new height takes effect at the next
        // layout, which is when the dialog is first shown if this runs before show.
        ed_context.getLayoutParams().height = height;
        // Replaces any filters the layout set; with maxLength 200, typing or pasting stops at 200
        // characters.
        ed_context.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public ed_content_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ed_content_dialog setNegativeButton(String text, final View.OnClickListener listener) {
        cancel_text.setText(text);
        // The listener is attached unchanged, so closing the dialog is left to it.
        cancel_text.setOnClickListener(listener);
        return this;
    }

    public ed_content_dialog setPositiveButton(String text, final ListItemClickListener listener) {
        ok_text.setText(text);
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Leading and trailing spaces are trimmed, so input of only spaces arrives as
                    // an empty string, and the listener must reject it if needed.
                    listener.onListItemClick(ed_context.getText().toString().trim());
                }
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
