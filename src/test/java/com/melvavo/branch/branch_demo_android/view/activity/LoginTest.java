package com.melvavo.branch.branch_demo_android.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.facebook.internal.FacebookInitProvider;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import co.dorrevia.app.ui.pin.PinEntryActivity;

/** Job 3: sign in with a phone number and the code the server sends to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** A self-signed certificate standing for the APK's signing certificate, which the request headers digest. */
    private static final String SIGNING_CERTIFICATE = "MIIBRDCB7KADAgECAgkA9JGL0DVZGHMwCgYIKoZIzj0EAwIwFjEUMBIGA1UEAxMLQnJhbmNoIHRlc3QwIBcNMjYxMjE1MDMxMTE1WhgPMjEyNjExMjEwMzExMTVaMBYxFDASBgNVBAMTC0JyYW5jaCB0ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAErovTrSfJzPWt0ITOJbsWNJuK2bnr"
            + "stzkaV4BJzy5znfmNmXl0a2EgBnV/aBXIfEXQciqqi33LQHDmcB0a1TIB6MhMB8wHQYDVR0OBBYEFHlQHRkLG/3fGvzCzUX4AXtZANK7MAoGCCqGSM49BAMCA0cAMEQCIA6lVjab5UFMVjCpTPjnkx+QqgMpzo54DmLraYjGDIvuAiBbFKlZb7Hf4To4345jICxlTb5IOkAr3zXCKf5WoUljbg==";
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

    /** Runs the main looper until the condition holds, letting network threads deliver. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void signsInWithPhoneNumberAndCode() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // An installed app is signed; Robolectric's package has no signature of its own.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(SIGNING_CERTIFICATE))};

        // The country sync that the options screen's retry button starts.
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class,
                LoginOptionsActivity.getCallingIntent(app, false)).setup().get();
        options.getSessionHelper().start();
        await(() -> options.countryRepository.countCountries() > 0);

        // The navigator's intent for the phone number sign-in in Kenya.
        PhoneNumberLoginActivity activity = Robolectric.buildActivity(PhoneNumberLoginActivity.class,
                PhoneNumberLoginActivity.createIntent(app, "ke", false)).setup().get();
        activity.binding.phoneNumberField.getTextView().setText("712345678");
        assertTrue(activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        await(() -> server.codeSentTo("712345678") != null);

        String code = server.codeSentTo("712345678");
        await(() -> activity.binding.passcodeField.isShown());
        activity.binding.passcodeField.setText(code);
        // Kenya needs a PIN: once signed in, the user is sent on to create one (PIN entry, not unlocking).
        List<Intent> started = new ArrayList<>();
        await(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                System.out.println("After sign-in: " + i.getComponent().getClassName());
                started.add(i);
            }
            return started.stream().anyMatch(i -> PinEntryActivity.class.getName().equals(i.getComponent().getClassName()));
        });
        Intent pinEntry = started.stream().filter(i -> PinEntryActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        assertFalse(pinEntry.getBooleanExtra("extra_unlocking_screen", true));

        boolean sentNumberAndCode = false;
        for (String request : server.requests()) {
            if (request.startsWith("POST /api/v1/login") && request.contains("712345678") && request.contains(code)) {
                sentNumberAndCode = true;
            }
        }
        assertTrue(sentNumberAndCode);
        assertNotNull(app.getSharedPreferences().getAuthToken());
    }
}
