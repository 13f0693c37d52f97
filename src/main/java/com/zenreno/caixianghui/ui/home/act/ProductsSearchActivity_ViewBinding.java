/*
 * Wires ProductsSearchActivity's annotated fields to views found by id under a root view, which
 * defaults to the window's decor view. Clicks on the cancel view go to onViewClicked through a
 * debouncing listener. unbind undoes all of this by nulling every bound field and detaching that
 * listener.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ProductsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; clearing it marks the bindings as released.
   */
  private ProductsSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View tvCancelView;

  public ProductsSearchActivity_ViewBinding(ProductsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductsSearchActivity_ViewBinding(final ProductsSearchActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing under source, and the quoted text names the field
    // in that error.
    target.retSearch = Utils.findRequiredViewAsType(source, R.id.retSearch, "field 'retSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.rvProductResult = Utils.findRequiredViewAsType(source, R.id.rvProductResult, "field 'rvProductResult'", RecyclerView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductsSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retSearch = null;
    target.tvCancel = null;
    target.llSearch = null;
    target.tvMsg = null;
    target.llNudate = null;
    target.rvHistory = null;
    target.llHistory = null;
    target.rvProductResult = null;
    target.llProduct = null;

    // Detaching the listener drops its reference to the activity, and nulling the view drops the
    // last reference held here.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
