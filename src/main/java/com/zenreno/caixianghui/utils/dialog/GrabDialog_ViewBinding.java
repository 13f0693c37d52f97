/*
 * Fills the view fields of a GrabDialog from a root view and later clears them again. The
 * constructor looks up every id in one pass with Butter Knife's Utils.findRequiredViewAsType and
 * writes each result straight into the target's field, so the dialog can use its views as soon as
 * the binding object exists. unbind() is the only way back: it nulls every field the constructor
 * set, and it can succeed only once per binding.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Implements Unbinder so whoever holds the binding can release the views through the library's
 * common interface without knowing the dialog type.
 */
public class GrabDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog while the bindings are live; unbind() sets it to null, and that null is also
   * what marks the binding as already cleared.
   */
  private GrabDialog target;

  /**
   * The source must be a view whose tree holds every id below. A lookup that finds no view, or
   * finds one that cannot be cast to the requested class, throws with a message naming the field
   * from its description string. The constructor then never returns, and the fields set before
   * that point stay assigned.
   */
  public GrabDialog_ViewBinding(GrabDialog target, View source) {
    this.target = target;

    // Each call searches source's tree for the id and casts the found view to the class given
    // last, so that class must match the layout: here the element behind tv_acceptOrder_title has
    // to be a TextView or a subclass of it.
    target.tvAcceptOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_title, "field 'tvAcceptOrderTitle'", TextView.class);
    target.tvAcceptOrderMountIcon = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_mount_icon, "field 'tvAcceptOrderMountIcon'", TextView.class);
    target.tvAcceptOrderMount = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_mount, "field 'tvAcceptOrderMount'", TextView.class);
    target.tvAcceptOrderPurpose = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_purpose, "field 'tvAcceptOrderPurpose'", TextView.class);
    // Container views are bound as LinearLayout, so the layout must use LinearLayout or a subclass
    // for these ids, not just any ViewGroup.
    target.llAcceptOrderMount = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_mount, "field 'llAcceptOrderMount'", LinearLayout.class);
    target.tvfQdSText = Utils.findRequiredViewAsType(source, R.id.tvfQdSText, "field 'tvfQdSText'", TextView.class);
    target.tvQdZfdyText = Utils.findRequiredViewAsType(source, R.id.tvQdZfdyText, "field 'tvQdZfdyText'", TextView.class);
    target.tvCdyText = Utils.findRequiredViewAsType(source, R.id.tvCdyText, "field 'tvCdyText'", TextView.class);
    target.llDxdk = Utils.findRequiredViewAsType(source, R.id.llDxdk, "field 'llDxdk'", LinearLayout.class);
    target.tvWdySfText = Utils.findRequiredViewAsType(source, R.id.tvWdySfText, "field 'tvWdySfText'", TextView.class);
    target.tvWdyZfText = Utils.findRequiredViewAsType(source, R.id.tvWdyZfText, "field 'tvWdyZfText'", TextView.class);
    target.tvWdyCText = Utils.findRequiredViewAsType(source, R.id.tvWdyCText, "field 'tvWdyCText'", TextView.class);
    target.tvWdySdbxText = Utils.findRequiredViewAsType(source, R.id.tvWdySdbxText, "field 'tvWdySdbxText'", TextView.class);
    target.tvWdyGjjText = Utils.findRequiredViewAsType(source, R.id.tvWdyGjjText, "field 'tvWdyGjjText'", TextView.class);
    target.tvWdyYyzzText = Utils.findRequiredViewAsType(source, R.id.tvWdyYyzzText, "field 'tvWdyYyzzText'", TextView.class);
    target.tvWdyWldText = Utils.findRequiredViewAsType(source, R.id.tvWdyWldText, "field 'tvWdyWldText'", TextView.class);
    target.tvWdyDkgzText = Utils.findRequiredViewAsType(source, R.id.tvWdyDkgzText, "field 'tvWdyDkgzText'", TextView.class);
    target.tvWdyXlText = Utils.findRequiredViewAsType(source, R.id.tvWdyXlText, "field 'tvWdyXlText'", TextView.class);
    target.llWdyxyd = Utils.findRequiredViewAsType(source, R.id.llWdyxyd, "field 'llWdyxyd'", LinearLayout.class);
    target.tvWdSfText = Utils.findRequiredViewAsType(source, R.id.tvWdSfText, "field 'tvWdSfText'", TextView.class);
    target.tvWdXykText = Utils.findRequiredViewAsType(source, R.id.tvWdXykText, "field 'tvWdXykText'", TextView.class);
    target.tvWdZmxyfText = Utils.findRequiredViewAsType(source, R.id.tvWdZmxyfText, "field 'tvWdZmxyfText'", TextView.class);
    target.tvWdSjhText = Utils.findRequiredViewAsType(source, R.id.tvWdSjhText, "field 'tvWdSjhText'", TextView.class);
    target.llWd = Utils.findRequiredViewAsType(source, R.id.llWd, "field 'llWd'", LinearLayout.class);
    target.tvXykSfText = Utils.findRequiredViewAsType(source, R.id.tvXykSfText, "field 'tvXykSfText'", TextView.class);
    target.tvXykKkhText = Utils.findRequiredViewAsType(source, R.id.tvXykKkhText, "field 'tvXykKkhText'", TextView.class);
    target.llXyk = Utils.findRequiredViewAsType(source, R.id.llXyk, "field 'llXyk'", LinearLayout.class);
    // llAcceptOrderInfo and llLoan are looked up like the rest; the binding only fills the fields
    // and sets no visibility, text or listener on any of them.
    target.llAcceptOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_info, "field 'llAcceptOrderInfo'", LinearLayout.class);
    target.llLoan = Utils.findRequiredViewAsType(source, R.id.ll_loan, "field 'llLoan'", LinearLayout.class);
    // ivLoanPic is requested as ImageView, so an ImageButton in the layout would also pass, since
    // it extends ImageView.
    target.ivLoanPic = Utils.findRequiredViewAsType(source, R.id.iv_loan_pic, "field 'ivLoanPic'", ImageView.class);
    target.tvAcceptOrderPayTips = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_pay_tips, "field 'tvAcceptOrderPayTips'", TextView.class);
    target.tvAcceptOrderPayBuy = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_pay_buy, "field 'tvAcceptOrderPayBuy'", TextView.class);
    target.llAcceptOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_pay, "field 'llAcceptOrderPay'", LinearLayout.class);
    // The btn fields are typed as TextView, so a Button in the layout binds fine because Button
    // extends TextView; the field then exposes only TextView methods.
    target.btnAcceptOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_acceptOrder_cancel, "field 'btnAcceptOrderCancel'", TextView.class);
    target.btnAcceptOrderConfirm = Utils.findRequiredViewAsType(source, R.id.btn_acceptOrder_confirm, "field 'btnAcceptOrderConfirm'", TextView.class);
    target.llAcceptOrderComfirm = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_comfirm, "field 'llAcceptOrderComfirm'", LinearLayout.class);
    target.btnAcceptOrderBack = Utils.findRequiredViewAsType(source, R.id.btn_acceptOrder_back, "field 'btnAcceptOrderBack'", TextView.class);
    // flQdRequest is the one FrameLayout lookup, so the view behind fl_qd_request must be a
    // FrameLayout or a subclass.
    target.flQdRequest = Utils.findRequiredViewAsType(source, R.id.fl_qd_request, "field 'flQdRequest'", FrameLayout.class);
    target.ivAcceptOrderBgAmountIcon = Utils.findRequiredViewAsType(source, R.id.iv_acceptOrder_bg_amount_icon, "field 'ivAcceptOrderBgAmountIcon'", ImageView.class);
    target.tvAcceptOrderBgAmount = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_bg_amount, "field 'tvAcceptOrderBgAmount'", TextView.class);
    target.llAcceptOrderBgAmount = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_bg_amount, "field 'llAcceptOrderBgAmount'", LinearLayout.class);
    // The timer title and value are separate TextViews; the binding only stores them and does not
    // start or update any timer.
    target.tvAcceptOrderBgTimerTitle = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_bg_timer_title, "field 'tvAcceptOrderBgTimerTitle'", TextView.class);
    target.tvAcceptOrderBgTimer = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_bg_timer, "field 'tvAcceptOrderBgTimer'", TextView.class);
    target.llAcceptOrderBg = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_bg, "field 'llAcceptOrderBg'", LinearLayout.class);
    target.tvAcceptOrderBgWaitTimerTitle = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_bg_wait_timer_title, "field 'tvAcceptOrderBgWaitTimerTitle'", TextView.class);
    target.tvAcceptOrderBgWaitTimer = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_bg_wait_timer, "field 'tvAcceptOrderBgWaitTimer'", TextView.class);
    target.tvAcceptOrderBgWaitIng = Utils.findRequiredViewAsType(source, R.id.tv_acceptOrder_bg_wait_ing, "field 'tvAcceptOrderBgWaitIng'", TextView.class);
    target.llAcceptOrderBgWait = Utils.findRequiredViewAsType(source, R.id.ll_acceptOrder_bg_wait, "field 'llAcceptOrderBgWait'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the field be cleared before the views are
    // released, so a second unbind() sees null at the check below.
    GrabDialog target = this.target;
    // A second unbind() on the same binding fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the dialog no
    // longer references any view of the bound tree; code that reads these fields after unbind()
    // gets null.
    target.tvAcceptOrderTitle = null;
    target.tvAcceptOrderMountIcon = null;
    target.tvAcceptOrderMount = null;
    target.tvAcceptOrderPurpose = null;
    target.llAcceptOrderMount = null;
    target.tvfQdSText = null;
    target.tvQdZfdyText = null;
    target.tvCdyText = null;
    target.llDxdk = null;
    target.tvWdySfText = null;
    target.tvWdyZfText = null;
    target.tvWdyCText = null;
    target.tvWdySdbxText = null;
    target.tvWdyGjjText = null;
    target.tvWdyYyzzText = null;
    target.tvWdyWldText = null;
    target.tvWdyDkgzText = null;
    target.tvWdyXlText = null;
    target.llWdyxyd = null;
    target.tvWdSfText = null;
    target.tvWdXykText = null;
    target.tvWdZmxyfText = null;
    target.tvWdSjhText = null;
    target.llWd = null;
    target.tvXykSfText = null;
    target.tvXykKkhText = null;
    target.llXyk = null;
    target.llAcceptOrderInfo = null;
    target.llLoan = null;
    target.ivLoanPic = null;
    target.tvAcceptOrderPayTips = null;
    target.tvAcceptOrderPayBuy = null;
    target.llAcceptOrderPay = null;
    target.btnAcceptOrderCancel = null;
    target.btnAcceptOrderConfirm = null;
    target.llAcceptOrderComfirm = null;
    target.btnAcceptOrderBack = null;
    target.flQdRequest = null;
    target.ivAcceptOrderBgAmountIcon = null;
    target.tvAcceptOrderBgAmount = null;
    target.llAcceptOrderBgAmount = null;
    target.tvAcceptOrderBgTimerTitle = null;
    target.tvAcceptOrderBgTimer = null;
    target.llAcceptOrderBg = null;
    target.tvAcceptOrderBgWaitTimerTitle = null;
    target.tvAcceptOrderBgWaitTimer = null;
    target.tvAcceptOrderBgWaitIng = null;
    target.llAcceptOrderBgWait = null;
  }
}
