/*
 * Binds an InvitePrizeRankingFragment to its root view. Five display views and the list are looked
 * up as required views and assigned to the fragment, and tvInvitation also gets a debounced
 * listener that forwards to onViewClicked. unbind runs once, nulling those fields and removing
 * that listener.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class InvitePrizeRankingFragment_ViewBinding implements Unbinder {
    private InvitePrizeRankingFragment target;

    private View view2131298596;

    public InvitePrizeRankingFragment_ViewBinding(final InvitePrizeRankingFragment target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvAscension = Utils.findRequiredViewAsType(source, R.id.tvAscension, "field 'tvAscension'", TextView.class);
        // tvInvitation is fetched with findRequiredView first, so the same view can be cast into
        // the field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tvInvitation, "field 'tvInvitation' and method 'onViewClicked'");
        target.tvInvitation = Utils.castView(view, R.id.tvInvitation, "field 'tvInvitation'", TextView.class);
        view2131298596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rvRanking, "field 'rvRanking'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field first makes a repeated call fail at
        // once with IllegalStateException.
        InvitePrizeRankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvPhone = null;
        target.tvNumber = null;
        target.tvAscension = null;
        target.tvInvitation = null;
        target.rvRanking = null;

        // Detaching the listener stops it from holding the fragment once unbound.
        view2131298596.setOnClickListener(null);
        view2131298596 = null;
    }
}
