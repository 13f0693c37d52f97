/*
 * Callers chain setGrabView, setGrabClickListener and updateData on the instance from getInstance,
 * then call show. updateData fills in the order and starts a countdown whose end calls quit.
 * Confirm only forwards to the listener; the caller then switches the dialog to setGrabEndView
 * with the outcome. Every way of closing, whether a button, the timer or a destroyed activity,
 * ends in onDismiss, which cancels the timer.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;

/**
 * 抢单弹窗, one shared instance like PsdDialog: the pushed order (amount, purpose, the customer's
 * conditions for its kind of loan, the price) with a countdown, then the wait while the grab is
 * settled, then its result. The instance is dropped on dismiss, so the next getInstance builds a
 * fresh dialog on the current activity.
 */
public class GrabDialog implements DialogInterface.OnDismissListener {
    /**
     * These views are bound by ButterKnife.bind in the constructor, so they are null until then
     * and must all exist in dialog_grab.
     */
    @BindView(R.id.tv_acceptOrder_title)
    TextView tvAcceptOrderTitle;
    @BindView(R.id.tv_acceptOrder_mount_icon)
    TextView tvAcceptOrderMountIcon;
    @BindView(R.id.tv_acceptOrder_mount)
    TextView tvAcceptOrderMount;
    @BindView(R.id.tv_acceptOrder_purpose)
    TextView tvAcceptOrderPurpose;
    @BindView(R.id.ll_acceptOrder_mount)
    LinearLayout llAcceptOrderMount;
    @BindView(R.id.tvfQdSText)
    TextView tvfQdSText;
    @BindView(R.id.tvQdZfdyText)
    TextView tvQdZfdyText;
    @BindView(R.id.tvCdyText)
    TextView tvCdyText;
    /**
     * llDxdk, llWdyxyd, llWd and llXyk are the four condition blocks, of which updateData shows
     * exactly one per order.
     */
    @BindView(R.id.llDxdk)
    LinearLayout llDxdk;
    @BindView(R.id.tvWdySfText)
    TextView tvWdySfText;
    @BindView(R.id.tvWdyZfText)
    TextView tvWdyZfText;
    @BindView(R.id.tvWdyCText)
    TextView tvWdyCText;
    @BindView(R.id.tvWdySdbxText)
    TextView tvWdySdbxText;
    @BindView(R.id.tvWdyGjjText)
    TextView tvWdyGjjText;
    @BindView(R.id.tvWdyYyzzText)
    TextView tvWdyYyzzText;
    @BindView(R.id.tvWdyWldText)
    TextView tvWdyWldText;
    @BindView(R.id.tvWdyDkgzText)
    TextView tvWdyDkgzText;
    @BindView(R.id.tvWdyXlText)
    TextView tvWdyXlText;
    @BindView(R.id.llWdyxyd)
    LinearLayout llWdyxyd;
    @BindView(R.id.tvWdSfText)
    TextView tvWdSfText;
    @BindView(R.id.tvWdXykText)
    TextView tvWdXykText;
    @BindView(R.id.tvWdZmxyfText)
    TextView tvWdZmxyfText;
    @BindView(R.id.tvWdSjhText)
    TextView tvWdSjhText;
    @BindView(R.id.llWd)
    LinearLayout llWd;
    @BindView(R.id.tvXykSfText)
    TextView tvXykSfText;
    @BindView(R.id.tvXykKkhText)
    TextView tvXykKkhText;
    @BindView(R.id.llXyk)
    LinearLayout llXyk;
    @BindView(R.id.ll_acceptOrder_info)
    LinearLayout llAcceptOrderInfo;
    @BindView(R.id.ll_loan)
    LinearLayout llLoan;
    @BindView(R.id.iv_loan_pic)
    ImageView ivLoanPic;
    @BindView(R.id.tv_acceptOrder_pay_tips)
    TextView tvAcceptOrderPayTips;
    @BindView(R.id.tv_acceptOrder_pay_buy)
    TextView tvAcceptOrderPayBuy;
    @BindView(R.id.ll_acceptOrder_pay)
    LinearLayout llAcceptOrderPay;
    @BindView(R.id.btn_acceptOrder_cancel)
    TextView btnAcceptOrderCancel;
    @BindView(R.id.btn_acceptOrder_confirm)
    TextView btnAcceptOrderConfirm;
    @BindView(R.id.ll_acceptOrder_comfirm)
    LinearLayout llAcceptOrderComfirm;
    @BindView(R.id.btn_acceptOrder_back)
    TextView btnAcceptOrderBack;
    @BindView(R.id.fl_qd_request)
    FrameLayout flQdRequest;
    @BindView(R.id.iv_acceptOrder_bg_amount_icon)
    ImageView ivAcceptOrderBgAmountIcon;
    @BindView(R.id.tv_acceptOrder_bg_amount)
    TextView tvAcceptOrderBgAmount;
    @BindView(R.id.ll_acceptOrder_bg_amount)
    LinearLayout llAcceptOrderBgAmount;
    @BindView(R.id.tv_acceptOrder_bg_timer_title)
    TextView tvAcceptOrderBgTimerTitle;
    @BindView(R.id.tv_acceptOrder_bg_timer)
    TextView tvAcceptOrderBgTimer;
    @BindView(R.id.ll_acceptOrder_bg)
    LinearLayout llAcceptOrderBg;
    @BindView(R.id.tv_acceptOrder_bg_wait_timer_title)
    TextView tvAcceptOrderBgWaitTimerTitle;
    @BindView(R.id.tv_acceptOrder_bg_wait_timer)
    TextView tvAcceptOrderBgWaitTimer;
    @BindView(R.id.tv_acceptOrder_bg_wait_ing)
    TextView tvAcceptOrderBgWaitIng;
    @BindView(R.id.ll_acceptOrder_bg_wait)
    LinearLayout llAcceptOrderBgWait;

    /**
     * The static instance holds its activity, so clearing it in onDismiss also lets that activity
     * go.
     */
    private static GrabDialog mGrabDialog;
    /**
     * getInstance checks this activity's isDestroyed to decide whether the shared dialog can still
     * be used.
     */
    private final BaseCompatActivity mActivity;
    private final AlertDialog mAlertDialog;
    private GrabClickListener mListener;
    /**
     * At most one countdown runs at a time, because startTimer cancels the previous one first.
     */
    private CountDownTimer mTimer;

    /**
     * Returns the shared instance, building it on the given activity when there is none or the
     * one it was built on has been destroyed.
     */
    public static GrabDialog getInstance(BaseCompatActivity activity) {
        // A dialog on a destroyed activity can't be shown, so onDismiss is called directly to stop
        // its timer and clear the field; the check below then builds a fresh dialog.
        if (mGrabDialog != null && mGrabDialog.mActivity.isDestroyed()) {
            mGrabDialog.onDismiss(mGrabDialog.mAlertDialog);
        }
        if (mGrabDialog == null) {
            // When an instance already exists, the activity passed in is ignored and the dialog
            // stays on the one it was built with.
            mGrabDialog = new GrabDialog(activity);
        }
        return mGrabDialog;
    }

    private GrabDialog(BaseCompatActivity activity) {
        mActivity = activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_grab, null);
        ButterKnife.bind(this, inflate);
        // Not cancelable, so Back and outside taps don't close it; only the buttons and the timer
        // do, through quit.
        mAlertDialog = new AlertDialog.Builder(activity).setView(inflate).setCancelable(false).create();
        // Registering this object as the dismiss listener makes every dismissal run the cleanup in
        // onDismiss.
        mAlertDialog.setOnDismissListener(this);
        btnAcceptOrderCancel.setOnClickListener(v -> quit());
        btnAcceptOrderBack.setOnClickListener(v -> quit());
        // Confirm neither closes the dialog nor stops the countdown; the listener must follow up,
        // e.g. with setGrabEndView.
        btnAcceptOrderConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnGrabClick();
            }
        });
        // Buying coins opens the web page on top while the dialog and its countdown stay as they
        // are.
        tvAcceptOrderPayBuy.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, WebActivity.class)
                .putExtra("url", ApiConstant.H5_TOBUYCOIN).putExtra("isJtTicket", true).putExtra("title", "购买聚财币")));
    }

    /**
     * The order as it is offered: its details, the price and the grab buttons.
     */
    public GrabDialog setGrabView() {
        // This is the default title; updateData replaces it when the order carries a non-empty
        // one.
        tvAcceptOrderTitle.setText("新订单");
        flQdRequest.setVisibility(View.VISIBLE);
        llAcceptOrderInfo.setVisibility(View.VISIBLE);
        llAcceptOrderPay.setVisibility(View.VISIBLE);
        llAcceptOrderComfirm.setVisibility(View.VISIBLE);
        llAcceptOrderBg.setVisibility(View.VISIBLE);
        llAcceptOrderBgWait.setVisibility(View.GONE);
        btnAcceptOrderBack.setVisibility(View.GONE);
        return this;
    }

    public GrabDialog setGrabClickListener(GrabClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Fills in the order and starts its countdown (countDown seconds); when it runs out the
     * order is gone and the dialog closes.
     */
    public GrabDialog updateData(ApplyData data) {
        ApplyData.ContentBean c = data.getContent();
        // Without content nothing is filled in and no countdown starts, so only the buttons can
        // close the dialog.
        if (c == null) {
            return this;
        }
        if (!TextUtils.isEmpty(c.getTitle())) {
            tvAcceptOrderTitle.setText(c.getTitle());
        }
        tvAcceptOrderMount.setText(c.getApplyAmount());
        tvAcceptOrderBgAmount.setText(c.getApplyAmount());
        tvAcceptOrderPurpose.setText(c.getMenuName());

        // A null menu name counts as empty and so falls through to the last branch.
        String menu = c.getMenuName() == null ? "" : c.getMenuName();
        // All four blocks are hidden first, so a reused instance can't keep the previous order's
        // block on show.
        llDxdk.setVisibility(View.GONE);
        llWdyxyd.setVisibility(View.GONE);
        llWd.setVisibility(View.GONE);
        llXyk.setVisibility(View.GONE);
        // The names are checked in this order, e.g. a name containing both 信用卡 and 抵押 gets the
        // credit card block; any name matching none of the three gets llWdyxyd.
        if (menu.contains("信用卡")) {
            llXyk.setVisibility(View.VISIBLE);
            tvXykSfText.setText(c.getPersonType());
            tvXykKkhText.setText(c.getOpenBank());
        } else if (menu.contains("网贷")) {
            llWd.setVisibility(View.VISIBLE);
            tvWdSfText.setText(c.getPersonType());
            tvWdXykText.setText(c.getCreditCardType());
            tvWdZmxyfText.setText(c.getSesameCreditScoreType());
            tvWdSjhText.setText(c.getRealNameUseMobileYear());
        } else if (menu.contains("抵押")) {
            llDxdk.setVisibility(View.VISIBLE);
            tvfQdSText.setText(c.getHousePropertyType());
            tvQdZfdyText.setText(c.getHousingMortgageType());
            tvCdyText.setText(c.getVehicleMortgage());
        } else {
            llWdyxyd.setVisibility(View.VISIBLE);
            tvWdySfText.setText(c.getUserType());
            tvWdyZfText.setText(c.getHousing());
            tvWdyCText.setText(c.getCar());
            tvWdySdbxText.setText(c.getLifeInsurancePolicyType());
            tvWdyGjjText.setText(c.getSocialSecurityFundType());
            tvWdyYyzzText.setText(c.getBusinessLicenseType());
            tvWdyWldText.setText(c.getParticleLoan());
            tvWdyDkgzText.setText(c.getCardWage());
            tvWdyXlText.setText(c.getEducation());
        }

        // A price above zero is shown in orange through HTML, e.g. 5 shows the 5 in #FF984B; zero
        // or less shows the free-grab text.
        tvAcceptOrderPayTips.setText(c.getPrice() > 0
                ? Html.fromHtml("本次抢单需支付<font color='#FF984B'>" + c.getPrice() + "</font>聚财币")
                : "本次抢单免费");
        // Each update restarts the countdown from the order's own countDown value.
        startTimer(c.getCountDown());
        return this;
    }

    private void startTimer(int seconds) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The full count is shown at once, before the first tick replaces it.
        tvAcceptOrderBgTimer.setText(seconds + "s");
        // The 1000L keeps the multiplication in long so large counts can't overflow int. Ticks
        // truncate, e.g. 29,999 ms left shows "29s", and a count of zero or less finishes, and so
        // quits, almost at once.
        mTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvAcceptOrderBgTimer.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // When time runs out, quit closes the dialog, or only runs the cleanup if the
                // dialog was never shown.
                quit();
            }
        }.start();
    }

    /**
     * The grab's result: success or failure, with a button back.
     */
    public GrabDialog setGrabEndView(boolean isSuccess, GrabResultBean bean) {
        // The countdown is stopped so it can't close the result view when it runs out.
        if (mTimer != null) {
            mTimer.cancel();
        }
        tvAcceptOrderTitle.setText(isSuccess ? "抢单成功" : "抢单失败");
        // Only the price, the grab buttons and the countdown blocks are hidden; the order details
        // stay visible above the back button.
        llAcceptOrderPay.setVisibility(View.GONE);
        llAcceptOrderComfirm.setVisibility(View.GONE);
        llAcceptOrderBg.setVisibility(View.GONE);
        llAcceptOrderBgWait.setVisibility(View.GONE);
        btnAcceptOrderBack.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        // The guard keeps a repeated show from reaching an already visible dialog.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public boolean isShow() {
        return mAlertDialog.isShowing();
    }

    /**
     * Closes the dialog and ends its countdown.
     */
    public void quit() {
        // dismiss() reaches onDismiss through the listener; when the dialog isn't showing,
        // onDismiss is called directly, so the cleanup runs either way.
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        } else {
            onDismiss(mAlertDialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The field is cleared only while it still refers to this instance, so a stale dialog
        // closing late can't drop a newer one.
        if (mGrabDialog == this) {
            mGrabDialog = null;
        }
    }

    /**
     * Called when the confirm button is tapped; the dialog itself takes no other action on
     * confirm.
     */
    public interface GrabClickListener {
        void OnGrabClick();
    }
}
