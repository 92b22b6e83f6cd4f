package co.dorrevia.lending.ui.repayment_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;



import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di3.AppComponentImpl;
import app.dialog.StyledMessageDialogFragment;
import app.dialog.WebViewDialogFragment;
import app.dialog2.AccountCategoryPickerDialog;
import app.dialog2.PickerDialogFragment;
import app.lending.mapper.LendingAccountMapper;
import app.loan.ActiveLoan;
import app.loan.RepaymentCategory;
import app.repayment.PendingPaymentFragment;
import backend.TestSession;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldCategory;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWebFormRepaymentActivity;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivity;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import lending.navigation.LendingNavigator;
import repayment.RepaymentReceiptFragment;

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
    public void anOtherAmountEditedToNoNumberIsRefused() throws Exception {
        ActiveLoan loan = disbursedLoan("0712001212");
        RepaymentAmountActivity amountScreen = amountScreen(loan);
        RepaymentOptionView other = amountScreen.findViewById(R.id.optionTwo);
        other.performClick();
        other.getValueEditText().setText("400");
        other.getValueEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The user opens the field again and leaves only the decimal point in it.
        other.performClick();
        other.getValueEditText().setText(".");
        int before = session.server.requests().size();
        amountScreen.findViewById(R.id.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The older 400 is not paid: the screen refuses the amount and neither moves on nor calls the server.
        assertNull(shadowOf(amountScreen).getNextStartedActivity());
        assertEquals(before, session.server.requests().size());
        assertTrue(dialogTexts(amountScreen), dialogTexts(amountScreen).contains(amountScreen.getString(R.string.repaymentAmountInvalid,
                loan.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(loan.getBalance()))));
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

    @Test
    public void cardRepaymentEndsOnItsReceipt() throws Exception {
        ActiveLoan loan = disbursedLoan("0712000212");
        // The main screen, opened at the end, binds the log upload service.
        TestSession.runOnDevice(app);
        session.addCard();
        // The card, stored as the debit-card sync stores it.
        app.getSharedPreferences().setDebitCards(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getDebitCards().blockingGet().body().getDebitCards());
        RepaymentAmountActivity amountScreen = amountScreen(loan, FinancialAccountCategory.DEBIT_CARD);
        amountScreen.findViewById(R.id.optionThree).performClick();
        amountScreen.findViewById(R.id.primaryButton).performClick();
        Intent intent = shadowOf(amountScreen).getNextStartedActivity();
        assertEquals(ConfirmDebitCardDebitActivity.class.getName(), intent.getComponent().getClassName());

        ConfirmDebitCardDebitActivity confirm = Robolectric.buildActivity(ConfirmDebitCardDebitActivity.class, intent).setup().get();
        confirm.findViewById(R.id.cardButton).performClick();
        // The charge is pending until the card answers; the screen asks again until the server settles it.
        TestSession.await(() -> "repayment_receipt".equals(((AlbeVelData) app.getSharedPreferences().getLendingAccountDetails()
                .getDefaultViews().get(0)).getScreenName()));
        assertTrue(session.received("POST /api/v2/debit_cards/charge"));
        assertEquals("status_repaid", JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject()
                .getAsJsonObject("last_loan").get("status").getAsString());

        // The loans tab opens on the receipt of the card's payment, which names the card.
        assertEquals("1111", app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getExtras()
                .get("last_four").getAsString());
        LendingNavigator navigator = (LendingNavigator) app.getNavigator().getProductNavigator(Product.LENDING);
        assertEquals(RepaymentReceiptFragment.class, navigator.buildFragmentConfig().getFragmentClass());

        // The loans tab shows the receipt; its Continue acknowledges it and the repaid loan follows, whose button
        // acknowledges that and offers the invite.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.LENDING)).setup().get();
        View tab = main.findViewById(R.id.main_fragment_container);
        TestSession.waitFor(() -> TestSession.texts(tab).contains("Continue|"));
        assertTrue(TestSession.texts(tab), TestSession.texts(tab).startsWith("Continue|") && TestSession.texts(tab).contains("Payment received|"));
        tab.findViewById(R.id.primaryButton).performClick();
        TestSession.waitFor(() -> TestSession.texts(tab).contains("Apply for a new loan|"));
        tab.findViewById(R.id.dashboardAction).performClick();
        TestSession.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        View invite = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Invite friends", ((android.widget.TextView) invite.findViewById(R.id.inviteButton)).getText().toString());
    }

    @Test
    public void bankDebitIsChargedAndTheAppGoesHome() throws Exception {
        ActiveLoan loan = disbursedLoan("0712002112");
        // A bank account at one of the country's banks, added through the server (which validates it) and stored.
        AccountField banks = bankPicker(AccountFieldCategory.BANK);
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0123456789\",\"routing_number\":\""
                + banks.getPickerValues().get(0).getValue() + "\"}");
        app.getSharedPreferences().saveUserAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getAccountDetails().blockingGet().body());
        FinancialAccount account = app.getSharedPreferences().getUserAccountDetails()
                .getValidatedFinancialAccounts(FinancialAccountCategory.BANK, loan.getCurrency()).get(0);

        // Bank debit is picked on the repayment account screen, which takes the bank account; the full amount goes to the
        // bank debit's confirm screen.
        RepaymentAmountActivity amountScreen = amountScreen(loan, FinancialAccountCategory.BANK);
        amountScreen.findViewById(R.id.optionThree).performClick();
        amountScreen.findViewById(R.id.primaryButton).performClick();
        Intent intent = shadowOf(amountScreen).getNextStartedActivity();
        assertEquals(ConfirmBankDebitActivity.class.getName(), intent.getComponent().getClassName());

        ConfirmBankDebitActivity confirm = Robolectric.buildActivity(ConfirmBankDebitActivity.class, intent).setup().get();
        confirm.findViewById(R.id.cardButton).performClick();
        TestSession.waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName()) != null);

        // The server took the charge and marked the rewards stale (the rewards sync is started); the screen says so.
        assertTrue(session.received("POST /api/v2/accounts/" + account.getId() + "/charge"));
        JsonObject details = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        assertEquals(0, details.getAsJsonObject("last_loan").get("balance").getAsDouble(), 0.01);
        assertTrue(dialogTexts(confirm), dialogTexts(confirm).contains(confirm.getString(R.string.promptMessage)));
    }

    @Test
    public void bankTransferNamesTheBankChosenInItsField() throws Exception {
        ActiveLoan loan = disbursedLoan("0712002212");
        CashRepaymentAccountActivity accountScreen = accountScreen(loan, FinancialAccountCategory.BANK_TRANSFER);
        assertTrue(!accountScreen.findViewById(R.id.primaryButton).isEnabled());

        // The bank field lists the repayment info's banks; the first is chosen.
        ((SproutPickerTextField) accountScreen.findViewById(R.id.bankField)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PickerDialogFragment picker = (PickerDialogFragment) accountScreen.getSupportFragmentManager()
                .findFragmentByTag(PickerDialogFragment.class.getName());
        RecyclerView list = TestSession.find(picker.getView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PickerValue bank = bankPicker(AccountFieldCategory.REPAYMENT_BANK).getPickerValues().get(0);
        assertEquals(bank.getDisplayName(), ((SproutPickerTextField) accountScreen.findViewById(R.id.bankField)).getText());

        accountScreen.findViewById(R.id.primaryButton).performClick();
        TestSession.waitFor(() -> shadowOf(accountScreen).peekNextStartedActivity() != null);
        String charge = session.server.requests().stream()
                .filter(r -> r.startsWith("POST /api/v2/loans/" + loan.getId() + "/bank_transfer_charge")).findFirst().get();
        assertTrue(charge, charge.contains(bank.getValue()));
        Intent home = shadowOf(accountScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // The transfer is the user's notice: the balance stays and the payment waits until the money arrives.
        JsonObject details = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        assertEquals(loan.getBalance(), details.getAsJsonObject("last_loan").get("balance").getAsDouble(), 0.01);
        assertEquals("pending_payment", ((AlbeVelData) app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0)).getScreenName());
        session.server.moneyArrived(loan.getId(), loan.getBalance());
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());
        assertEquals(0, app.getSharedPreferences().getLendingAccountDetails().getLastLoan().getBalance(), 0.01);

        // The loans tab opens on the receipt, which names the transfer's transaction id.
        TestSession.runOnDevice(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TestSession.waitFor(() -> dialogTexts(main).contains("EXT"));
        String id = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject()
                .getAsJsonObject("last_loan").getAsJsonArray("transactions").get(1).getAsJsonObject().get("external_txn_id").getAsString();
        assertTrue(dialogTexts(main), dialogTexts(main).contains(main.getString(R.string.transactionIdLabel) + "|" + id + "|"));
    }

    @Test
    public void theWebFormIsPaidFromPayEarly() throws Exception {
        // An Indian user (who repays through the web form) verifies the Aadhaar, borrows, and enrolls a card in auto-debit.
        app = session.signIn("0712003012", "in");
        String captcha = JsonParser.parseString(session.http("GET", "api/v2/loans/eaadhaar/captcha", null)).getAsJsonObject()
                .get("session_id").getAsString();
        session.http("POST", "api/v2/loans/eaadhaar/captcha?session_id=" + captcha + "&captcha_text=" + session.server.codeSentTo("captcha")
                + "&aadhaar=999900003012", null);
        session.http("POST", "api/v2/loans/eaadhaar/otp?session_id=" + captcha + "&aadhaar_otp=" + session.server.codeSentTo("999900003012"), null);
        session.takeLoan();
        session.addCard();
        String link = JsonParser.parseString(session.http("POST", "api/v1/loans/auto_debit/enroll", "{}")).getAsJsonObject().get("auto_debit_url").getAsString();
        session.http("GET", link.substring(session.server.url().length()), null);
        app.getSharedPreferences().saveUserAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getAccountDetails().blockingGet().body());
        LendingAccountDetails details = ((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body();
        app.getSharedPreferences().saveLendingAccountDetails(details);
        ActiveLoan loan = LendingAccountMapper.getActiveLoan(details);

        // The Pay button's method is the web form, which opens the pay-early screen; it goes on to the amount screen.
        assertEquals(RepaymentCategory.WEB_FORM, LendingAccountMapper.getRepaymentMethod(details, ((AppComponentImpl) app.generatedComponent()).getGson(), false, false));
        LendingNavigator navigator = (LendingNavigator) app.getNavigator().getProductNavigator(Product.LENDING);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.navigateToRepaymentFlow(host, loan);
        PayEarlyActivity payEarly = Robolectric.buildActivity(PayEarlyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        payEarly.findViewById(R.id.primaryButton).performClick();
        RepaymentAmountActivity amountScreen = Robolectric.buildActivity(RepaymentAmountActivity.class,
                shadowOf(payEarly).getNextStartedActivity()).setup().get();
        amountScreen.findViewById(R.id.optionThree).performClick();
        amountScreen.findViewById(R.id.primaryButton).performClick();
        Intent intent = shadowOf(amountScreen).getNextStartedActivity();
        assertEquals(ConfirmWebFormRepaymentActivity.class.getName(), intent.getComponent().getClassName());

        // The confirm screen posts the web-form charge and opens its page, which pays the loan.
        ConfirmWebFormRepaymentActivity confirm = Robolectric.buildActivity(ConfirmWebFormRepaymentActivity.class, intent).setup().get();
        confirm.findViewById(R.id.cardButton).performClick();
        TestSession.waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag(WebViewDialogFragment.class.getName()) != null);
        assertTrue(session.received("POST /api/v2/loans/" + loan.getId() + "/web_form_charge"));

        // The user leaves the page unpaid: the lending tab opens on the web form's pending payment.
        TestSession.runOnDevice(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.LENDING)).setup().get();
        TestSession.waitFor(() -> PendingPaymentFragment.class.getName().equals(main.getCurrentFragmentClassName()));
        String shown = TestSession.texts(main.findViewById(R.id.main_fragment_container));
        assertTrue(shown, shown.contains("Finish paying"));
        // The main screen's startup syncs (its log upload) end within the case, not in the next one.
        TestSession.waitFor(() -> !main.getSessionHelper().isRunning());

        // The page, opened again, pays the loan.
        String page = confirm.getSupportFragmentManager().findFragmentByTag(WebViewDialogFragment.class.getName()).getArguments()
                .getString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.url");
        session.http("GET", page.substring(session.server.url().length()), null);
        assertEquals("status_repaid", JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject()
                .getAsJsonObject("last_loan").get("status").getAsString());
    }

    /** The bank picker among the stored repayment info's bank fields of that category. */
    private AccountField bankPicker(AccountFieldCategory category) {
        for (AccountField field : LendingAccountDetailsUtils.financialAccountFields(app.getSharedPreferences().getLendingAccountDetails(),
                ((AppComponentImpl) app.generatedComponent()).getGson(), category)) {
            if (field.getPickerValues() != null) return field;
        }
        throw new AssertionError("no bank picker");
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
        return amountScreen(loan, FinancialAccountCategory.BRANCH_WALLET);
    }

    /** Opens the repayment account screen as the active loan's pay button does, picks the category and continues. */
    private RepaymentAmountActivity amountScreen(ActiveLoan loan, FinancialAccountCategory category) throws Exception {
        CashRepaymentAccountActivity accountScreen = accountScreen(loan, category);
        accountScreen.findViewById(R.id.primaryButton).performClick();
        Intent next = shadowOf(accountScreen).getNextStartedActivity();
        assertEquals(RepaymentAmountActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RepaymentAmountActivity.class, next).setup().get();
    }

    /** Opens the repayment account screen as the active loan's pay button does and picks the category. */
    private CashRepaymentAccountActivity accountScreen(ActiveLoan loan, FinancialAccountCategory category) throws Exception {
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
        String wallet = accountScreen.getString(category.getDisplayTextId());
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (position < 0 && ((AccountCategoryPickerDialog.PickerRow) list.getAdapter().getItem(i)).getName().equals(wallet)) position = i;
        }
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wallet, ((SproutPickerTextField) accountScreen.findViewById(R.id.dateField)).getText());
        return accountScreen;
    }
}
