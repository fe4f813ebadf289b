package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Stands in for youth Banner's Transformer: the page animations a Banner can turn pages with. */
public class Transformer {
    /**
     * Only two of the library's many page transformers are given here.
     */
    public static final Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;
    public static final Class<? extends ViewPager.PageTransformer> RotateDown = RotateDownTransformer.class;

    /** Pages fold up sideways like an accordion. */
    public static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    }

    /** Pages swing about their bottom edge. */
    public static class RotateDownTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight());
            page.setRotation(-15f * position);
        }
    }
}
