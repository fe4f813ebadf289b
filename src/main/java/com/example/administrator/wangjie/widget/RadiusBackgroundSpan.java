/*
 * Draws a span of text on a filled rounded rectangle, with the text in its own color. getSize
 * reserves the text width plus one radius of padding on each side. It stores that width in mSize,
 * and draw reuses mSize for the rectangle's width, so draw relies on getSize having measured the
 * same range first.
 */
package com.example.administrator.wangjie.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {


    private int mColor;

    private int mRadius;

    private int mTextColor;

    private int mSize;

    public RadiusBackgroundSpan(int color, int textColor, int mRadius) {

        this.mColor = color;

        this.mRadius = mRadius;

        this.mTextColor = textColor;

    }

    @Override

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // The width is the measured text plus a radius of padding at each end. For example, text
        // 40 px wide with mRadius 8 gives 56. mSize keeps this value for the next draw call.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);

        return mSize;

    }

    // x、y是绘制text的坐标，它们是相对整个spannablestring所在控件左上角(不包括padding)

    @Override

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        paint.setColor(mColor);

        paint.setAntiAlias(true);

        // 计算背景在坐标区域

        RectF rectF = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());

        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        paint.setColor(mTextColor);

        // The text is shifted right by mRadius, so it sits centred inside the mSize-wide
        // background, with equal padding on both sides.
        canvas.drawText(text, start, end, x + mRadius, y, paint);

    }
}
