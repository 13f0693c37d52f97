/*
 * Binds the header, tab strip and pager fields of B_OrderManagementActivity, and sends clicks on
 * back and on the "more" text to onViewClicked. Each required id must exist with the declared
 * type, or the constructor throws. The two clickable views are kept so that unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class B_OrderManagementActivity_ViewBinding implements Unbinder {
  private B_OrderManagementActivity target;

  private View ivBackView;
  private View tvMoreView;

  public B_OrderManagementActivity_ViewBinding(B_OrderManagementActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public B_OrderManagementActivity_ViewBinding(final B_OrderManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if ivBack is missing under source. The description string names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // on back or "more" is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B_OrderManagementActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabs = null;
    target.viewpager = null;
    target.tvMore = null;

    // Removing the listeners drops their hold on the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
