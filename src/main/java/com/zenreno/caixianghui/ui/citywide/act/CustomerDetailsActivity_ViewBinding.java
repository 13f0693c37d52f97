/*
 * Connects CustomerDetailsActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners to five views, and all five call the single target.onViewClicked(View), which must
 * tell them apart by the clicked view's id. The five clickable views are also kept in this
 * object's own fields, because unbind needs them after the activity's fields are cleared. The
 * binding holds from construction until unbind, which nulls every field it set and detaches every
 * listener; a second unbind throws.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already released, and the guard in unbind
   * checks for it.
   */
  private CustomerDetailsActivity target;

  /**
   * Each of these five fields keeps one view that got a click listener, so unbind can detach it.
   * Some of them, such as ivBack, have no matching field on the activity.
   */
  private View view7f09099c;

  private View view7f0908f2;

  private View view7f0901ca;

  private View view7f0901ce;

  private View view7f0901d8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be inflated. Otherwise the first lookup throws an exception rather than leaving a field null.
   */
  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws an IllegalStateException whose message carries the
   * description string, so a layout change that drops or retypes one of these views fails here at
   * bind time. The target parameter is final because the anonymous listeners capture it.
   */
  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is needed twice, once for the cast into the field and once for the
    // listener, so the lookup and the cast are separate calls. The field name tvSettingTitle
    // differs from the R.id.tvTitle it is bound to.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvSettingTitle' and method 'onViewClicked'");
    target.tvSettingTitle = Utils.castView(view, R.id.tvTitle, "field 'tvSettingTitle'", TextView.class);
    // Kept so unbind can remove this listener, because the local variable view is reused for each
    // clickable view.
    view7f09099c = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without listeners are looked up and cast in one call. The class passed must match the
    // layout's view: a TextView in the layout bound here as ImageView would throw.
    target.ivGWIcon = Utils.findRequiredViewAsType(source, R.id.ivGWIcon, "field 'ivGWIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivSmrz = Utils.findRequiredViewAsType(source, R.id.ivSmrz, "field 'ivSmrz'", ImageView.class);
    target.tvSmrz = Utils.findRequiredViewAsType(source, R.id.tvSmrz, "field 'tvSmrz'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvMoneyTitle, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvFwType = Utils.findRequiredViewAsType(source, R.id.tvFwType, "field 'tvFwType'", TextView.class);
    target.tvFc = Utils.findRequiredViewAsType(source, R.id.tvFc, "field 'tvFc'", TextView.class);
    target.tvCc = Utils.findRequiredViewAsType(source, R.id.tvCc, "field 'tvCc'", TextView.class);
    target.tvXyk = Utils.findRequiredViewAsType(source, R.id.tvXyk, "field 'tvXyk'", TextView.class);
    target.tvWld = Utils.findRequiredViewAsType(source, R.id.tvWld, "field 'tvWld'", TextView.class);
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tvBd, "field 'tvBd'", TextView.class);
    target.tvDkgz = Utils.findRequiredViewAsType(source, R.id.tvDkgz, "field 'tvDkgz'", TextView.class);
    target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tvYyzz, "field 'tvYyzz'", TextView.class);
    target.tvSb = Utils.findRequiredViewAsType(source, R.id.tvSb, "field 'tvSb'", TextView.class);
    target.tvGjj = Utils.findRequiredViewAsType(source, R.id.tvGjj, "field 'tvGjj'", TextView.class);
    target.rvXybg = Utils.findRequiredViewAsType(source, R.id.rvXybg, "field 'rvXybg'", RecyclerView.class);
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tvMoneyValue, "field 'tvMoneyValue'", TextView.class);
    // Like the title, this view is both stored on the activity and routed to onViewClicked, so the
    // handler sees clicks from tvTitle and tvCustomerService, each with its own id.
    view = Utils.findRequiredView(source, R.id.tvCustomerService, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tvCustomerService, "field 'tvCustomerService'", TextView.class);
    view7f0908f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast checks against RelativeLayout, not the LinearLayout used for the neighbouring ll
    // fields, so the layout must declare this id as a RelativeLayout.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
    target.llApp = Utils.findRequiredViewAsType(source, R.id.llApp, "field 'llApp'", LinearLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.llH5, "field 'llH5'", LinearLayout.class);
    // From here on the ids use underscores while the fields use camel case, for example
    // R.id.ll_wdydk feeds llWdydk. The description string names the field, and that name is what
    // appears in the exception if the id is missing.
    target.llWdydk = Utils.findRequiredViewAsType(source, R.id.ll_wdydk, "field 'llWdydk'", LinearLayout.class);
    target.llDyd = Utils.findRequiredViewAsType(source, R.id.ll_dyd, "field 'llDyd'", LinearLayout.class);
    target.llWd = Utils.findRequiredViewAsType(source, R.id.ll_wd, "field 'llWd'", LinearLayout.class);
    target.llXyk = Utils.findRequiredViewAsType(source, R.id.ll_xyk, "field 'llXyk'", LinearLayout.class);
    target.llZfsb = Utils.findRequiredViewAsType(source, R.id.ll_zfsb, "field 'llZfsb'", LinearLayout.class);
    target.tvDydMoney = Utils.findRequiredViewAsType(source, R.id.tv_dyd_money, "field 'tvDydMoney'", TextView.class);
    target.tvDydIdentity = Utils.findRequiredViewAsType(source, R.id.tv_dyd_identity, "field 'tvDydIdentity'", TextView.class);
    target.tvDydType = Utils.findRequiredViewAsType(source, R.id.tv_dyd_type, "field 'tvDydType'", TextView.class);
    target.tvDydHousing = Utils.findRequiredViewAsType(source, R.id.tv_dyd_housing, "field 'tvDydHousing'", TextView.class);
    target.tvDydCar = Utils.findRequiredViewAsType(source, R.id.tv_dyd_car, "field 'tvDydCar'", TextView.class);
    target.tvWdMoney = Utils.findRequiredViewAsType(source, R.id.tv_wd_money, "field 'tvWdMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvWdIdentity = Utils.findRequiredViewAsType(source, R.id.tv_wd_identity, "field 'tvWdIdentity'", TextView.class);
    target.tvWdType = Utils.findRequiredViewAsType(source, R.id.tv_wd_type, "field 'tvWdType'", TextView.class);
    target.tvWdHousing = Utils.findRequiredViewAsType(source, R.id.tv_wd_housing, "field 'tvWdHousing'", TextView.class);
    target.tvWdZmxy = Utils.findRequiredViewAsType(source, R.id.tv_wd_zmxy, "field 'tvWdZmxy'", TextView.class);
    target.tvWdCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_wd_credit_card, "field 'tvWdCreditCard'", TextView.class);
    target.tvXykMoney = Utils.findRequiredViewAsType(source, R.id.tv_xyk_money, "field 'tvXykMoney'", TextView.class);
    target.tvXykIdentity = Utils.findRequiredViewAsType(source, R.id.tv_xyk_identity, "field 'tvXykIdentity'", TextView.class);
    target.tvXykType = Utils.findRequiredViewAsType(source, R.id.tv_xyk_type, "field 'tvXykType'", TextView.class);
    target.tvXykCardBank = Utils.findRequiredViewAsType(source, R.id.tv_xyk_card_bank, "field 'tvXykCardBank'", TextView.class);
    target.tvZfsbType = Utils.findRequiredViewAsType(source, R.id.tv_zfsb_type, "field 'tvZfsbType'", TextView.class);
    target.tvWdydWages = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_wages, "field 'tvWdydWages'", TextView.class);
    target.tvWdydSchooling = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_schooling, "field 'tvWdydSchooling'", TextView.class);
    target.tvWdydCar = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_car, "field 'tvWdydCar'", TextView.class);
    target.tvWdydHousing = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_housing, "field 'tvWdydHousing'", TextView.class);
    target.tvWdydInsurancePolicy = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_insurance_policy, "field 'tvWdydInsurancePolicy'", TextView.class);
    target.tvWdydAccumulationFund = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_accumulation_fund, "field 'tvWdydAccumulationFund'", TextView.class);
    target.tvWdydBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_business_license, "field 'tvWdydBusinessLicense'", TextView.class);
    target.tvWdydParticlesBorrow = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_particles_borrow, "field 'tvWdydParticlesBorrow'", TextView.class);
    target.tvWdydMoney = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_money, "field 'tvWdydMoney'", TextView.class);
    target.tvWdydIdentity = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_identity, "field 'tvWdydIdentity'", TextView.class);
    target.tvWdydType = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_type, "field 'tvWdydType'", TextView.class);
    // ivBack, ivCall and ivCustomerService are bound for clicks only. The activity has no field
    // for them, so the description names just the method and the view is held only in this class.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomerService, "method 'onViewClicked'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once. Afterwards the activity's view fields are null, and any code that still
   * touches them will hit a NullPointerException.
   */
  @Override
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    // Guards against a double release: the first call sets target to null below, so a second call
    // fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, which drops the activity's references to
    // the view tree.
    target.tvSettingTitle = null;
    target.ivGWIcon = null;
    target.tvName = null;
    target.ivSmrz = null;
    target.tvSmrz = null;
    target.tvMoneyTitle = null;
    target.tvMoney = null;
    target.tvPhoneTitle = null;
    target.tvPhone = null;
    target.tvFwType = null;
    target.tvFc = null;
    target.tvCc = null;
    target.tvXyk = null;
    target.tvWld = null;
    target.tvBd = null;
    target.tvDkgz = null;
    target.tvYyzz = null;
    target.tvSb = null;
    target.tvGjj = null;
    target.rvXybg = null;
    target.tvMoneyValue = null;
    target.tvCustomerService = null;
    target.llBottom = null;
    target.llApp = null;
    target.llH5 = null;
    target.llWdydk = null;
    target.llDyd = null;
    target.llWd = null;
    target.llXyk = null;
    target.llZfsb = null;
    target.tvDydMoney = null;
    target.tvDydIdentity = null;
    target.tvDydType = null;
    target.tvDydHousing = null;
    target.tvDydCar = null;
    target.tvWdMoney = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvWdIdentity = null;
    target.tvWdType = null;
    target.tvWdHousing = null;
    target.tvWdZmxy = null;
    target.tvWdCreditCard = null;
    target.tvXykMoney = null;
    target.tvXykIdentity = null;
    target.tvXykType = null;
    target.tvXykCardBank = null;
    target.tvZfsbType = null;
    target.tvWdydWages = null;
    target.tvWdydSchooling = null;
    target.tvWdydCar = null;
    target.tvWdydHousing = null;
    target.tvWdydInsurancePolicy = null;
    target.tvWdydAccumulationFund = null;
    target.tvWdydBusinessLicense = null;
    target.tvWdydParticlesBorrow = null;
    target.tvWdydMoney = null;
    target.tvWdydIdentity = null;
    target.tvWdydType = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // captured target, so otherwise the activity would stay reachable from its views.
    view7f09099c.setOnClickListener(null);
    view7f09099c = null;
    view7f0908f2.setOnClickListener(null);
    view7f0908f2 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
