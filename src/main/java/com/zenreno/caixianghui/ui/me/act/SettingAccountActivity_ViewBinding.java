/*
 * Connects SettingAccountActivity's annotated fields and click handler to its layout and removes
 * them on unbind. Each clickable id is looked up as a required view and cast to its field type. It
 * then gets a debouncing listener that forwards to onViewClicked and is remembered so unbind can
 * detach it. unbind runs once: it clears the target reference, the activity's view fields and the
 * listeners.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Holds the bound activity and the four clickable views so the bindings can be undone.
 */
public class SettingAccountActivity_ViewBinding implements Unbinder {
  /**
   * This reference becomes null after unbind and marks the bindings as cleared.
   */
  private SettingAccountActivity target;

  private View ivBackView;
  private View flSettingAccountLoginView;
  private View flSettingAccountTradeView;
  private View flSettingAccountPhoneView;

  /**
   * The decor view is the search root, so the content view must be set before this constructor
   * runs.
   */
  public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAccountActivity_ViewBinding(final SettingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id; castView
    // then checks the type.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that comes before the first one's re-enable has
    // run. A fast double tap therefore opens a password screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_account_login, "field 'flSettingAccountLogin' and method 'onViewClicked'");
    target.flSettingAccountLogin = Utils.castView(view, R.id.fl_setting_account_login, "field 'flSettingAccountLogin'", FrameLayout.class);
    flSettingAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_account_trade, "field 'flSettingAccountTrade' and method 'onViewClicked'");
    target.flSettingAccountTrade = Utils.castView(view, R.id.fl_setting_account_trade, "field 'flSettingAccountTrade'", FrameLayout.class);
    flSettingAccountTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone label is display-only: it gets a field but no listener.
    target.tvSettingAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_account_phone, "field 'tvSettingAccountPhone'", TextView.class);
    // The phone row does get a listener, but onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.fl_setting_account_phone, "field 'flSettingAccountPhone' and method 'onViewClicked'");
    target.flSettingAccountPhone = Utils.castView(view, R.id.fl_setting_account_phone, "field 'flSettingAccountPhone'", FrameLayout.class);
    flSettingAccountPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is bound last and, like the phone label, has no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingAccountActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.ivBack = null;
    target.flSettingAccountLogin = null;
    target.flSettingAccountTrade = null;
    target.tvSettingAccountPhone = null;
    target.flSettingAccountPhone = null;
    target.tvTitle = null;

    // Each listener is removed because it holds the activity; otherwise a view could keep the
    // activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flSettingAccountLoginView.setOnClickListener(null);
    flSettingAccountLoginView = null;
    flSettingAccountTradeView.setOnClickListener(null);
    flSettingAccountTradeView = null;
    flSettingAccountPhoneView.setOnClickListener(null);
    flSettingAccountPhoneView = null;
  }
}
