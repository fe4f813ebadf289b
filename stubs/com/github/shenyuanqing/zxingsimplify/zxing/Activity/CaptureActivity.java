package com.github.shenyuanqing.zxingsimplify.zxing.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for zxing-simplify's CaptureActivity (a camera screen that scans a QR or bar code). There
 * is no camera here: the scanned text is the system property {@value #SCAN_PROPERTY}. When it is set,
 * the screen finishes with RESULT_OK and the text under "barCode"; when it is not, nothing was scanned
 * and the screen finishes cancelled.
 */
public class CaptureActivity extends Activity {
    public static final String SCAN_PROPERTY = "wangjie.scan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty(SCAN_PROPERTY);
        if (text != null && !text.isEmpty()) {
            setResult(RESULT_OK, new Intent().putExtra("barCode", text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
