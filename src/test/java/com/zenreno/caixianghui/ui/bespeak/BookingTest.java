/*
 * Runs a customer's booking through Robolectric against the test server. An accepted booking must
 * show its adviser's details, and a waiting booking can be cancelled. After that, applying again
 * opens a prefilled form that checks the ID number before it creates a new booking. Choosing to go
 * on waiting after starting a cancel must leave one timer counting. Applying is done by
 * broadcasting MainActivity.ACTION and reading which activity MainActivity starts. Booking screens
 * are opened by apply number through TAG_APPLY_NO.
 */
package com.zenreno.caixianghui.ui.bespeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.main.act.ApplyEquipmentActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A customer's booking: applying for payment equipment, waiting for an adviser, cancelling, and
 * the adviser who took it.
 */
public class BookingTest extends AppTest {

    @Test
    public void customerSeesTheAdviserWhoTookTheBooking() {
        logInAs("13800000001");
        // This apply number belongs to a booking that has already been taken. The waiting popup
        // must therefore be gone once the adviser's name appears.
        BespeakApplyActivity booking = booking("A20261120001");
        // The details come from the server after setup, so the test polls for the adviser's name
        // for up to 5000 ms.
        waitFor(() -> texts(booking).contains("王芳"), 5000);
        assertEquals(View.GONE, booking.findViewById(R.id.fl_popup_wait).getVisibility());
        List<String> texts = texts(booking);
        // All shown texts form the failure message, so a failing run lists everything on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("已接单", "王芳", "客户经理", "保证金500.00元")));

        // Her details: where she works, what customers said and what she offers.
        assertShown(booking.findViewById(R.id.btn_basicInfo_server_review));
        // This button opens the adviser's details: workplace, what customers said, and what she
        // offers.
        booking.findViewById(R.id.btn_basicInfo_server_review).performClick();
        // Waits for both a product and a customer's words, so the assertions below read both lists
        // filled.
        waitFor(() -> texts(booking).contains("工薪信用贷") && texts(booking).contains("王经理很专业，一周就放款了。"), 5000);
        texts = texts(booking);
        assertTrue(texts.toString(), texts.containsAll(List.of("深圳市南山区科技园南路88号", "王经理很专业，一周就放款了。", "工薪信用贷")));
        // A second product name must not appear, so extra products fail the test.
        assertFalse(texts.toString(), texts.contains("公积金信用贷"));
    }

    @Test
    public void runningBookingIsCancelledThenANewApplicationIsMade() {
        logInAs("13800000002");
        // MainActivity answers the apply broadcast, so it has to be set up before apply is called.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(800);
        // Drains what MainActivity started on creation, so apply later reads only the start its
        // own broadcast caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            settle(100);
        }

        // Applying from a product: a booking still waiting for an adviser opens again.
        Intent next = apply(main);
        assertEquals(BespeakApplyActivity.class.getName(), next.getComponent().getClassName());
        // This user already has a booking still waiting, and applying must reopen it by its
        // number.
        assertEquals("A20261201001", next.getStringExtra(BespeakApplyActivity.TAG_APPLY_NO));
        BespeakApplyActivity booking = Robolectric.buildActivity(BespeakApplyActivity.class, next).setup().get();
        // 2500 ms of settling lets at least one second pass, which the timer pattern needs: 00:01
        // to 00:59 match, while 00:00 does not.
        settle(2500);
        assertEquals(View.VISIBLE, booking.findViewById(R.id.fl_popup_wait).getVisibility());
        // The wait is timed: seconds pass on the clock.
        assertTrue(((TextView) booking.findViewById(R.id.tv_timer)).getText().toString().matches("00:(0[1-9]|[1-5][0-9])"));
        // Cancelling asks first, so the confirm panel must be visible before its button is
        // clicked.
        booking.findViewById(R.id.btn_order_cancel).performClick();
        settle(50);
        assertEquals(View.VISIBLE, booking.findViewById(R.id.fl_order_cancel_confirm).getVisibility());
        booking.findViewById(R.id.btn_order_cancel_confirm).performClick();
        // The screen finishes once the cancel goes through; up to 5000 ms are allowed.
        waitFor(booking::isFinishing, 5000);
        assertTrue(booking.isFinishing());

        // With that one cancelled, applying opens the form, filled in from the last application.
        next = apply(main);
        assertEquals(ApplyEquipmentActivity.class.getName(), next.getComponent().getClassName());
        ApplyEquipmentActivity form = Robolectric.buildActivity(ApplyEquipmentActivity.class, next).setup().get();
        // The name field is filled from the last application. The ID field is then cleared to
        // trigger the form's check.
        assertEquals("王芳", ((EditText) form.findViewById(R.id.etNameContent)).getText().toString());
        ((EditText) form.findViewById(R.id.etCardContent)).setText("");
        assertShown(form.findViewById(R.id.tvBackBtn));
        assertShown(form.findViewById(R.id.tvNextBtn));
        form.findViewById(R.id.tvNextBtn).performClick();
        settle(500);
        // With an empty ID number the form shows this toast and starts nothing.
        assertEquals("请输入身份证号", toast());
        assertNull(shadowOf(form).getNextStartedActivity());

        ((EditText) form.findViewById(R.id.etCardContent)).setText("440301199001011234");
        form.findViewById(R.id.tvNextBtn).performClick();
        // A filled ID number lets the form submit; it finishes and starts the new booking's
        // screen.
        waitFor(form::isFinishing, 5000);
        next = shadowOf(form).getNextStartedActivity();
        assertEquals(BespeakApplyActivity.class.getName(), next.getComponent().getClassName());
        // The new application is the running one now.
        Intent again = apply(main);
        // Applying again must return the new booking's number, showing that it is now the running
        // one.
        assertEquals(next.getStringExtra(BespeakApplyActivity.TAG_APPLY_NO), again.getStringExtra(BespeakApplyActivity.TAG_APPLY_NO));
    }

    @Test
    public void waitingOnRightAfterCancelKeepsOneClockRunning() {
        logInAs("13800000002");
        ActivityController<BespeakApplyActivity> controller = Robolectric.buildActivity(BespeakApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BespeakApplyActivity.class)
                        .putExtra(BespeakApplyActivity.TAG_APPLY_NO, "A20261201001")).setup();
        BespeakApplyActivity booking = controller.get();
        // Lets the first wait's timer run for a while before the cancel is begun.
        settle(1500);
        booking.findViewById(R.id.btn_order_cancel).performClick();
        settle(50);
        // Choosing to keep waiting from the cancel prompt restarts the wait; the checks below
        // require that only one clock runs afterwards.
        booking.findViewById(R.id.btn_order_cancel_wait).performClick();
        // Wall-clock time is measured around the settle, so the shown seconds can be compared with
        // the time that really passed.
        long start = System.currentTimeMillis();
        settle(4000);
        long seconds = (System.currentTimeMillis() - start) / 1000;
        assertEquals(View.VISIBLE, booking.findViewById(R.id.fl_popup_wait).getVisibility());
        assertEquals(View.GONE, booking.findViewById(R.id.ll_detailInfo_job).getVisibility());
        // The clock counts the seconds of the new wait, once each.
        String[] shown = ((TextView) booking.findViewById(R.id.tv_timer)).getText().toString().split(":");
        // The shown time in seconds (minutes times 60 plus seconds) must not exceed the elapsed
        // seconds plus one. After 4 s, 00:05 passes. A clock that kept the first wait's time, or
        // that ticked more than once a second, would show more and fail.
        assertTrue(seconds + "s: " + shown[0] + ":" + shown[1], Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1]) <= seconds + 1);
        // Takes the screen through pause, stop and destroy at the end of the test.
        controller.pause().stop().destroy();
    }

    /** Logs in; the screens the log-in started are left behind. */
    private static void logInAs(String phone) {
        // Every account used here shares this password.
        logIn(phone, "abc12345");
        settle(300);
        // Drops the starts the log-in made from the application, so later reads of started
        // activities see only the test's own.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(50);
        }
    }

    /** Asks MainActivity to apply, as a product's apply button does; returns the screen it opens. */
    private static Intent apply(MainActivity main) {
        // MainActivity's receiver answers this by starting either the running booking or the
        // application form; the callers check which one.
        main.sendBroadcast(new Intent(MainActivity.ACTION).putExtra("userIdSign", "u2001"));
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, since a lambda may
        // capture only effectively final locals.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    private static BespeakApplyActivity booking(String applyNo) {
        // setup takes the activity through create, start and resume, so the booking is already
        // loading when this returns.
        return Robolectric.buildActivity(BespeakApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BespeakApplyActivity.class).putExtra(BespeakApplyActivity.TAG_APPLY_NO, applyNo)).setup().get();
    }
}
