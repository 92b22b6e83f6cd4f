/*
 * Runs the add-debit-card screen, from validating the typed card to handing the created card back
 * to the caller. On Continue it checks the card fields, looks up the card brand from the first six
 * digits, then asks DebitCardPresenter for a public key. Presenter results come back through
 * onDialogResult by result code: code 2 (key fetched) starts card creation, and code 1 (card
 * created) saves the card, returns it as JSON and finishes. A progress indicator stays up from the
 * lookup until creation succeeds or any step fails.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics5.ElementType;
import app.ui.binding2.DebitCardToolbarBinding;
import app.loan.ActiveLoan;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.util.GsonHelper;
import co.paystack.android.model.Card;

import com.google.gson.Gson;

import java.util.HashMap;


import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.http.Path;
import androidx.appcompat.widget.Toolbar;
import co.dorrevia.core.ui.BannerView;
import co.dorrevia.core.ui.common.DebitCardView;

public class DebitCardActivity extends BaseDebitCardActivity {
    // Set by DebitCardActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
    Toolbar toolbar;
    BannerView bannerView;
    DebitCardView view;

    /**
     * Filled by readExtras only when the intent carries the reauthorization flag; otherwise they
     * stay at false and null.
     */
    private ActiveLoan loanOffer;
    private boolean autoDebit;
    private boolean isReauthorization;
    /**
     * Brand from the latest lookup, or null when the lookup failed or returned no data; read in
     * case 2 of onDialogResult and passed to addDebitCard.
     */
    private String cardBrand;

    private DebitCardToolbarBinding binding;
    private BinLookupApi binLookupApi;
    /**
     * Kept so a repeated tap or onDestroy can cancel a lookup that is still running.
     */
    private io.reactivex.disposables.Disposable binLookupDisposable;
    DebitCardPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, DebitCardActivity.class);
    }

    /**
     * The extra keys here must match the ones readExtras reads; the loan offer travels as a JSON
     * string and is parsed back with Gson.
     */
    public static Intent createReauthorizationIntent(
            Context context,
            Gson gson,
            ActiveLoan loanOffer,
            boolean autoDebit) {
        Intent intent = new Intent(context, DebitCardActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.reauthorization", true);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.autoDebit", autoDebit);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.loanOffer", gson.toJson(loanOffer));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DebitCardToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attached before any presenter call, because each presenter network method returns
        // without doing anything while its view is null.
        presenter.attachView(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.add_debit_card_title);
        WindowStyleKt.setEdgeToEdge(this, binding.content,true);

        readExtras();

        binding.debitCard.getViewHolder().getSubmitButton().setOnClickListener(this::onContinueClicked);
        binding.debitCard.getViewHolder().getLinkView().setOnClickListener(this::onBvnFaqClicked);
    }

    @Override
    public String screenName() {
        return "add_debit_card";
    }

    /**
     * Precondition: cardNumber has passed validateCardFields, so substring(0, 6) has enough
     * characters. The progress shown here stays up until onDialogResult hides it on failure or
     * after creation.
     */
    private void lookupCardBrand(String cardNumber) {
        showDefaultProgress();

        initBinLookupApi();

        // Only the newest lookup may deliver a result, so a double tap cannot call fetchPublicKey
        // twice.
        if (binLookupDisposable != null) binLookupDisposable.dispose();
        // The first six digits are the BIN, so 1234567890123456 becomes 123456; the request runs
        // on the io scheduler and its result is handled on the main thread.
        binLookupDisposable = binLookupApi
                .lookupBin(cardNumber.substring(0, 6))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onBinLookupResponse, this::onBinLookupError);
    }

    private void readExtras() {
         // A missing flag counts as false, so a plain createIntent launch skips the rest.
         isReauthorization = getIntent().getBooleanExtra("com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.reauthorization", false);
         if (!isReauthorization) return;

         autoDebit = getIntent().getBooleanExtra("com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.autoDebit", false);
         loanOffer = GsonHelper.getFromIntent(gson(), getIntent(), "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.loanOffer", ActiveLoan.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending lookup so its callback cannot reach an activity that is being
        // destroyed.
        if (binLookupDisposable != null) binLookupDisposable.dispose();
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onReset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    private void initBinLookupApi() {
        // The Retrofit client is built on first use and reused for later lookups.
        if (binLookupApi != null) return;

        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL can be overridden by the branch.api.url system property. Because lookupBin
        // returns Response, an HTTP error arrives in onBinLookupResponse as an unsuccessful
        // response, while I/O failures go to onBinLookupError.
        binLookupApi = builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("branch.api.url", "https://api.paystack.co/"))
                .build()
                .create(BinLookupApi.class);
    }

    private void onBinLookupResponse(Response<BinLookupResponse> response) {
        // Reset first so an unsuccessful response does not reuse the brand from an earlier lookup.
        cardBrand = null;

        if (response.isSuccessful()) {
            BinLookupResponse result = response.body();
            if (result.data != null) {
                cardBrand = (String) result.data.get("brand");
            }
        }

        // A missing brand does not stop the flow: success and failure both go on to fetch the
        // public key.
        if (presenter != null) {
            presenter.fetchPublicKey();
        }
    }

    private void onBinLookupError(Throwable error) {
        cardBrand = null;
        if (presenter != null) {
            presenter.fetchPublicKey();
        }
    }

    /// <!-- Listeners
    private void onContinueClicked(View view) {
        analyticsHelper.getTracker().trackClick(screenName(), "continue", ElementType.LAYOUT);

        // Validation runs before the lookup, which guarantees lookupCardBrand has a number long
        // enough to take six digits.
        String errorMessage = validateCardFields();
        if(errorMessage != null) {
            onMessage(errorMessage);
            return;
        }
        lookupCardBrand(binding.debitCard.getCardNumber());
    }
    private void onBvnFaqClicked(View view) {
        analyticsHelper.getTracker().trackClick(screenName(), "bvn_faq", ElementType.LAYOUT);
        Intent intent = FaqTopicActivity.createIntent(this, FaqType.Topic.SECURITY_AND_PRIVACY, null);
        startActivity(intent);
    }
    // Listeners -->

    /// <!-- Helpers
    private String validateCardFields() {
        // Checks run in the order number, expiry, CVC, and only the first failure is reported. For
        // example, a valid number with a past expiry returns the expiry message, and the CVC is
        // not checked.
        Card card = new Card.Builder(binding.debitCard.getCardNumber(), binding.debitCard.getMonth(), binding.debitCard.getYear(), binding.debitCard.getCvc()).build();
        if (!card.validNumber()) {
            return getString(R.string.invalid_card_number);
        }
        else if (!card.validExpiryDate()) {
            return getString(R.string.invalid_card_expiry);
        }
        else if (!card.validCVC()) {
            return getString(R.string.invalid_card_cvc);
        }
        return null;
    }
    // Helpers -->

    @Override
    public void onDialogResult(int resultCode, boolean success, String errorMessage) {
        super.onDialogResult(resultCode, success, errorMessage);

        if (success) {
            // These codes are the ones DebitCardPresenter passes to notifySuccess and notifyError:
            // 1 for card creation, 2 for the public key.
            switch (resultCode) {
                // Debit card created
                case 1: {
                    DebitCard debitCard = presenter.getDebitCard();
                    // The new card is stored as the primary card before the activity finishes.
                    getSharedPreferences().savePrimaryDebitCard(debitCard);

                    Intent intent = new Intent();
                    // The caller receives the card as a JSON string under this key, together with
                    // RESULT_OK.
                    intent.putExtra("co.dorrevia.core.util.Intents.resultExtra.debitCard", gson().toJson(debitCard));
                    setResult(RESULT_OK, intent);

                    // Closes the progress that lookupCardBrand opened; case 2 leaves it showing
                    // because creation is still running.
                    hideProgress();

                    finish();
                } break;
                // Public key fetched
                case 2: {
                    // The expiry is month and year joined by a slash, for example 12 and 27 give
                    // "12/27". cardBrand may be null here.
                    presenter.addDebitCard(
                            binding.debitCard.getCardNumber(),
                            binding.debitCard.getCvc(),
                            binding.debitCard.getLast4Digits(),
                            cardBrand,
                            binding.debitCard.getMonth() + "/" + binding.debitCard.getYear()
                    );
                } break;
            }
        } else {
            // Any failed step, whether the key fetch or the card creation, ends the flow by hiding
            // progress and showing the error.
            hideProgress();
            onMessage(errorMessage);
        }
    }

    /**
     * Gson fills data from the response's data object; only its "brand" entry is read, as a
     * String.
     */
    private class BinLookupResponse {
        private HashMap<String, Object> data;
    }

    private interface BinLookupApi {
        /**
         * Resolved against the base URL set in initBinLookupApi, with the six-digit BIN as the
         * last path segment.
         */
        @retrofit2.http.GET("decision/bin/{bin}")
        io.reactivex.Single<Response<BinLookupResponse>> lookupBin(@Path("bin") String bin);
    }
}
