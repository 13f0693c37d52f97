/*
 * Connects the fragment's three @BindView fields to views looked up by id in the inflated layout,
 * and nulls them again on unbind. ButterKnife.bind in the fragment builds this object.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.DivideLinearLayout;

public class B_OrderManagementFragment_ViewBinding implements Unbinder {
  private B_OrderManagementFragment target;

  public B_OrderManagementFragment_ViewBinding(B_OrderManagementFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.rgHead = Utils.findRequiredViewAsType(source, R.id.rg_head, "field 'rgHead'", DivideLinearLayout.class);
  }

  @Override
  public void unbind() {
    B_OrderManagementFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlCar = null;
    target.rgHead = null;
  }
}
