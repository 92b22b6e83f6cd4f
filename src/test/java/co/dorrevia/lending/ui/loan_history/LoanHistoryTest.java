package co.dorrevia.lending.ui.loan_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import lending.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di3.AppComponentImpl;
import backend.BackendServer;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.core.data.model.PinState;

/** Job 14: a signed-in user with a disbursed loan opens the loan history; the app fetches the loans and lists the loan's amount. */
@RunWith(RobolectricTestRunner.class)
public class LoanHistoryTest {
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
    public void loanHistoryListsTheUsersLoan() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // Sign in, set a PIN, take the first loan offer through the server's own endpoints.
        String token = logIn("0712000014");
        String pinToken = JsonParser.parseString(http("POST", "api/v2/pins", "{\"pin_code\":\"2580\"}", token, null))
                .getAsJsonObject().get("pin_auth_token").getAsString();
        http("GET", "api/v2/loans/account_details", null, token, pinToken);
        String loanId = JsonParser.parseString(http("GET", "api/v1/loans", null, token, pinToken)).getAsJsonObject()
                .getAsJsonArray("loans").get(0).getAsJsonObject().get("id").getAsString();
        http("POST", "api/v2/loans/accept", "{\"loan_id\":\"" + loanId + "\"}", token, pinToken);
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().setPinAuthToken(pinToken);
        // As the sign-in does: the user's account details (country, PIN state) are stored.
        app.getSharedPreferences().saveUserAccountDetails(
                ((AppComponentImpl) app.generatedComponent()).getBranchApi().getAccountDetails().blockingGet().body());
        assertEquals(PinState.PIN_SET, app.getSharedPreferences().getPinState());
        // As after unlocking with the PIN: the app's session is active, so screens don't ask for the PIN again.
        app.hasValidSession();
        int before = server.requests().size();

        // The history menu with only loans to show forwards straight to the loan history.
        HistoryActivity menu = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoanHistoryActivity.class.getName(), intent.getComponent().getClassName());
        LoanHistoryActivity activity = Robolectric.buildActivity(LoanHistoryActivity.class, intent).setup().get();
        waitFor(() -> !rows(activity).isEmpty());

        assertTrue(server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.equals("GET /api/v1/loans")));
        List<LoanOfferView> rows = rows(activity);
        assertEquals(1, rows.size());
        assertEquals(loanId, rows.get(0).getLoanOffer().getId());
        String amount = ((TextView) rows.get(0).findViewById(R.id.headingText)).getText().toString();
        assertTrue(amount, amount.contains("KSh") && amount.contains("1,000"));
    }

    private static List<LoanOfferView> rows(LoanHistoryActivity activity) {
        List<LoanOfferView> rows = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<LoanOfferView> rows) {
        if (view instanceof LoanOfferView) {
            rows.add((LoanOfferView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), rows);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the server's v1/login: asks for a code, then confirms it; returns the auth token. */
    private static String logIn(String phone) throws Exception {
        http("POST", "api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"ke\"}", null, null);
        String code = server.codeSentTo(phone);
        String body = http("POST", "api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"ke\",\"confirmation_token\":\"" + code + "\"}", null, null);
        return JsonParser.parseString(body).getAsJsonObject().get("auth_token").getAsString();
    }

    private static String http(String method, String path, String json, String token, String pinToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("X-Branch-Auth-Token", token);
        if (pinToken != null) c.setRequestProperty("X-Branch-Pin-Auth-Token", pinToken);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
