/*
 * Binds OrderListActivity's title, header layout, pager and publish-button fields. It routes
 * clicks on the publish button, the back view and the customer-service view to the activity's
 * onViewClicked. Those three views are held here so that unbind can remove their listeners after
 * nulling the activity's fields, and unbind may run only once.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.DivideLinearLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * These references are kept because ivBack and ivCustomService have no activity fields, so they
   * are the only handles unbind has for detaching the listeners.
   */
  private View tvPublishBtnView;

  private View ivBackView;

  private View ivCustomServiceView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.divideLayout = Utils.findRequiredViewAsType(source, R.id.divideLayout, "field 'divideLayout'", DivideLinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPublishBtn, "field 'tvPublishBtn' and method 'onViewClicked'");
    target.tvPublishBtn = Utils.castView(view, R.id.tvPublishBtn, "field 'tvPublishBtn'", TextView.class);
    tvPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is found without a cast because only its click is needed. A layout without ivBack
    // makes this constructor throw.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomService, "method 'onViewClicked'");
    ivCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.divideLayout = null;
    target.viewPager = null;
    target.tvPublishBtn = null;

    // Listeners are cleared from each retained view before that view is dropped, since the
    // listeners capture the activity.
    tvPublishBtnView.setOnClickListener(null);
    tvPublishBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCustomServiceView.setOnClickListener(null);
    ivCustomServiceView = null;
  }
}
