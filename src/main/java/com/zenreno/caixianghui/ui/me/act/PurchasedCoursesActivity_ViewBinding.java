/*
 * Finds the title, tab layout and pager views in a layout and assigns them to
 * PurchasedCoursesActivity's fields; unbind clears those fields again.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.NoScrollViewPager;

public class PurchasedCoursesActivity_ViewBinding implements Unbinder {
  private PurchasedCoursesActivity target;

  public PurchasedCoursesActivity_ViewBinding(PurchasedCoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchasedCoursesActivity_ViewBinding(PurchasedCoursesActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PurchasedCoursesActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
