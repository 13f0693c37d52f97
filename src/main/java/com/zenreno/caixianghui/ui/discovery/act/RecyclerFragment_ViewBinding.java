/*
 * Binds the views a RecyclerFragment needs from a given root into its fields and clears them on
 * unbind. There is no decor-view constructor, so the caller must pass the fragment's inflated
 * view.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class RecyclerFragment_ViewBinding implements Unbinder {
  private RecyclerFragment target;

  @UiThread
  public RecyclerFragment_ViewBinding(RecyclerFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
    // rl_setting is a plain View, so it is looked up without a type check, but it is still
    // required and the lookup throws if the id is absent.
    target.rl_setting = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlCar = null;
    target.tvMsg = null;
    target.llNudate = null;
    target.rl_setting = null;
  }
}
