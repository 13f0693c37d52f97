/*
 * Binds a LatestOnlineCourseFragment to views found under a source view: the tab layout, list,
 * refresh layout and screening label go into the fragment's fields. Clicks on the screening label
 * go to onViewClicked. unbind reverses this once, clearing the fields and the listener.
 */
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

public class LatestOnlineCourseFragment_ViewBinding implements Unbinder {
  private LatestOnlineCourseFragment target;

  /**
   * Kept apart from target.tvScreening so unbind can still remove the click listener after the
   * fragment's fields are nulled.
   */
  private View tvScreeningView;

  public LatestOnlineCourseFragment_ViewBinding(final LatestOnlineCourseFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    // Throws if the id is missing, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tvScreening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = Utils.castView(view, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    tvScreeningView = view;
    // Rapid repeat clicks are filtered out before the click is forwarded to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LatestOnlineCourseFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvList = null;
    target.srlCar = null;
    target.tvScreening = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous click
    // handler.
    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;
  }
}
