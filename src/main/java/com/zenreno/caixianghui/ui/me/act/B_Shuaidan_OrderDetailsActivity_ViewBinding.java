/*
 * Connects the views of an order-details screen to fields of a B_Shuaidan_OrderDetailsActivity,
 * and later disconnects them. The constructor finds every required view under a root view, casts
 * it to the field's type and stores it on the activity. Three views (the back icon, the confirm
 * button and the rl_call row) also get debounced click listeners that all forward to the
 * activity's onViewClicked. The binding keeps those three views so unbind can remove their
 * listeners. unbind may run only once after construction; it clears every field it set and drops
 * the activity reference.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class B_Shuaidan_OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private B_Shuaidan_OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener. The activity's ivBack field
   * holds the same view.
   */
  private View ivBackView;

  private View btnConfirmView;

  /**
   * rl_call gets a listener but no activity field, so this reference is the only handle unbind has
   * on it.
   */
  private View rlCallView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window content. The activity's content view must already be set, or the required-view
   * lookups throw.
   */
  public B_Shuaidan_OrderDetailsActivity_ViewBinding(B_Shuaidan_OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each findRequired call throws if the id is missing under source
   * or the view has the wrong type, so one absent view stops binding for every later field. The
   * description strings are used only in those error messages.
   */
  public B_Shuaidan_OrderDetailsActivity_ViewBinding(final B_Shuaidan_OrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target. The view is fetched once untyped, then
    // cast, and the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a fast double tap reaches onViewClicked once. All three
    // targets share one handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevelDescribe = Utils.findRequiredViewAsType(source, R.id.tv_level_describe, "field 'tvLevelDescribe'", TextView.class);
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_service_points, "field 'tvServicePoints'", TextView.class);
    target.tvRealAuth = Utils.findRequiredViewAsType(source, R.id.tv_realAuth, "field 'tvRealAuth'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnImmediatelyCall = Utils.findRequiredViewAsType(source, R.id.btn_immediately_call, "field 'btnImmediatelyCall'", TextView.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    // The tv_wdyd_* text views and their ll_wdydk container form one group. The dyd, wd, xyk and
    // zfsb groups below follow the same pattern: text fields plus an enclosing LinearLayout.
    target.tvWdydMoney = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_money, "field 'tvWdydMoney'", TextView.class);
    target.tvWdydIdentity = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_identity, "field 'tvWdydIdentity'", TextView.class);
    target.tvWdydType = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_type, "field 'tvWdydType'", TextView.class);
    target.tvWdydHousing = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_housing, "field 'tvWdydHousing'", TextView.class);
    target.tvWdydInsurancePolicy = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_insurance_policy, "field 'tvWdydInsurancePolicy'", TextView.class);
    target.tvWdydAccumulationFund = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_accumulation_fund, "field 'tvWdydAccumulationFund'", TextView.class);
    target.tvWdydBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_business_license, "field 'tvWdydBusinessLicense'", TextView.class);
    target.tvWdydParticlesBorrow = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_particles_borrow, "field 'tvWdydParticlesBorrow'", TextView.class);
    target.tvWdydWages = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_wages, "field 'tvWdydWages'", TextView.class);
    target.tvWdydSchooling = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_schooling, "field 'tvWdydSchooling'", TextView.class);
    target.llWdydk = Utils.findRequiredViewAsType(source, R.id.ll_wdydk, "field 'llWdydk'", LinearLayout.class);
    target.tvDydMoney = Utils.findRequiredViewAsType(source, R.id.tv_dyd_money, "field 'tvDydMoney'", TextView.class);
    target.tvDydIdentity = Utils.findRequiredViewAsType(source, R.id.tv_dyd_identity, "field 'tvDydIdentity'", TextView.class);
    target.tvDydType = Utils.findRequiredViewAsType(source, R.id.tv_dyd_type, "field 'tvDydType'", TextView.class);
    target.tvDydHousing = Utils.findRequiredViewAsType(source, R.id.tv_dyd_housing, "field 'tvDydHousing'", TextView.class);
    target.tvDydCar = Utils.findRequiredViewAsType(source, R.id.tv_dyd_car, "field 'tvDydCar'", TextView.class);
    target.llDyd = Utils.findRequiredViewAsType(source, R.id.ll_dyd, "field 'llDyd'", LinearLayout.class);
    target.tvWdMoney = Utils.findRequiredViewAsType(source, R.id.tv_wd_money, "field 'tvWdMoney'", TextView.class);
    target.tvWdIdentity = Utils.findRequiredViewAsType(source, R.id.tv_wd_identity, "field 'tvWdIdentity'", TextView.class);
    target.tvWdType = Utils.findRequiredViewAsType(source, R.id.tv_wd_type, "field 'tvWdType'", TextView.class);
    target.tvWdHousing = Utils.findRequiredViewAsType(source, R.id.tv_wd_housing, "field 'tvWdHousing'", TextView.class);
    target.tvWdZmxy = Utils.findRequiredViewAsType(source, R.id.tv_wd_zmxy, "field 'tvWdZmxy'", TextView.class);
    target.tvWdCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_wd_credit_card, "field 'tvWdCreditCard'", TextView.class);
    target.llWd = Utils.findRequiredViewAsType(source, R.id.ll_wd, "field 'llWd'", LinearLayout.class);
    target.tvXykMoney = Utils.findRequiredViewAsType(source, R.id.tv_xyk_money, "field 'tvXykMoney'", TextView.class);
    target.tvXykIdentity = Utils.findRequiredViewAsType(source, R.id.tv_xyk_identity, "field 'tvXykIdentity'", TextView.class);
    target.tvXykType = Utils.findRequiredViewAsType(source, R.id.tv_xyk_type, "field 'tvXykType'", TextView.class);
    target.tvXykCardBank = Utils.findRequiredViewAsType(source, R.id.tv_xyk_card_bank, "field 'tvXykCardBank'", TextView.class);
    target.llXyk = Utils.findRequiredViewAsType(source, R.id.ll_xyk, "field 'llXyk'", LinearLayout.class);
    target.tvZfsbType = Utils.findRequiredViewAsType(source, R.id.tv_zfsb_type, "field 'tvZfsbType'", TextView.class);
    target.llZfsb = Utils.findRequiredViewAsType(source, R.id.ll_zfsb, "field 'llZfsb'", LinearLayout.class);
    target.ivHeadCustomer = Utils.findRequiredViewAsType(source, R.id.iv_head_customer, "field 'ivHeadCustomer'", ImageView.class);
    target.tvNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_name_customer, "field 'tvNameCustomer'", TextView.class);
    // Same pattern as the back icon: the confirm button is cast to Button and its raw view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvWdydCar = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_car, "field 'tvWdydCar'", TextView.class);
    // rl_call is looked up only for its click, so no activity field receives it. Its description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.rl_call, "method 'onViewClicked'");
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference to a local and clears the field before nulling the views. A second
    // unbind then hits the null check and throws instead of running again.
    B_Shuaidan_OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be freed even if the activity
    // object outlives it. Any code that reads these fields afterwards sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPrivilege = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvLevelDescribe = null;
    target.tvServicePoints = null;
    target.tvRealAuth = null;
    target.tvMargin = null;
    target.tvOrderType = null;
    target.tvAddress = null;
    target.tvOrderStatus = null;
    target.view = null;
    target.tvPhone = null;
    target.btnImmediatelyCall = null;
    target.llInformation = null;
    target.tvWdydMoney = null;
    target.tvWdydIdentity = null;
    target.tvWdydType = null;
    target.tvWdydHousing = null;
    target.tvWdydInsurancePolicy = null;
    target.tvWdydAccumulationFund = null;
    target.tvWdydBusinessLicense = null;
    target.tvWdydParticlesBorrow = null;
    target.tvWdydWages = null;
    target.tvWdydSchooling = null;
    target.llWdydk = null;
    target.tvDydMoney = null;
    target.tvDydIdentity = null;
    target.tvDydType = null;
    target.tvDydHousing = null;
    target.tvDydCar = null;
    target.llDyd = null;
    target.tvWdMoney = null;
    target.tvWdIdentity = null;
    target.tvWdType = null;
    target.tvWdHousing = null;
    target.tvWdZmxy = null;
    target.tvWdCreditCard = null;
    target.llWd = null;
    target.tvXykMoney = null;
    target.tvXykIdentity = null;
    target.tvXykType = null;
    target.tvXykCardBank = null;
    target.llXyk = null;
    target.tvZfsbType = null;
    target.llZfsb = null;
    target.ivHeadCustomer = null;
    target.tvNameCustomer = null;
    target.btnConfirm = null;
    target.srlRefresh = null;
    target.tvWdydCar = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
  }
}
