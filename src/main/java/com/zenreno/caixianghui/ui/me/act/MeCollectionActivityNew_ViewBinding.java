/*
 * Finds the three views MeCollectionActivityNew needs by id and stores them in its fields, then
 * sets those fields to null again on unbind. The one-argument constructor searches the activity's
 * window decor view, and findRequiredViewAsType fails if a view is missing or is of another type.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.utils.MyViewPager;

public class MeCollectionActivityNew_ViewBinding implements Unbinder {
    private MeCollectionActivityNew target;

    @UiThread
    public MeCollectionActivityNew_ViewBinding(MeCollectionActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeCollectionActivityNew_ViewBinding(MeCollectionActivityNew target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeCollectionActivityNew target = this.target;
        // A second unbind call is rejected because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
