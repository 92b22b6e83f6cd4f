package co.dorrevia.core.data.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.di3.AppComponentImpl;
import backend.TestSession;
import co.dorrevia.core.data.model.LogFileType;
import co.dorrevia.core.data.service.LogUploadService;

/**
 * Job 10: the main screen's startup sync uploads the device logs (check_logs, begin upload, the bytes to the address
 * the server gives, finish upload), and the events the upload tracks are posted to v1/devices/events when the screen goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private static TestSession session;

    @BeforeClass
    public static void start() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stop() {
        session.stop();
    }

    @Test
    public void startupSyncUploadsLogsAndPostsTheTrackedEvents() throws Exception {
        // WorkManager runs work only in the app's default process, named after its package as on a device.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        BranchApplication app = session.signIn("0712000010", "ke");
        // The device-data sync binds the log upload service that it starts; Robolectric hands out the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LogUploadService.class),
                Robolectric.setupService(LogUploadService.class).onBind(null));
        // The network is up and validated, for the upload worker's CONNECTED constraint.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // The main screen, opened through the app's navigator, runs the startup syncs when it resumes.
        app.navigator.navigateToMain(app, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TestSession.waitFor(() -> {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
            }
            return requests("POST /api/devices/file_upload_completed").size() == 3;
        });
        List<String> checks = requests("POST /api/devices/check_logs");
        assertEquals(session.server.requests().toString(), 1, checks.size());
        assertEquals(3, requests("POST /api/devices/begin_file_upload").size());

        // Each uploaded file is stored under the address the server handed out, and its bytes match a hash the app began with.
        Set<String> begun = requests("POST /api/devices/begin_file_upload").stream()
                .map(r -> JsonParser.parseString(body(r)).getAsJsonObject().get("file_hash_sha256").getAsString().toLowerCase())
                .collect(Collectors.toSet());
        Set<String> stored = new HashSet<>();
        String packages = null;
        for (String upload : requests("POST /uploads/")) {
            String file = session.http("GET", "files/" + upload.split("\n")[0].substring("POST /uploads/".length()), null);
            stored.add(sha1(file));
            if (file.contains(app.getPackageName())) packages = file;
        }
        assertEquals(begun, stored);
        assertTrue("the app-packages log lists the app itself", packages != null);

        // Checked again with the same digests, no log needs another upload.
        JsonObject again = JsonParser.parseString(session.http("POST", "api/devices/check_logs", body(checks.get(0)))).getAsJsonObject();
        assertFalse(again.toString(), again.get("sms_log_reupload_required").getAsBoolean());
        assertFalse(again.toString(), again.get("contact_list_reupload_required").getAsBoolean());
        assertFalse(again.toString(), again.get("app_packages_reupload_required").getAsBoolean());

        // Leaving the screen flushes the tracked events, among them the upload's start and its success.
        main.pause().stop().destroy();
        TestSession.waitFor(() -> !requests("POST /api/v1/devices/events").isEmpty());
        String events = session.server.events().toString();
        assertTrue(events, events.contains("\"action\":\"log_upload_process_started\""));
        assertTrue(events, events.contains("\"action\":\"log_upload_process_completed\""));
        assertTrue(events, events.contains("\"success\":true"));

        // The upload worker, scheduled through the app's scheduler, checks again and finds nothing to upload.
        UUID id = ((AppComponentImpl) app.generatedComponent()).getAccountUpdater().enqueueLogUpload(EnumSet.allOf(LogFileType.class));
        TestSession.waitFor(() -> {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
            }
            try {
                return WorkManager.getInstance(app).getWorkInfoById(id).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(id).get().getState());
        // The app's startup check, the test's own check above, and the worker's.
        assertEquals(3, requests("POST /api/devices/check_logs").size());
        assertEquals(3, requests("POST /api/devices/begin_file_upload").size());
    }

    private static List<String> requests(String prefix) {
        return session.server.requests().stream().filter(r -> r.startsWith(prefix)).collect(Collectors.toList());
    }

    private static String body(String request) {
        return request.substring(request.indexOf('\n') + 1);
    }

    private static String sha1(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
