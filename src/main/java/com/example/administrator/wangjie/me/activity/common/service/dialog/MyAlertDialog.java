/*
 * Wraps a MyDialog holding a message and two text buttons, sized as a fraction of the display
 * width. The constructor reads the default display once. builder creates the dialog and finds the
 * views, and setMsg, setCancelable, the button setters and show all use them, so builder must run
 * first.
 */
package com.example.administrator.wangjie.me.activity.common.service.dialog;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

/**
 * 提示框：一段消息和"否"/"是"两个按钮，点击任一按钮先回调再关闭。先调用 builder()。
 */
public class MyAlertDialog {

    private Context context;
    private MyDialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private Display display;

    public MyAlertDialog(Context context) {
        this.context = context;
        // The display is looked up once here, so builder sizes against the display as it was at
        // construction.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * width 为屏幕宽度的比例，如 "0.85"
     */
    public MyAlertDialog builder(String width) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);

        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Double.parseDouble turns "0.85" into 0.85, so on a 1080 px display the box is (int)(1080
        // × 0.85) = 918 px wide; a non-numeric string throws NumberFormatException.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * Double.parseDouble(width)), LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        // listener must be non-null, since it is called unconditionally before the dismiss.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btn_neg.setText(text);
        // Same rule as the positive button: the listener must be non-null, and it runs before the
        // dismiss.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
