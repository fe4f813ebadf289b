/*
 * Builds and shows a share dialog at the bottom of the screen, which sends a web link with a
 * thumbnail through WxShareUtils by one of two share paths. A constructor stores the link texts
 * and the image location. builder inflates the layout, binds the views and click handlers with
 * ButterKnife and sizes the window, and show displays the dialog. builder must run before
 * setCancelable, show or dismiss, because dialog is null until then. Tapping either share entry
 * starts an asynchronous Glide load of the image, dismisses the dialog at once, and shares only
 * when the bitmap arrives; cancel just dismisses.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 自定义对话框
 *
 */

public class wjyShare_dialog {

    private static final String TAG = "6161";
    private Context context;
    private MyDialog dialog;
    private Display display;
    private MyApplication app;

    @BindView(R.id.RelativeLayout)
    LinearLayout RelativeLayout;

    private String orderId;//订单ID
    private String name;
    private String desc;
    private String url;
    private String image_share;
    private String titleS;
    private String friendName;
    private String friendDesc;

    //分享用的
    public wjyShare_dialog(Context context, String name, String image, String desc, String url, String friendName) {
        this.context = context;
        this.name = name;
        this.friendName = friendName;
        this.titleS = friendName;
        this.image_share = image;
        this.desc = desc;
        this.url = url;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Same as the other constructor, except that titleS is passed in separately, so the circle
     * share can carry a text different from friendName.
     */
    public wjyShare_dialog(Context context, String name, String image, String desc, String url,String friendName,String titleS) {
        this.context = context;
        this.name = name;
        this.friendName = friendName;
        this.image_share = image;
        this.desc = desc;
        this.url = url;
        this.titleS = titleS;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    private Request<String> request;
    /**
     * Returns this so the call can be chained into setCancelable and show.
     */
    public wjyShare_dialog builder(String widthPercent) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.wjyshare_dialog, null);
        // Binding must follow inflation so that RelativeLayout and the three click handlers attach
        // to this view; onClick depends on it.
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        app = (MyApplication) context.getApplicationContext();
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Stores "no" through app.setWjhb each time a dialog is built.
        app.setWjhb("no");
        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        // The window sits at the bottom of the screen. Its width is set to the screen width in
        // pixels read from the default display metrics, for example 1080 on a screen 1080 pixels
        // wide.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        return this;
    }

    /**
     * Ids other than the three listed fall through the switch and do nothing.
     */
    @OnClick({R.id.wx_text, R.id.wxp_text, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_text:
                init_wx();
                break;
            case R.id.wxp_text:
                init_wxp();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
        }
    }

    private void init_wxp() {
        //分享到朋友圈
        Glide.with(context)
                .load(image_share)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is scaled with filtering to exactly 150 by 150 pixels,
                        // whatever its aspect ratio, so a 600 by 300 source is squeezed into a
                        // square.
                        Bitmap simpleTarget = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        // This path sends url, titleS and friendName; name and desc are not used
                        // here.
                        WxShareUtils.shareWeb_circle(context, "YOUR_WX_APP_ID", url, titleS, friendName, simpleTarget);

                    }
                });
        Log.i(TAG, "onClick: 点击了朋友圈");
        // Dismissal happens straight after the load starts, not after the share, so the share
        // still runs from the callback after the dialog has closed.
        dialog.dismiss();
    }

    private void init_wx() {
        //对接SDK
        Glide.with(context)
                .load(image_share)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Bitmap simpleTarget = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        // This path sends url, name and desc together with the scaled thumbnail.
                        WxShareUtils.shareWeb(context, "YOUR_WX_APP_ID", url, name, desc, simpleTarget);
                        Log.i(TAG, "onResourceReady: "+url+name+desc);
                    }
                });
        Log.i(TAG, "onClick: 点击了列表");
        dialog.dismiss();
    }

    /**
     * Needs builder to have run first, since dialog is created there.
     */
    public wjyShare_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
