package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

/**
 * Binds the tabs, the list, the sort label and the refresh layout, and routes sort-label clicks to
 * onViewClicked.
 */
public class LatestOnlineArticleFragment_ViewBinding implements Unbinder {
  private LatestOnlineArticleFragment target;

  private View tvScreeningView;

  public LatestOnlineArticleFragment_ViewBinding(final LatestOnlineArticleFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvScreening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = Utils.castView(view, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    // The clicked view is kept so unbind can detach its listener.
    tvScreeningView = view;
    // The debouncing listener lets only one of several clicks that arrive together reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LatestOnlineArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvList = null;
    target.tvScreening = null;
    target.srlCar = null;

    // Detaching the listener drops its reference to the fragment once the fields are cleared.
    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;
  }
}
