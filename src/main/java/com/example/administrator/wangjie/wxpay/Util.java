/*
 * Turns a bitmap into PNG bytes, optionally recycling the bitmap once it is encoded.
 */
package com.example.administrator.wangjie.wxpay;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具：the share thumbnail as PNG bytes.
 */
public class Util {

    /** PNG bytes of the bitmap; needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress, so the bytes are already written, and the caller must
        // not use the bitmap again.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
