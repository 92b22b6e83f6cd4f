package co.dorrevia.app.ui.my_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestSession;
import co.dorrevia.app.ui.edit_profile.EditProfileActivity;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsActivity;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsActivity;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.SyncController;

/**
 * Job 19: a signed-in user opens My account from the main screen's menu; it shows the name the server holds, and a
 * tag entered in the profile editor is set through v2/users/validate_and_set_tag and shown when My account refetches;
 * a tag another user holds is refused with suggestions; the financial accounts list the user's mobile-money account.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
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
    public void myAccountShowsTheUserAndSetsTheTag() throws Exception {
        BranchApplication app = session.signIn("0712000019", "ke");
        session.http("POST", "api/v1/users/account_details", "{\"legal_name\":\"Amina Wanjiru\"}");
        // The log upload that the session sync starts binds LogUploadService.
        TestSession.runOnDevice(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();

        // The main screen's account menu item opens My account, which fetches the account and shows the name.
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), open.getComponent().getClassName());
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, open).setup().get();
        View screen = account.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Amina Wanjiru"));
        assertTrue(session.received("GET /api/v2/users/my_account"));
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("Amina Wanjiru"));

        // The profile row opens the profile editor, which shows the server's tag field; the tag is entered and saved.
        long fetched = myAccountFetches();
        EditProfileActivity editor = openEditor(account);
        // The editor shows the stored account, then the server's: one form all the same.
        TestSession.waitFor(() -> myAccountFetches() > fetched);
        assertEquals(1, editTexts(editor.getWindow().getDecorView()));
        firstEditText(editor.getWindow().getDecorView()).setText("amina_w");
        editor.findViewById(R.id.continueButton).performClick();
        TestSession.waitFor(() -> "Your tag is now @amina_w".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v2/users/validate_and_set_tag")
                && r.contains("amina_w")));
        assertEquals("Your tag is now @amina_w", ShadowToast.getTextOfLatestToast());
        assertEquals("amina_w", myAccount().get("user_tag").getAsString());

        // Back from the editor, My account refetches and shows the tag.
        editor.finish();
        shadowOf(account).receiveResult(new Intent(account, EditProfileActivity.class), Activity.RESULT_CANCELED, null);
        TestSession.waitFor(() -> TestSession.texts(screen).contains("amina_w"));
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("amina_w"));
    }

    @Test
    public void aTagTakenByAnotherUserIsRefused() throws Exception {
        // Another user holds the tag.
        session.logIn("0712000119", "ke");
        session.pinToken = JsonParser.parseString(session.http("POST", "api/v2/pins", "{\"pin_code\":\"2580\"}"))
                .getAsJsonObject().get("pin_auth_token").getAsString();
        session.http("POST", "api/v2/users/validate_and_set_tag", "{\"tag\":\"kamau\"}");

        // My account opened with the intent the main screen uses; the editor's save of the same tag is refused.
        session.signIn("0712000219", "ke");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TestSession.waitFor(() -> session.received("GET /api/v2/users/my_account"));
        EditProfileActivity editor = openEditor(account);
        firstEditText(editor.getWindow().getDecorView()).setText("kamau");
        editor.findViewById(R.id.continueButton).performClick();
        TestSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("taken"));

        assertEquals("@kamau is taken. Try kamau1, kamau2, kamau3", ShadowToast.getTextOfLatestToast());
        assertTrue(myAccount().get("user_tag") == null);
    }

    @Test
    public void financialAccountsListTheUsersMobileMoneyAccount() throws Exception {
        BranchApplication app = session.signIn("0712000319", "ke");
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000019\"}");
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000019") + "\"}");
        TestSession.runOnDevice(app);
        // The main screen's start syncs the user's details, which now hold the account, and stores them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        TestSession.waitFor(() -> !app.getSharedPreferences().getUserAccountDetails()
                .getFinancialAccounts(FinancialAccountCategory.MOBILE_MONEY).isEmpty());
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> session.received("GET /api/v2/users/my_account"));

        String rows = TestSession.texts(account.getWindow().getDecorView());
        for (String row : new String[]{"Profile", "Accounts", "Promotions", "Settings", "Help", "History"}) assertTrue(rows, rows.contains(row + "|"));
        // The history row opens the history menu: the user has a wallet, investments (savings in Kenya) and rewards beside the
        // loans.
        account.findViewById(R.id.history_row).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        String menu = TestSession.texts(history.getWindow().getDecorView());
        assertTrue(menu, menu.contains("Savings|Loans|Rewards|Wallet|"));
        // The financial accounts row opens the account kinds the server offers; mobile money lists the account.
        account.findViewById(R.id.financial_accounts_overview_row).performClick();
        Intent kinds = shadowOf(account).getNextStartedActivity();
        FinancialAccountsActivity financial = Robolectric.buildActivity(FinancialAccountsActivity.class, kinds).setup().get();
        View option = financial.findViewById(R.id.mobile_money_accounts_option_view);
        TestSession.waitFor(option::isShown);
        String kindsShown = TestSession.texts(financial.getWindow().getDecorView());
        assertTrue(kindsShown, kindsShown.contains("Mobile money accounts|"));
        option.performClick();
        Intent list = shadowOf(financial).getNextStartedActivity();
        assertEquals(ManageAccountDetailsActivity.class.getName(), list.getComponent().getClassName());
        ManageAccountDetailsActivity manage = Robolectric.buildActivity(ManageAccountDetailsActivity.class, list).setup().get();
        TestSession.waitFor(() -> TestSession.texts(manage.getWindow().getDecorView()).contains("0722000019"));
        assertTrue(TestSession.texts(manage.getWindow().getDecorView()),
                TestSession.texts(manage.getWindow().getDecorView()).contains("0722000019"));
    }

    @Test
    public void signInOptionsLinkFacebookOnTheSdksScreen() throws Exception {
        BranchApplication app = session.signIn("0712000519", "ke");
        // Settings > Sign-in options > Add > Facebook.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.sign_in_option_view).performClick();
        ManageAccountDetailsActivity options = Robolectric.buildActivity(ManageAccountDetailsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        options.findViewById(R.id.primary_button).performClick();
        ManageAccountDetailsActivity add = Robolectric.buildActivity(ManageAccountDetailsActivity.class,
                shadowOf(options).getNextStartedActivity()).setup().get();
        RecyclerView rows = add.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();

        // The SDK starts its own sign-in screen, which the manifest declares.
        Intent facebook = shadowOf(add).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", app.getPackageManager().resolveActivity(facebook, 0).activityInfo.name);
    }

    @Test
    public void aContactNumberOpensSplitAtItsTwoDigitCallingCode() throws Exception {
        // A Mexican user (calling code 52) opens the number added but not yet verified, held in its international form.
        BranchApplication app = session.signIn("5512000619", "mx");
        session.http("POST", "api/v2/loans/customer_contacts", "{\"contact_info\":\"+525512000619\"}");
        JsonObject details = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject();
        CustomerContact contact = GsonHelper.getDefaultGson().fromJson(details.getAsJsonArray("customer_contacts").get(0), CustomerContact.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.sign_in_option_view).performClick();
        ManageAccountDetailsActivity options = Robolectric.buildActivity(ManageAccountDetailsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        options.getSessionHelper().start();
        TestSession.waitFor(() -> options.getSessionHelper().getSyncState() == SyncController.SyncStatus.SYNCED);
        app.getNavigator().navigateToAddPhoneNumberForExistingAccount(options, contact);
        AddPhoneNumberActivity add = Robolectric.buildActivity(AddPhoneNumberActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
        assertEquals("+52 |5512000619", add.binding.addPhoneNumberTextField.getPrefixTextView().getText() + "|"
                + add.binding.addPhoneNumberTextField.getText());
    }

    private static long myAccountFetches() {
        return session.server.requests().stream().filter(r -> r.startsWith("GET /api/v2/users/my_account")).count();
    }

    private static int editTexts(View view) {
        int count = view instanceof EditText && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += editTexts(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /** Clicks My account's profile row and starts the editor it opens, once the editor shows its field. */
    private static EditProfileActivity openEditor(MyAccountActivity account) throws Exception {
        account.findViewById(R.id.profile_overview_row).performClick();
        Intent edit = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        TestSession.waitFor(() -> firstEditText(editor.getWindow().getDecorView()) != null);
        return editor;
    }

    /** The account as the server now answers v2/users/my_account for the session's user. */
    private static JsonObject myAccount() throws Exception {
        return JsonParser.parseString(session.http("GET", "api/v2/users/my_account", null)).getAsJsonObject();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
