package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for donkingliang's LabelsView: shows the given texts as labels that wrap onto new lines; a tap
 * selects or unselects a label and tells the OnLabelSelectChangeListener; the selected positions and texts
 * can be read back.
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<String> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    private final int gap;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attrs reach only ViewGroup, so the library's XML attributes for labels, such as selectType
     * and text colour, are ignored and every label takes the fixed look of showState.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> data) {
        labels.clear();
        labels.addAll(data);
        selects.clear();
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setPadding(gap, gap / 2, gap, gap / 2);
            final int position = i;
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tap toggles its label, with no limit on how many labels are selected,
                    // whereas in the library the select type decides whether a tap selects at all
                    // and whether one or many labels may be selected.
                    boolean select = !selects.contains(position);
                    setSelected(position, select);
                    if (onLabelSelectChangeListener != null) {
                        onLabelSelectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
                    }
                }
            });
            addView(label);
            showState(label, false);
        }
    }

    public void setSelects(List<Integer> positions) {
        for (Integer position : positions) {
            if (position >= 0 && position < labels.size()) {
                setSelected(position, true);
            }
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    /** The selected positions, in the order the labels stand. */
    public List<Integer> getSelectLabels() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (selects.contains(i)) {
                result.add(i);
            }
        }
        return result;
    }

    /** The texts of the selected labels, in the order the labels stand. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (Integer position : getSelectLabels()) {
            result.add((T) labels.get(position));
        }
        return result;
    }

    private void setSelected(int position, boolean select) {
        selects.remove(Integer.valueOf(position));
        if (select) {
            selects.add(position);
        }
        showState((TextView) getChildAt(position), select);
    }

    private void showState(TextView label, boolean select) {
        label.setSelected(select);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(gap);
        background.setStroke(1, select ? Color.rgb(255, 120, 0) : Color.GRAY);
        background.setColor(select ? Color.rgb(255, 235, 215) : Color.WHITE);
        label.setBackground(background);
        label.setTextColor(select ? Color.rgb(255, 120, 0) : Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
