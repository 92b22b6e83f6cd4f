/*
 * Robolectric tests of how the app reacts to error answers on signed-in calls. A 401 for an
 * unknown token clears the token and routes through LaunchActivity to welcome. A 401 after a PIN
 * reset keeps the token and opens PinEntryActivity. A 423 for a locked PIN keeps the token, stores
 * PIN_LOCKED and opens PinLockedActivity. One TestSession server serves the whole class, and
 * startApp fetches the app's component and account store before each test. After each call the
 * main looper is idled so that reactions posted to the main thread run before the assertions.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.account.AccountStore;
import app.di3.AppComponentImpl;
import backend.TestSession;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.pin.PinEntryActivity;
import co.dorrevia.app.ui.pin.PinLockedActivity;
import co.dorrevia.core.data.model.PinState;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.request.LoginParameters;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

/** Job 6: a 401 from the server on an app call logs the user out and routes back to welcome. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    /**
     * Started once before all tests and stopped once after them, so every test talks to the same
     * server.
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

    private BranchApplication app;
    private AppComponentImpl component;
    private AccountStore store;

    @Before
    public void startApp() {
        app = (BranchApplication) RuntimeEnvironment.getApplication();
        // Cast to AppComponentImpl so the tests can reach getBranchApi and getSharedPreferences
        // directly.
        component = (AppComponentImpl) app.generatedComponent();
        TestSession.signApp();
        // The tests write tokens here, and the API calls that follow are expected to send them.
        store = component.getSharedPreferences();
    }

    @Test
    public void unknownTokenLogsOutToWelcome() {
        // The server has never issued this token, so it should answer 401.
        store.setAuthToken("token-the-server-never-issued");

        int code = component.getBranchApi().getAccountDetails().blockingGet().code();
        // Runs the main-thread work queued in reaction to the 401, such as clearing the token and
        // starting an activity, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(401, code);
        assertEquals(true, session.server.requests().stream().anyMatch(r -> r.contains("api/v1/users/account_details")));
        assertNull(store.getAuthToken());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // LaunchActivity is built from the very intent the app started; with the token gone, it is
        // expected to start the welcome screen, checked by class name.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, next).setup().get();
        assertEquals("co.dorrevia.app.ui.welcome.WelcomeActivity",
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverAsksForNewPinOpensPinEntry() throws Exception {
        // A user whose PIN three wrong tries locked: the next log-in resets it, and the server asks for a new one.
        session.signIn("0712345678", "ke");
        lockPin();
        BranchApi api = component.getBranchApi();
        // The first log-in carries only the phone number and makes the server send a code. The
        // second carries codeSentTo's code as the confirmation token and returns the new auth
        // token.
        api.observableLogin(new LoginParameters.Builder().setPhoneNumber("0712345678").setCountryCode("ke").build()).blockingGet();
        String token = api.observableLogin(new LoginParameters.Builder().setPhoneNumber("0712345678").setCountryCode("ke")
                .setConfirmationToken(session.server.codeSentTo("0712345678")).build()).blockingGet().body().getAuthToken();
        store.setAuthToken(token);

        // After the reset, this call with a valid token gets a 401 asking for a new PIN.
        int code = api.getLendingAccountDetails(true, true).blockingGet().code();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(401, code);
        // The token survives here, unlike in the unknown-token case.
        assertEquals(token, store.getAuthToken());
        assertEquals(PinEntryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockedPinAnswerOpensPinLockedScreen() throws Exception {
        // The application returned by signIn is the one whose started activities are checked.
        BranchApplication signedIn = session.signIn("0712000081", "ke");
        lockPin();

        int code = component.getBranchApi().getLendingAccountDetails(true, true).blockingGet().code();
        shadowOf(Looper.getMainLooper()).idle();

        // A locked PIN answers 423 rather than 401.
        assertEquals(423, code);
        assertEquals(true, session.server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v2/loans/account_details")));
        // The user stays signed in, with the PIN marked locked, and the locked screen opens.
        assertEquals(session.token, store.getAuthToken());
        assertEquals(PinState.PIN_LOCKED, store.getPinState());
        assertEquals(PinLockedActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }

    /** Three wrong PINs on another device lock the user's PIN on the server. */
    private static void lockPin() throws Exception {
        // Attempt 1 and attempt 2 expect 422; attempt 3, where attempt < 3 is false, expects 423.
        for (int attempt = 1; attempt <= 3; attempt++) {
            HttpURLConnection c = (HttpURLConnection) new URL(session.server.url() + "api/v2/pins/authenticate").openConnection();
            c.setRequestMethod("POST");
            // Sent straight over HTTP as the session's user, outside the app, like a wrong PIN
            // typed on another device.
            c.setRequestProperty("X-Branch-Auth-Token", session.token);
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            // The stream is closed before getResponseCode, so the body is complete when the
            // request is sent.
            try (OutputStream out = c.getOutputStream()) {
                out.write("{\"pin_code\":\"1111\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(attempt < 3 ? 422 : 423, c.getResponseCode());
        }
    }

    @Test
    public void unknownTokenWithMainScreenOpenLogsOut() throws Exception {
        BranchApplication signedIn = session.signIn("0712000082", "ke");
        TestSession.runOnDevice(signedIn);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(signedIn, true)).setup();
        // Waits until the main screen has fetched the wallet with the valid token before swapping
        // in the bad one.
        TestSession.waitFor(() -> session.received("GET /api/v1/wallets/account_details"));
        store.setAuthToken("token-the-server-never-issued");

        assertEquals(401, component.getBranchApi().getAccountDetails().blockingGet().code());
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen, still open under the launch screen, resumes; its home tab checks the cleared account's email.
        main.pause().resume();
        TestSession.waitFor(() -> true);

        assertNull(store.getAuthToken());
        // The cached account details are cleared along with the token.
        assertNull(store.getUserAccountDetails());
        assertEquals(LaunchActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
