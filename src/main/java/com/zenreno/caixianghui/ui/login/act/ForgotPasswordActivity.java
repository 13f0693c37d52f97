/*
 * Drives a chain of requests from one screen. Taps call sendCode or checkCode, each sends a map
 * through mPresenter.fetchData, and fetchDataSuccess picks the next step from the path that
 * succeeded. A successful code check leads to setPassword, which may first fetch the public key
 * and come back once the key is stored. The state shared across steps is the text in the EditTexts
 * and the static ApiConstant.pKey.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.Ticket;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.login.bean.PkeyV3Bean;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码. Sends the recovery code, checks it, then sets the new RSA-encrypted password; the
 * server answers with the user, who is then logged in.
 */
public class ForgotPasswordActivity extends CommonActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVerificationCode)
    EditText etVerificationCode;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; without this registration onMessage never
        // receives a Ticket.
        EventBusUtil.register(this);
        tvTitle.setText("找回密码");
    }

    @OnClick({R.id.ivBack, R.id.tvVerificationCode, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvVerificationCode:
                sendCode(null);
                break;
            case R.id.btn_confirm:
                checkCode();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the trimmed number, or shows a toast and returns null when Utils.isMobileNO rejects
     * it; every caller stops on null.
     */
    private String getPhone() {
        String phone = etPhone.getText().toString().trim();
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.getUtils().showFail("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /**
     * Sends the recovery code to the phone entered; a ticket, when there is one, goes with it.
     */
    private void sendCode(String ticket) {
        String phone = getPhone();
        if (phone == null) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        // The ticket key is added only when Utils.isNull does not flag the value, so a plain tap,
        // which passes null, sends just the mobile.
        if (!Utils.isNull(ticket)) {
            map.put("ticket", ticket);
        }
        mPresenter.fetchData(ApiConstant.FINDPWDSENDCODEV3, map, String.class);
    }

    private void checkCode() {
        String phone = getPhone();
        if (phone == null) return;
        String code = etVerificationCode.getText().toString().trim();
        if (Utils.isNull(code)) {
            ToastUtils.getUtils().showFail("请输入验证码");
            return;
        }
        String password = etPassword.getText().toString().trim();
        // Length is taken after trim, so "  abc12 " counts 5 characters and is rejected, while
        // "abc123" passes.
        if (password.length() < 6) {
            ToastUtils.getUtils().showFail("请输入至少6位密码");
            return;
        }
        // Both sides are trimmed before comparing, so a trailing space typed in only one field
        // does not cause a mismatch.
        if (!password.equals(etConfirmPassword.getText().toString().trim())) {
            ToastUtils.getUtils().showFail("两次密码不一致");
            return;
        }
        // Only the mobile and the code go to the check; the password stays in etPassword until
        // setPassword reads it.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        map.put("smsCode", code);
        mPresenter.fetchData(ApiConstant.CHECKFINDPWDCODE, map, String.class);
    }

    private void setPassword() {
        // With no cached key, the key is fetched and this call returns; the API_PKEY branch calls
        // setPassword again after storing it.
        if (Utils.isNull(ApiConstant.pKey)) {
            mPresenter.fetchData(ApiConstant.API_PKEY, new ArrayMap<>(), PkeyV3Bean.class);
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // The values are read from the fields again here, so they are whatever the fields hold
        // when the chain reaches this point.
        map.put("mobile", etPhone.getText().toString().trim());
        map.put("smsCode", etVerificationCode.getText().toString().trim());
        // The password leaves only in encrypted form, built with the key checked above.
        map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(etPassword.getText().toString().trim(), ApiConstant.pKey));
        mPresenter.fetchData(ApiConstant.FINDPWDSETCONPWDV3, map, UserInfoV3Bean.class);
    }

    @Override
    public <T> void fetchDataSuccess(String path, T result) {
        super.fetchDataSuccess(path, result);
        if (ApiConstant.FINDPWDSENDCODEV3.equals(path)) {
            ToastUtils.getUtils().show("验证码已发送");
            // The timer starts only after the server accepted the send, not on the tap itself.
            LoginAppActivity.startCodeTimer(tvVerificationCode);
        } else if (ApiConstant.CHECKFINDPWDCODE.equals(path)) {
            setPassword();
        } else if (ApiConstant.API_PKEY.equals(path)) {
            PkeyV3Bean bean = (PkeyV3Bean) result;
            // If the answer or its key is empty, nothing further happens and the password is not
            // set.
            if (bean != null && !Utils.isNull(bean.getPkey())) {
                ApiConstant.pKey = bean.getPkey();
                // The key is kept in the static field, so later calls skip the fetch, and is also
                // stored under "API_PKEY" through SpOp.
                SpOp.getInstance().put("API_PKEY", ApiConstant.pKey);
                setPassword();
            }
        } else if (ApiConstant.FINDPWDSETCONPWDV3.equals(path)) {
            ToastUtils.getUtils().show("密码已重置");
            UserInfoOp.getInstance().login((UserInfoV3Bean) result);
            // MainActivity is opened only if login left the user logged in; the screen finishes in
            // either case.
            if (UserInfoOp.getInstance().isLogin()) {
                startActivity(new Intent(this, MainActivity.class).putExtra("data", true));
            }
            finish();
        }
    }

    /**
     * A ticket posted on the bus asks for the code again, with the ticket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Ticket ticket) {
        // Resends with the ticket and reads the phone field again, so an invalid number stops it
        // just as it stops a tap.
        sendCode(ticket.getTicket());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so the bus no longer delivers Ticket events to a
        // finished activity.
        EventBusUtil.unregister(this);
    }
}
