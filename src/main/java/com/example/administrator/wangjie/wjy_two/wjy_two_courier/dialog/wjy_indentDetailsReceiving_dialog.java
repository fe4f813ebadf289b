/*
 * Shows a confirmation dialog whose confirm button stays disabled until the user ticks a check
 * image. builder inflates the layout, binds its views with ButterKnife, sizes the inner layout to
 * a share of the screen width and wires the check toggle. The setters then fill in texts and
 * attach click listeners, and show displays the dialog. Every setter, as well as show and dismiss,
 * uses views or the dialog that exist only after builder has run, so builder must be called first.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class wjy_indentDetailsReceiving_dialog {

    private Context context;
    private MyDialog dialog;
    private Display display;

    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;//最里面的布局
    @BindView(R.id.cancel_text)
    TextView cancel_text;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.ok_text)
    TextView ok_text;
    @BindView(R.id.context1)
    TextView context1;
    @BindView(R.id.context2)
    TextView context2;
    @BindView(R.id.text_notice)
    TextView text_notice;
    @BindView(R.id.check)
    ImageView check;

    /**
     * Only 0 and 1 are ever stored here; the check listener flips between them and keeps the
     * confirm button's state in step.
     */
    private int check_flag = 0;
    //check_flag==0 为未选中 ==1为选中

    public wjy_indentDetailsReceiving_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * widthPercent is a decimal fraction of the screen width, given as text. "0.7" on a 1080-pixel
     * display gives 756 pixels, while null or "" falls back to 0.85, giving 918. Text that is not
     * a number makes parseDouble throw, and the int cast truncates any part pixel.
     */
    public wjy_indentDetailsReceiving_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.wjy_receiving_dialog, null);
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        if (widthPercent != null && !widthPercent.isEmpty()) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(widthPercent)),
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                    .getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        // The confirm button starts disabled to match check_flag 0, so the user must tick the box
        // before it can be pressed.
        ok_text.setTextColor(Color.parseColor("#999999"));
        ok_text.setEnabled(false);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracing from the start: the first tap sets the ticked image, stores 1 and
                // enables ok_text with the second colour; the next tap restores the unticked
                // image, stores 0 and disables the button again.
                switch (check_flag) {
                    case 1:
                        check_flag = 0;
                        check.setImageResource(R.drawable.wjycheckno);
                        ok_text.setTextColor(Color.parseColor("#999999"));
                        ok_text.setEnabled(false);
                        break;
                    case 0:
                        check.setImageResource(R.drawable.wjycheck);
                        check_flag = 1;
                        ok_text.setTextColor(Color.parseColor("#00c395"));
                        ok_text.setEnabled(true);
                        break;
                }
            }
        });


        return this;
    }

    /**
     * Both branches set the text, but only non-empty text also forces the view visible, so an
     * empty title leaves the visibility from the layout unchanged.
     */
    public wjy_indentDetailsReceiving_dialog setTitle(String title) {
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
            title_text.setVisibility(View.VISIBLE);
        }
        return this;
    }
    /**
     * Same pattern as setTitle, applied to context1.
     */
    public wjy_indentDetailsReceiving_dialog setTitle2(String title) {
        if ("".equals(title)) {
            context1.setText(title);
        } else {
            context1.setText(title);
            context1.setVisibility(View.VISIBLE);
        }
        return this;
    }
    /**
     * Same pattern as setTitle, applied to context2.
     */
    public wjy_indentDetailsReceiving_dialog setTitle3(String title) {
        if ("".equals(title)) {
            context2.setText(title);
        } else {
            context2.setText(title);
            context2.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * Writes to text_notice, the same view that setText_notice changes, so whichever call runs
     * later wins.
     */
    public wjy_indentDetailsReceiving_dialog setContext2(String context) {
        if ("".equals(context)) {
            text_notice.setText(context);
        } else {
            text_notice.setText(context);
            text_notice.setVisibility(View.VISIBLE);
        }
        return this;
    }
    public wjy_indentDetailsReceiving_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Empty text hides the button with INVISIBLE, which keeps its space. Either way a click
     * handler is attached that runs the caller's listener first and then dismisses the dialog.
     * While the box is unticked the button is disabled, so the handler does not fire.
     */
    public  wjy_indentDetailsReceiving_dialog setPositiveButton(String text,
                                                                final View.OnClickListener listener) {
        if ("".equals(text)) {
            ok_text.setVisibility(View.INVISIBLE);
        } else {
            ok_text.setText(text);
            ok_text.setVisibility(View.VISIBLE);
        }
        ok_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return  this;
    }

    /**
     * Same as setPositiveButton, except that empty text removes the cancel view from the layout
     * with GONE, and this button is never disabled by the check toggle.
     */
    public  wjy_indentDetailsReceiving_dialog setNegativeButton(String text,
                                                              final View.OnClickListener listener) {
        if ("".equals(text)) {
            cancel_text.setVisibility(View.GONE);
        } else {
            cancel_text.setText(text);
            cancel_text.setVisibility(View.VISIBLE);
        }
        cancel_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return  this;
    }

    /**
     * Unlike the two buttons, a click here calls the listener but leaves the dialog open.
     */
    public wjy_indentDetailsReceiving_dialog setText_notice(String text, final View.OnClickListener listener) {
        if ("".equals(text)) {
            text_notice.setVisibility(View.INVISIBLE);
        } else {
            text_notice.setText(text);
            text_notice.setVisibility(View.VISIBLE);
        }
        text_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return  this;
    }

    public void dismiss(){
        dialog.dismiss();
    }


    public void show(){
        dialog.show();
    }

}
