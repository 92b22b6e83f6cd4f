package co.dorrevia.core.data.worker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.account.AccountStore;
import app.di3.AppComponentImpl;
import backend.BackendServer;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.util.SyncWorkScheduler;

/** Job 8: the user sync, scheduled through the app's SyncWorkScheduler and built by its worker factory, fetches and stores the user's details. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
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

    @Test
    public void userSyncFetchesAndStoresAccountDetails() throws Exception {
        // The app runs in its default process, named after its package as on a device (Robolectric leaves the name unset
        // on API 28+); WorkManager's GreedyScheduler runs work only in that process, and decides once it is first used.
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        post("{\"country_code\":\"tz\",\"phone_number\":\"0712345678\"}");
        String code = server.codeSentTo("0712345678");
        String token = post("{\"country_code\":\"tz\",\"phone_number\":\"0712345678\",\"confirmation_token\":\"" + code + "\"}")
                .get("auth_token").getAsString();

        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        AccountStore store = component.getSharedPreferences();
        store.setAuthToken(token);

        // The installed app is signed and has a version (both go into the request headers); any X.509 certificate will do.
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            trusted.load(in, null);
        }
        Certificate certificate = trusted.getCertificate(trusted.aliases().nextElement());
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[]{new Signature(certificate.getEncoded())};
        installed.versionName = "1.0";

        // The device's network is up and validated, which WorkManager's CONNECTED constraint asks for.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // WorkManager is already up with the app's own Configuration (its HiltWorkerFactory) since the app's start.
        SyncWorkScheduler scheduler = component.getAccountUpdater();
        UUID id = scheduler.enqueueUserAccountSync(true);
        WorkInfo info = null;
        List<WorkInfo> chain = new ArrayList<>();
        for (int i = 0; i < 100 && (chain.isEmpty() || !chain.stream().allMatch(w -> w.getState().isFinished())); i++) {
            // WorkManager registers its network callback once work waits on the network.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            chain = WorkManager.getInstance(app).getWorkInfosForUniqueWork("co.dorrevia.core.user_account_sync_worker").get();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        System.out.println("Server received: " + server.requests());
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v1/users/account_details")));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v2/loans/account_details")));
        UserAccountDetails stored = store.getUserAccountDetails();
        assertNotNull(stored);
        assertEquals("tz", stored.getCountryCode());
    }

    private static JsonObject post(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/v1/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }
}
