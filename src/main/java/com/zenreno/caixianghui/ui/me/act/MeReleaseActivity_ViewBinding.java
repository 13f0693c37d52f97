/*
 * Connects MeReleaseActivity's annotated fields to views found under a root view, and routes
 * clicks on the three tabs, the two filter labels and the back icon to the activity's
 * onViewClicked. Views that carry a listener are also kept in their own fields so unbind can
 * detach those listeners after clearing every bound field on the activity.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class MeReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Set on construction and cleared by unbind. A null value means the bindings were already
     * released.
     */
    private MeReleaseActivity target;

    /**
     * These hold the six clickable views only so unbind can remove their listeners; the back icon
     * has no field on the activity and is held only here.
     */
    private View view7f0908d1;
    private View view7f0908bf;
    private View view7f09095b;
    private View view7f090992;
    private View view7f090900;
    private View view7f0901ca;

    public MeReleaseActivity_ViewBinding(MeReleaseActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MeReleaseActivity_ViewBinding(final MeReleaseActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups fail with a message naming the field, or the field and
        // method, when the view is absent or of the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCard, "field 'tvCard' and method 'onViewClicked'");
        target.tvCard = Utils.castView(view, R.id.tvCard, "field 'tvCard'", TextView.class);
        view7f0908d1 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so a
        // rapid double tap on a tab triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineCard = Utils.findRequiredView(source, R.id.lineCard, "field 'lineCard'");
        view = Utils.findRequiredView(source, R.id.tvArticle, "field 'tvArticle' and method 'onViewClicked'");
        target.tvArticle = Utils.castView(view, R.id.tvArticle, "field 'tvArticle'", TextView.class);
        view7f0908bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineArticle = Utils.findRequiredView(source, R.id.lineArticle, "field 'lineArticle'");
        view = Utils.findRequiredView(source, R.id.tvProduct, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(view, R.id.tvProduct, "field 'tvProduct'", TextView.class);
        view7f09095b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineProduct = Utils.findRequiredView(source, R.id.lineProduct, "field 'lineProduct'");
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rvMsg, "field 'rvMsg'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSuccess, "field 'tvSuccess' and method 'onViewClicked'");
        target.tvSuccess = Utils.castView(view, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
        view7f090992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFail, "field 'tvFail' and method 'onViewClicked'");
        target.tvFail = Utils.castView(view, R.id.tvFail, "field 'tvFail'", TextView.class);
        view7f090900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRvTitle = Utils.findRequiredViewAsType(source, R.id.llRvTitle, "field 'llRvTitle'", LinearLayout.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        // The back icon is looked up only for its click handler, so nothing is assigned on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0901ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws because target is already null. Otherwise every bound field on the
     * activity is nulled, and then each stored view's listener is removed so the views no longer
     * reference the activity.
     */
    @Override
    public void unbind() {
        MeReleaseActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvCard = null;
        target.lineCard = null;
        target.tvArticle = null;
        target.lineArticle = null;
        target.tvProduct = null;
        target.lineProduct = null;
        target.rvMsg = null;
        target.srlRefresh = null;
        target.layoutTitle = null;
        target.tvSuccess = null;
        target.tvFail = null;
        target.llRvTitle = null;
        target.line1 = null;
        view7f0908d1.setOnClickListener(null);
        view7f0908d1 = null;
        view7f0908bf.setOnClickListener(null);
        view7f0908bf = null;
        view7f09095b.setOnClickListener(null);
        view7f09095b = null;
        view7f090992.setOnClickListener(null);
        view7f090992 = null;
        view7f090900.setOnClickListener(null);
        view7f090900 = null;
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
    }
}
