/*
 * Attaches OrderManagementActivity's back icon, title, tab strip, list and refresh layout to their
 * views by id, and sends back-icon clicks to onViewClicked. Only the back icon carries a listener,
 * so it is the only view reference kept for unbind. unbind clears the activity's fields and
 * detaches that listener, and a second call throws IllegalStateException.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.DivideLinearLayout;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  private View ivBackView;

  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rgHead = Utils.findRequiredViewAsType(source, R.id.rg_head, "field 'rgHead'", DivideLinearLayout.class);
    // findRequiredViewAsType throws if the id is missing or the view found is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rgHead = null;
    target.rvList = null;
    target.srlCar = null;

    // Detaching the listener, which refers to the activity, stops the view from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
