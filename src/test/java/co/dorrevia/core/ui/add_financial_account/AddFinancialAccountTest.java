/*
 * Robolectric tests that add financial accounts against the local test server that TestSession
 * runs. They cover a mobile money number confirmed with the code the server sent, a wrong code, a
 * bank account whose bank is chosen from a picker, and a contact number added from the lending
 * screen. The server session is shared by every test. The static activity field is set while a
 * screen is being opened, and the test then waits on it and asserts against it. The helpers
 * `openForm`, `submitNumber` and `typeCode` drive the mobile money form step by step. `account`
 * reads the result back from the server.
 */
package co.dorrevia.core.ui.add_financial_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static backend.TestSession.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di3.AppComponentImpl;
import app.dialog.StyledMessageDialogFragment;
import app.dialog2.PickerDialogFragment;
import app.verification.PhoneVerificationFragment;
import backend.TestSession;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.SimData;
import co.dorrevia.core.ui.SproutPasscodeField;

/**
 * Job 17: a signed-in user with a Safaricom SIM adds a mobile money account: types the number, submits, types the
 * code the server sent; the server holds the account as validated and the screen closes. A wrong code leaves it pending.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFinancialAccountTest {
    /**
     * Started once before all tests and stopped after them, so the server's request log builds up
     * across tests; each test signs in its own user.
     */
    private static TestSession session;
    /**
     * Set by `openForm` and by the bank test just before use, so `activity::isFinishing` and the
     * assertions refer to the screen most recently opened.
     */
    private static AddFinancialAccountActivity activity;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void addsAndValidatesMobileMoneyAccount() throws Exception {
        AddMobileMoneyAccountView form = openForm("ke", "Safaricom");
        submitNumber(form, "712000017");

        // Typing the exact code the server sent to this number is what triggers the validate call
        // asserted below.
        typeCode(form, session.server.codeSentTo("712000017"));
        TestSession.waitFor(activity::isFinishing);

        assertTrue(session.received("POST /api/v2/loans/financial_accounts/validate"));
        assertTrue(activity.isFinishing());
        JsonObject account = account("712000017");
        assertEquals("validated", account.get("status").getAsString());
        assertEquals("Safaricom", account.get("account_type").getAsString());
    }

    @Test
    public void wrongCodeLeavesTheAccountPending() throws Exception {
        // The same phone number as the first test, but under "tz", so this test has an account of
        // its own.
        AddMobileMoneyAccountView form = openForm("tz", "Vodacom");
        submitNumber(form, "712000017");
        String code = session.server.codeSentTo("712000017");
        // Request count before the wrong code is typed, so the check below looks only at requests
        // made after it.
        int before = session.server.requests().size();
        // Changes only the first digit, so the code keeps its length but can never match: "4821"
        // becomes "1821", and "1234" becomes "2234".
        typeCode(form, code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1));
        SproutPasscodeField field = (SproutPasscodeField) find(form, SproutPasscodeField.class);
        // The passcode field being emptied is the sign that the refused code has been handled.
        TestSession.waitFor(() -> field.getText().length() == 0);

        assertTrue(session.server.requests().subList(before, session.server.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST /api/v2/loans/financial_accounts/validate")));
        assertEquals("", field.getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals("pending", account("712000017").get("status").getAsString());
    }

    @Test
    public void addsBankAccountThroughTheBankForm() throws Exception {
        BranchApplication app = session.signIn("08030000017", "ng");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToAddFinancialAccountForCategory(caller, FinancialAccountCategory.BANK);
        // Stored in the static field so that `activity::isFinishing` below waits on this bank
        // screen.
        activity = Robolectric.buildActivity(AddFinancialAccountActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // One-element array so the lambda can keep the view it finds. The wait lasts until the
        // form exists and has both its fields, the account number and the bank.
        AddBankAccountView[] form = new AddBankAccountView[1];
        TestSession.waitFor(() -> (form[0] = (AddBankAccountView) find(activity.getWindow().getDecorView(), AddBankAccountView.class)) != null
                && form[0].getFieldTextViews() != null && form[0].getFieldTextViews().size() == 2);

        form[0].getFieldTextViews().get(0).getTextView().setText("0123456789");
        // The bank field opens the picker of the server's banks; the user picks GTBank.
        form[0].getFieldTextViews().get(1).getTextView().performClick();
        // The bank is picked, not typed: a key pressed on a keyboard leaves the field as it was.
        TextView bankText = form[0].getFieldTextViews().get(1).getTextView();
        String shownBank = bankText.getText().toString();
        bankText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_G));
        bankText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_G));
        assertEquals(shownBank, bankText.getText().toString());
        // The picker dialog lives in the bank fragment's child fragment manager, and both are
        // looked up by their class-name tags.
        Fragment bankFragment = activity.getSupportFragmentManager().findFragmentByTag(AddBankAccountFragment.class.getName());
        TestSession.waitFor(() -> bankFragment.getChildFragmentManager().findFragmentByTag(PickerDialogFragment.class.getName()) != null);
        DialogFragment picker = (DialogFragment) bankFragment.getChildFragmentManager().findFragmentByTag(PickerDialogFragment.class.getName());
        RecyclerView banks = (RecyclerView) find(picker.getDialog().getWindow().getDecorView(), RecyclerView.class);
        // A RecyclerView creates its row views only when laid out; without measure and layout
        // `getChildCount` is zero and no bank can be clicked.
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 2000);
        // Every row whose texts include "GTBank" is clicked; the wait below confirms the pick
        // reached the bank field.
        for (int i = 0; i < banks.getChildCount(); i++) {
            if (TestSession.texts(banks.getChildAt(i)).contains("GTBank")) banks.getChildAt(i).performClick();
        }
        TestSession.waitFor(() -> "GTBank".contentEquals(form[0].getFieldTextViews().get(1).getTextView().getText()));
        form[0].getViewHolder().getSubmitButton().performClick();
        TestSession.waitFor(activity::isFinishing);

        assertTrue(session.received("POST /api/v2/loans/financial_accounts"));
        assertTrue(activity.isFinishing());
        JsonObject account = account("0123456789");
        // Unlike mobile money, the bank account is held as validated with no code step.
        assertEquals("validated", account.get("status").getAsString());
        assertEquals("GTBank", account.get("account_type").getAsString());
        assertEquals("bank", account.get("account_category").getAsString());
    }

    @Test
    public void aContactNumberAddedFromTheLendingScreenIsValidatedWithItsCode() throws Exception {
        // A user who signed in with Facebook has no phone number: the lending screen asks for one.
        BranchApplication app = session.signInWithFacebook("fb017", "ke");
        // The lending details are fetched synchronously with `blockingGet` and saved, so the main
        // screen starts with details whose first default view is the add-contact-number screen.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());
        TestSession.runOnDevice(app);
        // Opens the main screen directly on the lending product, then waits until its current
        // fragment is the phone verification screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.LENDING)).setup().get();
        TestSession.waitFor(() -> PhoneVerificationFragment.class.getName().equals(main.getCurrentFragmentClassName()));
        Fragment screen = main.getSupportFragmentManager().findFragmentByTag(PhoneVerificationFragment.class.getName());
        AddContactNumberView form = (AddContactNumberView) find(screen.requireView(), AddContactNumberView.class);

        // "Add number", confirmed in its dialog: the server sends a code and the screen asks for it.
        form.getViewHolder().getNumberField().setText("712000117");
        // Submitting opens a confirmation dialog; the main looper is idled so that dialog fragment
        // is attached before it is looked up.
        form.getViewHolder().getSubmitButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName());
        dialog.requireDialog().findViewById(R.id.messageButton).performClick();
        TestSession.await(form::isValidationVisible);
        assertTrue(session.received("POST /api/v2/loans/customer_contacts"));

        // For contacts the code is looked up under the number with its country prefix, unlike the
        // bare number used for mobile money.
        typeCode(form, session.server.codeSentTo("+254 712000117"));
        TestSession.waitFor(() -> session.received("POST /api/v2/loans/customer_contacts/validate"));
        // Waits until the app's stored lending details move past add_contact_number, which shows
        // the app refreshed them after validation.
        TestSession.waitFor(() -> !"add_contact_number".equals(app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getScreenName()));

        // The server holds the number as validated, and the lending screen moved on.
        JsonObject contact = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject()
                .getAsJsonArray("customer_contacts").get(0).getAsJsonObject();
        assertEquals("+254 712000117", contact.get("contact_info").getAsString());
        assertEquals("active", contact.get("status").getAsString());
        assertFalse("add_contact_number".equals(app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getScreenName()));
        // The main screen's startup syncs (its log upload) end within the case, not in the next one.
        TestSession.waitFor(() -> !main.getSessionHelper().isRunning());
    }

    /** Signs in with a supported SIM and opens the add-mobile-money screen through the app's navigator. */
    private static AddMobileMoneyAccountView openForm(String country, String simOperator) throws Exception {
        // Every `openForm` call uses the same phone number; the country argument decides which
        // user signs in.
        BranchApplication app = session.signIn("0712000017", country);
        // As the permissions step stores it after reading the device: the SIM's operator.
        app.getSharedPreferences().saveSimData(new SimData(simOperator));
        // The accounts screen starts it from an activity; any activity will do as the caller here.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator starts the screen from the caller; the started intent is captured and used
        // to build the real activity, so it gets the extras the navigator set.
        app.getNavigator().navigateToAddFinancialAccountForCategory(caller, FinancialAccountCategory.MOBILE_MONEY);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(AddFinancialAccountActivity.class, intent).setup().get();
        View[] form = new View[1];
        // Waits for the form to appear; the repayment info fetch is expected to have happened
        // while the screen opened.
        TestSession.waitFor(() -> (form[0] = find(activity.getWindow().getDecorView(), AddMobileMoneyAccountView.class)) != null);
        assertTrue(session.received("GET /api/v2/accounts/repayment_info"));
        return (AddMobileMoneyAccountView) form[0];
    }

    /** Types the account number and presses validate; the server sends a code and the form asks for it. */
    private static void submitNumber(AddMobileMoneyAccountView form, String number) throws Exception {
        // The validate button must be enabled once the number is filled; clicking it posts the
        // account and then shows the code field.
        form.getViewHolder().getAccountNumberField().setText(number);
        assertTrue(form.getViewHolder().getValidateButton().isEnabled());
        form.getViewHolder().getValidateButton().performClick();
        TestSession.waitFor(form::isValidationCodeVisible);
        assertTrue(session.received("POST /api/v2/loans/financial_accounts"));
    }

    /**
     * Sets the whole code at once in the first passcode field under the given view, so it works
     * for both the mobile money form and the contact form.
     */
    private static void typeCode(View form, String code) {
        ((SproutPasscodeField) find(form, SproutPasscodeField.class)).setText(code);
    }

    /** The user's financial account with that number, as the server lists it in the user's details. */
    private static JsonObject account(String number) throws Exception {
        // Scans the financial accounts in the server's user details for a matching
        // `account_number` and returns the first match.
        for (JsonElement e : JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject()
                .getAsJsonArray("financial_accounts")) {
            if (number.equals(e.getAsJsonObject().get("account_number").getAsString())) return e.getAsJsonObject();
        }
        // Reached only when no account matches, so a missing account fails the test with the
        // number in the message.
        throw new AssertionError("no account " + number);
    }

}
