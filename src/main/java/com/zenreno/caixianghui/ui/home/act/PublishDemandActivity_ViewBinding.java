/*
 * Connects PublishDemandActivity's view fields to views looked up by id, either under its window's
 * decor view or under a given root, and routes clicks on the publish and finish views to
 * onViewClicked. Each required lookup fails with the quoted field description if the id is missing
 * or the view has the wrong type. unbind clears the fields and listeners and may run only once.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class PublishDemandActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private PublishDemandActivity target;

    /**
     * The clickable views are kept so unbind can still remove their listeners after the target's
     * fields are nulled.
     */
    private View tvPublishView;
    private View tvFinishView;

    public PublishDemandActivity_ViewBinding(PublishDemandActivity target) {
        // Uses the decor view as the search root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public PublishDemandActivity_ViewBinding(final PublishDemandActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.sclv = Utils.findRequiredViewAsType(source, R.id.sclv, "field 'sclv'", ScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        tvPublishView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tvLabel1, "field 'tvLabel1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", RoundTextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PublishDemandActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second call hits the check above and throws.
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.llContent = null;
        target.sclv = null;
        target.tvPublish = null;
        target.tvLabel = null;
        target.tvLabel1 = null;
        target.tvFinish = null;

        // Removing the listeners drops the views' references to the target held by the anonymous
        // classes.
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }
}
