/*
 * Clicks reach onViewClicked, which switches the form through setLoginType or starts sendCode and
 * login. Both build a parameter map and hand it to mPresenter.fetchData with an ApiConstant path,
 * and the answer comes back through fetchDataSuccess, which branches on the same path. The
 * password path may go around once through the key request before the login request is sent.
 * isPwdLogin is the only state the form keeps, and the EventBus registration made in initView is
 * released in onDestroy.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.Ticket;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.login.bean.PkeyV3Bean;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录. Logs in by SMS code (the default) or by password, through the v3 login paths; the password
 * is RSA-encrypted with the server key, fetched first when the app has none. The user is kept by
 * UserInfoOp and the main screen opens; coming from the adviser choice (isConsultant) a user who
 * is not yet an adviser goes on to the adviser authentication instead.
 */
public class LoginAppActivity extends CommonActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.etVerificationCode)
    EditText etVerificationCode;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.llPassword)
    LinearLayout llPassword;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.tvLoginType)
    TextView tvLoginType;

    /**
     * True while the password form is shown.
     */
    private boolean isPwdLogin = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_app;
    }

    @Override
    public void initView() {
        super.initView();
        // Needed for onMessage to receive Ticket events; onDestroy unregisters.
        EventBusUtil.register(this);
        tvTitle.setText("登录");
        // The screen opens on the code form.
        setLoginType(false);
        // Checked shows the password as plain text; swapping the transformation method moves the
        // cursor, so it is put back at the end.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().length());
        });
        // Prefills the phone with the user name kept in SpOp; the empty default leaves the field
        // as it is.
        String userName = (String) SpOp.getInstance().getValue("userName", "");
        if (!Utils.isNull(userName)) {
            etPhone.setText(userName);
        }
    }

    private void setLoginType(boolean pwd) {
        // isPwdLogin and the visible form change together here, and login reads the flag to choose
        // the request.
        isPwdLogin = pwd;
        llCode.setVisibility(pwd ? View.GONE : View.VISIBLE);
        llPassword.setVisibility(pwd ? View.VISIBLE : View.GONE);
        tvLoginType.setText(pwd ? "验证码登录" : "密码登录");
    }

    @OnClick({R.id.ivBack, R.id.ivDelete, R.id.tvVerificationCode, R.id.tvLoginType, R.id.btnLogin,
            R.id.tvRegister, R.id.tvForgetPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDelete:
                etPhone.setText("");
                break;
            case R.id.tvVerificationCode:
                // With a null ticket only the mobile is sent.
                sendCode(null);
                break;
            case R.id.tvLoginType:
                setLoginType(!isPwdLogin);
                break;
            case R.id.btnLogin:
                login();
                break;
            case R.id.tvRegister:
                // The isConsultant flag goes on so registering sends the same advisor type and
                // routes the same way afterwards.
                startActivity(new Intent(this, RegisteredActivity.class)
                        .putExtra("isConsultant", getIntent().getBooleanExtra("isConsultant", false)));
                break;
            case R.id.tvForgetPwd:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    private String getPhone() {
        String phone = etPhone.getText().toString().trim();
        // An invalid number shows a toast and yields null; every caller stops on null.
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.getUtils().showFail("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /**
     * Sends the login code to the phone entered; a ticket, when there is one, goes with it.
     */
    private void sendCode(String ticket) {
        String phone = getPhone();
        if (phone == null) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        if (!Utils.isNull(ticket)) {
            map.put("ticket", ticket);
        }
        // Read as String: the success branch only uses the answer as a signal to start the
        // countdown.
        mPresenter.fetchData(ApiConstant.SENDLOGINCODEV3, map, String.class);
    }

    private void login() {
        String phone = getPhone();
        if (phone == null) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        // Without the extra no advisor type is sent; with it, true sends ADVISOR and false sends
        // NORMAL.
        if (getIntent().hasExtra("isConsultant")) {
            map.put("lastLocationAdvisorType", getIntent().getBooleanExtra("isConsultant", false) ? "ADVISOR" : "NORMAL");
        }
        if (isPwdLogin) {
            String password = etPassword.getText().toString().trim();
            if (Utils.isNull(password)) {
                ToastUtils.getUtils().showFail("请输入密码");
                return;
            }
            // Without the server key the password can't be encrypted; the key is fetched and the
            // login sent again from its answer.
            if (Utils.isNull(ApiConstant.pKey)) {
                mPresenter.fetchData(ApiConstant.API_PKEY, new ArrayMap<>(), PkeyV3Bean.class);
                return;
            }
            // Each attempt encrypts the trimmed password anew with the key held now.
            map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(password, ApiConstant.pKey));
            mPresenter.fetchData(ApiConstant.LOGINBYPWDV3, map, UserInfoV3Bean.class);
        } else {
            String code = etVerificationCode.getText().toString().trim();
            if (Utils.isNull(code)) {
                ToastUtils.getUtils().showFail("请输入验证码");
                return;
            }
            map.put("smsCode", code);
            mPresenter.fetchData(ApiConstant.LOGINBYCODEV3, map, UserInfoV3Bean.class);
        }
    }

    @Override
    public <T> void fetchDataSuccess(String path, T result) {
        // The base class handles the answer first.
        super.fetchDataSuccess(path, result);
        if (ApiConstant.SENDLOGINCODEV3.equals(path)) {
            ToastUtils.getUtils().show("验证码已发送");
            // The countdown starts only once the server has accepted the send.
            startCodeTimer(tvVerificationCode);
        } else if (ApiConstant.API_PKEY.equals(path)) {
            PkeyV3Bean bean = (PkeyV3Bean) result;
            // An empty or missing key ends here without calling login, so a failed key request
            // does not loop.
            if (bean != null && !Utils.isNull(bean.getPkey())) {
                ApiConstant.pKey = bean.getPkey();
                // Kept in SpOp under API_PKEY too, as MainActivity does when it fetches the key.
                SpOp.getInstance().put("API_PKEY", ApiConstant.pKey);
                // login rereads the phone and password, so the request uses what the fields hold
                // now.
                login();
            }
        } else if (ApiConstant.LOGINBYPWDV3.equals(path) || ApiConstant.LOGINBYCODEV3.equals(path)) {
            onLogin((UserInfoV3Bean) result);
        }
    }

    private void onLogin(UserInfoV3Bean bean) {
        // UserInfoOp decides from the bean; if the user does not count as logged in afterwards,
        // the screen stays open.
        UserInfoOp.getInstance().login(bean);
        if (!UserInfoOp.getInstance().isLogin()) return;
        ToastUtils.getUtils().show("登录成功");
        // The adviser step is only for users who came with isConsultant true and are not already
        // advisers.
        if (getIntent().getBooleanExtra("isConsultant", false) && !LoginRoleOp.isAdvisory()) {
            startActivity(new Intent(this, AuthenticationLoginActivity.class));
        } else {
            // "data" true makes MainActivity check whether its home tab still fits the role.
            startActivity(new Intent(this, MainActivity.class).putExtra("data", true));
        }
        // Finished so that back does not return to the login.
        finish();
    }

    /**
     * Counts the code button down from 60 s, disabled meanwhile; the register and forgot-password
     * screens use it too.
     */
    static void startCodeTimer(TextView tvVerificationCode) {
        // The running timer is stopped first, so a new send restarts the count from 60.
        TimerUtils.stop();
        TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {
            @Override
            public void onStartTimer() {
                tvVerificationCode.setEnabled(false);
            }

            @Override
            public void onTimerUpdate(int time) {
                // Shows the remaining count; 59 becomes "59s".
                tvVerificationCode.setText(time + "s");
            }

            @Override
            public void onCompleted() {
                tvVerificationCode.setEnabled(true);
                tvVerificationCode.setText("获取验证码");
            }
        }, 60);
    }

    /**
     * A ticket posted on the bus asks for the code again, with the ticket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Ticket ticket) {
        // The ticket goes with a new code request for the number now in the field.
        sendCode(ticket.getTicket());
    }

    @Override
    protected void onDestroy() {
        // Stopped so the count no longer writes to this screen's button once it is gone.
        TimerUtils.stop();
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
