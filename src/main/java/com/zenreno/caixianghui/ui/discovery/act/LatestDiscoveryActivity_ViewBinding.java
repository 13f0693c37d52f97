package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenreno.caixianghui.R;

/**
 * Binds this activity's tab strip and pager. The one-argument form searches the window's decor
 * view. unbind clears both fields so the activity stops holding its views.
 */
public class LatestDiscoveryActivity_ViewBinding implements Unbinder {
  private LatestDiscoveryActivity target;

  public LatestDiscoveryActivity_ViewBinding(LatestDiscoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LatestDiscoveryActivity_ViewBinding(LatestDiscoveryActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'slidingTabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LatestDiscoveryActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
