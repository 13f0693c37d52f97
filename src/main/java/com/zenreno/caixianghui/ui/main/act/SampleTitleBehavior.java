/*
 * Fades a TextView in and out as an AppBarLayout in the same CoordinatorLayout moves. The layout
 * asks layoutDependsOn which siblings to watch, then calls onDependentViewChanged whenever one of
 * them moves.
 */
package com.zenreno.caixianghui.ui.main.act;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<TextView> {
    public SampleTitleBehavior() {
        Logger.d("SampleTitleBehavior--> ");
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Logger.d("SampleTitleBehavior--> ");
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        Logger.d("layoutDependsOn--> ");
        // Only an AppBarLayout sibling triggers updates to the title.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {

        // Alpha is the scrolled distance divided by the travel left once the title's height is
        // taken away. For example, y -100, bar height 300 and title height 100 give 100/200, which
        // is 0.5.
        float alpha = Math.abs(dependency.getY()) / (dependency.getHeight() - child.getHeight());
        Logger.d("onDependentViewChanged--> " + dependency.getY() + " --------  " + dependency.getHeight() + "   =----- " + child.getHeight() + "   alpha = " + alpha);
        child.setAlpha(alpha);
        return true;//true: 意味着dependency更新时, child被更新
    }
}
