/*
 * Connects HomeNewFragment's list, refresh layout, city label, message dot and network banner to
 * views found in the inflated layout, and sends clicks on the banner, the search box and the
 * message frame to its onViewClicked. unbind undoes this once by nulling those fields and removing
 * the three listeners.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Keeps the target and the three clicked views so unbind can remove their listeners later.
 */
public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  private View llNetworkView;
  private View etSearchView;
  private View flMessageView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type,
   * and the error names the field or method. The llNetwork view serves both as a field and as a
   * click source.
   */
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llNetwork, "field 'llNetwork' and method 'onViewClicked'");
    target.llNetwork = Utils.castView(view, R.id.llNetwork, "field 'llNetwork'", LinearLayout.class);
    llNetworkView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so fast double
    // taps open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flMessage, "method 'onViewClicked'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment's callbacks check views such as srlRefresh, tvCity
    // and llNetwork for null.
    target.rvHome = null;
    target.srlRefresh = null;
    target.tvCity = null;
    target.ivMessage = null;
    target.llNetwork = null;

    llNetworkView.setOnClickListener(null);
    llNetworkView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
