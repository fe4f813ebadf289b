/*
 * Turns NumberPicker into a wheel over a list of strings: the picker's values are the indices
 * 0..size-1 and the strings are shown in their place. The listener hears about every change the
 * user makes, with the string at the new index; setSelected moves the wheel through setValue,
 * which calls no listener.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 文字滚轮：shows the given texts on a wheel and tells the listener the text and position scrolled to.
 */
public class DatePickerView extends NumberPicker {

    public interface onSelectListenerPosition {
        void onSelectPosition(String text, int Position);
    }

    private List<String> data;
    private onSelectListenerPosition listener;

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Old labels are cleared first so the range can change without NumberPicker indexing into
        // an array of the previous size; the new labels go in only after the range fits them.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives the range 0..0 with no labels, so the wheel shows the number
        // 0.
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            setDisplayedValues(data.toArray(new String[0]));
        }
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    // data is read when the change happens, so after a later setData the listener
                    // reports strings from the new list.
                    listener.onSelectPosition(DatePickerView.this.data.get(newVal), newVal);
                }
            }
        });
    }

    public void setIsLoop(boolean isLoop) {
        setWrapSelectorWheel(isLoop);
    }

    public void setSelected(int selected) {
        setValue(selected);
    }

    public void setOnSelectListenerPosition(onSelectListenerPosition listener) {
        this.listener = listener;
    }
}
