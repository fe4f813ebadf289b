/*
 * Builds a dialog in code on each show with two hour/minute pairs, the first opening at the shown
 * time and the second at the end time parsed once in the constructor. On 确定 both picks are set
 * onto copies of the shown day, so the date of the end time never carries over, and the pair goes
 * to handle in a single call. A title above the wheels shows either that day's date or the type
 * text, chosen by showNYRTime. The setters only take effect when called before show builds the
 * dialog.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.widget;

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
 * 时间段选择框：a start and an end hour:minute on the day of the time shown (the end wheel starts at the
 * end time given, "yyyy-MM-dd HH:mm"); 确定 hands both, in that format, to handle.
 */
public class FreeTimeDialog {

    public interface ResultHandler {
        void handle(String time, String timeEnd);

        void handle_end(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    /**
     * Only its hour and minute are used, as where the second pair of wheels opens.
     */
    private final Calendar end;
    private boolean showNYR = true;
    private boolean loop = false;
    private boolean cancelable = true;
    /**
     * Stays null until showType is called; with showNYRTime(false) and no type, the title is
     * empty.
     */
    private String type;
    private Dialog dialog;

    public FreeTimeDialog(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        end = parse(endDate);
    }

    /** 是否显示年月日 */
    public void showNYRTime(boolean show) {
        showNYR = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void setCancelable(boolean cancel) {
        cancelable = cancel;
    }

    /** 时间段的种类，作标题显示 */
    public void showType(String type) {
        this.type = type;
    }

    /** Opens the picker with both ends on the given time. */
    public void show(String time) {
        // A time that won't parse falls back to the current moment, so the date and the start
        // wheels then follow now.
        final Calendar day = parse(time);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(showNYR ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) : type);
        root.addView(title);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker startHour = wheel(wheels, 0, 23, day.get(Calendar.HOUR_OF_DAY));
        final NumberPicker startMinute = wheel(wheels, 0, 59, day.get(Calendar.MINUTE));
        TextView to = new TextView(context);
        to.setText("~");
        wheels.addView(to);
        // The end wheels open on end's hour and minute whatever the shown time is, e.g. 18:00 even
        // when the shown time is 09:00.
        final NumberPicker endHour = wheel(wheels, 0, 23, end.get(Calendar.HOUR_OF_DAY));
        final NumberPicker endMinute = wheel(wheels, 0, 59, end.get(Calendar.MINUTE));
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
                // Each end is its own copy of day; setting the hour on one shared Calendar would
                // make the two times equal.
                Calendar from = (Calendar) day.clone();
                from.set(Calendar.HOUR_OF_DAY, startHour.getValue());
                from.set(Calendar.MINUTE, startMinute.getValue());
                Calendar till = (Calendar) day.clone();
                till.set(Calendar.HOUR_OF_DAY, endHour.getValue());
                till.set(Calendar.MINUTE, endMinute.getValue());
                dialog.dismiss();
                // Only handle is called, and no order is enforced: 17:00 ~ 09:00 is passed on as
                // picked rather than moved to the next day.
                handler.handle(format.format(from.getTime()), format.format(till.getTime()));
            }
        });
        root.addView(ok);
        dialog = new Dialog(context);
        // With cancelable false, only 确定 closes the dialog.
        dialog.setCancelable(cancelable);
        dialog.setContentView(root);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Applied after the range, since setting min or max lets NumberPicker recompute wrapping.
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker);
        return picker;
    }

    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        try {
            // Callers must pass non-null strings, because a null makes SimpleDateFormat.parse
            // throw NullPointerException, which is not caught here; a ParseException instead
            // leaves c at the current moment.
            c.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }
}
