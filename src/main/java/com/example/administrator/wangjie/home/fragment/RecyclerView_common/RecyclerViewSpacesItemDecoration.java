/*
 * Applies the same four pixel offsets, looked up by fixed string keys, to every item whatever its
 * position.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

/**
 * Spacing around every item, in pixels, read from the map under "top_decoration",
 * "bottom_decoration", "left_decoration" and "right_decoration"; a missing key gives no space.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        // The map is kept by reference, so later changes to it apply the next time offsets are
        // computed.
        this.mSpaceValueMap = mSpaceValueMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = value("top_decoration");
        outRect.left = value("left_decoration");
        outRect.right = value("right_decoration");
        outRect.bottom = value("bottom_decoration");
    }

    private int value(String key) {
        Integer v = mSpaceValueMap.get(key);
        // The null check before unboxing keeps an absent key from throwing a NullPointerException.
        return v == null ? 0 : v;
    }
}
