/*
 * Binds the fragment's six annotated view fields by id from the given root view, and clears them
 * again on unbind. Binding fails if a view is missing or of the wrong type. The fragment keeps
 * this object as its Unbinder and calls unbind in onDestroyView.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class FinancHomePeerCircleFragment_ViewBinding implements Unbinder {
  private FinancHomePeerCircleFragment target;

  /**
   * Each lookup names its field in the error message it raises when the view is absent.
   */
  public FinancHomePeerCircleFragment_ViewBinding(FinancHomePeerCircleFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvScreening = Utils.findRequiredViewAsType(source, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinancHomePeerCircleFragment target = this.target;
    // target is cleared before the fields, so a second call throws IllegalStateException instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvScreening = null;
    target.rvList = null;
    target.srlCar = null;
    target.tvMsg = null;
    target.llNudate = null;
  }
}
