/*
 * Repeats an action while the button is held. A long click posts a runnable that calls the
 * listener and posts itself again every intervalTime milliseconds, until the button is no longer
 * pressed.
 */
package com.example.administrator.wangjie.home.commmon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * 长按连续加减的按钮：while held down, repeatAction runs again after each interval.
 */
public class LongClickButton extends Button {

    /**
     * Defaults to 100 ms until setLongClickRepeatListener supplies another interval.
     */
    private long intervalTime = 100;
    private LongClickRepeatListener repeatListener;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // The pressed check stops the loop on release. With no listener the runnable also ends
            // without posting itself again.
            if (isPressed() && repeatListener != null) {
                repeatListener.repeatAction();
                postDelayed(this, intervalTime);
            }
        }
    };

    public LongClickButton(Context context) {
        super(context);
        init();
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                post(repeat);
                // Returning true consumes the long click, so no normal click fires on release.
                return true;
            }
        });
    }

    /** @param intervalTime 连续执行的间隔，毫秒 */
    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        this.repeatListener = listener;
        this.intervalTime = intervalTime;
    }

    public interface LongClickRepeatListener {
        void repeatAction();
    }
}
