/*
 * Drives the app in Robolectric from StartActivity onward. A first run pages StartActivity's guide
 * to its last page, follows the intent it starts into MainActivity, and clicks all five tabs
 * twice: once as a guest and once after logging in. A later run must go straight to MainActivity.
 * Push and refresh broadcasts are sent to the application, and each is checked against the
 * receivers the package manager resolves for it. Robolectric records activity starts instead of
 * running them, so each test reads the started intent from a shadow and builds the next screen
 * itself.
 */
package com.zenreno.caixianghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.receiver.JTPushReceiver;
import com.zenreno.caixianghui.receiver.MyReceiver;
import com.zenreno.caixianghui.ui.login.act.SelectIdentityActivity;
import com.zenreno.caixianghui.ui.login.act.StartActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/**
 * The app as Android starts it, with Robolectric as its host and the server stand-in behind it:
 * StartActivity, the guide, MainActivity and each of its tabs, and the push and WeChat broadcasts it
 * takes. It prints what each screen shows, so `mvn -q test -Dtest=AppTourTest` is also the app's
 * start command.
 */
public class AppTourTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideThenMainWithItsTabs() {
        // The first-open flag picks StartActivity's path: true leads to the guide pager, while the
        // later-run test sets it false and expects MainActivity to start directly.
        UserInfoOp.getInstance().setIsFistOpen(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(300);
        ViewPager guide = start.findViewById(R.id.vp_start);
        // Jumps to the last guide page, at index count minus one (for a three-page guide, index
        // 2). That is the page whose enter button the next assertions expect to be visible.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        settle(100);
        show("StartActivity (guide, last page)", start);
        View enter = start.findViewById(R.id.btn_start_login);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        // The start is only recorded, so the intent is taken from the shadow and MainActivity is
        // built from it by hand, keeping any extras StartActivity put on it.
        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        settle(1000);
        show("MainActivity", main.get());
        // Guest pass: a tab may start the account flow only while loggedIn is false.
        visitTabs(main.get(), false);

        // The consult and me tabs ask for an account (the role choice, then the log-in): log in by
        // password, then visit them too.
        logIn("13800000001", "abc12345");
        // MainActivity is singleTask: the log-in's start of it comes back to the one there is.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("data", true));
        settle(1000);
        // Second pass with loggedIn true, so any tab that still starts the account flow now fails
        // the assertion in visitTabs.
        visitTabs(main.get(), true);
    }

    /**
     * Clicks each tab in turn and drains the activity starts it caused, printing each one. If one
     * of them asked for an account, the tab is skipped, because it never became current. Otherwise
     * the tab must be current and must show a fragment.
     */
    private static void visitTabs(MainActivity main, boolean loggedIn) {
        CommonTabLayout tabs = main.getTabLayout();
        // The loop and the account check rely on exactly five tabs, indexed from 0, with
        // TAB_ADVISORY and TAB_ME among them.
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            settle(700);
            boolean needsAccount = false;
            // The queue is read until empty, so a start left by one tab is never counted against
            // the next.
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                // OR-assignment: one qualifying start among several is enough. A start of
                // SelectIdentityActivity with isBrowse set true does not count.
                needsAccount |= started.getComponent() != null
                        && started.getComponent().getClassName().equals(SelectIdentityActivity.class.getName())
                        && !started.getBooleanExtra("isBrowse", false);
                System.out.println("   tab " + i + " started " + started);
            }
            if (needsAccount) {
                // An account may be asked for only as a guest and only on the consult or me tab.
                // For example, TAB_ME with loggedIn false passes, but the same tab after log-in
                // fails.
                assertTrue("only the consult and me tabs ask for an account", !loggedIn && (i == MainActivity.TAB_ADVISORY || i == MainActivity.TAB_ME));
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
        // False skips the guide, and the test expects StartActivity to start MainActivity and
        // finish itself within the settle time.
        UserInfoOp.getInstance().setIsFistOpen(false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(1000);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void pushAndWeChatBroadcastsReachTheirReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        // The registration broadcast carries a push id, and its receiver must store it in SpOp
        // under the registid key.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970af0"));
        settle(50);
        assertEquals("1a0018970af0", SpOp.getInstance().getValue("registid", ""));

        // Clears starts left by earlier work, so the next start read belongs to the opened
        // notification.
        shadowOf(app).clearNextStartedActivities();
        // The extra is JSON naming a page on the test server's URL; the app must answer it by
        // starting MainActivity.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA",
                "{\"businessType\":\"0\",\"operate\":\"4\",\"operateContent\":\"" + server.url() + "/h5/activity.html\"}"));
        settle(50);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A missing start is mapped to null, so it fails as an unequal class name rather than with
        // a NullPointerException.
        assertEquals(MainActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());

        // The rest leave nothing to see: each reaches its receiver, which takes it without a fault.
        String[][] rest = {{"cn.jpush.android.intent.MESSAGE_RECEIVED", MyReceiver.class.getName()},
                {"cn.jpush.android.intent.NOTIFICATION_RECEIVED", MyReceiver.class.getName()},
                {"cn.jpush.android.intent.RECEIVE_MESSAGE", JTPushReceiver.class.getName()},
                {"com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP", AppRegister.class.getName()}};
        // Each pair is an action and the receiver class it must resolve to. Resolution is checked
        // before sending, so a missing registration fails with the list of receivers actually
        // found.
        for (String[] r : rest) {
            // setPackage limits resolution to this app's own receivers.
            Intent broadcast = new Intent(r[0]).setPackage(app.getPackageName());
            List<String> receivers = new ArrayList<>();
            for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(broadcast, 0)) {
                receivers.add(info.activityInfo.name);
            }
            assertTrue(r[0] + " reaches " + receivers, receivers.contains(r[1]));
            // Sending only has to complete without throwing; no effect is asserted.
            app.sendBroadcast(broadcast);
            settle(50);
        }
    }
}
