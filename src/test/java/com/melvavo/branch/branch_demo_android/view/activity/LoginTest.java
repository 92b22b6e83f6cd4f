/*
 * Drives the sign-in screens under Robolectric against a TestSession backend that records each
 * request and the code it sends to each number. Each test signs the app package and makes the
 * options screen sync its countries, either by starting its session helper or by clicking Retry.
 * The phone number screen is then built from its own createIntent for Kenya, or from the intent
 * the options screen's phone button starts. The test types a number, submits it, and waits with
 * TestSession.await for the server's code. It then types that code or a wrong one, and checks the
 * screens started, the auth token in preferences and the requests recorded. Each test uses a
 * different phone number.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestSession;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CountryPickerView;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.app.ui.pin.PinEntryActivity;

/** Job 3: sign in with a phone number and the code the server sends to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Shared by all tests of the class: started once before them and stopped after them, so
     * requests and codes from earlier tests stay in its records; checks look for a match rather
     * than an exact list.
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
    public void signsInWithPhoneNumberAndCode() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // An installed app is signed; Robolectric's package has no signature of its own.
        TestSession.signApp();

        // The country sync that the options screen's retry button starts.
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class,
                LoginOptionsActivity.getCallingIntent(app, false)).setup().get();
        // Starting the helper begins the country sync without a click; the await polls until at
        // least one country is stored.
        options.getSessionHelper().start();
        TestSession.await(() -> options.countryRepository.countCountries() > 0);

        // The navigator's intent for the phone number sign-in in Kenya.
        PhoneNumberLoginActivity activity = Robolectric.buildActivity(PhoneNumberLoginActivity.class,
                PhoneNumberLoginActivity.createIntent(app, "ke", false)).setup().get();
        // The number is typed without a country prefix, and text in the field is enough to enable
        // submit.
        activity.binding.phoneNumberField.getTextView().setText("712345678");
        assertTrue(activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        // The backend keeps the code it sent for each number; the value stays null until a login
        // request for this number has reached it.
        TestSession.await(() -> session.server.codeSentTo("712345678") != null);

        String code = session.server.codeSentTo("712345678");
        TestSession.await(() -> activity.binding.passcodeField.isShown());
        // No submit click follows: filling the passcode field is what leads to the login request
        // checked below.
        activity.binding.passcodeField.setText(code);
        // Kenya needs a PIN: once signed in, the user is sent on to the login success screen, whose steps lead to creating
        // one (the PIN is not finished yet).
        List<Intent> started = new ArrayList<>();
        // Each poll drains every started intent into the list, since getNextStartedActivity
        // removes what it returns; keeping them lets later checks look at all of them, not only
        // the last.
        TestSession.await(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                System.out.println("After sign-in: " + i.getComponent().getClassName());
                started.add(i);
            }
            return started.stream().anyMatch(i -> LoginSuccessActivity.class.getName().equals(i.getComponent().getClassName()));
        });
        Intent success = started.stream().filter(i -> LoginSuccessActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        // The default of true makes a missing extra fail too, so this passes only when the extra
        // is present and false.
        assertFalse(success.getBooleanExtra("co.dorrevia.app.ui.pin_finished", true));
        assertFalse(started.stream().anyMatch(i -> PinEntryActivity.class.getName().equals(i.getComponent().getClassName())));

        // A request counts only if it is a login POST that carries both this number and the sent
        // code.
        boolean sentNumberAndCode = false;
        for (String request : session.server.requests()) {
            if (request.startsWith("POST /api/v1/login") && request.contains("712345678") && request.contains(code)) {
                sentNumberAndCode = true;
            }
        }
        assertTrue(sentNumberAndCode);
        // The saved auth token is the lasting sign that sign-in succeeded.
        assertNotNull(app.getSharedPreferences().getAuthToken());
    }

    @Test
    public void signsInThroughThePhoneNumberButton() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        TestSession.signApp();
        // Nothing is synced yet: the options screen offers Retry, which fetches the countries and the experiments.
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class,
                LoginOptionsActivity.getCallingIntent(app, false)).setup().get();
        String offline = TestSession.texts(options.getWindow().getDecorView());
        // Before any sync, the screen must show the offline message and Retry, and must not yet
        // show the welcome text.
        assertTrue(offline, offline.contains("Connect to the internet to sign in|Retry|") && !offline.contains("Welcome back"));
        options.findViewById(R.id.login_options_retry_button).performClick();
        // The main layout becoming shown marks the end of the sync that Retry started.
        TestSession.await(() -> options.findViewById(R.id.login_options_main_layout).isShown());
        String online = TestSession.texts(options.getWindow().getDecorView());
        assertTrue(online, online.contains("Welcome back|Choose your country|") && !online.contains("Connect to the internet"));
        CountryPickerView country = options.findViewById(R.id.login_options_country_picker);
        View phoneButton = options.findViewById(R.id.login_options_phone_number_button);

        // The user picks Kenya in the country sheet; the server's experiments offer the phone number there.
        country.performClick();
        // The sheet is added through a fragment transaction; idling the main looper runs it, so
        // findFragmentByTag can find the sheet by its class's simple name.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) options.getSupportFragmentManager()
                .findFragmentByTag(com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet.class.getSimpleName());
        // The list lives in the dialog's own window, not the activity's, so the search starts from
        // the dialog's decor view.
        android.widget.ListView list = findList(sheet.getDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            // Each row view is built fresh from the adapter and flattened by rowText. A click goes
            // to every row whose text contains Kenya, and the position is passed as both position
            // and id.
            if (rowText(list.getAdapter().getView(i, null, list)).contains("Kenya")) list.performItemClick(null, i, i);
        }
        // Idling again lets the item click reach the picker and the button's visibility before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kenya", country.getCountry());
        assertTrue(phoneButton.isShown());

        phoneButton.performClick();
        // The button's intent is only recorded, so the phone screen is built from it by hand.
        Intent next = shadowOf(options).getNextStartedActivity();
        assertEquals(PhoneNumberLoginActivity.class.getName(), next.getComponent().getClassName());
        PhoneNumberLoginActivity activity = Robolectric.buildActivity(PhoneNumberLoginActivity.class, next).setup().get();
        activity.binding.phoneNumberField.getTextView().setText("712000091");
        activity.binding.submitButton.performClick();
        TestSession.await(() -> session.server.codeSentTo("712000091") != null && activity.binding.passcodeField.isShown());
        activity.binding.passcodeField.setText(session.server.codeSentTo("712000091"));
        TestSession.await(() -> app.getSharedPreferences().getAuthToken() != null);
        // The login request must carry the country code of the row picked in the sheet, not only
        // the number.
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/login") && r.contains("712000091")
                && r.contains("\"country_code\":\"ke\"")));
    }

    /**
     * Flattens a row to text. A TextView gives its own text, a ViewGroup gives each child's text
     * followed by "|" (children A and B give "A|B|"), and any other view gives an empty string.
     */
    private static String rowText(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(rowText(((android.view.ViewGroup) view).getChildAt(i))).append('|');
        }
        return out.toString();
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null when the tree has
     * none.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void wrongCodeIsRefusedAndShownUnderTheCode() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        PhoneNumberLoginActivity activity = openPhoneNumberLogin(app);
        activity.binding.phoneNumberField.getTextView().setText("712000041");
        activity.binding.submitButton.performClick();
        TestSession.await(() -> session.server.codeSentTo("712000041") != null);
        TestSession.await(() -> activity.binding.passcodeField.isShown());

        String code = session.server.codeSentTo("712000041");
        // The wrong code is the sent code plus one, wrapped to four digits: 0420 becomes 0421 and
        // 9999 becomes 0000, so a four-digit code always gets a different code of the same length.
        String wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        activity.binding.passcodeField.setText(wrong);
        // The refusal appears in the resend view's error text, and polling for it waits for the
        // server's answer.
        TestSession.await(() -> "The code you entered is not correct".equals(
                activity.binding.resendCodeView.getErrorTextView().getText().toString()));

        // The quotes around the wrong code make it match as a whole JSON string value, not as part
        // of the number or of another field.
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/login")
                && r.contains("712000041") && r.contains("\"" + wrong + "\"")));
        // Still on the code step, signed out, with nothing started.
        assertTrue(activity.binding.passcodeField.isShown());
        assertNull(app.getSharedPreferences().getAuthToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The boxes are cleared for another try, and the error stays shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", activity.binding.passcodeField.getText().toString());
        assertEquals("The code you entered is not correct", activity.binding.resendCodeView.getErrorTextView().getText().toString());
    }

    @Test
    public void tooShortNumberIsRefusedAndShownUnderTheNumber() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        PhoneNumberLoginActivity activity = openPhoneNumberLogin(app);
        // The screen sends nothing without a number.
        assertFalse(activity.binding.submitButton.isEnabled());
        activity.binding.phoneNumberField.getTextView().setText("712000");
        assertTrue(activity.binding.submitButton.isEnabled());
        // Six digits enable submit and the number is sent; the refusal comes from the server's
        // reply, as the recorded request below shows.
        activity.binding.submitButton.performClick();
        TestSession.await(() -> activity.binding.phoneNumberError.getText().length() > 0);

        assertEquals("Enter a valid phone number", activity.binding.phoneNumberError.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.phoneNumberError.getVisibility());
        assertTrue(activity.binding.phoneNumberLayout.isShown());
        assertFalse(activity.binding.passcodeField.isShown());
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/login") && r.contains("\"phone_number\":\"712000\"")));
        // No code is recorded for a number the server refused.
        assertNull(session.server.codeSentTo("712000"));
    }

    /** The options screen's country sync, then the navigator's intent for the phone number sign-in in Kenya. */
    private static PhoneNumberLoginActivity openPhoneNumberLogin(BranchApplication app) throws Exception {
        TestSession.signApp();
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class,
                LoginOptionsActivity.getCallingIntent(app, false)).setup().get();
        options.getSessionHelper().start();
        TestSession.await(() -> options.countryRepository.countCountries() > 0);
        // The options screen is used only for its sync and is left open; the returned phone screen
        // has already gone through setup.
        return Robolectric.buildActivity(PhoneNumberLoginActivity.class,
                PhoneNumberLoginActivity.createIntent(app, "ke", false)).setup().get();
    }
}
