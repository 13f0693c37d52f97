package com.zenreno.caixianghui.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.stubserver.StubServer;
import com.zenreno.caixianghui.ui.login.act.ForgotPasswordActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.RegisteredActivity;
import com.zenreno.caixianghui.ui.login.act.SelectIdentityActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.act.UpNicknameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Accounts: log in by SMS code or password, register, reset a forgotten password, choose an
 * identity on first start, and the server's 2000 sending the user back to log in.
 */
public class AccountTest extends AppTest {

    private static final String USER = "13800000001";
    private static final String PASSWORD = "abc12345";

    /** Issue 10's chain: LoginAppActivity -> CommonPresenter -> Retrofit -> the stand-in -> UserInfoOp. */
    @Test
    public void logInBySmsCode() {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        type(login, R.id.etPhone, USER);
        click(login, R.id.tvVerificationCode);
        waitFor(() -> !login.findViewById(R.id.tvVerificationCode).isEnabled(), 5000);
        assertEquals("验证码已发送", toast());

        type(login, R.id.etVerificationCode, server.smsCode(USER));
        click(login, R.id.btnLogin);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);

        assertEquals("李明", UserInfoOp.getInstance().getUserInfo().getNickName());
        assertFalse(UserInfoOp.getInstance().getACCESS_TOKEN().isEmpty());
        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLogInRefusesWrongPasswordsWithTheServersMessage() {
        ApiConstant.pKey = null; // no server key yet: the screen fetches it before sending the password
        LoginAppActivity login = passwordLogIn("1380000", PASSWORD);
        assertEquals("请输入正确的手机号", toast());

        login = passwordLogIn(USER, "wrong123");
        waitFor(() -> "密码错误".equals(toast()), 5000);
        assertEquals("密码错误", toast());
        login = passwordLogIn("13900000009", PASSWORD);
        waitFor(() -> "该手机号未注册".equals(toast()), 5000);
        assertEquals("该手机号未注册", toast());
        assertFalse(UserInfoOp.getInstance().isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());

        login = passwordLogIn(USER, PASSWORD);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertStarted(login, MainActivity.class);
    }

    @Test
    public void registerANewPhoneThenLogInWithIt() {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        click(login, R.id.tvRegister);
        RegisteredActivity reg = Robolectric.buildActivity(RegisteredActivity.class,
                assertStarted(login, RegisteredActivity.class)).setup().get();

        type(reg, R.id.etPhone, USER);
        click(reg, R.id.tvVerificationCode);
        waitFor(() -> "该手机号已注册".equals(toast()), 5000);
        assertEquals("该手机号已注册", toast());

        String phone = "13900000123";
        type(reg, R.id.etPhone, phone);
        click(reg, R.id.tvVerificationCode);
        waitFor(() -> server.smsCode(phone) != null, 5000);
        type(reg, R.id.etVerificationCode, server.smsCode(phone));
        type(reg, R.id.etPassword, "new12");
        click(reg, R.id.btnLogin);
        assertEquals("请输入至少6位密码", toast());
        type(reg, R.id.etPassword, "new12345");
        click(reg, R.id.btnLogin);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertEquals(phone, UserInfoOp.getInstance().getUserInfo().getMobile());
        assertStarted(reg, MainActivity.class);

        UserInfoOp.getInstance().quit();
        logIn(phone, "new12345");
    }

    @Test
    public void resetAForgottenPassword() {
        String phone = "13800000004";
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        click(login, R.id.tvForgetPwd);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                assertStarted(login, ForgotPasswordActivity.class)).setup().get();

        type(forgot, R.id.etPhone, phone);
        click(forgot, R.id.tvVerificationCode);
        waitFor(() -> server.smsCode(phone) != null, 5000);
        type(forgot, R.id.etVerificationCode, server.smsCode(phone));
        type(forgot, R.id.etPassword, "reset123");
        type(forgot, R.id.etConfirmPassword, "reset124");
        click(forgot, R.id.btn_confirm);
        assertEquals("两次密码不一致", toast());
        type(forgot, R.id.etConfirmPassword, "reset123");
        click(forgot, R.id.btn_confirm);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertStarted(forgot, MainActivity.class);

        UserInfoOp.getInstance().quit();
        passwordLogIn(phone, PASSWORD);
        waitFor(() -> "密码错误".equals(toast()), 5000);
        assertEquals("密码错误", toast());
        assertFalse(UserInfoOp.getInstance().isLogin());
        logIn(phone, "reset123");
    }

    @Test
    public void firstStartAsksForAnIdentityToBrowseAs() {
        UserInfoOp.getInstance().setIsSelect(true);
        // As MainActivity asks on a first start without an account.
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class,
                new Intent().putExtra("isBrowse", true)).setup().get();
        assertEquals(View.VISIBLE, select.findViewById(R.id.ivBack).getVisibility());

        click(select, R.id.btAdviser);
        assertEquals("ADVISOR", SpOp.getInstance().getValue("lastLocationAdvisorType", ""));
        assertTrue(assertStarted(select, MainActivity.class).getBooleanExtra("data", false));
        assertTrue(select.isFinishing());
        assertFalse("asked once", UserInfoOp.getInstance().isSelect());
    }

    @Test
    public void anExpiredTicketSendsTheUserToLogIn() throws Exception {
        logIn(USER, PASSWORD);
        expire(UserInfoOp.getInstance().getACCESS_TOKEN());

        // Changing the nickname, as PersonalDataActivity opens it.
        UpNicknameActivity nick = Robolectric.buildActivity(UpNicknameActivity.class,
                new Intent().putExtra("upNickname", "李明")).setup().get();
        type(nick, R.id.tvUpNickname, "李小明");
        click(nick, R.id.tv_More);
        waitFor(() -> !UserInfoOp.getInstance().isLogin(), 5000);
        assertFalse(UserInfoOp.getInstance().isLogin());
        assertEquals("", UserInfoOp.getInstance().getACCESS_TOKEN());
        assertStarted(nick, LoginAppActivity.class);
        assertFalse("the change was not taken", nick.isFinishing());
    }

    /** Ends the ticket's session on the server, as when it expires. */
    private static void expire(String ticket) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/lr/loginOut").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty(StubServer.TICKET_HEADER, ticket);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes());
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Opens the log-in screen, switches to the password form and sends it. */
    private static LoginAppActivity passwordLogIn(String phone, String password) {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        click(login, R.id.tvLoginType);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main looper run so that ButterKnife takes the next click. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle(50);
    }

    /** The text of the app's last toast (ToastUtils), or null. */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg)).getText().toString();
    }

    private static Intent assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
