/*
 * Connects TotalAssetsActivity's fields to the views in its window and sends clicks on the back
 * icon, the detail text and the withdrawal button to the activity's onViewClicked. Every lookup is
 * required, so ButterKnife's Utils throws if an id is missing or the view has the wrong type. For
 * this reason the binding can only be built after the activity's layout is in place. unbind is the
 * paired teardown and may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * @describe ：总资产Activity的视图绑定
 */

public class TotalAssetsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private TotalAssetsActivity target;

  /**
   * Kept only so unbind can detach the click listeners from the three clickable views.
   */
  private View ivBackView;
  private View tvDetailView;
  private View btnWithdrawalView;

  public TotalAssetsActivity_ViewBinding(TotalAssetsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TotalAssetsActivity_ViewBinding(final TotalAssetsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until a task posted to the main thread has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views share one handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get no listener, so no reference to them is kept for unbind.
    target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
    target.tvWithdrawalTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_title, "field 'tvWithdrawalTitle'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvEarningsTitle = Utils.findRequiredViewAsType(source, R.id.tv_earnings_title, "field 'tvEarningsTitle'", TextView.class);
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onViewClicked'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", Button.class);
    btnWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TotalAssetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDetail = null;
    target.tvTotalAssets = null;
    target.tvWithdrawalTitle = null;
    target.tvWithdrawal = null;
    target.tvLine = null;
    target.tvEarningsTitle = null;
    target.tvEarnings = null;
    target.btnWithdrawal = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
  }
}
