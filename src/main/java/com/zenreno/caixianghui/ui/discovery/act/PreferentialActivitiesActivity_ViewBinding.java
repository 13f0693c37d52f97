/*
 * Connects the activity's annotated view fields to the views in its layout and sends back-button
 * clicks to onViewClicked; unbind undoes both.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class PreferentialActivitiesActivity_ViewBinding implements Unbinder {
    private PreferentialActivitiesActivity target;

    private View ivBackView;

    /**
     * Uses the window's decor view as the root, so all ids are looked up in the whole activity
     * layout.
     */
    public PreferentialActivitiesActivity_ViewBinding(PreferentialActivitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreferentialActivitiesActivity_ViewBinding(final PreferentialActivitiesActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the layout has no ivBack. The view is kept so unbind
        // can remove its click listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a click that comes right after another, so a double tap
        // calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each lookup fails with its description if the id is missing or the view is of another
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PreferentialActivitiesActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.ivCollection = null;
        target.rvList = null;
        target.srlCar = null;

        // Removing the listener stops the back button from referring to the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
