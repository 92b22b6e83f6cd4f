package co.dorrevia.core.ui.transaction_history;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.json.GsonProvider;
import backend.BackendServer;
import co.dorrevia.core.data.model.WalletAccountDetails;

/** Job 27: a signed-in user with a wallet deposit opens the wallet's transaction history and sees it listed. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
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
    public void walletHistoryListsTheDeposit() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        String token = logIn("0712000027");
        // A verified mobile-money account, then a deposit from it into the wallet.
        http("api/v2/loans/financial_accounts", "{\"account_number\":\"0755000027\"}", token);
        http("api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + server.codeSentTo("0755000027") + "\"}", token);
        String wallet = http("api/v1/wallets/deposit", "{\"amount\":750}", token);
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson().fromJson(wallet, WalletAccountDetails.class));

        // The screen takes its account from the link that opens it: branch://wallets picks the wallet.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/transactions"), app, TransactionHistoryActivity.class);
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains("Money added"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v1/wallets/transactions")));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Money added"));
        assertTrue(shown, shown.contains("750"));
    }

    /** The text of every laid-out TextView under the view. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /** Signs in through the server's v1/login in Tanzania (no PIN asked): asks for a code, then confirms it. */
    private static String logIn(String phone) throws Exception {
        http("api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"tz\"}", null);
        String code = server.codeSentTo(phone);
        String body = http("api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"tz\",\"confirmation_token\":\"" + code + "\"}", null);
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
        if (c.getResponseCode() != 200) throw new AssertionError(path + " " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
