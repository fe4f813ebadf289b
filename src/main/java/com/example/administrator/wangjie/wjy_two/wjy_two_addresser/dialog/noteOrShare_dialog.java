/*
 * Builds a centered notice dialog with a title image, a title, a body text, a close icon, and
 * cancel and ok buttons, using a MyDialog. Its sizing and binding work the same way as in
 * new_down_dialog: builder() must come first, and width is a fraction of the display width with
 * 0.85 as the default. The buttons and the close icon only forward taps to the caller's listeners
 * and never dismiss the dialog themselves, so a caller that wants it closed must call dismiss()
 * from its listener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.content.Context;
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

public class noteOrShare_dialog {
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    @BindView(R.id.cancel)
    TextView cancel_text;
    @BindView(R.id.CloseImage)
    ImageView CloseImage;
    @BindView(R.id.ok)
    TextView ok_text;
    @BindView(R.id.titleImage)
    ImageView titleImage;
    @BindView(R.id.selectView)
    View selectView;
    private Context context;
    private MyDialog dialog;
    private Display display;

    public noteOrShare_dialog(Context application) {
        context = application;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public noteOrShare_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.noteorshare_dialog_layout, null);
        ButterKnife.bind(this,view);
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        if (width != null && !width.isEmpty()) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                    .getWidth() * Double.parseDouble( width)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                    .getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }
    /**
     * A non-empty title is shown and made VISIBLE. An empty one is set as text but the view's
     * visibility is not changed. showType 1 and 2 each pick a mipmap for titleImage, and any other
     * value leaves the image from the layout.
     */
    public noteOrShare_dialog setTitle(String title,int showType) {
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
            title_text.setVisibility(View.VISIBLE);
            if(showType == 1){
                titleImage.setImageResource(R.mipmap.wjy3dialog_tishi);
            }else if(showType == 2){
                titleImage.setImageResource(R.mipmap.wjy3dialogtext);
            }
        }
        return this;
    }

    /**
     * context here is the body text and shadows the field of the same name. Non-empty text also
     * makes context_text VISIBLE.
     */
    public noteOrShare_dialog setContext(String context) {
        if ("".equals(context)) {
            context_text.setText(context);
        } else {
            context_text.setText(context);
            context_text.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public noteOrShare_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }
    /**
     * The close icon only calls listener, which must be non-null. It does not dismiss the dialog.
     */
    public noteOrShare_dialog setCloseImage(final View.OnClickListener listener) {
        CloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * Empty text makes ok INVISIBLE, so it keeps its space. A tap only calls listener, which must
     * be non-null, and the dialog stays open.
     */
    public noteOrShare_dialog setPositiveButton(String text,
                                          final View.OnClickListener listener) {
        if ("".equals(text)) {
            ok_text.setVisibility(View.INVISIBLE);
        } else {
            ok_text.setText(text);
            ok_text.setVisibility(View.VISIBLE);
        }
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * selectView is hidden or shown together with cancel_text. A tap only calls listener and does
     * not dismiss the dialog.
     */
    public noteOrShare_dialog setNegativeButton(String text,
                                          final View.OnClickListener listener) {
        if ("".equals(text)) {
            cancel_text.setVisibility(View.GONE);
            selectView.setVisibility(View.GONE);
        } else {
            cancel_text.setText(text);
            cancel_text.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.VISIBLE);
        }
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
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
