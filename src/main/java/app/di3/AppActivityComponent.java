/*
 * Gathers, in one abstract type with no members of its own, every activity-level injector and
 * entry-point interface from the app's packages and from the Hilt runtime. Code that holds the
 * activity component as a plain Object casts it to the one interface a given activity needs, as
 * HiltApplication does with ApplicationInjector, so a single concrete implementation serves all of
 * the listed activities. Besides the app's injectors, it mixes in Hilt's ActivityComponent marker
 * and the default ViewModel factory entry points. It also mixes in the builder entry point through
 * which fragment components are created as children of this one.
 */
package app.di3;

import co.dorrevia.app.ui.merge_account.MergeAccountActivityInjector;
import co.dorrevia.app.ui.pin.PinEntryInjector;
import co.dorrevia.app.ui.pin.PinLockedCallback;
import co.dorrevia.core.ui.add_debit_card.MaxDebitCardRestrictionInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelActivityComponent;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivityInjector;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.WebFormComponent;
import co.dorrevia.lending.ui.confirm_repayment.MobileMoneyActivityComponent;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivityMembersInjector;

import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity_GeneratedInjector;
import com.melvavo.branch.branch_demo_android.view.activity.UpgradeRequiredActivity_GeneratedInjector;

/**
 * Each supertype is a contract the concrete subclass must fulfil by implementing every abstract
 * method it declares, and any cast of the component to an interface removed from this list fails
 * with ClassCastException. Some simple names occur twice, such as ActivityInjector under
 * debitcards.ui and lending.ui.repayment_amount and DebitCardActivityComponent under
 * add_debit_card and confirm_repayment. Java allows only one single-type import per simple name,
 * so these stay fully qualified while unique names are imported.
 */
public abstract class AppActivityComponent implements
        co.dorrevia.app.ui.common.DeepLinkActivityInjector,
        co.dorrevia.app.ui.common.SecondaryActivityInjector,
        co.dorrevia.debitcards.ui.ActivityInjector,
        co.dorrevia.lending.ui.repayment_amount.ActivityInjector,
        com.melvavo.branch.branch_demo_android.view.activity.ChooseAccountToAccessActivity_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.view.activity.SplashActivity_GeneratedInjector,
        co.dorrevia.app.ui.edit_profile.EditProfileInjector,
        co.dorrevia.app.ui.financial_accounts.FinancialAccountsInjector,
        co.dorrevia.app.ui.help.HelpActivityInjector,
        co.dorrevia.app.ui.history.HistoryActivityInjector,
        co.dorrevia.app.ui.invite.InviteActivityInjector,
        co.dorrevia.app.ui.launch.LaunchActivityInjector,
        co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsInjector,
        co.dorrevia.app.ui.manage_accounts.ManageAutoDebitInjector,
        co.dorrevia.app.ui.merge_account.AccessYourAccountActivityInjector,
        MergeAccountActivityInjector,
        co.dorrevia.app.ui.my_account.MyAccountActivityInjector,
        co.dorrevia.app.ui.pin.LoginSuccessInjector,
        PinEntryInjector,
        PinLockedCallback,
        co.dorrevia.app.ui.promotion.PromotionsActivityInjector,
        co.dorrevia.app.ui.welcome.WelcomeActivityInjector,
        co.dorrevia.app.ui.whatsapp.WhatsAppNotificationActivityInjector,
        co.dorrevia.core.ui.add_debit_card.DebitCardActivityComponent,
        co.dorrevia.core.ui.add_debit_card.EditDebitCardActivityComponent,
        MaxDebitCardRestrictionInjector,
        co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivityComponent,
        co.dorrevia.core.ui.common.OtpActivityInjector,
        co.dorrevia.core.ui.faq.FaqActivityListener,
        co.dorrevia.core.ui.faq.FaqTopicActivityListener,
        co.dorrevia.core.ui.serialized_view.DataInitializedViewComponent,
        SerializedNativeFragmentHolderInjector,
        AlbeVelActivityComponent,
        co.dorrevia.core.ui.share_receipt.ShareReceiptInjector,
        co.dorrevia.core.ui.transaction_history.TransactionDetailsInjector,
        co.dorrevia.core.ui.transaction_history.TransactionHistoryInjector,
        co.dorrevia.core.ui.transaction_statement.RequestStatementInjector,
        co.dorrevia.core.ui.transaction_statement.RequestStatementSuccessfulInjector,
        VerifyIdentityActivityInjector,
        co.dorrevia.core.ui.webview.WebViewActivityInjector,
        co.dorrevia.emailverification.ui.EmailVerificationInjector,
        co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivityComponent,
        co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewEntryPoint,
        BranchProWebActivityInjector,
        co.dorrevia.lending.ui.confirm_repayment.BankDebitActivityComponent,
        co.dorrevia.lending.ui.confirm_repayment.DebitCardActivityComponent,
        MobileMoneyActivityComponent,
        ConfirmUssdRepaymentActivityMembersInjector,
        co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivityMembersInjector,
        WebFormComponent,
        co.dorrevia.lending.ui.fee_details.FeeDetailsActivityInjector,
        co.dorrevia.lending.ui.loan_details.LoanDetailsActivityInjector,
        co.dorrevia.lending.ui.loan_history.LoanHistoryActivityInjector,
        co.dorrevia.lending.ui.loan_terms.LoanTermsActivityInjector,
        co.dorrevia.lending.ui.loan_transactions.LoanTransactionsActivityInjector,
        co.dorrevia.lending.ui.pay_early.PayEarlyActivityInjector,
        co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkActivityInjector,
        co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountInjector,
        co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivityInjector,
        co.dorrevia.lending.ui.repayment_commitment.RepaymentCommitmentActivityInjector,
        co.dorrevia.credit_score.ui.factors.ScoreFactorsActivityInjector,
        co.dorrevia.loanextension.presentation.LoanExtensionActivityComponent,
        AddPhoneNumberActivity_GeneratedInjector,
        EditLanguageActivity_GeneratedInjector,
        LoginOptionsActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        NotificationActivity_GeneratedInjector,
        PhoneNumberLoginActivity_GeneratedInjector,
        PromotionHistoryActivity_GeneratedInjector,
        UpgradeRequiredActivity_GeneratedInjector,
        co.dorrevia.app.ui.settings.SettingsActivityInjector,
        co.dorrevia.rewards.ui.rewards_history.RewardsHistoryActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
