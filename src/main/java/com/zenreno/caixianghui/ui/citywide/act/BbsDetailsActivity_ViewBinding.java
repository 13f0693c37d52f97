/*
 * Connects BbsDetailsActivity's layout views to its fields and sends clicks on four of them (back,
 * more, comment input, send) to onViewClicked. Each clickable view is also kept in a field of its
 * own so unbind can remove its listener later; unbind then clears every field it set.
 */
package com.zenreno.caixianghui.ui.citywide.act;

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

public class BbsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private BbsDetailsActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View view7f0901ca;

  private View view7f0901e9;

  private View view7f090143;

  private View view7f090a9d;

  public BbsDetailsActivity_ViewBinding(BbsDetailsActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public BbsDetailsActivity_ViewBinding(final BbsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once, naming the field, when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901ca = view;
    // Clicks that follow each other too quickly are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBbsComments = Utils.findRequiredViewAsType(source, R.id.rv_bbs_comments, "field 'rvBbsComments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_comments, "field 'etComments' and method 'onViewClicked'");
    target.etComments = Utils.castView(view, R.id.et_comments, "field 'etComments'", EditText.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f090a9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BbsDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rvBbsComments = null;
    target.etComments = null;
    target.tvSend = null;
    target.srlCar = null;

    // Removes each click listener so the views stop pointing back at the activity.
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090a9d.setOnClickListener(null);
    view7f090a9d = null;
  }
}
