/*
 * Binds a RecyclerActivity's views. A constructor looks up each view by resource id under a root
 * view and stores it in the activity's fields, and unbind later sets those fields back to null.
 * Binding must happen before the activity reads the fields, and unbind works only once per
 * binding.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class RecyclerActivity_ViewBinding implements Unbinder {
  private RecyclerActivity target;

  @UiThread
  public RecyclerActivity_ViewBinding(RecyclerActivity target) {
    // With no root given, the window's decor view is the search root, so the lookups cover the
    // whole activity layout that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclerActivity_ViewBinding(RecyclerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class, so the layout must hold all eight ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_More, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerActivity target = this.target;
    // target is cleared before the fields, so a second unbind call stops at this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.tvMore = null;
    target.ivMore = null;
    target.ivCollection = null;
    target.srlCar = null;
    target.tvMsg = null;
    target.llNudate = null;
  }
}
