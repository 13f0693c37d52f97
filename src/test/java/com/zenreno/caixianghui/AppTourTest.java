package com.zenreno.caixianghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.stubserver.StubServer;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.StartActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app as Android starts it, with Robolectric as its host and the server stand-in behind it:
 * StartActivity, the guide, MainActivity and each of its tabs. It prints what each screen shows, so
 * `mvn -q test -Dtest=AppTourTest` is also the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTourTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("caixianghui.api.host", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunShowsTheGuideThenMainWithItsTabs() {
        UserInfoOp.getInstance().setIsFistOpen(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(300);
        ViewPager guide = start.findViewById(R.id.vp_start);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        settle(100);
        show("StartActivity (guide, last page)", start);
        View enter = start.findViewById(R.id.btn_start_login);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        settle(1000);
        show("MainActivity", main.get());
        visitTabs(main.get(), false);

        // The consult and me tabs ask for an account: log in by password, then visit them too.
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        login.findViewById(R.id.tvLoginType).performClick();
        settle(50); // ButterKnife takes the next click once the main looper has run
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("abc12345");
        show("LoginAppActivity (password)", login);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertTrue(UserInfoOp.getInstance().isLogin());
        // MainActivity is singleTask: the log-in's start of it comes back to the one there is.
        Intent back = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        main.newIntent(back);
        settle(1000);
        visitTabs(main.get(), true);
    }

    private static void visitTabs(MainActivity main, boolean loggedIn) {
        CommonTabLayout tabs = main.getTabLayout();
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            settle(700);
            boolean needsAccount = false;
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                needsAccount |= started.getComponent() != null
                        && started.getComponent().getClassName().equals(LoginAppActivity.class.getName());
                System.out.println("   tab " + i + " started " + started);
            }
            if (needsAccount) {
                assertTrue("only the consult and me tabs ask for an account", !loggedIn && (i == 2 || i == 4));
                continue;
            }
            assertEquals(i, tabs.getCurrentTab());
            Fragment shown = visibleFragment(main);
            assertNotNull("tab " + i + " shows a fragment", shown);
            show("MainActivity, tab " + i + " (" + shown.getClass().getSimpleName() + ")", main);
        }
    }

    @Test
    public void laterRunsGoStraightToMainWhenThereIsNoAd() {
        UserInfoOp.getInstance().setIsFistOpen(false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(1000);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    static Fragment visibleFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Runs the main looper for the given time, letting the server's answers come in. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50);
        }
    }

    /** Prints the texts a person would see on the activity's screen. */
    static void show(String title, Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + title + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
