/*
 * Robolectric tests that drive the app's "me" screens against the stub server held by AppTest,
 * then check screen texts, toasts, dialogs, started Intents and the rows the server has stored.
 * Robolectric does not follow navigation on its own, so each test reads the Intent an activity
 * started and builds the next activity from it. The private helpers at the bottom share that
 * pattern: tap clicks and lets the main looper run, lastStarted drains the queue of started
 * Intents, and fromMeTab builds the main screen, opens its me tab and returns whatever a tap there
 * started. Static state is reset around every test: the me fragment's static before each one, and
 * the login after each one.
 */
package com.zenreno.caixianghui.ui.me.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.stubserver.StubServer;
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.discovery.act.DiscoveryDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.home.act.CertificationActivity;
import com.zenreno.caixianghui.ui.home.act.HomeAdvisorDetailsActivity;
import com.zenreno.caixianghui.ui.home.act.HomeProductDetailsActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.SelectIdentityActivity;
import com.zenreno.caixianghui.ui.login.act.SetPayPsdActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "me" area: the me tab, settings and log-out, profile, passwords, feedback, collections,
 * messages and the adviser authentication's region pickers.
 */
public class MeTest extends AppTest {

    /**
     * Phone number of the account most tests log in as; the screens show it masked, keeping the
     * first three and last four digits, as the 138****0001 checks expect.
     */
    private static final String USER = "13800000001";
    /**
     * The password every test logs in with; changeTheLoginPassword is the only test here that
     * replaces it, and only for its own account.
     */
    private static final String PASSWORD = "abc12345";

    /**
     * fromMeTab clears the same static again before each main screen it builds, so tests that call
     * it twice also start from a fresh fragment.
     */
    @Before
    public void freshStart() {
        // The me tab's fragment is one for the process: an earlier test's activity may hold it.
        MeFragment.mFragment = null;
    }

    /**
     * JUnit runs this after a failed test as well, so a failing test still leaves the session
     * ended for the next one.
     */
    @After
    public void leaveLoggedOut() {
        // A ticket of this class's server must not reach the next class's: its answer 2000 opens the log-in.
        UserInfoOp.getInstance().quit();
    }

    @Test
    public void meTabShowsProfileAndBalance() {
        // The profile and balance belong to this account; the asserts below read its seeded name,
        // masked phone, balance and status texts.
        logIn(USER, PASSWORD);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settle(500);
            // The tab layout's first child holds one view per tab; clicking the view at TAB_ME
            // switches tabs the way a user's tap would.
            tap(((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ME));
            // The profile comes back asynchronously, so the balance text is taken as the sign that
            // it has arrived before all texts are checked together.
            waitFor(() -> texts(main.get()).contains("128.50"), 5000);
            assertTrue(texts(main.get()).toString(),
                    texts(main.get()).containsAll(Arrays.asList("李明", "138****0001", "128.50", "未实名", "普通用户")));
            // Looking inside the fragment's own view, not the whole activity, checks that the name
            // and phone are on the me tab and not on some other page.
            assertShown(MeFragment.mFragment.getView().findViewById(R.id.tvNickname));
            assertShown(MeFragment.mFragment.getView().findViewById(R.id.tv_user_phone));
        } finally {
            // Driving the controller through pause, stop and destroy in finally keeps a failed
            // assert from leaving the main activity alive for later tests.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void seeMyBalanceDetailsAndCoinRecords() {
        logIn(USER, PASSWORD);
        BalanceDetailActivity details = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        // Both income and expense entries are listed at first; the recharge entry marks the moment
        // the first page has come.
        waitFor(() -> texts(details).contains("余额充值"), 5000);
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList("推荐奖励", "+5.0", "余额充值", "+123.5")));
        // The tabType layout's first child is the strip of tab views; child 2 is the expense tab
        // and child 1 the income tab, as the inline notes say.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) details.findViewById(R.id.tabType)).getChildAt(0);
        tap(tabs.getChildAt(2)); // 支出
        // The recharge entry vanishing shows the expense list has replaced the full one; the
        // referral reward, also income, must be gone too.
        waitFor(() -> !texts(details).contains("余额充值"), 5000);
        assertFalse(texts(details).toString(), texts(details).contains("推荐奖励"));

        tap(tabs.getChildAt(1)); // 收入
        clickSized(details, "筛选");
        // The filter opens a PopupWindow, which Robolectric records on the application's shadow
        // rather than in the activity's view tree.
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertShown(findText(kinds.getContentView(), "积存金入账"));
        // After choosing this kind of income, only its entries should list: the registration bonus
        // and its +20.0 appear and the recharge does not.
        tap(kinds.getContentView().findViewById(R.id.rl_accumulate_money));
        waitFor(() -> texts(details).contains("注册赠送"), 5000);
        assertTrue(texts(details).toString(), texts(details).contains("+20.0"));
        assertFalse(texts(details).contains("余额充值"));
    }

    @Test
    public void settingsClearTheCacheCheckForAnUpdateAndLogOut() throws IOException {
        logIn(USER, PASSWORD);
        // A 2048-byte file in the app's cache directory gives 清除缓存 something to remove; the size
        // shown must differ from 0.0B before the clear and read 0.0B after it.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin").toPath(), new byte[2048]);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settle(500);
            tap(((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ME));
            waitFor(() -> texts(main.get()).contains("设置"), 5000);
            // Drains the Intents started while the main screen came up, so the next lastStarted
            // call sees only what the feedback icon starts.
            lastStarted(main.get());
            View feedback = main.get().findViewById(R.id.iv_feed_back);
            // getGlobalVisibleRect is true only when part of the icon lies on screen, a stricter
            // check than the view merely being attached.
            assertTrue("the feedback icon shows", feedback.getGlobalVisibleRect(new Rect()));
            tap(feedback);
            assertEquals(FeedbackActivity.class.getName(), lastStarted(main.get()).getComponent().getClassName());
            clickSized(main.get(), "设置");
            // The queue was emptied by lastStarted just above, so the next started Intent is the
            // one the 设置 row started.
            Intent toSettings = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(SetCenterActivity.class.getName(), toSettings.getComponent().getClassName());
            // The settings screen is built from the Intent the me tab started, so whatever extras
            // it carries reach the screen as in the app.
            SetCenterActivity set = Robolectric.buildActivity(SetCenterActivity.class, toSettings).setup().get();
            TextView size = set.findViewById(R.id.tv_setting_clean_ver);
            // contentEquals compares the CharSequence directly, so the label is checked without
            // building a String from it first.
            assertFalse(size.getText().toString(), "0.0B".contentEquals(size.getText()));
            clickSized(set, "清除缓存");
            assertEquals("清除成功", toast());
            assertEquals("0.0B", size.getText().toString());
            clickSized(set, "关于我们");
            // The about page is recognised by its title extra rather than by its class, since only
            // the extra is compared.
            assertEquals("关于我们", shadowOf(set).getNextStartedActivity().getStringExtra("title"));
            clickSized(set, "意见反馈");
            assertEquals(FeedbackActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
            clickSized(set, "检查更新");
            // The update check answers asynchronously, so the toast is polled until the
            // current-version message appears, then read once more for the assert.
            waitFor(() -> "已是最新版本".equals(toast()), 5000);
            assertEquals("已是最新版本", toast());

            // Logging out must finish the settings screen, end the session, start the login screen
            // and finish the main screen, which the next lines check in turn.
            clickSized(set, "退出登录");
            waitFor(set::isFinishing, 5000);
            assertFalse(UserInfoOp.getInstance().isLogin());
            assertEquals(LoginAppActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
            assertTrue("the main screen closes too", main.get().isFinishing());
        } finally {
            main.pause().stop().destroy();
        }

        // A new main screen built after logging out: tapping the me tab now starts
        // SelectIdentityActivity instead of showing a profile.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settle(300);
            // Drains whatever the new main screen started while setting up, so the following
            // lastStarted call returns only the me tab's start.
            lastStarted(again.get());
            tap(((ViewGroup) again.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ME));
            assertEquals(SelectIdentityActivity.class.getName(), lastStarted(again.get()).getComponent().getClassName());
        } finally {
            again.pause().stop().destroy();
        }
    }

    @Test
    public void changeTheNickname() {
        logIn("13800000004", PASSWORD);
        // fromMeTab returns the Intent the 个人资料 row started, not an activity; the profile screen
        // is built from it on the next line.
        Intent open = fromMeTab("个人资料");
        assertEquals(PersonalDataActivity.class.getName(), open.getComponent().getClassName());
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class, open).setup().get();
        TextView name = data.findViewById(R.id.tvNc);
        // The nickname label is filled once the profile arrives; waiting for the seeded name keeps
        // the tap below from reaching an empty label.
        waitFor(() -> "张伟".contentEquals(name.getText()), 5000);
        assertShown(name);
        tap(name);
        Intent edit = shadowOf(data).getNextStartedActivity();
        UpNicknameActivity up = Robolectric.buildActivity(UpNicknameActivity.class, edit).setup().get();
        EditText box = up.findViewById(R.id.tvUpNickname);
        assertEquals("张伟", box.getText().toString());

        // A single space is refused with the empty-name toast, so input made only of spaces counts
        // as no nickname.
        box.setText(" ");
        tap(up.findViewById(R.id.tv_More));
        assertEquals("请输入您的昵称", toast());
        // Saving the name already shown finishes the editor at once, with no waiting, as the
        // assert right after the tap shows.
        box.setText("张伟");
        tap(up.findViewById(R.id.tv_More));
        assertTrue("an unchanged name just closes", up.isFinishing());

        // The finished editor cannot be used again, so a new one is built from the same Intent for
        // the real change.
        up = Robolectric.buildActivity(UpNicknameActivity.class, edit).setup().get();
        ((EditText) up.findViewById(R.id.tvUpNickname)).setText("张大伟");
        tap(up.findViewById(R.id.tv_More));
        // The rename goes to the server, so the editor finishes only after its answer; the success
        // toast and the stored nickName are checked after that.
        waitFor(up::isFinishing, 5000);
        assertEquals("修改成功", toast());
        assertEquals("张大伟", user("13800000004").get("nickName").getAsString());
        // A profile screen built without any Intent must show the new name once its own load
        // completes.
        PersonalDataActivity again = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TextView shown = again.findViewById(R.id.tvNc);
        waitFor(() -> "张大伟".contentEquals(shown.getText()), 5000);
        assertEquals("张大伟", shown.getText().toString());
    }

    @Test
    public void changeTheAvatar() throws IOException {
        logIn(USER, PASSWORD);
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        // Seven bytes beginning with the PNG signature are enough here: the test checks only that
        // the stored photo path ends with the file's name.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        settle(300);
        clickSized(data, "头像");
        // Tapping 头像 opens a bottom sheet; picking 相册 starts the image picker for a result, which
        // the next line takes from the shadow.
        pick("相册");
        ShadowActivity.IntentForResult picker = shadowOf(data).getNextStartedActivityForResult();
        ImageItem chosen = new ImageItem();
        chosen.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(chosen));
        // receiveResult delivers the picker's answer to the profile screen as the picker would,
        // with RESULT_CODE_ITEMS and the chosen items under EXTRA_RESULT_ITEMS.
        shadowOf(data).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The upload and profile change happen in the background; success shows as the user's
        // stored photo ending in me.png.
        waitFor(() -> user(USER).get("photo").getAsString().endsWith("me.png"), 5000);
        assertTrue(user(USER).get("photo").getAsString(), user(USER).get("photo").getAsString().endsWith("me.png"));
    }

    @Test
    public void changeTheLoginPassword() {
        String phone = "13800000009";
        logIn(phone, PASSWORD);
        // accountSecurity goes through the main screen first, so the profile is loaded and the
        // phone appears masked on the next screen.
        SettingAccountActivity account = accountSecurity();
        tap(account.findViewById(R.id.fl_setting_account_login));
        ModifyLoginPasswordActivity modify = Robolectric.buildActivity(ModifyLoginPasswordActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("138****0009", ((TextView) modify.findViewById(R.id.tv_phone)).getText().toString());
        assertShown(modify.findViewById(R.id.tv_obtain_code));
        tap(modify.findViewById(R.id.tv_obtain_code));
        // The wait ends once the server holds a code for this number, so the code is read only
        // after the app has asked for it.
        waitFor(() -> server.smsCode(phone) != null, 5000);
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("new54321");
        ((EditText) modify.findViewById(R.id.et_confirm_password)).setText("new12345");
        ((EditText) modify.findViewById(R.id.et_verification_code)).setText(server.smsCode(phone));
        // The two new passwords differ, so the mismatch toast must come at once, before any code
        // is checked.
        tap(modify.findViewById(R.id.btn_confirm));
        assertEquals("两次密码不一致", toast());

        ((EditText) modify.findViewById(R.id.et_confirm_password)).setText("new54321");
        ((EditText) modify.findViewById(R.id.et_verification_code)).setText("000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        tap(modify.findViewById(R.id.btn_confirm));
        // A wrong code is judged by the server, so its answer is given time to come back before
        // the toast is read.
        settle(1500);
        assertEquals("验证码错误", toast());
        assertTrue("a wrong code keeps the session", UserInfoOp.getInstance().isLogin());

        ((EditText) modify.findViewById(R.id.et_verification_code)).setText(server.smsCode(phone));
        tap(modify.findViewById(R.id.btn_confirm));
        waitFor(modify::isFinishing, 5000);
        // A changed login password ends the session and opens the login screen, so the next two
        // lines log in by password from scratch.
        assertFalse(UserInfoOp.getInstance().isLogin());
        assertEquals(LoginAppActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        // tryLogIn reports whether a login by password succeeded; the old password must now fail
        // and the new one must work.
        assertFalse("the old password no longer works", tryLogIn(phone, PASSWORD));
        // The session opened here is ended by the method run after each test.
        logIn(phone, "new54321");
    }

    @Test
    public void changeThePhoneNumber() {
        String old = "13800000003";
        String fresh = "13900000099";
        logIn(old, PASSWORD);
        // Only the profile load matters here; the account security screen returned is not used
        // further.
        accountSecurity(); // the main screen has loaded the profile; nothing in the app opens the change of phone
        ReplacePhoneActivity replace = Robolectric.buildActivity(ReplacePhoneActivity.class).setup().get();
        assertEquals("138****0003", ((TextView) replace.findViewById(R.id.tvPhone)).getText().toString());
        // The new-number box stays hidden until the code sent to the old number has been accepted.
        assertFalse(replace.findViewById(R.id.etNewPhone).isShown());
        tap(replace.findViewById(R.id.tvGetCode));
        waitFor(() -> server.smsCode(old) != null, 5000);
        ((EditText) replace.findViewById(R.id.etCode)).setText(server.smsCode(old));
        tap(replace.findViewById(R.id.tvNext));
        // Accepting the old number's code is what reveals the new-number box, so this waits for it
        // rather than asserting at once.
        waitFor(() -> replace.findViewById(R.id.etNewPhone).isShown(), 5000);

        EditText phone = replace.findViewById(R.id.etNewPhone);
        // USER is an account already registered, so asking for a code for it must give the 该手机号已注册
        // toast instead of sending one.
        phone.setText(USER);
        tap(replace.findViewById(R.id.tvGetCode2));
        // The refusal comes from the server, so its answer is allowed time before the toast is
        // read.
        settle(1000);
        assertEquals("该手机号已注册", toast());
        phone.setText(fresh);
        tap(replace.findViewById(R.id.tvGetCode2));
        waitFor(() -> server.smsCode(fresh) != null, 5000);
        ((EditText) replace.findViewById(R.id.etCode2)).setText(server.smsCode(fresh));
        tap(replace.findViewById(R.id.tvConfirm));
        // Confirming the new number ends the session and opens the login screen; afterwards only
        // the new number logs in with the unchanged password.
        waitFor(replace::isFinishing, 5000);
        assertFalse(UserInfoOp.getInstance().isLogin());
        assertEquals(LoginAppActivity.class.getName(), shadowOf(replace).getNextStartedActivity().getComponent().getClassName());
        assertFalse("the old number no longer logs in", tryLogIn(old, PASSWORD));
        logIn(fresh, PASSWORD);
    }

    @Test
    public void setAPaymentPassword() {
        logIn(USER, PASSWORD);
        SettingAccountActivity account = accountSecurity();
        tap(account.findViewById(R.id.fl_setting_account_trade));
        SetPayPsdActivity pay = Robolectric.buildActivity(SetPayPsdActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // The phone shows masked inside an EditText on this screen, so its text is read from the
        // edit box.
        assertEquals("138****0001", ((EditText) pay.findViewById(R.id.etPhoneMsg)).getText().toString());
        assertShown(pay.findViewById(R.id.ivCustomService));
        tap(pay.findViewById(R.id.ivCustomService));
        // The customer service icon opens a dialog whose message view holds the contact number
        // checked below.
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("客服电话：400-0000-000", ((TextView) help.findViewById(R.id.tvMsg)).getText().toString());
        help.dismiss();
        tap(pay.findViewById(R.id.tvGetCode));
        waitFor(() -> server.smsCode(USER) != null, 5000);
        EditText code = pay.findViewById(R.id.etCodeMsg);
        // A code that cannot match makes the server refuse it, and the identity step, llYzsf, must
        // stay visible after the refusal.
        code.setText("x");
        tap(pay.findViewById(R.id.tvNextBtn));
        settle(1500);
        assertEquals("验证码错误", toast());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llYzsf).getVisibility());

        code.setText(server.smsCode(USER));
        tap(pay.findViewById(R.id.tvNextBtn));
        // The same tvNextBtn moves the screen through its steps: identity, then the password, then
        // its confirmation, each shown in its own layout.
        waitFor(() -> pay.findViewById(R.id.llSetPsd).getVisibility() == View.VISIBLE, 5000);
        ((TextView) pay.findViewById(R.id.payPsd)).setText("246810");
        tap(pay.findViewById(R.id.tvNextBtn));
        // Going from the password to its confirmation asks nothing of the server, so the
        // confirmation layout is checked right after the tap.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llConfirmPsd).getVisibility());
        ((TextView) pay.findViewById(R.id.payConfirmPsd)).setText("246811");
        tap(pay.findViewById(R.id.tvNextBtn));
        // A confirmation that differs by one digit is refused on the screen with the mismatch
        // toast.
        assertEquals("两次密码输入不一致", toast());
        ((TextView) pay.findViewById(R.id.payConfirmPsd)).setText("246810");
        tap(pay.findViewById(R.id.tvNextBtn));
        waitFor(pay::isFinishing, 5000);
        assertTrue(pay.isFinishing());
        // The stored payPwd equals the digits typed, which is what this check compares against.
        assertEquals("246810", user(USER).get("payPwd").getAsString());
    }

    @Test
    public void backFromThePasswordStepShowsTheIdentityStep() {
        logIn(USER, PASSWORD);
        SettingAccountActivity account = accountSecurity();
        tap(account.findViewById(R.id.fl_setting_account_trade));
        SetPayPsdActivity pay = Robolectric.buildActivity(SetPayPsdActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        tap(pay.findViewById(R.id.tvGetCode));
        waitFor(() -> server.smsCode(USER) != null, 5000);
        ((EditText) pay.findViewById(R.id.etCodeMsg)).setText(server.smsCode(USER));
        tap(pay.findViewById(R.id.tvNextBtn));
        waitFor(() -> pay.findViewById(R.id.llSetPsd).getVisibility() == View.VISIBLE, 5000);
        // Back on the password step goes one step back instead of closing: the identity layout,
        // its title and the 下一步 button text are all restored.
        tap(pay.findViewById(R.id.ivBack));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llYzsf).getVisibility());
        assertEquals("验证身份", ((TextView) pay.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("下一步", ((TextView) pay.findViewById(R.id.tvNextBtn)).getText().toString());
        assertShown(pay.findViewById(R.id.tvNextBtn));
    }

    @Test
    public void setTheServiceHours() {
        // The service hours row appears only for this kind of account, so the test waits for its
        // text before going on.
        logIn("13800000005", PASSWORD); // a gold adviser: the hours show to them only
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TextView hours = data.findViewById(R.id.tvTime);
        // The hours come from the server and show as a bracketed range, start first, e.g. (09:00 -
        // 17:30).
        waitFor(() -> "(09:00 - 17:30)".contentEquals(hours.getText()), 5000);
        assertTrue(texts(data).toString(), texts(data).contains("顾问作息时间"));
        assertShown(hours);
        tap(hours);
        RestTimeActivity rest = Robolectric.buildActivity(RestTimeActivity.class, shadowOf(data).getNextStartedActivity()).setup().get();
        TextView end = rest.findViewById(R.id.tvEndTime);
        // The end label carries the value from the profile, prefixed by 结束时间：.
        assertEquals("结束时间：17:30", end.getText().toString());
        tap(end);
        // The time picker dialog's 确定 is found by its text in the dialog's decor view; whatever
        // time the picker holds is accepted.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The picked end time is read back from the label instead of being fixed, since the test
        // does not set the picker's hour or minute.
        String chosen = end.getText().toString().replace("结束时间：", "");
        // The stripped label must be two digits, a colon and two digits, the same form as the
        // stored time.
        assertTrue(chosen, chosen.matches("\\d\\d:\\d\\d"));
        tap(rest.findViewById(R.id.tv_More));
        waitFor(rest::isFinishing, 5000);
        // Only the end time was changed, so the stored start stays 09:00 and the stored end must
        // equal what the label shows.
        assertEquals("09:00", user("13800000005").get("serviceStartTime").getAsString());
        assertEquals(chosen, user("13800000005").get("serviceEndTime").getAsString());
    }

    @Test
    public void sendFeedback() {
        logIn(USER, PASSWORD);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with nothing typed is refused at once with the 请输入您的意见 toast.
        tap(feedback.findViewById(R.id.btn_confirm));
        assertEquals("请输入您的意见", toast());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("希望增加夜间模式");
        // The counter shows the typed length over the 200 limit: the eight characters just typed
        // give 8/200.
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.tvCount)).getText().toString());
        tap(feedback.findViewById(R.id.btn_confirm));
        waitFor(feedback::isFinishing, 5000);
        assertEquals("感谢您的反馈", toast());
        // The feedback must be stored as the first row of the server's opinions table, with its
        // text unchanged.
        assertEquals("希望增加夜间模式", server.rows("opinions").get(0).get("content").getAsString());
    }

    @Test
    public void seeMyCollectionsAndRemoveOne() {
        logIn(USER, PASSWORD);
        MeCollectionActivityNew collections = Robolectric.buildActivity(MeCollectionActivityNew.class).setup().get();
        waitFor(() -> texts(collections).contains("赵老师"), 5000);
        assertTrue(texts(collections).toString(), texts(collections).contains("赵老师"));
        RecyclerView list = collections.findViewById(R.id.rv_list);
        // The first row's delete button removes that collection; the row's text disappearing shows
        // the list was reloaded.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        waitFor(() -> !texts(collections).contains("赵老师"), 5000);
        assertFalse(texts(collections).contains("赵老师"));
        // Every remaining stored collection is checked, so the removed one must be gone from the
        // server and not only from the screen.
        for (JsonObject c : server.rows("collections")) {
            assertFalse(c.get("relationSign").getAsString().equals("t1"));
        }
    }

    @Test
    public void removeATopicAndAnArticleFromMyCollections() {
        logIn(USER, PASSWORD);
        MeCollectionActivityNew collections = Robolectric.buildActivity(MeCollectionActivityNew.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) collections.findViewById(R.id.tabLayout)).getChildAt(0);
        for (Class<?> kind : Arrays.asList(CollectProjectFragment.class, CollectLearningFragment.class)) {
            // The collection page's top tabs are 1 for topics and 2 for learning, as the inline
            // note says; each pass of the loop handles one.
            tap(tabs.getChildAt(kind == CollectProjectFragment.class ? 1 : 2)); // 专题, 学习
            // The fragment for the tab is found by class among those the activity holds, and its
            // own view is searched, since both pages use rv_list.
            View page = collections.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().getView();
            if (kind == CollectLearningFragment.class) {
                // The learning page has an inner tab layout of its own; its child 2 is the article
                // tab.
                tap(((ViewGroup) ((ViewGroup) page.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(2)); // 文章
            }
            RecyclerView list = page.findViewById(R.id.rv_list);
            // The list is filled asynchronously, so the first row's view holder is null until the
            // data has come.
            waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
            tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
            // The adapter's data list empties once the deletion answer arrives; since it held data
            // before and is empty after one deletion, each kind held exactly one collection.
            waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty(), 5000);
            assertEquals("删除成功", toast());
            assertTrue(kind.getSimpleName(), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        }
    }

    /** Collected learning switched to articles and back before they come keeps to the kind shown. */
    @Test
    public void collectedLearningSwitchedBackShowsOnlyItsKind() {
        logIn(USER, PASSWORD);
        MeCollectionActivityNew collections = Robolectric.buildActivity(MeCollectionActivityNew.class).setup().get();
        tap(((ViewGroup) ((ViewGroup) collections.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(2)); // 学习
        View page = collections.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectLearningFragment).findFirst().get().getView();
        // Lets the learning page load its first list before the inner tabs are switched.
        settle(500);
        ViewGroup kinds = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tabLayout)).getChildAt(0);
        // performClick is used without tap's settle, so the switch back to 课程 happens before the
        // article answer has arrived.
        kinds.getChildAt(2).performClick(); // 文章: the user's one collection
        kinds.getChildAt(0).performClick(); // 课程: none
        // Both answers are let in; the list must end empty, since articles that arrive late must
        // not be shown under 课程.
        settle(1000);
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void readingMessagesLowersTheUnreadCount() {
        logIn(USER, PASSWORD);
        // The lambda runs once the profile is loaded, with the bell looked up in the fragment's
        // view.
        Intent toMessages = fromMeTab(main -> {
            View bell = MeFragment.mFragment.getView().findViewById(R.id.flMessage);
            assertShown(bell);
            tap(bell);
        });
        assertEquals(MyMessageActivity.class.getName(), toMessages.getComponent().getClassName());
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class, toMessages).setup();
        MyMessageActivity messages = controller.get();
        TextView title = messages.findViewById(R.id.tvTitle);
        // The title carries the unread count in brackets once the message kinds arrive.
        waitFor(() -> title.getText().toString().equals("我的消息(3)"), 5000);
        assertEquals("我的消息(3)", title.getText().toString());
        RecyclerView kinds = messages.findViewById(R.id.rv_list);
        // The first kind row opens the system messages; pausing the controller next mirrors
        // leaving the screen for that one.
        tap(kinds.findViewHolderForAdapterPosition(0).itemView);
        controller.pause();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(MyMessageSystemActivity.class.getName(), open.getComponent().getClassName());

        MyMessageSystemActivity system = Robolectric.buildActivity(MyMessageSystemActivity.class, open).setup().get();
        waitFor(() -> texts(system).contains("您的资料已完善"), 5000);
        RecyclerView rows = system.findViewById(R.id.rv_list);
        // tvHaveRead is visible while a message is unread.
        View unread = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHaveRead);
        assertEquals(View.VISIBLE, unread.getVisibility());
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Opening the message marks it read and its unread sign becomes INVISIBLE, not GONE, as
        // the next assert requires.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHaveRead).getVisibility() != View.VISIBLE, 5000);
        assertEquals(View.INVISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHaveRead).getVisibility());

        // Resuming mirrors coming back, which loads the count again, so the title is awaited
        // rather than read at once.
        controller.resume(); // back from the system messages
        waitFor(() -> title.getText().toString().equals("我的消息(2)"), 5000);
        assertEquals("我的消息(2)", title.getText().toString());

        // ivCollection opens a confirmation dialog whose right button confirms; with nothing left
        // unread the title drops its bracketed count.
        tap(messages.findViewById(R.id.ivCollection));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.tvRight));
        waitFor(() -> title.getText().toString().equals("我的消息"), 5000);
        assertEquals("我的消息", title.getText().toString());
    }

    @Test
    public void myMessagesListTheLikesCommentsAndNotices() {
        logIn(USER, PASSWORD);
        MsgActivity messages = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // The likes list shows first; its texts mark that it has come.
        waitFor(() -> texts(messages).contains("赞了你的评论"), 5000);
        assertTrue(texts(messages).toString(), texts(messages).containsAll(Arrays.asList("王芳", "赞了你的评论", "厂房能做抵押吗？")));
        // Switching to the comments tab lists comments; the post's title must appear together with
        // the reply.
        clickSized(messages, "评论");
        waitFor(() -> texts(messages).contains("回复我：可以走我们行的经营贷，方便的话私信我。"), 5000);
        assertTrue(texts(messages).toString(), texts(messages).contains("求500万流动资金贷款"));
        clickSized(messages, "通知");
        waitFor(() -> texts(messages).contains("资料审核"), 5000);
        assertTrue(texts(messages).toString(), texts(messages).containsAll(Arrays.asList("资料审核", "您的资料已完善")));
        // The notices tab must not still show the comments tab's post.
        assertFalse(texts(messages).toString(), texts(messages).contains("求500万流动资金贷款"));
    }

    @Test
    public void anOrderNoticeOpensTheOrder() {
        logIn(USER, PASSWORD);
        MsgActivity messages = Robolectric.buildActivity(MsgActivity.class).setup().get();
        clickSized(messages, "通知");
        waitFor(() -> texts(messages).contains("资料审核"), 5000);
        RecyclerView rows = messages.findViewById(R.id.rvMsg);
        int last = rows.getAdapter().getItemCount() - 1; // 订单通知
        // RecyclerView binds only rows near the visible area, so the last position is scrolled to
        // and the layout allowed to run before its holder is asked for.
        rows.scrollToPosition(last);
        settle(50);
        tap(rows.findViewHolderForAdapterPosition(last).itemView);
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), declaredScreen(open));
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        // The order screen fills asynchronously; the name shown marks that its load has come.
        waitFor(() -> texts(order).contains("王芳"), 5000);
        assertTrue(texts(order).toString(), texts(order).containsAll(Arrays.asList("王芳", "确认，已收到融资财富")));
    }

    @Test
    public void seeMyLearningRecord() {
        logIn(USER, PASSWORD);
        PurchasedCoursesActivity record = Robolectric.buildActivity(PurchasedCoursesActivity.class).setup().get();
        waitFor(() -> texts(record).contains("流动资金贷款实务"), 5000);
        // Each course row shows its title, duration and the share already played.
        assertTrue(texts(record).toString(), texts(record).containsAll(Arrays.asList("流动资金贷款实务", "18:20", "已播：54%")));
    }

    @Test
    public void authenticationPicksProvinceCityAndArea() {
        logIn("13800000002", PASSWORD);
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TextView certification = data.findViewById(R.id.tvCertification);
        // 修改信息 replaces the label once the application has been loaded, so the certification row
        // is tapped only after that.
        waitFor(() -> "修改信息".contentEquals(certification.getText()), 5000);
        clickSized(data, "融资顾问认证");
        Intent edit = shadowOf(data).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), declaredScreen(edit));
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, edit).setup().get();
        settle(300);
        TextView province = auth.findViewById(R.id.tvProvince);
        TextView city = auth.findViewById(R.id.tvCity);
        TextView area = auth.findViewById(R.id.tvArea);
        // The application's region ids are looked up in the region data.
        assertEquals("广东省 深圳市 南山区 福田区", province.getText() + " " + city.getText() + " " + area.getText() + " "
                + ((TextView) auth.findViewById(R.id.tvServiceArea)).getText());

        assertShown(province);
        assertShown(city);
        assertShown(area);
        tap(province);
        // Choosing a new province fills the city and area anew, here with 长沙市 and 芙蓉区.
        pick("湖南省");
        assertEquals("湖南省 长沙市 芙蓉区", province.getText() + " " + city.getText() + " " + area.getText());
        tap(city);
        // Choosing a city fills a new area, leaving the province as it is.
        pick("株洲市");
        assertEquals("株洲市 荷塘区", city.getText() + " " + area.getText());
        tap(area);
        pick("芦淞区");
        assertEquals("芦淞区", area.getText().toString());
        // The picked area's region id is kept as the view's tag, which is what is compared here.
        assertEquals("430203", area.getTag());
    }

    @Test
    public void authenticationServiceCitiesAreTheServiceProvinces() {
        AuthenticationActivity auth = myAuthentication();
        TextView serviceCity = auth.findViewById(R.id.tvServiceCity);
        // The service province stays 广东省 while the company moves to 湖南省.
        tap(auth.findViewById(R.id.tvProvince));
        pick("湖南省");
        // The service city picker lists the cities of the service province, so 广州市 is offered
        // though the company's province is now 湖南省.
        tap(serviceCity);
        pick("广州市");
        assertEquals("广州市", serviceCity.getText().toString());
    }

    @Test
    public void aCancelledPictureSlotLeavesTheNextPickToTheAvatar() throws IOException {
        AuthenticationActivity auth = myAuthentication();
        ImageView idFront = auth.findViewById(R.id.ivPic1);
        // The ID front's tag before the cancel is kept to check that the cancelled slot is not
        // touched later.
        String front = (String) idFront.getTag();
        tap(idFront);
        // Cancelling the picture sheet must leave no slot waiting for a picture.
        pick("取消");
        pickPicture(auth, auth.findViewById(R.id.ivPic));
        // The avatar's picture is uploaded; its URL changing shows the pick went to the avatar
        // while the ID front's tag stays as it was.
        waitFor(() -> auth.mPicUrl.contains("product"), 5000);
        assertTrue(auth.mPicUrl, auth.mPicUrl.contains("product"));
        assertEquals(front, idFront.getTag());
    }

    @Test
    public void certificationTappedBeforeTheApplicationComesOpensNothing() {
        logIn("13800000002", PASSWORD);
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        PersonalDataActivity data = controller.get();
        TextView certification = data.findViewById(R.id.tvCertification);
        waitFor(() -> "修改信息".contentEquals(certification.getText()), 5000);
        // Drains the starts so far, so the null check below sees only what the early tap started.
        lastStarted(data);
        // Back on the screen, the application is asked for again: a tap before it comes opens nothing.
        controller.pause().resume();
        // performClick without a settle taps before the reloaded application has come back.
        data.findViewById(R.id.flCertification).performClick();
        assertTrue("nothing opens", lastStarted(data) == null);
        // Once the application is back, the same row opens the authentication screen.
        settle(300);
        clickSized(data, "融资顾问认证");
        assertEquals(AuthenticationActivity.class.getName(), declaredScreen(lastStarted(data)));
    }

    @Test
    public void seeMyEarnings() {
        logIn(USER, PASSWORD);
        Intent open = fromMeTab("我的收益");
        assertEquals(TotalAssetsActivity.class.getName(), open.getComponent().getClassName());
        TotalAssetsActivity assets = Robolectric.buildActivity(TotalAssetsActivity.class, open).setup().get();
        // The total assets and the withdrawable amount both show the account's balance.
        assertEquals(texts(assets).toString(), "128.50", ((TextView) assets.findViewById(R.id.tv_total_assets)).getText().toString());
        assertEquals("128.50", ((TextView) assets.findViewById(R.id.tv_withdrawal)).getText().toString());
        assertShown(assets.findViewById(R.id.tv_detail));
        // The detail link leads to the balance details screen tested above.
        tap(assets.findViewById(R.id.tv_detail));
        assertEquals(BalanceDetailActivity.class.getName(), shadowOf(assets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareMyPromotionPoster() {
        logIn(USER, PASSWORD);
        Intent open = fromMeTab("我要分享");
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        ImageView poster = share.findViewById(R.id.iv_pic);
        // The poster image loads asynchronously; its drawable being set marks that it has come.
        waitFor(() -> poster.getDrawable() != null, 5000);
        clickSized(share, "下一步");
        // 下一步 reveals the share panel, iv_pic_fx, with the download and sharing icons checked
        // below.
        waitFor(() -> share.findViewById(R.id.iv_pic_fx).isShown(), 5000);
        assertTrue(texts(share).toString(), texts(share).containsAll(Arrays.asList("下载图片", "保存", "QQ", "朋友圈", "微信", "QQ空间")));
        for (int id : new int[]{R.id.iv_down, R.id.iv_qq, R.id.iv_wxcircle, R.id.iv_wechat, R.id.iv_qzone}) {
            assertShown(share.findViewById(id));
        }
        tap(share.findViewById(R.id.iv_wechat));
        assertEquals("分享失败", toast()); // no WeChat on this device
    }

    @Test
    public void fillInMyRealName() {
        String phone = "13800000004";
        logIn(phone, PASSWORD);
        Intent open = fromMeTab("实名信息");
        PerfectInformationActivity info = Robolectric.buildActivity(PerfectInformationActivity.class, open).setup().get();
        // The phone field is filled, masked, from the profile; only the name and ID number are
        // typed.
        assertEquals("138****0004", ((TextView) info.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) info.findViewById(R.id.etName)).setText("张伟");
        clickSized(info, "提交");
        // A name without an ID number is refused at once with the 请输入身份证号码 toast.
        assertEquals("请输入身份证号码", toast());
        ((EditText) info.findViewById(R.id.etCard)).setText("440305199001011234");
        tap(info.findViewById(R.id.tvSubmit));
        waitFor(info::isFinishing, 5000);
        assertEquals("提交成功", toast());
        // The ID number must be stored unchanged on the server's user row.
        assertEquals("440305199001011234", user(phone).get("idNumber").getAsString());

        // Opened again from the me tab, the screen only shows the stored data: its title reads
        // 查看资料 and the submit button is hidden.
        info = Robolectric.buildActivity(PerfectInformationActivity.class, fromMeTab("实名信息")).setup().get();
        assertEquals("查看资料", ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(info.findViewById(R.id.tvSubmit).isShown());
    }

    @Test
    public void adviserSeesTheirProductsByKind() {
        logIn("13800000002", PASSWORD);
        Intent open = fromMeTab("我的发布");
        assertEquals(MeReleaseNewActivity.class.getName(), open.getComponent().getClassName());
        MeReleaseNewActivity release = Robolectric.buildActivity(MeReleaseNewActivity.class, open).setup().get();
        waitFor(() -> texts(release).contains("企业经营抵押贷"), 5000);
        // The first tab must list only its own kind of product, so the other kind's name must be
        // absent.
        assertTrue(texts(release).toString(), texts(release).contains("企业经营抵押贷") && !texts(release).contains("工薪信用贷"));
        // Child 1 of the tab strip is the 信用贷款 tab, as the inline note says.
        tap(((ViewGroup) ((ViewGroup) release.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1)); // 信用贷款
        waitFor(() -> texts(release).contains("工薪信用贷"), 5000);
        assertTrue(texts(release).toString(), texts(release).contains("工薪信用贷") && !texts(release).contains("企业经营抵押贷"));
        RecyclerView list = release.findViewById(R.id.rv_list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(release).getNextStartedActivity();
        assertEquals(HomeProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the product's sign as an extra.
        assertEquals("p2", detail.getStringExtra("sign"));
    }

    @Test
    public void seeTheGoldAdvisers() {
        // No login is made for this screen; it is built from an explicit Intent for its own class.
        CertificationActivity gold = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)).setup().get();
        waitFor(() -> texts(gold).contains("王芳"), 5000);
        assertTrue(texts(gold).toString(), texts(gold).contains("王芳"));
        tap(((ViewGroup) ((ViewGroup) gold.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1)); // 信用贷款
        waitFor(() -> texts(gold).contains("陈刚"), 5000);
        // The second tab lists the other kind of adviser, so the first tab's adviser must be
        // absent.
        assertTrue(texts(gold).toString(), texts(gold).contains("陈刚") && !texts(gold).contains("王芳"));
        RecyclerView list = gold.findViewById(R.id.rv_list);
        assertShown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnConsulting));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(gold).getNextStartedActivity();
        assertEquals(HomeAdvisorDetailsActivity.class.getName(), declaredScreen(detail));
        // The adviser's sign travels as an extra to the detail screen.
        assertEquals("a2", detail.getStringExtra("sign"));
    }

    @Test
    public void readAnAnnouncement() {
        logIn("13800000004", PASSWORD);
        // messageKind(1) opens the messages screen and taps the row for that kind, returning the
        // Intent it started.
        MyMessageAnnouncementActivity list = Robolectric.buildActivity(MyMessageAnnouncementActivity.class, messageKind(1)).setup().get();
        waitFor(() -> texts(list).contains("平台公告"), 5000);
        assertTrue(texts(list).toString(), texts(list).contains("平台公告"));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(list).getNextStartedActivity();
        MyMsgAnnouncementDetailsActivity detail = Robolectric.buildActivity(MyMsgAnnouncementDetailsActivity.class, open).setup().get();
        // The detail screen shows the announcement's heading and body from the Intent, at once,
        // with no wait.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("消息详情", "平台公告", "平台服务时间调整通知")));
        // Reading the announcement marks it read for u1003 on the server, which messageRead checks
        // in the stored messages.
        waitFor(() -> messageRead("m1", "u1003"), 5000);
        assertTrue(messageRead("m1", "u1003"));
    }

    @Test
    public void aLearningReminderOpensItsTopic() {
        logIn("13800000004", PASSWORD);
        MyMessageLearningdActivity list = Robolectric.buildActivity(MyMessageLearningdActivity.class, messageKind(4)).setup().get();
        waitFor(() -> texts(list).contains("专题《贷款顾问成长营》有新课程"), 5000);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SpecialTopicDetailActivity.class.getName(), open.getComponent().getClassName());
        // The reminder's topic sign is passed on to the topic screen as an extra.
        assertEquals("s1", open.getStringExtra("sign"));
        waitFor(() -> messageRead("m6", "u1003"), 5000);
        assertTrue(messageRead("m6", "u1003"));
    }

    @Test
    public void openARewardMessage() {
        logIn("13800000004", PASSWORD);
        MyMessageRewardActivity list = Robolectric.buildActivity(MyMessageRewardActivity.class, messageKind(2)).setup().get();
        waitFor(() -> texts(list).contains("注册成功，奖励已到账"), 5000);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Dialog envelope = ShadowDialog.getLatestDialog();
        View amount = envelope.findViewById(R.id.rlAmount);
        // The amount is hidden until the envelope is opened.
        assertFalse(amount.isShown());
        tap(envelope.findViewById(R.id.ivOpen));
        // Opening the envelope must both show the amount and mark the message read on the server.
        waitFor(() -> amount.isShown() && messageRead("m7", "u1003"), 5000);
        assertTrue(amount.isShown() && messageRead("m7", "u1003"));
        assertTrue(((TextView) envelope.findViewById(R.id.tvAmount)).getText().toString().contains("8.88"));
        tap(envelope.findViewById(R.id.tvConfirm));
        // Confirming closes the envelope dialog.
        assertFalse(envelope.isShowing());
    }

    @Test
    public void accountSecurityLeadsToThePasswords() {
        logIn(USER, PASSWORD);
        SetCenterActivity set = Robolectric.buildActivity(SetCenterActivity.class).setup().get();
        clickSized(set, "账户安全");
        Intent open = shadowOf(set).getNextStartedActivity();
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class, open).setup().get();
        // The account security screen shows the masked phone of the logged-in account.
        assertTrue(texts(account).toString(), texts(account).containsAll(Arrays.asList("账户安全", "138****0001")));
        clickSized(account, "登录密码");
        assertEquals(ModifyLoginPasswordActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        clickSized(account, "交易密码");
        assertEquals(SetPayPsdActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterPublishingSeeMyPostsAndTakeAProductDown() {
        logIn("13800000002", PASSWORD);
        // tagType product makes the result screen's link lead to the user's posts.
        PostedResultActivity posted = Robolectric.buildActivity(PostedResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostedResultActivity.class).putExtra("tagType", "product")).setup().get();
        tap(posted.findViewById(R.id.tvTo));
        Intent open = shadowOf(posted).getNextStartedActivity();
        assertEquals(MeReleaseActivity.class.getName(), open.getComponent().getClassName());
        MeReleaseActivity release = Robolectric.buildActivity(MeReleaseActivity.class, open).setup().get();
        waitFor(() -> texts(release).contains("银行经营贷，利率低至3.2%"), 5000);
        assertTrue(texts(release).toString(), texts(release).contains("银行经营贷，利率低至3.2%"));
        // The failed-products filter must stay hidden while the first tab is shown.
        assertFalse("the products' filter shows on their tab only", release.findViewById(R.id.tvFail).isShown());

        tap(release.findViewById(R.id.tvProduct));
        waitFor(() -> texts(release).contains("企业经营抵押贷"), 5000);
        // The product tab shows counts of successful and failed posts and a 下架 button per live
        // product.
        assertTrue(texts(release).toString(), texts(release).containsAll(Arrays.asList("发布成功(2)", "发布失败(1)", "下架")));
        RecyclerView list = release.findViewById(R.id.rvMsg);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete));
        // tvRight confirms the take-down in the dialog; afterwards the row offers 删除 in place of
        // 下架.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
        waitFor(() -> texts(release).contains("删除"), 5000);
        // The first stored product must be p1 with upperShelf 1 after the take-down.
        assertEquals("p1", server.rows("products").get(0).get("sign").getAsString());
        assertEquals(1, server.rows("products").get(0).get("upperShelf").getAsInt());

        assertShown(release.findViewById(R.id.tvFail));
        release.findViewById(R.id.tvSuccess).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click; the successes are still on their way
        // tvFail must list only the failed product and none of the successful ones.
        tap(release.findViewById(R.id.tvFail));
        waitFor(() -> texts(release).contains("秒批网贷"), 5000);
        assertTrue(texts(release).toString(), texts(release).contains("秒批网贷") && !texts(release).contains("企业经营抵押贷"));

        tap(release.findViewById(R.id.tvArticle));
        waitFor(() -> texts(release).contains("抵押贷款办理全流程"), 5000);
        // Drains earlier starts so the tap on the article row is the one read back.
        lastStarted(release);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent read = lastStarted(release);
        assertEquals(DiscoveryDetailsActivity.class.getName(), read.getComponent().getClassName());
        DiscoveryDetailsActivity article = Robolectric.buildActivity(DiscoveryDetailsActivity.class, read).setup().get();
        waitFor(() -> texts(article).contains("评估、面签、抵押登记、放款四步走，一般两周内完成。"), 5000);
        assertShown(article.findViewById(R.id.ivCollection));
        // The 举报 button on the article opens a dialog.
        clickSized(article, "举报");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void checkForANewerVersionDownloadsItAndStartsTheInstaller() throws IOException {
        // A stand-in whose latest version is newer than this build, its package served under /files/.
        File data = File.createTempFile("data", ".json");
        // The seed data is copied into a temporary file with its version raised from 123 to 124
        // and its empty download URL set to a path under /files/, the {host} placeholder left as
        // written.
        Files.write(data.toPath(), new String(Files.readAllBytes(new File("stubs/server/com/zenreno/caixianghui/stubserver/data.json").toPath()),
                StandardCharsets.UTF_8).replace("\"versionCode\": 123, \"versionName\": \"1.2.3\"", "\"versionCode\": 124, \"versionName\": \"1.2.4\"")
                .replace("\"downloadUrl\": \"\"", "\"downloadUrl\": \"{host}/files/caixianghui-1.2.4.png\"").getBytes(StandardCharsets.UTF_8));
        // This property names the data file the new server reads.
        System.setProperty("caixianghui.stub.data", data.getPath());
        StubServer newer = StubServer.start(0);
        // Points the app at the new server; Api.api and ApiConstant.pKey are cleared after the
        // change and again in finally after it is set back.
        System.setProperty(StubServer.HOST_PROPERTY, newer.url());
        Api.api = null;
        ApiConstant.pKey = null;
        try {
            logIn(USER, PASSWORD);
            Intent toSettings = fromMeTab("设置");
            // The main screen offers it as it starts; put off, it waits under 设置 → 检查更新.
            Dialog offer = null;
            // Keeps the last dialog still showing that has a left button, taken as the update
            // offer.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                offer = d.isShowing() && d.findViewById(R.id.tvLeft) != null ? d : offer;
            }
            assertNotNull("the main screen offers the update", offer);
            assertEquals("以后再说", ((TextView) offer.findViewById(R.id.tvLeft)).getText().toString());
            // The left button, 以后再说, puts the offer off and closes the dialog.
            tap(offer.findViewById(R.id.tvLeft));
            assertFalse(offer.isShowing());
            SetCenterActivity set = Robolectric.buildActivity(SetCenterActivity.class, toSettings).setup().get();
            tap(set.findViewById(R.id.fl_setting_update));
            // offer is reassigned in the loop above, so the lambda needs this final copy to
            // capture.
            Dialog putOff = offer;
            // Waits for a dialog other than the one put off, showing a right button, which the
            // settings check has opened.
            waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != putOff && d.isShowing() && d.findViewById(R.id.tvRight) != null;
            }, 5000);
            TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.tvRight);
            assertEquals("立即更新", update.getText().toString());
            tap(update);
            // Either an installer is started or a toast beginning 下载失败 appears; String.valueOf
            // keeps a null toast from throwing.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    || String.valueOf(toast()).startsWith("下载失败"), 5000);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The toast is added to the failure message, so a failed download shows why.
            assertNotNull("no installer: " + toast(), install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is handed over through a content URI whose authority is the package name
            // followed by .fileprovider.
            assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", install.getData().getAuthority());
        } finally {
            // Stops the second server and restores the shared server's URL, so tests after this
            // one use the usual data.
            newer.stop();
            System.clearProperty("caixianghui.stub.data");
            System.setProperty(StubServer.HOST_PROPERTY, server.url());
            Api.api = null;
            ApiConstant.pKey = null;
        }
    }

    /** Logs in as an adviser and opens the adviser authentication, filled with the application, from the profile. */
    private static AuthenticationActivity myAuthentication() {
        logIn("13800000002", PASSWORD);
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TextView certification = data.findViewById(R.id.tvCertification);
        waitFor(() -> "修改信息".contentEquals(certification.getText()), 5000);
        clickSized(data, "融资顾问认证");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(data).getNextStartedActivity()).setup().get();
        // Lets the authentication screen look up the application's regions before the caller reads
        // them.
        settle(300);
        return auth;
    }

    /** Opens the me tab, taps its row with this title once the profile has come, and gives the Intent it started. */
    private static Intent fromMeTab(String row) {
        // Taps the row whose text equals the title, once it is shown on screen.
        return fromMeTab(main -> clickSized(main, row));
    }

    /** Opens the me tab, taps what this taps once the profile has come, and gives the Intent it started. */
    private static Intent fromMeTab(Consumer<MainActivity> tapping) {
        // The fragment static is cleared before each main screen so the wait below sees this
        // screen's fragment and not an old one.
        MeFragment.mFragment = null;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            settle(500);
            tap(((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ME));
            // mInfoData set on the fragment marks that the profile has come; the rows are tapped
            // only after it.
            waitFor(() -> MeFragment.mFragment != null && MeFragment.mFragment.mInfoData != null, 5000);
            // Drains the starts made while the main screen came up, so only the tap's start is
            // returned.
            lastStarted(main.get());
            tapping.accept(main.get());
            return lastStarted(main.get());
        } finally {
            // The main screen is destroyed even when the tap fails, leaving no live main activity
            // for the caller.
            main.pause().stop().destroy();
        }
    }

    /** Opens 我的 → 设置 → 账户安全 once the main screen has loaded the profile, which gives the phone masked. */
    private static SettingAccountActivity accountSecurity() {
        // The 设置 row's Intent builds the settings screen, whose account row leads to the account
        // security screen.
        SetCenterActivity set = Robolectric.buildActivity(SetCenterActivity.class, fromMeTab("设置")).setup().get();
        tap(set.findViewById(R.id.fl_setting_account));
        return Robolectric.buildActivity(SettingAccountActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
    }

    /** Taps the kind of this type on the messages screen and gives the Intent it started. */
    private static Intent messageKind(int type) {
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup();
        try {
            RecyclerView kinds = controller.get().findViewById(R.id.rv_list);
            // All four kind rows must have come before one is chosen by position.
            waitFor(() -> kinds.getAdapter().getItemCount() >= 4, 5000);
            // Kinds 0, 1, 2 and 4 sit at positions 0 to 3, so type 4 gives position 3; any other
            // type gives -1.
            int at = Arrays.asList(0, 1, 2, 4).indexOf(type);
            kinds.scrollToPosition(at);
            // Scrolls so the row is bound, then waits for its holder, as RecyclerView binds only
            // rows near the visible area.
            waitFor(() -> kinds.findViewHolderForAdapterPosition(at) != null, 2000);
            tap(kinds.findViewHolderForAdapterPosition(at).itemView);
            return shadowOf(controller.get()).getNextStartedActivity();
        } finally {
            controller.pause().stop(); // not destroyed: the screen stays on the event bus, as in the app
        }
    }

    private static boolean messageRead(String sign, String user) {
        for (JsonObject m : server.rows("messages")) {
            if (sign.equals(m.get("sign").getAsString())) {
                // The readBy array is turned into JSON text and searched for the quoted id, so
                // u100 would not match u1003.
                return m.getAsJsonArray("readBy").toString().contains("\"" + user + "\"");
            }
        }
        // A sign with no stored message fails the test rather than returning false.
        throw new AssertionError("no message " + sign);
    }

    /** Clicks the view and lets the main looper run, as ButterKnife takes one click per pass. */
    private static void tap(View view) {
        // performClick runs the click listener at once; the settle after it lets the looper
        // deliver whatever the click posted.
        view.performClick();
        settle(50);
    }

    /** Clicks the view showing this text, or the nearest parent of it that takes clicks. */
    private static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on the screen", view);
        // Climbs from the text view to the nearest parent with a click listener, stopping at the
        // top of the view tree if none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Clicks the view showing this text, as clickText does, once it is seen to have a size. */
    private static void clickSized(Activity activity, String text) {
        // Fails with assertShown when the text's view is not laid out with a size, before any
        // click is attempted.
        assertShown(findText(activity.getWindow().getDecorView(), text));
        clickText(activity, text);
    }

    /**
     * Depth-first search returning the first TextView, in child order, whose text equals the given
     * one and which is shown; buttons and edit boxes match too.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown TextView carries the text, which callers turn into a failed assert.
        return null;
    }

    /** The last activity this one started, or null; the ones before it are dropped. */
    private static Intent lastStarted(Activity activity) {
        // Takes Intents from the queue until it is empty, keeping the last; the queue is left
        // empty afterwards.
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Taps the row with this text in the bottom sheet on top. */
    private static void pick(String text) {
        // The bottom sheet is taken to be the newest dialog, and must be showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ListView list = findList(sheet.getWindow().getDecorView());
        assertNotNull(list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's item is a TieBean, and its title is compared with the wanted text.
            if (text.equals(((com.dou361.dialogui.bean.TieBean) list.getAdapter().getItem(i)).getTitle())) {
                // performItemClick with no view passes the position as both position and id, which
                // is enough for the sheet's item listener.
                list.performItemClick(null, i, i);
                settle(50);
                return;
            }
        }
        // A text missing from the sheet fails the test with its name.
        throw new AssertionError("no " + text + " to pick");
    }

    /** Logs in by password as logIn does, and tells whether it worked. */
    private static boolean tryLogIn(String phone, String password) {
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        // tvLoginType switches the login screen to the password form before the phone and password
        // are typed.
        tap(login.findViewById(R.id.tvLoginType));
        settle(50);
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        tap(login.findViewById(R.id.btnLogin));
        // The login answer comes from the server, so it is given time before the session is read.
        settle(1500);
        return UserInfoOp.getInstance().isLogin();
    }

    /** The app's last toast, once the main looper has shown it. */
    protected static String toast() {
        // Settles first so a toast posted by the last action is shown; calls from this class reach
        // this method rather than AppTest's.
        settle(50);
        return AppTest.toast();
    }

    private static JsonObject user(String mobile) {
        for (JsonObject u : server.rows("users")) {
            // Finds the stored user by its mobile field; a mobile no user has fails the test
            // instead of returning null.
            if (mobile.equals(u.get("mobile").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no user " + mobile);
    }
}
