/*
 * A Glide transformation that draws the source bitmap through a shader into a same-sized bitmap,
 * rounding its corners. It then paints square patches back over the corners marked false. getId
 * folds the radius and all four flags into Glide's cache key, so differently cornered results of
 * the same image are cached apart.
 */
package com.example.administrator.wangjie.utls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角，可指定哪几个角是圆的：setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
 * keeps the corners given true round; those given false are excepted and stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public CornerTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A bitmap is reused from Glide's pool when one of this size and config is free. outWidth
        // and outHeight are not used, so the result always has the source's own size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with a canvas of the same size maps source pixels one to one, so the later corner
        // patches line up exactly with the image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // All four corners are rounded first; the flags below only ever undo the rounding.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 方角：paint the square corner back over the rounded one
        if (!leftTop) {
            // Painting a radius-by-radius square with the same shader restores the source pixels
            // in that corner. With radius 20 on a 200x100 image, rightBottom false repaints
            // (180,80) to (200,100).
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Call setExceptCorner before handing the transform to Glide; the flags are part of this
        // id, so changing them afterwards gives a key that no longer matches the stored result.
        return "CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
    }
}
