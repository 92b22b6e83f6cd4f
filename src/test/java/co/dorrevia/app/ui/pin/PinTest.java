package co.dorrevia.app.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.core.data.model.PinState;
import co.dorrevia.core.ui.pin.KeyPadButtonView;

/** Job 4: a signed-in user creates a PIN on the keypad; three wrong PINs on unlock lead to the locked screen. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    private static final String CERTIFICATE = "MIIBgTCCASegAwIBAgIUL7RQgc4Y+wtqZa6qGc2EMYrKXEkwCgYIKoZIzj0EAwIwFjEUMBIGA1UEAwwLQnJhbmNoIHRlc3QwHhcNMjYx"
            + "MjE1MDMwNzEwWhcNMzYxMjEyMDMwNzEwWjAWMRQwEgYDVQQDDAtCcmFuY2ggdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABCHJBfBlVOtTO2e/"
            + "oiTRoSNgbEwpEYceKL4SBqck81sud9H22LjS//8G+1w5FrwusSxsnup8mMO4QuEzMQtp4PmjUzBRMB0GA1UdDgQWBBQPl8zE2Ui9PAKQxhSrTD1MYm9g"
            + "pTAfBgNVHSMEGDAWgBQPl8zE2Ui9PAKQxhSrTD1MYm9gpTAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIGjXqngSPx8YSCpZuYQW+4Gw"
            + "fyin8QGLl3E0H/EaYc4CAiEAgioOS5NDdlHChBB7eDydQ7Y5XfTD1yNvyREFNSdoPcs=";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty("branch.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Robolectric installs the app unsigned; the request headers carry the signing certificate's fingerprint. */
    @Before
    public void signApp() {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(CERTIFICATE))};
    }

    @Test
    public void signedInUserCreatesPin() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences().setAuthToken(logIn("0712000001"));

        // LoginSuccessActivity's "set PIN" step: a new task holding only the PIN screen, not unlocking.
        app.getNavigator().navigateToPinEntry(app, true, false);
        PinEntryActivity activity = startNext(app);

        type(activity, "2580");
        type(activity, "2580");
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v2/pins\n")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        String create = server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins\n")).findFirst().get();
        assertEquals("2580", JsonParser.parseString(create.substring(create.indexOf('\n') + 1)).getAsJsonObject().get("pin_code").getAsString());
        assertEquals(PinState.PIN_SET, app.getSharedPreferences().getPinState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void threeWrongPinsLockThePin() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        String token = logIn("0712000002");
        http("api/v2/pins", "{\"pin_code\":\"2580\"}", token);
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().savePinState(PinState.PIN_SET);

        // LaunchActivity's route for a signed-in user with a PIN: the unlocking screen.
        app.getNavigator().navigateToPinEntry(app, true, true);
        PinEntryActivity activity = startNext(app);

        for (int attempt = 1; attempt <= 3; attempt++) {
            int sent = authenticateCalls();
            type(activity, "1111");
            waitFor(() -> authenticateCalls() > sent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }

        assertEquals(3, authenticateCalls());
        TextView error = activity.findViewById(R.id.errorText);
        assertTrue(error.getText().toString(), error.getText().toString().contains("locked"));
        assertEquals(PinState.PIN_LOCKED, app.getSharedPreferences().getPinState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinLockedActivity.class.getName(), next.getComponent().getClassName());

        // The locked screen's only way on is customer care.
        PinLockedActivity locked = Robolectric.buildActivity(PinLockedActivity.class, next).setup().get();
        locked.findViewById(R.id.contact_customer_care_button).performClick();
        assertEquals(SecondaryActivity.class.getName(), shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
    }

    private static PinEntryActivity startNext(BranchApplication app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PinEntryActivity.class, intent).setup().get();
    }

    /** Presses the keypad keys whose captions show the given digits. */
    private static void type(PinEntryActivity activity, String digits) {
        ViewGroup keys = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.keyPad)).getChildAt(0);
        for (char digit : digits.toCharArray()) {
            View key = null;
            for (int i = 0; i < keys.getChildCount(); i++) {
                View child = keys.getChildAt(i);
                if (child instanceof KeyPadButtonView
                        && String.valueOf(digit).equals(((TextView) child.findViewById(R.id.caption)).getText().toString())) {
                    key = child;
                }
            }
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int authenticateCalls() {
        return (int) server.requests().stream().filter(r -> r.startsWith("POST /api/v2/pins/authenticate\n")).count();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the server's v1/login: asks for a code, then confirms it; returns the auth token. */
    private static String logIn(String phone) throws Exception {
        http("api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"ke\"}", null);
        String code = server.codeSentTo(phone);
        String body = http("api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"ke\",\"confirmation_token\":\"" + code + "\"}", null);
        return JsonParser.parseString(body).getAsJsonObject().get("auth_token").getAsString();
    }

    private static String http(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("X-Branch-Auth-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
