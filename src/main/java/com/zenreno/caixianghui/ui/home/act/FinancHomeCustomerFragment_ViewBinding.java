/*
 * Connects the four view fields of FinancHomeCustomerFragment to views in its inflated layout by
 * id, and clears them again later. The constructor looks up each id in source and casts the view
 * to the field's type, failing if a view is missing or of another type. unbind sets the fields and
 * its own target to null, so a second call throws.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class FinancHomeCustomerFragment_ViewBinding implements Unbinder {
  private FinancHomeCustomerFragment target;

  @UiThread
  public FinancHomeCustomerFragment_ViewBinding(FinancHomeCustomerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvScreening = Utils.findRequiredViewAsType(source, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancHomeCustomerFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvScreening = null;
    target.rvList = null;
    target.srlCar = null;
  }
}
