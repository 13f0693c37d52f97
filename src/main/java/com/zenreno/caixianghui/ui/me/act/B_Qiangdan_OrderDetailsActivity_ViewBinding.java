/*
 * Connects the order screen's fields to its layout views and sends three clicks to onViewClicked.
 * The two-argument constructor looks up each id under the given root view, casts it and assigns it
 * to the activity's field; the one-argument form uses the window's decor view as that root. Views
 * that get click handlers are also kept in this object's own fields, so unbind can detach their
 * listeners. unbind clears the activity's fields and these references, and it may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of B_Qiangdan_OrderDetailsActivity, in the form of ButterKnife's generated bindings.
 */
public class B_Qiangdan_OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
     */
    private B_Qiangdan_OrderDetailsActivity target;

    /**
     * Held only so unbind can remove the listener; the back view has no field in the activity.
     */
    private View ivBackView;

    private View btnConfirmView;

    private View tvPhoneView;

    public B_Qiangdan_OrderDetailsActivity_ViewBinding(B_Qiangdan_OrderDetailsActivity target) {
        // The decor view is used as the root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public B_Qiangdan_OrderDetailsActivity_ViewBinding(final B_Qiangdan_OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout and the fields must agree.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivHeadCustomer = Utils.findRequiredViewAsType(source, R.id.iv_head_customer, "field 'ivHeadCustomer'", ImageView.class);
        target.tvNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_name_customer, "field 'tvNameCustomer'", TextView.class);
        // The phone view is looked up once, then cast into the field, kept for unbind and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        // Every listener forwards the tapped view to the same onViewClicked, which switches on its
        // id; the debouncing base class filters repeated taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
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
        // The back view is bound only for its click; no field is assigned.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B_Qiangdan_OrderDetailsActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHeadCustomer = null;
        target.tvNameCustomer = null;
        target.tvPhone = null;
        target.tvOrderType = null;
        target.tvMoney = null;
        target.tvAddress = null;
        target.tvOrderStatus = null;
        target.tvInstructions = null;
        target.btnConfirm = null;
        target.srlRefresh = null;

        // The listeners capture target, so removing them keeps the views from holding on to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
    }
}
