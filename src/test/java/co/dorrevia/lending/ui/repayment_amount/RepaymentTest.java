package co.dorrevia.lending.ui.repayment_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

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
import app.dialog2.AccountCategoryPickerDialog;
import app.lending.mapper.LendingAccountMapper;
import app.loan.ActiveLoan;
import backend.TestSession;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivity;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import lending.navigation.LendingNavigator;

/**
 * Job 12: a signed-in user with a disbursed loan repays part of it from the wallet: repayment account screen (wallet
 * picked), amount screen (other amount), confirm screen; the app posts the wallet charge and the server's balance drops.
 */
@RunWith(RobolectricTestRunner.class)
public class RepaymentTest {
    private static TestSession session;
    private BranchApplication app;

    @BeforeClass
    public static void start() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stop() {
        session.stop();
    }

    @Test
    public void walletRepaymentLowersTheLoanBalance() throws Exception {
        ActiveLoan loan = disbursedLoan("0712000012");
        float balance = loan.getBalance();
        RepaymentAmountActivity amountScreen = amountScreen(loan);

        RepaymentOptionView other = amountScreen.findViewById(R.id.optionTwo);
        other.performClick();
        other.getValueEditText().setText("400");
        amountScreen.findViewById(R.id.primaryButton).performClick();
        Intent intent = shadowOf(amountScreen).getNextStartedActivity();
        assertEquals(ConfirmWalletDebitActivity.class.getName(), intent.getComponent().getClassName());

        ConfirmWalletDebitActivity confirm = Robolectric.buildActivity(ConfirmWalletDebitActivity.class, intent).setup().get();
        confirm.findViewById(R.id.cardButton).performClick();
        TestSession.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        assertTrue(session.server.requests().toString(), session.received("POST /api/v2/loans/" + loan.getId() + "/wallet_charge"));
        // The server lowered the balance, the app stored the returned details, and it went back to the lending tab.
        JsonObject details = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        assertEquals(balance - 400, details.getAsJsonObject("last_loan").get("balance").getAsDouble(), 0.01);
        assertEquals(balance - 400, LendingAccountMapper.getActiveLoan(app.getSharedPreferences().getLendingAccountDetails()).getBalance(), 0.01);
        Intent home = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void anAmountOverTheBalanceIsRefused() throws Exception {
        ActiveLoan loan = disbursedLoan("0712001200");
        RepaymentAmountActivity amountScreen = amountScreen(loan);
        RepaymentOptionView other = amountScreen.findViewById(R.id.optionTwo);
        other.performClick();
        other.getValueEditText().setText(String.valueOf((int) loan.getBalance() + 100));
        int before = session.server.requests().size();
        amountScreen.findViewById(R.id.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The amount screen refuses it with a message and neither moves on nor calls the server.
        assertNull(shadowOf(amountScreen).getNextStartedActivity());
        assertEquals(before, session.server.requests().size());
        StyledMessageDialogFragment message = (StyledMessageDialogFragment) amountScreen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof StyledMessageDialogFragment).findFirst().get();
        assertEquals(amountScreen.getString(R.string.repaymentAmountInvalid, loan.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(loan.getBalance())),
                ((TextView) message.getView().findViewById(R.id.messageText)).getText().toString());
    }

    @Test
    public void aWalletChargeOverTheWalletBalanceIsDeclined() throws Exception {
        // The loan went to the wallet, which holds the principal but not the fee on top.
        ActiveLoan loan = disbursedLoan("0712000073");
        JsonObject before = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        RepaymentAmountActivity amountScreen = amountScreen(loan);
        amountScreen.findViewById(R.id.optionThree).performClick();
        amountScreen.findViewById(R.id.primaryButton).performClick();
        Intent intent = shadowOf(amountScreen).getNextStartedActivity();
        assertEquals(ConfirmWalletDebitActivity.class.getName(), intent.getComponent().getClassName());

        ConfirmWalletDebitActivity confirm = Robolectric.buildActivity(ConfirmWalletDebitActivity.class, intent).setup().get();
        confirm.findViewById(R.id.cardButton).performClick();
        TestSession.waitFor(() -> dialogTexts(confirm).contains("too low"));

        // The server declined it: the confirm screen shows its reason and stays, and the loan's balance is unchanged.
        assertTrue(session.received("POST /api/v2/loans/" + loan.getId() + "/wallet_charge"));
        assertTrue(dialogTexts(confirm), dialogTexts(confirm).contains("|Your wallet balance of KSh 1,000.00 is too low|"));
        assertNull(shadowOf(confirm).getNextStartedActivity());
        JsonObject after = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        assertEquals(before.getAsJsonObject("last_loan").get("balance"), after.getAsJsonObject("last_loan").get("balance"));
        assertEquals(loan.getBalance(), LendingAccountMapper.getActiveLoan(app.getSharedPreferences().getLendingAccountDetails()).getBalance(), 0.01);
    }

    /** The texts of the dialogs the activity shows. */
    private static String dialogTexts(androidx.fragment.app.FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) out.append(TestSession.texts(f.getView()));
        }
        return out.toString();
    }

    /** Signs in, takes the loan offer through the server, and stores the lending details as the lending sync does. */
    private ActiveLoan disbursedLoan(String phone) throws Exception {
        app = session.signIn(phone, "ke");
        String loanId = session.takeLoan();
        LendingAccountDetails details = ((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body();
        app.getSharedPreferences().saveLendingAccountDetails(details);
        return LendingAccountMapper.getActiveLoan(details);
    }

    /** Opens the repayment account screen as the active loan's pay button does, picks the wallet and continues. */
    private RepaymentAmountActivity amountScreen(ActiveLoan loan) throws Exception {
        LendingNavigator navigator = (LendingNavigator) app.getNavigator().getProductNavigator(Product.LENDING);
        // The active loan's pay button calls the navigator from its host activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.navigateToRepaymentAccountActivity(host, loan);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CashRepaymentAccountActivity.class.getName(), intent.getComponent().getClassName());
        CashRepaymentAccountActivity accountScreen = Robolectric.buildActivity(CashRepaymentAccountActivity.class, intent).setup().get();

        ((SproutPickerTextField) accountScreen.findViewById(R.id.dateField)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountCategoryPickerDialog picker = (AccountCategoryPickerDialog) accountScreen.getSupportFragmentManager()
                .findFragmentByTag(AccountCategoryPickerDialog.class.getName());
        ListView list = picker.getView().findViewWithTag("co.dorrevia.core.ui.bottom_sheet");
        String wallet = accountScreen.getString(FinancialAccountCategory.BRANCH_WALLET.getDisplayTextId());
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((AccountCategoryPickerDialog.PickerRow) list.getAdapter().getItem(i)).getName().equals(wallet)) position = i;
        }
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wallet, ((SproutPickerTextField) accountScreen.findViewById(R.id.dateField)).getText());

        accountScreen.findViewById(R.id.primaryButton).performClick();
        Intent next = shadowOf(accountScreen).getNextStartedActivity();
        assertEquals(RepaymentAmountActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RepaymentAmountActivity.class, next).setup().get();
    }
}
