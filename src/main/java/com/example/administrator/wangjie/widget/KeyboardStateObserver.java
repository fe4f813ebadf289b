/*
 * Watches global layout passes of the activity's content view and compares the visible window
 * height with the root view height to decide whether the keyboard is up.
 */
package com.example.administrator.wangjie.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 键盘显示/隐藏：the keyboard counts as shown while it covers more than a quarter of the content
 * height; the listener hears each change once.
 */
public class KeyboardStateObserver {

    private final View mChildOfContent;
    /**
     * The visible height at the last change, 0 until the first layout pass.
     */
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        // The activity's content must already be set, since the first child of
        // android.R.id.content is taken here.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible frame shrinks while the keyboard covers the window.
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (listener != null) {
                // Worked example: a root of 1920 and a visible height of 1000 differ by 920, which
                // is more than 480, so the keyboard is shown.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    listener.onKeyboardShow();
                } else if (usableHeightPrevious != 0) {
                    listener.onKeyboardHide();
                }
            }
            // This is updated even with no listener set, so changes made before
            // setKeyboardVisibilityListener are not replayed.
            usableHeightPrevious = usableHeightNow;
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
