package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for wheelview's WheelView: a list showing wheelSize rows of its data, the middle row being the
 * selected item; a scroll settles on the row nearest the middle, a tap or setSelection moves a row there,
 * and each new selection goes to the OnWheelItemSelectedListener. With loop on the data repeats endlessly.
 */
public class WheelView extends ListView {

    /**
     * Only Holo here; wheelview's own Skin also has Common and None.
     */
    public enum Skin {
        Holo
    }

    /** Colours of a wheel; the app only declares a field of this type. */
    public static class WheelViewStyle {
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object o);
    }

    private final int rowHeight;
    private final Paint linePaint = new Paint();
    private int wheelSize = 3;
    private boolean loop;
    private Skin skin;
    private List<?> data = new ArrayList<>();
    private ArrayWheelAdapter wheelAdapter;
    private OnWheelItemSelectedListener onWheelItemSelectedListener;
    private int currentPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.rgb(0x33, 0xb5, 0xe5));
        linePaint.setStrokeWidth(2);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                smoothScrollBy(view.getTop() + view.getHeight() / 2 - getHeight() / 2, 200);
            }
        });
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        int pad = wheelSize / 2 * rowHeight;
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        requestLayout();
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
        refresh();
    }

    public void setWheelData(List<?> data) {
        this.data = data;
        refresh();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        refresh();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        onWheelItemSelectedListener = listener;
    }

    /** Moves the data item at position to the middle row and reports it. */
    @Override
    public void setSelection(int position) {
        if (data.isEmpty()) {
            return;
        }
        select(position);
        setSelectionFromTop(firstRow() + position, 0);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getSelectionItem() {
        return data.get(currentPosition);
    }

    /** The list row showing data item 0; in loop mode a row far from both ends. */
    private int firstRow() {
        if (!loop || data.isEmpty()) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        return middle - middle % data.size();
    }

    private void refresh() {
        if (wheelAdapter == null) {
            return;
        }
        wheelAdapter.setWheelData(data, loop, rowHeight);
        currentPosition = Math.min(currentPosition, Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            setSelectionFromTop(firstRow() + currentPosition, 0);
        }
    }

    private void select(int position) {
        currentPosition = position;
        if (onWheelItemSelectedListener != null) {
            onWheelItemSelectedListener.onItemSelected(position, data.get(position));
        }
    }

    /** Snaps the row nearest the middle into it and selects its item. */
    private void settle() {
        if (data.isEmpty() || getChildCount() == 0) {
            return;
        }
        int middle = getHeight() / 2;
        View nearest = getChildAt(0);
        int nearestIndex = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (Math.abs(child.getTop() + child.getHeight() / 2 - middle)
                    < Math.abs(nearest.getTop() + nearest.getHeight() / 2 - middle)) {
                nearest = child;
                nearestIndex = i;
            }
        }
        int offset = nearest.getTop() + nearest.getHeight() / 2 - middle;
        if (offset != 0) {
            smoothScrollBy(offset, 100);
        }
        int position = (getFirstVisiblePosition() + nearestIndex) % data.size();
        if (position != currentPosition) {
            select(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(wheelSize * rowHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            // Lines above and below the middle row.
            float top = getHeight() / 2f - rowHeight / 2f;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
        }
    }
}
