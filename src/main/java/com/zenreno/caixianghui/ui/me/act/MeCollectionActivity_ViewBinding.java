/*
 * Connects MeCollectionActivity to its layout: finds the title, tab layout, list and refresh
 * layout by id, stores them in the activity's fields, and routes taps on the back icon to
 * onViewClicked. The one-argument constructor uses the activity's window decor view as the search
 * root. unbind clears the fields and the click listener, and it can run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class MeCollectionActivity_ViewBinding implements Unbinder {
    private MeCollectionActivity target;

    /**
     * Kept only so that unbind can remove the back icon's listener; the activity has no field for
     * this icon.
     */
    private View ivBackView;

    @UiThread
    public MeCollectionActivity_ViewBinding(MeCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeCollectionActivity_ViewBinding(final MeCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.sTab = Utils.findRequiredViewAsType(source, R.id.sTab, "field 'sTab'", CommonTabLayout.class);
        target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rvCollection, "field 'rvCollection'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener ignores a tap that arrives right after another one, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.sTab = null;
        target.rvCollection = null;
        target.srlRefresh = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
