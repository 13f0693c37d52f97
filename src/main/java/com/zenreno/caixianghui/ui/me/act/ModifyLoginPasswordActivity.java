/*
 * Changes the login password of the signed-in user with an SMS code sent to the mobile number
 * stored in UserInfoOp. Tapping tv_obtain_code asks the presenter to send a code; on success a
 * countdown disables that view until it finishes. Tapping btn_confirm validates the inputs and
 * sends the new password, mobile and code. A successful change signs the user out, opens the login
 * screen and closes this screen and the main activity. TimerUtils is called statically, so the
 * countdown is stopped when this screen is destroyed.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.me.contract.ModifyLoginPsdContract;
import com.zenreno.caixianghui.ui.me.model.ModifyLoginPsdModel;
import com.zenreno.caixianghui.ui.me.presenter.ModifyLoginPsdPresenter;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ModifyLoginPasswordActivity extends BaseCompatActivity<ModifyLoginPsdPresenter, ModifyLoginPsdModel> implements ModifyLoginPsdContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.modify_login_password_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改登录密码");

        // The number is formatted by Utils.setPhoneStype only for display; requests read the
        // mobile from UserInfoOp again, not from this view.
        tvPhone.setText(Utils.setPhoneStype(UserInfoOp.getInstance().getUserInfo().getMobile()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so its callbacks stop updating tvObtainCode once the
        // screen is gone.
        TimerUtils.stop();
        super.onDestroy();
    }


    @OnClick({R.id.ivBack, R.id.tv_obtain_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // A new map is built on each click; only the code and confirm branches fill and send it.
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_obtain_code:
                // The code goes to the stored account number, and nothing typed on screen is used;
                // with no stored number a toast is shown and no request is made.
                String mobile = UserInfoOp.getInstance().getUserInfo().getMobile();
                if (Utils.isNull(mobile)) {
                    ToastUtils.getUtils().showFail("请输入手机号");
                    return;
                }
                showLoading();
                params.put("mobile", mobile);
                mPresenter.sendMobileCode(params);
                break;
            case R.id.btn_confirm:
                // Both entries are trimmed, so " abc " and "abc" count as equal. The checks then
                // run in order (both filled, equal, stored phone present, code filled), and the
                // first one that fails returns before showLoading.
                String password = etNewPassword.getText().toString().trim();
                String password2 = etConfirmPassword.getText().toString().trim();
                if (Utils.isNull(password) || Utils.isNull(password2)) {
                    ToastUtils.getUtils().show("请输入密码");
                    return;
                }
                if (!password.equals(password2)) {
                    ToastUtils.getUtils().show("两次密码不一致");
                    return;
                }

                String phone = UserInfoOp.getInstance().getUserInfo().getMobile();
                if (Utils.isNull(phone)) {
                    ToastUtils.getUtils().showFail("手机号不能为空");
                    return;
                }

                String code = etVerificationCode.getText().toString().trim();
                if (Utils.isNull(code)) {
                    ToastUtils.getUtils().showFail("请输入验证码");
                    return;
                }
                // pwd carries the result of CodecUtil.buildRSAEncryptByPublicKey on the confirmed
                // entry and ApiConstant.pKey; the two entries are equal at this point.
                params.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(password2, ApiConstant.pKey));
                params.put("mobile", phone);
                params.put("smsCode", code);
                showLoading();
                mPresenter.modifyPwdByCode(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendMobileCodeSuccess(DataBean dataBean) {
        stopLoading();
        // Any earlier countdown is stopped before a new one starts with 60, so a resend restarts
        // the count.
        TimerUtils.stop();
        TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {
            @Override
            public void onStartTimer() {
                tvObtainCode.setEnabled(false);
            }

            @Override
            public void onTimerUpdate(int count) {
                // Shows the current count with an "s" suffix, e.g. 42 becomes "42s".
                tvObtainCode.setText(count + "s");
            }

            @Override
            public void onCompleted() {
                // Enabled again and relabelled so another code can be requested.
                tvObtainCode.setEnabled(true);
                tvObtainCode.setText("获取验证码");
            }
        }, 60);
    }

    @Override
    public void modifyPwdByCodeSuccess(DataBean object) {
        if (object != null) {
            // The server's description is shown only when a reply object came back; the sign-out
            // below runs either way.
            ToastUtils.getUtils().show(object.getDesc());
        }
        // The session is cleared before the login screen opens.
        UserInfoOp.getInstance().quit();
        startActivity(new Intent(this, LoginAppActivity.class));
        // The main activity is closed too, when one is registered, so the user cannot go back into
        // the signed-in screens.
        if (UiManagerOp.getInstance().getMainActivity() != null) {
            UiManagerOp.getInstance().getMainActivity().finish();
        }
        finish();
    }
}
