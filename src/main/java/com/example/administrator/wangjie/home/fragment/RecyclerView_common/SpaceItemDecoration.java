/*
 * Sets fixed offsets for every cell; only whether a cell gets top space depends on its adapter
 * position, and that applies just to the first row.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even space around the cells of a grid of spanCount columns: space between cells and below each
 * row, half of it at the outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half of the space goes on each side, so two neighbours add up to the full gap; with an
        // odd space such as 5, each side gets 2 and the gap is 4.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) < spanCount) {
            outRect.top = space;
        }
    }
}
