/*
 * Connects ReplacePhoneActivity to its layout. Each bound field is looked up in the source view
 * and cast to its declared type, and each clickable view gets a debouncing listener that forwards
 * to onViewClicked. The clickable views are also kept in private fields so unbind can detach their
 * listeners. Binding happens once in the constructor, and unbind is the one-time teardown that
 * reverses it.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private ReplacePhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's own tvGetCode field is
   * nulled separately.
   */
  private View viewTvGetCode;

  private View viewTvNext;

  private View viewTvDialog;

  private View viewTvGetCode2;

  private View viewTvConfirm;

  private View viewIvBack;

  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content. A missing or wrongly typed view throws from findRequiredView or
    // castView, and the quoted description appears in the message.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the raw view is needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // fast double tap sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog, "field 'tvDialog' and method 'onViewClicked'");
    target.tvDialog = Utils.castView(view, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    viewTvDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFist = Utils.findRequiredViewAsType(source, R.id.ll_fist, "field 'llFist'", LinearLayout.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode2, "field 'tvGetCode2' and method 'onViewClicked'");
    target.tvGetCode2 = Utils.castView(view, R.id.tvGetCode2, "field 'tvGetCode2'", TextView.class);
    viewTvGetCode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.etCode2, "field 'etCode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // ivBack has no field in the activity, so only its view is kept, for listener removal.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // A second unbind call fails fast instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.tvDialog = null;
    target.llFist = null;
    target.etNewPhone = null;
    target.tvGetCode2 = null;
    target.etCode2 = null;
    target.tvConfirm = null;
    target.llSecond = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous listener classes.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvDialog.setOnClickListener(null);
    viewTvDialog = null;
    viewTvGetCode2.setOnClickListener(null);
    viewTvGetCode2 = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
