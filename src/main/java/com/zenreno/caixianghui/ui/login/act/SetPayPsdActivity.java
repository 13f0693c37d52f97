/*
 * Runs a three-step flow for setting a payment password: confirm identity with the mobile number
 * and an SMS code (llYzsf), enter a new password (llSetPsd), then enter it again (llConfirmPsd).
 * Which panel is visible is the only record of the current step; tvNextBtn reads it to decide what
 * to submit, and back() reads it to step back. The code check and the final submit go through the
 * presenter, whose success callbacks close the loading indicator and then advance the panels or
 * finish the screen. The SMS request runs inside a 60-second countdown that keeps the send button
 * disabled.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.login.contract.SetPayPsdContract;
import com.zenreno.caixianghui.ui.login.model.SetPayPsdModel;
import com.zenreno.caixianghui.ui.login.presenter.SetPayPsdPresenter;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.PayPsdInputView;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own focus listener for the phone and code fields, and as the view side of
 * SetPayPsdContract, receiving the presenter's results.
 */
public class SetPayPsdActivity extends BaseCompatActivity<SetPayPsdPresenter, SetPayPsdModel> implements View.OnFocusChangeListener,SetPayPsdContract.View{


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPhoneMsg)
    EditText etPhoneMsg;
    @BindView(R.id.etCodeMsg)
    EditText etCodeMsg;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.payPsd)
    PayPsdInputView payPsd;
    @BindView(R.id.payConfirmPsd)
    PayPsdInputView payConfirmPsd;
    @BindView(R.id.tvNextBtn)
    TextView tvNextBtn;
    @BindView(R.id.llConfirmPsd)
    LinearLayout llConfirmPsd;
    @BindView(R.id.llSetPsd)
    LinearLayout llSetPsd;
    @BindView(R.id.llYzsf)
    LinearLayout llYzsf;
    @BindView(R.id.llPhoneBg)
    LinearLayout llPhoneBg;
    @BindView(R.id.llCodeBg)
    LinearLayout llCodeBg;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.tvCodeTitle)
    TextView tvCodeTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_psd;
    }

    @Override
    public void initView() {
        // Starts on the identity step with the phone field highlighted orange and the code field
        // grey.
        tvTitle.setText("验证身份");
        tvNextBtn.setText("下一步");
        llPhoneBg.setBackgroundResource(R.drawable.rectabgke_orange);
        llCodeBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvPhoneTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));
        tvCodeTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
        etPhoneMsg.setOnFocusChangeListener(this);
        etCodeMsg.setOnFocusChangeListener(this);
        // Pre-fills the phone field from UserInfoOp's current user info.
        etPhoneMsg.setText(UserInfoOp.getInstance().getUserInfo().getMobile());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ivBack, R.id.ivCustomService, R.id.tvGetCode, R.id.tvNextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                back();
                break;
            case R.id.ivCustomService:
                Utils.onCustomerService();
                break;
            case R.id.tvGetCode:
                // Final so the timer callback below can capture it; the number sent is the one
                // present at tap time, not any later edit.
                final String mobile = etPhoneMsg.getText().toString();
                // 校验手机号码
                if (Utils.isNull(mobile)) {
                    ToastUtils.getUtils().show("请输入手机号码");
                    return;
                }
                // Moves the highlight to the code field and focuses it, ready for the SMS code.
                llPhoneBg.setBackgroundResource(R.drawable.rectabgke_gray);
                llCodeBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvPhoneTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                tvCodeTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));
                etCodeMsg.setFocusable(true);
                etCodeMsg.setFocusableInTouchMode(true);
                etCodeMsg.requestFocus();
                // 获取验证码
                TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {

                    // The SMS request is sent here, so sending and disabling tvGetCode happen
                    // together, and the button stays disabled until onCompleted. onTimerUpdate
                    // shows the remaining count, so 42 becomes "42s", counting from the 60 passed
                    // to startTimer.
                    @Override
                    public void onStartTimer() {
                        Map<String, Object> data = new HashMap<>();
                        data.put("mobile", mobile);
                        mPresenter.payPwdSendCode(data);
                        tvGetCode.setEnabled(false);
                    }

                    @Override
                    public void onTimerUpdate(int countDown) {
                        tvGetCode.setText(countDown + "s");
                    }

                    @Override
                    public void onCompleted() {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setEnabled(true);
                    }
                }, 60);
                break;
            case R.id.tvNextBtn:
                // Steps are tested from last to first, so the furthest visible panel decides the
                // action; each branch returns, so only one step runs per tap.
                if (llConfirmPsd.getVisibility() == View.VISIBLE) {
                    Map<String, Object> data = new HashMap<>();
                    String phone = etPhoneMsg.getText().toString();
                    String code = etCodeMsg.getText().toString();
                    // Both password views are read as text. Only the first is checked for
                    // emptiness, so an empty confirmation is caught by the equality check as a
                    // mismatch.
                    String confirmPsd = payConfirmPsd.getText().toString();
                    String psd = payPsd.getText().toString();
                    if (Utils.isNull(phone)) {
                        ToastUtils.getUtils().show("请输入手机号");
                        return;
                    }
                    if (Utils.isNull(code)) {
                        ToastUtils.getUtils().show("请输入验证码");
                        return;
                    }
                    if (Utils.isNull(psd)) {
                        ToastUtils.getUtils().show("请输入新密码");
                        return;
                    }
                    if (!confirmPsd.equals(psd)) {
                        ToastUtils.getUtils().show("两次密码输入不一致");
                        return;
                    }
                    data.put("mobile", phone);
                    data.put("smsCode", code);
                    // CodecUtil.buildRSAEncryptByPublicKey is run on the password with
                    // ApiConstant.pKey before it is sent; the phone and code go as entered.
                    data.put("payPwd", CodecUtil.buildRSAEncryptByPublicKey(psd, ApiConstant.pKey));
                    // setPayPwdSuccess closes this loading indicator.
                    showLoading();
                    mPresenter.setPayPwd(data);
                    return;
                }
                if (llSetPsd.getVisibility() == View.VISIBLE) {
                    String psd = payPsd.getText().toString();
                    if (Utils.isNull(psd)) {
                        ToastUtils.getUtils().show("请输入密码");
                        return;
                    }
                    // No server call here: a non-empty password just reveals the confirmation
                    // panel, and payPsd keeps its text for the later comparison.
                    llConfirmPsd.setVisibility(View.VISIBLE);
                    llSetPsd.setVisibility(View.GONE);
                    tvNextBtn.setText("完成");
                    return;
                }
                if (llYzsf.getVisibility() == View.VISIBLE) {
                    Map<String, Object> data = new HashMap<>();
                    String phone = etPhoneMsg.getText().toString();
                    String code = etCodeMsg.getText().toString();
                    // 校验手机号码
                    if (Utils.isNull(phone)) {
                        ToastUtils.getUtils().show("请输入手机号");
                        return;
                    }
                    if (Utils.isNull(code)) {
                        ToastUtils.getUtils().show("请输入验证码");
                        return;
                    }
                    data.put("mobile", phone);
                    data.put("smsCode", code);
                    showLoading();
                    // checkPayPwdCodeSuccess moves on to the password panel once the server
                    // accepts the code.
                    mPresenter.checkPayPwdCode(data);
                    return;
                }
                break;
        }
    }

    /**
     * Undoes one step per call: confirmation goes back to entry, entry goes back to identity, and
     * from identity the screen closes.
     */
    private void back() {
        if (llConfirmPsd.getVisibility() == View.VISIBLE) {
            tvNextBtn.setText("完成");
            tvTitle.setText("设置交易密码");
            llSetPsd.setVisibility(View.VISIBLE);
            llConfirmPsd.setVisibility(View.GONE);
        } else if (llSetPsd.getVisibility() == View.VISIBLE) {
            tvNextBtn.setText("下一步");
            tvTitle.setText("验证身份");
            llYzsf.setVisibility(View.VISIBLE);
            llSetPsd.setVisibility(View.GONE);
        } else {
            tvNextBtn.setText("下一步");
            tvTitle.setText("验证身份");
            finish();
        }
    }

    /**
     * Consumes the back key so the system does not close the screen; back() decides whether to
     * step back or finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * hasFocus is never read, so any focus change on either field, gained or lost, highlights that
     * field and greys the other.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etPhoneMsg:
                llPhoneBg.setBackgroundResource(R.drawable.rectabgke_orange);
                llCodeBg.setBackgroundResource(R.drawable.rectabgke_gray);
                tvPhoneTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));
                tvCodeTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                break;
            case R.id.etCodeMsg:
                llPhoneBg.setBackgroundResource(R.drawable.rectabgke_gray);
                llCodeBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvPhoneTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                tvCodeTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));
                break;
        }
    }


    @Override
    public void payPwdSendCodeSuccess(DataBean data) {

    }

    /**
     * Ends the flow by showing the server's description text and closing the screen.
     */
    @Override
    public void setPayPwdSuccess(DataBean data) {
        stopLoading();
        ToastUtils.getUtils().show(data.getDesc());
        finish();
    }

    /**
     * Moves from the identity panel to the password panel and sets the button label used for the
     * later steps.
     */
    @Override
    public void checkPayPwdCodeSuccess(DataBean data) {
        stopLoading();
        tvNextBtn.setText("完成");
        llSetPsd.setVisibility(View.VISIBLE);
        llYzsf.setVisibility(View.GONE);
    }
}
