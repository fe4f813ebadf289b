package com.youth.banner;

/**
 * Stands in for youth Banner's BannerConfig: the style with no indicator and the indicator's right
 * gravity (5 left, 6 centre, 7 right).
 */
public class BannerConfig {
    /**
     * Only two constants here; the library also names the other indicator styles and the LEFT and
     * CENTER gravities.
     */
    public static final int NOT_INDICATOR = 0;
    public static final int RIGHT = 7;
}
