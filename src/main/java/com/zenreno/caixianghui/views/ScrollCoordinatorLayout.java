/*
 * Reports vertical swipes over a CoordinatorLayout to a HideScrollListener. The Y of ACTION_DOWN
 * is stored, and at ACTION_UP the travel is compared with the system touch slop. A downward finger
 * move past the slop calls onShow, an upward one calls onHide, and shorter moves call nothing. The
 * event is then passed on to the superclass every time, so normal touch handling is unchanged.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenreno.caixianghui.base.HideScrollListener;

public class ScrollCoordinatorLayout extends CoordinatorLayout {

    private float lastY;
    /**
     * Least travel in pixels for a gesture to count as a swipe, taken from ViewConfiguration for
     * this context.
     */
    private int scaledTouchSlop;
    private HideScrollListener hideScrollListener;

    public HideScrollListener getHideScrollListener() {
        return hideScrollListener;
    }

    public void setHideScrollListener(HideScrollListener hideScrollListener) {
        this.hideScrollListener = hideScrollListener;
    }

    public ScrollCoordinatorLayout(@NonNull Context context) {
        super(context);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Tracking in dispatchTouchEvent sees the end of the gesture even when children consume the
     * events; Y is relative to this view. With a slop of 24: down at 300 and up at 350 give +50
     * and onShow, while up at 290 gives -10 and no call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                float deltaY = y - lastY;
                if (hideScrollListener != null) {
                    if (Math.abs(deltaY) > scaledTouchSlop) {
                        if (deltaY > 0) {    //手指向下滑动
                            hideScrollListener.onShow();
                        } else {
                            hideScrollListener.onHide();
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
