package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.zenreno.caixianghui.views.ScrollSwipeRefreshLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

/**
 * Binds the fragment's views by id. Every lookup is required, so a missing id or the wrong view
 * type throws during binding.
 */
public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View ivBackView;

  private View etSearchView;

  private View flMessageView;

  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // dispatched, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVip = Utils.findRequiredViewAsType(source, R.id.llVip, "field 'llVip'", LinearLayout.class);
    target.tvVipLabel = Utils.findRequiredViewAsType(source, R.id.tvVipLabel, "field 'tvVipLabel'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tvEvent, "field 'tvEvent'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", ScrollSwipeRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // et_search and flMessage have click handlers only and no field. Their views are kept here
    // just so unbind can clear the listeners.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flMessage, "method 'onViewClicked'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so it must be called exactly once
    // per bind. In the fragment, that happens in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null. Callbacks that arrive later, such as
    // learning or errorLearning, must check the field before use.
    target.tabLayout = null;
    target.banner = null;
    target.llHeader = null;
    target.tabs = null;
    target.viewpager = null;
    target.ivBack = null;
    target.llVip = null;
    target.tvVipLabel = null;
    target.tvRemind = null;
    target.tvEvent = null;
    target.swipe = null;
    target.appbar = null;
    target.ivMessage = null;
    target.coordinator = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
