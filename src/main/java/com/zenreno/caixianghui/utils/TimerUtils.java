/*
 * Runs a one-second countdown on a background thread and delivers each remaining value to a
 * listener on the main thread. Only one countdown is live at a time: the static field holds the
 * current Observable, and each emission loop keeps running only while that field still points at
 * its own Observable. Starting a new timer or calling stop() changes the field, so the old loop
 * ends at its next check. When a loop ends, the observer clears the field and calls onCompleted,
 * unless a newer countdown has already replaced it.
 */
package com.zenreno.caixianghui.utils;

import com.zenreno.caixianghui.op.UiManagerOp;
import com.orhanobut.logger.Logger;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述: 定时器的工具类
 */
public class TimerUtils {

    /**
     * Acts as the identity token of the live countdown; the loops and observers compare against it
     * by reference rather than reading any state from it.
     */
    public static Observable mObservable;

    /**
     * 停止定时器
     */
    public static void stop() {
        if (mObservable != null) {
            // Nulling the field makes the running loop exit at its next check, and its onCompleted
            // then sees null and still calls the listener's onCompleted.
            mObservable = null;
        }
    }

    /**
     * 设置定时器,的回调
     *
     * @param time
     * @param timerUpdateListener
     */
    public static void startTimer(final OnTimerUpdateListener timerUpdateListener, final int time) {
        if (mObservable != null) {
            mObservable = null;
        }
        // The one-element array lets the anonymous classes below refer to the Observable being
        // created, so each can tell whether it is still the current one.
        final Observable[] self = new Observable[1];
        mObservable = self[0] = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int timer = time;
                //在主线程通知定时器开始
                UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timerUpdateListener.onStartTimer();
                    }
                });
                // Emits time down to 0, which is time + 1 values: with time = 3 it sends 3, 2, 1,
                // 0 about a second apart and then completes. A negative time sends nothing and
                // completes at once, after onStartTimer.
                while (timer >= 0 && mObservable == self[0]) {
                    subscriber.onNext(timer);
                    timer--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop carries on and still waits for the
                        // field to change or the count to run out.
                        e.printStackTrace();
                    }
                }
                subscriber.onCompleted();
            }
        });
        mObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                // Clearing the field on completion lets the next startTimer() begin from a null
                // state. A countdown replaced by a newer one ends without telling its listener.
                if (mObservable != null && mObservable != self[0]) {
                    return;
                }
                mObservable = null;
                timerUpdateListener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.toString());
                // The field is cleared only if this countdown still owns it, so a failing old
                // timer cannot cancel a newer one.
                if (mObservable == self[0]) {
                    mObservable = null;
                }
            }

            @Override
            public void onNext(Integer integer) {
                timerUpdateListener.onTimerUpdate(integer);
            }
        });
    }

    /**
     * 设置定时器的更新监听
     */
    public interface OnTimerUpdateListener {
        /**
         * 定时器结束时的一句柄方法
         */
        void onCompleted();
        /**
         * 定时器更新时的一句柄方法
         */
        void onTimerUpdate(int time);

        void onStartTimer();

    }


}
