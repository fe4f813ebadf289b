/*
 * A countdown driven by a main-looper Handler. start fixes an end time on the elapsedRealtime
 * clock and posts mTick, and each run works out the time left from that end time, so late delivery
 * shortens the next wait instead of pushing the finish back.
 */
package com.example.administrator.wangjie.common.other;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：onTick runs at start and then every countDownInterval with the time left; onFinish runs
 * once the total has passed. cancel stops it; start runs it again from the full time.
 */
public abstract class MyCountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Stops a tick that was reposted after cancel. When cancel is called inside onTick,
            // removeCallbacks runs before the postDelayed below puts this runnable back.
            if (mCancelled) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
            } else {
                onTick(millisLeft);
                // Never waits past the end. With 10000 total and a 1000 interval, the ticks see
                // about 10000, 9000 ... 1000 left; the next run then finds nothing left and calls
                // onFinish.
                mHandler.postDelayed(this, Math.min(mCountdownInterval, millisLeft));
            }
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public final synchronized MyCountDownTimer start() {
        // Clears any pending tick first so that calling start twice leaves one chain running, not
        // two.
        mHandler.removeCallbacks(mTick);
        mCancelled = false;
        // A zero or negative total calls onFinish at once on the calling thread, with no onTick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
