/*
 * Connects a CollectProjectFragment to its layout. The constructor finds the rv_list RecyclerView
 * and the srlCar SwipeRefreshLayout in the source view and stores them in the fragment's fields.
 * unbind nulls those fields again.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class CollectProjectFragment_ViewBinding implements Unbinder {
    private CollectProjectFragment target;

    public CollectProjectFragment_ViewBinding(CollectProjectFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlCar =  Utils.findRequiredViewAsType(source,R.id.srlCar,"field 'srlCar'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectProjectFragment target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlCar = null;
    }
}
