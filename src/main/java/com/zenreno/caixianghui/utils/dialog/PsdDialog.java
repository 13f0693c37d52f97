/*
 * Shows a six-digit trade-password dialog for a payment step, but only after a presenter has
 * fetched the trade-password status. getInstance caches one instance, and the constructor builds a
 * loading dialog and the password AlertDialog on the activity UiManagerOp reports as current.
 * show() displays the loading dialog and asks BuyPsdPresenter for the status, with the inner
 * listener as its view. On success that listener shows the password dialog, clears the input and
 * opens the keyboard. A click on confirm, forget-password or cancel reaches the caller through
 * OnPsdClickListener, and both dismissing and stopLoading clear the cached instance.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.login.act.SetPayPsdActivity;
import com.zenreno.caixianghui.ui.me.contract.BuyPsdContract;
import com.zenreno.caixianghui.ui.me.model.BuyPsdModel;
import com.zenreno.caixianghui.ui.me.presenter.BuyPsdPresenter;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.PayPsdInputView;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;

public class PsdDialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContext)
    TextView tvContext;
    @BindView(R.id.payPassword)
    PayPsdInputView payPassword;
    private OnPsdClickListener mListener;
    private static PsdDialog mPsdDialog;
    private AlertDialog mAlertDialog;
    private BaseCompatActivity mActivity;
    private BuyPsdPresenter mPsdP;
    /**
     * Loading dialog that covers the status request; it is built in init and dismissed from the
     * listener's stopLoading.
     */
    public BuildBean mLoading;

    /**
     * Returns the cached instance if one exists, so an activity passed here after the first call
     * is ignored until the dialog is dismissed or that first activity has been destroyed.
     */
    public static PsdDialog getInstance(BaseCompatActivity activity) {
        if (mPsdDialog == null || mPsdDialog.mActivity.isDestroyed()) {
            mPsdDialog = new PsdDialog(activity);
        }
        return mPsdDialog;
    }

    private PsdDialog(BaseCompatActivity activity) {
        mActivity = activity;
        init();
    }

    private void init() {
        // Location updates are started each time a new instance is built, before any view exists.
        AMapUtils.getInstance().startLocation();
        mLoading = DialogUIUtils.showLoading(UiManagerOp.getInstance().getCurrActivity(), "加载中…", true, true, true, false);
        // Views are inflated from the activity UiManagerOp reports as current, which need not be
        // the activity passed to getInstance.
        View inflate = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.dialog_password, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(UiManagerOp.getInstance().getCurrActivity());
        builder.setView(inflate);
        // Binding must come before the setTitle call below, because tvTitle is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, inflate);
        mAlertDialog = builder.create();
        // Dismissing by any route clears the cached instance through onDismiss.
        mAlertDialog.setOnDismissListener(this);

        // Default title; setTitle runs it through Html.fromHtml, so the font tag colours only the
        // number.
        setTitle("发布需求需支付<font color='#FF984B'>5</font>聚财币");

    }


    public PsdDialog setTitle(String title) {
        tvTitle.setText(Html.fromHtml(title));
        // Returns the static instance rather than this, so a chain goes to whatever getInstance
        // last cached.
        return mPsdDialog;
    }

    public PsdDialog setContext(String tvContext) {
        this.tvContext.setText(tvContext);
        return mPsdDialog;
    }

    public PsdDialog setPasClickListener(OnPsdClickListener listener) {
        this.mListener = listener;
        return mPsdDialog;
    }


    /**
     * The password dialog is not shown here; it appears only when getTradePwdStatusSuccess runs.
     */
    public void show() {
        listener.showLoading();
        Logger.e("Thread:" + Thread.currentThread().getName());
        // One presenter per instance, wired once to the listener below as its view and to a new
        // model.
        if (mPsdP == null) {
            mPsdP = new BuyPsdPresenter();
            BuyPsdModel vm = new BuyPsdModel();
            mPsdP.setVM(listener, vm);
        }
        HashMap<String, Object> map = new HashMap<>();
        // The status request is sent with an empty parameter map.
        mPsdP.getTradePwdStatus(map);

    }

    @OnClick({R.id.ivCancel, R.id.tvForgetPassword, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
                break;
            case R.id.tvForgetPassword:
                if (null != mListener) {
                    mListener.onForgetPassword();
                }
                // Opens the password-reset screen from the current activity whether or not a
                // listener is set.
                UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(App.getApplications(), SetPayPsdActivity.class));
                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
                break;
            case R.id.tvConfirm:
                // Exactly six characters are required, so null, empty or "12345" shows the toast
                // and keeps the dialog open.
                if (Utils.isNull(payPassword.getPasswordString()) || payPassword.getPasswordString().length() != 6) {
                    ToastUtils.getUtils().show("请输入交易密码");
                    return;
                }
                if (null != mListener) {
                    // The listener gets the raw six-character string; the dialog is dismissed
                    // afterwards whether or not a listener is set.
                    mListener.onConfirm(payPassword.getPasswordString());
                }

                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
                break;
        }
    }

    public interface OnPsdClickListener {
        void onForgetPassword();

        void onConfirm(String psd);
    }

    /**
     * View side of the BuyPsdContract, passed to the presenter in show(); its callbacks act on
     * this dialog's fields.
     */
    public BuyPsdContract.View listener = new BuyPsdContract.View() {

        @Override
        public void getTradePwdStatusSuccess(DataBean datas) {
            // Reached through the enclosing instance, so it targets the dialog that requested the
            // status.
            mAlertDialog.show();
            // Clears any digits left from an earlier showing before the user types.
            payPassword.cleanUp();
            // Also clears the cached instance through eliminate, so the next getInstance call
            // builds a new dialog.
            stopLoading();
            InputMethodManager imm = (InputMethodManager) UiManagerOp.getInstance().getCurrActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard so the user can type the password at once.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        @Override
        public void showErrorTip(int method, ApiException error) {

        }

        @Override
        public void showLoading() {
            mLoading.show();
        }

        @Override
        public void stopLoading() {
            DialogUIUtils.dismiss(mLoading);
            eliminate();
        }

        @Override
        public void showErrorTip(ApiException error) {
            stopLoading();
        }

        @Override
        public <T> LifecycleTransformer<T> bindToLife() {
            // Ties the presenter's requests to the lifecycle of the activity given to getInstance.
            return mActivity.bindToLife();
        }

        @Override
        public String setTitle() {
            return null;
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        eliminate();
    }

    /**
     * Only drops the static reference; the AlertDialog and loading dialog are left as they are.
     */
    public void eliminate() {
        mPsdDialog = null;
    }

}
