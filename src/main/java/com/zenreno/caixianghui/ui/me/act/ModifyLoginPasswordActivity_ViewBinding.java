/*
 * Connects ModifyLoginPasswordActivity's annotated fields and its click handler to views in the
 * inflated layout. The constructor looks up every id in the source view and casts each one to its
 * field's type. Each of the three clickable views also gets a debouncing listener that passes the
 * click to onViewClicked. unbind() clears the eight fields and the three listeners, and it may run
 * only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
    private ModifyLoginPasswordActivity target;

    /**
     * These three views are kept so unbind can detach their listeners after the fields on the
     * activity are nulled.
     */
    private View ivBackView;
    private View tvObtainCodeView;
    private View btnConfirmView;

    public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
        // With only an activity, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both a field and a click source are found once, then cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // All three listeners call the same onViewClicked, which picks its branch from the clicked
        // view's id; the debouncing wrapper drops repeat taps that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onViewClicked'");
        target.tvObtainCode = Utils.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
        tvObtainCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title is looked up last, but lookup order does not matter because every id is
        // resolved separately.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyLoginPasswordActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etNewPassword = null;
        target.etConfirmPassword = null;
        target.tvPhone = null;
        target.etVerificationCode = null;
        target.tvObtainCode = null;
        target.btnConfirm = null;
        target.tvTitle = null;

        // Detaching the listeners drops their hold on the activity before the stored views are
        // released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvObtainCodeView.setOnClickListener(null);
        tvObtainCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
