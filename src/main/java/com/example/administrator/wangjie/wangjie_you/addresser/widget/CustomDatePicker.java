/*
 * Builds a dialog of NumberPicker wheels in code each time show is called and reports the
 * confirmed time through ResultHandler. The start and end strings are parsed once in the
 * constructor; one that is null or won't parse leaves that side open, and clamp keeps both the
 * opening time and the confirmed time inside the bounds. Year and month share one listener that
 * resizes the day wheel, and 确定 builds the time from the wheels, clamps it, adds type hours, then
 * calls handle and handle_end with the same end. The setters should be called before show, which
 * reads them while building the wheels.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 预约时间选择框：year, month, day (and hour, minute when showSpecificTime(true)) between the start and
 * end times given as "yyyy-MM-dd HH:mm" (an empty end: no upper bound). 确定 hands the chosen time on as a
 * window that starts at it and lasts the given hours (type; 0: the chosen time alone): its start and end
 * to handle, then its end to handle_end.
 */
public class CustomDatePicker {

    /** 回调接口，获得选中的时间 "yyyy-MM-dd HH:mm" */
    public interface ResultHandler {
        /**
         * Receives the clamped start and the end type hours later, both as yyyy-MM-dd HH:mm.
         */
        void handle(String time, String Endtiem);

        /**
         * Called right after handle, with the same end time again.
         */
        void handle_end(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    /**
     * Either bound may be null; clamp treats a null start as no lower bound, because
     * Calendar.before returns false for an argument that isn't a Calendar.
     */
    private final Calendar start;
    private final Calendar end;
    /**
     * Added with Calendar.add, so it carries into the date: 23:00 with type 2 ends at 01:00 the
     * next day.
     */
    private final int type;
    private boolean showTime = true;
    private boolean loop = false;
    private boolean cancelable = true;
    private Dialog dialog;
    /**
     * Fields rather than locals so the value listener and 确定 read the wheels built by the latest
     * show.
     */
    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate, int type, String title) {
        this.context = context;
        this.handler = handler;
        this.type = type;
        start = parse(startDate);
        end = parse(endDate);
    }

    /** 是否显示时和分 */
    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** 是否允许循环滚动 */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** 是否可点击外部或返回键关闭 */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Opens the picker on the given time, kept inside start..end. */
    public void show(String time) {
        Calendar shown = parse(time);
        // Without a time that parses, the current moment is used, then moved into start..end.
        Calendar selected = clamp(shown != null ? shown : Calendar.getInstance());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // Year range runs from start's year (or the selected year when there is no start) to end's
        // year (or one past the selected year when there is no end); with neither bound the wheel
        // offers just the selected year and the next.
        year = wheel(wheels, (start != null ? start : selected).get(Calendar.YEAR), end != null ? end.get(Calendar.YEAR) : selected.get(Calendar.YEAR) + 1,
                selected.get(Calendar.YEAR));
        // Calendar months count from 0 while the wheel shows 1..12, hence +1 here and -1 when
        // reading back.
        month = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1);
        // The day range starts as the selected month's length; the listener below keeps it in step
        // with later year and month changes.
        day = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        hour = wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        minute = wheel(wheels, 0, 59, selected.get(Calendar.MINUTE));
        // Recomputes the day wheel's maximum whenever year or month changes, e.g. February of a
        // leap year gives 29; NumberPicker lowers a selected day above the new maximum to that
        // maximum.
        NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar m = Calendar.getInstance();
                // clear drops the current time fields, and day 1 stops a current day of 31 from
                // rolling the month over, e.g. into March when February is chosen.
                m.clear();
                m.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
                // setMaxValue lets NumberPicker recompute wrapping on its own, so the loop setting
                // has to be applied again.
                day.setWrapSelectorWheel(loop);
            }
        };
        year.setOnValueChangedListener(follow);
        month.setOnValueChangedListener(follow);
        // Hidden wheels keep their values, but 确定 ignores them and uses 00:00.
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(showTime ? View.VISIBLE : View.GONE);
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // clear keeps the seconds and milliseconds of now out of the result.
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                        showTime ? hour.getValue() : 0, showTime ? minute.getValue() : 0);
                // The wheels can form a time outside start..end, e.g. an earlier hour on the start
                // day, so the result is clamped again and a pick before start becomes start
                // itself.
                c = clamp(c);
                Calendar until = (Calendar) c.clone();
                until.add(Calendar.HOUR_OF_DAY, type);
                // The dialog is dismissed before the callbacks run.
                dialog.dismiss();
                SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
                handler.handle(format.format(c.getTime()), format.format(until.getTime()));
                handler.handle_end(format.format(until.getTime()));
            }
        });
        root.addView(ok);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        // With cancelable false, the back key and taps outside don't close the dialog, so only 确定
        // ends it.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * Wrapping is set after the range because changing min or max recomputes it; setValue is kept
     * within min..max by NumberPicker.
     */
    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker);
        return picker;
    }

    /** The time kept inside start..end (no upper bound without an end). */
    private Calendar clamp(Calendar c) {
        // A null start or end leaves that side open; a bound is returned as a copy, so callers may
        // change the result without moving the bound.
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        return end != null && c.after(end) ? (Calendar) end.clone() : c;
    }

    /** The time given as "yyyy-MM-dd HH:mm", or null when there is none. */
    private static Calendar parse(String time) {
        // Parsing is lenient: a month of 13 rolls into the next year and text after the minutes is
        // ignored; a null string throws NullPointerException, caught below like a parse error.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
        return c;
    }
}
