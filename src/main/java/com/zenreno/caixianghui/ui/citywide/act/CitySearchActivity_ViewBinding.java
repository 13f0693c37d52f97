/*
 * Finds CitySearchActivity's views by id and assigns them to its fields. tv_city, iv_cancel and
 * iv_delete_history send clicks to the single onViewClicked(View), which switches on the view id.
 * unbind clears every field and removes the three click listeners, and calling it twice throws.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CitySearchActivity_ViewBinding implements Unbinder {
  private CitySearchActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f090a09;

  private View view7f090220;

  private View view7f090228;

  @UiThread
  public CitySearchActivity_ViewBinding(CitySearchActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySearchActivity_ViewBinding(final CitySearchActivity target, View source) {
    this.target = target;

    View view;
    // tv_city is both a bound field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090a09 = view;
    // The clicked view is passed through so onViewClicked can tell the three sources apart by id.
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required lookup fails when the id is missing or the view is not the declared type, so the
    // layout must contain every id used here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", RecyclerView.class);
    // The delete button must be an ImageView, matching the field type.
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onViewClicked'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView_history, "field 'recyclerViewHistory'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
    // The pager is bound as NoScrollViewPager, which initView relies on when it calls setNoScroll.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'llRecyclerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CitySearchActivity target = this.target;
    // target is cleared on the first call, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.recyclerViewHot = null;
    target.ivDeleteHistory = null;
    target.recyclerViewHistory = null;
    target.llSearch = null;
    target.tabs = null;
    target.viewpager = null;
    target.llRecyclerView = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    view7f090a09.setOnClickListener(null);
    view7f090a09 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
