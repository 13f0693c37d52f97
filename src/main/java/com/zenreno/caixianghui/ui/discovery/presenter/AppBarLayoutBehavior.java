/*
 * Extends the app bar's coordinator behavior so that a touch, or the start of a new nested scroll,
 * halts the app bar's own fling. It also stops a fling left over from a scrolling child from
 * moving the app bar once a new touch arrives. onNestedPreScroll marks a fling when deltas arrive
 * with type 1, the next onInterceptTouchEvent turns that mark into a block on passing nested
 * deltas to the superclass, and onStopNestedScroll clears both flags. To stop the fling, it reads
 * two fields of the grandparent class by reflection and cancels them.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "CustomAppbarLayoutBehavior";
    /**
     * Recomputed on every intercepted event and cleared in onStopNestedScroll; while true, nested
     * pre-scroll and scroll deltas skip the superclass, so the app bar does not move.
     */
    private boolean shouldBlockNestedScroll;
    /**
     * Set when a nested pre-scroll of type 1 arrives, and cleared only when the nested scroll
     * stops.
     */
    private boolean isFlinging;
    /**
     * Equals the androidx non-touch nested scroll type, which carries the fling phase of a
     * scrolling child.
     */
    private static final int TYPE_FLING = 1;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        Logger.d(TAG, "onInterceptTouchEvent:" + child.getTotalScrollRange());
        // Example: a list flings and its type 1 deltas set isFlinging; the user then touches, so
        // this becomes true, and the later fling deltas leave consumed untouched.
        shouldBlockNestedScroll = false;
        if (isFlinging) {
            shouldBlockNestedScroll = true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A finger going down cancels any fling of the app bar itself before the superclass
            // handles the event.
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private void stopAppbarLayoutFling(AppBarLayout child) {

        try {
            //mFlingRunnable、mScroller
            Class clazz = getClass().getSuperclass().getSuperclass();

            Field mFlingRunnable = clazz.getDeclaredField("mFlingRunnable");
            Field mScroller = clazz.getDeclaredField("mScroller");

            mFlingRunnable.setAccessible(true);
            mScroller.setAccessible(true);

            Runnable runnable = (Runnable) mFlingRunnable.get(this);
            OverScroller overScroller = (OverScroller) mScroller.get(this);

            if (runnable != null) {
                Logger.d(TAG, "存在flingRunnable");
                // Removing the posted runnable stops further fling steps, and clearing the field
                // keeps a later call from finding it again.
                child.removeCallbacks(runnable);
                mFlingRunnable.set(this, null);
            }
            if (overScroller != null) {
                // Aborting moves the scroller to its final position, so no further scroll values
                // come from it.
                if (!overScroller.isFinished()) {
                    overScroller.abortAnimation();
                }
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Logger.d(TAG, "onStartNestedScroll");
        // A new nested scroll starts from an app bar that is no longer gliding from an earlier
        // fling.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        Logger.d(TAG, "onNestedPreScroll:" + child.getTotalScrollRange() + " ,dx:" + dx + " ,dy:" + dy + " ,type:" + type);
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        // When blocked, consumed is left as it was, so the scrolling child keeps the whole delta.
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Logger.d(TAG, "onNestedScroll: target:" + target.getClass() + " ," + child.getTotalScrollRange() + " ,dxConsumed:" + dxConsumed + " ,dyConsumed:" + dyConsumed + " ,type:" + type);

        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        Logger.d(TAG, "onStopNestedScroll");
        // The flags are reset only after the superclass stop handling has run, ready for the next
        // gesture.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }
}
