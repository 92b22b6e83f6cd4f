package co.dorrevia.app.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.SharedPreferencesLanguageStore;
import backend.TestSession;
import co.dorrevia.app.ui.launch.LaunchActivity;
import com.melvavo.branch.branch_demo_android.R;

/** Job 2: a new user on the welcome language page confirms the language; it is saved and the intro follows. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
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
    public void continueSavesLanguageAndShowsIntro() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        SharedPreferencesLanguageStore store = new SharedPreferencesLanguageStore(welcome);
        assertNull(store.getSelectedLanguage());

        welcome.findViewById(R.id.welcome_continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("en", store.getSelectedLanguage());
        TextView title = welcome.findViewById(R.id.title);
        System.out.println("Intro shows: " + title.getText());
        assertTrue(title.getText().length() > 0);
    }
}
