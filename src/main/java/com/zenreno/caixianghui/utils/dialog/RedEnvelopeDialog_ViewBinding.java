/*
 * Fills RedEnvelopeDialog's seven view fields from its inflated layout with ButterKnife's lookup
 * helpers; no clicks are wired here, since the dialog attaches its own listeners. Each lookup
 * throws if the id is missing or the view has a different type. unbind nulls the same seven fields
 * and drops the link to the dialog, and calling it a second time throws.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class RedEnvelopeDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind call is detected.
   */
  private RedEnvelopeDialog target;

  public RedEnvelopeDialog_ViewBinding(RedEnvelopeDialog target, View source) {
    this.target = target;

    // Lookup order does not matter, but every id must exist in the layout or construction fails.
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.ivOpen, "field 'ivOpen'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rlOpen, "field 'rlOpen'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rlAmount, "field 'rlAmount'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeDialog target = this.target;
    // Guards against unbinding the same dialog twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpen = null;
    target.tvSource = null;
    target.rlOpen = null;
    target.tvAmount = null;
    target.tvConfirm = null;
    target.rlAmount = null;
    target.tvClose = null;
  }
}
