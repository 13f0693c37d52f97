/*
 * Robolectric tests for accounts, run against the test server object the tests share, which
 * supplies its url, the SMS codes it issued and session ending. Each test fills fields with type
 * and presses with click, which idles the main looper 50 ms afterwards. It waits with waitFor for
 * network answers and checks toast() and the session held by UserInfoOp. assertStarted takes each
 * screen's next started Intent and checks its class, and that Intent is then used to build the
 * following screen. This is how the flows go from one screen to the next. picture and choose act
 * as the image picker and the bottom sheets would, and passwordLogIn and logInFrom bundle the
 * usual log-in steps.
 */
package com.zenreno.caixianghui.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.stubserver.StubServer;
import com.zenreno.caixianghui.ui.home.act.FinancHomeFragment;
import com.zenreno.caixianghui.ui.home.act.HomeNewFragment;
import com.zenreno.caixianghui.ui.login.act.AuthenticationLoginActivity;
import com.zenreno.caixianghui.ui.login.act.ForgotPasswordActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.RegisteredActivity;
import com.zenreno.caixianghui.ui.login.act.SelectIdentityActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.act.AuthenticationResultActivity;
import com.zenreno.caixianghui.ui.me.act.UpNicknameActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Accounts: log in by SMS code or password, register, reset a forgotten password, choose an
 * identity on first start, sign up as an adviser, and the server's 2000 sending the user back to
 * log in.
 */
public class AccountTest extends AppTest {

    /**
     * The account most tests log in with. Its password is PASSWORD until a test changes it.
     */
    private static final String USER = "13800000001";
    private static final String PASSWORD = "abc12345";

    /** The log-in chain: LoginAppActivity -> CommonPresenter -> Retrofit -> the stand-in -> UserInfoOp. */
    @Test
    public void logInBySmsCode() {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        type(login, R.id.etPhone, USER);
        // sendCode returns only after the code button has gone disabled. That happens once the
        // request has answered and the countdown has started.
        sendCode(login);
        assertEquals("验证码已发送", toast());

        // server.smsCode returns the code the server issued for this phone, so the log-in uses a
        // real code rather than a guessed one.
        type(login, R.id.etVerificationCode, server.smsCode(USER));
        click(login, R.id.btnLogin);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);

        assertEquals("李明", UserInfoOp.getInstance().getUserInfo().getNickName());
        // A non-empty token shows the session came from the server's answer and not only from
        // local state.
        assertFalse(UserInfoOp.getInstance().getACCESS_TOKEN().isEmpty());
        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLogInRefusesWrongPasswordsWithTheServersMessage() throws IOException {
        ApiConstant.pKey = null; // no server key yet: the screen fetches it before sending the password
        // Seven digits fail the phone check on the device, so the toast is read at once and no
        // waitFor is needed.
        LoginAppActivity login = passwordLogIn("1380000", PASSWORD);
        assertEquals("请输入正确的手机号", toast());

        // A wrong password and an unknown phone both reach the server. This waits for the server's
        // own messages to appear as toasts.
        login = passwordLogIn(USER, "wrong123");
        waitFor(() -> "密码错误".equals(toast()), 5000);
        assertEquals("密码错误", toast());
        login = passwordLogIn("13900000009", PASSWORD);
        waitFor(() -> "该手机号未注册".equals(toast()), 5000);
        assertEquals("该手机号未注册", toast());
        assertFalse(UserInfoOp.getInstance().isLogin());
        // Only the last screen is checked: after the failed attempts it must have started nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The server out of reach: ExceptionEngine's word for a refused connection.
        int closed;
        // Port 0 binds any free port. The try-with-resources block closes it again, leaving a
        // local port that is expected to refuse connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(StubServer.HOST_PROPERTY, "http://127.0.0.1:" + closed);
        // Api.api is reset after each host change so that the next request picks up the changed
        // host.
        Api.api = null;
        passwordLogIn(USER, PASSWORD);
        waitFor(() -> "连接失败".equals(toast()), 5000);
        assertEquals("连接失败", toast());
        // The real server address is restored before the final log-in, and Api is reset again for
        // the same reason.
        System.setProperty(StubServer.HOST_PROPERTY, server.url());
        Api.api = null;

        login = passwordLogIn(USER, PASSWORD);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertStarted(login, MainActivity.class);
    }

    @Test
    public void registerANewPhoneThenLogInWithIt() {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        click(login, R.id.tvRegister);
        // The Intent that assertStarted returns is the one the screen is built from, so extras set
        // by the log-in screen carry over.
        RegisteredActivity reg = Robolectric.buildActivity(RegisteredActivity.class,
                assertStarted(login, RegisteredActivity.class)).setup().get();

        for (int id : new int[]{R.id.ivDelete, R.id.tvVerificationCode, R.id.ivTjDelete, R.id.btnLogin,
                R.id.tv_start_agreement_2}) {
            assertShown(reg.findViewById(id));
        }
        click(reg, R.id.tv_start_agreement_2);
        // The agreement link opens WebActivity, and its "title" extra is checked.
        assertEquals("用户协议", assertStarted(reg, WebActivity.class).getStringExtra("title"));
        type(reg, R.id.etPhone, USER);
        // An already registered phone is refused when the code is requested, before any
        // registration is sent.
        click(reg, R.id.tvVerificationCode);
        waitFor(() -> "该手机号已注册".equals(toast()), 5000);
        assertEquals("该手机号已注册", toast());
        // ivDelete clears the phone field, which the assertion below checks as empty text.
        click(reg, R.id.ivDelete);
        assertEquals("", ((EditText) reg.findViewById(R.id.etPhone)).getText().toString());

        String phone = "13900000123";
        type(reg, R.id.etPhone, phone);
        sendCode(reg);
        type(reg, R.id.etVerificationCode, server.smsCode(phone));
        // A five-character password fails the minimum of six, checked locally, so the toast shows
        // at once.
        type(reg, R.id.etPassword, "new12");
        click(reg, R.id.btnLogin);
        assertEquals("请输入至少6位密码", toast());
        type(reg, R.id.etPassword, "new12345");
        // A seven-digit referrer phone fails the local check. Clearing the referrer field lets
        // registration go on, so the referrer is optional.
        type(reg, R.id.etTjPhone, "1380000");
        click(reg, R.id.btnLogin);
        assertEquals("请输入正确的推荐人手机号", toast());
        click(reg, R.id.ivTjDelete);
        click(reg, R.id.btnLogin);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertEquals(phone, UserInfoOp.getInstance().getUserInfo().getMobile());
        assertStarted(reg, MainActivity.class);

        // Quitting and logging in again with the new password shows the account and password were
        // stored, not only held in the session.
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
        sendCode(forgot);
        type(forgot, R.id.etVerificationCode, server.smsCode(phone));
        type(forgot, R.id.etPassword, "reset123");
        // Different confirm text is refused locally before any request.
        type(forgot, R.id.etConfirmPassword, "reset124");
        click(forgot, R.id.btn_confirm);
        assertEquals("两次密码不一致", toast());
        type(forgot, R.id.etConfirmPassword, "reset123");
        click(forgot, R.id.btn_confirm);
        // A successful reset also logs the user in and opens the main screen.
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertStarted(forgot, MainActivity.class);

        UserInfoOp.getInstance().quit();
        // The account's old password must now be refused by the server.
        passwordLogIn(phone, PASSWORD);
        waitFor(() -> "密码错误".equals(toast()), 5000);
        assertEquals("密码错误", toast());
        assertFalse(UserInfoOp.getInstance().isLogin());
        logIn(phone, "reset123");
    }

    @Test
    public void firstStartAsksForAnIdentityToBrowseAsAndALogInShowsTheAccountsOwn() {
        // Sets the first-start mark, so MainActivity asks for a role to browse as.
        UserInfoOp.getInstance().setIsSelect(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // MainActivity asks on a first start without an account.
            SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class,
                    assertStarted(main.get(), SelectIdentityActivity.class)).setup().get();
            assertShown(select.findViewById(R.id.ivBack));
            click(select, R.id.btAdviser);
            assertTrue(select.isFinishing());
            // The mark is cleared once a role is chosen, so the question comes up only once.
            assertFalse("asked once", UserInfoOp.getInstance().isSelect());
            // newIntent hands the Intent to the existing MainActivity, as a restart of a running
            // activity would. Idling the main looper below runs whatever that posts.
            main.newIntent(assertStarted(select, MainActivity.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("browsing as an adviser", visibleFragment(main.get()) instanceof FinancHomeFragment);

            // The me tab asks for the role to log in as; a user's log-in brings the user's home back.
            ((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ME).performClick();
            SelectIdentityActivity choice = Robolectric.buildActivity(SelectIdentityActivity.class,
                    assertStarted(main.get(), SelectIdentityActivity.class)).setup().get();
            LoginAppActivity login = logInFrom(choice, R.id.btUser);
            waitFor(login::isFinishing, 5000);
            main.newIntent(assertStarted(login, MainActivity.class));
            shadowOf(Looper.getMainLooper()).idle();
            // After logging in, the account's own role decides the home shown, here the user home,
            // whatever role was browsed as before.
            assertTrue("the account's own role", visibleFragment(main.get()) instanceof HomeNewFragment);
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void signUpAsAnAdviserInTwoSteps() throws Exception {
        // The me tab asks a visitor for the role first; outside browse mode the adviser choice goes to log in,
        // and a user who is no adviser on to sign up.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent choice;
        try {
            settle(500);
            // Drops whatever the main screen started while loading, so the next assertStarted sees
            // the role choice.
            shadowOf(main.get()).clearNextStartedActivities();
            ((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ME).performClick();
            choice = assertStarted(main.get(), SelectIdentityActivity.class);
        } finally {
            // The main screen is closed at this point, and only the choice Intent it started is
            // kept for the rest of the test.
            main.pause().stop().destroy();
        }
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class, choice).setup().get();
        Button adviser = select.findViewById(R.id.btAdviser);
        assertEquals("我是顾问", adviser.getText().toString());
        assertShown(adviser);
        LoginAppActivity login = logInFrom(select, R.id.btAdviser);
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        // The account logged in is not an adviser, so after log-in the flow goes on to the adviser
        // sign-up screen.
        AuthenticationLoginActivity sign = Robolectric.buildActivity(AuthenticationLoginActivity.class,
                assertStarted(login, AuthenticationLoginActivity.class)).setup().get();
        settle(500);

        // Step 1: the person, the company and the service area.
        for (int id : new int[]{R.id.tvPicHint, R.id.tvVerificationCode, R.id.tvType, R.id.tvDwName, R.id.tvProvince,
                R.id.tvCity, R.id.tvArea, R.id.tvServiceProvince, R.id.tvServiceCity, R.id.tvServiceArea, R.id.tvSkill1,
                R.id.tvSkill2, R.id.tvNextBtn}) {
            assertShown(sign.findViewById(id));
        }
        // Pressing next with no avatar is refused with a toast, which shows the avatar is checked
        // before the other fields.
        click(sign, R.id.tvNextBtn);
        assertEquals("请设置头像", toast());
        ImageView avatar = sign.findViewById(R.id.ivPic);
        // The upload is taken as done when the avatar ImageView is shown with a drawable.
        picture(sign, R.id.tvPicHint, () -> avatar.isShown() && avatar.getDrawable() != null);
        assertShown(avatar);
        type(sign, R.id.etPhone, USER);
        sendCode(sign);
        type(sign, R.id.etVerificationCode, server.smsCode(USER));
        type(sign, R.id.etPassword, PASSWORD);
        type(sign, R.id.etName, "李明");
        type(sign, R.id.etCard, "440300199001011234");
        // The company name is typed into a dialog and confirmed, rather than into a field on the
        // screen.
        click(sign, R.id.tvDwName);
        EditText company = ShadowDialog.getLatestDialog().findViewById(R.id.etComments);
        company.setText("深圳明达融资顾问有限公司");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Each of these opens a bottom sheet, and choose(0) picks its first row.
        for (int id : new int[]{R.id.tvType, R.id.tvProvince, R.id.tvServiceProvince, R.id.tvServiceCity,
                R.id.tvServiceArea, R.id.tvSkill1, R.id.tvSkill2}) {
            click(sign, id);
            choose(0);
        }
        type(sign, R.id.etAddress, "深圳市南山区科技园");
        // The type is read back as the screen shows it, so the profile check at the end compares
        // against what was picked.
        String companyType = ((TextView) sign.findViewById(R.id.tvType)).getText().toString();
        click(sign, R.id.tvNextBtn);
        // The first step is sent to the server, and the second layout shows only after it answers.
        waitFor(() -> sign.findViewById(R.id.layoutSecond).getVisibility() == View.VISIBLE, 5000);

        // Step 2: the ID card's two sides and the proof of work, under the agreement.
        for (int id : new int[]{R.id.ivPic1, R.id.ivPic2, R.id.ivPic3, R.id.ivPic4, R.id.ivPic5, R.id.ivPic6,
                R.id.checkBox, R.id.tvXy, R.id.tvSubmitBtn}) {
            assertShown(sign.findViewById(id));
        }
        click(sign, R.id.tvXy);
        assertEquals("融资顾问认证协议", assertStarted(sign, WebActivity.class).getStringExtra("title"));
        // Submitting without the agreement checked is refused before the pictures are checked.
        click(sign, R.id.tvSubmitBtn);
        assertEquals("请阅读并同意认证协议", toast());
        ((CheckBox) sign.findViewById(R.id.checkBox)).setChecked(true);
        click(sign, R.id.tvSubmitBtn);
        // The first missing picture is reported next, which shows the order of the checks.
        assertEquals("请上传身份证正面", toast());
        for (int id : new int[]{R.id.ivPic1, R.id.ivPic2, R.id.ivPic3}) {
            // A non-null tag on the ImageView is taken as the sign that its upload finished.
            picture(sign, id, () -> sign.findViewById(id).getTag() != null);
        }
        click(sign, R.id.tvSubmitBtn);
        // Submitting finishes the screen and opens AuthenticationResultActivity.
        waitFor(() -> sign.isFinishing(), 5000);
        assertStarted(sign, AuthenticationResultActivity.class);

        UserInfoOp.getInstance().quit();
        logIn(USER, PASSWORD);
        // A fresh log-in reads the profile from the server, so the adviser type and the first
        // step's data must have been stored there.
        assertEquals("ADVISOR", UserInfoOp.getInstance().getUserInfo().getAdvisorType());
        // The profile takes the photo and company of the application (its first step), not the old ones.
        String photo = UserInfoOp.getInstance().getUserInfo().getPhoto();
        // The uploaded avatar's stored path keeps the temp file's "picture" prefix, which ties it
        // to this application's photo.
        assertTrue(photo, photo.contains("-picture"));
        assertEquals(companyType, UserInfoOp.getInstance().getUserInfo().getCompanyType());
    }

    @Test
    public void anExpiredTicketSendsTheUserToLogIn() throws Exception {
        logIn(USER, PASSWORD);
        // The session is ended on the server while the app keeps its token, so the next request
        // meets an expired ticket.
        expire(UserInfoOp.getInstance().getACCESS_TOKEN());

        // Changing the nickname, as PersonalDataActivity opens it.
        UpNicknameActivity nick = Robolectric.buildActivity(UpNicknameActivity.class,
                new Intent().putExtra("upNickname", "李明")).setup().get();
        type(nick, R.id.tvUpNickname, "李小明");
        // tv_More saves the nickname. The request is refused, which logs the user out and opens
        // the log-in screen.
        click(nick, R.id.tv_More);
        waitFor(() -> !UserInfoOp.getInstance().isLogin(), 5000);
        assertFalse(UserInfoOp.getInstance().isLogin());
        assertEquals("", UserInfoOp.getInstance().getACCESS_TOKEN());
        assertStarted(nick, LoginAppActivity.class);
        // The nickname screen stays open, because the change was not saved.
        assertFalse("the change was not taken", nick.isFinishing());

        // The main screen's own requests (BaseSubscriber) on an expired ticket: log in, and the main screen closes.
        logIn(USER, PASSWORD);
        expire(UserInfoOp.getInstance().getACCESS_TOKEN());
        // The main screen is started with the "data" extra set to true, and its own requests then
        // meet the expired ticket.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("data", true)).setup();
        try {
            waitFor(() -> !UserInfoOp.getInstance().isLogin(), 5000);
            assertFalse(UserInfoOp.getInstance().isLogin());
            assertStarted(main.get(), LoginAppActivity.class);
            // On an expired ticket, the main screen starts the log-in screen and finishes itself.
            assertTrue(main.get().isFinishing());
        } finally {
            main.pause().stop().destroy();
        }
    }

    /** Ends the ticket's session on the server, as when it expires. */
    private static void expire(String ticket) throws Exception {
        // The session for this ticket is ended through a POST to /lr/loginOut, with the ticket in
        // the server's ticket header and an empty JSON body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/lr/loginOut").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty(StubServer.TICKET_HEADER, ticket);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes());
        }
        // Reading the response code sends the request, and 200 confirms the server ended the
        // session.
        assertEquals(200, c.getResponseCode());
    }

    /** Asks for an SMS code and waits until the answer starts the button's countdown. */
    private static void sendCode(Activity activity) {
        click(activity, R.id.tvVerificationCode);
        // The button goes disabled only after the request answers, and this is taken as the sign
        // that the code was sent.
        waitFor(() -> !activity.findViewById(R.id.tvVerificationCode).isEnabled(), 5000);
        assertFalse("code sent", activity.findViewById(R.id.tvVerificationCode).isEnabled());
    }

    /** Picks a picture from the album for the view, as the image picker answers, and waits for its upload. */
    private static void picture(Activity activity, int id, BooleanSupplier uploaded) throws Exception {
        // Clicking the view opens a bottom sheet. Row 1 is the album, which starts the image
        // picker for a result.
        click(activity, id);
        choose(1); // 拍照, 相册, 取消
        // Takes the picker's Intent as started for a result, so the answer below is matched to
        // that request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A small temp file with a .png name gives the item a real path on disk to upload.
        File file = File.createTempFile("picture", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        // receiveResult delivers the picker's result code and a one-item list to the activity's
        // result handling, as the picker would on return.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
        waitFor(uploaded, 5000);
        assertTrue("uploaded", uploaded.getAsBoolean());
    }

    /** Chooses a row of the bottom sheet that is showing. */
    private static void choose(int position) {
        // The bottom sheet's rows are in the first ListView found in the latest dialog's view
        // tree.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The row view comes from the adapter, and position is passed as both the position and the
        // id, the way a real tap would report them.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle(50);
    }

    /**
     * Depth-first search in pre-order that checks the view itself before its children and returns
     * the first match, or null when the tree has none.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the log-in screen, switches to the password form and sends it. */
    private static LoginAppActivity passwordLogIn(String phone, String password) {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        // tvLoginType switches the screen from the SMS-code form to the password form. The method
        // returns without waiting, so callers wait for the toast or the session.
        click(login, R.id.tvLoginType);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    /** Picks a role on the choice outside browse mode and logs in as USER on the log-in screen that it opens. */
    private static LoginAppActivity logInFrom(SelectIdentityActivity choice, int role) {
        // Outside browse mode both role buttons lead to the log-in screen, which is then built
        // from the Intent the choice started.
        click(choice, role);
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class,
                assertStarted(choice, LoginAppActivity.class)).setup().get();
        click(login, R.id.tvLoginType);
        type(login, R.id.etPhone, USER);
        type(login, R.id.etPassword, PASSWORD);
        click(login, R.id.btnLogin);
        return login;
    }

    /**
     * setText changes the field without key events, which is enough for screens that read the text
     * when a button is pressed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main looper run so that ButterKnife takes the next click. */
    private static void click(Activity activity, int id) {
        // 50 ms of settle after each click lets ButterKnife's debounce release, so the next click
        // in the same test is not dropped.
        activity.findViewById(id).performClick();
        settle(50);
    }

    private static Intent assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // When nothing was started, the class name is compared against null. The failure message
        // then names the expected screen instead of throwing a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
