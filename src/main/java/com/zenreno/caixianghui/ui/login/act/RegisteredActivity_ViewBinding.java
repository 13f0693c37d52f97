/*
 * Looks up the registration screen's views by resource id inside a root view, assigns them into
 * RegisteredActivity's package-visible fields, and sends clicks on six of them to the activity's
 * single onViewClicked(View), which tells them apart by view id. The constructor does all the
 * binding at once and unbind undoes it, so each instance is bound once and unbound at most once.
 * Views that carry only a click handler are kept in this class's own fields, because the activity
 * has no field for them but unbind still needs them to remove their listeners.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private RegisteredActivity target;

  /**
   * Each *View field holds a clicked view so unbind can detach its listener even when the activity
   * keeps no reference to that view.
   */
  private View ivDeleteView;

  private View ivTjDeleteView;

  private View tvVerificationCodeView;

  private View ivBackView;

  private View btnLoginView;

  private View tvStartAgreement2View;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'tvLable'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etTjPhone = Utils.findRequiredViewAsType(source, R.id.etTjPhone, "field 'etTjPhone'", EditText.class);
    // Clickable views are looked up once as a plain View, then cast for the activity field and
    // wired for clicks; the description string names both uses and appears in the error raised if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTjDelete, "field 'ivTjDelete' and method 'onViewClicked'");
    target.ivTjDelete = Utils.castView(view, R.id.ivTjDelete, "field 'ivTjDelete'", ImageView.class);
    ivTjDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvVerificationCode, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tvVerificationCode, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    // ivBack, btnLogin and tv_start_agreement_2 get only a click handler; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_agreement_2, "method 'onViewClicked'");
    tvStartAgreement2View = view;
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
    RegisteredActivity target = this.target;
    // A second unbind fails here instead of clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity stops referencing its views; the listeners are then
    // removed so the views stop referencing the activity through their click handlers.
    target.tvLable = null;
    target.etPhone = null;
    target.etTjPhone = null;
    target.ivDelete = null;
    target.ivTjDelete = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.etPassword = null;
    target.togglePwd = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivTjDeleteView.setOnClickListener(null);
    ivTjDeleteView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvStartAgreement2View.setOnClickListener(null);
    tvStartAgreement2View = null;
  }
}
