/*
 * Fills AdvisoryFragment's view fields from a root view and sends clicks on the message frame to
 * onViewClicked. unbind undoes both and may run only once.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of AdvisoryFragment, in the form of ButterKnife's generated bindings.
 */
public class AdvisoryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AdvisoryFragment target;

    private View flMessageView;

    public AdvisoryFragment_ViewBinding(final AdvisoryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another class, so the layout
        // must contain every one of these ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.llHall = Utils.findRequiredViewAsType(source, R.id.llHall, "field 'llHall'", LinearLayout.class);
        target.rvHall = Utils.findRequiredViewAsType(source, R.id.rvHall, "field 'rvHall'", RecyclerView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
        target.rvAdviser = Utils.findRequiredViewAsType(source, R.id.rvAdviser, "field 'rvAdviser'", RecyclerView.class);
        // The clicked view is kept in a field only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.flMessage, "method 'onViewClicked'");
        flMessageView = view;
        // The debouncing listener drops a repeat click that arrives before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AdvisoryFragment target = this.target;
        // A second call throws instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivMessage = null;
        target.llHall = null;
        target.rvHall = null;
        target.tvTopic = null;
        target.rvAdviser = null;

        // Removing the listener drops the view's reference to the closure that holds the fragment.
        flMessageView.setOnClickListener(null);
        flMessageView = null;
    }
}
