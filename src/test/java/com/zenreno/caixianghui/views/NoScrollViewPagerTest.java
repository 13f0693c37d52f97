/*
 * Checks that a NoScrollViewPager given setNoScroll(true) turns down a touch-down both when
 * intercepting and when handling it, yet still changes to a page chosen in code.
 */
package com.zenreno.caixianghui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Uses the plain Application class, so the view is built without the app's own start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoScrollViewPagerTest {

    @Test
    public void blocksSwipesWhenNoScrollIsSet() {
        NoScrollViewPager pager = new NoScrollViewPager(RuntimeEnvironment.getApplication());
        // Three pages let setCurrentItem(2) aim at the last one; each page is a bare view that the
        // adapter adds to the container and matches by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }
        });
        pager.setNoScroll(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // A down at (10,10) is where a swipe would start; false from both methods means the pager
        // takes no part in the gesture.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        // Moving in code must still work even with swipes blocked.
        pager.setCurrentItem(2, true);
        assertEquals(2, pager.getCurrentItem());
    }
}
