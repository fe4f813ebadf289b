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
 * end times given as "yyyy-MM-dd HH:mm"; 确定 hands the chosen time to handle_end (type 0) or, as a
 * time window starting at the chosen time and ending at the end time, to handle.
 */
public class CustomDatePicker {

    /** 回调接口，获得选中的时间 "yyyy-MM-dd HH:mm" */
    public interface ResultHandler {
        void handle(String time, String Endtiem);

        void handle_end(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private final int type;
    private boolean showTime = true;
    private boolean loop = false;
    private boolean cancelable = true;
    private Dialog dialog;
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
        Calendar selected = parse(time);
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        }
        if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        month = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1);
        day = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        hour = wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        minute = wheel(wheels, 0, 59, selected.get(Calendar.MINUTE));
        hour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(showTime ? View.VISIBLE : View.GONE);
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                        showTime ? hour.getValue() : 0, showTime ? minute.getValue() : 0);
                if (c.before(start)) {
                    c = (Calendar) start.clone();
                }
                if (c.after(end)) {
                    c = (Calendar) end.clone();
                }
                dialog.dismiss();
                SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
                if (type == 0) {
                    handler.handle_end(format.format(c.getTime()));
                } else {
                    handler.handle(format.format(c.getTime()), format.format(end.getTime()));
                }
            }
        });
        root.addView(ok);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker);
        return picker;
    }

    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }
}
