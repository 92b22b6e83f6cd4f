/*
 * createIntent packs a JSON list of loan offers, a TelnoNix id and an optional reward text as
 * extras under keys that onCreate reads back. onCreate shows the first offer's terms. It then
 * wires the view model's disbursement account into the terms view and the accept result into
 * onAcceptResult. Accepting passes through an empty loading state to home on success, or to a
 * toast on failure. Both methods must use the same three keys.
 */
package co.dorrevia.lending.ui.loan_terms;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LoanOffer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import lending.navigation.LendingNavigator;

import resource.Result;

/**
 * Shows the terms of the chosen loan offer and accepts it into the disbursement account. When no
 * disbursement account is known the user goes on to ApplyForLoanActivity to pick one.
 */
public class LoanTermsActivity extends LoanTermsBaseActivity {

    private static final String EXTRA_LOAN_OFFERS = "co.dorrevia.lending.ui.loan_terms.LoanTermsActivity.extra.loanOffers";
    private static final String EXTRA_TELNONIX_ID = "co.dorrevia.lending.ui.loan_terms.LoanTermsActivity.extra.telnoNixId";
    private static final String EXTRA_REWARD_TEXT = "co.dorrevia.lending.ui.loan_terms.LoanTermsActivity.extra.rewardText";

    @Inject
    public Gson gson;

    @Inject
    public LendingNavigator session;

    private LoanTermsViewModel viewModel;
    private LoanTermsView loanTermsView;
    private Button acceptButton;
    private ProgressBar progressBar;
    private LoanOffer loanOffer;
    private String telnoNixId;

    public static Intent createIntent(Context context, Gson gson, List<LoanOffer> loanOffers, String telnoNixId, String rewardText) {
        Intent intent = new Intent(context, LoanTermsActivity.class);
        // The list is sent as a JSON string; onCreate parses it back with a TypeToken so that the
        // elements are LoanOffer objects, not generic maps.
        intent.putExtra(EXTRA_LOAN_OFFERS, gson.toJson(loanOffers));
        intent.putExtra(EXTRA_TELNONIX_ID, telnoNixId);
        intent.putExtra(EXTRA_REWARD_TEXT, rewardText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_terms);
        loanTermsView = findViewById(R.id.loan_terms_view);
        acceptButton = findViewById(R.id.accept_button);
        progressBar = findViewById(R.id.progress_bar);
        TextView rewardText = findViewById(R.id.reward_text);

        List<LoanOffer> loanOffers = gson.fromJson(getIntent().getStringExtra(EXTRA_LOAN_OFFERS),
                new TypeToken<List<LoanOffer>>() {}.getType());
        telnoNixId = getIntent().getStringExtra(EXTRA_TELNONIX_ID);
        String reward = getIntent().getStringExtra(EXTRA_REWARD_TEXT);
        // A missing or empty list ends the screen before any view model or listener is set up, so
        // acceptLoan can always rely on loanOffer.
        if (loanOffers == null || loanOffers.isEmpty()) {
            Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Only the first offer is used; with three offers, the other two are not shown or
        // accepted.
        loanOffer = loanOffers.get(0);
        loanTermsView.setLoanOffer(loanOffer);
        rewardText.setText(reward);
        // The reward text is hidden only when the extra is absent; an empty string keeps the view
        // visible with no text.
        rewardText.setVisibility(reward == null ? View.GONE : View.VISIBLE);

        viewModel = new ViewModelProvider(this).get(LoanTermsViewModel.class);
        viewModel.getDisbursementAccount().observe(this, account -> loanTermsView.setDisbursementAccount(account));
        viewModel.getUpdatedLendingDetails().observe(this, this::onAcceptResult);
        acceptButton.setOnClickListener(v -> acceptLoan());
    }

    private void acceptLoan() {
        // The account is whatever the view model last delivered to the terms view; null means none
        // has arrived, and the user is sent to choose one.
        FinancialAccount account = loanTermsView.getDisbursementAccount();
        if (account == null) {
            session.navigateToApplyForLoan(this, loanOffer, telnoNixId);
            return;
        }
        viewModel.acceptLoan(loanOffer.getId(), telnoNixId, account.getId(), null, false);
    }

    private void onAcceptResult(Result<LendingAccountDetails> result) {
        // Result.Empty is the loading state: while it holds, the progress bar shows and accept is
        // disabled, which blocks a second acceptance.
        boolean loading = result instanceof Result.Empty;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        acceptButton.setEnabled(!loading);
        if (result instanceof Result.Success) {
            session.navigateToHome(this);
            // Finishing after navigating home removes this screen, so back does not return to an
            // offer that is already accepted.
            finish();
        } else if (result instanceof Result.Failure) {
            // A failure whose throwable has no message falls back to the generic error string.
            String message = ((Result.Failure<?>) result).getThrowable().getMessage();
            Toast.makeText(this, message != null ? message : getString(R.string.generic_error_message), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String screenName() {
        return "loan_terms";
    }
}
