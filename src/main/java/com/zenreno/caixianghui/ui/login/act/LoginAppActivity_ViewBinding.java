/*
 * Finds the login screen's views in source and assigns them to the activity's fields. It wires
 * clicks on seven views (back, clear phone, code, switch form, log in, register, forgot password)
 * to target.onViewClicked, whose switch on the view id sorts them out. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind nulls
 * the target first, then clears the fields and listeners, and throws if run again.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of LoginAppActivity, in the form of ButterKnife's generated bindings.
 */
public class LoginAppActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard there reads it.
     */
    private LoginAppActivity target;

    /**
     * One field per clicked view, used only by unbind.
     */
    private View ivBackView;

    private View ivDeleteView;

    private View tvVerificationCodeView;

    private View tvLoginTypeView;

    private View btnLoginView;

    private View tvRegisterView;

    private View tvForgetPwdView;

    public LoginAppActivity_ViewBinding(LoginAppActivity target) {
        // The decor view holds the whole window, so every id is searched there.
        this(target, target.getWindow().getDecorView());
    }

    public LoginAppActivity_ViewBinding(final LoginAppActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming this field and method, when the layout lacks the id, rather than leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a second click before the main thread re-enables clicks is dropped, so one
        // tap cannot start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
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
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.tvLoginType, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tvLoginType, "field 'tvLoginType'", TextView.class);
        tvLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnLogin, tvRegister and tvForgetPwd are bound only for their clicks; the activity has
        // no fields for them.
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginAppActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are cleared, so a second unbind fails at the guard.
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.etPhone = null;
        target.ivDelete = null;
        target.llCode = null;
        target.etVerificationCode = null;
        target.tvVerificationCode = null;
        target.llPassword = null;
        target.etPassword = null;
        target.togglePwd = null;
        target.tvLoginType = null;

        // Taking the listeners off removes their references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvVerificationCodeView.setOnClickListener(null);
        tvVerificationCodeView = null;
        tvLoginTypeView.setOnClickListener(null);
        tvLoginTypeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
    }
}
