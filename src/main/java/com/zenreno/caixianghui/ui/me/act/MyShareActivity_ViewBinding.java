/*
 * Wires MyShareActivity's views by id from the activity's decor view or a given root, and routes
 * ivBack clicks through a debouncing listener to onViewClicked. unbind reverses this by clearing
 * every view field and the click listener, and it may run only once per binding.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class MyShareActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it; a null value means the bindings are gone.
   */
  private MyShareActivity target;

  /**
   * Keeps the ivBack view after binding so unbind can remove its click listener.
   */
  private View view2131296714;

  public MyShareActivity_ViewBinding(MyShareActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when R.id.ivBack is missing from source, and its message names both
    // the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296714 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finish is called once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvReceiptData = Utils.findRequiredViewAsType(source, R.id.rv_receipt_data, "field 'rvReceiptData'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    MyShareActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvReceiptData = null;
    target.srlCar = null;
    target.etSearch = null;

    // Removes the listener so the view no longer points back to the activity after unbinding.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
  }
}
