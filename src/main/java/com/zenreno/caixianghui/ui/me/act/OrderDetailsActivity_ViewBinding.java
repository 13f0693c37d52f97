/*
 * Connects an OrderDetailsActivity to the views of its layout by ID, routes clicks from five of
 * them to the activity's onViewClicked method, and undoes all of it in unbind. The constructor
 * looks up each required view under the given root, casts it when a specific widget type is
 * needed, and assigns it to the activity's field. For each clickable view it also keeps the view
 * in a private field so unbind can detach the listener later. unbind may run at most once after
 * construction, and afterwards every bound field on the activity is null.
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

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * Each of these five fields holds one view that got a click listener in the constructor, kept
     * only so unbind can remove that listener: ivBack, btnCallCustomer, btnConfirm,
     * btnImmediatelyCall and btnCancelOrder, in declaration order.
     */
    private View view7f0901ca;
    private View view7f09009b;
    private View view7f09009d;
    private View view7f0900a6;
    private View view7f090084;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's whole window
     * can be found; the content must already be set, otherwise the required IDs are missing and
     * lookup throws.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup is required: with ButterKnife's Utils, a
     * missing ID throws IllegalStateException naming the field in the quoted description, and a
     * view of the wrong class throws when cast. A layout change that drops or retypes one of these
     * IDs therefore fails here, not later as a null field.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The back arrow is both a field and a click source, so it is found as a plain View first,
        // then cast, then saved for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0901ca = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a rapid double tap reaches onViewClicked once; the handler gets the clicked
        // View and must tell the sources apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The step indicators are bound as TextView despite their names, so the layout must
        // declare them as TextView or a subclass or the cast fails; the line views between them
        // stay plain View and need no cast.
        target.ivOrderManageStep1 = Utils.findRequiredViewAsType(source, R.id.iv_orderManage_step_1, "field 'ivOrderManageStep1'", TextView.class);
        target.vOrderManageLine1 = Utils.findRequiredView(source, R.id.v_orderManage_line_1, "field 'vOrderManageLine1'");
        target.ivOrderManageStep2 = Utils.findRequiredViewAsType(source, R.id.iv_orderManage_step_2, "field 'ivOrderManageStep2'", TextView.class);
        target.vOrderManageLine2 = Utils.findRequiredView(source, R.id.v_orderManage_line_2, "field 'vOrderManageLine2'");
        target.ivOrderManageStep3 = Utils.findRequiredViewAsType(source, R.id.iv_orderManage_step_3, "field 'ivOrderManageStep3'", TextView.class);
        target.vOrderManageLine3 = Utils.findRequiredView(source, R.id.v_orderManage_line_3, "field 'vOrderManageLine3'");
        target.ivOrderManageStep4 = Utils.findRequiredViewAsType(source, R.id.iv_orderManage_step_4, "field 'ivOrderManageStep4'", TextView.class);
        target.vOrderManageLine4 = Utils.findRequiredView(source, R.id.v_orderManage_line_4, "field 'vOrderManageLine4'");
        target.ivOrderManageStep5 = Utils.findRequiredViewAsType(source, R.id.iv_orderManage_step_5, "field 'ivOrderManageStep5'", TextView.class);
        // All five click-bound views share the single onViewClicked method, so this button's
        // clicks arrive there alongside the back arrow's.
        view = Utils.findRequiredView(source, R.id.btn_call_customer, "field 'btnCallCustomer' and method 'onViewClicked'");
        target.btnCallCustomer = Utils.castView(view, R.id.btn_call_customer, "field 'btnCallCustomer'", Button.class);
        view7f09009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvLevelDescribe = Utils.findRequiredViewAsType(source, R.id.tv_level_describe, "field 'tvLevelDescribe'", TextView.class);
        target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_service_points, "field 'tvServicePoints'", TextView.class);
        target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
        // This activity field is named view and holds an untyped view with ID view; it is
        // unrelated to the local variable view reused for the click-bound lookups.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_immediately_call, "field 'btnImmediatelyCall' and method 'onViewClicked'");
        target.btnImmediatelyCall = Utils.castView(view, R.id.btn_immediately_call, "field 'btnImmediatelyCall'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The blocks that follow each pair a LinearLayout container (llWdydk, llDyd, llWd, llXyk,
        // llZfsb) with the text fields inside it. All of them are looked up every time, so every
        // group's IDs must exist in the layout even if a group is never filled.
        target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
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
        // btnCancelOrder is the fifth and last click-bound view, and its listener is the last one
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder' and method 'onViewClicked'");
        target.btnCancelOrder = Utils.castView(view, R.id.btnCancelOrder, "field 'btnCancelOrder'", Button.class);
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRealAuth = Utils.findRequiredViewAsType(source, R.id.tv_realAuth, "field 'tvRealAuth'", TextView.class);
        // The refresh container is cast to the AndroidX SwipeRefreshLayout class, so the layout
        // must use that class for this ID.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        // tvWdydCar is bound apart from the rest of its group; the order of lookups here only
        // decides which missing ID gets reported first.
        target.tvWdydCar = Utils.findRequiredViewAsType(source, R.id.tv_wdyd_car, "field 'tvWdydCar'", TextView.class);
    }

    /**
     * Clearing target before touching the fields makes a second call throw rather than run again
     * on an activity whose fields are already null.
     */
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind call ends here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the view tree; any
        // activity code that reads these fields after unbind gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivOrderManageStep1 = null;
        target.vOrderManageLine1 = null;
        target.ivOrderManageStep2 = null;
        target.vOrderManageLine2 = null;
        target.ivOrderManageStep3 = null;
        target.vOrderManageLine3 = null;
        target.ivOrderManageStep4 = null;
        target.vOrderManageLine4 = null;
        target.ivOrderManageStep5 = null;
        target.btnCallCustomer = null;
        target.btnConfirm = null;
        target.tvPrivilege = null;
        target.ivHead = null;
        target.tvName = null;
        target.ivLevel = null;
        target.tvLevelDescribe = null;
        target.tvServicePoints = null;
        target.tvMargin = null;
        target.view = null;
        target.tvLable = null;
        target.tvPhone = null;
        target.btnImmediatelyCall = null;
        target.llInformation = null;
        target.tvInformation = null;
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
        target.btnCancelOrder = null;
        target.tvRealAuth = null;
        target.srlRefresh = null;
        target.tvWdydCar = null;

        // Each click listener is an anonymous class that captures the activity, so it is detached
        // before the reference is dropped; otherwise a view that outlives unbind would still call
        // onViewClicked on the unbound activity.
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
    }
}
