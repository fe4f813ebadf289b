/*
 * Draws in onDraw, which runs before the children are painted, and places the lines inside each
 * child's own bounds because no item offsets are reserved.
 */
package com.example.administrator.wangjie.home.horizontal_RecyclerView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin divider lines between the cells of a paged grid: right of each cell that is not the last
 * column of its page and below each cell that is not on its page's last row.
 */
public class PagingItemDecoration extends RecyclerView.ItemDecoration {

    private final PageDecorationLastJudge judge;
    private final Paint paint = new Paint();
    private final int lineWidth;

    public PagingItemDecoration(Context context, PageDecorationLastJudge judge) {
        this.judge = judge;
        // One dp rounded down, but at least 1 px: density 2.75 gives 2 px and density 0.75 gives 1
        // px.
        this.lineWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#eeeeee"));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The judge is asked with the adapter position, so the lines follow the paged grid
            // rather than the on-screen child order.
            if (!judge.isLastColumn(position)) {
                c.drawRect(child.getRight() - lineWidth, child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            if (!judge.isLastRow(position)) {
                // Bottom line, lineWidth tall, drawn inside the child along its lower edge.
                c.drawRect(child.getLeft(), child.getBottom() - lineWidth, child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
