/*
 * Fills MsgDialog's seven view fields from the inflated dialog view and can clear them once. A
 * missing id or a wrong view type throws during the lookup, with a message naming the field.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class MsgDialog_ViewBinding implements Unbinder {
  private MsgDialog target;

  /**
   * source is the root that MsgDialog.init() inflates from layout_dialog, and it must hold all
   * seven ids.
   */
  public MsgDialog_ViewBinding(MsgDialog target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tvCentre, "field 'tvCentre'", TextView.class);
    target.llSingleLayout = Utils.findRequiredViewAsType(source, R.id.llSingleLayout, "field 'llSingleLayout'", LinearLayout.class);
    target.llDoubleLayout = Utils.findRequiredViewAsType(source, R.id.llDoubleLayout, "field 'llDoubleLayout'", LinearLayout.class);
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tvTile, "field 'tvTile'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDialog target = this.target;
    // unbind() can succeed only once per binding. MsgDialog keeps no Unbinder, since init()
    // discards the return value of ButterKnife.bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvCentre = null;
    target.llSingleLayout = null;
    target.llDoubleLayout = null;
    target.tvTile = null;
  }
}
