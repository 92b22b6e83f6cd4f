/*
 * Collects a debit card's details, checks them locally, looks up the card brand from its first six
 * digits over HTTP and then passes the card to DebitCardPresenter. Extras set by createIntent or
 * createReauthorizationIntent decide whether the banner shows, which country code the card input
 * uses, and whether a saved card leads into a reauthorization dialog or is returned to the caller
 * as JSON. A continue click runs validateCard and then lookupCardBrand, which calls
 * presenter.prepareDebitCard. onResult answers request id 2 by calling addDebitCard and request id
 * 1 by finishing the flow.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.paystack.android.model.Card;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenter;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.DebitCardView;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class DebitCardActivity extends BaseActivity {

    /**
     * Must be set before onCreate, which attaches this activity to it first thing.
     */
    DebitCardPresenter presenter;

    /**
     * Source of the card number, month, year and CVC read by validateCard, lookupCardBrand and
     * onResult.
     */
    DebitCardView view;
    BannerView bannerView;
    Toolbar toolbar;

    private static final String EXTRAS_HIDE_BANNER =
            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.hideBanner";

    private static final String EXTRAS_REAUTHORIZATION =
            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.reauthorization";

    private static final String EXTRAS_AUTO_DEBIT =
            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.autoDebit";

    private static final String EXTRAS_LOAN_OFFER =
            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.loanOffer";

    private static final String EXTRAS_AMOUNT =
            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.extras.amount";

    /**
     * Result key that holds the saved card as JSON when the screen closes with RESULT_OK outside
     * reauthorization.
     */
    static final String RESULT_EXTRAS_DEBIT_CARD =
            "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.resultextras.debitCard";

    /**
     * Filled by readExtras. autoDebit, amount and loanOffer are read from the intent only in
     * reauthorization mode; otherwise they keep false, 0 and null.
     */
    private boolean reauthorization;
    private boolean autoDebit;
    private LoanOffer loanOffer;
    private float amount;
    /**
     * Brand from the last BIN lookup, or null when the lookup failed, got a non-2xx status or had
     * no data. It is passed to addDebitCard as it is.
     */
    private String cardBrand;

    private BinService binService;
    private Disposable binLookup;


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DebitCardActivity.class);
        intent.putExtra(EXTRAS_HIDE_BANNER, true);
        return intent;
    }

    /**
     * The loan offer travels as a JSON string and is parsed back in readExtras.
     */
    public static Intent createReauthorizationIntent(Context context, Gson gson,
                                                     LoanOffer loanOffer, float amount,
                                                     boolean autoDebit) {
        Intent intent = new Intent(context, DebitCardActivity.class);
        intent.putExtra(EXTRAS_HIDE_BANNER, true);
        intent.putExtra(EXTRAS_REAUTHORIZATION, true);
        intent.putExtra(EXTRAS_AUTO_DEBIT, autoDebit);
        intent.putExtra(EXTRAS_LOAN_OFFER, gson.toJson(loanOffer));
        intent.putExtra(EXTRAS_AMOUNT, amount);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debit_card;
    }

    @Override
    public String getScreenName() {
        return "add_debit_card";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before the click listeners exist, so no click can reach the presenter before it
        // is attached.
        presenter.attach(this);

        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(R.string.debit_card_title);

        readExtras();

        // An invalid card shows only the first failing check and never reaches the network.
        view.getViewHolder().getContinueButton().setOnClickListener(v -> {
            analytics.track(EventAction.CLICKED, this.getScreenName(), "continue");
            String errorText = validateCard();
            if (errorText == null) {
                this.lookupCardBrand(view.getCardNumber());
            } else {
                this.showError(errorText);
            }
        });

        view.getViewHolder().getFaqLink().setOnClickListener(v -> {
            analytics.track(EventAction.CLICKED, this.getScreenName(), "bvn_faq");
            InstructionsDialogs.showFaqTopic(DebitCardActivity.this, FaqType.Topic.SECURITY_AND_PRIVACY,
                                  null);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending lookup from calling prepareDebitCard after the presenter is
        // detached.
        if (binLookup != null) {
            binLookup.dispose();
        }
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onResult(int requestId, boolean success, String message) {
        super.onResult(requestId, success, message);

        if (success) {
            // Request 1: with reauthorization the card goes on to the loan dialog, otherwise it is
            // serialized into the result and the screen closes. hideProgress is called only on the
            // second path.
            if (requestId == 1) {
                DebitCard debitCard = presenter.getDebitCard();
                if (reauthorization) {
                    InstructionsDialogs.continueReauthorization(this, loanOffer, FinancialAccountCategory.DEBIT_CARD,
                                          debitCard, amount, autoDebit);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_EXTRAS_DEBIT_CARD, JsonDeserializer.toJson(debitCard));
                    setResult(Activity.RESULT_OK, intent);
                    hideProgress();
                    finish();
                }
            } else if (requestId == 2) {
                // Expiry is sent as month, a slash and year, so month 4 and year 26 give "4/26".
                // cardBrand may be null here.
                presenter.addDebitCard(view.getCardNumber(), view.getCvc(), view.getLast4Digits(),
                                        cardBrand, view.getMonth() + "/" + view.getYear());
            }

        } else {
            // Any failed request clears the progress indicator and shows the message.
            hideProgress();
            this.showError(message);
        }
    }

    private void readExtras() {
        boolean hideBanner = getIntent().getBooleanExtra(EXTRAS_HIDE_BANNER, false);
        bannerView.setVisibility(hideBanner ? View.GONE : View.VISIBLE);

        reauthorization = getIntent().getBooleanExtra(EXTRAS_REAUTHORIZATION, false);

        if (reauthorization) {
            autoDebit = getIntent().getBooleanExtra(EXTRAS_AUTO_DEBIT, false);
            amount = getIntent().getFloatExtra(EXTRAS_AMOUNT, 0);
            loanOffer = IntentExtras.readJson(JsonDeserializer, getIntent(), EXTRAS_LOAN_OFFER,
                    LoanOffer.class
            );
            // Here the country code comes from the loan offer, so the offer extra must be present
            // in reauthorization mode.
            view.getViewHolder().getCardInput().setCountryCode(loanOffer.getCountryCode());
        } else {
            // Without reauthorization the card input always uses the fixed code "ng".
            view.getViewHolder().getCardInput().setCountryCode("ng");
        }
    }

    /**
     * Retrofit description of the BIN endpoint. lookupCardBrand reads the "brand" entry of the
     * body's data map.
     */
    private interface BinService {
        @GET("decision/bin/{bin}")
        Single<retrofit2.Response<BinResponse>> lookupBin(@Path("bin") String bin);
    }

    private class BinResponse {
        private HashMap<String, Object> data;
    }


    private void initBinService() {
        // Built once, on the first lookup. The Gson converter uses the activity's
        // JsonDeserializer, and the RxJava2 adapter makes calls return a Single.
        if (binService == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonDeserializer));
            builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
            builder.baseUrl("https://api.paystack.co/");
            binService = builder.build().create(BinService.class);
        }
    }

    private String validateCard() {
        Card card = new Card.Builder(view.getCardNumber(), view.getMonth(),
                view.getYear(), view.getCvc()).build();

        String errorText = null;
        // Checks run in the order number, expiry, CVC, and only the first failure is reported;
        // null means all three passed.
        if (!card.validNumber()) {
            errorText = getString(R.string.debit_card_number_error);
        } else if (!card.validExpiryDate()) {
            errorText = getString(R.string.debit_card_expiry_error);
        } else if (!card.validCVC()) {
            errorText = getString(R.string.debit_card_cvv_error);
        }
        return errorText;
    }

    // looks up the card brand from the leading digits, then continues whether or not it was found
    private void lookupCardBrand(String cardNumber) {
        showProgress();
        this.initBinService();

        // Only the first six digits are sent. The call runs on the io scheduler and its result is
        // delivered on the main thread, where the presenter and fields are touched.
        binLookup = binService.lookupBin(cardNumber.substring(0, 6))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Reset first so a brand from an earlier attempt never carries over.
                    // prepareDebitCard runs whether or not a brand was found.
                    cardBrand = null;
                    if (response.isSuccessful()) {
                        BinResponse binResponse = response.body();
                        cardBrand = binResponse.data != null
                                ? (String) binResponse.data.get("brand") : null;
                    }
                    presenter.prepareDebitCard();
                }, throwable -> {
                    // Errors are not shown to the user; the flow simply continues with no brand.
                    cardBrand = null;
                    presenter.prepareDebitCard();
                });
    }
}
