package com.zenreno.caixianghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.stubserver.StubServer;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.TimerUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

/**
 * Base of the app's screen tests: the app runs under Robolectric, its host, against the server
 * stand-in on 127.0.0.1, which the setting caixianghui.api.host points it at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(StubServer.HOST_PROPERTY, server.url());
        // Retrofit takes the host once and the app keeps the server's public key: each test class
        // starts them afresh for its own server.
        Api.api = null;
        ApiConstant.pKey = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts logged out: the app's singletons keep the user from one test to the next. */
    @Before
    public void startLoggedOut() {
        UserInfoOp.getInstance().quit();
    }

    /**
     * Lets the requests that the test left under way end before Robolectric clears the main looper,
     * so that no late answer comes in while the next test is being set up.
     */
    @After
    public void letRequestsEnd() throws InterruptedException {
        long cap = System.currentTimeMillis() + 20000;
        while (REQUESTS.get() > 0 && System.currentTimeMillis() < cap) {
            Thread.sleep(10);
        }
    }

    /** Logs in through LoginAppActivity with a password, as a person would. */
    protected static void logIn(String phone, String password) {
        UserInfoOp.getInstance().quit(); // so that the wait below is for this log-in
        LoginAppActivity login = Robolectric.buildActivity(LoginAppActivity.class).setup().get();
        login.findViewById(R.id.tvLoginType).performClick();
        settle(50); // ButterKnife takes the next click once the main looper has run
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> UserInfoOp.getInstance().isLogin(), 5000);
        assertTrue("logged in as " + phone, UserInfoOp.getInstance().isLogin());
    }

    /** Requests under way on Rx's io scheduler, where the app's models call the server. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    static {
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                // what this worker was given and hasn't run: dropped, uncounted, when it is unsubscribed
                Set<Action0> pending = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        if (countdown()) {
                            return worker.schedule(action, delay, unit);
                        }
                        REQUESTS.incrementAndGet();
                        AtomicBoolean open = new AtomicBoolean(true);
                        Action0 done = () -> {
                            if (open.getAndSet(false)) {
                                REQUESTS.decrementAndGet();
                            }
                        };
                        pending.add(done);
                        Subscription scheduled = worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                done.call();
                                pending.remove(done);
                            }
                        }, delay, unit);
                        if (worker.isUnsubscribed()) {
                            done.call();
                        }
                        return Subscriptions.create(() -> {
                            done.call();
                            scheduled.unsubscribe();
                        });
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                        pending.forEach(Action0::call);
                        pending.clear();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        });
    }

    /** Whether a code button's countdown (TimerUtils, a minute on the io scheduler, no request) is starting. */
    private static boolean countdown() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().equals(TimerUtils.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper for the given time, then on while requests are under way or their answers
     * wait on the main looper (up to 20 s more), letting the server's answers come in on a busy machine too.
     */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long cap = end + 20000;
        int quiet = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = REQUESTS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        } while (System.currentTimeMillis() < end || (quiet < 3 && System.currentTimeMillis() < cap));
    }

    /**
     * Runs the main looper until the condition holds, for up to four times the given time (the time it takes
     * on a quiet machine), so that a busy machine's slower answers still count.
     */
    protected static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + 4 * millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50);
        }
    }

    protected static Fragment visibleFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** The screen the intent starts, which the manifest must declare for Android to start it. */
    protected static String declaredScreen(Intent intent) {
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("the manifest declares " + intent.getComponent(), screen);
        return screen.activityInfo.name;
    }

    /** Picks a picture from the album through the sheet this view opens, as the picker hands it back. */
    protected static void pickPicture(Activity screen, View opener) throws IOException {
        settle(50);
        opener.performClick();
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1); // 相册
        Intent picker = shadowOf(screen).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "product.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item))));
    }

    /** The last dialog offers the 超级用户 membership in these words; its button shows and opens the member centre. */
    protected static void takeMembershipOffer(Activity screen, String message, String button) {
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(message, ((TextView) offer.findViewById(R.id.tvMsg)).getText().toString());
        TextView open = offer.findViewById(R.id.tvRight);
        assertEquals(button, open.getText().toString());
        assertShown(open);
        open.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("会员中心", next.getStringExtra("title"));
    }

    /** The text of the app's last toast (ToastUtils), or null. */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg)).getText().toString();
    }

    /** The first list in the view's tree (a dialog's or popup's choices), or null. */
    protected static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Checks that a control is there, shows, has a size and shows its words (or hint) or its art. */
    protected static void assertShown(View view) {
        assertNotNull(view);
        assertTrue("shown", view.isShown());
        assertTrue("has a size", view.getWidth() > 0 && view.getHeight() > 0);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            assertTrue("shows words", text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0);
        } else if (view instanceof ImageView) {
            assertTrue("shows art", ((ImageView) view).getDrawable() != null || view.getBackground() != null);
        }
    }

    /** The texts a person would see on the activity's screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Prints what the activity's screen shows. */
    protected static void show(String title, Activity activity) {
        System.out.println("== " + title + ": " + String.join(" | ", texts(activity)));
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
