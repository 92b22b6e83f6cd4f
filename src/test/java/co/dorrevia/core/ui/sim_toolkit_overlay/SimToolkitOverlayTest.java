package co.dorrevia.core.ui.sim_toolkit_overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.di3.AppComponentImpl;
import app.dialog2.AccountCategoryPickerDialog;
import app.lending.mapper.LendingAccountMapper;
import app.loan.ActiveLoan;
import backend.TestSession;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import lending.navigation.LendingNavigator;

/**
 * Job 31: a user whose loan went to a Safaricom account picks mobile money on the repayment account screen and
 * continues; with the SIM toolkit installed and the overlay permission granted, the app opens the toolkit and starts
 * SimToolkitOverlayService, whose card over it shows the operator's repayment account, the user's number and the
 * amounts due that the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SimToolkitOverlayTest {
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
    public void mobileMoneyRepaymentShowsTheOverlayCard() throws Exception {
        BranchApplication app = session.signIn("0712000031", "ke");
        // The user added and verified a Safaricom account and took the loan offer to it.
        String accountId = JsonParser.parseString(session.http("POST", "api/v1/accounts",
                "{\"account_number\":\"0712000031\",\"sim_operator\":\"Safaricom\",\"account_category\":\"mobile_money\"}"))
                .getAsJsonObject().getAsJsonObject("financial_accounts").get("id").getAsString();
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0712000031") + "\"}");
        session.http("GET", "api/v2/loans/account_details", null);
        String loanId = JsonParser.parseString(session.http("GET", "api/v1/loans", null)).getAsJsonObject()
                .getAsJsonArray("loans").get(0).getAsJsonObject().get("id").getAsString();
        session.http("POST", "api/v2/loans/accept", "{\"loan_id\":\"" + loanId + "\",\"financial_account_id\":\"" + accountId + "\"}");
        // The syncs stored the user's accounts and the lending details.
        BranchApi api = ((AppComponentImpl) app.generatedComponent()).getBranchApi();
        app.getSharedPreferences().saveUserAccountDetails(api.getAccountDetails().blockingGet().body());
        LendingAccountDetails details = api.getLendingAccountDetails(false, true).blockingGet().body();
        app.getSharedPreferences().saveLendingAccountDetails(details);
        ActiveLoan loan = LendingAccountMapper.getActiveLoan(details);
        // The phone has the SIM toolkit app, and the user let Branch draw over other apps.
        ComponentName stk = new ComponentName("com.android.stk", "com.android.stk.StkMain");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(stk);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(stk, launcher);
        ShadowSettings.setCanDrawOverlays(true);

        // The active loan's pay button opens the repayment account screen; the user picks mobile money and continues.
        LendingNavigator navigator = (LendingNavigator) app.getNavigator().getProductNavigator(Product.LENDING);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.navigateToRepaymentAccountActivity(host, loan);
        CashRepaymentAccountActivity accountScreen = Robolectric.buildActivity(CashRepaymentAccountActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((SproutPickerTextField) accountScreen.findViewById(R.id.dateField)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountCategoryPickerDialog picker = (AccountCategoryPickerDialog) accountScreen.getSupportFragmentManager()
                .findFragmentByTag(AccountCategoryPickerDialog.class.getName());
        ListView list = picker.getView().findViewWithTag("co.dorrevia.core.ui.bottom_sheet");
        String mobileMoney = accountScreen.getString(FinancialAccountCategory.MOBILE_MONEY.getDisplayTextId());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((AccountCategoryPickerDialog.PickerRow) list.getAdapter().getItem(i)).getName().equals(mobileMoney)) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        accountScreen.findViewById(R.id.primaryButton).performClick();

        // The app opened the SIM toolkit and started the overlay service, which adds its card to the window.
        assertEquals(stk, shadowOf(accountScreen).getNextStartedActivity().getComponent());
        Intent service = shadowOf(accountScreen).getNextStartedService();
        assertEquals(SimToolkitOverlayService.class.getName(), service.getComponent().getClassName());
        SimToolkitOverlayService overlay = Robolectric.buildService(SimToolkitOverlayService.class, service).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        View card = ((ShadowWindowManagerImpl) Shadow.extract(overlay.getSystemService(WindowManager.class))).getViews().stream()
                .filter(v -> v instanceof SimToolkitOverlayView).findFirst().get();
        String texts = TestSession.texts(card);
        System.out.println("Overlay shows: " + texts);
        // The operator's repayment account and the user's number from the server's repayment info, and the amount due
        // and balance the server holds for the loan.
        JsonObject lastLoan = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null))
                .getAsJsonObject().getAsJsonObject("last_loan");
        String symbol = loan.getCurrencySymbol();
        assertEquals(overlay.getString(R.string.HEADER_TITLE).toUpperCase() + "|Pay to account BRANCH-KE|BRANCH-KE|Your Safaricom number|0712000031|"
                + overlay.getString(R.string.FIRST_AMOUNT_LABEL) + "|" + symbol + CurrencyFormatter.formatIntegerAmount(lastLoan.get("next_amount_due").getAsFloat())
                + "|" + overlay.getString(R.string.SECOND_AMOUNT_LABEL) + "|" + symbol + CurrencyFormatter.formatIntegerAmount(lastLoan.get("balance").getAsFloat())
                + "|" + overlay.getString(R.string.MINIMIZE).toUpperCase() + "|", texts);
        // The user pays through the SIM toolkit, so the app asked the server for no charge.
        assertFalse(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.contains("charge")));

        // Back in the app, the user continues again; the running service shows its new card in place of the first.
        accountScreen.findViewById(R.id.primaryButton).performClick();
        shadowOf(accountScreen).getNextStartedActivity();
        overlay.onStartCommand(shadowOf(accountScreen).getNextStartedService(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(overlay.getSystemService(WindowManager.class))).getViews().stream()
                .filter(v -> v instanceof SimToolkitOverlayView).count());
        card = ((ShadowWindowManagerImpl) Shadow.extract(overlay.getSystemService(WindowManager.class))).getViews().stream()
                .filter(v -> v instanceof SimToolkitOverlayView).findFirst().get();

        // The card's close button stops the service.
        ((SimToolkitOverlayView) card).getCloseView().performClick();
        assertTrue(shadowOf(overlay).isStoppedBySelf());
    }
}
