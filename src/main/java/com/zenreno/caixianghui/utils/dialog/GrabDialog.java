package com.zenreno.caixianghui.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.zenreno.caixianghui.service.RobbingService;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;

/**
 * 抢单弹窗, kept as a single shared instance like PsdDialog: the order view (setGrabView and
 * updateData) shows the applicant's details, the grab price and the time left to grab; the end
 * view (setGrabEndView) shows the result. The instance is dropped on dismiss, and the next order
 * RobbingService queued meanwhile is then sent back to it.
 */
public class GrabDialog implements DialogInterface.OnDismissListener {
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

    private static GrabDialog mGrabDialog;
    private final Context mContext;
    private final AlertDialog mAlertDialog;
    private GrabClickListener mListener;
    private CountDownTimer mTimer;

    /**
     * Returns the shared instance, built against the given activity on the first call after a
     * dismiss.
     */
    public static GrabDialog getInstance(Context context) {
        if (mGrabDialog == null) {
            mGrabDialog = new GrabDialog(context);
        }
        return mGrabDialog;
    }

    private GrabDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_grab, null);
        ButterKnife.bind(this, view);
        // Only the buttons close it, so an order is not lost by a stray tap outside.
        mAlertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        mAlertDialog.setOnDismissListener(this);
        btnAcceptOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
        btnAcceptOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
        btnAcceptOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnGrabClick();
                }
            }
        });
    }

    public boolean isShow() {
        return mAlertDialog.isShowing();
    }

    /**
     * Switches to the order view: details, price and the grab and cancel buttons.
     */
    public GrabDialog setGrabView() {
        flQdRequest.setVisibility(View.VISIBLE);
        llAcceptOrderBg.setVisibility(View.VISIBLE);
        llAcceptOrderBgWait.setVisibility(View.GONE);
        llAcceptOrderInfo.setVisibility(View.VISIBLE);
        llAcceptOrderPay.setVisibility(View.VISIBLE);
        llAcceptOrderComfirm.setVisibility(View.VISIBLE);
        btnAcceptOrderBack.setVisibility(View.GONE);
        return this;
    }

    public GrabDialog setGrabClickListener(GrabClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Fills the order view from the order's details. Menu ids 2 to 5 (无抵押信用贷, 抵押贷, 网贷,
     * 信用卡) each show their own block of applicant fields, as the order details screen does.
     * The time left to grab, countDown seconds, counts down; at zero the dialog closes.
     */
    public GrabDialog updateData(ApplyData data) {
        ApplyData.ContentBean content = data.getContent();
        tvAcceptOrderTitle.setText(content.getTitle());
        tvAcceptOrderMountIcon.setText("¥");
        tvAcceptOrderMount.setText(content.getApplyAmount());
        tvAcceptOrderPurpose.setText(content.getMenuName());
        tvAcceptOrderBgAmount.setText(content.getPrice() + "聚财币");
        llWdyxyd.setVisibility(View.GONE);
        llDxdk.setVisibility(View.GONE);
        llWd.setVisibility(View.GONE);
        llXyk.setVisibility(View.GONE);
        switch (content.getMenuId()) {
            case 2:
                llWdyxyd.setVisibility(View.VISIBLE);
                tvWdySfText.setText("身份：" + content.getUserType());
                tvWdyZfText.setText("住房：" + content.getHousing());
                tvWdyCText.setText("车辆：" + content.getCar());
                tvWdySdbxText.setText("寿险保单：" + content.getLifeInsurancePolicyType());
                tvWdyGjjText.setText("社保公积金：" + content.getSocialSecurity());
                tvWdyYyzzText.setText("营业执照：" + content.getBusinessAndPerAndTax());
                tvWdyWldText.setText("微粒贷：" + content.getParticleLoan());
                tvWdyDkgzText.setText("代发工资：" + content.getCardWage());
                tvWdyXlText.setText("学历：" + content.getEducation());
                break;
            case 3:
                llDxdk.setVisibility(View.VISIBLE);
                tvfQdSText.setText("身份：" + content.getUserType());
                tvQdZfdyText.setText("住房抵押：" + content.getHousingMortgageType());
                tvCdyText.setText("车辆抵押：" + content.getVehicleMortgage());
                break;
            case 4:
                llWd.setVisibility(View.VISIBLE);
                tvWdSfText.setText("身份：" + content.getUserType());
                tvWdXykText.setText("信用卡：" + content.getCreditCardType());
                tvWdZmxyfText.setText("芝麻信用分：" + content.getSesameCreditScoreType());
                tvWdSjhText.setText("手机号实名：" + content.getRealNameUseMobileYear());
                break;
            case 5:
                llXyk.setVisibility(View.VISIBLE);
                tvXykSfText.setText("身份：" + content.getUserType());
                tvXykKkhText.setText("开卡行：" + content.getOpenBank());
                break;
        }
        if (content.getPrice() > 0) {
            tvAcceptOrderPayTips.setText("本次抢单需支付");
            tvAcceptOrderPayBuy.setText(content.getPrice() + "聚财币");
        } else {
            tvAcceptOrderPayTips.setText("本次抢单免费");
            tvAcceptOrderPayBuy.setText("");
        }
        startTimer(content.getCountDown());
        return this;
    }

    private void startTimer(int seconds) {
        stopTimer();
        if (seconds <= 0) {
            tvAcceptOrderBgTimerTitle.setVisibility(View.GONE);
            tvAcceptOrderBgTimer.setVisibility(View.GONE);
            return;
        }
        tvAcceptOrderBgTimerTitle.setVisibility(View.VISIBLE);
        tvAcceptOrderBgTimer.setVisibility(View.VISIBLE);
        tvAcceptOrderBgTimerTitle.setText("抢单剩余时间");
        tvAcceptOrderBgTimer.setText(seconds + "s");
        mTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvAcceptOrderBgTimer.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                quit();
            }
        };
        mTimer.start();
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Switches to the end view: the result and a back button that closes the dialog.
     *
     * @param isSuccess whether the order was grabbed (status 0) or not (status 1)
     */
    public GrabDialog setGrabEndView(boolean isSuccess, GrabResultBean bean) {
        stopTimer();
        flQdRequest.setVisibility(View.GONE);
        llAcceptOrderInfo.setVisibility(View.GONE);
        llAcceptOrderPay.setVisibility(View.GONE);
        llAcceptOrderComfirm.setVisibility(View.GONE);
        btnAcceptOrderBack.setVisibility(View.VISIBLE);
        tvAcceptOrderTitle.setText(isSuccess ? "抢单成功" : "抢单失败");
        return this;
    }

    public void show() {
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Stops the countdown and closes the dialog.
     */
    public void quit() {
        stopTimer();
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        } else {
            mGrabDialog = null;
        }
    }

    /**
     * Drops the shared instance, then hands the oldest order that came in while this one was
     * open to RobbingService through its broadcast.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        stopTimer();
        mGrabDialog = null;
        if (!RobbingService.mList.isEmpty()) {
            String applyNo = RobbingService.mList.remove(0);
            mContext.sendBroadcast(new Intent(RobbingService.ROBBING_BROADCAST_ACTION)
                    .setPackage(mContext.getPackageName())
                    .putExtra("applyNo", applyNo));
        }
    }

    public interface GrabClickListener {
        void OnGrabClick();
    }
}
