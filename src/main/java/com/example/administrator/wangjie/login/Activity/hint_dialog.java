/*
 * Builds a consent dialog on top of MyDialog. The constructor reads the default display. builder
 * inflates dialog_hint, binds the views through ButterKnife, creates the dialog and sizes its card
 * to a fraction of the screen width. setTextData fills the body with the agreement text, where two
 * ranges are tinted and clickable; each opens courierRuleActivity with a page URL and a title. The
 * setters return this for chaining. builder must run before any setter, setTextData, show or
 * dismiss, because they all use the views and the dialog it creates.
 */
package com.example.administrator.wangjie.login.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;

public class hint_dialog {

    private Context context;
    private MyDialog dialog;

    @BindView(R.id.title)
    TextView title_text;  //标题
    @BindView(R.id.cancel)
    TextView cancel_text;  //取消
    @BindView(R.id.cont_text)
    TextView contText;
    @BindView(R.id.ok)
    TextView okText; //确定
    @BindView(R.id.context_linear)
    RelativeLayout context_linear;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    /**
     * Used only to read the screen width for the card size.
     */
    private Display display;

    public hint_dialog(Context context) {
        this.context = context;
        WindowManager windowUtils = (WindowManager) context.getSystemService(Context
                .WINDOW_SERVICE);
        display = windowUtils.getDefaultDisplay();
    }

    public hint_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 按屏幕宽度的比例设置Dialog宽度，未指定时为 0.85
        if (width == null || "".equals(width)) {
            // The height wraps its content, so only the width follows the screen.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int)
                    (display
                    .getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int)
                    (display.getWidth() * Double.parseDouble(width)), LinearLayout.LayoutParams
                    .WRAP_CONTENT));
        }
        context_linear.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置文本信息
     */
    public void setTextData() {
        SpannableStringBuilder builder = new SpannableStringBuilder("请你务必审慎阅读、充分理解" +
                "“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供订单服务、内容分享等服务，我们需要收集你的设备信息、位置信息等个人信息。" +
                "\n" + "你可阅读《旺街邮用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#00c395"));//设置文本颜色

        ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#00c395"));//设置文本颜色

        // Offsets 84–93 and 94–100 index characters of the text above, so editing that text shifts
        // what they cover. An end past the text length makes setSpan throw.
        builder.setSpan(color, 84, 93, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(color2, 94, 100, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        //用户协议
        ClickableSpan LICENSE = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, courierRuleActivity.class);
                intent.putExtra("post", "https://admin.example/business/share/page?key" +
                        "=wangjie_protocol_and_statement");
                intent.putExtra("name", "旺街邮用户协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // With the underline removed, the links are marked only by their colour.
                ds.setUnderlineText(false);
            }
        };
        //隐私政策
        ClickableSpan secret = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, courierRuleActivity.class);
                intent.putExtra("post", "https://admin.example/business/share/page?key" +
                        "=wangjie_member_protocol");
                intent.putExtra("name", "隐私政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The click spans use the same ranges as the colour spans, so exactly the tinted text
        // responds to taps.
        builder.setSpan(LICENSE, 84, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(secret, 94, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        contText.setMovementMethod(LinkMovementMethod.getInstance());
        contText.setText(builder);
    }

    public hint_dialog setTitle(String title) {
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
        }
        return this;
    }

    public hint_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public hint_dialog setPositiveButton(String text, final View.OnClickListener
            listener) {
        // The caller's listener runs first and the dialog is dismissed after it; a null listener
        // throws when the button is tapped.
        okText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public hint_dialog setNegativeButton(String text, final View.OnClickListener
            listener) {
        // The dismissal order matches setPositiveButton: the caller's handler first, then dismiss.
        cancel_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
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
