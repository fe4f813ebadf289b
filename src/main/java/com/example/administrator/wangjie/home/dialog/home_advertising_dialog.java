/*
 * Shows a modal advertising carousel. builder inflates the layout and binds its views with
 * ButterKnife. It then fills the Banner with image URLs taken from the home_index_rolls list and
 * wraps the view in a MyDialog sized to a fraction of the screen width. A tap on a slide uses the
 * same list index to read a page type and starts the matching activity, while the close icon
 * dismisses the dialog. The dialog field exists only after builder, so setCancelable, show and
 * dismiss must come after it; the order is constructor, builder, optional setCancelable, then
 * show.
 */
package com.example.administrator.wangjie.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.GlideImageLoader;
import com.example.administrator.wangjie.home.AllWeb.AllWeb_Activity;
import com.example.administrator.wangjie.home.bean.home_index_rolls;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.newPages.RouterActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class home_advertising_dialog {
    private Context context;
    /**
     * Image URLs in the same order as the roll list passed to builder, so a banner position
     * indexes both lists; builder appends to this list rather than replacing it.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Default display of the window manager, read only for its width when sizing the dialog.
     */
    private Display display;
    private MyDialog dialog;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Only captures the context and display; no view or dialog exists until builder runs.
     */
    public home_advertising_dialog(Context context) {
        this.context = context;
         WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Layout_width is a fraction of the screen width written as a decimal string; null or empty
     * falls back to 0.85. On a 1080-px-wide display "0.7" gives (int)(1080*0.7) = 756 px and the
     * default gives 918 px. A non-numeric string makes Double.parseDouble throw
     * NumberFormatException. bean must not be null, and each entry supplies one slide.
     */
    public home_advertising_dialog  builder(String Layout_width, final List<home_index_rolls> bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.setjurisdiction_dialog_layout, null);
        // Binding must happen before RelativeLayout, close and banner are used below, since those
        // fields stay null until then.
        ButterKnife.bind(this, view);
        // 初始化nohttp
        NoHttp.initialize(this.context);
        // URLs are collected first because setBanner hands the images list to the banner before
        // starting it.
        for (int i = 0; i < bean.size(); i++) {
           images.add(bean.get(i).getImage());

        }
        // Runs before the dialog is created; the click listener it installs reads the dialog field
        // only later, on a tap, by which time builder has set it.
        setBanner(bean);
        dialog = new MyDialog(this.context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Only the width is fixed here; the height always wraps the content.
        if (Layout_width != null && !"".equals(Layout_width)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(Layout_width)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // The close icon dismisses the dialog and does nothing else.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        return this;
    }
    /**
     * Configures and starts the banner from the images field; the parameter is kept only for the
     * click handler, which looks up the tapped entry by position.
     */
    private void setBanner(final List<home_index_rolls> home_index_rolls) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        /*圆角imageview*/
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // This loader replaces the GlideImageLoader set above because it is assigned later
                // and before start. Each slide loads path as a string, caches all versions on
                // disk, and rounds all corners with radius 20 and margin 0. It shows
                // R.drawable.moren on failure and fits the image inside the view with a
                // cross-fade.
                Glide.with(context)
                    .load(String.valueOf(path))
                    .error(context.getResources().getDrawable(R.drawable.moren))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                    .crossFade().fitCenter().into(imageView);
            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.RotateDown);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Each slide stays 4000 ms before auto-play moves to the next one.
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Each pageType block checks the same entry separately, so at most one matches;
                // values other than 0, 2, 3, 5 and 6 do nothing on tap. Only type 0 dismisses the
                // dialog before navigating, while the other types open their page and leave the
                // dialog showing.
                if (!home_index_rolls.isEmpty()) {
                    // Type 0 opens the in-app web page with the entry's url and name, plus its
                    // share settings for the web link and both social targets.
                    if ("0".equals(home_index_rolls.get(position).getPageType())) {

                        dialog.dismiss();
                        Intent intent = new Intent(context, AllWeb_Activity.class);
                        intent.putExtra("url", home_index_rolls.get(position).getUrl());
                        intent.putExtra("name", home_index_rolls.get(position).getName());
                        intent.putExtra("shareUrl",home_index_rolls.get(position).getShareUrl());//分享出去的web 地址
                        intent.putExtra("shareFlag", home_index_rolls.get(position).getShareFlag());
                        intent.putExtra("shareImage", home_index_rolls.get(position).getShareImage());//分享的图片地址
                        intent.putExtra("shareFriendTitle", home_index_rolls.get(position).getShareFriendTitle());//分享到微信
                        intent.putExtra("shareFriendContent", home_index_rolls.get(position).getShareFriendContent());//分享到微信
                        intent.putExtra("shareFriendCircleTitle", home_index_rolls.get(position).getShareFriendCircleTitle());//分享到朋友圈标题
                        intent.putExtra("shareFriendCircleConTent", home_index_rolls.get(position).getShareFriendCircleContent());//分享到朋友圈内容
                        context.startActivity(intent);
                    }
                }

                if (!home_index_rolls.isEmpty()) {
                    if ("2".equals(home_index_rolls.get(position).getPageType())) {
                        Intent intent = new Intent(context, commodity_ui_new_Activity.class);
                        // Type 2 passes pageId as the category id.
                        intent.putExtra("firstCatId", home_index_rolls.get(position).getPageId());
                        context.startActivity(intent);
                    }
                }

                if (!home_index_rolls.isEmpty()) {
                    if ("3".equals(home_index_rolls.get(position).getPageType())) {
                        Intent intent = new Intent(context, merchant_commodityliebiaoActivity.class);
                        // Type 3 passes pageId as the shop id.
                        intent.putExtra("shopId", home_index_rolls.get(position).getPageId());
                        context.startActivity(intent);
                    }
                }

                if (!home_index_rolls.isEmpty()) {
                    if ("5".equals(home_index_rolls.get(position).getPageType())) {

                        Intent intent = new Intent(context, courierRuleActivity.class);
                        // Type 5 passes messageId and url, together with a fixed title.
                        intent.putExtra("id", home_index_rolls.get(position).getMessageId());
                        intent.putExtra("post", home_index_rolls.get(position).getUrl());
                        intent.putExtra("name", "资讯");
                        context.startActivity(intent);
                    }
                }

                if (!home_index_rolls.isEmpty()) {
                    if ("6".equals(home_index_rolls.get(position).getPageType())) {

                        // Type 6 delegates to RouterActivity.starActivity with url and h5PageUrl.
                        RouterActivity.starActivity(context,home_index_rolls.get(position).getUrl(),home_index_rolls.get(position).getH5PageUrl());
                    }
                }
            }
        });
    }

    /**
     * Requires builder first, since the dialog is created there.
     */
    public home_advertising_dialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shows the dialog created by builder; calling it before builder throws NullPointerException
     * because dialog is still null.
     */
    public void show() {

        dialog.show();

    }

}
