/*
 * Robolectric tests of how the app chooses its language: on the welcome screen reached from a
 * launcher start, and in Settings for a signed-in user. The first two tests let LaunchActivity
 * route a launcher intent to WelcomeActivity. They then read the saved language back through
 * SharedPreferencesLanguageStore, which is built on that activity's context. The third test walks
 * from MainActivity's menu through My Account and Settings to EditLanguageActivity, taps a row
 * with raw touch events, saves, and reads the account back from the shared TestSession server. In
 * the lists, the order English, Hindi, Kiswahili makes position 2 Kiswahili.
 */
package co.dorrevia.app.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.SharedPreferencesLanguageStore;
import backend.TestSession;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.my_account.MyAccountActivity;
import co.dorrevia.app.ui.settings.SettingsActivity;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

/**
 * Job 2: a new user on the welcome language page confirms the language; it is saved and the intro follows. A language
 * picked from the welcome picker's list is saved and shown; one changed in Settings > Language reaches the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * Shared across tests; its request log builds up, so accountUpdates is compared before and
     * after the save.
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

    @Test
    public void continueSavesLanguageAndShowsIntro() {
        // A launcher start, so LaunchActivity routes to the welcome screen, and that intent is
        // read from its shadow.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        SharedPreferencesLanguageStore store = new SharedPreferencesLanguageStore(welcome);
        // No language is stored before the user confirms one.
        assertNull(store.getSelectedLanguage());

        welcome.findViewById(R.id.welcome_continue_button).performClick();
        // Runs the main-thread work posted by the click before the store is read.
        shadowOf(Looper.getMainLooper()).idle();

        // With nothing picked, continuing saves "en".
        assertEquals("en", store.getSelectedLanguage());
        TextView title = welcome.findViewById(R.id.title);
        System.out.println("Intro shows: " + title.getText());
        // Only a non-empty intro title is required; the printed text is for the test output.
        assertTrue(title.getText().length() > 0);
    }

    @Test
    public void languagePickedFromTheListIsSavedAndShown() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        View languagePicker = welcome.findViewById(R.id.large_language_picker_view);
        TextView pickerLabel = languagePicker.findViewById(R.id.language_picker_input_text_view);

        // The click shows the picker as a dialog fragment, found by its tag after the looper is
        // drained.
        languagePicker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = welcome.getSupportFragmentManager().findFragmentByTag("PickerDialogFragment");
        View sheet = picker.requireView();
        System.out.println("Language picker shows: " + TestSession.texts(sheet));
        assertTrue(TestSession.texts(sheet).contains("English|हिंदी / Hindi|Kiswahili|"));

        // The first RecyclerView found depth-first inside the sheet.
        RecyclerView list = findList(sheet);
        // Position 2 is Kiswahili. The holder exists only because the list has already been laid
        // out.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Picking Kiswahili saves "sw" and puts its name on the picker label.
        assertEquals("sw", new SharedPreferencesLanguageStore(welcome).getSelectedLanguage());
        assertEquals("Kiswahili", pickerLabel.getText().toString());
    }

    @Test
    public void languageChangedInSettingsIsSentToTheAccount() throws Exception {
        BranchApplication app = session.signIn("0712000002", "ke");
        TestSession.runOnDevice(app);
        // MainActivity is opened with the intent from its own factory, then each following screen
        // is built from the intent the previous one started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        account.findViewById(R.id.app_settings_overview_row).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.language_option_view).performClick();
        // visible() and the idle that follows let the list lay out its rows, so getChildAt can
        // return them.
        EditLanguageActivity edit = Robolectric.buildActivity(EditLanguageActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = edit.findViewById(R.id.edit_language_recycler_view);
        System.out.println("Settings > Language shows: " + TestSession.texts(list));
        assertTrue(TestSession.texts(list).contains("English|हिंदी / Hindi|Kiswahili|"));

        // A tap on the Kiswahili row selects it, and the button saves it.
        View row = list.getChildAt(2);
        // A point one pixel inside the row's left edge and at its vertical middle, in the list's
        // coordinates. For example, a row with top 200 and height 100 gives y = 250.
        float x = row.getLeft() + 1, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A synthetic tap: DOWN and UP at the same point, 50 ms apart, dispatched to the list so
        // it reaches the row as a touch.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Baseline taken after selection, so only the save button's request is waited for.
        long updatesBefore = accountUpdates();
        edit.findViewById(R.id.edit_language_button).performClick();
        TestSession.waitFor(() -> accountUpdates() > updatesBefore);

        // Reads the account back from the server. A locale of "sw" or any value that starts with
        // it passes.
        String details = session.http("GET", "api/v1/users/account_details", null);
        System.out.println("Account after the change: " + details);
        assertTrue(details, details.contains("\"locale\":\"sw"));
    }

    private static long accountUpdates() {
        // With no newline in the prefix, any path that begins with this text counts, a query
        // string included.
        return session.server.requests().stream().filter(r -> r.startsWith("POST /api/v1/users/account_details")).count();
    }

    private static RecyclerView findList(View view) {
        // Depth-first search: returns the first RecyclerView in child order, or null when a leaf
        // or a whole subtree holds none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
