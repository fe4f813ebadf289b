/*
 * Builds a dialog of NumberPicker wheels on each show() call, seeded from a time clamped into the
 * start and end given to the constructor. The option setters only change flags that show() reads
 * while building, so they must be called first. Changing the year or month resizes the day wheel.
 * 确定 rebuilds a Calendar from the wheels, clamps it again, closes the dialog and passes the
 * formatted text to the handler.
 */
package com.example.administrator.wangjie.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择框：year, month, day (and hour, minute when showSpecificTime(true)) between the start and end
 * times given as "yyyy-MM-dd HH:mm"; 确定 hands the chosen time to the ResultHandler in the same
 * format.
 */
public class CustomDatePicker {

    /** 回调接口，获得选中的时间 "yyyy-MM-dd HH:mm" */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Parsing and the text handed to ResultHandler both use this pattern with Locale.CHINA, so
     * input and output share one format.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    /**
     * start and end bound the year wheel and clamp both the opening value and the confirmed value.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final String title;
    /**
     * These flags are read when show() builds the wheels, so set them before calling it; showTime
     * is read again when 确定 is tapped.
     */
    private boolean showTime = true;
    private boolean showUnits = false;
    private boolean loop = false;
    private boolean noBottomButton = false;
    private Dialog dialog;
    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate, String title) {
        this.context = context;
        this.handler = handler;
        this.title = title;
        // A start or end that does not match FORMAT makes parse throw IllegalArgumentException, so
        // construction fails.
        start.setTime(parse(startDate).getTime());
        end.setTime(parse(endDate).getTime());
    }

    /** 是否显示时和分 */
    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** 是否在数字后显示单位 (年/月/日) */
    public void showSpecificYMD(boolean show) {
        showUnits = show;
    }

    /** 是否显示“年 月 日”单位（与 showSpecificYMD 同一开关） */
    public void showSpecificNYR(boolean show) {
        showUnits = show;
    }

    /** 是否允许循环滚动 */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** 是否不显示底部的确定按钮 */
    public void setNoBottomButtom(boolean noBottom) {
        noBottomButton = noBottom;
    }

    /** Opens the picker on the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), kept inside start..end. */
    public void show(String time) {
        // Input of at most 10 characters is taken as a date and gets " 00:00" appended, so
        // yyyy-MM-dd opens at midnight; a null time throws NullPointerException on length().
        Calendar selected = parse(time.length() <= 10 ? time + " 00:00" : time);
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        }
        if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // Only the year wheel is limited by start and end; months run 1 to 12 and days up to the
        // month's length, so a pick outside the bounds is corrected on 确定 instead.
        year = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR), "年");
        // Calendar months count from 0, hence the +1 here and the -1 when reading back.
        month = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1, "月");
        day = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH), "日");
        // The hour and minute wheels always exist and are only hidden, so the 确定 handler can read
        // them whatever showTime is.
        hour = wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY), "时");
        minute = wheel(wheels, 0, 59, selected.get(Calendar.MINUTE), "分");
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // On a year or month change, the day wheel's maximum is reset to that month's length; for
        // example, moving from month 1 to 2 in a non-leap year drops it from 31 to 28.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                c.clear();
                // With the time hidden, the result is midnight of the chosen day.
                c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                        showTime ? hour.getValue() : 0, showTime ? minute.getValue() : 0);
                // Example: if end is 18:30 on some day and that day is picked at 23:00, the result
                // becomes end itself.
                if (c.before(start)) {
                    c = (Calendar) start.clone();
                }
                if (c.after(end)) {
                    c = (Calendar) end.clone();
                }
                // The dialog closes before the handler runs; handle is only called from this
                // button, so with setNoBottomButtom(true) no time is delivered.
                dialog.dismiss();
                handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(c.getTime()));
            }
        });
        ok.setVisibility(noBottomButton ? View.GONE : View.VISIBLE);
        root.addView(ok);
        // Each show() builds a new Dialog and new wheels, replacing those from any earlier call.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker);
        // Unit labels are separate TextViews added after each wheel, and only when showUnits is
        // set.
        if (showUnits) {
            TextView label = new TextView(context);
            label.setText(unit);
            parent.addView(label);
        }
        return picker;
    }

    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException("时间格式应为 yyyy-MM-dd HH:mm: " + time, e);
        }
        return c;
    }
}
