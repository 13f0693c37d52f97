/*
 * Tells a HideScrollListener whether a finished touch on this NestedScrollView was a downward or
 * an upward swipe. It remembers where the finger went down and, when it lifts, treats travel
 * beyond the touch slop as a swipe: down calls onShow, up calls onHide. Touches are always handed
 * on to the normal scroll handling afterwards.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zenreno.caixianghui.base.HideScrollListener;

public class ScrollNestedScrollView extends NestedScrollView {

    private float lastY;
    /**
     * Swipe threshold in pixels; travel equal to it does not count.
     */
    private int scaledTouchSlop;
    private HideScrollListener hideScrollListener;

    public HideScrollListener getHideScrollListener() {
        return hideScrollListener;
    }

    public void setHideScrollListener(HideScrollListener hideScrollListener) {
        this.hideScrollListener = hideScrollListener;
    }


    public ScrollNestedScrollView(@NonNull Context context) {
        super(context);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Both points are read as Y relative to this view, not as content scroll position. A cancelled
     * gesture never reaches ACTION_UP, so it notifies nothing. Example with a slop of 24: down at
     * 500 and up at 420 gives -80, so onHide.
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
