/*
 * Binds the list, the no-data view and the refresh layout of SpecialTopicDetailAudioFragment from
 * the fragment's root view, and clears them on unbind. Each lookup fails if its id is missing, and
 * ll_nudate is taken as a plain View. A second unbind throws, because target is set to null on the
 * first.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class SpecialTopicDetailAudioFragment_ViewBinding implements Unbinder {
    private SpecialTopicDetailAudioFragment target;

    public SpecialTopicDetailAudioFragment_ViewBinding(SpecialTopicDetailAudioFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.ll_nudate = Utils.findRequiredView(source, R.id.ll_nudate, "field 'll_nudate'");
        target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SpecialTopicDetailAudioFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ll_nudate = null;
        target.srlCar = null;
    }
}
