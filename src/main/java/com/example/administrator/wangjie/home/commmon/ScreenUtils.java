/*
 * Compares the display's usable height with its full physical height to tell whether a virtual
 * navigation bar takes space, and reports that bar showing or hiding. getHeight and getRealHeight
 * both read the default display through the application instance's window service.
 * setNavigationListener uses their difference to decide whether to watch at all, then on each
 * layout change of a root view compares that view's height with the real height.
 */
package com.example.administrator.wangjie.home.commmon;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.example.administrator.wangjie.MyApplication;

/**
 * 获取屏幕的导航栏的显示和隐藏的监听
 */
public class ScreenUtils {

    public interface NavigationListener {
        void hide();

        void show();
    }

    /**
     * 获取屏幕的高度(不含虚拟导航栏)
     */
    public static int getHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager manager = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the area apps can use, so space taken by a visible navigation bar is
        // left out of heightPixels.
        manager.getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        return height;
    }

    /**
     * 获取屏幕的真实高度
     */
    public static int getRealHeight() {
        final Display display = ((WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics exists only from API 17; below that the fallback gives the same value as
        // getHeight, so setNavigationListener returns early and registers nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 设置虚拟导航栏的显示和隐藏的 监听
     */
    public static void setNavigationListener(final View rootView, final NavigationListener navigationListener) {
        if (rootView != null && navigationListener != null) {
            // Equal heights at call time, such as 1920 and 1920, mean no bar takes space, so no
            // listener is added; with 1920 against 1794 one is.
            if (getRealHeight() == getHeight()) {
                return;
            }
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Starts at 0, so the first layout with a nonzero height always fires one
                // callback; after that only changes in height do.
                int rootViewHeight;

                @Override
                public void onGlobalLayout() {
                    int height = rootView.getHeight();
                    if (rootViewHeight != height) {
                        rootViewHeight = height;
                        // A root view as tall as the whole display means the bar is hidden; any
                        // other height, such as 1794 of 1920, counts as shown.
                        if (height == getRealHeight()) {
                            if(navigationListener != null){
                                navigationListener.hide();
                            }
                        } else {
                            if(navigationListener != null){
                                navigationListener.show();
                            }
                        }
                    }
                }
            });
        }
    }
}
