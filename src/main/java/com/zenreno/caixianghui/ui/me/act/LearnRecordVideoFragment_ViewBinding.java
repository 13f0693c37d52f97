/*
 * Finds the fragment's list and refresh layout in the inflated view, and clears both in unbind,
 * which may run only once. No clicks are bound here; rows are handled by the adapter's listeners.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of LearnRecordVideoFragment, in the form of ButterKnife's generated bindings.
 */
public class LearnRecordVideoFragment_ViewBinding implements Unbinder {
    private LearnRecordVideoFragment target;

    public LearnRecordVideoFragment_ViewBinding(LearnRecordVideoFragment target, View source) {
        this.target = target;

        // Fails at once if the layout lacks either id or has a view of another type under it.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LearnRecordVideoFragment target = this.target;
        // The instance is spent after one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlCar = null;
    }
}
