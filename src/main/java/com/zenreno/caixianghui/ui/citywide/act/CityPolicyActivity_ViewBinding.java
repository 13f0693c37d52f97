/*
 * Looks up CityPolicyActivity's views by id and assigns them to its fields, and sends clicks on
 * ivBack to onViewClicked. unbind undoes both, once only.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class CityPolicyActivity_ViewBinding implements Unbinder {
  private CityPolicyActivity target;

  /**
   * The ivBack view is kept so unbind can remove its click listener.
   */
  private View view7f0901ca;

  @UiThread
  public CityPolicyActivity_ViewBinding(CityPolicyActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPolicyActivity_ViewBinding(final CityPolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing from the layout or the view has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvCityPolicy = Utils.findRequiredViewAsType(source, R.id.rvCityPolicy, "field 'rvCityPolicy'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0901ca = view;
    // The debouncing listener drops rapid repeat clicks before calling finish through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CityPolicyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvCityPolicy = null;
    target.srlRefresh = null;

    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
  }
}
