/*
 * Base for the repayment confirmation screens. onCreate inflates the card-and-toolbar layout,
 * reads the loan and amount from the launching intent, fills the summary cards, creates a fresh
 * reference and wires up the submit button. Subclasses supply the account category, their own
 * summary rows and the actual submit through the abstract methods. After a failed payment,
 * showPaymentFailureDialog and onRepaymentAction decide whether the user stays, moves to USSD or
 * to another repayment method, and this screen finishes.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.binding.SproutCardToolbarBinding;
import app.deeplink.ResourceIds;
import app.dialog.StyledRepaymentDialogFragment;
import app.loan.ActiveLoan;
import app.rewards.RewardsRepaymentBase;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.core.util.PaymentUiFactory;
import androidx.fragment.app.FragmentManager;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BaseConfirmRepaymentActivity2 extends RewardsRepaymentBase {

    protected SproutCardToolbarBinding view;

    /** Builds the payment dialogs; set by injection. */
    PaymentUiFactory navigator;
    /**
     * Called by the submit click handler only after the click has been tracked; each subclass
     * performs the repayment here.
     */
    abstract void submitRepayment();


    /**
     * Both are filled by readExtras before setupSummary reads them; amount is 0 when the intent
     * carries no amount extra.
     */
    protected ActiveLoan activeLoan;
    protected Float amount;

    /**
     * Null until onCreate calls generateReference; replaced with a new value each time
     * generateReference runs again.
     */
    protected String reference = null;

    abstract FinancialAccountCategory getAccountCategory();

    /**
     * Called once from setupSummary and iterated directly, so it must return a list, even an empty
     * one.
     */
    abstract List<View> buildSummaryViews();

    private void setupSummary() {
        // The increasing index keeps the subclass views in list order and places them before the
        // container's existing children.
        int position = 0;
        for (View view : buildSummaryViews()) {
            this.view.firstContainer.addView(view, position++);
        }

        this.view.firstCard.setValue(activeLoan.getCurrencySymbol() + CurrencyFormatter.formatIntegerAmount(amount));

        // Balance left after this payment, for example balance 5000 and amount 1200 give 3800 on
        // the second card; an amount above the balance gives a negative value.
        float newBalance = activeLoan.getBalance() - amount;
        this.view.secondCard.setValue(activeLoan.getCurrencySymbol() + CurrencyFormatter.formatIntegerAmount(newBalance));

        // Only users with country code "ke" get the alternate title; everyone else keeps the
        // default one.
        if ("ke".equals(getSharedPreferences().getUserCountryCode())) {
            this.view.titleText.setText(getString(R.string.kenyaRepaymentTitle));
        }

        LendingAccountDetails accountDetails = getSharedPreferences().getLendingAccountDetails();
        // Reward text is read from the stored lending account details under the extras key
        // repayment_reward_text.
        String rewardText = LendingAccountDetailsUtils.fromExtras(accountDetails, gson(),
                "repayment_reward_text", new TypeToken<String>() {
                });

        ViewExtensionsKt.setTextOrHide(this.view.includedLayout.textView, rewardText, false);
        // The repayment text is applied only when the amount is strictly above the minimum; paying
        // exactly the minimum keeps the text set just above.
        if (amount > getMinRepaymentAmount()) {
            showRepaymentText(getAccountCategory(), this.view.includedLayout.textView);
        }
    }

    @Override
    public String screenName() {
        // Screen name reported with the submit click analytics.
        return "confirm_repayment";
    }


    private void onSubmitClicked(View view) {
        // The click is tracked with the loan id and the subclass's account category before control
        // passes to submitRepayment.
        Map<String, Object> properties = PropertyMapper.createPropertyMap("loan_id", activeLoan.getId());
        properties.put("financial_account_category", getAccountCategory().toString());

        getAnalyticsHelper().getTracker().trackElementClick(screenName(), "submit", ElementType.BUTTON, properties);

        submitRepayment();
    }

    /**
     * Shows the payment failure options for the given arguments, built by
     * StyledRepaymentDialogFragment.createArguments. The dialog reports its choice through
     * onStatus.
     */
    protected StyledRepaymentDialogFragment showPaymentFailureDialog(FragmentManager fragmentManager, Bundle arguments) {
        // Shown under the dialog class name as its tag, and returned so the caller can keep a
        // handle on it.
        StyledRepaymentDialogFragment dialog = new StyledRepaymentDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, StyledRepaymentDialogFragment.class.getName());
        return dialog;
    }

    // Short random reference identifying this repayment attempt.
    public void generateReference() {
        // A random UUID has 32 hex digits once the dashes are removed; the first 10 are kept,
        // giving a value such as 3f9a0c7b21.
        reference = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    protected void onRepaymentAction(StyledRepaymentDialogFragment.RepaymentAction action, FinancialAccount account) {
        // A null action does nothing at all.
        if (action != null) {
            switch (action) {
                // Retrying or closing keeps this screen open; every other action reaching the
                // switch ends with finish.
                case RETRY:
                case CLOSE_DIALOG:
                    return;
                case USSD:
                    // Without an account no USSD screen opens, but this screen still finishes.
                    if (account != null) {
                        startActivity(ConfirmUssdRepaymentActivity.createIntent(this, gson(), activeLoan, account, amount));
                    }
                    break;
                case TRY_ANOTHER_METHOD:
                    Intent intent = RepaymentAccountActivity.createIntent(this, gson(), activeLoan);
                    // If the account picker is already in the task, the screens above it, this one
                    // included, are closed instead of a new copy being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
            }
            finish();
        }
    }

    protected void readExtras() {
        // The loan is read with Gson from the intent extra, so these keys must match the ones the
        // launching intent used.
        activeLoan = GsonHelper.getFromIntent(gson(), getIntent(), "co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan", ActiveLoan.class);
        amount = getIntent().getFloatExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // view is assigned here, so none of the toolbar or summary code below can run before this
        // line.
        view = SproutCardToolbarBinding.inflate(getLayoutInflater());
        setContentView(view.getRoot());

        setSupportActionBar(view.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.confirmRepaymentTitle);
        WindowStyleKt.setEdgeToEdge(this, view.secondContainer, true);

        // readExtras must run before setupSummary, which reads activeLoan and amount.
        readExtras();
        setupSummary();

        // Each new screen instance starts with its own reference.
        generateReference();

        view.actionButton.setOnClickListener(this::onSubmitClicked);
    }
}
