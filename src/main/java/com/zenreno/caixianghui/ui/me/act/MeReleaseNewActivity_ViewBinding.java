/*
 * Connects the activity's annotated fields and its back-button click to views in the inflated
 * layout. The constructor resolves each id in the source view, then stores it into the matching
 * target field or wraps it in a click listener. unbind() reverses this and may be called only
 * once. Both the target field and the stored back view are cleared so no references remain after
 * unbinding.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class MeReleaseNewActivity_ViewBinding implements Unbinder {
    private MeReleaseNewActivity target;

    private View ivBackView;

    public MeReleaseNewActivity_ViewBinding(MeReleaseNewActivity target) {
        // With only an activity, the window's decor view is the root that every id is searched
        // from.
        this(target, target.getWindow().getDecorView());
    }

    public MeReleaseNewActivity_ViewBinding(final MeReleaseNewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup needs the view to exist and have the given type, and the quoted text names
        // the member in the resulting error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
        target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", CommonTabLayout.class);
        // ivBack has no field on the activity, so the view is kept only here so that its listener
        // can be removed later.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing wrapper passes clicks to onViewClicked while dropping repeat taps that
        // arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MeReleaseNewActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.rvList = null;
        target.srlCar = null;
        target.tvMsg = null;
        target.llNudate = null;
        target.ivMore = null;
        target.hsv = null;
        target.tabLayout1 = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
