/*
 * Connects a SetPayPsdActivity to its layout by finding each required view by id and storing it in
 * the activity's matching field. Four views get debounced click listeners, and every one of them
 * forwards to the activity's single onViewClicked(View), which must tell them apart by the clicked
 * view. The binding keeps the target and those four views in its own fields so that unbind can
 * later detach the listeners and clear every bound field, which it allows only once.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.PayPsdInputView;

public class SetPayPsdActivity_ViewBinding implements Unbinder {
  private SetPayPsdActivity target;

  /**
   * Kept only so unbind can remove this listener later; the other three click-view fields follow
   * the same pattern.
   */
  private View tvGetCodeClickView;

  private View tvNextBtnClickView;

  private View ivBackClickView;

  private View ivCustomServiceClickView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below fail on the first missing id.
   */
  public SetPayPsdActivity_ViewBinding(SetPayPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPsdActivity_ViewBinding(final SetPayPsdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etPhoneMsg = Utils.findRequiredViewAsType(source, R.id.etPhoneMsg, "field 'etPhoneMsg'", EditText.class);
    target.llPhoneBg = Utils.findRequiredViewAsType(source, R.id.llPhoneBg, "field 'llPhoneBg'", LinearLayout.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.etCodeMsg = Utils.findRequiredViewAsType(source, R.id.etCodeMsg, "field 'etCodeMsg'", EditText.class);
    // tvGetCode is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and that same instance gets the listener; the message names both uses for the
    // error a missing view raises.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCodeBg = Utils.findRequiredViewAsType(source, R.id.llCodeBg, "field 'llCodeBg'", LinearLayout.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvCodeTitle, "field 'tvCodeTitle'", TextView.class);
    target.llYzsf = Utils.findRequiredViewAsType(source, R.id.llYzsf, "field 'llYzsf'", LinearLayout.class);
    target.payPsd = Utils.findRequiredViewAsType(source, R.id.payPsd, "field 'payPsd'", PayPsdInputView.class);
    target.llSetPsd = Utils.findRequiredViewAsType(source, R.id.llSetPsd, "field 'llSetPsd'", LinearLayout.class);
    target.payConfirmPsd = Utils.findRequiredViewAsType(source, R.id.payConfirmPsd, "field 'payConfirmPsd'", PayPsdInputView.class);
    target.llConfirmPsd = Utils.findRequiredViewAsType(source, R.id.llConfirmPsd, "field 'llConfirmPsd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNextBtn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.tvNextBtn, "field 'tvNextBtn'", TextView.class);
    tvNextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivBack and ivCustomService have no field on the activity, so they are looked up only as
    // click sources and never cast.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomService, "method 'onViewClicked'");
    ivCustomServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so a second unbind hits the null
    // check and throws instead of clearing an already cleared activity.
    SetPayPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhoneMsg = null;
    target.llPhoneBg = null;
    target.tvPhoneTitle = null;
    target.etCodeMsg = null;
    target.tvGetCode = null;
    target.llCodeBg = null;
    target.tvCodeTitle = null;
    target.llYzsf = null;
    target.payPsd = null;
    target.llSetPsd = null;
    target.payConfirmPsd = null;
    target.llConfirmPsd = null;
    target.tvNextBtn = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which keep
    // the activity reachable through the captured target.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvNextBtnClickView.setOnClickListener(null);
    tvNextBtnClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCustomServiceClickView.setOnClickListener(null);
    ivCustomServiceClickView = null;
  }
}
