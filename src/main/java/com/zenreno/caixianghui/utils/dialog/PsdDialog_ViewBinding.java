/*
 * Connects PsdDialog to its inflated layout with ButterKnife's helpers: it fills the title,
 * context and password fields, and it sends clicks on the cancel, forget-password and confirm
 * views to onViewClicked. The three clickable views are kept so unbind can remove their listeners.
 * Unbinding clears every field it set and the link to the dialog, and a second unbind throws.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.PayPsdInputView;

public class PsdDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PsdDialog target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivCancelView;

  private View tvForgetPasswordView;

  private View tvConfirmView;

  public PsdDialog_ViewBinding(final PsdDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type, so the layout and these
    // fields must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.payPassword, "field 'payPassword'", PayPsdInputView.class);
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    ivCancelView = view;
    // The debouncing wrapper drops rapid repeat clicks, shared across all the bound views, before
    // onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onViewClicked'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PsdDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContext = null;
    target.payPassword = null;

    // Listeners are removed so the views no longer hold the dialog through their anonymous click
    // handlers.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
