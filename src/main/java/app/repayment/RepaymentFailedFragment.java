/*
 * Shows why a repayment failed and offers a retry and an FAQ link. showDetails first checks that
 * the first default view in the saved lending details is this screen, and navigates on if it is
 * not. The error text depends on the selected financial account. A mobile-money account gets a
 * bulleted message with a bold, dialable support number; any other account gets the last
 * transaction's bank error or a generic message. Retry goes to
 * RepaymentFailedPresenter.acknowledgeRepayment, which saves new details and calls showDetails
 * again.
 */
package app.repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.LoanOfferUtil;

import com.google.gson.reflect.TypeToken;

import app.account.AccountStore;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.binding.LinkButtonBinding;

import analytics2.AppEvent;

public class RepaymentFailedFragment extends Hilt_RepaymentFailedFragment implements RepaymentFailedView {

    /**
     * MPESA stands for any account whose category matches the mobile-money base category;
     * everything else is GENERIC.
     */
    private enum AccountType {
        GENERIC,
        MPESA,
    }

    /**
     * Both fields are package-private so RepaymentFailedInjections can set them during injectOnce
     * in onAttach, before onCreate uses the presenter.
     */
    AccountStore accountStore;

    RepaymentFailedPresenter presenter;

    private LinkButtonBinding binding;
    /**
     * Built once and reused: trackScreenViewed asks for it three times and showDetails again, and
     * all of these share one instance.
     */
    private CharSequence errorMessage;

    @Override
    public String screenName() {
        return "repayment_failed";
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.repaymentFailedTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LinkButtonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onDestroy override calls showDetails, so each resume renders or
        // redirects.
        presenter.onDestroy();
    }

    @Override
    protected void trackScreenViewed() {
        // All three analytics calls send the same error text, converted with toString, so spans
        // such as the bold number are dropped.
        getEventTracker().track(EventAction.VIEWED, screenName(), new Property("error", getErrorMessage().toString()));

        getAnalyticsHelper().screens().trackScreen(screenName(),
                PropertyMapper.createPropertyMap(
                        "error", getErrorMessage().toString()));
        getAnalyticsHelper().events().trackEvent(
                AppEvent.REPAYMENT_INSTALLMENT_FAILED,
                PropertyMapper.createPropertyMap(
                        "error", getErrorMessage().toString()));
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public void showDetails() {
        LendingAccountDetails lendingDetails = accountStore.getLendingAccountDetails();
        // Only index 0 of the default views is checked. After a successful acknowledgement the
        // saved list changes, and this branch moves the user on.
        if (!screenName().equals(lendingDetails.getDefaultViews().get(0).getScreenName())) {
            getNavigator().goToNextScreen(getHostActivity());
            return;
        }

        binding.actionButton.setOnClickListener(this::onRetryClick);
        binding.linkView.setOnClickListener(this::onLearnMoreClick);
        // For mobile-money accounts, the label uses the dimension mpesaTextSize in pixels and left
        // gravity, which suits the multi-line bulleted message.
        if (resolveAccountType(getFinancialAccount()) == AccountType.MPESA) {
            binding.actionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.mpesaTextSize));
            binding.actionLabel.setGravity(Gravity.LEFT);
        }
        binding.actionLabel.setText(getErrorMessage());
        // LinkMovementMethod makes the tel: URLSpan on the support number tappable.
        binding.actionLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CharSequence getErrorMessage() {
        // An empty cached message counts as missing and is rebuilt.
        if (errorMessage != null && errorMessage.length() > 0) {
            return errorMessage;
        }

        LendingAccountDetails lendingDetails = accountStore.getLendingAccountDetails();
        LoanOffer latestLoan = lendingDetails.getLastLoan();

        FinancialAccount selectedAccount = getFinancialAccount();
        if (resolveAccountType(selectedAccount) == AccountType.MPESA) {
            // A missing last loan or account gives empty strings, so formatting the resource still
            // succeeds.
            String paybill = (latestLoan == null) ? "" : latestLoan.getPaymentAccountString();
            String accountId = (selectedAccount != null) ? selectedAccount.getDisplayText() : "";

            String supportNumber = getString(R.string.kycSupportNumber);
            SpannableStringBuilder spannableString = CurrencyFormatter.bulletize(getString(R.string.repaymentFailedMpesa, supportNumber, paybill, accountId));

            // The support number is shown bold and can be tapped to dial it
            int supportNumberIndex = spannableString.toString().indexOf(supportNumber);
            // If the number starts at index 5 and is 10 characters long, both spans cover 5 to 15.
            // Exclusive bounds keep text typed at either edge out of the spans.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), supportNumberIndex, supportNumberIndex + supportNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new URLSpan("tel:" + supportNumber), supportNumberIndex, supportNumberIndex + supportNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            errorMessage = spannableString;
        } else {
            // For non-mobile-money accounts the text shown is the last transaction's bank error,
            // when there is one.
            Transaction transaction = LendingAccountDetailsUtils.lastTransaction(lendingDetails, gson());
            if (transaction != null && transaction.getBankError() != null) {
                errorMessage = transaction.getBankError();
            } else {
                errorMessage = getString(R.string.messageGenericError);
            }
        }
        return errorMessage;
    }

    private FinancialAccount getFinancialAccount() {
        LendingAccountDetails lendingDetails = accountStore.getLendingAccountDetails();
        LoanOffer latestLoan = lendingDetails.getLastLoan();

        // The account stored in the details' extras under financial_account takes priority.
        FinancialAccount defaultFinancialAccount = LendingAccountDetailsUtils.fromExtras(lendingDetails, gson(), "financial_account", new TypeToken<FinancialAccount>() {});
        // Without one, the account is looked up in AccountStore by the last loan's financial
        // account id.
        FinancialAccount selectedAccount = (defaultFinancialAccount != null) ? defaultFinancialAccount : LoanOfferUtil.findFinancialAccount(accountStore, latestLoan.getFinancialAccountId());
        return selectedAccount;
    }

    private AccountType resolveAccountType(FinancialAccount financialAccount) {
        // matchesBaseCategory lets sub-categories of mobile money also count as MPESA.
        if (financialAccount.getAccountCategory().matchesBaseCategory(FinancialAccountCategory.MOBILE_MONEY)) {
            return AccountType.MPESA;
        } else {
            return AccountType.GENERIC;
        }
    }

    private void onRetryClick(View view) {
        getAnalyticsHelper().interactions().trackInteraction(screenName(), "retry", ElementType.BUTTON);

        // On success the presenter calls showDetails, which redirects once this screen is no
        // longer the first default view.
        presenter.acknowledgeRepayment();
    }

    private void onLearnMoreClick(View view) {
        getAnalyticsHelper().interactions().trackInteraction(screenName(), "learn_more", ElementType.LINK);

        openFaq();
    }

    private void openFaq() {
        // Opens the FAQ at the repayment topic and the how-to-repay question.
        getNavigator().showFaq(getContext(), FaqType.Topic.REPAYMENT, FaqType.Question.HOW_TO_REPAY);
    }
}
