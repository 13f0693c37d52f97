/*
 * Fills the fragment's three view fields from the inflated layout when constructed and sets them
 * back to null in unbind.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Each lookup requires the view to exist with the expected type, so a layout missing one fails at
 * bind time.
 */
public class SpecialTopicDetailVideoFragment_ViewBinding implements Unbinder {
  private SpecialTopicDetailVideoFragment target;

  public SpecialTopicDetailVideoFragment_ViewBinding(SpecialTopicDetailVideoFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ll_nudate = Utils.findRequiredView(source, R.id.ll_nudate, "field 'll_nudate'");
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialTopicDetailVideoFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ll_nudate = null;
    target.srlCar = null;
  }
}
