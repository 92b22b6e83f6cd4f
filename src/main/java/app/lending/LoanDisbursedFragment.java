/*
 * Shows the receipt for a disbursed loan and routes the confirm button through analytics, an
 * in-app review and the presenter. On each onResume, bindReceipt checks that the stored lending
 * details still point at this screen, records disbursal analytics and fills the receipt from the
 * last loan's first transaction and the stored account. The presenter lives from onCreate to
 * onDestroy, and the view binding lives from onCreateView to onDestroyView. A button click runs
 * navigateAfterConfirm, then router.requestReviewIfEligible, navigateToAppReview,
 * router.launchReviewFlow and requestAppReview, which ends in presenter.acknowledge.
 */
package app.lending;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.LoanDisbursedBinding;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics5.AttributeKey;
import app.analytics5.ElementType;
import analytics2.AppEvent;
import app.deeplink.ResourceIds;

import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.InAppReviewHelper;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class LoanDisbursedFragment extends HiltFragmentBase {
   private LoanDisbursedBinding binding;
   /**
    * Package-private so LoanDisbursedFieldInjector can assign it. onCreate and onDestroy both call
    * it, so it must be set before onCreate.
    */
   AcknowledgePresenter presenter;
   InAppReviewHelper router;

   private void bindReceipt() {
      LendingAccountDetails details = this.getSharedPreferences().getLendingAccountDetails();
      // Only the first default view decides which screen the account belongs on; the code reads
      // index 0, so the list must not be empty.
      String screenName = ((AlbeVelData) details.getDefaultViews().get(0)).getScreenName();
      if (!this.screenName().equals(screenName)) {
         // The account expects another screen; leave this one.
         this.getNavigator().navigateTo(this.getHostActivity());
      } else {
         // Tracking sits inside bindReceipt, so it runs again on every resume that reaches this
         // branch.
         this.trackLoanDisbursed(details);
         Transaction transaction = (Transaction) details.getLastLoan().getTransactions().get(0);
         // The destination account is read from the lending details' extras under
         // "financial_account" and parsed with Gson into a FinancialAccount.
         BaseFinancialAccount account = (FinancialAccount) LendingAccountDetailsUtils.fromExtras(details, this.gson(), "financial_account",
               new TypeToken<FinancialAccount>() {
               });
         String completedDate = DateUtils.formatDateTime(this.getContext(), transaction.getTimeCompleted().getTime(), 65536);
         this.binding.circleView.setAmountText(CurrencyFormatter.formatAmount(transaction.getCurrencySymbol(), transaction.getAmount()));
         this.binding.circleView.setDateText(completedDate);
         this.binding.circleView.setTitleText(this.getString(R.string.receiptTitle));
         this.binding.amountText.setText(transaction.getExternalTxnId());
         String accountType;
         // The category decides the label, the button text and the handler. A wallet shows its
         // account type in the footer and passes true onward; mobile money and every other
         // category show the account number and pass false.
         if (account.getAccountCategory() == FinancialAccountCategory.BRANCH_WALLET) {
            accountType = account.getAccountType();
            this.binding.titleText.setText(R.string.walletAccountLabel);
            this.binding.doneButton.setText(this.getString(R.string.goToWalletButton, accountType));
            this.binding.doneButton.setOnClickListener(view -> this.onWalletButtonClick(view));
         } else if (account.getAccountCategory() == FinancialAccountCategory.MOBILE_MONEY) {
            accountType = account.getAccountNumber();
            this.binding.titleText.setText(R.string.mobileMoneyAccountLabel);
            this.binding.doneButton.setText(this.getString(R.string.confirmButton));
            this.binding.doneButton.setOnClickListener(view -> this.onMobileMoneyClick(view));
         } else {
            accountType = account.getAccountNumber();
            this.binding.titleText.setText(R.string.otherAccountLabel);
            this.binding.doneButton.setText(this.getString(R.string.confirmButton));
            this.binding.doneButton.setOnClickListener(view -> this.onOtherAccountClick(view));
         }

         this.setAccountTypeText(accountType);
      }
   }

   private void navigateAfterConfirm(boolean goToWallet) {
      // The wallet button is logged under a different element name from the confirm buttons.
      this.getAnalyticsHelper().getClickTracker().track(this.screenName(), goToWallet ? "go_to_wallet_button" : "confirm_button", ElementType.BUTTON);
      this.getAnalyticsHelper().getAppEventTracker().track(AppEvent.LOAN_RECEIPT_CONFIRMED);
      // goToWallet is carried through both review callbacks, so presenter.acknowledge receives the
      // value the tapped button chose.
      this.router.requestReviewIfEligible(this, () -> this.navigateToAppReview(goToWallet));
   }

   private Unit requestAppReview(boolean goToWallet) {
      // Logs the review attempt to three trackers and then hands off to presenter.acknowledge; it
      // returns null to satisfy the Unit-returning callback.
      this.getEventTracker().track(EventAction.VIEWED, this.screenName(), "in_app_review_attempt");
      this.getAnalyticsHelper().getViewTracker().track(this.screenName(), "in_app_review_attempt");
      this.getAnalyticsHelper().getAppEventTracker().track(AppEvent.CLICKED_APP_RATING);
      this.presenter.acknowledge(goToWallet);
      return null;
   }

   private void setAccountTypeText(String account) {
      // The bold span starts at the footer length minus the account length, so it covers the
      // account only if the formatted footer ends with it. For a 20-character footer and a
      // 4-character account, indices 16 to 20 are bolded.
      int accountLength = account.length();
      String footer = this.getString(R.string.accountFooter, account);
      SpannableString styledFooter = new SpannableString(footer);
      // Bold the account part at the end of the text.
      styledFooter.setSpan(new StyleSpan(1), footer.length() - accountLength, footer.length(), 34);
      this.binding.footerText.setText(styledFooter);
   }

   private void trackLoanDisbursed(LendingAccountDetails details) {
      try {
         // Every property is optional: rank is added only when nonzero and the ladder id only when
         // present. The event carries no properties at all when the details or the last loan is
         // null.
         Map properties = new HashMap<>();
         if (details != null && details.getLastLoan() != null) {
            LoanOffer lastLoan = details.getLastLoan();
            properties.put("loan_id", lastLoan.getId());
            if (lastLoan.getLoanApplicationRank() != 0) {
               properties.put("loan_application_rank", lastLoan.getLoanApplicationRank());
            }
            if (lastLoan.getLadderId() != null) {
               properties.put("ladder_id", lastLoan.getLadderId());
            }
         }
         this.getAnalyticsHelper().getAppEventTracker().trackEvent(AppEvent.LOAN_DISBURSED, properties);
         this.getAnalyticsHelper().setProperty(AttributeKey.LATEST_LOAN_APPLICATION, "disbursed");
         if (details != null && details.getLastLoan() != null) {
            // The loan type user property is one of two strings, chosen by whether the last offer
            // is the salary loan type.
            boolean isSalaryLoan = details.getLastLoan().getLoanOfferType() == LoanOffer.LoanOfferType.BRANCH_PRO_SALARY_LOAN;
            this.getAnalyticsHelper().setProperty(AttributeKey.LOAN_TYPE, isSalaryLoan ? "acme-plus" : "instant");
            List<ScheduledRepayment> unpaidRepayments = LendingAccountDetailsUtils.getUnpaidScheduledRepayment(details);
            if (unpaidRepayments != null && !unpaidRepayments.isEmpty()) {
               // The first unpaid entry gives the first due date and the last entry gives the
               // final one, so a single unpaid repayment sets both to the same date.
               ScheduledRepayment firstRepayment = unpaidRepayments.get(0);
               if (firstRepayment != null) {
                  this.getAnalyticsHelper().setProperty(AttributeKey.FIRST_PAYMENT_DUE_DATE, firstRepayment.getDateScheduled());
               }
               ScheduledRepayment finalRepayment = unpaidRepayments.get(unpaidRepayments.size() - 1);
               if (finalRepayment != null) {
                  this.getAnalyticsHelper().setProperty(AttributeKey.FINAL_PAYMENT_DUE_DATE, finalRepayment.getDateScheduled());
               }
            }
         }
      } catch (Exception e) {
         // Any exception raised while tracking is reported rather than thrown, so bindReceipt
         // continues filling the receipt.
         ErrorReporter.reportError(e);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The presenter is attached here and detached in onDestroy, so it outlives the view being
      // destroyed and recreated in between.
      this.presenter.attachView(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = LoanDisbursedBinding.inflate(inflater, container, false);
      return this.binding.getRoot();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.presenter.detach();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropped so the fragment holds no views after they are destroyed. bindReceipt runs only
      // from onResume, which comes after onCreateView.
      this.binding = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.bindReceipt();
   }

   private Unit navigateToAppReview(boolean goToWallet) {
      // Runs only from the callback of requestReviewIfEligible; its own callback continues to
      // requestAppReview.
      this.router.launchReviewFlow(this, () -> this.requestAppReview(goToWallet));
      return null;
   }

   private void onWalletButtonClick(View view) {
      this.navigateAfterConfirm(true);
   }

   private void onMobileMoneyClick(View view) {
      this.navigateAfterConfirm(false);
   }

   private void onOtherAccountClick(View view) {
      this.navigateAfterConfirm(false);
   }

   @Override
   public boolean isSelected() {
      return true;
   }

   @Override
   public String screenName() {
      return "loan_disbursed";
   }

   @Override
   public int getSelectedIndex2() {
      // Returns the string resource id of the screen title.
      return R.string.screenTitle;
   }
}
