/*
 * Robolectric tests that drive the PIN screen against a TestSession shared by the whole class,
 * whose server keeps a log of every request as text: the method and path, a newline, then the
 * body. Between them the tests cover choosing a new PIN, locking after three wrong unlock
 * attempts, a mismatched confirmation, and changing the PIN from Settings. Each test opens
 * PinEntryActivity from the intent the navigator or a screen just started, then presses keypad
 * keys through type(). Because the log builds up across tests, calls are counted before and after
 * each step and compared, rather than checked as totals. The main looper is drained after each
 * press so that posted UI work runs before the next step.
 */
package co.dorrevia.app.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di3.AppComponentImpl;
import backend.TestSession;
import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.core.data.model.PinState;
import co.dorrevia.core.ui.pin.KeyPadButtonView;

/** Job 4: a signed-in user creates a PIN on the keypad; three wrong PINs on unlock lead to the locked screen. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    /**
     * Shared by every test in the class, so its request log also holds requests from tests that
     * ran earlier.
     */
    private static TestSession session;

    /**
     * Runs once, before the first test in the class.
     */
    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    /**
     * Runs once, after the last test in the class.
     */
    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    /**
     * Unlike the class-level setup, this runs before each test method.
     */
    @Before
    public void signApp() {
        TestSession.signApp();
    }

    @Test
    public void signedInUserCreatesPin() throws Exception {
        // Robolectric's application instance, cast to reach the app's own preferences, navigator
        // and component.
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // The token from logIn is stored in the app's preferences before any screen opens.
        app.getSharedPreferences().setAuthToken(session.logIn("0712000001", "ke"));
        // The syncs after sign-in reach the server before any PIN exists; a new user's PIN was never reset.
        assertEquals(200, ((AppComponentImpl) app.generatedComponent()).getBranchApi().getLendingAccountDetails(true, true).blockingGet().code());
        // Runs the main-thread tasks posted by the sign-in work before navigation starts.
        shadowOf(Looper.getMainLooper()).idle();

        // LoginSuccessActivity's "set PIN" step: a new task holding only the PIN screen, not unlocking.
        app.getNavigator().navigateToPinEntry(app, true, false);
        // startNext takes the intent the navigator just started and builds the PIN screen from it.
        PinEntryActivity activity = startNext(app);
        String shown = TestSession.texts(activity.getWindow().getDecorView());
        // The first step of creation asks for a new PIN and does not ask for an existing one.
        assertTrue(shown, shown.contains("Choose a 4-digit PIN"));

        // The first entry chooses the PIN. The second, identical entry confirms it, and only then
        // should a create request go out.
        type(activity, "2580");
        type(activity, "2580");
        // The prefix ends in a newline, so only the bare create path matches, not
        // /api/v2/pins/authenticate or /update_pin.
        TestSession.waitFor(() -> session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v2/pins\n")));
        // Advances three seconds of looper time so the create response and any delayed posts are
        // handled before state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Takes the earliest create request in the log and parses the body that follows its first
        // newline as JSON.
        String create = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins\n")).findFirst().get();
        assertEquals("2580", JsonParser.parseString(create.substring(create.indexOf('\n') + 1)).getAsJsonObject().get("pin_code").getAsString());
        // A successful creation leaves PIN_SET in the preferences.
        assertEquals(PinState.PIN_SET, app.getSharedPreferences().getPinState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void threeWrongPinsLockThePin() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        String token = session.logIn("0712000002", "ke");
        // The PIN 2580 is created straight on the server, and the preferences are then set as if
        // sign-in and PIN creation had already happened, so the screen opens in unlock mode.
        session.http("POST", "api/v2/pins", "{\"pin_code\":\"2580\"}");
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().savePinState(PinState.PIN_SET);

        // LaunchActivity's route for a signed-in user with a PIN: the unlocking screen.
        app.getNavigator().navigateToPinEntry(app, true, true);
        PinEntryActivity activity = startNext(app);
        // Baseline count of authenticate requests, since earlier tests may already have sent some.
        int before = authenticateCalls();

        // Each attempt uses 1111, which differs from the stored 2580.
        for (int attempt = 1; attempt <= 3; attempt++) {
            // A new effectively final local on each pass, so the lambda can capture it. The wait
            // ends once this attempt's request has reached the server.
            int sent = authenticateCalls();
            type(activity, "1111");
            TestSession.waitFor(() -> authenticateCalls() > sent);
            // Two seconds of looper time let the failed response be handled before the next
            // attempt is typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }

        // Exactly one request per attempt: with a baseline of 5, the log must now hold 8.
        assertEquals(before + 3, authenticateCalls());
        TextView error = activity.findViewById(R.id.errorText);
        // The assertion message shows the actual error text if the word is missing.
        assertTrue(error.getText().toString(), error.getText().toString().contains("locked"));
        assertEquals(PinState.PIN_LOCKED, app.getSharedPreferences().getPinState());
        // The locked screen comes from the PIN screen's own next started activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinLockedActivity.class.getName(), next.getComponent().getClassName());

        // The locked screen's only way on is customer care.
        PinLockedActivity locked = Robolectric.buildActivity(PinLockedActivity.class, next).setup().get();
        String shown = TestSession.texts(locked.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Your PIN is locked") && shown.contains("Contact customer care"));
        // Clicking the customer-care button starts SecondaryActivity.
        locked.findViewById(R.id.contact_customer_care_button).performClick();
        assertEquals(SecondaryActivity.class.getName(), shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mismatchedConfirmationIsNotSaved() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences().setAuthToken(session.logIn("0712000043", "ke"));
        app.getNavigator().navigateToPinEntry(app, true, false);
        PinEntryActivity activity = startNext(app);
        // Baseline create count for this test.
        int created = createCalls();

        type(activity, "2580");
        // The confirmation differs from the first entry, so no create request should go out.
        type(activity, "1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView error = activity.findViewById(R.id.errorText);
        // The exact mismatch string from resources, not just some non-empty error.
        assertEquals(activity.getString(R.string.pin_entry_description_pin_mismatch), error.getText().toString());
        assertEquals(created, createCalls());
        // Any state other than PIN_SET passes here.
        assertNotEquals(PinState.PIN_SET, app.getSharedPreferences().getPinState());
        // The mismatch stays on this screen and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The mismatch drops the first entry: the next two entries choose and confirm the PIN afresh.
        type(activity, "1234");
        // Confirms 1234 after choosing it again, so a create request is now expected.
        type(activity, "1234");
        TestSession.waitFor(() -> createCalls() > created);
        // reduce((a, b) -> b) keeps the last create request, which is this test's own, even if
        // earlier tests posted creates with other codes.
        String create = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins\n")).reduce((a, b) -> b).get();
        assertEquals("1234", JsonParser.parseString(create.substring(create.indexOf('\n') + 1)).getAsJsonObject().get("pin_code").getAsString());
    }

    @Test
    public void pinChangedFromSettings() throws Exception {
        BranchApplication app = session.signIn("0712000044", "ke");
        // The security row in Settings starts PIN entry, and the screen is built from that intent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.security_option_view).performClick();
        PinEntryActivity activity = Robolectric.buildActivity(PinEntryActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        // The current PIN, then the new one and its confirmation: the confirm step clears the field for it.
        int before = authenticateCalls();
        // The current PIN is checked with an authenticate request before the new PIN is asked for.
        type(activity, "2580");
        TestSession.waitFor(() -> authenticateCalls() > before);
        // One second of looper time lets the screen move on to the new-PIN step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(activity, "1357");
        type(activity, "1357");
        // received matches on the update path, with no trailing newline.
        TestSession.waitFor(() -> session.received("POST /api/v2/pins/update_pin"));

        String update = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins/update_pin\n")).findFirst().get();
        // The update body carries both the old and the new code.
        assertTrue(update, update.contains("\"old_pin_code\":\"2580\"") && update.contains("\"new_pin_code\":\"1357\""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the update is handled, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    private static PinEntryActivity startNext(BranchApplication app) {
        // getNextStartedActivity pops the most recent started intent from the application's
        // shadow, so a second call returns the one before it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PinEntryActivity.class, intent).setup().get();
    }

    /** Presses the keypad keys whose captions show the given digits. */
    private static void type(PinEntryActivity activity, String digits) {
        // The key buttons are the children of the keypad's first child, not of the keypad itself.
        ViewGroup keys = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.keyPad)).getChildAt(0);
        for (char digit : digits.toCharArray()) {
            View key = null;
            // Scans every child for a KeyPadButtonView whose caption equals the digit. There is no
            // break, so the last match wins.
            for (int i = 0; i < keys.getChildCount(); i++) {
                View child = keys.getChildAt(i);
                if (child instanceof KeyPadButtonView
                        && String.valueOf(digit).equals(((TextView) child.findViewById(R.id.caption)).getText().toString())) {
                    key = child;
                }
            }
            key.performClick();
            // Drains the looper after each press so the screen handles one digit before the next
            // arrives.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int createCalls() {
        // The exact prefix with its newline counts only create requests, never authenticate or
        // update ones.
        return (int) session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins\n")).count();
    }

    private static int authenticateCalls() {
        // Counts unlock and current-PIN checks alike, since both post to the same path.
        return (int) session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins/authenticate\n")).count();
    }
}
