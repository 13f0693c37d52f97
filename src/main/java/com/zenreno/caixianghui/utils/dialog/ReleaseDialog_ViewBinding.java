/*
 * Fills ReleaseDialog's five view fields (amount input, both buttons, original amount and title)
 * from its inflated layout with ButterKnife's lookup helpers; clicks are wired by the dialog
 * itself. Each lookup throws if the id is missing or has another type. unbind nulls the fields,
 * and a second call throws.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ReleaseDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a repeated call can be detected.
   */
  private ReleaseDialog target;

  public ReleaseDialog_ViewBinding(ReleaseDialog target, View source) {
    this.target = target;

    // Fails at construction if the layout's amount field is not an EditText.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tvOriginalAmount, "field 'tvOriginalAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseDialog target = this.target;
    // Calling unbind twice throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvOriginalAmount = null;
    target.tvTitle = null;
  }
}
