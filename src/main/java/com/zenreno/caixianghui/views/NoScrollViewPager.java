/*
 * A ViewPager whose swipe paging can be switched off at run time with setNoScroll. Every
 * setCurrentItem call jumps to the page without the sliding animation, whether or not swiping is
 * on.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so the pager swipes normally until it is set.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent means the pager neither steals touches
        // from its pages nor handles drags itself.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    //是否拦截TouchEvent
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    //setCurrentItem 取消平滑切换
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is ignored, so a caller asking for animation still gets an
        // instant jump.
        super.setCurrentItem(item, false);
    }

    //setCurrentItem 取消平滑切换
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
