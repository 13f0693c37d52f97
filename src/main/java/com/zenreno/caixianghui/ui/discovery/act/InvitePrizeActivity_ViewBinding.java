/*
 * Connects an InvitePrizeActivity to the views in its layout. The constructor looks up each
 * required view by id and assigns it to the matching field on the activity. It also attaches
 * debounced click listeners to the back icon and the more text, and both call the activity's
 * onViewClicked with the clicked view. Those two clickable views are also kept in this object's
 * own fields so that unbind can later detach their listeners. unbind may run only once; it nulls
 * the activity's fields and this object's view references.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class InvitePrizeActivity_ViewBinding implements Unbinder {
    private InvitePrizeActivity target;

    private View view2131296714;

    private View view2131298778;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs, or the required lookups fail.
     */
    public InvitePrizeActivity_ViewBinding(InvitePrizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvitePrizeActivity_ViewBinding(final InvitePrizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, so a layout without ivBack
        // fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
        view2131298778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        InvitePrizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMore = null;
        target.tabs = null;
        target.viewpager = null;

        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131298778.setOnClickListener(null);
        view2131298778 = null;
    }
}
