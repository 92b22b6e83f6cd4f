/*
 * Shows a loan offer's summary card, its repayment schedule and an optional disclaimer, with the
 * offer passed in as JSON in the launching intent. onCreate decodes the offer once and gives it to
 * both the card and the table. It then wires the card's link to open fee details, and observes and
 * fetches the late-fee captions, which decide only the disclaimer. Clicks on the link and the
 * disclaimer's callback are logged under this screen's name before navigating.
 */
package co.dorrevia.lending.ui.loan_details;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.analytics5.ElementType;
import app.binding.LoanDetailsBinding;

import co.dorrevia.core.data.model.LateFeeCaptions;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.GsonHelper;

import kotlin.Unit;

import ui.disclaimer.DisclaimerViewHost;

/**
 * Displays the details for a given {@link LoanOffer}.
 */
public class LoanDetailsActivity extends InjectableLoanDetailsActivity {

    static final String EXTRA_LOAN_OFFER = "co.dorrevia.lending.ui.loan_details.LoanDetailsActivity.extra.loanOffer";

    private LoanDetailsViewModel viewModel;
    private LoanDetailsBinding binding;
    /**
     * The decoded offer is kept for onFeeDetailsClicked, which passes it on to the fee details
     * screen.
     */
    private LoanOffer loanOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoanDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WindowStyleKt.setEdgeToEdge(this, binding.contentLayout, true);

        viewModel = new ViewModelProvider(this).get(LoanDetailsViewModel.class);

        // Loading the offer before wiring the link click ensures the field is set when the click
        // handler reads it.
        loadOffer();

        binding.cardView.setShowDisbursementDisclaimer(false);
        binding.cardView.getSproutLinkView().setOnClickListener(this::onFeeDetailsClicked);

        observeViewModel();
        viewModel.fetchLateFeeCaptions();
    }

    private void observeViewModel() {
        viewModel.getLateCaptions().observe(this, this::onCaptionsChanged);
    }

    private void onCaptionsChanged(LateFeeCaptions captions) {
        showDisclaimer(captions);
    }

    private void loadOffer() {
        String loanOfferJson = getIntent().getExtras().getString(EXTRA_LOAN_OFFER);
        loanOffer = gson().fromJson(loanOfferJson, LoanOffer.class);
        binding.cardView.setLoanOffer(loanOffer);
        binding.tableView.setLoanOffer(loanOffer);
    }

    private void showDisclaimer(LateFeeCaptions captions) {
        // A missing captions object or a missing disclaimer hides the compose host entirely rather
        // than rendering empty text.
        if (captions == null || captions.getDisclaimer() == null) {
            binding.composeView.setVisibility(View.GONE);
        } else {
            DisclaimerViewHost.instance.setDisclaimerContent(binding.composeView,
                    captions.getDisclaimer().getLocalizedText(),
                    getString(R.string.loanDetailsFaqLink),
                    this::onDisclaimerDismissed);
        }
    }

    /**
     * Passed to the disclaimer host as its callback; when it is invoked, onFaqClicked logs the
     * click and opens the FAQ.
     */
    private Unit onDisclaimerDismissed() {
        onFaqClicked();
        return null;
    }

    /**
     * Generates an {@link Intent} to start {@link LoanDetailsActivity}.
     * @param context The current Context.
     * @param loanOffer The {@link LoanOffer} that this activity will display.
     * @return An Intent with the required extras set.
     */
    public static Intent createIntent(Context context, LoanOffer loanOffer) {
        Intent intent = new Intent(context, LoanDetailsActivity.class);
        intent.putExtra(EXTRA_LOAN_OFFER, GsonHelper.getDefaultGson().toJson(loanOffer));
        return intent;
    }

    @Override
    public String screenName() {
        return "loan_details";
    }

    private void onFeeDetailsClicked(View view) {
        // The click is logged before navigation, tagged with this screen's name and the
        // fee_details element.
        getAnalyticsHelper().getTracker().logClick(screenName(), "fee_details", ElementType.CARD_VIEW);
        getNavigator().openFeeDetails(this, loanOffer);
    }

    private void onFaqClicked() {
        getAnalyticsHelper().getTracker().logClick(screenName(), "view_faq", ElementType.TEXT_VIEW);
        DeepLinkRouter.openLink(this, "branch://faq/late_repayment");
    }

}
