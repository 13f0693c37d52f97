/*
 * Connects ExpertAdvisersActivity's annotated fields to views found under a source view, and sends
 * taps on ivBack and tv_More to onViewClicked. The two clickable views are kept so that unbind can
 * detach their listeners after clearing the fields.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ExpertAdvisersActivity_ViewBinding implements Unbinder {
  private ExpertAdvisersActivity target;

  private View view7f0901ca;

  private View view7f0909da;

  public ExpertAdvisersActivity_ViewBinding(ExpertAdvisersActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertAdvisersActivity_ViewBinding(final ExpertAdvisersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    view7f0901ca = view;
    // Repeated taps in quick succession are filtered out before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
    view7f0909da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvBanking = Utils.findRequiredViewAsType(source, R.id.rvBanking, "field 'rvBanking'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertAdvisersActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.rvBanking = null;
    target.srlCar = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
  }
}
