/*
 * Loads each banner picture into its ImageView with a centre crop.
 */
package com.example.administrator.wangjie.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图加载：the picture fills the banner, cropped.
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The path is turned into text, so a null path becomes the string "null".
        Glide.with(context).load(String.valueOf(path)).centerCrop().into(imageView);
    }
}
