/*
 * Shows a fee breakdown for one loan offer that arrives as JSON in the launching intent. onCreate
 * builds the layout and toolbar, gets the view model, subscribes to its late-fee captions and then
 * asks it to fetch them. The table is filled only when captions arrive, by decoding the offer from
 * the intent and passing both to the table view. createIntent writes the JSON extra that this
 * screen later reads.
 */
package co.dorrevia.lending.ui.fee_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.binding.FeeDetailsBinding;

import co.dorrevia.core.data.model.LateFeeCaptions;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.GsonHelper;

public class FeeDetailsActivity extends InjectableFeeDetailsActivity {

    static final String EXTRA_LOAN_OFFER = "co.dorrevia.lending.ui.fee_details.FeeDetailsActivity.extra.loanOffer";

    private FeeDetailsViewModel viewModel;
    private FeeDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WindowStyleKt.setEdgeToEdge(this, binding.contentLayout, true);

        viewModel = new ViewModelProvider(this).get(FeeDetailsViewModel.class);
        // Observing before fetching means a value posted by the fetch is not missed; LiveData also
        // replays its latest value to an observer added later.
        observeViewModel();
        viewModel.fetchLateFeeCaptions();
    }

    private void observeViewModel() {
        viewModel.getFeeCaptions().observe(this, this::onCaptionsChanged);
    }

    private void onCaptionsChanged(LateFeeCaptions captions) {
        populateTable(captions);
    }

    private void populateTable(LateFeeCaptions captions) {
        // The offer is decoded again on every captions emission, and the extra is expected to hold
        // the JSON that createIntent wrote with the default Gson.
        String loanOfferJson = getIntent().getExtras().getString(EXTRA_LOAN_OFFER);
        LoanOffer loanOffer = gson().fromJson(loanOfferJson, LoanOffer.class);
        binding.feeDetailsTable.populate(loanOffer, captions);
    }

    /**
     * Generates an {@link Intent} to start {@link FeeDetailsActivity}.
     * @param context The current Context.
     * @param loanOffer The {@link LoanOffer} that this activity will display.
     * @return An Intent with the required extras set.
     */
    public static Intent createIntent(Context context, LoanOffer loanOffer) {
        Intent intent = new Intent(context, FeeDetailsActivity.class);
        intent.putExtra(EXTRA_LOAN_OFFER, GsonHelper.getDefaultGson().toJson(loanOffer));
        return intent;
    }

    @Override
    public String screenName() {
        return "fee_details";
    }

}
