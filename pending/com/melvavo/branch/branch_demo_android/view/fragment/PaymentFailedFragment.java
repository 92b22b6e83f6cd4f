/*
 * Shows a repayment-failed screen whose message is built once and cached. For mobile-money payment
 * accounts the message is formatted with a bold, tappable support number. Otherwise it is the bank
 * error from the last charge response, or a generic text when there is none. Retry clears the
 * payment state, pops the host to its root and refreshes it, and the FAQ link opens the repayment
 * FAQ. A receiver for current-loans updates is registered in onCreate and unregistered in
 * onDestroy, so it lives as long as the fragment.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.SyncManager;
import com.melvavo.branch.branch_demo_android.data.AccountContext;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.response.ChargeResponse;
import com.melvavo.branch.branch_demo_android.state.PaymentState;
import com.melvavo.branch.branch_demo_android.util.AccountResolver;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import javax.inject.Inject;

public class PaymentFailedFragment extends BaseFragment {

    /**
     * MPESA is chosen for any account whose category matches the MOBILE_MONEY base category (see
     * getAccountKind); every other case, including no account at all, is GENERIC.
     */
    private enum AccountKind {
        GENERIC,
        MPESA
    }
    @Inject
    SyncManager syncManager;
    /**
     * Holds the first non-empty message built; nothing in this class clears it, so later
     * payment-state changes do not alter the text while the fragment lives.
     */
    private CharSequence cachedMessage;

    Button retryButton;
    BannerView bannerView;
    BranchLinkText faqButton;
    TextView paymentFailedMessageTextView;
    @Inject AccountContext loanManager;
    /**
     * Created with a reference to this fragment; registration and unregistration happen in
     * onCreate and onDestroy.
     */
    private BroadcastReceiver currentLoansReceiver = new CurrentLoansReceiver(this);

    private CharSequence buildFailureMessage() {
        // An empty cached value counts as not cached, so an empty bank error string is rebuilt on
        // every call.
        if(cachedMessage != null && cachedMessage.length() > 0) {
            return cachedMessage;
        }

        PaymentState paymentState = loanManager.getPaymentState();


        // The message uses the current active loan, and the account comes from getPaymentAccount,
        // which may substitute an override account.
        LoanOffer loanOffer = loanManager.getLoanStatus().getCurrentActiveLoan();
        FinancialAccount paymentAccount = getPaymentAccount();
        PaymentFailedFragment.AccountKind accountKind = getAccountKind(paymentAccount);

        if(accountKind == AccountKind.MPESA) {
            // With no active loan, or no account, the corresponding placeholders in the message
            // become empty strings rather than null.
            String accountIdentifier = loanOffer == null ? "" : loanOffer.getPaymentAccountString();
            String accountIdentifierDescription = paymentAccount != null ? paymentAccount.getDisplayText() : "";

            String accountNumber = getString(R.string.mpesa_pin_upgrade_number);
            // The format arguments go in this order: support number, the loan's payment account
            // string, then the account's display text.
            SpannableStringBuilder message = CurrencyFormatter.format(getString(R.string.payment_failed_message_mpesa, accountNumber, accountIdentifier, accountIdentifierDescription));
            // Bold the support number and make it dialable
            int accountNumStart = message.toString().indexOf(accountNumber);
            // Both spans start at the first occurrence of the support number and cover its length;
            // for a number found at index 20 with length 10, they cover 20 to 30. The tel: link
            // becomes tappable only because onViewCreated sets LinkMovementMethod.
            message.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), accountNumStart, accountNumStart + accountNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new URLSpan("tel:" + accountNumber), accountNumStart, accountNumStart + accountNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            cachedMessage = message;
        } else {
            // A null payment state, or a response without a transaction or bank error, falls
            // through to the generic message.
            ChargeResponse response = paymentState != null ? paymentState.getChargeResponse() : null;
            if(response != null && response.getTransaction() != null && response.getTransaction().getBankError() != null) {
                // The bank's error text is shown exactly as received, with no formatting or spans.
                cachedMessage = response.getTransaction().getBankError();
            } else {
                cachedMessage = getString(R.string.payment_failed_generic_message);
            }
        }


        return cachedMessage;
    }

    /**
     * An override account stored on the payment state wins over the account resolved for the
     * active loan; the result is null when neither exists.
     */
    private FinancialAccount getPaymentAccount() {
        PaymentState paymentState = loanManager.getPaymentState();
        LoanOffer activeLoan = loanManager.getLoanStatus().getCurrentActiveLoan();
        FinancialAccount paymentAccount = activeLoan == null ? null : AccountResolver.resolveAccount(loanManager, activeLoan);
        return paymentState != null && paymentState.getOverrideAccount() != null ? paymentState.getOverrideAccount() : paymentAccount;
    }

    private void openRepaymentFaq() {
        // Builds the FAQ URI for the repayment topic's how-to-repay question and parses it into
        // the arguments bundle that FaqTopicsFragment receives.
        Bundle bundle = FaqTopicsFragment.parseDeepLink(FaqType.getFaqUri(FaqType.Topic.REPAYMENT, FaqType.Question.HOW_TO_REPAY));

        ((MainActivity) getHostActivity()).showScreen(FaqTopicsFragment.class, bundle);
    }

    private void retryPayment() {
        // Payment state is cleared first, so the screen rebuilt by popToRoot and
        // refreshCurrentScreen no longer carries the failed charge.
        loanManager.setPaymentState(null);
        ((MainActivity) getHostActivity()).popToRoot();
        ((MainActivity) getHostActivity()).refreshCurrentScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so the receiver stays registered while the
        // fragment is retained between view recreations.
        unregisterReceiver(currentLoansReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        retryButton.setOnClickListener((v) -> {
            analytics.track(EventAction.CLICKED, getScreenName(), "retry");
            retryPayment();
        });
        faqButton.setOnClickListener((v) -> {
            analytics.track(EventAction.CLICKED, getScreenName(), "learn_more");
            openRepaymentFaq();
        });

        // Only generic accounts replace the banner header; for mobile money the header set by the
        // layout stays.
        if(getAccountKind(getPaymentAccount()) != AccountKind.MPESA) {
            bannerView.setHeader(getString(R.string.payment_failed_banner_header_generic));
        }

        paymentFailedMessageTextView.setText(buildFailureMessage());
        // Without LinkMovementMethod, the URLSpan added for mobile money would not respond to
        // taps.
        paymentFailedMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(currentLoansReceiver, new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.currentLoansUpdated"));
    }

    @Override
    protected void trackScreenView() {
        // Uses the same cached message as the view, so the error logged with the screen view
        // matches the displayed text.
        analytics.track(EventAction.VIEWED, getScreenName(), new Property("error", buildFailureMessage().toString()));
    }

    private AccountKind getAccountKind(FinancialAccount account) {
        // A null account short-circuits to GENERIC before getAccountCategory is called.
        return account != null && account.getAccountCategory().matchesBaseCategory(FinancialAccountCategory.MOBILE_MONEY) ? AccountKind.MPESA : AccountKind.GENERIC;
    }

    @Override
    public boolean shouldRetainOnDestroy() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.payment_failed_title;
    }

    @Override
    public String getScreenName() {
        // Analytics screen name for every event here, which differs from the class name.
        return "repayment_failed";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_failed;
    }
}
