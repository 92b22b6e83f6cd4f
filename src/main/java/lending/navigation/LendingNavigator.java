/*
 * Routes the lending product between screens. It maps server screen names to fragment classes,
 * picks the first screen from the stored lending account details, and builds each fragment's
 * argument Bundle from those details with Gson. It also starts the activities for loan offers,
 * terms, fees, debit cards, financial accounts and repayment, choosing the repayment confirmation
 * screen from the account category and type. Two button activity names are handled here and the
 * rest go to the AlbeVelRouter base class, while missing branch-pro or loan-terms data falls back
 * to attachContext.
 */
package lending.navigation;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldCategory;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.BranchProPrimerDetails;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.IdentityDetails;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.PrimerDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.RewardDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.SimOperatorInfoMap;
import co.dorrevia.core.data.remote.response.IdentityDocumentResponse;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.MaxDebitCardRestrictionActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivity;
import co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment;
import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyAccountFragment;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelFragment;
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragment;
import co.dorrevia.core.ui.verify_identity.ChooseIdTypeFragment;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityStatusFragment;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity;
import co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmMobileMoneyRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWebFormRepaymentActivity;
import co.dorrevia.lending.ui.fee_details.FeeDetailsActivity;
import co.dorrevia.lending.ui.loan_details.LoanDetailsActivity;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivity;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivity;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivity;
import co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import activeloan.ActiveLoanFragment;

import repayment.RepaymentReceiptFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lending.landing.LendingLandingFragment;

import app.lending.LoanDisbursedFragment;

import app.telnonix.TelnoNixFragment;

import app.loanrequest.LoanRequestedFragment;

import app.di2.LoanMaxDebitCardsFragment;

import app.repayment.RepaymentFailedFragment;
import app.repayment.PendingPaymentFragment2;

import app.lending.permissions.LendingPermissionsFragment;

import app.rejection.ui.RejectionFragment;

import app.fragment.LoanRepaidFragment;

import app.lending.ui.PendingTelnoNixFragment;

import lending.details.PartiallySecuredLoanCalculatorFragment;

import lending.details.InvestmentAndLoanDetailsFragment;

import app.repayment.PendingPaymentFragment;

import app.ui.PersonalInfoFragment;

import app.verification.PhoneVerificationFragment;

import lending.details.SecuredLoanFundingOptionsFragment;

import processing.PaymentProcessingFragment;

import app.account.AccountStore;

import app.loan.ActiveLoan;

import app.viewdata.AlbeVelFactory;

import albevel.AlbeVelRouter;

public class LendingNavigator extends AlbeVelRouter {
   /**
    * Shared by every instance and filled once when the class loads. Keys are server screen names,
    * and more than one key may point at the same fragment class.
    */
   private static HashMap<String, Class<? extends Fragment>> screenFragments = new HashMap();
   /**
    * Supplies the account details, card limit, auto-debit flag and pending application that
    * routing reads at each call, not at construction.
    */
   private final AccountStore accountDetailsSource;
   /**
    * Reads typed values out of the account details' extras and serializes models into Bundle and
    * Intent strings.
    */
   private final Gson gson;
   /**
    * Supplies the main activity class and the home, product and lending screens that fallbacks
    * lead to.
    */
   private final NavigationHandler mainActivityProvider;

   public LendingNavigator(AccountStore accountDetailsSource, Gson gson, NavigationHandler mainActivityProvider, AlbeVelFactory viewFactory) {
      super(viewFactory);
      this.accountDetailsSource = accountDetailsSource;
      this.gson = gson;
      this.mainActivityProvider = mainActivityProvider;
   }

   /**
    * Add-account screens get operator and calling-code extras, identity screens get serialized
    * identity or primer data, and the branch-pro primer gets its details. Any other fragment gets
    * AlbeVel arguments when the first default view is non-native, and null otherwise. The details
    * must be non-null, and the last branch reads the first default view, so that list must not be
    * empty.
    */
   private Bundle buildScreenArguments(Class<? extends Fragment> fragmentClass, LendingAccountDetails details) {
      if (fragmentClass != AddMobileMoneyAccountFragment.class && fragmentClass != AddBankAccountFragment.class) {
         if (fragmentClass == ChooseIdTypeFragment.class) {
            IdentityDocumentResponse documentResponse = LendingAccountDetailsUtils.identityDocumentInfo(details, this.gson);
            IdentityDetails identityDetails = new IdentityDetails(documentResponse);
            String description = LendingAccountDetailsUtils.stringExtra(details, this.gson, "description");
            Bundle arguments = new Bundle();
            arguments.putString("identity_details", this.gson.toJson(identityDetails));
            arguments.putString("description", description);
            return arguments;
         } else {
            if (fragmentClass == IdentityOverviewFragment.class) {
               Bundle arguments = new Bundle();
               IdentityDocumentResponse documentResponse = LendingAccountDetailsUtils.identityDocumentInfo(details, this.gson);
               IdentityDetails identityDetails = new IdentityDetails(documentResponse);
               Map<String, PrimerDetails> primerDetails = LendingAccountDetailsUtils.primerDetailResponseMap(details, this.gson);
               // Only the first customer upload category decides which primer entry is used, and
               // get(0) throws if that list is empty.
               Identity.Type identityType = ((IdentityDetails.CustomerUploadCategory)identityDetails.getCustomerUploadCategories().get(0)).getIdentityType();
               // Without a primer map the bundle is returned empty rather than null.
               if (primerDetails != null) {
                  arguments.putString("primer_detail", this.gson.toJson(primerDetails.get(identityType.toString())));
               }

               return arguments;
            } else if (fragmentClass == BranchProPrimerFragment.class) {
               Bundle arguments = new Bundle();
               BranchProPrimerDetails primerDetails = LendingAccountDetailsUtils.branchProPrimerDetailResponse(details, this.gson);
               arguments.putString("co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment.detail", this.gson.toJson(primerDetails));
               return arguments;
            } else if (!((AlbeVelData)details.getDefaultViews().get(0)).isNative()) {
               // The serialized view renders from index 0 of the lending default views.
               Bundle arguments = (new AlbeVelFragment2.AlbeVelFragmentBuilder(this.gson)).setCurrentViewIndex(0).setProduct(Product.LENDING).build();
               if (fragmentClass == PersonalInfoFragment.class) {
                  arguments.putBoolean("is_from_lending", true);
               }

               return arguments;
            } else {
               return null;
            }
         }
      } else {
         // Both add-account screens share these extras. Each is put only when the details contain
         // it, so the fragment must cope with either being absent.
         SimOperatorInfoMap operatorInfo = LendingAccountDetailsUtils.operatorInfo(details, this.gson);
         String callingCode = LendingAccountDetailsUtils.callingCode(details, this.gson);
         Bundle arguments = new Bundle();
         if (operatorInfo != null) {
            arguments.putString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.operatorInfo", this.gson.toJson(operatorInfo));
         }

         if (callingCode != null) {
            arguments.putString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.callingCode", callingCode);
         }

         // Only the bank screen also receives the BANK account field definitions and the KYC flag
         // read from the details.
         if (fragmentClass == AddBankAccountFragment.class) {
            List<AccountField> accountFields = LendingAccountDetailsUtils.financialAccountFields(details, this.gson, AccountFieldCategory.BANK);
            arguments.putString("co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment.extras.financialAccountFields", this.gson.toJson(accountFields));
            arguments.putBoolean("co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment.extras.forKyc", LendingAccountDetailsUtils.forKycExtra(details, this.gson));
         }

         return arguments;
      }
   }

   // Returns true when the action was handled here (failures are logged and count as handled).
   private boolean navigateToActivityForButton(Context context, ButtonAction.ActivityName activityName) {
      try {
         // A null activity name makes the enum switch throw NullPointerException, which the catch
         // logs and reports as handled, so the base class never sees it. The two listed names
         // return true, and every other name returns false.
         switch (activityName) {
            case BRANCH_PRO_WEB_ACTIVITY:
               this.navigateToBranchProWebActivity(context);
               break;
            case LOAN_TERMS:
               this.navigateToLoanTermsActivityOnMainActivity(context);
               return true;
            default:
               return false;
         }

         return true;
      } catch (Exception exception) {
         BranchLog.exception(this.getClass(), exception);
         return true;
      }
   }

   private void navigateToBranchProWebActivity(Context context) {
      // The details are read at click time. With no branch-pro primer details there is no URL to
      // open, so control falls back to attachContext.
      BranchProPrimerDetails primerDetails = LendingAccountDetailsUtils.branchProPrimerDetailResponse(this.accountDetailsSource.getLendingAccountDetails(), this.gson);
      if (primerDetails != null) {
         // Opens the application URL with document type pdf, no drop-off reason or extra info, and
         // the flag set to true.
         this.navigateToBranchProWeb(context, primerDetails.getApplicationUrl(), primerDetails.getRedirectionString(), "pdf", null, null, Boolean.TRUE);
      } else {
         this.attachContext(context);
      }

   }

   // Opens the loan terms on top of the main activity; falls back to the default screen if data is missing.
   private void navigateToLoanTermsActivityOnMainActivity(Context context) {
      // Each missing input below throws a RuntimeException that the catch turns into an error
      // report plus the attachContext fallback. Because the activities are started only as the
      // last step, a missing input starts nothing.
      try {
         LendingAccountDetails details = this.accountDetailsSource.getLendingAccountDetails();
         if (details == null) {
            throw new RuntimeException("lendingAccountDetails not available");
         }

         List telnoNix = LendingAccountDetailsUtils.fromExtras(details, this.gson, "loan_offers", new TypeToken<List<LoanOffer>>() {
         });
         if (telnoNix == null || telnoNix.isEmpty()) {
            throw new RuntimeException("telnoNix not Available");
         }

         // Only the first offer reaches the terms screen, wrapped as a one-element list.
         LoanOffer loanOffer = (LoanOffer)telnoNix.get(0);
         String telnoNixId = LendingAccountDetailsUtils.fromExtras(details, this.gson, "loan_offers_id", new TypeToken<String>() {
         });
         if (telnoNixId == null) {
            throw new RuntimeException("telnoNixId not Available");
         }

         Class mainActivityClass = this.mainActivityProvider.getMainActivityClass();
         if (mainActivityClass == null) {
            throw new RuntimeException("mainActivityClass not Available");
         }

         Intent mainIntent = new Intent(context, mainActivityClass);
         mainIntent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.MainActivity.EXTRAS_NAVIGATE_TO_PRODUCT", Product.LENDING.getInternalName());
         // The current task is cleared, so the main activity becomes its root.
         mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         RewardDetails rewardDetails = details.getRewardDetails();
         // Reward text is optional: it is null when either the reward details or their text are
         // missing.
         String rewardText = rewardDetails != null && rewardDetails.getRewardText() != null ? rewardDetails.getRewardText().getLocalizedText() : null;
         Intent loanTermsIntent = LoanTermsActivity.createIntent(context, this.gson, Collections.singletonList(loanOffer), telnoNixId, rewardText);
         // The stack is main activity then loan terms, so leaving the terms screen returns to the
         // main activity rather than the caller.
         TaskStackBuilder.create(context).addNextIntent(mainIntent).addNextIntent(loanTermsIntent).startActivities();
      } catch (RuntimeException exception) {
         // Only the message of the caught exception is kept in the report.
         ErrorReporter.reportError(new RuntimeException("LendingNavigator.navigateToLoanTermsActivityOnMainActivity: " + exception.getMessage()));
         this.attachContext(context);
      }
   }

   /**
    * Called only from navigateToRepaymentFlow, when auto-debit is on and the loan is not late.
    */
   private void navigateToPayEarlyActivity(Context context, ActiveLoan activeLoan) {
      BranchLog.debug(this.getClass(), "navigateToPayEarlyActivity");
      context.startActivity(PayEarlyActivity.createIntent(context, this.gson, activeLoan));
   }

   static {
      // my_loan_current and my_loan_late share ActiveLoanFragment. branch_pro_primer maps to
      // DataInitializedAlbeVelFragment, the same class used as the fallback for unknown non-native
      // screens.
      screenFragments.put("add_bank_account", AddBankAccountFragment.class);
      screenFragments.put("add_contact_number", PhoneVerificationFragment.class);
      screenFragments.put("add_mobile_money_account", AddMobileMoneyAccountFragment.class);
      screenFragments.put("verify_identity", VerifyIdentityStatusFragment.class);
      screenFragments.put("onboarding_with_identity_picker", ChooseIdTypeFragment.class);
      screenFragments.put("permissions_required", LendingPermissionsFragment.class);
      screenFragments.put("personal_info", PersonalInfoFragment.class);
      screenFragments.put("repayment_receipt", RepaymentReceiptFragment.class);
      screenFragments.put("lending_landing", LendingLandingFragment.class);
      screenFragments.put("loan_disbursed", LoanDisbursedFragment.class);
      screenFragments.put("loan_max_debit_cards_exceeded", LoanMaxDebitCardsFragment.class);
      screenFragments.put("loan_offers", TelnoNixFragment.class);
      screenFragments.put("loan_requested", LoanRequestedFragment.class);
      screenFragments.put("my_loan_current", ActiveLoanFragment.class);
      screenFragments.put("my_loan_late", ActiveLoanFragment.class);
      screenFragments.put("repayment_failed", RepaymentFailedFragment.class);
      screenFragments.put("pending_payment", PendingPaymentFragment2.class);
      screenFragments.put("external_pending_payment", PendingPaymentFragment.class);
      screenFragments.put("rejection", RejectionFragment.class);
      screenFragments.put("loan_repaid", LoanRepaidFragment.class);
      screenFragments.put("branch_pro_netbanking_primer", BranchProPrimerFragment.class);
      screenFragments.put("branch_pro_primer", DataInitializedAlbeVelFragment.class);
      screenFragments.put("compute_eligibility_waiting", PendingTelnoNixFragment.class);
      screenFragments.put("partially_secured_loan_calculator", PartiallySecuredLoanCalculatorFragment.class);
      screenFragments.put("partially_secured_loan_investment_funding_options", SecuredLoanFundingOptionsFragment.class);
      screenFragments.put("partially_secured_loan_investment_and_loan_details", InvestmentAndLoanDetailsFragment.class);
   }

   @Override
   public void attachContext(Context context) {
      // The equality check matches only the exact main activity class, not a subclass, and that
      // case shows the my-loan screen while dropping its returned fragment. Any other activity
      // goes to the handler's openContactsPicker, and a non-activity context opens the my-loan
      // deep link.
      if (context.getClass().equals(this.mainActivityProvider.getMainActivityClass())) {
         this.navigateToMyLoan((Activity)context);
      } else if (context instanceof Activity) {
         this.mainActivityProvider.openContactsPicker((Activity)context);
      } else {
         DeepLinkRouter.openLink(context, "branch://my-loan");
      }
   }

   public void navigateToAddDebitCardActivity(Activity activity, int requestCode, DebitCard debitCard) {
      BranchLog.debug(this.getClass(), "navigateToAddDebitCardActivity");
      // An existing card opens the edit screen for a result. Otherwise a new-card screen opens for
      // a result only while the store allows more cards, and the restriction screen starts without
      // a result, so requestCode gets no answer in that case.
      if (debitCard != null) {
         activity.startActivityForResult(EditDebitCardActivity.createIntent(activity, this.gson, debitCard), requestCode);
      } else if (this.accountDetailsSource.canAddMoreCards()) {
         activity.startActivityForResult(DebitCardActivity.createIntent(activity), requestCode);
      } else {
         activity.startActivity(MaxDebitCardRestrictionActivity.Companion.createIntent(activity));
      }

   }

   public void navigateToAddFinancialAccountActivity(Context context) {
      BranchLog.debug(this.getClass(), "navigateToAddFinancialAccountActivity");
      context.startActivity(AddFinancialAccountActivity.createIntent(context));
   }

   public void navigateToAddFinancialAccountActivityForResult(Activity activity, int requestCode, FinancialAccountCategory category, AccountFieldCategory fieldCategory) {
      BranchLog.debug(this.getClass(), "navigateToAddFinancialAccountActivity");
      activity.startActivityForResult(AddFinancialAccountActivity.createCategoryIntent(activity, this.gson, category, fieldCategory), requestCode);
   }

   public void navigateToApplyForLoan(Context context, LoanOffer loanOffer, String telnoNixId) {
      context.startActivity(ApplyForLoanActivity.createIntent(context, loanOffer, telnoNixId));
   }

   public void navigateToBranchProWeb(Context context, String url, String redirectionString, String documentType, DropOffReason dropOffReason, String extraInfo, Boolean flag) {
      // flag is unboxed here, so it must not be null.
      context.startActivity(BranchProWebActivity.Companion.createIntent(context, url, redirectionString, documentType, dropOffReason, extraInfo, flag.booleanValue()));
   }

   public void navigateToConfirmRepaymentActivity(Context context, ActiveLoan activeLoan, FinancialAccountCategory category, BaseFinancialAccount account, float amount, boolean flag) {
      BranchLog.debug(this.getClass(), "navigateToConfirmRepaymentActivity");
      // Branch order matters: USSD and BRANCH_WALLET categories win over the account's type, so a
      // DebitCard with category USSD still gets the USSD screen. After that come a DebitCard
      // account, then a mobile-money account, and anything else is treated as a bank account. The
      // wallet branch ignores account, and the other non-card branches cast it to
      // FinancialAccount.
      if (category == FinancialAccountCategory.USSD) {
         context.startActivity(ConfirmUssdRepaymentActivity.createIntent(context, this.gson, activeLoan, (FinancialAccount)account, amount));
      } else if (category == FinancialAccountCategory.BRANCH_WALLET) {
         context.startActivity(ConfirmWalletDebitActivity.createIntent(context, this.gson, activeLoan, amount));
      } else if (account instanceof DebitCard) {
         context.startActivity(ConfirmDebitCardDebitActivity.createIntent(context, this.gson, activeLoan, (DebitCard)account, amount, flag));
      } else if (account.getAccountCategory().matchesBaseCategory(FinancialAccountCategory.MOBILE_MONEY)) {
         context.startActivity(ConfirmMobileMoneyRepaymentActivity.createIntent(context, this.gson, activeLoan, (FinancialAccount)account, amount));
      } else {
         context.startActivity(ConfirmBankDebitActivity.createIntent(context, this.gson, activeLoan, (FinancialAccount)account, amount));
      }
   }

   public void navigateToDebitCardActivity(Activity activity, ActiveLoan activeLoan, boolean flag, int requestCode) {
      activity.startActivityForResult(DebitCardActivity.createReauthorizationIntent(activity, this.gson, activeLoan, flag), requestCode);
   }

   public void navigateToFaqTopic(Context context, FaqType.Topic topic, FaqType.Question question) {
      context.startActivity(FaqTopicActivity.createIntent(context, topic, question));
   }

   public void navigateToFeeDetails(Context context, LoanOffer loanOffer) {
      BranchLog.debug(this.getClass(), "navigateToFeeDetailsActivity");
      context.startActivity(FeeDetailsActivity.createIntent(context, loanOffer));
   }

   public void navigateToHome(Activity activity) {
      // Goes to the handler's openContactsPicker, the same call attachContext uses for activities
      // other than the main one.
      this.mainActivityProvider.openContactsPicker(activity);
   }

   public void navigateToLoanDetails(Activity activity, LoanOffer loanOffer) {
      activity.startActivity(LoanDetailsActivity.createIntent(activity, loanOffer));
   }

   public void navigateToLoanTerms(Context context, Gson gson, List<LoanOffer> telnoNix, String telnoNixId, String rewardText) {
      // Uses the Gson passed in, not the navigator's own field.
      context.startActivity(LoanTermsActivity.createIntent(context, gson, telnoNix, telnoNixId, rewardText));
   }

   public PendingFragment navigateToMyLoan(Activity activity) {
      // Returns what the handler's getStyledFieldView gives for the activity. attachContext and
      // the PendingFragment-returning aliases below all end here.
      return this.mainActivityProvider.getStyledFieldView(activity);
   }

   public void navigateToRepayment(Activity activity, ActiveLoan activeLoan, FinancialAccountCategory category, BaseFinancialAccount account, float amount, boolean flag) {
      // Web-form repayment skips the confirm-screen selection and ignores account and flag.
      if (category == FinancialAccountCategory.WEB_FORM) {
         this.navigateToWebFormRepayment(activity, activeLoan, amount);
      } else {
         this.navigateToConfirmRepaymentActivity(activity, activeLoan, category, account, amount, flag);
      }
   }

   public void navigateToRepaymentAccountActivity(Context context, ActiveLoan activeLoan) {
      // When containsSupportedCategory accepts the repayment categories read from the details, the
      // cash account screen is used; otherwise the general repayment account screen opens.
      boolean supportsCash = CashRepaymentAccountActivity.containsSupportedCategory(LendingAccountDetailsUtils.getRepaymentAccountCategories(this.accountDetailsSource.getLendingAccountDetails(), this.gson));
      if (supportsCash) {
         context.startActivity(CashRepaymentAccountActivity.createIntent2(context, this.gson, activeLoan));
      } else {
         context.startActivity(RepaymentAccountActivity.createIntent(context, this.gson, activeLoan));
      }

   }

   public void navigateToRepaymentAmountActivity(Context context, ActiveLoan activeLoan, FinancialAccountCategory category, BaseFinancialAccount account, boolean flag) {
      BranchLog.debug(this.getClass(), "navigateToRepaymentAmountActivity");
      context.startActivity(RepaymentAmountActivity.createIntent(context, this.gson, activeLoan, category, account, flag));
   }

   public void navigateToRepaymentFlow(Context context, ActiveLoan activeLoan) {
      BranchLog.debug(this.getClass(), "navigateToRepaymentFlow");
      // Auto-debit on with a loan on time opens pay-early. A late loan, or auto-debit off, opens
      // the amount screen with WEB_FORM and no account.
      if (this.accountDetailsSource.isAutoDebitEnabled() && !activeLoan.isLate()) {
         this.navigateToPayEarlyActivity(context, activeLoan);
      } else {
         this.navigateToRepaymentAmountActivity(context, activeLoan, FinancialAccountCategory.WEB_FORM, null, false);
      }

   }

   public void navigateToWallets(Activity activity) {
      // Attaches this activity to the screen the handler returns for the WALLETS product.
      this.mainActivityProvider.getProductScreen(activity, Product.WALLETS).attachContext(activity);
   }

   public void navigateToWebFormRepayment(Context context, ActiveLoan activeLoan, float amount) {
      context.startActivity(ConfirmWebFormRepaymentActivity.createIntent(context, this.gson, activeLoan, amount));
   }

   @Override
   public Bundle getAlbeVelArguments(Class<? extends Fragment> fragmentClass, AlbeVelData viewData, Map<String, String> params) {
      // Two fragments build their arguments from the route params alone. All others ignore
      // viewData and params and read the stored account details.
      if (fragmentClass == InvestmentAndLoanDetailsFragment.class) {
         return InvestmentAndLoanDetailsFragment.Companion.createArguments(params);
      } else {
         return fragmentClass == SecuredLoanFundingOptionsFragment.class
            ? SecuredLoanFundingOptionsFragment.Companion.createBundle(params)
            : this.buildScreenArguments(fragmentClass, this.accountDetailsSource.getLendingAccountDetails());
      }
   }

   @Override
   public List<AlbeVelData> getSerializedViews() {
      LendingAccountDetails details = this.accountDetailsSource.getLendingAccountDetails();
      // Returns null rather than an empty list when no account details are loaded.
      return details == null ? null : details.getDefaultViews();
   }

   @Override
   public long getTimeoutMillis() {
      // Reports the store's lending timestamp as this router's timeout value.
      return this.accountDetailsSource.getLendingTimestamp();
   }

   @Override
   public Product getProduct() {
      return Product.LENDING;
   }

   @Override
   public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
      // Returns the shared static map itself, so any change made through it is seen by every
      // navigator.
      return screenFragments;
   }

   @Override
   public void handleButtonAction(Activity activity, ButtonAction action) {
      // The base class handles the action only when the helper returns false.
      if (!this.navigateToActivityForButton(activity, action.getActivity())) {
         super.handleButtonAction(activity, action);
      }

   }

   public PendingFragment buildFragmentConfig() {
      // A pending loan application always wins and opens the processing screen. Otherwise, fresh
      // details with at least one default view pick a fragment from the first view's screen name;
      // a null result means no screen.
      if (this.accountDetailsSource.getPendingLoanApplication() != null) {
         return new PendingFragment(PaymentProcessingFragment.class);
      } else {
         LendingAccountDetails details = this.accountDetailsSource.getLendingAccountDetails();
         // Stale details are treated the same as missing ones.
         if (details != null && details.getDefaultViews().size() != 0 && !details.isStale()) {
            AlbeVelData viewData = (AlbeVelData)details.getDefaultViews().get(0);
            Class fragmentClass = screenFragments.get(viewData.getScreenName());
            // Example: my_loan_late resolves to ActiveLoanFragment. An unknown name on a
            // non-native view falls back to DataInitializedAlbeVelFragment, while an unknown
            // native view yields null.
            if (fragmentClass == null) {
               if (viewData.isNative()) {
                  return null;
               }

               fragmentClass = DataInitializedAlbeVelFragment.class;
            }

            if (fragmentClass == ChooseIdTypeFragment.class) {
               // Without a primer map the identity picker is not shown at all.
               if (LendingAccountDetailsUtils.primerDetailResponseMap(details, this.gson) == null) {
                  return null;
               }

               // With a single identity type there is nothing to pick, so go straight to its overview.
               IdentityDocumentResponse documentResponse = LendingAccountDetailsUtils.identityDocumentInfo(details, this.gson);
               // Example: one identity leads to IdentityOverviewFragment with that type's primer,
               // while two or more keep the picker with identity details and description.
               if (documentResponse.getIdentities().size() == 1) {
                  fragmentClass = IdentityOverviewFragment.class;
               }
            }

            // Arguments are built for the final class, so switching to the overview also switches
            // which bundle is built.
            return new PendingFragment(fragmentClass, this.buildScreenArguments(fragmentClass, details));
         } else {
            return null;
         }
      }
   }

   // The steps above under the other names the lending screens call them by.

   /** Shows the lending screen the account details now expect. */
   public PendingFragment navigateToCurrentScreen(Activity activity) {
      // Like each alias down to finishRepayment, this returns navigateToMyLoan's result and reads
      // no account details.
      return this.navigateToMyLoan(activity);
   }

   public PendingFragment navigateToDefaultView(Activity activity) {
      return this.navigateToMyLoan(activity);
   }

   public PendingFragment openDefaultView(Activity activity) {
      return this.navigateToMyLoan(activity);
   }

   public PendingFragment navigateNext(Activity activity) {
      return this.navigateToMyLoan(activity);
   }

   public PendingFragment navigateTo(Activity activity) {
      return this.navigateToMyLoan(activity);
   }

   public PendingFragment goToNextScreen(Activity activity) {
      return this.navigateToMyLoan(activity);
   }

   public PendingFragment exit(Activity activity) {
      // Returns the handler's lending screen and does not finish the activity.
      return this.navigateToMyLoan(activity);
   }

   /** Ends a repayment screen: the lending screen shows the payment's state. */
   public PendingFragment finishRepayment(Activity activity) {
      return this.navigateToMyLoan(activity);
   }

   public void openHome(Activity activity) {
      // The open, show and start aliases add nothing of their own, so changing the navigate
      // methods changes them too.
      this.navigateToHome(activity);
   }

   public void openBranchWallet(Activity activity) {
      this.navigateToWallets(activity);
   }

   public void openLoanDetails(Activity activity, LoanOffer loanOffer) {
      this.navigateToLoanDetails(activity, loanOffer);
   }

   public void openFeeDetails(Context context, LoanOffer loanOffer) {
      this.navigateToFeeDetails(context, loanOffer);
   }

   public void openFaq(Context context, FaqType.Topic topic, FaqType.Question question) {
      this.navigateToFaqTopic(context, topic, question);
   }

   public void showFaq(Context context, FaqType.Topic topic, FaqType.Question question) {
      this.navigateToFaqTopic(context, topic, question);
   }

   public void startAddDebitCard(Activity activity, int requestCode, DebitCard debitCard) {
      this.navigateToAddDebitCardActivity(activity, requestCode, debitCard);
   }

   /** The host context of a repayment screen is its activity. */
   public void startRepayment(Context context, ActiveLoan activeLoan, FinancialAccountCategory category, BaseFinancialAccount account, float amount, boolean flag) {
      // context must be an Activity or the cast throws ClassCastException, even though the
      // repayment routing itself only needs a Context.
      this.navigateToRepayment((Activity) context, activeLoan, category, account, amount, flag);
   }

   public PendingFragment getPendingFragment() {
      // Builds a new selection on each call from the store's current state.
      return this.buildFragmentConfig();
   }
}
