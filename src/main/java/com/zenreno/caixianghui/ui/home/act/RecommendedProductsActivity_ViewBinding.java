/*
 * Connects RecommendedProductsActivity's annotated view fields to views in its layout and routes
 * the back and search clicks to its onViewClicked. The one-argument constructor binds against the
 * activity window's decor view; the two-argument form looks each id up under source and throws if
 * a required view is missing or has the wrong type. unbind may run only once: it nulls every bound
 * field and detaches both click listeners, and a second call throws IllegalStateException.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class RecommendedProductsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private RecommendedProductsActivity target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View ivMoreView;
  private View ivBackView;

  public RecommendedProductsActivity_ViewBinding(RecommendedProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedProductsActivity_ViewBinding(final RecommendedProductsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
    // ivMore is looked up once, then used both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, then
    // forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", CommonTabLayout.class);
    // ivBack has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendedProductsActivity target = this.target;
    // Reads target into a local first so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.rvList = null;
    target.srlCar = null;
    target.tvMsg = null;
    target.llNudate = null;
    target.ivMore = null;
    target.hsv = null;
    target.tabLayout1 = null;

    // Detaching the listeners drops their references to the activity, which would otherwise stay
    // reachable from the views.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
