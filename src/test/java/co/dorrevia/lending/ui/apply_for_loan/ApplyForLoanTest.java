package co.dorrevia.lending.ui.apply_for_loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.di3.AppComponentImpl;
import app.dialog.StyledMessageDialogFragment;
import app.lending.LoanDisbursedFragment;
import app.lending.landing.LendingLandingFragment;
import app.lending.permissions.LendingPermissionsFragment;
import app.loanrequest.LoanRequestedFragment;
import app.rejection.ui.RejectionFragment;
import app.telnonix.TelnoNixFragment;
import backend.TestSession;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.lending.ui.fee_details.FeeDetailsActivity;
import co.dorrevia.lending.ui.loan_details.LoanDetailsActivity;
import co.dorrevia.lending.ui.loan_details.LoanDetailsCardView;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivity;
import co.dorrevia.lending.ui.pending_loan_application.RetryLogUploadView;
import lending.navigation.LendingNavigator;
import processing.PaymentProcessingFragment;

/**
 * Job 11: a signed-in user with a verified mobile-money account opens the loan offer's terms as the offers screen opens
 * them, accepts, picks the account and applies; the app sends v2/loans/accept, the server shows the loan as sent and
 * the lending screen takes over.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForLoanTest {
    private static TestSession session;
    private BranchApplication app;
    private LendingNavigator navigator;
    private List<LoanOffer> offers;
    /** Whether the loan goes to a bank account (a payout the bank sends later) instead of mobile money. */
    private boolean bankPayout;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void acceptedOfferIsSentToTheChosenAccount() throws Exception {
        ApplyForLoanActivity apply = openApplyForLoan("0712000011", "0722000011");
        assertTrue(apply.findViewById(R.id.picker_button).isEnabled());
        apply.findViewById(R.id.picker_button).performClick();
        TestSession.waitFor(apply::isFinishing);

        assertTrue(session.received("POST /api/v2/loans/accept"));
        JsonObject lending = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        assertEquals("loan_disbursed", lending.getAsJsonArray("default_views").get(0).getAsJsonObject().get("screen_name").getAsString());
        JsonObject loan = lending.getAsJsonObject("last_loan");
        assertEquals(offers.get(0).getId(), loan.get("id").getAsString());
        assertEquals("status_outstanding", loan.get("status").getAsString());
        assertEquals(app.getSharedPreferences().getUserAccountDetails().getFinancialAccount().getId(), loan.get("financial_account_id").getAsString());
        // The lending screen opens and shows the sent loan from the stored details.
        assertTrue(apply.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoanDisbursedFragment.class, navigator.buildFragmentConfig().getFragmentClass());
    }

    @Test
    public void theDisbursedScreenIsAcknowledged() throws Exception {
        ApplyForLoanActivity apply = openApplyForLoan("0712002011", "0722002011");
        apply.findViewById(R.id.picker_button).performClick();
        TestSession.waitFor(apply::isFinishing);

        // The loans tab opens on the disbursed loan's receipt; its button acknowledges it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        LoanDisbursedFragment disbursed = shown(main, LoanDisbursedFragment.class);
        String shown = TestSession.texts(disbursed.requireView());
        assertTrue(shown, shown.contains("KSh 1,000"));
        disbursed.requireView().findViewById(R.id.doneButton).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v2/loans/acknowledge_disbursement_transaction"));

        assertTrue(session.received("POST /api/v2/loans/acknowledge_disbursement_transaction"));
        JsonObject lending = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        assertEquals("my_loan_current", lending.getAsJsonArray("default_views").get(0).getAsJsonObject().get("screen_name").getAsString());
    }

    @Test
    public void aBankPayoutShowsTheRequestedLoanAndItsFees() throws Exception {
        bankPayout = true;
        ApplyForLoanActivity apply = openApplyForLoan("0712004011", "0123004011");
        apply.findViewById(R.id.picker_button).performClick();
        TestSession.waitFor(apply::isFinishing);

        // The loans tab shows the requested loan with the server's words; its link opens the loan's details.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        LoanRequestedFragment requested = shown(main, LoanRequestedFragment.class);
        String words = TestSession.texts(requested.requireView());
        assertTrue(words, words.contains("|Your bank is sending KSh 1,000.00 to your account|"));
        requested.requireView().findViewById(R.id.secondaryLink).performClick();
        LoanDetailsActivity details = Robolectric.buildActivity(LoanDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(TestSession.texts(details.getWindow().getDecorView()).contains("KSh 1,000"));

        // The details' card opens the fees, with the loan's rates as percentages.
        ((LoanDetailsCardView) details.findViewById(R.id.cardView)).getSproutLinkView().performClick();
        FeeDetailsActivity fees = Robolectric.buildActivity(FeeDetailsActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        String rates = TestSession.texts(fees.getWindow().getDecorView());
        assertTrue(rates, rates.contains("|10.0%|") && rates.contains("|121.67%|"));
    }

    @Test
    public void aLateLoanCostsTheNextApplication() throws Exception {
        // The user's first loan is repaid after its due date has passed.
        app = session.signIn("0712005011", "ke");
        String late = session.takeLoan();
        session.server.passDueDate(late);
        session.http("POST", "api/v2/loans/" + late + "/ussd_charge", "{}");
        session.http("POST", "api/v2/loans/acknowledge_repayment_transaction", "{}");
        session.http("POST", "api/v2/loans/acknowledge_loan_repaid", "{}");

        // The next application is rejected; the loans tab shows why, and its button waits for the eligibility date.
        ApplyForLoanActivity apply = openApplyForLoan("0712005011", "0722005011");
        apply.findViewById(R.id.picker_button).performClick();
        TestSession.waitFor(apply::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        RejectionFragment rejection = shown(main, RejectionFragment.class);
        String words = TestSession.texts(rejection.requireView());
        assertTrue(words, words.contains("We can't offer you a loan now|") && words.contains("again in 30 days"));
        assertFalse(rejection.requireView().findViewById(R.id.actionButton).isEnabled());

        // Once the date has passed, the home feed fetches the loan's state, and the loans tab's button shows the server's word.
        String until = eligibilityDate();
        session.server.passEligibilityDate(offers.get(0).getId());
        MainActivity later = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        TestSession.waitFor(() -> !until.equals(eligibilityDate()));
        ((BottomNavigationView) later.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_loans);
        Button button = shown(later, RejectionFragment.class).requireView().findViewById(R.id.actionButton);
        assertTrue(button.isEnabled());
        assertEquals("Apply again", button.getText().toString());
        // A tap, which a disabled or hidden button would refuse.
        shadowOf(button).checkedPerformClick();
        TestSession.waitFor(() -> session.received("POST /api/v2/loans/acknowledge_rejection"));
        assertTrue(session.received("POST /api/v2/loans/acknowledge_rejection"));
    }

    @Test
    public void grantedPermissionsLogTheDeviceInAndOpenTheOffers() throws Exception {
        app = session.signIn("0712006011", "ke");
        TestSession.runOnDevice(app);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("63902");
        // Without the device's permissions the loans tab asks for them.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(true, false).blockingGet().body());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.LENDING)).setup();
        MainActivity main = controller.get();
        // A new user meets the landing first, with the range of offers that the server sent; its slides swipe.
        View landing = shown(main, LendingLandingFragment.class).requireView();
        assertTrue(TestSession.texts(landing), TestSession.texts(landing).contains("Loans from KSh 1,000 to KSh 5,000|"));
        ((ViewPager2) landing.findViewById(R.id.pager)).setCurrentItem(2);
        TestSession.waitFor(() -> TestSession.texts(landing).contains("Repay on time to unlock larger loans"));
        assertTrue(TestSession.texts(landing), TestSession.texts(landing).contains("Repay on time to unlock larger loans"));
        // The user leaves the app and comes back; the landing's resume hands its slides to the pager again, still on the third.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(landing, shown(main, LendingLandingFragment.class).requireView());
        assertTrue(TestSession.texts(landing), TestSession.texts(landing).contains("Repay on time to unlock larger loans"));
        // Apply marks it seen, and the next fetch no longer asks for it.
        long unasked = count("GET /api/v2/loans/account_details?include_landing_screen=false");
        TestSession.press(landing, "Apply");
        LendingPermissionsFragment permissions = shown(main, LendingPermissionsFragment.class);
        assertTrue(app.getSharedPreferences().hasSeenLandingScreen(Product.LENDING));
        assertTrue(count("GET /api/v2/loans/account_details?include_landing_screen=false") > unasked);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        long logins = count("POST /api/v1/login");
        // Its button waits for both consents to be ticked.
        assertFalse(permissions.requireView().findViewById(R.id.permissionsAction).isEnabled());
        ((CompoundButton) permissions.requireView().findViewById(R.id.permissionsFirstCheckBox)).setChecked(true);
        ((CompoundButton) permissions.requireView().findViewById(R.id.permissionsSecondCheckBox)).setChecked(true);
        permissions.requireView().findViewById(R.id.permissionsAction).performClick();
        TestSession.waitFor(() -> count("POST /api/v1/login") > logins);

        // The device login carries the auth token, the device and the SIM; the server keeps the user, and the offers follow.
        String login = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v1/login")).reduce((x, y) -> y).get();
        assertTrue(login, login.contains(session.token) && login.contains("63902") && !login.contains("phone_number"));
        assertEquals(session.token, app.getSharedPreferences().getAuthToken());
        shown(main, TelnoNixFragment.class);
    }

    @Test
    public void aUserWhoHasBorrowedNeverMeetsTheLanding() throws Exception {
        app = session.signIn("0712008011", "ke");
        TestSession.runOnDevice(app);
        session.takeLoan();
        // The app still asks for the landing (it was never marked seen), and the loans tab opens on the loan.
        long asked = count("GET /api/v2/loans/account_details?include_landing_screen=true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        TestSession.waitFor(() -> app.getSharedPreferences().getLendingAccountDetails() != null);
        assertTrue(count("GET /api/v2/loans/account_details?include_landing_screen=true") > asked);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_loans);
        shown(main, LoanDisbursedFragment.class);
    }

    @Test
    public void offerTakenMeanwhileShowsTheServersError() throws Exception {
        ApplyForLoanActivity apply = openApplyForLoan("0712001011", "0722001011");
        // Another device takes the offer into the wallet first.
        session.http("POST", "api/v2/loans/accept", "{\"loan_id\":\"" + offers.get(0).getId() + "\"}");

        apply.findViewById(R.id.picker_button).performClick();
        TestSession.waitFor(() -> apply.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName()) != null);

        StyledMessageDialogFragment dialog = (StyledMessageDialogFragment) apply.getSupportFragmentManager()
                .findFragmentByTag(StyledMessageDialogFragment.class.getName());
        assertTrue(dialog.getArguments().getString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message")
                .contains("no longer available"));
        assertFalse(apply.isFinishing());
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    @Test
    public void anApplicationMadeBeforeTheLocationIsKnownIsSentOnceItIs() throws Exception {
        ApplyForLoanActivity apply = openApplyForLoanScreen("0712003011", "0722003011");
        // The app's startup sync has finished (device data and logs) while the device had no location yet.
        TestSession.runOnDevice(app);
        SyncController sync = apply.getSessionHelper();
        sync.startSync();
        TestSession.waitFor(() -> !sync.isRunning());
        assertFalse(sync.isRunning());
        long accepts = count("POST /api/v2/loans/accept"), locations = count("POST /api/v1/devices/update_location");
        apply.findViewById(R.id.picker_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(accepts, count("POST /api/v2/loans/accept"));

        // The device's first fix: the app sends the location, and the waiting application goes out.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix());
        TestSession.waitFor(apply::isFinishing);
        assertEquals(locations + 1, count("POST /api/v1/devices/update_location"));
        assertEquals(accepts + 1, count("POST /api/v2/loans/accept"));
        assertEquals(MainActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anApplicationLeftWaitingGoesBackToTheApplyScreenOnceARetrySendsTheLocation() throws Exception {
        ApplyForLoanActivity apply = openApplyForLoanScreen("0712007011", "0722007011");
        TestSession.runOnDevice(app);
        SyncController sync = apply.getSessionHelper();
        long accepts = count("POST /api/v2/loans/accept");
        // The device has no location: after ten seconds' wait the application is kept as pending.
        apply.findViewById(R.id.picker_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(app.getSharedPreferences().getPendingLoanApplication());
        assertEquals(accepts, count("POST /api/v2/loans/accept"));

        // The loans tab shows the waiting application with a retry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.LENDING)).setup().get();
        View processing = shown(main, PaymentProcessingFragment.class).requireView();
        TestSession.waitFor(() -> !sync.isRunning());
        RetryLogUploadView retry = processing.findViewById(R.id.payment_processing_retry_view);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The device now knows where it is; the retry sends the location, and the application goes back to the apply screen.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
        retry.getRetryButton().performClick();
        TestSession.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the application is never handed back", next);
        assertEquals(ApplyForLoanActivity.class.getName(), next.getComponent().getClassName());
        ApplyForLoanActivity again = Robolectric.buildActivity(ApplyForLoanActivity.class, next).setup().get();
        again.findViewById(R.id.picker_button).performClick();
        TestSession.waitFor(again::isFinishing);
        assertEquals(accepts + 1, count("POST /api/v2/loans/accept"));
        assertNull(app.getSharedPreferences().getPendingLoanApplication());
    }

    /** The fragment of that class once the main screen shows it. */
    private static <T extends androidx.fragment.app.Fragment> T shown(MainActivity main, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        TestSession.waitFor(() -> (found[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        assertNotNull(type.getSimpleName(), found[0]);
        return type.cast(found[0]);
    }

    /** The eligibility date of the rejection the app holds. */
    private String eligibilityDate() {
        return app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getExtras().get("eligibility_date").getAsString();
    }

    private static long count(String request) {
        return session.server.requests().stream().filter(r -> r.startsWith(request)).count();
    }

    private static Location fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-1.2921);
        location.setLongitude(36.8219);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The apply screen, with the device data (location and logs) synced as after the lending permissions. */
    private ApplyForLoanActivity openApplyForLoan(String phone, String account) throws Exception {
        ApplyForLoanActivity apply = openApplyForLoanScreen(phone, account);
        // The log upload binds to its service.
        TestSession.runOnDevice(app);
        // The device knows its location; the device data (location and logs) is synced, as after the lending permissions.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
        SyncController sync = apply.getSessionHelper();
        sync.resetSync();
        TestSession.waitFor(() -> sync.getPendingStatus() == SyncController.SyncStatus.SYNCED);
        assertEquals(SyncController.SyncStatus.SYNCED, sync.getPendingStatus());
        return apply;
    }

    /** Signs in with a verified mobile-money account, lets the app locate, and goes from the offer's terms to the account choice. */
    private ApplyForLoanActivity openApplyForLoanScreen(String phone, String account) throws Exception {
        // A test that gives the user a history first has signed in already.
        if (app == null) app = session.signIn(phone, "ke");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (bankPayout) {
            // A bank account at one of the country's banks (the bank form's picker), validated as it is added.
            String bank = JsonParser.parseString(session.http("GET", "api/v2/accounts/repayment_info", null)).getAsJsonObject()
                    .getAsJsonObject("financial_account_fields").getAsJsonArray("bank").get(1).getAsJsonObject()
                    .getAsJsonArray("picker_values").get(0).getAsJsonObject().get("value").getAsString();
            session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"" + account + "\",\"routing_number\":\"" + bank + "\"}");
        } else {
            // A mobile-money account, added and verified through the server.
            session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"" + account + "\",\"account_category\":\"mobile_money\"}");
            session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo(account) + "\"}");
        }
        // The user's and the lending account details, stored as the syncs store them.
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        BranchApi api = component.getBranchApi();
        Gson gson = component.getGson();
        app.getSharedPreferences().saveUserAccountDetails(api.getAccountDetails().blockingGet().body());
        LendingAccountDetails details = api.getLendingAccountDetails(false, true).blockingGet().body();
        app.getSharedPreferences().saveLendingAccountDetails(details);
        offers = LendingAccountDetailsUtils.fromExtras(details, gson, "loan_offers", new TypeToken<List<LoanOffer>>() {});
        String offersId = LendingAccountDetailsUtils.fromExtras(details, gson, "loan_offers_id", new TypeToken<String>() {});

        // The offers screen opens the terms of the offers of the picked amount through the lending navigator.
        navigator = (LendingNavigator) app.getNavigator().getProductNavigator(Product.LENDING);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.navigateToLoanTerms(host, gson, offers, offersId, null);
        LoanTermsActivity terms = Robolectric.buildActivity(LoanTermsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // With no wallet-only disbursement, accepting goes on to the account choice.
        terms.findViewById(R.id.accept_button).performClick();
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(ApplyForLoanActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ApplyForLoanActivity.class, next).setup().get();
    }
}
