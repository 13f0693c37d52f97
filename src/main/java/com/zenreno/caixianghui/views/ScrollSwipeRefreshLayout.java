/*
 * Adds swipe-direction reporting to a SwipeRefreshLayout. The finger's Y at ACTION_DOWN is kept,
 * and when the finger lifts a move longer than the touch slop calls onShow if it went down and
 * onHide if it went up. Nothing is reported when no listener is set or the move is too short, and
 * every event still reaches the refresh layout's own handling.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenreno.caixianghui.base.HideScrollListener;

public class ScrollSwipeRefreshLayout extends SwipeRefreshLayout {

    private float lastY;
    /**
     * Threshold from ViewConfiguration; only moves strictly longer than this are reported.
     */
    private int scaledTouchSlop;
    private HideScrollListener hideScrollListener;

    public HideScrollListener getHideScrollListener() {
        return hideScrollListener;
    }

    public void setHideScrollListener(HideScrollListener hideScrollListener) {
        this.hideScrollListener = hideScrollListener;
    }

    public ScrollSwipeRefreshLayout(Context context) {
        super(context);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Done in the dispatch method, so ACTION_UP is seen here even when a child has asked the
        // layout not to intercept the gesture, or when the layout has taken it over.
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Positive delta means the finger moved down the screen: down at 200 and up at 260
                // with a slop of 24 gives +60 and onShow.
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

    /**
     * Only delegates; all swipe tracking is done in dispatchTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
