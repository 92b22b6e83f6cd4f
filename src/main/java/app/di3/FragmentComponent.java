/*
 * Collects, in one abstract type without members, every fragment-level injector, listener and
 * entry-point interface from the app's packages. It adds Hilt's FragmentComponent marker and the
 * default ViewModel factory entry point for fragments. Code holding the fragment component as an
 * Object casts it to the one interface a given fragment or dialog needs, so a single concrete
 * implementation serves them all. Fragment components are built as children of the activity
 * component through the FragmentComponentBuilderEntryPoint that AppActivityComponent declares.
 */
package app.di3;

import co.dorrevia.app.ui.merge_account.ConfirmNationalIdInjector;
import co.dorrevia.app.ui.merge_account.MergeAccountFailureFragmentInjector;
import co.dorrevia.app.ui.merge_account.MergeAccountHomeFragmentInjector;
import co.dorrevia.app.ui.merge_account.MergeAccountSuccessInjector;
import co.dorrevia.app.ui.merge_account.ValidatePhoneNumberInjector;
import co.dorrevia.app.ui.merge_account.ValidateRecoveryQuestionsInjector;
import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyFragmentInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelInjector;
import co.dorrevia.core.ui.verify_identity.OnboardingViewListener;
import co.dorrevia.core.ui.verify_identity.SelfieFragmentListener;
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragmentInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityStatusFragmentInjector;
import co.dorrevia.core.ui.verify_identity.ConfirmFragmentListener;
import co.dorrevia.core.ui.verify_identity.KycPromptListener;

import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.NotificationFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeIntroFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeLanguagePageFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOnboardingFragment_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeSplashFragment_GeneratedInjector;

import app.wallet.transfer.LayoutFragmentInjector;

import alritra.OptionDialogCallback;
import alritra.AadhaarOtpFragmentInjector;
import alritra.VerificationTypeInjector;

import app.dialog2.PaymentDialogInjector;
import app.dialog2.PickerDialogInjector;

/**
 * Because this class is itself named FragmentComponent, both the Hilt and the debitcards.request
 * types of that name must be written fully qualified. The same holds for other repeated simple
 * names, since Java allows only one single-type import per simple name. FragmentInjector appears
 * under app.billpay, app.di2, app.hilt, branodor and others, and LandingFragmentInjector under
 * both investments.landing and belrotor.landing. The concrete subclass must implement every
 * abstract method these interfaces declare, and methods with equal signatures must have compatible
 * return types. Removing an interface makes any cast of the component to it fail with
 * ClassCastException.
 */
public abstract class FragmentComponent implements
        app.base.ui.HomeFragmentCallback,
        app.billpay.FragmentInjector,
        app.debitcard.activation.FragmentInjector,
        app.details.DetailsInjector,
        app.di2.FragmentInjector,
        app.fragment.FragmentInjector,
        app.hilt.FragmentInjector,
        app.investments.ui2.InvestmentsEntryPoint,
        app.lending.landing.LendingLandingHost,
        app.lending.permissions.FragmentInjector,
        app.lorladex.ui.EditCallback,
        app.rejection.ui.RejectionFragmentEntryPoint,
        app.rewards.badge.FragmentInjector,
        app.verification.FragmentInjector,
        app.wallets.home.FragmentInjector,
        belrotor.landing.SerializedFragmentInjector,
        branodor.CalculatorInjector,
        branodor.FragmentInjector,
        co.dorrevia.lending.ui.loan_history.LoanHistoryFragmentInjector,
        com.melvavo.branch.branch_demo_android.view.fragment.DataSyncFragment_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.view.fragment.DuplicateAccountFoundErrorFragment_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.view.fragment.DuplicateAccountFoundFragment_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment_WelcomeLanguagePageFragment_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment_WelcomeOtherPageFragment_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment_WelcomeTitlePageFragment_GeneratedInjector,
        debitcards.request.FragmentComponent,
        debitcards.request.OtpFragmentComponent,
        di.fragment.FragmentInjector,
        enteramount.FragmentInjector,
        home2.HomeFragmentInjector,
        investments.landing.LandingFragmentInjector,
        investments.landing.LandingPageFragmentInjector,
        rewards.RewardsHomeInjector,
        wallets.landing.WalletsLandingInjector,
        wallets.ui.HomeFragmentInjector,
        co.dorrevia.app.ui.invite.InviteFragmentInjector,
        co.dorrevia.app.ui.merge_account.ChooseAccountToAccessInjector,
        ConfirmNationalIdInjector,
        MergeAccountFailureFragmentInjector,
        MergeAccountHomeFragmentInjector,
        MergeAccountSuccessInjector,
        ValidatePhoneNumberInjector,
        ValidateRecoveryQuestionsInjector,
        alritra.CaptchaFragmentCallback,
        OptionDialogCallback,
        AadhaarOtpFragmentInjector,
        VerificationTypeInjector,
        co.dorrevia.core.ui.add_financial_account.AddBankAccountFragmentComponent,
        AddMobileMoneyFragmentInjector,
        app.dialog2.SheetListener,
        app.dialog2.AccountPickerEntryPoint,
        PaymentDialogInjector,
        PickerDialogInjector,
        app.ui.PersonalInfoInjector,
        app.dialog.DatePickerFragmentInjector,
        app.dialog.PickerListener,
        app.dialog.StyledRepaymentDialogListener,
        co.dorrevia.core.ui.faq.FaqTopicsFragmentComponent,
        app.base.hilt.HiltInjectable,
        app.base.hilt.PinPromptComponent,
        AlbeVelInjector,
        co.dorrevia.core.ui.verify_identity.IdentityFragmentInjector,
        co.dorrevia.core.ui.verify_identity.ChooseIdTypeFragmentInjector,
        ConfirmFragmentListener,
        OnboardingViewListener,
        IdentityOverviewFragmentInjector,
        VerifyIdentityStatusFragmentInjector,
        KycPromptListener,
        SelfieFragmentListener,
        co.dorrevia.debitcards.ui.BaseFragmentInjector,
        app.airtime.picker.HiltFragmentInjector,
        app.debitcards.ui.ManageCardListener,
        app.debitcards.ui.PinChangeNavigator,
        bills.AirtimeScreenInjector,
        bills.DataScreenInjector,
        app.airtime.picker.DataBundlePickerInjector,
        app.investments.ui.FirstTabInjector,
        app.investments.ui.SecondTabInjector,
        app.investments.ui.MaturedInvestmentsComponent,
        app.lorladex.ui.LandingListener,
        app.lorladex.ui.FlexInvestmentInjector,
        activeloan.ActiveLoanBottomSheetInjector,
        activeloan.ActiveLoanFragmentInjector,
        co.dorrevia.lending.ui.branch_pro.BackConfirmationCallback,
        co.dorrevia.lending.ui.branch_pro.BranchProPrimerInjector,
        repayment.RepaymentReceiptComponent,
        app.lending.LoanDisbursedComponent,
        app.telnonix.OffersFragmentInjector,
        app.telnonix.LoanTermsPickerComponent,
        app.loanrequest.LoanRequestedInjector,
        app.lending.ui.PendingTelnoNixComponent,
        app.repayment.PendingPaymentInjector,
        app.repayment.RepaymentFailedInjector,
        app.repayment.PendingPaymentListener,
        lending.details.SecuredLoanFragmentInjector,
        lending.details.SecuredLoanDetailFragmentInjector,
        lending.details.LoanFragmentInjector,
        belrotor.landing.LandingFragmentInjector,
        app.rewards2.RewardsFragmentInjector,
        app.wallet.transfer.WithdrawalFragmentInjector,
        app.wallet.transfer.BeneficiaryFragmentInjector,
        LayoutFragmentInjector,
        app.wallet.transfer.AccountFragmentInjector,
        CountryPickerBottomSheet_GeneratedInjector,
        ChatFragment_GeneratedInjector,
        CountryPickerDialogFragment_GeneratedInjector,
        NotificationFragment_GeneratedInjector,
        PromotionsFragment_GeneratedInjector,
        WelcomeIntroFragment_GeneratedInjector,
        WelcomeLanguagePageFragment_GeneratedInjector,
        WelcomeOnboardingFragment_GeneratedInjector,
        WelcomeSplashFragment_GeneratedInjector,
        hilt.base.MaxDebitCardsExceededFragmentInjector,
        accountdetails.AccountDetailsLoadFragmentInjector,
        permissions.ui.PermissionFragmentInjector,
        app.rewards.screens.RewardsScreensInjector,
        app.wallets.addfunds.AddFundsComponentInjector,
        wallet.contactselect.ContactSelectFragmentComponentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
