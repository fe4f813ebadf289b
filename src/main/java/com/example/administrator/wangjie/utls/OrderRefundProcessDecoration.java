package com.example.administrator.wangjie.utls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.wangjie.R;

/**
 * 流程进度线：a dot left of each row joined by a line; rows up to the current step (type) are
 * drawn in the done colour, the later ones in the waiting colour.
 */
public class OrderRefundProcessDecoration extends RecyclerView.ItemDecoration {

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int offsetLeft;
    private final float dotRadius;
    private int type;

    public OrderRefundProcessDecoration(Context context, int type) {
        this.type = type;
        float density = context.getResources().getDisplayMetrics().density;
        // The gutter is 30dp and the dot radius 4dp, both scaled by screen density.
        offsetLeft = (int) (30 * density);
        dotRadius = 4 * density;
        donePaint.setColor(ContextCompat.getColor(context, R.color.base_step_done));
        donePaint.setStrokeWidth(density);
        todoPaint.setColor(ContextCompat.getColor(context, R.color.base_step_todo));
        todoPaint.setStrokeWidth(density);
    }

    public void setType(int type) {
        // Nothing is redrawn here; the new step shows the next time the list draws its
        // decorations.
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row is pushed right by the gutter width, and onDraw draws in that space at x =
        // offsetLeft / 2.
        outRect.set(offsetLeft, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        float x = offsetLeft / 2f;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // With type 2, the dots and upper half-lines of rows 0, 1 and 2 are done and those of
            // row 3 onward are to do.
            Paint paint = position <= type ? donePaint : todoPaint;
            float centerY = (child.getTop() + child.getBottom()) / 2f;
            // The first row has no line above its dot.
            if (position > 0) {
                c.drawLine(x, child.getTop(), x, centerY, paint);
            }
            // The segment below a row is done only when the next row is done too: with type 2 the
            // segment under row 1 is done and the one under row 2 is not. The last row has no
            // segment below it.
            if (position < state.getItemCount() - 1) {
                c.drawLine(x, centerY, x, child.getBottom(), position < type ? donePaint : todoPaint);
            }
            // The dot is drawn after the lines so that it covers their ends at centerY.
            c.drawCircle(x, centerY, dotRadius, paint);
        }
    }
}
