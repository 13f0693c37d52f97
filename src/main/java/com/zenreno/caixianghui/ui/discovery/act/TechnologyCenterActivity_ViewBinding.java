/*
 * Binds the activity's six view fields from its window and attaches a click listener to the back
 * button that calls onViewClicked. Passing a View to the second constructor binds from a different
 * root. unbind sets every field back to null, removes that listener and may run only once.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.DivideLinearLayout;

public class TechnologyCenterActivity_ViewBinding implements Unbinder {
  private TechnologyCenterActivity target;

  private View ivBackView;

  public TechnologyCenterActivity_ViewBinding(TechnologyCenterActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TechnologyCenterActivity_ViewBinding(final TechnologyCenterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The back-button view is kept so unbind can remove its click listener.
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a second click that comes before the first has
    // been handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.rgHead = Utils.findRequiredViewAsType(source, R.id.rg_head, "field 'rgHead'", DivideLinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TechnologyCenterActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rgHead = null;
    target.rvList = null;
    target.srlCar = null;

    // Removing the listener releases its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
