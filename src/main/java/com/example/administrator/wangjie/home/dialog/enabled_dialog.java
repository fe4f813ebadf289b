/*
 * Shows a prompt telling the user that notifications are off, with one button that opens the
 * system notification settings for this app and one that cancels. The constructor only records the
 * default display. builder inflates the layout, binds the view fields, creates the dialog and
 * wires both buttons, so it must run before setCancelable, show or dismiss, which all use the
 * dialog it creates. A check box toggled through onClick flips iftype between "1" and "2", and the
 * cancel button reads it to decide whether to save a preference.
 */
package com.example.administrator.wangjie.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

public class enabled_dialog {
    private static final String TAG = "6161";
    private Context context;
    private Display display;
    /**
     * Check box state: "1" means unchecked, which is the initial value, and "2" means checked
     * after one tap.
     */
    private String iftype = "1";
    private MyDialog dialog;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.context)
    TextView context_text;
    @BindView(R.id.context2)
    TextView context2;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.check_text)
    TextView check_text;
    @BindView(R.id.ok)
    TextView ok_text;
    @BindView(R.id.cancel)
    TextView cancel_text;
    private Request<String> request;
    private MyApplication app;

    public enabled_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder can size the dialog from the screen width.
        display = windowManager.getDefaultDisplay();
    }

    public enabled_dialog builder(String msg) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.wjy_state_dialog, null);
        // Binding must come before any of the annotated view fields are used below, because this
        // call is what fills them in.
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        app = (MyApplication) context.getApplicationContext();
        dialog = new MyDialog(context,R.style.AlertDialogStyle);
        // 定义Dialog布局和参数
        dialog.setContentView(view);
        // msg 为屏幕宽度的比例，缺省时取 0.85
        if (msg != null && !"".equals(msg)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(msg)),
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85),
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        check.setVisibility(View.VISIBLE);
        check_text.setVisibility(View.VISIBLE);
        title_text.setVisibility(View.VISIBLE);
        title_text.setText("温馨提示");
        context_text.setText("通知未开启！为了不影响及时获取订单信息和订单进度变化，建议您前往设置开启通知和横幅权限。");
        ok_text.setText("去开启");
        ok_text.setTop(105);
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both the settings-package extras and the app_package and app_uid pair are
                    // added, so the same intent carries the app's identity under either set of
                    // keys.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);

                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);

                    // Any exception from starting the activity, such as no screen handling this
                    // action, falls to the catch below.
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();

                    // 打不开通知设置时退回到应用详情页
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        cancel_text.setText("取消");
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check box is ticked, the choice is saved as WJYCOURIERTAB_IF "0" before
                // closing; otherwise the dialog simply closes.
                if ("2".equals(iftype)) {
                    SharedPreferencesUtil.put(context, "WJYCOURIERTAB_IF", "0");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });

        return this;
    }

    public void showcheck() {

    }

    /**
     * Bound to the check view by the binding class. Each tap swaps both the image and the iftype
     * value, so two taps return to the starting state.
     */
    @OnClick({R.id.check})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check:
                switch (iftype) {
                    case "1":
                        check.setImageResource(R.drawable.cc2);
                        iftype = "2";
                        break;
                    case "2":
                        check.setImageResource(R.drawable.cc1);
                        iftype = "1";
                        break;
                }
                break;
        }
    }

    /**
     * Returns this for chaining, and throws if builder has not yet created the dialog.
     */
    public enabled_dialog setCancelable(boolean b) {
        dialog.setCancelable(b);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


}
