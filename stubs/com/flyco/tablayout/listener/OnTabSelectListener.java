package com.flyco.tablayout.listener;

/** Stands in for FlycoTabLayout's OnTabSelectListener: told when a tab is chosen, or chosen again. */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
