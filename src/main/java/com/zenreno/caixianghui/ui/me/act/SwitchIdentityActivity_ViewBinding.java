/*
 * Connects SwitchIdentityActivity's title, report button and two role rows to views under a source
 * view, routing clicks on the button and both rows to its onViewClicked. The three clickable views
 * are also kept here so unbind can remove their listeners and null the activity's fields; unbind
 * may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class SwitchIdentityActivity_ViewBinding implements Unbinder {
    private SwitchIdentityActivity target;
    private View btnReportView;
    private View llAdviserView;
    private View llUserView;

    /**
     * Searches from the window's decor view, so the layout must already be set when this runs.
     */
    public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SwitchIdentityActivity_ViewBinding(final SwitchIdentityActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
        target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", RoundTextView.class);
        btnReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ll_adviser and ll_user rows are LinearLayouts held in fields named tvAdviser and
        // tvUser; a missing id throws from findRequiredView rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.ll_adviser, "field 'tvAdviser' and method 'onViewClicked'");
        target.tvAdviser = Utils.castView(view, R.id.ll_adviser, "field 'tvAdviser'", LinearLayout.class);
        llAdviserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "field 'tvUser' and method 'onViewClicked'");
        target.tvUser = Utils.castView(view, R.id.ll_user, "field 'tvUser'", LinearLayout.class);
        llUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SwitchIdentityActivity target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnReport = null;
        target.tvAdviser = null;
        target.tvUser = null;

        // Dropping the listeners releases the references they hold to the activity.
        btnReportView.setOnClickListener(null);
        btnReportView = null;
        llAdviserView.setOnClickListener(null);
        llAdviserView = null;
        llUserView.setOnClickListener(null);
        llUserView = null;
    }
}
