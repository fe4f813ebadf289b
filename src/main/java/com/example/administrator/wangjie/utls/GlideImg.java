/*
 * Loads an image URL into an ImageView through Glide.
 */
package com.example.administrator.wangjie.utls;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 加载网络图片到控件，with the view's own context.
 */
public class GlideImg {

    public static void loadImage(String url, ImageView imageView) {
        // Glide is bound to the view's context, so the load follows that screen's lifecycle.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
