package com.shizhefei.view.vary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for shizhefei's VaryViewHelper: shows another view (loading, empty, failed page) in the
 * place of the given view, in its parent with its layout params, and puts the view back on restoreView.
 */
public class VaryViewHelper {
    private final View view;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    public void showLayout(View layout) {
        if (layout == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, view.getLayoutParams());
        currentView = layout;
    }

    public void restoreView() {
        showLayout(view);
    }
}
