/*
 * Shows a centred dialog with a title, a QR image loaded by Glide and the code text, and tells a
 * listener which code was shown once the dialog closes. builder creates the Dialog and must run
 * before setCancelable and show. The listener field is read only when the dialog is dismissed, so
 * setListItemClickListener may be called before or after builder.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;

/**
 * 显示收件码/发件码/转单码的弹窗：标题、二维码图片和码；关闭时通知监听
 */
public class code_dialog {
    private Context context;
    private Dialog dialog;
    private String title;
    private String codeImage;
    private String code;
    private ListItemClickListener listItemClickListener;

    public interface ListItemClickListener {
        void onOnDismissClick(String position);
    }

    public code_dialog(Context context, String title, String codeImage, String code) {
        this.context = context;
        this.title = title;
        this.codeImage = codeImage;
        this.code = code;
    }

    /**
     * widthLayout 是弹窗占屏幕宽度的比例，如 "0.85"
     */
    public code_dialog builder(String widthLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.code_dialog_layout, null);
        LinearLayout code_Linear = (LinearLayout) view.findViewById(R.id.code_Linear);
        ((TextView) view.findViewById(R.id.code_title)).setText(title);
        ((TextView) view.findViewById(R.id.code_text)).setText(code);
        ImageView code_image = (ImageView) view.findViewById(R.id.code_image);
        // Glide loads the image asynchronously, so the dialog can appear before the QR code does.
        Glide.with(context).load(codeImage).into(code_image);
        view.findViewById(R.id.code_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also runs the dismiss listener set below, so closing by this
                // button and closing by cancel both reach the listener.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width is the screen width times the parsed ratio, cut to an int: a 1080-pixel screen
        // with "0.85" gives 918 pixels, and height wraps the content. A widthLayout that is not a
        // number throws NumberFormatException.
        code_Linear.setLayoutParams(new FrameLayout.LayoutParams((int) (windowManager.getDefaultDisplay().getWidth() * Double.parseDouble(widthLayout)), FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listItemClickListener != null) {
                    // Passes the code string, not an index, to the parameter named position.
                    listItemClickListener.onOnDismissClick(code);
                }
            }
        });
        return this;
    }

    public code_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void setListItemClickListener(ListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    public void show() {
        dialog.show();
    }
}
