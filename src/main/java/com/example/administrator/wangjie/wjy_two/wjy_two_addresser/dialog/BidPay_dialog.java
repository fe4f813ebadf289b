/*
 * Shows a bottom-anchored, full-width dialog where the user types an amount next to two reference
 * prices, each shown with a "¥" prefix. The constructor stores the two reference strings.
 * builder() must run before any other call, since it inflates and binds the views, fills the
 * reference labels and attaches the input filter. On OK, the trimmed text of the field is passed
 * to the listener registered with setPositiveButton. The close button dismisses the dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.common.edit_common;

public class BidPay_dialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    @BindView(R.id.ed_reference)
    EditText ed_reference;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.wj_Reference_text)
    TextView wj_Reference_text;
    @BindView(R.id.two_Reference_text)
    TextView two_Reference_text;
    private String wj_Reference_str, two_Reference_str;

    /**
     * The two strings are only shown, not parsed; a null one appears as "¥  null".
     */
    public BidPay_dialog(Context context, String wj_Reference, String two_Reference) {
        this.context = context;
        wj_Reference_str = wj_Reference;
        two_Reference_str = two_Reference;
    }

    public BidPay_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.bidpay_dialog, null);
        ButterKnife.bind(this, view);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        //获取对话框的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);//设置生效
        //定义Dialog布局和参数结束

        wj_Reference_text.setText("¥  " + wj_Reference_str);
        two_Reference_text.setText("¥  " + two_Reference_str);

        // Runs after binding because it attaches the watcher to ed_reference, which is null before
        // ButterKnife.bind.
        init_view();

        return this;
    }

    private void init_view() {
        //限制 最多两位小数
        ed_reference.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including the edits this method makes to s, so each
            // correction is checked again.
            @Override
            public void afterTextChanged(Editable s) {
                // Decimal trimming runs first, and the leading-zero check then reads the result.
                edit_common.decimal(s);

                String content = s.toString();

                // 去掉开头多余的0
                if (s.toString().length() > 1 && content.startsWith("0") && !content.startsWith("0.")) {
                    // Drops one leading zero unless it starts a decimal. "05" becomes "5", while
                    // "0.5" and a lone "0" stay. "007" turns into "07" and then, on the re-run,
                    // into "7".
                    s.replace(0, 1, "");
                }
            }
        });
    }

    @OnClick(R.id.close)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            dialog.dismiss();
        }
    }

    private BidPay_dialog.ListItemClickListener itemClickListener = null;

    //确定按钮的监听
    public BidPay_dialog setPositiveButton(final BidPay_dialog.ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is not validated here; an empty field reaches the listener as an
                // empty string, and the dialog stays open.
                if (itemClickListener != null) {
                    //加价金额
                    itemClickListener.onListItemClick(ed_reference.getText().toString().trim());
                }
            }
        });
        return this;
    }

    public interface ListItemClickListener {
        public void onListItemClick(String Amount);
    }

    public BidPay_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);

        return this;
    }

    public BidPay_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
