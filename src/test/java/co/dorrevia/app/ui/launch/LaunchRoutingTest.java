/*
 * Drives the app under Robolectric against a test server that TestSession starts once for the
 * class and stops after both tests, checking which screen each step starts. The first test takes a
 * restarted, signed-in app from the launcher intent through PIN entry and splash to main. It keeps
 * the splash stopped to show that it navigates only once resumed. The second test has the server
 * demand an upgrade and checks that main gives way to the upgrade screen, whose button opens the
 * store page. Each screen is built from the intent the previous one started, so the steps depend
 * on their order.
 */
package co.dorrevia.app.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.TestSession;
import co.dorrevia.app.ui.pin.PinEntryActivity;
import co.dorrevia.core.BaseBranchApplication;
import co.dorrevia.core.ui.pin.KeyPadButtonView;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.melvavo.branch.branch_demo_android.view.activity.SplashActivity;
import com.melvavo.branch.branch_demo_android.view.activity.UpgradeRequiredActivity;
import session.SessionState;

/** Job 1: the launcher sends a signed-in user to PIN entry and on through the splash screen to main, and a server that asks for an upgrade opens the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    /**
     * Shared by both tests, so each test signs in with its own phone number.
     */
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void signedInUserLandsOnPinEntryThenMain() throws Exception {
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712001001", "ke");
        // The app restarted: the user is signed in, but no session is active.
        BaseBranchApplication.setSessionState(app, SessionState.Initial.INSTANCE);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs the activity through create, start and resume, so the launch screen has
        // already chosen and started its next screen when get() returns.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // getNextStartedActivity removes the intent from the shadow's queue, while
        // peekNextStartedActivity leaves it there.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(PinEntryActivity.class.getName(), next.getComponent().getClassName());

        PinEntryActivity pin = Robolectric.buildActivity(PinEntryActivity.class, next).setup().get();
        type(pin, "2580");
        // Polls with peek so that the started intent is still queued for getNextStartedActivity
        // below.
        TestSession.waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null);
        assertTrue(session.received("POST /api/v2/pins/authenticate"));
        Intent splashIntent = shadowOf(pin).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        // The splash screen waits for the startup syncs, then opens the main screen. A user who leaves it meanwhile
        // is taken nowhere until they come back to it.
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        SplashActivity splash = splashScreen.get();
        // Stops the splash right after setup, so it is in the background while its startup work
        // runs.
        splashScreen.pause().stop();
        // 120 rounds, each advancing the main looper by 100 ms of virtual time (12 s in all) and
        // sleeping 25 ms of real time, give background work a chance to post its results to the
        // main thread.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // No screen was started and the splash did not finish itself while it was stopped.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The splash comes back to the foreground, and only now is it expected to open main.
        splashScreen.restart().resume();
        TestSession.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradeRequiredOpensUpgradeScreen() throws Exception {
        BranchApplication app = session.signIn("0712001002", "ke");
        session.server.requireUpgrade(true);

        // The device-data sync binds the log upload service that it starts.
        TestSession.runOnDevice(app);

        app.navigator.navigateToMain(app, true);
        // navigateToMain started the activity from the application, so its intent is read from the
        // application's shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(session.received("POST /api/v1/users/account_details"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeRequiredActivity.class.getName(), next.getComponent().getClassName());
        // Main finishes itself as it opens the upgrade screen.
        assertTrue(main.isFinishing());

        UpgradeRequiredActivity upgrade = Robolectric.buildActivity(UpgradeRequiredActivity.class, next).setup().get();
        String shown = TestSession.texts(upgrade.getWindow().getDecorView());
        // The collected texts are the failure message, so a failed assertion prints what the
        // screen showed.
        assertTrue(shown, shown.contains("Please update to continue.") && shown.contains("Update"));
        upgrade.findViewById(R.id.upgrade_required_download_button).performClick();
        // The download button opens the store page for this app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(upgrade).getNextStartedActivity().getDataString());
    }

    /** Presses the keypad keys whose captions show the given digits. */
    private static void type(PinEntryActivity activity, String digits) {
        // The keypad's first child holds the keys. For each digit, only KeyPadButtonView children
        // whose caption equals that digit are clicked, so "2580" presses 2, 5, 8 and 0 in that
        // order. A digit with no matching key is skipped without error, and a caption shown on two
        // keys is clicked twice.
        ViewGroup keys = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.keyPad)).getChildAt(0);
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                View key = keys.getChildAt(i);
                if (key instanceof KeyPadButtonView
                        && String.valueOf(digit).equals(((TextView) key.findViewById(R.id.caption)).getText().toString())) {
                    key.performClick();
                }
            }
        }
    }
}
