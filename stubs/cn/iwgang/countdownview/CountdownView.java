/*
 * Unlike iwgang's CountdownView, a plain View that draws its own digits in the format its
 * attributes choose, this one is a TextView whose text is always hours:minutes:seconds, with hours
 * past 99 only widening the field.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stands in for iwgang's CountdownView: start(millis) shows the time left as hours:minutes:seconds,
 * counts it down each second, calls the interval listener every given interval and the end listener at
 * zero; stop() halts it.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountdownEndListener onCountdownEndListener;
    private OnCountdownIntervalListener onCountdownIntervalListener;
    private long interval;
    private long endTime;
    private long nextInterval;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            long remain = Math.max(0, endTime - now);
            show(remain);
            if (onCountdownIntervalListener != null && interval > 0 && now >= nextInterval && remain > 0) {
                nextInterval += interval;
                onCountdownIntervalListener.onInterval(CountdownView.this, remain);
            }
            if (remain == 0) {
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            } else {
                handler.postDelayed(this, Math.min(1000, remain % 1000 == 0 ? 1000 : remain % 1000));
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(long millisInFuture) {
        handler.removeCallbacks(tick);
        long now = SystemClock.elapsedRealtime();
        endTime = now + Math.max(0, millisInFuture);
        nextInterval = now + interval;
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener onCountdownIntervalListener) {
        this.interval = interval;
        this.onCountdownIntervalListener = onCountdownIntervalListener;
        nextInterval = SystemClock.elapsedRealtime() + interval;
    }

    private void show(long remain) {
        // Rounded up, so the last second reads 00:00:01 until it is over.
        long seconds = (remain + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
