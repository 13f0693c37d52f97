/*
 * Binds tvResultMsg into DetailsResultActivity and routes clicks on it and on tvCk to
 * onViewClicked(View) through debounced listeners. Both views are kept here so unbind can detach
 * their listeners after clearing the field.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class DetailsResultActivity_ViewBinding implements Unbinder {
  private DetailsResultActivity target;

  private View view7f090973;

  private View view7f0908da;

  public DetailsResultActivity_ViewBinding(DetailsResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsResultActivity_ViewBinding(final DetailsResultActivity target, View source) {
    this.target = target;

    View view;
    // tvResultMsg is both a field and a click source, so the untyped lookup is cast for the field
    // and reused for the listener. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tvResultMsg, "field 'tvResultMsg' and method 'onViewClicked'");
    target.tvResultMsg = Utils.castView(view, R.id.tvResultMsg, "field 'tvResultMsg'", TextView.class);
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCk has no field on the activity; it is kept in this class only so its listener can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.tvCk, "method 'onViewClicked'");
    view7f0908da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsResultActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResultMsg = null;

    view7f090973.setOnClickListener(null);
    view7f090973 = null;
    view7f0908da.setOnClickListener(null);
    view7f0908da = null;
  }
}
