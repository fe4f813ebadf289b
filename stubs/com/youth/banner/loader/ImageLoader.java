package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stands in for youth Banner's ImageLoader: shows one of the banner's images in its ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
