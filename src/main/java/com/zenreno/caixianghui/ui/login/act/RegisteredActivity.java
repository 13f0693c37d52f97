/*
 * onViewClicked sends the code request, opens the agreement page or starts checkCode. Answers come
 * back in fetchDataSuccess, which chains the steps by path: the code check's answer calls
 * register, a key fetched for register calls it again, and the register answer logs the user in.
 * register rereads the fields instead of taking checkCode's values, so the form is read twice per
 * attempt. The code countdown is the login screen's, started through
 * LoginAppActivity.startCodeTimer.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.login.bean.PkeyV3Bean;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.Map;

/**
 * 注册. Sends the registration code, checks it, then registers with the RSA-encrypted password
 * and an optional referrer phone; the new account is logged in as after a login.
 */
public class RegisteredActivity extends CommonActivity {

    @BindView(R.id.tvLable)
    TextView tvLable;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etTjPhone)
    EditText etTjPhone;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.ivTjDelete)
    ImageView ivTjDelete;
    @BindView(R.id.etVerificationCode)
    EditText etVerificationCode;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    public void initView() {
        super.initView();
        // tvLable takes the title here.
        tvLable.setText("注册");
        // Same toggle as on the login screen: checked shows the password as plain text, and the
        // cursor goes back to the end.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().length());
        });
    }

    @OnClick({R.id.ivDelete, R.id.ivTjDelete, R.id.tvVerificationCode, R.id.ivBack, R.id.btnLogin, R.id.tv_start_agreement_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                etPhone.setText("");
                break;
            case R.id.ivTjDelete:
                etTjPhone.setText("");
                break;
            case R.id.tvVerificationCode:
                // Unlike the login screen, no ticket is ever added here.
                String phone = getPhone();
                if (phone == null) return;
                Map<String, Object> map = new ArrayMap<>();
                map.put("mobile", phone);
                // The String answer only signals success, which starts the countdown.
                mPresenter.fetchData(ApiConstant.REGSENDCODEV3, map, String.class);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnLogin:
                checkCode();
                break;
            case R.id.tv_start_agreement_2:
                // The agreement URL is the API host joined with the REGISPROTOCOL path.
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "用户协议")
                        .putExtra("url", ApiConstant.getApiHost() + ApiConstant.REGISPROTOCOL).putExtra("isJtTicket", false));
                break;
            default:
                break;
        }
    }

    private String getPhone() {
        // Returns null after a toast when the number is invalid; callers stop on null.
        String phone = etPhone.getText().toString().trim();
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.getUtils().showFail("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /**
     * The code is checked on its own first; registering follows from its answer.
     */
    private void checkCode() {
        // Every field is checked before the code goes to be checked, so register can use them
        // without checking again.
        String phone = getPhone();
        if (phone == null) return;
        String code = etVerificationCode.getText().toString().trim();
        if (Utils.isNull(code)) {
            ToastUtils.getUtils().showFail("请输入验证码");
            return;
        }
        String password = etPassword.getText().toString().trim();
        // Fewer than 6 characters after trimming are refused: "12345" fails, "123456" passes.
        if (password.length() < 6) {
            ToastUtils.getUtils().showFail("请输入至少6位密码");
            return;
        }
        String tjPhone = etTjPhone.getText().toString().trim();
        // The referrer phone is optional; an empty field passes, a filled one must be a valid
        // number.
        if (!Utils.isNull(tjPhone) && !Utils.isMobileNO(tjPhone)) {
            ToastUtils.getUtils().showFail("请输入正确的推荐人手机号");
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        map.put("smsCode", code);
        mPresenter.fetchData(ApiConstant.CHECKREGCODE, map, String.class);
    }

    private void register() {
        // Without a key the password can't be encrypted; the key answer in fetchDataSuccess calls
        // register again.
        if (Utils.isNull(ApiConstant.pKey)) {
            mPresenter.fetchData(ApiConstant.API_PKEY, new ArrayMap<>(), PkeyV3Bean.class);
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // Read from the fields at this moment, so edits made after checkCode are what is sent.
        map.put("mobile", etPhone.getText().toString().trim());
        map.put("smsCode", etVerificationCode.getText().toString().trim());
        map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(etPassword.getText().toString().trim(), ApiConstant.pKey));
        String tjPhone = etTjPhone.getText().toString().trim();
        // recommendMobile is sent only when a referrer was entered.
        if (!Utils.isNull(tjPhone)) {
            map.put("recommendMobile", tjPhone);
        }
        // An absent extra sends no advisor type; true sends ADVISOR, false sends NORMAL.
        if (getIntent().hasExtra("isConsultant")) {
            map.put("lastLocationAdvisorType", getIntent().getBooleanExtra("isConsultant", false) ? "ADVISOR" : "NORMAL");
        }
        mPresenter.fetchData(ApiConstant.REGV3, map, UserInfoV3Bean.class);
    }

    @Override
    public <T> void fetchDataSuccess(String path, T result) {
        // Base handling runs first.
        super.fetchDataSuccess(path, result);
        if (ApiConstant.REGSENDCODEV3.equals(path)) {
            ToastUtils.getUtils().show("验证码已发送");
            LoginAppActivity.startCodeTimer(tvVerificationCode);
        } else if (ApiConstant.CHECKREGCODE.equals(path)) {
            // The code passed the check, so registering follows.
            register();
        } else if (ApiConstant.API_PKEY.equals(path)) {
            PkeyV3Bean bean = (PkeyV3Bean) result;
            // An empty or missing key stops here, so register is not called again.
            if (bean != null && !Utils.isNull(bean.getPkey())) {
                ApiConstant.pKey = bean.getPkey();
                SpOp.getInstance().put("API_PKEY", ApiConstant.pKey);
                register();
            }
        } else if (ApiConstant.REGV3.equals(path)) {
            // Handled like a login answer: if UserInfoOp doesn't count the user as logged in,
            // nothing more happens; otherwise the adviser authentication or the main screen opens
            // and this screen finishes.
            UserInfoOp.getInstance().login((UserInfoV3Bean) result);
            if (!UserInfoOp.getInstance().isLogin()) return;
            ToastUtils.getUtils().show("注册成功");
            if (getIntent().getBooleanExtra("isConsultant", false) && !LoginRoleOp.isAdvisory()) {
                startActivity(new Intent(this, AuthenticationLoginActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class).putExtra("data", true));
            }
            finish();
        }
    }
}
