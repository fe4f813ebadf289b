package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for SmartRefreshLayout's MaterialHeader: the Material spinner header. Its spinner is the one
 * SmartRefreshLayout draws itself; this view carries the header's settings.
 */
public class MaterialHeader extends View {
    private boolean showBezierWave;

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        // Only stored in this stub, which draws no wave, unlike the library's header, which shows
        // the wave when this is true.
        showBezierWave = show;
        return this;
    }
}
