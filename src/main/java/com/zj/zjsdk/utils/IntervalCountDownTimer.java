/*
 * Counts down a fixed duration, calling onTick about once per interval and onFinish once when time
 * runs out. start sets a deadline on SystemClock.elapsedRealtime and posts the first tick at once;
 * each handled message recomputes the time left and reschedules itself. start, cancel and message
 * handling all lock this instance.
 */
package com.zj.zjsdk.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalCountDownTimer {

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countDownInterval; // 第二次回来的间隔
    /**
     * 时间总长 (millis)
     */
    private final long millisInFuture;

    private static final int MSG_TICK = 1;
    private boolean cancelled = false;
    private long finishTimeMillis; // 结束时间

    /**
     * @param millisInFuture    时间总长
     * @param countDownInterval 时间间隔
     */
    public IntervalCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished); // 间隔回调

    public abstract void onFinish(); // 结束回调

    /**
     * 撤销定时
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * 开启定时
     *
     * @return IntervalCountDownTimer
     */
    public final synchronized IntervalCountDownTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish at once on the caller's thread and posts no
        // message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        finishTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    /**
     * A no-argument Handler binds to the Looper of the thread creating the timer, so the timer
     * must be built on a thread with a Looper; callbacks run there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (IntervalCountDownTimer.this) {
                // The flag also stops a message that was already being handled when cancel ran.
                if (cancelled) {
                    return;
                }

                final long millisLeft = finishTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // Delay subtracts the time onTick took: with interval 1000, 2500 ms left and a
                    // 30 ms onTick, the next tick comes in 970 ms; with 600 left it comes in 570,
                    // and that message calls onFinish. An onTick of 2300 gives -1300, and adding
                    // the interval twice makes it 700, skipping the missed ticks.
                    if (millisLeft < countDownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        delay = countDownInterval - lastTickDuration;
                        while (delay < 0) delay += countDownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
