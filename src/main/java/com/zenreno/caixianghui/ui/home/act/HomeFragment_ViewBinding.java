/*
 * Binds HomeFragment's views for ButterKnife. The constructor looks up both required views in the
 * given root, assigns them to the fragment's fields, and forwards rvHome clicks to onViewClicked.
 * Calling unbind clears those fields and the click listener. It can run only once; a second call
 * throws IllegalStateException.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View rvHomeView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rvHome, "field 'rvHome' and method 'onViewClicked'");
    target.rvHome = Utils.castView(view, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    rvHomeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.rvHome = null;
    target.srlRefresh = null;

    rvHomeView.setOnClickListener(null);
    rvHomeView = null;
  }
}
