package com.youth.banner.listener;

/** Stands in for youth Banner's OnBannerListener: told which image (0-based) was tapped. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
