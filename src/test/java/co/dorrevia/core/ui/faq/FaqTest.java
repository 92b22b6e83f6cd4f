package co.dorrevia.core.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di3.AppComponentImpl;
import backend.BackendServer;
import co.dorrevia.core.data.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

/** Job 29: the learn-more link opens the FAQ, which lists the topics the server gives for the user's country. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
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
    public void learnMoreListsTheCountrysTopics() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(SIGNING_CERTIFICATE))};
        // A user in Kenya.
        UserAccountDetails user = new UserAccountDetails();
        user.setCountryCode("ke");
        ((AppComponentImpl) app.generatedComponent()).getSharedPreferences().saveUserAccountDetails(user);

        // The welcome pages' learn-more link, called from an activity as they call it.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.navigator.navigateToLearnMore(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), intent.getComponent().getClassName());
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.list_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("GET /faq/ke/en.json?version=2")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String shown = texts(list, new StringBuilder()).toString();
        System.out.println("FAQ shows: " + shown);
        assertTrue(shown, shown.contains("Loans") && shown.contains("Repayment") && shown.contains("My account"));

        // A tap on the first topic opens it.
        View first = list.getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqTopicActivity.class.getName(), topic.getComponent().getClassName());
        FaqTopicActivity topicActivity = Robolectric.buildActivity(FaqTopicActivity.class, topic).setup().get();
        String topicShown = texts(topicActivity.getWindow().getDecorView(), new StringBuilder()).toString();
        System.out.println("Topic shows: " + topicShown);
        assertTrue(topicShown, topicShown.contains("How much can I borrow?"));
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
