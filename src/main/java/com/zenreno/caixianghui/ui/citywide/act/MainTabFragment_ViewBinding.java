/*
 * Finds the fragment's three bound views in its inflated layout, assigns them to its fields, and
 * sets those fields back to null on unbind.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.DivideLinearLayout;

public class MainTabFragment_ViewBinding implements Unbinder {
  private MainTabFragment target;

  @UiThread
  public MainTabFragment_ViewBinding(MainTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted field name is used
    // in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.rgHead = Utils.findRequiredViewAsType(source, R.id.rg_head, "field 'rgHead'", DivideLinearLayout.class);
  }

  @Override
  public void unbind() {
    MainTabFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlCar = null;
    target.rgHead = null;
  }
}
