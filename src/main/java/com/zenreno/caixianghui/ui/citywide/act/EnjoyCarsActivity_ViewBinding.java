/*
 * Binds tvTitle and rvCars into EnjoyCarsActivity and wires ivBack, which has no field, to a
 * debounced listener that calls onViewClicked. unbind clears the two fields and detaches that
 * listener, and it throws if called twice.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class EnjoyCarsActivity_ViewBinding implements Unbinder {
  private EnjoyCarsActivity target;

  private View view7f0901ca;

  public EnjoyCarsActivity_ViewBinding(EnjoyCarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnjoyCarsActivity_ViewBinding(final EnjoyCarsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Both lookups throw if the id is missing or the view is not of the given class.
    target.rvCars = Utils.findRequiredViewAsType(source, R.id.rvCars, "field 'rvCars'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument, and ivBack is
        // the only view routed here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnjoyCarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvCars = null;

    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
  }
}
