/*
 * Runs a two-step change of the account mobile number. In the first panel the user requests an SMS
 * code for the current number held by UserInfoOp and submits it through tvNext. When
 * checkoldMobileCodeSuccess reports that code as checked, the first panel is hidden and the second
 * is shown. The second panel sends a code to the typed new number, passing along the old number
 * and the first code kept in fields, and then checks that code. Each request shows the loading
 * state before calling the presenter, and each success callback clears it; a final success logs
 * the user out and opens the login screen.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.me.contract.ReplacePhoneContract;
import com.zenreno.caixianghui.ui.me.model.ReplacePhoneModel;
import com.zenreno.caixianghui.ui.me.presenter.ReplacePhonePresenter;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;

import java.util.Map;

public class ReplacePhoneActivity extends BaseCompatActivity<ReplacePhonePresenter, ReplacePhoneModel> implements ReplacePhoneContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.ll_fist)
    LinearLayout llFist;
    @BindView(R.id.etNewPhone)
    EditText etNewPhone;
    @BindView(R.id.tvGetCode2)
    TextView tvGetCode2;
    @BindView(R.id.etCode2)
    EditText etCode2;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    /**
     * These fields are filled in by the tvNext branch and read again by the tvGetCode2 branch, so
     * the send request for the new number carries the old number and the code already checked in
     * step one.
     */
    String mOldPhone;
    String mNewPhone;
    String mCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    public void initView() {
        tvTitle.setText("更换手机号");
        // The current number is read from the logged-in user and shown after passing through
        // Utils.setPhoneStype. The user never types the old number.
        tvPhone.setText(Utils.setPhoneStype(UserInfoOp.getInstance().getUserInfo().getMobile()));
        etCode.addTextChangedListener(watcher);
        etCode2.addTextChangedListener(watcher);
        etNewPhone.addTextChangedListener(watcher);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        TimerUtils.stop();
        super.onDestroy();
    }

    /**
     * 监听输入框中字符的改变
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = etCode.getText().toString();
            String code2 = etCode2.getText().toString();
            String newPhone = etNewPhone.getText().toString();
        }
    };

    @OnClick({R.id.ivBack, R.id.tvGetCode, R.id.tvNext, R.id.tvGetCode2, R.id.tvConfirm,R.id.tv_dialog})
    public void onViewClicked(View view) {
        // A fresh map is built on each click, so parameters from one request never carry over into
        // another.
        Map<String, Object> map = new ArrayMap<>();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvGetCode:             //获取验证码
                // The number is re-read from the user info on every tap, not taken from tvPhone,
                // because tvPhone only holds the formatted display text.
                mOldPhone = UserInfoOp.getInstance().getUserInfo().getMobile();
                if (Utils.isNull(mOldPhone)) {
                    ToastUtils.getUtils().showFail("手机号码不能为空");
                    return;
                }
                map.put("mobile", mOldPhone);
                showLoading();
                mPresenter.sendMobileCode( map);
                break;
            case R.id.tvNext://下一步
                mCode = etCode.getText().toString();
                mOldPhone = UserInfoOp.getInstance().getUserInfo().getMobile();
                if (Utils.isNull(mOldPhone)) {
                    ToastUtils.getUtils().showFail("手机号码不能为空");
                    return;
                }
                if (Utils.isNull(mCode)) {
                    ToastUtils.getUtils().showFail("请输入验证码");
                    return;
                }
                showLoading();
                map.put("mobile", mOldPhone);
                map.put("smsCode", mCode);
                // checkoldMobileCodeSuccess is the matching success callback, and it switches to
                // the second panel.
                mPresenter.checkoldMobileCode(map);
                break;
            case R.id.tvGetCode2://第二步获取验证码
                mNewPhone = etNewPhone.getText().toString();
                if (Utils.isNull(mNewPhone)) {
                    ToastUtils.getUtils().showFail("请输入新的手机号码");
                    return;
                }
                // mOldPhone and mCode come from the last tvNext tap, not from the inputs now on
                // screen.
                map.put("oldMobile", mOldPhone);
                map.put("smsCode", mCode);
                map.put("newMobile", mNewPhone);
                showLoading();
                mPresenter.sendNewMobileCode(map);
                break;
            case R.id.tvConfirm://保存
                String code2 = etCode2.getText().toString();
                mNewPhone = etNewPhone.getText().toString();
                if (Utils.isNull(mNewPhone)) {
                    ToastUtils.getUtils().showFail("请输入新的手机号码");
                    return;
                }
                if (Utils.isNull(code2)) {
                    ToastUtils.getUtils().showFail("请输入验证码");
                    return;
                }
                // In this step the new number goes under the key "mobile". smsCode is read again
                // from etCode2 instead of reusing code2, which gives the same text.
                map.put("mobile", mNewPhone);
                map.put("smsCode", etCode2.getText().toString());
                showLoading();
                mPresenter.checkNewMobileCode(map);
                break;
            case R.id.tv_dialog:
                // Offers a call to customer service. The right button dismisses the dialog before
                // dialing, and the left button only dismisses it.
                MsgDialog.getInstance().setTitle("请联系客服处理").setTvMsg("是否立即拨打客服电话：400-1234567")
                        .setTvLeft("取消").setTvRight("拨打").setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {

                    @Override
                    public void toLeft(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void toRight(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        Utils.diallPhone("400-1234-567");
                    }
                }).show();
                break;
        }

    }

    /**
     * 验证码计时
     *
     * @param tvText 显示倒计时的按钮
     */
    private void onTimer(TextView tvText) {
        // The earlier countdown is stopped before a new one starts, so only the button passed here
        // is driven by the new listener. The button stays disabled from start to completion, which
        // blocks repeat sends, and 60 is passed as the countdown length.
        TimerUtils.stop();
        TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {
            @Override
            public void onStartTimer() {
                tvText.setEnabled(false);
            }

            @Override
            public void onTimerUpdate(int time) {
                tvText.setText(time + "s");
            }

            @Override
            public void onCompleted() {
                tvText.setText("获取验证码");
                tvText.setEnabled(true);
            }
        }, 60);
    }


    @Override
    public void sendMobileCodeSuccess(DataBean bean) {
        // The old-number countdown starts only after the send is reported as successful, so a send
        // that never succeeds leaves the button enabled.
        stopLoading();
        onTimer(tvGetCode);
    }

    @Override
    public void checkoldMobileCodeSuccess(DataBean bean) {
        stopLoading();
        // Swaps panels. Stopping the timer halts the first panel's countdown, which is no longer
        // visible.
        llFist.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        TimerUtils.stop();
    }

    @Override
    public void sendNewMobileCodeSuccess(DataBean bean) {
        stopLoading();
        onTimer(tvGetCode2);
    }

    @Override
    public void checkNewMobileCodeSuccess(DataBean bean) {
        stopLoading();
        // After the new number is confirmed, the user is logged out locally and the login screen
        // is opened. If UiManagerOp still holds a main activity, it is finished too, so the back
        // stack does not return into the logged-out app.
        UserInfoOp.getInstance().quit();
        startActivity(new Intent(this, LoginAppActivity.class));
        if (UiManagerOp.getInstance().getMainActivity() != null) {
            UiManagerOp.getInstance().getMainActivity().finish();
        }
        finish();
    }
}
