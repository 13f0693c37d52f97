/*
 * Binds the main screen's views (the page container, the tab bar and the apply overlay with its
 * close and publish controls) to MainActivity's fields, and clears them again in unbind. No click
 * listeners are attached here, so unbind only nulls fields.
 */
package com.zenreno.caixianghui.ui.main.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // viewPager is looked up as a FrameLayout, so the activity field must accept that type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.flApplyBg = Utils.findRequiredViewAsType(source, R.id.flApplyBg, "field 'flApplyBg'", FrameLayout.class);
        target.llApply = Utils.findRequiredViewAsType(source, R.id.llApply, "field 'llApply'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // tvPublishDemand is cast to ImageView even though its name suggests text. A mismatch with
        // the layout fails at bind time.
        target.tvPublishDemand = Utils.findRequiredViewAsType(source, R.id.tv_publish_demand, "field 'tvPublishDemand'", ImageView.class);
        target.ivPublishDemand = Utils.findRequiredViewAsType(source, R.id.iv_publish_demand, "field 'ivPublishDemand'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an already
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.flApplyBg = null;
        target.llApply = null;
        target.ivClose = null;
        target.tvPublishDemand = null;
        target.ivPublishDemand = null;
    }
}
