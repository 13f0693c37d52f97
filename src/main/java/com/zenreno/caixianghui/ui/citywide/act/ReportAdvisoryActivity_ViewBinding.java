/*
 * Wires ReportAdvisoryActivity's title, report list and content field to their views, and sends
 * clicks on the back and submit views to the activity's onViewClicked(View). The constructor looks
 * up each view in the source tree and keeps the two clickable views so that unbind can detach
 * their listeners. unbind then nulls the activity's bound fields, and it may run only once for
 * each binding.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of ReportAdvisoryActivity, in the form of ButterKnife's generated bindings.
 */
public class ReportAdvisoryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private ReportAdvisoryActivity target;

    /**
     * Kept only so that unbind can remove the listener set on this view.
     */
    private View ivBackView;

    private View tvSubmitView;

    public ReportAdvisoryActivity_ViewBinding(ReportAdvisoryActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReportAdvisoryActivity_ViewBinding(final ReportAdvisoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerViewReport = Utils.findRequiredViewAsType(source, R.id.recyclerView_report, "field 'recyclerViewReport'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share one handler, which tells them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportAdvisoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so the guard above rejects any later call.
        this.target = null;

        target.tvTitle = null;
        target.recyclerViewReport = null;
        target.etContent = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
