package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.di3.AppComponentImpl;
import co.dorrevia.core.data.service.LogUploadService;

/**
 * Test helper shared by the job tests: starts the backend replacement, signs the app's package, signs a user in
 * through the server's own endpoints, and reads the screen.
 */
public final class TestSession {
    private static final String CERTIFICATE = "MIIBgTCCASegAwIBAgIUL7RQgc4Y+wtqZa6qGc2EMYrKXEkwCgYIKoZIzj0EAwIwFjEUMBIGA1UEAwwLQnJhbmNoIHRlc3QwHhcNMjYx"
            + "MjE1MDMwNzEwWhcNMzYxMjEyMDMwNzEwWjAWMRQwEgYDVQQDDAtCcmFuY2ggdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABCHJBfBlVOtTO2e/"
            + "oiTRoSNgbEwpEYceKL4SBqck81sud9H22LjS//8G+1w5FrwusSxsnup8mMO4QuEzMQtp4PmjUzBRMB0GA1UdDgQWBBQPl8zE2Ui9PAKQxhSrTD1MYm9g"
            + "pTAfBgNVHSMEGDAWgBQPl8zE2Ui9PAKQxhSrTD1MYm9gpTAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIGjXqngSPx8YSCpZuYQW+4Gw"
            + "fyin8QGLl3E0H/EaYc4CAiEAgioOS5NDdlHChBB7eDydQ7Y5XfTD1yNvyREFNSdoPcs=";

    public final BackendServer server;
    public String token;
    public String pinToken;

    private TestSession(BackendServer server) {
        this.server = server;
    }

    /** Starts the server on a free loopback port and points the app's base URLs at it. */
    public static TestSession start() {
        TestSession session = new TestSession(BackendServer.start());
        System.setProperty("branch.api.url", session.server.url());
        return session;
    }

    public void stop() {
        server.stop();
    }

    /**
     * Robolectric installs the app unsigned, and the request headers carry the signing certificate's fingerprint.
     * Android starts the manifest's providers with the app; Robolectric leaves that to the test.
     */
    public static void signApp() {
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(CERTIFICATE))};
    }

    /**
     * What a device gives an installed app and Robolectric leaves to the test: the default process's name (WorkManager
     * runs work only there and decides once, so call this before anything enqueues work), a validated network (the
     * syncs' constraint), and the binder of the log upload service that the main screen and the device sync bind.
     */
    public static void runOnDevice(BranchApplication app) {
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // As on a device, unbinding doesn't report a disconnect.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        Intent logService = new Intent(app, LogUploadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(logService, logService.getComponent(),
                Robolectric.buildService(LogUploadService.class, logService).create().get().onBind(logService));
    }

    /** Tells the registered network callbacks of the validated network, as a device does once a listener waits on it. */
    public static void announceNetwork(BranchApplication app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), cm.getNetworkCapabilities(cm.getActiveNetwork()));
        }
    }

    /** Signs in through v1/login (asks for a code, then confirms it) and keeps the auth token. */
    public String logIn(String phone, String country) throws Exception {
        http("POST", "api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"" + country + "\"}");
        String code = server.codeSentTo(phone);
        String body = http("POST", "api/v1/login", "{\"phone_number\":\"" + phone + "\",\"country_code\":\"" + country
                + "\",\"confirmation_token\":\"" + code + "\"}");
        token = JsonParser.parseString(body).getAsJsonObject().get("auth_token").getAsString();
        return token;
    }

    /**
     * As a signed-in user who unlocked the app: logs in, sets a PIN, stores both tokens and the user's account
     * details the way the sign-in does, and marks the session active so that screens don't ask for the PIN.
     */
    public BranchApplication signIn(String phone, String country) throws Exception {
        logIn(phone, country);
        return unlock();
    }

    /** As signIn, for a user who signs in with Facebook and so has no phone number. */
    public BranchApplication signInWithFacebook(String fbUid, String country) throws Exception {
        token = JsonParser.parseString(http("POST", "api/v1/login", "{\"fb_uid\":\"" + fbUid + "\",\"fb_token\":\"fb\",\"country_code\":\""
                + country + "\"}")).getAsJsonObject().get("auth_token").getAsString();
        return unlock();
    }

    private BranchApplication unlock() throws Exception {
        signApp();
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        pinToken = JsonParser.parseString(http("POST", "api/v2/pins", "{\"pin_code\":\"2580\"}"))
                .getAsJsonObject().get("pin_auth_token").getAsString();
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().setPinAuthToken(pinToken);
        app.getSharedPreferences().saveUserAccountDetails(
                ((AppComponentImpl) app.generatedComponent()).getBranchApi().getAccountDetails().blockingGet().body());
        app.hasValidSession();
        return app;
    }

    /** Takes the signed-in user's first loan offer through the server's own endpoints; returns the loan's id. */
    public String takeLoan() throws Exception {
        http("GET", "api/v2/loans/account_details", null);
        String loanId = JsonParser.parseString(http("GET", "api/v1/loans", null)).getAsJsonObject()
                .getAsJsonArray("loans").get(0).getAsJsonObject().get("id").getAsString();
        http("POST", "api/v2/loans/accept", "{\"loan_id\":\"" + loanId + "\"}");
        return loanId;
    }

    /** Adds a debit card the way the card screen sends it: the number and CVV encrypted for the server's public key. */
    public void addCard() throws Exception {
        String pem = JsonParser.parseString(http("GET", "api/v1/debit_cards/public_key", null)).getAsJsonObject()
                .get("public_key").getAsString();
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder()
                .decode(pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", ""))));
        KeyGenerator gen = KeyGenerator.getInstance("AES");
        gen.init(128);
        SecretKey aes = gen.generateKey();
        byte[] iv = new byte[16];
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding"), cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        rsa.init(Cipher.WRAP_MODE, key);
        cbc.init(Cipher.ENCRYPT_MODE, aes, new IvParameterSpec(iv));
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(pem.getBytes(StandardCharsets.UTF_8))) sha1.append(String.format("%02x", b));
        Base64.Encoder b64 = Base64.getEncoder();
        http("POST", "api/v1/debit_cards", "{\"public_key_sha1\":\"" + sha1 + "\",\"encrypted_secret_key_base64\":\""
                + b64.encodeToString(rsa.wrap(aes)) + "\",\"aes_iv_base64\":\"" + b64.encodeToString(iv)
                + "\",\"encrypted_payload_base64\":\"" + b64.encodeToString(cbc.doFinal(
                        "{\"card_number\":\"4111111111111111\",\"cvv\":\"123\"}".getBytes(StandardCharsets.UTF_8)))
                + "\",\"last_four\":\"1111\",\"expiration\":\"12/39\"}");
    }

    /** Calls the server directly with the session's tokens, as another device or an operator would; expects 200. */
    public String http(String method, String path, String json) throws Exception {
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
        assertEquals(method + " " + path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Whether the server received a request that starts with the given "METHOD /path". */
    public boolean received(String request) {
        return server.requests().stream().anyMatch(r -> r.startsWith(request));
    }

    /** Runs the main looper until the condition holds, for up to ten seconds of background work, then lets replies settle. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper's clock until the condition holds, for screens that post delayed work; fails if it never does. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the shown text under root that reads label, through the view that takes its clicks. */
    public static void press(View root, String label) {
        View view = find(root, label);
        assertTrue(label + " not in " + texts(root), view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under the view, itself included, of the type; null if none is. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The first node of the Compose screens under the view that matches; null if none does. */
    public static SemanticsNode node(View view, Predicate<SemanticsNode> match) {
        if (view instanceof ViewRootForTest) return node(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), match);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = node(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, match);
            if (found != null) return found;
        }
        return null;
    }

    /** The Compose node under the view that shows the text and takes clicks; null if none does. */
    public static SemanticsNode clickable(View view, String text) {
        return node(view, n -> hasText(n, text) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()));
    }

    public static boolean hasText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
    }

    /** Taps the Compose node, as its click action does. */
    @SuppressWarnings("unchecked")
    public static void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** The text of every shown TextView under the view, separated by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
