/*
 * Binds the role-selection screen: ivBack is assigned into the activity's field, and ivBack,
 * btUser and btAdviser all forward clicks to the activity's onViewClicked(View), which picks the
 * action by view id. unbind reverses this once, detaching each listener and dropping the stored
 * views.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View ivBackView;

  private View btUserView;

  private View btAdviserView;

  @UiThread
  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    // The decor view is the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores a rapid second tap, so a single role choice is not acted on twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The role buttons have no activity field, so only the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btUser, "method 'onViewClicked'");
    btUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAdviser, "method 'onViewClicked'");
    btAdviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityActivity target = this.target;
    // target is set to null just below, so a second unbind throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btUserView.setOnClickListener(null);
    btUserView = null;
    btAdviserView.setOnClickListener(null);
    btAdviserView = null;
  }
}
