package com.zenreno.caixianghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.login.act.SelectIdentityActivity;
import com.zenreno.caixianghui.ui.login.act.StartActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * The app as Android starts it, with Robolectric as its host and the server stand-in behind it:
 * StartActivity, the guide, MainActivity and each of its tabs. It prints what each screen shows, so
 * `mvn -q test -Dtest=AppTourTest` is also the app's start command.
 */
public class AppTourTest extends AppTest {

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

        // The consult and me tabs ask for an account (the role choice, then the log-in): log in by
        // password, then visit them too.
        logIn("13800000001", "abc12345");
        // MainActivity is singleTask: the log-in's start of it comes back to the one there is.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("data", true));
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
                        && started.getComponent().getClassName().equals(SelectIdentityActivity.class.getName())
                        && !started.getBooleanExtra("isBrowse", false);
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
}
