/*
 * Looks up the forgot-password form's views in source and stores them on the activity's fields. It
 * also sends clicks on the code button, the back arrow and the confirm button to
 * target.onViewClicked, which tells them apart by view id. The one-argument constructor uses the
 * window's decor view as source, so the content view must already be set. unbind reverses both
 * steps and may run only once.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of ForgotPasswordActivity, in the form of ButterKnife's generated bindings.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here is how a second unbind is caught.
     */
    private ForgotPasswordActivity target;

    /**
     * Clickable views are kept only so unbind can take their listeners off; ivBack and btn_confirm
     * have no field on the activity.
     */
    private View ivBackView;

    private View tvVerificationCodeView;

    private View btnConfirmView;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
        // findRequiredView throws, quoting this description, when source lacks the id; the view
        // found is then both cast into the field and used as a click source.
        view = Utils.findRequiredView(source, R.id.tvVerificationCode, "field 'tvVerificationCode' and method 'onViewClicked'");
        target.tvVerificationCode = Utils.castView(view, R.id.tvVerificationCode, "field 'tvVerificationCode'", TextView.class);
        tvVerificationCodeView = view;
        // The debouncing listener passes one click and drops repeats until the main thread
        // re-enables clicks, so a double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
        // ivBack is bound only for its click, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so any later call fails at the guard above.
        this.target = null;

        target.tvTitle = null;
        target.etPhone = null;
        target.etVerificationCode = null;
        target.tvVerificationCode = null;
        target.etPassword = null;
        target.etConfirmPassword = null;

        // Removing the listeners drops the references they hold to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvVerificationCodeView.setOnClickListener(null);
        tvVerificationCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
