/*
 * Robolectric tests that drive the adviser's home screen inside MainActivity, along with the
 * institution, credit-card, customer and peer-circle detail screens it leads to. A test logs in
 * first or reuses adviserMain, builds activities with Robolectric, and uses settle or waitFor to
 * let the main looper and background answers run. It then checks the visible texts and the next
 * Intent a screen started. next and open link the steps: a click queues an Intent, next takes it
 * off the queue, and open builds that screen from it. logOut runs after each test so that no
 * session carries over into the next one.
 */
package com.zenreno.caixianghui.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.home.act.CreditCardActivity;
import com.zenreno.caixianghui.ui.home.act.CreditCardDetailActivity;
import com.zenreno.caixianghui.ui.home.act.CustomerDetailActivity;
import com.zenreno.caixianghui.ui.home.act.FinancHomeFragment;
import com.zenreno.caixianghui.ui.home.act.HomeAdvisorDetailsActivity;
import com.zenreno.caixianghui.ui.home.act.HomeNewFragment;
import com.zenreno.caixianghui.ui.home.act.PeerCircleDetailActivity;
import com.zenreno.caixianghui.ui.home.act.RecommendedInstitutionDetailActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.act.AuthenticationActivity;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.ui.me.act.SwitchIdentityActivity;
import com.zenreno.caixianghui.utils.AMapUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The adviser's home (customers, demands, the peer circle, its title bar and offline banner) and
 * the institution and credit-card details.
 */
public class AdviserHomeTest extends AppTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed, so a failed assertion
     * still ends the session.
     */
    @After
    public void logOut() {
        UserInfoOp.getInstance().quit(); // the next test starts as a visitor
    }

    /**
     * Takes the oldest Intent the activity has started and not yet consumed from Robolectric's
     * queue. It fails at once when the queue is empty, so a click that started nothing shows up
     * here and not as a NullPointerException further on.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return intent;
    }

    /** The main screen of adviser 13800000002, logged in, once its first answers have come. */
    private static ActivityController<MainActivity> adviserMain() {
        // Logging in before MainActivity is built means its first frame already shows the
        // logged-in role's home, which the tests expect to be FinancHomeFragment.
        logIn("13800000002", "abc12345");
        // setup() takes the activity through create, start, resume and becoming visible in one
        // call.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This gives the home's first requests 1.5 s to answer before any test reads the lists.
        settle(1500);
        return controller;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The Intent given here, usually one taken from next, supplies the extras such as "sign"
        // that the screen loads by. The 1 s settle below lets its first request answer.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1000);
        return activity;
    }

    @Test
    public void adviserHomeShowsThePeerCircleAndOpensAnOrdersDetail() {
        ActivityController<MainActivity> controller = adviserMain();
        MainActivity main = controller.get();
        Fragment home = visibleFragment(main);
        assertTrue(String.valueOf(home), home instanceof FinancHomeFragment);
        // The tab strip holds its tab views one level down, inside its first child. Index 2 is the
        // third tab, which the assertion below expects to be the peer circle.
        ViewGroup tabs = home.getView().findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        settle(1500);
        show("peer circle", main);
        assertTrue(texts(main).contains("寻找有制造业客户资源的同行合作"));

        // Index 2 of the home's child fragments is the page behind the tab clicked above, so its
        // rv_list holds the rows just shown.
        Fragment circle = home.getChildFragmentManager().getFragments().get(2);
        RecyclerView list = circle.getView().findViewById(R.id.rv_list);
        list.getChildAt(0).performClick();
        Intent detail = next(main);
        assertEquals(PeerCircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        PeerCircleDetailActivity order = open(PeerCircleDetailActivity.class, detail);
        assertTrue(texts(order).contains("寻找有制造业客户资源的同行合作"));
        // The controller is taken through its remaining lifecycle so that the main screen does not
        // stay alive into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void adviserHomeOpensTheMessagesTheOwnPageAndOfflineTheNetworkSettings() {
        ActivityController<MainActivity> controller = adviserMain();
        MainActivity main = controller.get();
        View home = visibleFragment(main).getView();
        // Empties the queue of screens the main screen started while setting up, so that
        // next(main) below returns the one this test's click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started on its own
        }
        assertShown(home.findViewById(R.id.flMessage));
        home.findViewById(R.id.flMessage).performClick();
        assertEquals(MyMessageActivity.class.getName(), next(main).getComponent().getClassName());
        settle(50); // ButterKnife takes the next click once the main looper has run
        assertShown(home.findViewById(R.id.ivCollection));
        home.findViewById(R.id.ivCollection).performClick();
        Intent own = next(main);
        assertEquals(HomeAdvisorDetailsActivity.class.getName(), own.getComponent().getClassName());
        // isMy set to true is what separates the adviser's own page from another adviser's page
        // opened with the same activity.
        assertTrue(own.getBooleanExtra("isMy", false));

        // Offline, a banner leads to the network settings.
        assertFalse(home.findViewById(R.id.llNetwork).isShown());
        // Builds a disconnected Wi-Fi NetworkInfo with subtype 0 and isAvailable false, standing
        // for a device with no network.
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        // Sends the system's connectivity broadcast with that info, so receivers the home has
        // registered react as they would when the device goes offline.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, offline));
        settle(50);
        assertShown(home.findViewById(R.id.llNetwork));
        assertTrue(texts(main).contains("网络不可用，点击设置网络"));
        home.findViewById(R.id.llNetwork).performClick();
        // The banner starts the system settings screen by action, so only the action is compared
        // and there is no component.
        assertEquals(Settings.ACTION_SETTINGS, next(main).getAction());
        settle(50); // ButterKnife takes the next click once the main looper has run
        controller.pause().stop().destroy();
    }

    @Test
    public void anAdviserSwitchesToTheUserRoleAndBack() {
        ActivityController<MainActivity> controller = adviserMain();
        MainActivity main = controller.get();
        // The first pass switches from adviser to user and the second pass switches back, so the
        // account ends in its starting role.
        for (boolean toUser : new boolean[]{true, false}) {
            // Android starts 切换身份 (nothing in the app does) over the main screen; it shows the role acted in.
            controller.pause();
            SwitchIdentityActivity change = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();
            View row = change.findViewById(toUser ? R.id.ll_user : R.id.ll_adviser);
            assertShown(row);
            // A row that is not activated is a role other than the current one; in the second pass
            // this is the adviser row, after the first pass has switched to user.
            assertFalse(row.isActivated());
            row.performClick();
            settle(50); // ButterKnife takes the next click once the main looper has run
            TextView button = change.findViewById(R.id.btn_report);
            assertShown(button);
            assertEquals("立即切换", button.getText().toString());
            button.performClick();
            // The switch goes through a request, so this waits up to 5 s for the screen to finish
            // itself.
            waitFor(change::isFinishing, 5000);
            assertTrue("switched", change.isFinishing());
            controller.resume();
            settle(500);
            // After resuming, the home shown must follow the new role: HomeNewFragment in the user
            // pass, something else in the adviser pass.
            assertEquals(toUser, visibleFragment(main) instanceof HomeNewFragment);
            tab(main.getTabLayout(), MainActivity.TAB_ME);
            // "实名信息" is expected in the me tab's menu only while acting as a user, so the check
            // flips with toUser.
            assertEquals("the user's menu", toUser, texts(main).contains("实名信息"));
            // Going back to the home tab leaves the second pass with the same starting tab as the
            // first.
            tab(main.getTabLayout(), MainActivity.TAB_HOME);
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void aUserWhoIsNoAdviserIsAskedToAuthenticateOnSwitching() {
        // This account is a plain user, so the adviser row leads to authentication rather than to
        // a switch.
        logIn("13800000001", "abc12345");
        SwitchIdentityActivity change = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();
        // Here ll_user is activated because the user role is the current one.
        assertTrue(change.findViewById(R.id.ll_user).isActivated());
        change.findViewById(R.id.ll_adviser).performClick();
        settle(50);
        TextView button = change.findViewById(R.id.btn_report);
        // The button's label changes to "立即认证" only once the check answers, so the test waits for
        // it rather than reading it at once.
        waitFor(() -> "立即认证".contentEquals(button.getText()), 5000);
        button.performClick();
        assertEquals(AuthenticationActivity.class.getName(), next(change).getComponent().getClassName());
    }

    /** Clicks the tab of a CommonTabLayout, as a person would. */
    private static void tab(View tabs, int index) {
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index).performClick();
        // A tab change can load its page's list, so this waits a full second before the caller
        // reads rows.
        settle(1000);
    }

    @Test
    public void adviserHomeListsTheCitysCustomersAndDemandsByTypeAndOpensTheirDetails() {
        // The location for this test is given through the "amap.location" system property. The
        // finally block clears it so that no later test sees it.
        System.setProperty("amap.location", "22.54,113.95,中国,广东省,深圳市,南山区,科技南路");
        try {
            ActivityController<MainActivity> controller = adviserMain();
            MainActivity main = controller.get();
            Fragment home = visibleFragment(main);
            // Index 0 of the home's child fragments is the customers page, the first tab.
            Fragment customers = home.getChildFragmentManager().getFragments().get(0);
            tab(customers.getView().findViewById(R.id.tabLayout), 2); // 抵押贷款
            RecyclerView list = customers.getView().findViewById(R.id.rv_list);
            list.getChildAt(0).performClick();
            Intent customer = next(main);
            // The customer row hands its id to the detail screen in the "sign" extra, and the
            // detail loads by it.
            assertEquals("r1", customer.getStringExtra("sign"));
            CustomerDetailActivity detail = open(CustomerDetailActivity.class, customer);
            assertTrue(texts(detail).contains("张先生"));

            // The second home tab, index 1, brings in the demands page, whose fragment is index 1.
            tab(home.getView().findViewById(R.id.tabLayout), 1);
            Fragment demands = home.getChildFragmentManager().getFragments().get(1);
            tab(demands.getView().findViewById(R.id.tabLayout), 2); // 抵押贷款
            list = demands.getView().findViewById(R.id.rv_list);
            list.getChildAt(0).performClick();
            Intent demand = next(main);
            assertEquals("d1", demand.getStringExtra("sign"));
            detail = open(CustomerDetailActivity.class, demand);
            assertTrue(texts(detail).contains("120平方米"));
            // Guards against a missing amount being printed as the word null followed by the unit.
            assertFalse(texts(detail).contains("null元"));
            controller.pause().stop().destroy();
        } finally {
            // This runs even when an assertion above fails, so the location property never
            // outlives the test.
            System.clearProperty("amap.location");
        }
    }

    /** Pulled while the phone can't be located, the customers stop spinning. */
    @Test
    public void customersPulledWithNoPlaceKnownStopSpinning() {
        AMapUtils.getInstance().mAddress = ""; // not located
        ActivityController<MainActivity> controller = adviserMain();
        Fragment customers = visibleFragment(controller.get()).getChildFragmentManager().getFragments().get(0);
        SwipeRefreshLayout pull = customers.getView().findViewById(R.id.srlCar);
        // The spinner is turned on first, as a pull would leave it, so that the assertion below
        // proves the refresh turned it off.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) customers).onRefresh();
        settle(1000);
        // With no place known the refresh cannot load anything, and the spinner must still stop
        // instead of running forever.
        assertFalse(pull.isRefreshing());
        controller.pause().stop().destroy();
    }

    @Test
    public void institutionDetailListsItsAdvisersAndProducts() {
        // The institution detail is opened directly, with no home screen behind it, and only its
        // "sign" extra chooses what loads.
        RecommendedInstitutionDetailActivity detail = open(RecommendedInstitutionDetailActivity.class,
                new Intent().putExtra("sign", "i1"));
        assertTrue(texts(detail).contains("招商银行深圳南山支行"));
        assertTrue(texts(detail).contains("王芳"));
    }

    @Test
    public void creditCardsOfABankOpenTheCardsDetail() {
        // The bank's id goes in "sign" and its name in "title", both read by the card list.
        CreditCardActivity cards = open(CreditCardActivity.class,
                new Intent().putExtra("sign", "k1").putExtra("title", "招商银行"));
        assertTrue(texts(cards).contains("招行经典白金卡"));
        // findViewById returns the first btnCreditCard in the tree, which is the first card's
        // button.
        cards.findViewById(R.id.btnCreditCard).performClick();
        Intent intent = next(cards);
        // The first card's id, cc1, is passed on to the card detail in "sign".
        assertEquals("cc1", intent.getStringExtra("sign"));
        CreditCardDetailActivity detail = open(CreditCardDetailActivity.class, intent);
        assertTrue(texts(detail).contains("机场贵宾厅、高额航空意外险"));
    }
}
