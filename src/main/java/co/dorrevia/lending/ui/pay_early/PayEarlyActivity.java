/*
 * Shows an active loan before it is repaid early: the auto-debit card, the next amount due and the
 * due date of the first unpaid repayment. Its Continue button opens the repayment-amount flow with
 * the WEB_FORM category. The loan reaches the screen as Gson JSON: createIntent stores it in the
 * intent under the class-name key, and populateViews reads it back with the same key. onCreate
 * inflates the binding before populateViews, which writes into it, and sets the click handler only
 * after the arguments are loaded.
 */
package co.dorrevia.lending.ui.pay_early;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.CardListBinding;
import app.deeplink.ResourceIds;
import app.loan.ActiveLoan;
import app.analytics5.ElementType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

public class PayEarlyActivity extends PayEarlyBaseActivity {

    /**
     * Inflated in onCreate; populateViews relies on it being set first.
     */
    private CardListBinding binding;
    /**
     * Deserialised from the intent extras in populateViews and then passed unchanged to the next
     * screen.
     */
    private ActiveLoan payEarlyArgs;

    CountryRepository utilities;

    /**
     * The key string must match the one populateViews reads, or the loan will not be found.
     */
    public static Intent createIntent(Context context, Gson gson, ActiveLoan payEarlyArgs) {
        Intent intent = new Intent(context, PayEarlyActivity.class);
        GsonHelper.putToIntent(intent, gson,
                "co.dorrevia.lending.ui.pay_early.PayEarlyActivity",
                payEarlyArgs);
        return intent;
    }

    /**
     * Requires a first unpaid repayment with a due date, because both are dereferenced without a
     * check.
     */
    private void populateViews() {
        // Load arguments and update UI
        payEarlyArgs = GsonHelper.getFromBundle(
                gson(),
                getIntent().getExtras(),
                "co.dorrevia.lending.ui.pay_early.PayEarlyActivity",
                ActiveLoan.class
        );

        // Display the debit card info
        if (LendingAccountDetailsUtils.hasAutoDebitCategory(getSharedPreferences().getLendingAccountDetails(), gson(), FinancialAccountCategory.WEB_FORM)) {
            // A WEB_FORM auto-debit category hides the card row, even if a debit card is stored.
            binding.firstCard.setVisibility(View.GONE);
        } else {
            // Otherwise, the last four digits show only when a card is saved, and the row is
            // hidden when none is.
            DebitCard debitCard = getSharedPreferences().getAutoDebitCard();
            if (debitCard != null) {
                binding.firstCard.setVisibility(View.VISIBLE);
                binding.firstCard.setValue(debitCard.getCardLastFourWithDash());
            } else {
                binding.firstCard.setVisibility(View.GONE);
            }
        }

        // Due date of the first unpaid repayment
        String payday = DateUtils.formatDateTime(
                PayEarlyActivity.this,
                payEarlyArgs.getFirstUnpaidRepayment().getDueDate().getTime(),
                DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR
        );
        // The due date uses an abbreviated month and no year, in the formatting of the activity's
        // locale.
        binding.thirdCard.setValue(payday);

        // Populate next payment due card
        binding.secondCard.setValue(CurrencyFormatter.formatAmount(
                payEarlyArgs.getCurrencySymbol(),
                payEarlyArgs.getNextAmountDue()
        ));
    }

    /**
     * Logs the click before navigating, using screenName as the analytics screen.
     */
    private void onContinueClick(View v) {
        getAnalyticsHelper().getTracker().logClick(
                screenName(),
                "continue",
                ElementType.BUTTON
        );
        // Passes the loaded loan, the WEB_FORM category, a null fourth argument and false.
        getNavigator().navigateToRepaymentAmountActivity(
                PayEarlyActivity.this,
                payEarlyArgs,
                FinancialAccountCategory.WEB_FORM,
                null,
                false
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Context listeners run during super.onCreate, so PayEarlyBaseActivity's injection has
        // happened before populateViews.
        super.onCreate(savedInstanceState);

        // Update UI
        binding = CardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // Non-null here, because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pay_early_title);
        WindowStyleKt.setEdgeToEdge(PayEarlyActivity.this, binding.container, true);

        // Load arguments and update UI
        populateViews();

        // Set after populateViews, so payEarlyArgs is loaded before any click can reach
        // onContinueClick.
        binding.actionButton.setOnClickListener(this::onContinueClick);
    }

    @Override
    public String screenName() {
        // Names this screen in analytics events such as the Continue click.
        return "pay_early";
    }
}
