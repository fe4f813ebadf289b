/*
 * Builds a share sheet: a dialog anchored to the bottom of the screen at full width, holding four
 * buttons that each share the same title, description, link and image. Callers construct it with
 * that data, then must call builder() before setCancelable, setCanceledOnTouchOutside, show or
 * dismiss, since builder() is what creates the dialog. Each button click stores a marker string on
 * the application object, starts a Glide bitmap load of the image URL and dismisses the dialog at
 * once. When the bitmap is ready, the callback hands the data to a WxShareUtils method. A list of
 * sheet items and two value enums sit alongside.
 */
package com.example.administrator.wangjie.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.tencent.tauth.Tencent;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class share_dialog {
    private static final String TAG = "6161";
    private Context context;//上下文
    private Dialog dialog;//下拉菜单dialog
    private LinearLayout lLayout_content;

    //四个TextView
    private TextView friend;//微信朋友
    private TextView circle;//微信朋友圈
    private TextView friendqq;//QQ好友
    private TextView qqzone;//QQ空间

    //页面展示
    private Display display;
    /**
     * Created lazily by addSheetItem, so it stays null until that method is first called.
     */
    private List<SheetItem> sheetItemList;
    private boolean showTitle = false;

    private MyApplication app;
    private Request<String> request;
    private String name;
    private String image_share;
    private String url;
    private String desc;

    //获取QQtencent实例
    private Tencent mTencent;
    /**
     * Passed to Tencent.createInstance when builder() runs.
     */
    private String APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Only stores the share data; no views or dialog exist until builder() runs.
     */
    public share_dialog(Context context,String name,String image,String desc,String url) {
        this.context = context;
        this.name=name;
        this.image_share=image;
        this.desc=desc;
        this.url=url;
    }

    /**
     * Inflates the layout, creates the Tencent instance and the Dialog, sizes its window and
     * attaches the four click listeners; returns this so calls can chain straight into show().
     */
    public share_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_dialog, null);
        mTencent = Tencent.createInstance(APP_ID, context);
        // The cast requires the application class to be MyApplication; any other Application
        // subclass throws ClassCastException here.
        app = (MyApplication) context.getApplicationContext();
        //四个按钮
        friend = (TextView) view.findViewById(R.id.friend);//微信朋友
        circle = (TextView) view.findViewById(R.id.circle);//微信朋友圈
        friendqq = (TextView) view.findViewById(R.id.friendqq);//QQ好友
        qqzone = (TextView) view.findViewById(R.id.qqzone);//QQ空间

        // The inflated view becomes the dialog's content, so the four buttons found above are
        // inside this dialog.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置下拉menu显示的位置
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the default display's metrics so the width set below matches the screen in pixels,
        // e.g. 1080 on a 1080-pixel-wide display.
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width combined with bottom gravity makes the dialog span the bottom edge as
        // a sheet.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);


        //判断点击了哪个布局
        //微信朋友
        friend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before the image load starts, so it is stored even if the bitmap never
                // arrives.
                app.setWjhb("wjhbshare");
                // Glide loads asynchronously; the share call runs only in onResourceReady, by
                // which time the dismiss below has already happened.
                Glide.with(context)
                        .load(image_share)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Scales to exactly 50x50 with filtering and does not keep the
                                // aspect ratio: a 200x100 image is squeezed to 50x50.
                                Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                                WxShareUtils.shareWeb(
                                        context, "YOUR_WX_APP_ID",
                                        url,
                                        name,//htm标题
                                        desc,//htm内容
                                        thumbBitmap);
                                Log.i(TAG, "onResourceReady: " + url + name + desc);
                            }
                        });


                Log.i(TAG, "onClick: 点击了列表");
                // Dismisses without waiting for the bitmap; the share itself still runs later from
                // the Glide callback.
                dialog.dismiss();
            }
        });

        //微信朋友圈
        circle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                app.setWjhb("wjhbshare");

                // Uses the clicked view's context rather than the stored one, and the callback
                // reuses that same view's context.
                Glide.with(v.getContext())
                        .load(image_share)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);

                                // Same arguments as the first button, routed to shareWeb_circle
                                // instead.
                                WxShareUtils.shareWeb_circle(v.getContext(), "YOUR_WX_APP_ID",
                                        url,
                                        name,//htm标题
                                        desc,//htm内容
                                        thumbBitmap);
                            }
                        });
                Log.i(TAG, "onClick: 点击了朋友圈");
                dialog.dismiss();
            }
        });

        //QQ空间
        qqzone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                app.setWjhb("wjhbshare");


                Glide.with(v.getContext())
                        .load(image_share)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                                // Unlike the two buttons above, the last argument is the image URL
                                // string rather than the scaled bitmap.
                                WxShareUtils.shareWebQQ(v.getContext(), "YOUR_QQ_APP_ID",
                                        url,
                                        name,//htm标题
                                        desc,//htm内容
                                        image_share);
                            }
                        });

                Log.i(TAG, "onClick: 点击了qq好友");
                dialog.dismiss();
            }
        });
        //QQ好友
        friendqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                app.setWjhb("wjhbshare");

                Glide.with(v.getContext())
                        .load(image_share)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Bitmap thumbBitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                                // Same argument shape as the button above, routed to
                                // shareWebQQ_circle.
                                WxShareUtils.shareWebQQ_circle(v.getContext(), "YOUR_QQ_APP_ID",
                                        url,
                                        name,//htm标题
                                        desc,//htm内容
                                        image_share);
                            }
                        });
                Log.i(TAG, "onClick: 点击了qq空间");
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * Scales each axis independently to 99 pixels, so the aspect ratio is lost: a 198x396 input
     * gets scales 0.5 and 0.25 and comes out as 99x99.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        int newWidth = 99;
        int newHeight = 99;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        return newBitmap;
    }


    /**
     * Throws NullPointerException if called before builder(), since dialog is only assigned there;
     * the same holds for the setters and show/dismiss below.
     */
    public share_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public share_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Shows the dialog with the listeners that builder() attached.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Appends one SheetItem per call, even for a listener that was already added, and returns this
     * for chaining.
     */
    public share_dialog addSheetItem(OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(listener));
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String item);
    }

    /**
     * A non-static inner class, so every SheetItem holds a reference to the share_dialog that
     * created it.
     */
    public class SheetItem {
        String name;
        SheetItemColor color;
        SheetItemSize textSize;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemSize {
        /**
         * Each constant carries a string that getName returns.
         */
        Size13("14"), Size20("20");

        private String name;

        private SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are single shared instances, so setName changes the value for every user
         * of that constant in the process.
         */
        public void setName(String name) {
            this.name = name;
        }

    }

    public enum SheetItemColor {
        /**
         * Each value is a hex colour string in #RRGGBB form.
         */
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"), black("#666666");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * As with SheetItemSize, this mutates the shared constant for the whole process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
