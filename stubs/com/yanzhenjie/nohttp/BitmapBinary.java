// Stand-in for NoHttp's com.yanzhenjie.nohttp.BitmapBinary (library not served): sends a bitmap, JPEG-encoded, as a multipart part.
package com.yanzhenjie.nohttp;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

public class BitmapBinary implements Binary {

    private final Bitmap bitmap;
    private final String fileName;

    public BitmapBinary(Bitmap bitmap, String fileName) {
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getMimeType() {
        return "image/jpeg";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    }
}
