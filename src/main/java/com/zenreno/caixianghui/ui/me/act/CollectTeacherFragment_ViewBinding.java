/*
 * Connects a CollectTeacherFragment to its layout. The constructor finds rv_list and srlCar in the
 * source view and writes them into the fragment's fields. unbind nulls them again and drops the
 * target.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class CollectTeacherFragment_ViewBinding implements Unbinder {
    private CollectTeacherFragment target;

    public CollectTeacherFragment_ViewBinding(CollectTeacherFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlCar =  Utils.findRequiredViewAsType(source,R.id.srlCar,"field 'srlCar'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectTeacherFragment target = this.target;
        // Clearing the target first makes a repeated unbind throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlCar = null;
    }
}
