package com.coorchice.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stands in for coorchice's SuperTextView: a TextView drawn on a rounded background whose corner radius,
 * fill colour and border width can be set.
 */
public class SuperTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attrs go only to TextView, so the library's stv_ XML attributes, such as corner, solid
     * colour and stroke, are not read here and must be set in code.
     */
    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(Color.TRANSPARENT);
        setBackground(background);
    }

    public SuperTextView setCorner(float corner) {
        background.setCornerRadius(corner);
        invalidate();
        return this;
    }

    public SuperTextView setSolid(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        background.setStroke((int) width, Color.BLACK);
        invalidate();
        return this;
    }
}
