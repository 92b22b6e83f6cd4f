package app.di3;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import androidx.work.ListenableWorker;

import app.account.AccountStore;
import app.account.LocalStore;
import app.account.LanguageStore;
import app.analytics5.AnalyticsHelper;
import app.analytics5.AttributeBuilder;
import app.auth.EmailVerificationSource;
import app.auth.ItemSource;
import app.auth.SignInSource;
import app.auth.UserAccountSource;
import app.auth.VerificationSource;
import app.bridge.JsonBridge;
import config.ConfigModule;
import app.data.local.ConfigurationsLocalDataSource;
import app.data.remote.ConfigurationsRemoteDataSource;
import app.data.repository.ConfigurationsRepositoryImpl;
import data2.DataServiceFactory;
import debitcards.flow.DebitCardsNavigator;
import app.dialog2.DialogLauncher;
import app.coroutines.di.DispatcherProvider;
import app.messaging.helper.FcmHelper;
import app.investments2.InvestmentsNavigator;
import lending.navigation.LendingNavigator;
import lending.repository.LendingRepositoryImpl;
import lending.local.LendingLocalDataSource;
import logging.ExceptionLogger;
import app.navigation5.LogOutUtility;
import app.logs.upload.CheckAndUploadLogsUseCase;
import app.logs.upload.DefaultErrorReporter;
import app.logs.upload.GetLogsToCheckUseCase;
import app.logs.upload.GetLogsToUploadUseCase;
import app.logs.upload.UploadLogUseCase;
import app.logupload.LogUploader;
import app.di.AnalyticsModule;
import app.di.ContactDaoFactory;
import app.di.CoreModule;
import app.di.CoreUtilityModule;
import app.di.CoroutineScopeProvider;
import app.di.DeviceModule;
import app.di.LocaleModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import app.di.ProvideLocaleDataSourceFactory;
import app.di.ProvideLocaleRepositoryFactory;
import app.di.RewardsDaoFactory;
import app.di.ServiceModule;
import app.di.UtilityModule;
import navigation.NavigationModule;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import promotion.PromotionViewModelFactory;
import receipts.ShareReceiptSelectorReceiver_MembersInjector;
import receiver.injection.AppNotAuthorizedReceiverFieldInjector;
import receiver.injection.PinActionReceiverFieldInjector;
import rewards.navigation.RewardsViewNavigator;
import app.viewmodel.ScreenViewModelFactory;
import app.navigation3.SerializedNavigatorFactory;
import app.di4.ServiceFactory;
import session.SessionModule;
import transactionhistory.TransactionLocalDataSource;
import transactionhistory.TransactionRemoteDataSource;
import transactionhistory.TransactionRepositoryImpl;
import app.session.BranchKeyProvider;
import app.session.CurrentLocale;
import app.session.GetAnalyticsCommonPropertiesUseCase;
import app.session.GetEventCommonPropertiesUseCase;
import app.session.SaveUserAccountDetailsUseCase;
import app.session.UpdateLoggerMetadataUseCase;
import app.session.UserTokenProvider;
import account2.UserLocalDataSourceImpl;
import account2.UserRemoteDataSourceImpl;
import account2.UserRepositoryImpl;
import app.network.api.UserAccountApi;
import app.viewdata.AlbeVelFactory;
import app.wallets.navigation.WalletsFragmentNavigator;

import co.dorrevia.app.receiver.AppNotAuthorizedReceiver;
import co.dorrevia.app.receiver.PinActionReceiver;
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.model.BranchContactDao;
import co.dorrevia.core.data.model.RewardsDao;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.BranchPublicResources;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver;
import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.FormItem;
import co.dorrevia.core.util.ImageDownloader;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.LongStore;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.NetworkStateMonitor;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.core.util.SyncWorkScheduler;
import co.dorrevia.lending.data.remote.LendingApi;
import co.dorrevia.lending.data.remote.LendingRemoteDataSource;

import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver;
import com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver_MembersInjector;
import com.melvavo.branch.branch_demo_android.receiver.NotificationClearedReceiver;
import com.melvavo.branch.branch_demo_android.receiver.NotificationClearedReceiver_MembersInjector;
import com.melvavo.branch.branch_demo_android.receiver.UpgradeRequiredReceiver;
import com.melvavo.branch.branch_demo_android.receiver.UpgradeRequiredReceiver_MembersInjector;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;
import co.dorrevia.app.ui.main.MainViewModel;
import co.dorrevia.app.ui.merge_account.MergeAccountViewModel;
import co.dorrevia.app.ui.my_account.MyAccountViewModel;
import co.dorrevia.core.data.logs.LogUploadWorker;
import co.dorrevia.core.data.service.ImageProcessingService;
import co.dorrevia.core.data.service.ImageProcessingServiceFields;
import co.dorrevia.core.data.service.LogUploadService;
import co.dorrevia.core.data.service.LogUploadServiceFields;
import co.dorrevia.core.data.worker.BranchDebitCardAccountDetailsSyncWorker;
import co.dorrevia.core.data.worker.FirebaseAppInstanceIdSyncWorker;
import co.dorrevia.core.data.worker.InvestmentAccountDetailsSyncWorker;
import co.dorrevia.core.data.worker.LendingAccountDetailsSyncWorker;
import co.dorrevia.core.data.worker.NotificationAttributionSyncWorker;
import co.dorrevia.core.data.worker.RewardAccountDetailsSyncWorker;
import co.dorrevia.core.data.worker.UpdateAccountDetailsWorker;
import co.dorrevia.core.data.worker.UserAccountDetailsSyncWorker;
import co.dorrevia.core.data.worker.UserPropertiesSyncWorker;
import co.dorrevia.core.data.worker.WalletAccountDetailsSyncWorker;
import co.dorrevia.core.ui.sim_toolkit_overlay.OverlayServiceFieldSetter;
import co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService;
import co.dorrevia.debitcards.ui.managecard.ManageCardViewModel;
import co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel;
import co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel;
import co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel;
import co.dorrevia.lending.ui.loan_terms.LoanTermsViewModel;
import co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel;
import co.dorrevia.loanextension.presentation.LoanExtensionViewModel;
import app.di.PreferencesStoreFactory;
import app.di.KeyStoreFactory;
import app.di.ProvideTrackerFactory;
import app.di.ProvideCoreUtilFactory;
import app.di.ProvideRemoteSourceFactory;
import app.di.ProvideSessionFactory;
import app.di.ProvideBranchCoreFactory;
import app.di.ResponseParserFactory;
import app.di.ProvideConfigFactory;
import app.di4.ServiceProvider;
import app.viewmodel.ScreenViewModelFactoryProvider;
import app.navigation3.SerializedNavigatorProvider;
import promotion.PromotionViewModelProvider;
import app.di.BranchApiFactory;
import app.di.LocalDatabaseFactory;
import app.di.CoreServiceFactory;
import app.coroutines.di.IoDispatcherModule;
import app.coroutines.di.MainDispatcherModule;
import app.di.CoroutineScopeFactory;
import app.di.ConfigUtilityFactory;
import app.di.EventTrackerFactory;
import app.di.CountryConfigFactory;
import app.di.RewardsServiceFactory;
import app.di.GsonFactory;
import app.di.HttpClientFactory;
import app.di.InterceptorsFactory;
import app.di.AnalyticsTrackerFactory;
import data2.DataServiceProvider;
import app.di.CoreInfoFactory;
import app.di.DeviceCacheFactory;
import app.di.LogUploaderFactory;
import app.di.NetworkInfoFactory;
import app.di.LoggerFactory;
import app.di.EventSenderFactory;
import app.di.PublicResourcesFactory;
import app.di.ProvideStoreFactory;
import app.di.ProvideAnalyticsFactory;
import app.di.RetrofitFactory;
import app.di.ProvideSettingsFactory;
import app.di.SharedPreferencesFactory;
import lending.di.LendingApiModule;
import app.di.UploadClientFactory;
import app.emailverify.di.SharedPrefsDataSourceFactory;
import app.emailverify.di.EmailBranchDataSourceFactory;
import app.emailverify.di.VerifyEmailApiModule_ProvideFactory;
import app.emailverify.di.ApiDataSourceFactory;
import app.emailverify.di.ContextDataSourceFactory;
import app.di.RoomDatabaseFactory;
import app.emailverify.di.EventSourceFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import accountdetails.AccountDetailsRepository;
import co.dorrevia.app.ui.edit_profile.EditProfileViewModel;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModel;
import co.dorrevia.app.ui.my_account.MyAccountRepository;
import co.dorrevia.app.ui.pin.PinEntryViewModel;
import co.dorrevia.app.ui.pin.PinRepository;
import co.dorrevia.app.ui.settings.SettingsViewModel;
import co.dorrevia.app.ui.welcome.WelcomeViewModel;
import co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModel;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel;
import co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel;
import co.dorrevia.core.ui.serialized_view.AlbeVelRepository;
import co.dorrevia.core.ui.serialized_view.AlbeVelViewModel;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModel;
import co.dorrevia.core.ui.transaction_statement.RequestStatementRepository;
import co.dorrevia.core.ui.transaction_statement.RequestStatementViewModel;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel;
import co.dorrevia.core.util.ResourceResolver;
import co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel;
import co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel;
import co.dorrevia.emailverification.viewmodel.GoogleSignInViewModel;
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel;
import co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel;
import co.dorrevia.home.ui.HomeViewModel;
import co.dorrevia.investments.ui.fixed.FixedInvestmentsViewModel;
import co.dorrevia.investments.ui.home.InvestmentsNativeHomeViewModel;
import co.dorrevia.investments.ui.landing.InvestmentsLandingViewModel;
import co.dorrevia.investments.ui.serialized.InvestmentsHomeViewModel;
import co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel;
import co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel;
import co.dorrevia.lending.ui.branch_pro.BranchProRepository;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModel;
import co.dorrevia.lending.ui.fee_details.FeeDetailsViewModel;
import co.dorrevia.lending.ui.loan_waiting.PendingTelnoNixViewModel;
import co.dorrevia.lending.ui.permissions.LendingPermissionsViewModel;
import co.dorrevia.product_registrations.ui.landing.BelroTorLandingViewModel;
import co.dorrevia.rewards.ui.RewardsViewModel;
import co.dorrevia.rewards.ui.rewards_history.RewardsHistoryViewModel;
import co.dorrevia.wallets.ui.add_funds.AddFundsViewModel;
import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;
import co.dorrevia.wallets.ui.home.WalletsNativeHomeViewModel;
import co.dorrevia.wallets.ui.landing.WalletsLandingViewModel;
import co.dorrevia.wallets.ui.serialized.WalletsHomeViewModel;
import co.dorrevia.wallets.ui.transfer.WithdrawalAccountViewModel;
import co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountViewModel;
import co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirmViewModel;
import co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccountViewModel;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import repository.EditProfileRepository;
import app.verification.data.GoogleSignInRepository;
import nd.RewardsRepository;
import home.HomeLocalDataSource;
import home.HomeRemoteDataSource;
import home.HomeRepository;
import account.EmailFlowUseCase;
import account.GoogleCredentialUseCase;
import account.SignInUseCase;
import transaction.history.TransactionHistoryUseCase;
import app.base.BaseActivityInjector;
import app.base.CoreActivityInjector;
import co.dorrevia.app.ui.merge_account.AccessYourAccountActivity;
import co.dorrevia.app.ui.merge_account.AccessYourAccountActivityMembersInjector;
import co.dorrevia.app.ui.merge_account.MergeAccountActivity;
import co.dorrevia.app.ui.merge_account.MergeAccountActivityMembersInjector;
import co.dorrevia.app.ui.my_account.MyAccountActivity;
import co.dorrevia.app.ui.my_account.MyAccountActivityFieldInjector;
import co.dorrevia.app.ui.pin.PinEntryActivity;
import co.dorrevia.app.ui.pin.PinEntryFieldInjector;
import co.dorrevia.app.ui.pin.PinLockedActivity;
import co.dorrevia.app.ui.pin.PinLockedInjector;
import co.dorrevia.app.ui.promotion.PromotionsActivity;
import co.dorrevia.app.ui.promotion.PromotionsActivityFieldInjector;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivityInjector;
import co.dorrevia.core.ui.transaction_statement.RequestStatementActivity;
import co.dorrevia.core.ui.transaction_statement.RequestStatementSuccessfulActivity;
import co.dorrevia.core.ui.webview.AdvanceWebViewActivity;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity_MembersInjector;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivity;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivityFieldSetter;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkActivity;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkFieldInjector;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivityHilt;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountFieldInjector;
import co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.BaseLoginActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity_MembersInjector;
import app.rewards.RewardsRepaymentInjector;
import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.app.ui.common.SecondaryActivityMembers;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.app.ui.settings.SettingsActivityInjectors;
import com.melvavo.branch.branch_demo_android.view.activity.SplashActivity;
import com.melvavo.branch.branch_demo_android.view.activity.BaseBranch1Activity_MembersInjector;
import co.dorrevia.app.ui.welcome.WelcomeActivity;
import co.dorrevia.app.ui.welcome.WelcomeActivityFieldInjector;
import co.dorrevia.core.ui.common.BranchOtpActivity;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderMembersInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelActivityHilt;
import co.dorrevia.core.ui.share_receipt.ShareReceiptActivity;
import co.dorrevia.core.ui.share_receipt.ShareReceiptFieldSetter;
import co.dorrevia.core.ui.transaction_history.TransactionDetailsActivity;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryActivity;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryFieldInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivity;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivityMembersInjector;
import co.dorrevia.debitcards.ui.BranchDebitCardsHomeActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewInjection;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivity;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivityMembersInjector;
import co.dorrevia.lending.ui.confirm_repayment.BankDebitActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmMobileMoneyRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivityFieldSetters;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivityFieldSetters;
import co.dorrevia.lending.ui.confirm_repayment.DebitCardActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.MobileMoneyActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.PresenterRouterInjector;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountFieldInjector;
import co.dorrevia.rewards.ui.rewards_history.RewardsHistoryActivity;
import com.melvavo.branch.branch_demo_android.view.activity.UpgradeRequiredActivity;
import co.dorrevia.app.ui.common.DeepLinkActivityMembers;
import co.dorrevia.app.ui.common.DeepLinkToAlbeVelActivity;
import co.dorrevia.app.ui.edit_profile.EditProfileActivity;
import co.dorrevia.app.ui.edit_profile.EditProfileNavigatorInjector;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsActivity;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsNavigatorInjector;
import co.dorrevia.app.ui.help.HelpActivity;
import co.dorrevia.app.ui.help.HelpNavigatorInjector;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.app.ui.history.HistoryNavigatorInjector;
import co.dorrevia.app.ui.invite.InviteActivity;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.launch.LaunchActivity_Injections;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.app.ui.pin.LoginSuccessFieldInjector;
import co.dorrevia.app.ui.whatsapp.WhatsAppNotificationActivity;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenterBinder;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardPresenterBinder;
import co.dorrevia.core.ui.faq.FaqActivity;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.ui.faq.FaqTopicActivityInjector;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelActivity;
import co.dorrevia.emailverification.ui.EmailVerificationActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWebFormRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.PresenterInjector;
import co.dorrevia.lending.ui.fee_details.FeeDetailsActivity;
import co.dorrevia.lending.ui.loan_details.LoanDetailsActivity;
import co.dorrevia.lending.ui.loan_history.LoanHistoryActivity;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivity;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivityFieldSetter;
import co.dorrevia.loanextension.presentation.LoanExtensionActivity;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity_MembersInjector;
import co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsFieldInjector;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitFieldInjector;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitPresenter;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitPresenter_Factory;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenter;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenterFactory;
import co.dorrevia.core.ui.add_debit_card.MaxDebitCardRestrictionActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenter;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenterFactory;
import co.dorrevia.core.ui.add_financial_account.RepaymentInfoPresenter;
import co.dorrevia.core.ui.faq.FaqTopicsPresenter;
import co.dorrevia.core.ui.faq.FaqTopicsPresenterFactory;
import co.dorrevia.lending.ui.apply_for_loan.AcceptLoanPresenter;
import co.dorrevia.lending.ui.apply_for_loan.AcceptLoanPresenter_Factory;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewPresenter;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewPresenter_Factory;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenterFactory;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenterInjector;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenter2;
import co.dorrevia.lending.ui.confirm_repayment.LendingRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.LendingRepaymentPresenterFactory;
import co.dorrevia.lending.ui.confirm_repayment.WebFormRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.WebFormRepaymentPresenterFactory;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkPresenter;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkPresenterFactory;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountPresenter;
import app.presenter.LoginPresenter;
import app.presenter.PromotionHistoryPresenter;
import app.presenter.PromotionHistoryPresenterFactory;
import app.session.LocaleUpdater;
import app.base.BaseScreenFragmentInjector;
import app.base.BaseTrackedFragmentInjector;
import app.base.BaseViewFragmentInjector;
import app.dialog2.AccountCategoryPickerDialog;
import app.dialog2.AnalyticsDialogFieldInjector;
import app.dialog2.BottomSheetGsonInjector;
import app.hilt.FragmentFieldInjector;
import app.hilt.WalletMaxDebitCardsExceededFragment;
import app.investments.ui2.InvestmentsFragment;
import app.wallets.home.WalletsHomeFragment;
import alritra.AadhaarOtpFragment;
import alritra.GsonInjector;
import alritra.VerificationTypeFragment;
import accountdetails.AccountDetailsLoadFragment;
import accountdetails.Injections;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector;
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragment;
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragmentInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityStatusFragment;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityStatusFragmentInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelKeyProvider;
import co.dorrevia.core.util.ProductFragmentHelper;
import enteramount.WalletsNavigatorInjector;
import lending.details.SecuredLoanDetailGsonSetter;
import lending.details.SecuredLoanFragmentGsonSetter;
import lending.details.SecuredLoanFundingOptionsFragment;
import wallets.landing.WalletsLandingFragment;
import activeloan.ActiveLoanFragmentInjectors;
import app.base.ui.InvestmentsNativeHomeFragment;
import app.lending.landing.LendingLandingInjector;
import app.lending.permissions.LendingPermissionsFragment;
import app.rewards.RewardsRepaymentFragmentInjector;
import app.rewards.screens.AirtimeDataOptionFragment;
import app.ui.serialized.InvestmentDetailsFragment_MembersInjector;
import app.verification.PhoneFragmentInjector;
import app.verification.PhoneVerificationFragment;
import app.wallet.transfer.AccountInjector;
import app.survey.SurveyBottomSheetHandler;
import co.dorrevia.core.util.ImageLoader;
import app.wallet.transfer.SelectAccountsFragment;
import app.wallet.transfer.WalletWithdrawalFragment;
import app.wallet.transfer.WithdrawalInjector;
import app.wallet.transfer.WithdrawalBeneficiaryAccountFragment;
import app.wallet.transfer.WithdrawalNativeConfirmFragment;
import app.wallets.addfunds.AddFundsFragmentInjector;
import app.wallets.addfunds.AddFundsInstructionsFragment;
import app.wallets.addfunds.DepositBonusTeaserFragment;
import bills.BillFragmentSetters;
import hilt.base.MaxDebitCardsExceededFragment;
import co.dorrevia.app.ui.invite.InviteFragment;
import co.dorrevia.app.ui.invite.InviteFragmentFieldInjector;
import co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment;
import co.dorrevia.core.ui.add_financial_account.AddBankAccountFragmentInjector;
import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyFragmentFieldInjector;
import co.dorrevia.core.ui.add_financial_account.BaseFragmentMembersInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeIntroFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeIntroFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOnboardingFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOnboardingFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeSplashFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeSplashFragment_MembersInjector;
import investments.landing.InvestmentsLandingFragment;
import rewards.RewardsFragmentInjector;
import wallet.contactselect.ContactSelectFragment;
import wallet.contactselect.ContactSelectFragmentInjector;
import app.airtime.picker.AirtimeDataFragment;
import app.airtime.picker.DataBundlePickerFragment;
import app.airtime.picker.FieldInjectionHelper;
import app.billpay.BillPaymentSelectBeneficiaryFragment;
import app.di2.LoanMaxDebitCardsFragment;
import app.investments.ui.MaturedInvestmentsFragment;
import app.investments.ui.MaturedInvestmentsInjector;
import app.lending.LoanDisbursedFieldInjector;
import app.lending.LoanDisbursedFragment;
import app.telnonix.InjectionFieldSetters;
import app.telnonix.TelnoNixFragment;
import app.loanrequest.LoanRequestedFieldSetters;
import app.loanrequest.LoanRequestedFragment;
import app.rewards.badge.BadgeHostInjector;
import app.rewards.badge.BasePayBillFragment;
import app.rewards.badge.GsonFieldInjector;
import app.rewards.screens.ClaimRewardsFragment;
import app.repayment.RepaymentFailedFragment;
import app.repayment.RepaymentFailedInjections;
import co.dorrevia.app.ui.merge_account.ChooseAccountToAccessFragment;
import co.dorrevia.app.ui.merge_account.ConfirmNationalIdNumberFragment;
import co.dorrevia.app.ui.merge_account.ConfirmNationalIdNumberFragmentMembersInjector;
import co.dorrevia.app.ui.merge_account.MergeAccountFailureFragment;
import co.dorrevia.app.ui.merge_account.MergeAccountHomeFragment;
import co.dorrevia.app.ui.merge_account.MergeAccountSuccessFragment;
import co.dorrevia.app.ui.merge_account.MergeAccountSuccessFragmentMembersInjector;
import co.dorrevia.core.ui.verify_identity.ChooseIdTypeFieldSetters;
import co.dorrevia.core.ui.verify_identity.ChooseIdTypeFragment;
import co.dorrevia.core.ui.verify_identity.IdentityCameraFragment;
import co.dorrevia.core.ui.verify_identity.IdentityFragmentMembersInjector;
import co.dorrevia.core.ui.verify_identity.LivenessCaptureFragment;
import co.dorrevia.core.ui.verify_identity.SelfieFragmentInjector;
import co.dorrevia.debitcards.ui.BaseLabeledFragment;
import co.dorrevia.lending.ui.loan_history.LoanHistoryFragment;
import co.dorrevia.lending.ui.loan_history.LoanHistoryFragmentInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.NotificationFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.NotificationFragment_MembersInjector;
import enteramount.EnterAmountFragment;
import branodor.BaseBranoDorFragment;
import lending.details.LoanFragmentGsonSetter;
import lending.details.PartiallySecuredLoanCalculatorFragment;
import permissions.ui.PermissionFragment;
import app.base.hilt.PinEntryFragment;
import app.base.hilt.PinPromptDialog;
import app.base.hilt.PinPromptInjector;
import app.debitcard.activation.DebitCardActivationFragment;
import app.debitcards.ui.PinChangeStartFragment;
import app.fragment.LoanRepaidFieldInjector;
import app.fragment.LoanRepaidFragment;
import app.lending.ui.PendingTelnoNixFragment;
import app.rejection.ui.RejectionFragment;
import app.rejection.ui.RejectionPresenterInjector;
import app.repayment.PendingPaymentFragment2;
import app.repayment.PendingPaymentInjector2;
import app.ui.PersonalInfoFragment;
import bills.DataScreenFragment;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelFragment;
import co.dorrevia.core.ui.serialized_view.TrackerInjector;
import co.dorrevia.core.ui.verify_identity.ConfirmPictureFragment;
import co.dorrevia.core.ui.verify_identity.ConfirmPictureInjector;
import co.dorrevia.core.ui.verify_identity.IdentityDocumentUploader;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityPresenterInjector;
import co.dorrevia.core.ui.verify_identity.WebViewFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment_MembersInjector;
import debitcards.request.DebitCardRequestStatusFragment;
import debitcards.verification.DebitCardVerificationFragment;
import di.fragment.PermissionsFragment;
import belrotor.landing.InjectableAlbeVelFragment;
import belrotor.landing.LandingNavigatorInjector;
import belrotor.landing.BelroTorLandingFragment;
import app.dialog2.MessageDialogFragment;
import repayment.RepaymentReceiptFragment;
import repayment.RepaymentReceiptFragment_MembersInjector;
import repayment.RepaymentReceiptPresenter;
import co.dorrevia.app.ui.merge_account.ValidatePhoneNumberFragment;
import co.dorrevia.app.ui.merge_account.ValidateRecoveryQuestionsFragment;
import co.dorrevia.core.ui.faq.FaqTopicsFragment;
import co.dorrevia.core.ui.faq.FaqTopicsFragmentInjector;
import co.dorrevia.home.ui.HomeFragment;
import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet;
import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeLanguagePageFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeLanguagePageFragment_MembersInjector;
import activeloan.ActiveLoanBottomSheetView;
import activeloan.ActiveLoanFragment;
import alritra.AadhaarCaptchaFragment;
import alritra.AadhaarOptionDialog;
import app.details.FixedInvestmentDetailsFragment;
import app.dialog.DatePickerDialogFragment;
import app.dialog.StyledRepaymentDialogFragment;
import app.dialog2.AccountPickerSheet;
import app.dialog2.PaymentDialogFragment;
import app.investments.ui.ActiveInvestmentsFragment;
import app.investments.ui.FixedInvestmentsFragment;
import app.lending.landing.LendingLandingFragment;
import app.lorladex.ui.AutoInvestmentsLandingFragment;
import app.lorladex.ui.FlexInvestmentFragment;
import app.lorladex.ui.LorlaDexEditFragment;
import app.repayment.PendingPaymentFragment;
import app.rewards2.RewardsFragment;
import app.telnonix.LoanTermsPickerBottomSheet;
import bills.AirtimeScreenFragment;
import branodor.BranoDorFragment;
import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyAccountFragment;
import co.dorrevia.core.ui.verify_identity.KycPromptDialogFragment;
import co.dorrevia.debitcards.ui.managecard.ManageCardFragment;
import co.dorrevia.lending.ui.branch_pro.BackConfirmationDialog;
import com.melvavo.branch.branch_demo_android.view.activity.ChooseAccountToAccessActivity;
import com.melvavo.branch.branch_demo_android.view.fragment.DataSyncFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DuplicateAccountFoundErrorFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DuplicateAccountFoundFragment;
import debitcards.request.StartDebitCardRequestFragment;
import investments.landing.LandingPageFragment;
import lending.details.InvestmentAndLoanDetailsFragment;
import rewards.RewardsHomeFragment;
import beneficiary.contacts.ContactSearcher;
import lending.LendingStateSource;
import lending.LendingIdProvider;
import lending.GetLoanExtensionOfferUseCase;
import lending.AcceptLoanExtensionOfferUseCase;
import co.dorrevia.lending.ui.loan_terms.LoanApplicationRepository;
import app.data.repository.LoginRepository;
import nd.RewardsLocalDataSource;
import nd.RewardsRemoteDataSource;
import alritra.AlriTraRepository;
import app.wallets.addfunds.AddFundsRepository;
import account.EmailVerificationUseCase;
import account.AddEmailUseCase;
import account.VerifyEmailUseCase;
import account.UserAccountUseCase;
import account.ScreenFlowUseCase;
import app.investments.FixedInvestmentsRepository;
import app.investments.ui2.InvestmentsPreferences;
import investments.repository.InvestmentsRepository;
import investments.repository.InvestmentsRemoteDataSource;
import investments.repository.InvestmentsLocalDataSource;
import app.lending.permissions.LendingPermissionRepository;
import lending.details.SecuredLoanRepository;
import co.dorrevia.product_registrations.data.repository.BelroTorRepository;
import app.whatsapp.consent.WhatsAppConsentRepository;
import wallets.landing.WalletsLandingRepository;
import app.wallets.home.WalletsNativeHomeRepository;
import app.config.ConfigurationsObserver;
import app.config.GetExperimentsUseCase;
import app.config.UpdateProviderInstallerUseCase;
import app.config.GetIpCountryCodeUseCase;
import app.session.GetDefaultLocaleUseCase;
import app.session.LocaleChecker;
import app.session.SetLanguageChosenByIpAddressUseCase;
import app.notification.NotificationRepository;
import app.notification.NotificationLocalDataSource;
import app.presenter.FacebookLoginPresenter;
import app.ui.AccountDetailsUpdater;
import co.dorrevia.core.ui.add_financial_account.FinancialAccountPresenter;
import co.dorrevia.core.ui.add_financial_account.FinancialAccountPresenterFactory;
import co.dorrevia.lending.ui.loan_history.LoanHistoryFragmentFieldInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityFieldSetters;
import co.dorrevia.core.ui.verify_identity.CameraFieldSetters;
import app.wallet.transfer.BeneficiaryInjector;

/**
 * Central object graph for the application. Holds one provider field per binding plus the modules
 * passed to the constructor. The private create* methods build a new object on every call, while
 * the provider fields are set once in initializeProviders.
 */
public final class AppComponentImpl extends ReceiverComponent {
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxSharedPreferences> analyticsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AccountStore> accountStoreProvider;

    private Provider<PermissionHelper> accountsProvider;

    private Provider<NavigationHandler> navigationHandlerProvider;

    private Provider<UserAccountApi> userAccountApiProvider;

    private Provider<ViewHelper> viewHelperProvider;

    private Provider<VerificationSource> verificationSourceProvider;

    private Provider<DialogLauncher> dialogLauncherProvider;

    private Provider<UserAccountSource> userAccountSourceProvider;

    private Provider<LogDigester> logDigesterProvider;

    private Provider<SignInSource> signInSourceProvider;

    private Provider<BranchRoomDatabase> roomDatabaseProvider;

    private Provider<ItemSource> itemSourceProvider;

    private Provider<NetworkStateMonitor> deviceInfoProvider;

    private Provider<DeviceInfoProvider> deviceInfoSupplier;

    private Provider<LendingNavigator> lendingNavigatorProvider;

    private Provider<InvestmentsNavigator> investmentsNavigatorProvider;

    private Provider<WalletsFragmentNavigator> walletsNavigatorProvider;

    private Provider<DebitCardsNavigator> currencyProvider;

    private Provider<PromotionsNavigator> promotionsNavigatorProvider;

    private Provider<RewardsViewNavigator> rewardsNavigatorProvider;

    private Provider<Navigator> navigator;

    private Provider<Interceptor[]> interceptors;

    private Provider<OkHttpClient> jsonConverter;

    private Provider<Retrofit> retrofitProvider;

    private Provider<BranchApi> branchApi;

    private Provider<LocalStore> branchStoreProvider;

    private Provider<CoroutineDispatcher> coroutineScopeProvider;

    private Provider<CoroutineDispatcher> coroutineScope2Provider;

    private Provider<CoroutineScope> applicationScope;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<ExperimentChecker> cacheRepository;

    private Provider<KeyValueStore> configRepository;

    private Provider<AnalyticsHelper> accountCache;

    private Provider<ExceptionLogger> accountSyncProvider;

    private Provider<SyncWorkScheduler> appRouter;

    private Provider<LogUploader> logUploaderProvider;

    private Provider<SyncController> logProvider;

    private Provider<JsonBridge> pinManager;

    private Provider<Object> debitCardSyncWorkerFactory;

    private Provider<Object> firebaseIdSyncWorkerFactory;

    private Provider<Object> investmentSyncWorkerFactory;

    private Provider<Object> lendingSyncWorkerFactory;

    private Provider<FormItem> formItemProvider;

    private Provider<UploadOkHttpClient> uploadClientProvider;

    private Provider<Object> logUploadWorkerFactory;

    private Provider<Object> notificationAttributionWorkerFactory;

    private Provider<Object> rewardSyncWorkerFactory;

    private Provider<Object> updateAccountDetailsWorkerFactory;

    private Provider<Object> userAccountSyncWorkerFactory;

    private Provider<Object> userPropertiesWorkerFactory;

    private Provider<Object> walletSyncWorkerFactory;

    private Provider<LongStore> keyValueStore;

    private Provider<ChangeNotifier> fieldProvider;

    private Provider<BranchPublicResources> publicResources;

    private Provider<PaymentUiFactory> paymentUiFactoryProvider;

    private Provider<ItemLookup> accountTypeProvider;

    private Provider<ScreenFactory> screenFactoryProvider;

    private Provider<LendingApi> lendingApi;

    private Provider<EmailVerificationSource> emailVerificationSourceProvider;

  private final PersistenceModule appModule;

  private final ApplicationContextModule activityBuilderProvider;

  /**
   * Field initializers run before the constructor body, so self is already this when
   * initializeProviders hands it to each SwitchingProvider.
   */
  private final AppComponentImpl self = this;

  private final NetworkModule networkModule;

  private final SessionModule networkModule2;

  private final DeviceModule appStateModule;

  private final CoreUtilityModule storageModule;

  private final ServiceFactory analyticsModule;

  private final ScreenViewModelFactory analyticsModule2;

  private final NavigationModule authModule;

  private final SerializedNavigatorFactory dataModule;

  private final PromotionViewModelFactory apiModule;

  private final ConfigModule analyticsModule3;

  private final ServiceModule coreModule;

  private final DispatcherProvider apiModule2;

  private final CoroutineScopeProvider serviceModule;

  private final UtilityModule cacheModule;

  private final AnalyticsModule analyticsModule4;

  private final DataServiceFactory dispatcherModule;

  private final CoreModule authModule2;

  private final LocaleModule scopeModule;

  /**
   * Every SwitchingProvider here gets its own id, and together they cover 0 to 62 with each number
   * used exactly once. The id is the only value that tells two providers apart. Keep each number
   * paired with the field it is assigned to, and give a new binding an unused number. The
   * assignment order does not follow id order; for example, id 2 is assigned before id 1.
   */
  private void initializeProviders(AnalyticsModule analyticsModuleParam,
      ApplicationContextModule activityBuilderProviderParam, ServiceModule coreModuleParam,
      UtilityModule cacheModuleParam, CoroutineScopeProvider serviceModuleParam,
      SerializedNavigatorFactory dataModuleParam, DeviceModule appStateModuleParam,
      DispatcherProvider apiModule2Param, ScreenViewModelFactory analyticsModule2Param,
      ServiceFactory analyticsModuleParam2, LocaleModule scopeModuleParam,
      DataServiceFactory dispatcherModuleParam, SessionModule networkModule2Param,
      NetworkModule networkModuleParam, PersistenceModule appModuleParam,
      PromotionViewModelFactory apiModuleParam, ConfigModule analyticsModule3Param,
      CoreUtilityModule storageModuleParam, NavigationModule authModuleParam,
      CoreModule authModule2Param) {
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
    this.accountStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
    this.accountsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
    this.navigationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
    this.viewHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
    this.dialogLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
    this.logDigesterProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
    this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
    this.deviceInfoSupplier = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
    this.lendingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
    this.investmentsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
    this.walletsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
    this.currencyProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
    this.promotionsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
    this.rewardsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
    this.navigator = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
    this.interceptors = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
    this.jsonConverter = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
    this.branchApi = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
    this.branchStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
    this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 25));
    this.coroutineScope2Provider = DoubleCheck.provider(new SwitchingProvider<>(self, 26));
    this.applicationScope = DoubleCheck.provider(new SwitchingProvider<>(self, 27));
    this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 24));
    this.countryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 29));
    this.cacheRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 28));
    this.configRepository = DoubleCheck.provider(new SwitchingProvider<>(self, 30));
    this.accountCache = DoubleCheck.provider(new SwitchingProvider<>(self, 31));
    this.accountSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 32));
    this.appRouter = DoubleCheck.provider(new SwitchingProvider<>(self, 34));
    this.logUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 33));
    this.logProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
    this.pinManager = DoubleCheck.provider(new SwitchingProvider<>(self, 35));
    // The worker factory fields (ids 36–40 and 43–48) are wrapped with SingleCheck.provider. All the other
    // fields use DoubleCheck.provider. Keep the wrapper that matches each group when adding a field.
    this.debitCardSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 36));
    this.firebaseIdSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 37));
    this.investmentSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 38));
    this.lendingSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 39));
    this.formItemProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 41));
    this.uploadClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 42));
    this.logUploadWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 40));
    this.notificationAttributionWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 43));
    this.rewardSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 44));
    this.updateAccountDetailsWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 45));
    this.userAccountSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 46));
    this.userPropertiesWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 47));
    this.walletSyncWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(self, 48));
    this.keyValueStore = DoubleCheck.provider(new SwitchingProvider<>(self, 49));
    this.fieldProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 50));
    this.publicResources = DoubleCheck.provider(new SwitchingProvider<>(self, 51));
    this.paymentUiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 52));
    this.accountTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 53));
    this.screenFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 54));
    this.lendingApi = DoubleCheck.provider(new SwitchingProvider<>(self, 55));
    this.emailVerificationSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 56));
    this.userAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 58));
    this.verificationSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 57));
    this.userAccountSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 59));
    this.signInSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 60));
    this.roomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 61));
    this.itemSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 62));
  }

  /**
   * createWorkerFactory, createFileUploader and createAccountSyncService are called directly here,
   * so the application receives new instances built during this injection. The other setters take
   * values from the provider fields.
   */
  private BranchApplication injectBranchApplication(BranchApplication instance) {
    ApplicationFieldInjector.injectNavigator(instance, navigator.get());
    ApplicationFieldInjector.injectSharedPreferences(instance, accountStoreProvider.get());
    ApplicationFieldInjector.injectCoreUtils(instance, deviceInfoSupplier.get());
    ApplicationFieldInjector.injectReferrerUtility(instance, configRepository.get());
    ApplicationFieldInjector.injectWorkerFactory(instance, createWorkerFactory());
    ApplicationFieldInjector.injectAnalyticsHelper(instance, accountCache.get());
    ApplicationFieldInjector.injectFirebaseConfigUtil(instance, keyValueStore.get());
    ApplicationFieldInjector.injectFcmHelper(instance, createFileUploader());
    ApplicationFieldInjector.injectApplicationScope(instance, applicationScope.get());
    ApplicationFieldInjector.injectUpdateLoggerMetadataUseCase(instance, createAccountSyncService());
    return instance;
  }

  /**
   * The LogOutUtility is built here on every injection, while the account store comes from its
   * provider field.
   */
  private LogOutReceiver injectLogOutReceiver(LogOutReceiver instance) {
    LogOutReceiver_MembersInjector.setLogoutManager(instance, createRequestBuilder());
    LogOutReceiver_MembersInjector.setUserSession(instance, accountStoreProvider.get());
    return instance;
  }

  private PinActionReceiver injectPinActionReceiver2(PinActionReceiver instance) {
    PinActionReceiverFieldInjector.injectPinActionReceiverNavigator(instance, navigator.get());
    PinActionReceiverFieldInjector.injectPinActionReceiverDependency(instance, accountStoreProvider.get());
    return instance;
  }

  private ShareReceiptSelectorReceiver injectShareReceiptSelectorReceiver(
      ShareReceiptSelectorReceiver instance) {
    ShareReceiptSelectorReceiver_MembersInjector.setEventTracker(instance, eventTrackerProvider.get());
    ShareReceiptSelectorReceiver_MembersInjector.setAnalyticsHelper(instance, accountCache.get());
    return instance;
  }

  private UpgradeRequiredReceiver injectUpgradeRequiredReceiver(UpgradeRequiredReceiver instance) {
    UpgradeRequiredReceiver_MembersInjector.setUserSession(instance, accountStoreProvider.get());
    UpgradeRequiredReceiver_MembersInjector.setVersionChecker(instance, logProvider.get());
    UpgradeRequiredReceiver_MembersInjector.setNavigator(instance, navigator.get());
    return instance;
  }

  /**
   * Private; instances come from builder(). The twenty modules are stored in final fields, and
   * most create* methods and providers read them later.
   */
  private AppComponentImpl(AnalyticsModule analyticsModuleParam,
      ApplicationContextModule activityBuilderProviderParam, ServiceModule coreModuleParam,
      UtilityModule cacheModuleParam, CoroutineScopeProvider serviceModuleParam,
      SerializedNavigatorFactory dataModuleParam, DeviceModule appStateModuleParam,
      DispatcherProvider apiModule2Param, ScreenViewModelFactory analyticsModule2Param,
      ServiceFactory analyticsModuleParam2, LocaleModule scopeModuleParam,
      DataServiceFactory dispatcherModuleParam, SessionModule networkModule2Param,
      NetworkModule networkModuleParam, PersistenceModule appModuleParam,
      PromotionViewModelFactory apiModuleParam, ConfigModule analyticsModule3Param,
      CoreUtilityModule storageModuleParam, NavigationModule authModuleParam,
      CoreModule authModule2Param) {

    // All module fields are assigned before initializeProviders runs.
    this.appModule = appModuleParam;
    this.activityBuilderProvider = activityBuilderProviderParam;
    this.networkModule = networkModuleParam;
    this.networkModule2 = networkModule2Param;
    this.appStateModule = appStateModuleParam;
    this.storageModule = storageModuleParam;
    this.analyticsModule = analyticsModuleParam2;
    this.analyticsModule2 = analyticsModule2Param;
    this.authModule = authModuleParam;
    this.dataModule = dataModuleParam;
    this.apiModule = apiModuleParam;
    this.analyticsModule3 = analyticsModule3Param;
    this.coreModule = coreModuleParam;
    this.apiModule2 = apiModule2Param;
    this.serviceModule = serviceModuleParam;
    this.cacheModule = cacheModuleParam;
    this.analyticsModule4 = analyticsModuleParam;
    this.dispatcherModule = dispatcherModuleParam;
    this.authModule2 = authModule2Param;
    this.scopeModule = scopeModuleParam;
    // Runs last, after every module field is assigned. The providers it creates hold this
    // component, so the modules they may read are already in place.
    initializeProviders(analyticsModuleParam, activityBuilderProviderParam, coreModuleParam, cacheModuleParam, serviceModuleParam, dataModuleParam, appStateModuleParam, apiModule2Param, analyticsModule2Param, analyticsModuleParam2, scopeModuleParam, dispatcherModuleParam, networkModule2Param, networkModuleParam, appModuleParam, apiModuleParam, analyticsModule3Param, storageModuleParam, authModuleParam, authModule2Param);
  }

  private LendingRemoteDataSource createLendingRemoteDataSource() {
    return new LendingRemoteDataSource(lendingApi.get(), coroutineScopeProvider.get());
  }

  private LendingRepositoryImpl createLendingRepository() {
    // The local and remote lending data sources are created anew for each repository built here.
    return new LendingRepositoryImpl(createLendingLocalDataSource(), createLendingRemoteDataSource(), gsonProvider.get());
  }

  private LanguageStore createSubscriptionModule() {
    return ProvideLocaleDataSourceFactory.provide(scopeModule, ApplicationContextModule_ProvideContextFactory.provideContext(activityBuilderProvider));
  }

  /**
   * Builds a new LogOutUtility on every call, including its own UpdateLoggerMetadataUseCase.
   * LogOutReceiver and AppNotAuthorizedReceiver therefore each get a separate instance per
   * injection.
   */
  private LogOutUtility createRequestBuilder() {
    return new LogOutUtility(accountStoreProvider.get(), navigator.get(), branchApi.get(), branchStoreProvider.get(), logProvider.get(), eventTrackerProvider.get(), pinManager.get(), applicationScope.get(), createAccountSyncService());
  }

  // Worker class names mapped to the providers of their factories.
  private Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker>>> createWorkerFactoryMap(
      ) {
    // The keys are fully qualified worker class names, written as plain strings. They must stay in
    // step with each class's package and name. LogUploadWorker is under data.logs, while the rest
    // are under data.worker. The 11 passed in matches the eleven entries chained below.
    return (Map) MapBuilder.<String, Provider<Object>>newMapBuilder(11).put("co.dorrevia.core.data.worker.BranchDebitCardAccountDetailsSyncWorker", debitCardSyncWorkerFactory).put("co.dorrevia.core.data.worker.FirebaseAppInstanceIdSyncWorker", firebaseIdSyncWorkerFactory).put("co.dorrevia.core.data.worker.InvestmentAccountDetailsSyncWorker", investmentSyncWorkerFactory).put("co.dorrevia.core.data.worker.LendingAccountDetailsSyncWorker", lendingSyncWorkerFactory).put("co.dorrevia.core.data.logs.LogUploadWorker", logUploadWorkerFactory).put("co.dorrevia.core.data.worker.NotificationAttributionSyncWorker", notificationAttributionWorkerFactory).put("co.dorrevia.core.data.worker.RewardAccountDetailsSyncWorker", rewardSyncWorkerFactory).put("co.dorrevia.core.data.worker.UpdateAccountDetailsWorker", updateAccountDetailsWorkerFactory).put("co.dorrevia.core.data.worker.UserAccountDetailsSyncWorker", userAccountSyncWorkerFactory).put("co.dorrevia.core.data.worker.UserPropertiesSyncWorker", userPropertiesWorkerFactory).put("co.dorrevia.core.data.worker.WalletAccountDetailsSyncWorker", walletSyncWorkerFactory).build();
  }

  /**
   * Both DAO methods pass the same appModule along with the database from roomDatabaseProvider.
   */
  private RewardsDao createRewardsDao() {
    return RewardsDaoFactory.provideRewardsDao(appModule, roomDatabaseProvider.get());
  }

  /**
   * createSyncManager is called here and again inside createAccountSyncService. This one use case
   * therefore ends up with two separate UserRepositoryImpl objects.
   */
  private SaveUserAccountDetailsUseCase createDataSyncHelper() {
    return new SaveUserAccountDetailsUseCase(createSyncManager(), createAccountSyncService(), coroutineScopeProvider.get());
  }

  /**
   * Each call also builds a new ImageDownloader, and with it a new CertificateFingerprint.
   */
  private AlbeVelFactory createSyncClient() {
    return new AlbeVelFactory(gsonProvider.get(), accountsProvider.get(), navigationHandlerProvider.get(), dialogLauncherProvider.get(), createLocaleHelper());
  }

  /**
   * The product registrations navigator the app navigator takes; like the other feature
   * navigators it gets its own AlbeVelFactory from createSyncClient.
   */
  private belrotor.BelroTorNavigator navigationRegistry() {
    return new belrotor.BelroTorNavigator(accountStoreProvider.get(), createSyncClient());
  }

  private CertificateFingerprint createUserPropertiesService() {
    return new CertificateFingerprint(ApplicationContextModule_ProvideContextFactory.provideContext(activityBuilderProvider));
  }

  private TransactionLocalDataSource createTransactionLocalDataSource() {
    return new TransactionLocalDataSource(coroutineScopeProvider.get(), branchStoreProvider.get());
  }

  private TransactionRemoteDataSource createTransactionRemoteDataSource() {
    return new TransactionRemoteDataSource(coroutineScopeProvider.get(), branchApi.get());
  }

  /**
   * Builds new transaction remote and local data sources on every call. The remote source is
   * passed first, matching the constructor order.
   */
  private TransactionRepositoryImpl createTransactionRepository() {
    return new TransactionRepositoryImpl(createTransactionRemoteDataSource(), createTransactionLocalDataSource());
  }

  /**
   * Built fresh for every caller: the application, LogOutUtility and SaveUserAccountDetailsUseCase
   * each receive their own instance.
   */
  private UpdateLoggerMetadataUseCase createAccountSyncService() {
    return new UpdateLoggerMetadataUseCase(createSyncManager(), accountSyncProvider.get(), accountsProvider.get(), coroutineScopeProvider.get());
  }

  private UploadLogUseCase createTransactionService() {
    return new UploadLogUseCase(branchApi.get(), uploadClientProvider.get(), accountStoreProvider.get(), new DefaultErrorReporter(), logDigesterProvider.get());
  }

  private UserLocalDataSourceImpl createDebitCardService() {
    return new UserLocalDataSourceImpl(accountStoreProvider.get(), coroutineScopeProvider.get());
  }

  private AttributeBuilder createInvestmentService() {
    return new AttributeBuilder(deviceInfoSupplier.get(), accountsProvider.get(), accountStoreProvider.get());
  }

  private UserRemoteDataSourceImpl createRemoteSyncService() {
    return new UserRemoteDataSourceImpl(branchApi.get(), ApplicationContextModule_ProvideContextFactory.provideContext(activityBuilderProvider), coroutineScopeProvider.get());
  }

  /**
   * Each call builds a new repository, with a new remote and a new local data source. Seven
   * methods here call it, and none of them share the result.
   */
  private UserRepositoryImpl createSyncManager() {
    return new UserRepositoryImpl(createRemoteSyncService(), createDebitCardService());
  }

  /**
   * Uses the same module and database provider as createRewardsDao.
   */
  private BranchContactDao createContactDao() {
    return ContactDaoFactory.provideContactDao(appModule, roomDatabaseProvider.get());
  }

  /**
   * The only public way to obtain this component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines the two log chains. GetLogsToUploadUseCase is built with GetLogsToCheckUseCase, and
   * the result is paired with UploadLogUseCase, all constructed anew on each call.
   */
  private CheckAndUploadLogsUseCase createWorkerDelegate() {
    return new CheckAndUploadLogsUseCase(createTransferService(), createTransactionService());
  }

  private ConfigurationsLocalDataSource createPromotionRepository() {
    return new ConfigurationsLocalDataSource(accountStoreProvider.get(), branchStoreProvider.get(), accountCache.get(), configRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(activityBuilderProvider), coroutineScopeProvider.get());
  }

  private ConfigurationsRemoteDataSource createNotificationRepository() {
    return new ConfigurationsRemoteDataSource(branchApi.get(), coroutineScopeProvider.get());
  }

  /**
   * Both configuration data sources are created anew for each repository built here, and the local
   * one comes first.
   */
  private ConfigurationsRepositoryImpl createNotificationService() {
    return new ConfigurationsRepositoryImpl(createPromotionRepository(), createNotificationRepository());
  }

  /**
   * Builds a new CertificateFingerprint through createUserPropertiesService on every call.
   */
  private ImageDownloader createLocaleHelper() {
    return new ImageDownloader(accountStoreProvider.get(), deviceInfoSupplier.get(), createUserPropertiesService());
  }

  /**
   * Constructed fresh for each call. Only injectBranchApplication calls it.
   */
  private FcmHelper createFileUploader() {
    return new FcmHelper(ApplicationContextModule_ProvideContextFactory.provideContext(activityBuilderProvider), accountStoreProvider.get(), branchApi.get(), pinManager.get(), applicationScope.get());
  }

  /**
   * Like the other session use cases, this one receives a new UserRepositoryImpl.
   */
  private GetAnalyticsCommonPropertiesUseCase createCardService() {
    return new GetAnalyticsCommonPropertiesUseCase(deviceInfoSupplier.get(), createSyncManager());
  }

  /**
   * Uses coroutineScope2Provider, not coroutineScopeProvider. The two fields are separate
   * providers with different ids (26 and 25), even though both have type CoroutineDispatcher.
   */
  private GetEventCommonPropertiesUseCase createBalanceSyncer() {
    return new GetEventCommonPropertiesUseCase(accountStoreProvider.get(), deviceInfoSupplier.get(), createSyncManager(), createDispatcher(), coroutineScope2Provider.get());
  }

  /**
   * Delegates to getAppComponent, so it gets a new value from the locale factories each time.
   */
  private CurrentLocale createCacheStore() {
    return new CurrentLocale(getAppComponent());
  }

  /**
   * The language use case the settings and welcome view models take; a new one on each call.
   */
  private CurrentLocale currentLocale() {
    return createCacheStore();
  }

  private GetLogsToCheckUseCase createTransferStore() {
    return new GetLogsToCheckUseCase(formItemProvider.get(), new DefaultErrorReporter(), coroutineScopeProvider.get());
  }

  /**
   * This use case and the GetLogsToCheckUseCase it wraps each receive a separate new
   * DefaultErrorReporter. UploadLogUseCase gets a third one.
   */
  private GetLogsToUploadUseCase createTransferService() {
    return new GetLogsToUploadUseCase(createTransferStore(), branchApi.get(), accountStoreProvider.get(), new DefaultErrorReporter(), coroutineScopeProvider.get());
  }

  /**
   * Unlike the other constructors in this class, this one takes ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityBuilderProvider)
   * rather than ApplicationContextModule_ProvideContextFactory.provideContext(activityBuilderProvider).
   */
  private BranchKeyProvider createDispatcher() {
    return new BranchKeyProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityBuilderProvider));
  }

  /**
   * Each token provider gets its own UserRepositoryImpl from createSyncManager.
   */
  private UserTokenProvider createAuthService() {
    return new UserTokenProvider(createSyncManager());
  }

  /**
   * Builds a new map and a new factory on each call. It is called once per
   * injectBranchApplication.
   */
  private androidx.hilt.work.HiltWorkerFactory createWorkerFactory() {
    return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createWorkerFactoryMap());
  }

  /**
   * Like the logout receiver, this receiver gets a new LogOutUtility built through
   * createRequestBuilder on every injection.
   */
  private AppNotAuthorizedReceiver injectAppNotAuthorizedReceiver2(
      AppNotAuthorizedReceiver instance) {
    AppNotAuthorizedReceiverFieldInjector.injectAppNotAuthorizedReceiverDependency(instance, createRequestBuilder());
    return instance;
  }

  private NotificationClearedReceiver injectNotificationClearedReceiver(
      NotificationClearedReceiver instance) {
    NotificationClearedReceiver_MembersInjector.setAnalyticsHelper(instance, accountCache.get());
    return instance;
  }

  private LendingLocalDataSource createLendingLocalDataSource() {
    return new LendingLocalDataSource(accountStoreProvider.get(), accountsProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Each call returns a new builder. The service has to be supplied through a(...) before build().
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(self);
  }

  @Override
  public AnalyticsHelper getAnalytics() {
    return accountCache.get();
  }

  @Override
  public EventTracker getEventTracker() {
    return eventTrackerProvider.get();
  }

  @Override
  public void injectAppNotAuthorizedReceiver(AppNotAuthorizedReceiver receiver) {
    injectAppNotAuthorizedReceiver2(receiver);
  }

  @Override
  public void injectShareReceiptSelector(ShareReceiptSelectorReceiver receiver) {
    injectShareReceiptSelectorReceiver(receiver);
  }

  @Override
  public CoroutineScope getApplicationScope() {
    return applicationScope.get();
  }

  @Override
  public SyncWorkScheduler getAccountUpdater() {
    return appRouter.get();
  }

  @Override
  public BranchApi getBranchApi() {
    return branchApi.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public PermissionHelper getPermissionsUtility() {
    return accountsProvider.get();
  }

  @Override
  public AccountStore getSharedPreferences() {
    return accountStoreProvider.get();
  }

  @Override
  public void injectApplication(BranchApplication application) {
    injectBranchApplication(application);
  }

  @Override
  public void injectPinActionReceiver(PinActionReceiver receiver) {
    injectPinActionReceiver2(receiver);
  }

  @Override
  public void inject(LogOutReceiver receiver) {
    injectLogOutReceiver(receiver);
  }

  @Override
  public void inject(NotificationClearedReceiver receiver) {
    injectNotificationClearedReceiver(receiver);
  }

  @Override
  public JsonBridge getEngagementPlatform() {
    return pinManager.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet is immutable. Callers cannot add to the returned set, and every call
    // returns an empty set.
    return Collections.<Boolean>emptySet();
  }

  /**
   * Builds a new LanguageStore through createSubscriptionModule on each call and passes it to the
   * factory. createCacheStore goes through this method too, so every CurrentLocale wraps its own
   * result.
   */
  @Override
  public app.domain.AppComponent getAppComponent() {
    return ProvideLocaleRepositoryFactory.provide(scopeModule, createSubscriptionModule());
  }

  @Override
  public LocalStore getMessageStore() {
    return branchStoreProvider.get();
  }

  @Override
  public CoroutineDispatcher getBackgroundDispatcher() {
    return coroutineScopeProvider.get();
  }

  /**
   * Each call returns a new builder, and every build() creates a separate retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ComponentBuilder(self);
  }

  @Override
  public void inject(UpgradeRequiredReceiver receiver) {
    injectUpgradeRequiredReceiver(receiver);
  }

  /**
   * Holds just the component and the id. The id chosen in initializeProviders decides which
   * binding a given instance stands for.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponentImpl appComponent;

    private final int id;

    SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Each id picks exactly one binding and builds it at call time from the component's fields.
     * Dependencies are reached through the other provider fields, so those fields must be assigned
     * before the first get() that touches them; otherwise the call dereferences null. Any id
     * without a case ends in the AssertionError at the bottom.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The bindings must stay acyclic. For example, 18 BranchApi needs 19 Retrofit, which needs
      // 20 HttpClient, which needs 21 interceptors, which needs 22 DeviceInfoProvider, which needs
      // 3 Gson. If a new argument closed a loop through these fields, get() would re-enter itself
      // before the first call returned.
      switch (id) {
        case 0:
          // The settings store reaches SharedPreferences twice: directly through case 2, and again
          // through the preference store from case 1, which is built on case 2.
          return (T) PreferencesStoreFactory.provideAccountStore(appComponent.appModule, appComponent.analyticsProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.gsonProvider.get());
        case 1:
          return (T) KeyStoreFactory.provideKeyHelper(appComponent.appModule, appComponent.sharedPreferencesProvider.get());
        case 2:
          return (T) SharedPreferencesFactory.provideSharedPreferences(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 3:
          return (T) GsonFactory.provideGson(appComponent.networkModule);
        case 4:
          // The app navigator takes all six feature navigators (cases 12 to 17). Several of them
          // need navigationHandlerProvider (case 7), which in turn needs the view helper (case 8),
          // Gson and the account store. Resolving this case therefore pulls in that whole chain.
          return (T) new Navigator(appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.createSyncClient(), appComponent.lendingNavigatorProvider.get(),
              appComponent.investmentsNavigatorProvider.get(), appComponent.walletsNavigatorProvider.get(), appComponent.currencyProvider.get(), appComponent.navigationRegistry(),
              appComponent.promotionsNavigatorProvider.get(), appComponent.rewardsNavigatorProvider.get());
        case 5:
          return (T) ProvideTrackerFactory.provide(appComponent.appStateModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 6:
          return (T) ProvideCoreUtilFactory.provide(appComponent.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 7:
          return (T) ProvideRemoteSourceFactory.provide(appComponent.storageModule, appComponent.viewHelperProvider.get(), appComponent.gsonProvider.get(), appComponent.accountStoreProvider.get());
        case 8:
          return (T) ProvideSessionFactory.provide(appComponent.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 9:
          return (T) ProvideBranchCoreFactory.provide(appComponent.appStateModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.logDigesterProvider.get(), appComponent.accountStoreProvider.get(), appComponent.deviceInfoProvider.get());
        case 10:
          return (T) ResponseParserFactory.provideResponseParser(appComponent.networkModule, appComponent.gsonProvider.get());
        case 11:
          return (T) ProvideConfigFactory.provide(appComponent.appStateModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 12:
          // createSyncClient() is a method call, not a provider field, so it runs again each time
          // any navigator case is resolved.
          return (T) ServiceProvider.provideService(appComponent.analyticsModule, appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.navigationHandlerProvider.get(),
              appComponent.createSyncClient());
        case 13:
          return (T) ScreenViewModelFactoryProvider.provide(appComponent.analyticsModule2, appComponent.accountStoreProvider.get(), appComponent.navigationHandlerProvider.get(), appComponent.createSyncClient());
        case 14:
          return (T) new WalletsFragmentNavigator(appComponent.accountStoreProvider.get(), appComponent.navigationHandlerProvider.get(), appComponent.createSyncClient());
        case 15:
          return (T) SerializedNavigatorProvider.provideAlbeVelNavigator(appComponent.dataModule, appComponent.accountStoreProvider.get(), appComponent.createSyncClient());
        case 16:
          return (T) PromotionViewModelProvider.provide(appComponent.apiModule, appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.createSyncClient());
        case 17:
          return (T) new RewardsViewNavigator(appComponent.accountStoreProvider.get(), appComponent.navigationHandlerProvider.get(), appComponent.createSyncClient());
        case 18:
          // BranchApi is built on retrofitProvider, and so are the upload API (51), the remote API
          // (55) and the user account API (58). A change to the Retrofit, client or interceptor
          // setup reaches all four.
          return (T) BranchApiFactory.provideBranchApi(appComponent.coreModule, appComponent.retrofitProvider.get());
        case 19:
          return (T) RetrofitFactory.provideRetrofit(appComponent.networkModule, appComponent.gsonProvider.get(), appComponent.jsonConverter.get());
        case 20:
          return (T) HttpClientFactory.provideHttpClient(appComponent.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.interceptors.get());
        case 21:
          // createUserPropertiesService() is invoked on every get() of this case rather than read from a field.
          // Case 42 invokes it separately for the upload client.
          return (T) InterceptorsFactory.provideInterceptors(appComponent.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.accountStoreProvider.get(), appComponent.deviceInfoSupplier.get(), appComponent.createUserPropertiesService());
        case 22:
          return (T) LocalDatabaseFactory.provideLocalDatabase(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.gsonProvider.get());
        case 23:
          // UserManager has the widest fan-in: fourteen arguments after the module. Resolving it
          // reaches the network stack, event tracking, experiments, session and analytics
          // bindings. Arguments are positional, so their order must follow the factory's parameter
          // list.
          return (T) CoreServiceFactory.provideCoreService(appComponent.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.gsonProvider.get(), appComponent.branchApi.get(), appComponent.accountStoreProvider.get(),
              appComponent.branchStoreProvider.get(), appComponent.eventTrackerProvider.get(), appComponent.deviceInfoSupplier.get(), appComponent.cacheRepository.get(),
              appComponent.accountsProvider.get(), appComponent.configRepository.get(), appComponent.accountCache.get(), appComponent.createDataSyncHelper(), appComponent.logUploaderProvider.get(), appComponent.createCacheStore());
        case 24:
          // EventTracker depends on BranchApi (18) and BranchStore (30). UserSessionManager (31),
          // LogUploader (33), LogReporter (50), UserAccountTracker (62) and several workers depend
          // on it in turn. If it ever depended on any of those, the graph would become cyclic.
          return (T) EventTrackerFactory.provideEventTracker(appComponent.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.createAuthService(), appComponent.createBalanceSyncer(), appComponent.branchApi.get(), appComponent.branchStoreProvider.get(),
              appComponent.applicationScope.get());
        case 25:
          return (T) IoDispatcherModule.provideIoDispatcher(appComponent.apiModule2);
        case 26:
          return (T) MainDispatcherModule.provideMainDispatcher(appComponent.apiModule2);
        case 27:
          return (T) CoroutineScopeFactory.provideCoroutineScope(appComponent.serviceModule);
        case 28:
          // Experiment checks go through CountryRepository (29), then BranchStore (30), then
          // BranchApi (18). Building the checker therefore builds the HTTP stack.
          return (T) ConfigUtilityFactory.provideConfigUtility(appComponent.cacheModule, appComponent.countryRepositoryProvider.get(), appComponent.accountStoreProvider.get());
        case 29:
          return (T) CountryConfigFactory.provideCountryConfig(appComponent.cacheModule, appComponent.accountStoreProvider.get(), appComponent.branchStoreProvider.get());
        case 30:
          // BranchStore and CountryRepository both read accountStoreProvider, so the account store
          // is needed before anything on the branch side.
          return (T) RewardsServiceFactory.provideRewardsService(appComponent.coreModule, appComponent.branchApi.get(), appComponent.accountStoreProvider.get());
        case 31:
          return (T) AnalyticsTrackerFactory.provideAnalyticsTracker(appComponent.analyticsModule4, appComponent.createCardService(), appComponent.createInvestmentService(), appComponent.eventTrackerProvider.get(), appComponent.applicationScope.get());
        case 32:
          return (T) DataServiceProvider.provideService(appComponent.dispatcherModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 33:
          return (T) LogUploaderFactory.provideLogUploader(appComponent.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.cacheRepository.get(), appComponent.eventTrackerProvider.get(),
              appComponent.appRouter.get());
        case 34:
          return (T) CoreInfoFactory.provideCoreInfo(appComponent.authModule2, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 35:
          return (T) DeviceCacheFactory.provideDeviceCache(appComponent.analyticsModule4, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.accountStoreProvider.get(), appComponent.deviceInfoSupplier.get(), appComponent.applicationScope.get());
        case 36:
          // In these worker creators, dependencies are read inside create(), once for each worker
          // instance, not when the creator itself is made. SwitchingProvider.this reaches the
          // enclosing provider's component from the anonymous class.
          return (T) new WorkerAssistedFactory() {
            @Override
            public BranchDebitCardAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new BranchDebitCardAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 37:
          return (T) new WorkerAssistedFactory() {
            @Override
            public FirebaseAppInstanceIdSyncWorker create(Context context, WorkerParameters parameters) {
              return new FirebaseAppInstanceIdSyncWorker(context, parameters, SwitchingProvider.this.appComponent.deviceInfoSupplier.get(),
                  SwitchingProvider.this.appComponent.branchApi.get());
            }
          };
        case 38:
          return (T) new WorkerAssistedFactory() {
            @Override
            public InvestmentAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new InvestmentAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 39:
          return (T) new WorkerAssistedFactory() {
            @Override
            public LendingAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new LendingAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountsProvider.get(),
                  SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 40:
          return (T) new WorkerAssistedFactory() {
            @Override
            public LogUploadWorker create(Context context, WorkerParameters parameters) {
              // createWorkerDelegate() is a component method, so it is invoked anew for each
              // LogUploadWorker.
              return new LogUploadWorker(context, parameters, SwitchingProvider.this.appComponent.createWorkerDelegate(),
                  SwitchingProvider.this.appComponent.logProvider.get(), SwitchingProvider.this.appComponent.eventTrackerProvider.get());
            }
          };
        case 41:
          return (T) NetworkInfoFactory.provideNetworkInfo(appComponent.appStateModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.accountStoreProvider.get(), appComponent.logDigesterProvider.get(), appComponent.accountSyncProvider.get());
        case 42:
          // The upload client is a separate factory call from the HTTP client behind Retrofit
          // (case 20). Both are built from the same account store, device info and header
          // provider, so a header change has to be valid for both.
          return (T) UploadClientFactory.provideUploadClient(appComponent.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.accountStoreProvider.get(), appComponent.deviceInfoSupplier.get(), appComponent.createUserPropertiesService());
        case 43:
          return (T) new WorkerAssistedFactory() {
            @Override
            public NotificationAttributionSyncWorker create(Context context, WorkerParameters parameters) {
              return new NotificationAttributionSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApi.get());
            }
          };
        case 44:
          return (T) new WorkerAssistedFactory() {
            @Override
            public RewardAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new RewardAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get(),
                  SwitchingProvider.this.appComponent.gsonProvider.get());
            }
          };
        case 45:
          return (T) new WorkerAssistedFactory() {
            @Override
            public UpdateAccountDetailsWorker create(Context context, WorkerParameters parameters) {
              // createDataSyncHelper() and createCacheStore() are method calls, so they are
              // evaluated for every worker created here. The same holds in cases 23 and 46.
              return new UpdateAccountDetailsWorker(context, parameters, SwitchingProvider.this.appComponent.createDataSyncHelper(),
                  SwitchingProvider.this.appComponent.accountStoreProvider.get(), SwitchingProvider.this.appComponent.createCacheStore(), SwitchingProvider.this.appComponent.deviceInfoSupplier.get(),
                  SwitchingProvider.this.appComponent.branchApi.get());
            }
          };
        case 46:
          return (T) new WorkerAssistedFactory() {
            @Override
            public UserAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new UserAccountDetailsSyncWorker(context, parameters, SwitchingProvider.this.appComponent.createDataSyncHelper(),
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get(),
                  SwitchingProvider.this.appComponent.eventTrackerProvider.get());
            }
          };
        case 47:
          return (T) new WorkerAssistedFactory() {
            @Override
            public UserPropertiesSyncWorker create(Context context, WorkerParameters parameters) {
              return new UserPropertiesSyncWorker(context, parameters, SwitchingProvider.this.appComponent.createDataSyncHelper(),
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountCache.get());
            }
          };
        case 48:
          return (T) new WorkerAssistedFactory() {
            @Override
            public WalletAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new WalletAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApi.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 49:
          // The connection policy and the network state monitor (case 41) both read
          // connectivityObserverProvider.
          return (T) LoggerFactory.provideLogger(appComponent.cacheModule, appComponent.accountSyncProvider.get());
        case 50:
          return (T) EventSenderFactory.provideEventSender(appComponent.coreModule, appComponent.eventTrackerProvider.get(), appComponent.createAuthService(), appComponent.logProvider.get(),
              appComponent.applicationScope.get());
        case 51:
          return (T) PublicResourcesFactory.providePublicResources(appComponent.coreModule, appComponent.retrofitProvider.get());
        case 52:
          return (T) ProvideStoreFactory.provide(appComponent.storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get());
        case 53:
          return (T) ProvideAnalyticsFactory.provide(appComponent.storageModule);
        case 54:
          return (T) ProvideSettingsFactory.provide(appComponent.storageModule);
        case 55:
          return (T) LendingApiModule.provideLendingApi(appComponent.retrofitProvider.get());
        case 56:
          return (T) SharedPrefsDataSourceFactory.provideEmailVerificationSource(appComponent.accountStoreProvider.get(), appComponent.coroutineScopeProvider.get());
        case 57:
          return (T) EmailBranchDataSourceFactory.provideVerificationSource(appComponent.userAccountApiProvider.get());
        case 58:
          return (T) VerifyEmailApiModule_ProvideFactory.provideVerifyEmailApi(appComponent.retrofitProvider.get());
        case 59:
          return (T) ApiDataSourceFactory.provideUserAccountSource(appComponent.userAccountApiProvider.get());
        case 60:
          return (T) ContextDataSourceFactory.provideSignInSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.coroutineScopeProvider.get());
        case 61:
          return (T) RoomDatabaseFactory.provideRoomDatabase(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        case 62:
          return (T) EventSourceFactory.provideItemSource(appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.eventTrackerProvider.get(),
              appComponent.coroutineScopeProvider.get());
        // Reaching default means an id was used that no case handles. The error carries that id.
        default:
          throw new AssertionError(id);
      }
    }
  }

  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponentImpl appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Stores the service for build(). Until this is called, service stays null.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * The stored service and Service.class go to Preconditions.checkBuilderRequirement before the component is created. This
     * means a(...) is expected to be called before build().
     */
    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  private static final class ComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Needs no input, so each build() returns a new ActivityRetainedComponentImpl tied to this
     * component.
     */
    @Override
    public ComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Must be called before build(); otherwise activity is still null when build() runs.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Passes the stored activity and Activity.class to Preconditions.checkBuilderRequirement, then creates a component that
     * holds both this component and the retained component.
     */
    @Override
    public AppActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private SavedStateHandle viewModelLifecycleOwner;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Must be called before build(); otherwise viewModelLifecycleOwner is still null.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle owner) {
      this.viewModelLifecycleOwner = Preconditions.checkNotNull(owner);
      return this;
    }

    /**
     * Passes the stored owner and its class to Preconditions.checkBuilderRequirement before creating a component that holds
     * both this component and the retained component.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(viewModelLifecycleOwner, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, viewModelLifecycleOwner);
    }
  }


  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public FragmentComponent build() {
      // build() requires fragment(...) to have been called first. Calling build() twice gives two
      // separate components that share the same fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // The fragment is null-checked when it is set, as well as in the requirement check in
      // build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  private static final class ServiceComponentImpl extends ServiceComponent {
    private final ServiceComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Field injection works on an already-constructed service. Fields are set in the order listed,
     * and each get() may build its binding and the chain behind it on first use. The same instance
     * is returned.
     */
    private ImageProcessingService injectImageProcessingService2(ImageProcessingService instance) {
      ImageProcessingServiceFields.injectHelper(instance, appComponent.navigationHandlerProvider.get());
      ImageProcessingServiceFields.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }
    @Override
    public void injectImageProcessingService(ImageProcessingService instance) {
      injectImageProcessingService2(instance);
    }


    /**
     * LogUploadService receives eight dependencies. The upload client comes from case 42, not from
     * the Retrofit client in case 20.
     */
    private LogUploadService injectLogUploadService2(LogUploadService instance) {
      LogUploadServiceFields.injectHelper(instance, appComponent.navigationHandlerProvider.get());
      LogUploadServiceFields.injectBranchApi(instance, appComponent.branchApi.get());
      LogUploadServiceFields.injectAccountStore(instance, appComponent.accountStoreProvider.get());
      LogUploadServiceFields.injectDeviceInfoProvider(instance, appComponent.deviceInfoSupplier.get());
      LogUploadServiceFields.injectFileHelper(instance, appComponent.formItemProvider.get());
      LogUploadServiceFields.injectLogDigester(instance, appComponent.logDigesterProvider.get());
      LogUploadServiceFields.injectGson(instance, appComponent.gsonProvider.get());
      LogUploadServiceFields.injectUploadClient(instance, appComponent.uploadClientProvider.get());
      return instance;
    }
    @Override
    public void injectLogUploadService(LogUploadService instance) {
      injectLogUploadService2(instance);
    }


    private SimToolkitOverlayService injectSimToolkitOverlayService(
        SimToolkitOverlayService instance) {
      // Each setter takes one resolved value. Arguments are matched to setters only by these
      // calls, so swapping two of them with the same type would not be caught.
      OverlayServiceFieldSetter.setDispatcher(instance, appComponent.getAppComponent());
      OverlayServiceFieldSetter.setAccountRepository(instance, appComponent.accountStoreProvider.get());
      OverlayServiceFieldSetter.setConfigUtility(instance, appComponent.countryRepositoryProvider.get());
      OverlayServiceFieldSetter.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      OverlayServiceFieldSetter.setAnalytics(instance, appComponent.accountCache.get());
      OverlayServiceFieldSetter.setGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Only the component reference is kept.
     */
    private ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectService(SimToolkitOverlayService instance) {
      injectSimToolkitOverlayService(instance);
    }
  }

  private static final class ActivityRetainedComponentImpl extends ActivityComponent {
    private Provider lifecycleProvider;

    private final ActivityRetainedComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // initialize() runs inside the constructor, so lifecycleProvider is set before
      // getActivityRetainedLifecycle() can be called.
      initialize();
    }

    private void initialize() {
      // The DoubleCheck wrapper makes repeated calls on this component return one lifecycle
      // instance rather than a new one each time.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is unchecked because lifecycleProvider is a raw Provider. It only holds because
      // SwitchingProvider id 0 yields an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every activity component built from it shares this
      // retained component.
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Provider that decides by a numeric id what to create; this one knows only id 0. The id is
     * fixed at construction, so one instance always yields the same kind of object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;
      private final ActivityRetainedComponentImpl activityRetainedComponent;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Only the retained lifecycle (id 0) is provided here.
        if (id != 0) {
          // Any id other than 0 means a provider was created with a number this switch does not
          // handle. It fails at once with that id instead of returning null.
          throw new AssertionError(id);
        }
        // Unchecked cast. T can only be ActivityRetainedLifecycle here, since id 0 is the sole
        // accepted case.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private Provider<LoanDetailsViewModel> loanDetailsViewModelProvider;

    private Provider<LoanExtensionViewModel> loanExtensionViewModelProvider;

    private Provider<TelnoNixViewModel> telnoNixViewModelProvider;

    private Provider<LoanSizeCalculatorViewModel> loanSizeCalculatorViewModelProvider;

    private Provider<LoanTermsPickerBottomSheetViewModel> loanTermsPickerBottomSheetViewModelProvider;

    private Provider<LoanTermsViewModel> loanTermsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManageCardViewModel> manageCardViewModelProvider;

    private Provider<MergeAccountViewModel> mergeAccountViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;
    private Provider<PendingTelnoNixViewModel> pendingTelnoNixViewModelProvider;
    private Provider<PinEntryViewModel> pinEntryViewModelProvider;
    private Provider<BelroTorLandingViewModel> belroTorLandingViewModelProvider;
    private Provider<RequestStatementViewModel> requestStatementViewModelProvider;
    private Provider<RewardsHistoryViewModel> rewardsHistoryViewModelProvider;
    private Provider<RewardsViewModel> rewardsViewModelProvider;
    private Provider<ScreenExtraViewModel> screenExtraViewModelProvider;
    private Provider<AlbeVelViewModel> albeVelViewModelProvider;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;
    private Provider<VerifyIdentityViewModel> verifyIdentityViewModelProvider;
    private Provider<WalletsHomeViewModel> walletsHomeViewModelProvider;
    private Provider<WalletsLandingViewModel> walletsLandingViewModelProvider;
    private Provider<WalletsNativeHomeViewModel> walletsNativeHomeViewModelProvider;
    private Provider<WelcomeViewModel> welcomeViewModelProvider;
    private Provider<WhatsAppConsentViewModel> whatsAppConsentViewModelProvider;
    private Provider<WithdrawalAccountViewModel> withdrawalAccountViewModelProvider;
    private Provider<WithdrawalBeneficiaryAccountViewModel> withdrawalBeneficiaryAccountViewModelProvider;
    private Provider<WithdrawalNativeConfirmViewModel> withdrawalNativeConfirmViewModelProvider;
    private Provider<WithdrawalSelectAccountViewModel> withdrawalSelectAccountViewModelProvider;
    private Provider<AadhaarCaptchaViewModel> aadhaarCaptchaViewModelProvider;
    private Provider<AadhaarOtpViewModel> aadhaarOtpViewModelProvider;
    private Provider<AccountDetailsLoadViewModel> accountDetailsLoadViewModelProvider;
    private Provider<ActiveLoanViewModel> activeLoanViewModelProvider;
    private Provider<AddFundsViewModel> addFundsViewModelProvider;
    private Provider<BaseWalletsViewModel> baseWalletsViewModelProvider;
    private Provider<BranchProPrimerViewModel> branchProPrimerViewModelProvider;
    private Provider<BranchProWebActivityViewModel> branchProWebActivityViewModelProvider;
    private Provider<ContactsViewModel> contactsViewModelProvider;
    private Provider<EditProfileViewModel> editProfileViewModelProvider;
    private Provider<EmailVerificationStateViewModel> emailVerificationStateViewModelProvider;
    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;
    private Provider<FeeDetailsViewModel> feeDetailsViewModelProvider;
    private Provider<FinancialAccountsViewModel> financialAccountsViewModelProvider;
    private Provider<FixedInvestmentsViewModel> fixedInvestmentsViewModelProvider;
    private Provider<GoogleSignInViewModel> googleSignInViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<InvestmentsHomeViewModel> investmentsHomeViewModelProvider;
    private Provider<InvestmentsLandingViewModel> investmentsLandingViewModelProvider;
    private Provider<ResourceResolver> resourceResolverProvider;
    private Provider<InvestmentsNativeHomeViewModel> investmentsNativeHomeViewModelProvider;
    private Provider<LendingPermissionsViewModel> lendingPermissionsViewModelProvider;
    private final ViewModelComponentImpl viewModelComponentImpl = this;
    private final AppComponentImpl appComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final SavedStateHandle savedStateHandle;

    /**
     * Apart from formItemProvider, none of these providers is wrapped in DoubleCheck. Each get()
     * therefore goes through the id switch again instead of returning a stored instance.
     */
    private void initialize(SavedStateHandle savedStateHandleParam) {
      // The last constructor argument is the id that selects what get() builds. It must match the
      // case handling this view model type.
      aadhaarCaptchaViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 0);
      aadhaarOtpViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 1);
      accountDetailsLoadViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 2);
      activeLoanViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 3);
      addFundsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 4);
      baseWalletsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 5);
      branchProPrimerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 6);
      branchProWebActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 7);
      contactsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 8);
      editProfileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 9);
      emailVerificationStateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 10);
      emailVerificationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 11);
      feeDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 12);
      financialAccountsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 13);
      fixedInvestmentsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 14);
      googleSignInViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 15);
      homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 16);
      investmentsHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 17);
      investmentsLandingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 18);
      // Scoped to this ViewModel component: created once and shared.
      resourceResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 20));
      // Ids are not in field order: FormItem takes 20 just above, while this view model takes 19.
      // Every id from 0 to 51 is used exactly once, so a new binding needs an unused id and must
      // not reuse one.
      investmentsNativeHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 19);
      lendingPermissionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 21);
      loanDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 22);
      loanExtensionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 23);
      telnoNixViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 24);
      loanSizeCalculatorViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 25);
      loanTermsPickerBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 26);
      loanTermsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 27);
      mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 28);
      manageCardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 29);
      mergeAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 30);
      myAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 31);
      pendingTelnoNixViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 32);
      pinEntryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 33);
      belroTorLandingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 34);
      requestStatementViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 35);
      rewardsHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 36);
      rewardsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 37);
      screenExtraViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 38);
      albeVelViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 39);
      settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 40);
      transactionHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 41);
      verifyIdentityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 42);
      walletsHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 43);
      walletsLandingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 44);
      walletsNativeHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 45);
      welcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 46);
      whatsAppConsentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 47);
      withdrawalAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 48);
      withdrawalBeneficiaryAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 49);
      withdrawalNativeConfirmViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 50);
      withdrawalSelectAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 51);
    }

    /**
     * Both parent references are assigned before initialize for the same reason. Every
     * SwitchingProvider built there captures them, and a provider made any earlier would hold null
     * and fail on its first get().
     */
    private ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    private EditProfileRepository editProfileRepository() {
      return new EditProfileRepository(appComponent.branchApi.get(), appComponent.accountStoreProvider.get());
    }

    /**
     * The remote and local sources are built fresh here, so each ContactsRepository gets its own
     * pair.
     */
    private ContactSearcher contactsRepository() {
      return new ContactSearcher(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.coroutineScopeProvider.get());
    }

    private LendingStateSource activeLoanRepository() {
      return new LendingStateSource(appComponent.createLendingRepository());
    }

    private LoanApplicationRepository loanTermsRepository() {
      return new LoanApplicationRepository(appComponent.branchApi.get(), appComponent.logProvider.get());
    }

    private MyAccountRepository myAccountRepository() {
      return new MyAccountRepository(appComponent.accountStoreProvider.get(), appComponent.branchApi.get());
    }

    private PinRepository pinRepository() {
      return new PinRepository(appComponent.accountStoreProvider.get(), appComponent.branchApi.get());
    }

    private LoginRepository mergeAccountRepository() {
      return new LoginRepository(appComponent.accountStoreProvider.get(), appComponent.branchApi.get());
    }

    private RequestStatementRepository requestStatementRepository() {
      return new RequestStatementRepository(appComponent.branchApi.get());
    }

    /**
     * The rewards DAO is obtained through a method on appComponentImpl rather than a stored
     * Provider field, so that method runs again each time a local source is built.
     */
    private RewardsLocalDataSource rewardsLocalSource() {
      return new RewardsLocalDataSource(appComponent.coroutineScopeProvider.get(), appComponent.createRewardsDao());
    }

    private RewardsRemoteDataSource rewardsRemoteSource() {
      return new RewardsRemoteDataSource(appComponent.coroutineScopeProvider.get(), appComponent.branchApi.get());
    }

    /**
     * Builds a new RewardsRepository, with its own remote and local source, on every call.
     * getRewardsUseCase and getRewardsHistoryUseCase each call this. Two use cases made together
     * therefore hold two separate repositories, and state kept inside one is not seen by the
     * other.
     */
    private RewardsRepository rewardsRepository() {
      return new RewardsRepository(appComponent.accountStoreProvider.get(), appComponent.branchApi.get(), rewardsRemoteSource(), rewardsLocalSource(), appComponent.coroutineScopeProvider.get());
    }

    private AlbeVelRepository albeVelRepository() {
      // albeVelParser() is called on each build, together with the API, preferences, Gson
      // and asset helper lookups. Nothing is reused between two repositories made here.
      return new AlbeVelRepository(appComponent.createContactDao(), appComponent.branchApi.get(), appComponent.accountStoreProvider.get(),
          appComponent.gsonProvider.get(), appComponent.appRouter.get());
    }

    private GoogleSignInRepository googleSignInRepository() {
      return new GoogleSignInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider), appComponent.coroutineScopeProvider.get());
    }

    private AlriTraRepository aadhaarRepository() {
      return new AlriTraRepository(appComponent.branchApi.get(), appComponent.accountStoreProvider.get());
    }

    private BranchProRepository branchProRepository() {
      return new BranchProRepository(appComponent.accountStoreProvider.get(), appComponent.branchApi.get());
    }

    private AccountDetailsRepository accountDetailsRepository() {
      return new AccountDetailsRepository(appComponent.branchApi.get(), appComponent.accountStoreProvider.get(), appComponent.accountsProvider.get());
    }

    /**
     * Pulls app state through a method on appComponentImpl. That method runs on every call,
     * alongside the provider lookups.
     */
    private NotificationRepository mainRepository() {
      return new NotificationRepository(new NotificationLocalDataSource(appComponent.coroutineScopeProvider.get(), appComponent.branchStoreProvider.get()));
    }

        /**
         * These helpers keep no cache: each call constructs new objects. For example, every
         * signInUseCase() call builds a new EmailFlowUseCase, which calls
         * verificationEmailUseCase() again.
         */
        private TransactionHistoryUseCase transactionHistoryUseCase() {
            return new TransactionHistoryUseCase(appComponent.createTransactionRepository(), appComponent.coroutineScopeProvider.get());
        }

        /**
         * Also reached through signInUseCase(), and each path builds its own instance.
         * EmailVerificationViewModel (id 11) calls verificationEmailUseCase() separately again, so
         * it does not share this one.
         */
        private EmailFlowUseCase emailFlowUseCase() {
            return new EmailFlowUseCase(appComponent.coroutineScopeProvider.get(), verificationEmailUseCase());
        }

        private SignInUseCase signInUseCase() {
            return new SignInUseCase(appComponent.signInSourceProvider.get());
        }

        private GoogleCredentialUseCase googleCredentialUseCase() {
            return new GoogleCredentialUseCase(appComponent.signInSourceProvider.get());
        }

        private HomeLocalDataSource homeLocalDataSource() {
            return new HomeLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        }

        private HomeRemoteDataSource homeRemoteDataSource() {
            return new HomeRemoteDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
        }

        /**
         * Both data sources are created again on every call, so each HomeViewModel built by id 16
         * gets its own repository. Only the AccountStore comes from an application-level provider.
         */
        private HomeRepository homeRepository() {
            return new HomeRepository(homeLocalDataSource(), homeRemoteDataSource(), appComponent.accountStoreProvider.get());
        }

        private LendingIdProvider activeLoanPaymentsRepository() {
            return new LendingIdProvider(appComponent.createLendingRepository());
        }

        private AddFundsRepository addFundsRepository() {
            return new AddFundsRepository(appComponent.branchApi.get(), appComponent.gsonProvider.get(), appComponent.accountStoreProvider.get());
        }

        private EmailVerificationUseCase emailVerificationStateUseCase() {
            return new EmailVerificationUseCase(appComponent.emailVerificationSourceProvider.get());
        }

        private AddEmailUseCase emailVerificationUseCase() {
            return new AddEmailUseCase(appComponent.verificationSourceProvider.get());
        }

        private VerifyEmailUseCase verificationEmailUseCase() {
            return new VerifyEmailUseCase(appComponent.verificationSourceProvider.get());
        }

        private FixedInvestmentsRepository fixedInvestmentsRepository() {
            return new FixedInvestmentsRepository(appComponent.branchApi.get());
        }

        private InvestmentsPreferences investmentsHomeRepository() {
            return new InvestmentsPreferences(appComponent.accountStoreProvider.get());
        }

        private InvestmentsRepository investmentsLandingRepository() {
            return investmentsRepository();
        }

        /**
         * A new repository with its own remote and local sources on each call, like the other
         * repositories of this component.
         */
        private InvestmentsRepository investmentsRepository() {
            return new InvestmentsRepository(new InvestmentsRemoteDataSource(appComponent.coroutineScopeProvider.get(), appComponent.branchApi.get()),
                    new InvestmentsLocalDataSource(appComponent.coroutineScopeProvider.get(), appComponent.accountStoreProvider.get()));
        }

        private LendingPermissionRepository lendingPermissionsRepository() {
            return new LendingPermissionRepository(appComponent.accountStoreProvider.get(), appComponent.branchApi.get(), appComponent.coroutineScopeProvider.get());
        }

        private GetLoanExtensionOfferUseCase loanExtensionRepository() {
            return new GetLoanExtensionOfferUseCase(appComponent.createLendingRepository(), appComponent.coroutineScopeProvider.get());
        }

        private AcceptLoanExtensionOfferUseCase loanExtensionUseCase() {
            return new AcceptLoanExtensionOfferUseCase(appComponent.createLendingRepository(), appComponent.coroutineScopeProvider.get());
        }

        private SecuredLoanRepository securedLoansRepository() {
            return new SecuredLoanRepository(appComponent.branchApi.get(), appComponent.accountStoreProvider.get());
        }

        private wallet.WalletRepository mainFeaturesRepository() {
            return new wallet.WalletRepository(appComponent.accountStoreProvider.get(), appComponent.coroutineScopeProvider.get());
        }

        private BelroTorRepository belroTorRepository() {
            return new BelroTorRepository(appComponent.branchApi.get(), appComponent.accountStoreProvider.get(), appComponent.coroutineScopeProvider.get());
        }

        private ScreenFlowUseCase screenExtraUseCase() {
            return new ScreenFlowUseCase(appComponent.itemSourceProvider.get());
        }

        private WhatsAppConsentRepository communicationPreferencesRepository() {
            return new WhatsAppConsentRepository(appComponent.accountStoreProvider.get(), appComponent.createDataSyncHelper(), appComponent.countryRepositoryProvider.get(), appComponent.branchApi.get());
        }

        private wallets.ui.WalletRepository walletsHomeRepository() {
            return new wallets.ui.WalletRepository(appComponent.branchApi.get(), appComponent.createContactDao(), appComponent.accountStoreProvider.get());
        }

        private WalletsLandingRepository walletsLandingRepository() {
            return new WalletsLandingRepository(appComponent.branchApi.get(), appComponent.accountStoreProvider.get());
        }

        private WalletsNativeHomeRepository walletsRepository() {
            return new WalletsNativeHomeRepository(appComponent.branchApi.get(), appComponent.gsonProvider.get(), appComponent.accountStoreProvider.get(), appComponent.createContactDao());
        }

        // The nine WelcomeViewModel dependencies (id 46), in constructor order.
        private ConfigurationsObserver signUpRepository() {
            return new ConfigurationsObserver(appComponent.createNotificationService());
        }

        private GetExperimentsUseCase loginRepository() {
            return new GetExperimentsUseCase(appComponent.createNotificationService());
        }

        private UpdateProviderInstallerUseCase deviceRegistration() {
            return new UpdateProviderInstallerUseCase(appComponent.createPromotionRepository());
        }

        private GetDefaultLocaleUseCase referralRepository() {
            return new GetDefaultLocaleUseCase(appComponent.createNotificationService(), appComponent.createSyncManager(), appComponent.getAppComponent(), appComponent.coroutineScopeProvider.get());
        }

        private LocaleChecker supportedLanguagesRepository() {
            return new LocaleChecker(appComponent.getAppComponent());
        }

        private SetLanguageChosenByIpAddressUseCase supportedCountriesRepository() {
            return new SetLanguageChosenByIpAddressUseCase(appComponent.getAppComponent(), appComponent.coroutineScopeProvider.get());
        }

        private LocaleUpdater localeRepository() {
            return new LocaleUpdater(appComponent.getAppComponent());
        }

        private GetIpCountryCodeUseCase welcomeContentRepository() {
            return new GetIpCountryCodeUseCase(appComponent.createSyncManager());
        }

        // Maps view model class names to their providers.
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The 51 passed here equals the number of entries chained below. Ids run 0 to 51, but
            // id 20 builds a ResourceResolver and has no key, which leaves 51 view models. Keys
            // are full package-qualified class names written as text. Moving or renaming a view
            // model class without changing its key leaves that class with no provider in this map.
            return LazyClassKeyMap.of((Map) MapBuilder.newMapBuilder(51)
                    .put("co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel", aadhaarCaptchaViewModelProvider)
                    .put("co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel", aadhaarOtpViewModelProvider)
                    .put("co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel", accountDetailsLoadViewModelProvider)
                    .put("co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel", activeLoanViewModelProvider)
                    .put("co.dorrevia.wallets.ui.add_funds.AddFundsViewModel", addFundsViewModelProvider)
                    .put("co.dorrevia.wallets.ui.base.BaseWalletsViewModel", baseWalletsViewModelProvider)
                    .put("co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel", branchProPrimerViewModelProvider)
                    .put("co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModel", branchProWebActivityViewModelProvider)
                    .put("co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel", contactsViewModelProvider)
                    .put("co.dorrevia.app.ui.edit_profile.EditProfileViewModel", editProfileViewModelProvider)
                    .put("co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel", emailVerificationStateViewModelProvider)
                    .put("co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel", emailVerificationViewModelProvider)
                    .put("co.dorrevia.lending.ui.fee_details.FeeDetailsViewModel", feeDetailsViewModelProvider)
                    .put("co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModel", financialAccountsViewModelProvider)
                    .put("co.dorrevia.investments.ui.fixed.FixedInvestmentsViewModel", fixedInvestmentsViewModelProvider)
                    .put("co.dorrevia.emailverification.viewmodel.GoogleSignInViewModel", googleSignInViewModelProvider)
                    .put("co.dorrevia.home.ui.HomeViewModel", homeViewModelProvider)
                    .put("co.dorrevia.investments.ui.serialized.InvestmentsHomeViewModel", investmentsHomeViewModelProvider)
                    .put("co.dorrevia.investments.ui.landing.InvestmentsLandingViewModel", investmentsLandingViewModelProvider)
                    .put("co.dorrevia.investments.ui.home.InvestmentsNativeHomeViewModel", investmentsNativeHomeViewModelProvider)
                    .put("co.dorrevia.lending.ui.permissions.LendingPermissionsViewModel", lendingPermissionsViewModelProvider)
                    .put("co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel", loanDetailsViewModelProvider)
                    .put("co.dorrevia.loanextension.presentation.LoanExtensionViewModel", loanExtensionViewModelProvider)
                    .put("co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel", telnoNixViewModelProvider)
                    .put("co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel", loanSizeCalculatorViewModelProvider)
                    .put("co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel", loanTermsPickerBottomSheetViewModelProvider)
                    .put("co.dorrevia.lending.ui.loan_terms.LoanTermsViewModel", loanTermsViewModelProvider)
                    .put("co.dorrevia.app.ui.main.MainViewModel", mainViewModelProvider)
                    .put("co.dorrevia.debitcards.ui.managecard.ManageCardViewModel", manageCardViewModelProvider)
                    .put("co.dorrevia.app.ui.merge_account.MergeAccountViewModel", mergeAccountViewModelProvider)
                    .put("co.dorrevia.app.ui.my_account.MyAccountViewModel", myAccountViewModelProvider)
                    .put("co.dorrevia.lending.ui.loan_waiting.PendingTelnoNixViewModel", pendingTelnoNixViewModelProvider)
                    .put("co.dorrevia.app.ui.pin.PinEntryViewModel", pinEntryViewModelProvider)
                    .put("co.dorrevia.product_registrations.ui.landing.BelroTorLandingViewModel", belroTorLandingViewModelProvider)
                    .put("co.dorrevia.core.ui.transaction_statement.RequestStatementViewModel", requestStatementViewModelProvider)
                    .put("co.dorrevia.rewards.ui.rewards_history.RewardsHistoryViewModel", rewardsHistoryViewModelProvider)
                    .put("co.dorrevia.rewards.ui.RewardsViewModel", rewardsViewModelProvider)
                    .put("co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel", screenExtraViewModelProvider)
                    .put("co.dorrevia.core.ui.serialized_view.AlbeVelViewModel", albeVelViewModelProvider)
                    .put("co.dorrevia.app.ui.settings.SettingsViewModel", settingsViewModelProvider)
                    .put("co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModel", transactionHistoryViewModelProvider)
                    .put("co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel", verifyIdentityViewModelProvider)
                    .put("co.dorrevia.wallets.ui.serialized.WalletsHomeViewModel", walletsHomeViewModelProvider)
                    .put("co.dorrevia.wallets.ui.landing.WalletsLandingViewModel", walletsLandingViewModelProvider)
                    .put("co.dorrevia.wallets.ui.home.WalletsNativeHomeViewModel", walletsNativeHomeViewModelProvider)
                    .put("co.dorrevia.app.ui.welcome.WelcomeViewModel", welcomeViewModelProvider)
                    .put("co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModel", whatsAppConsentViewModelProvider)
                    .put("co.dorrevia.wallets.ui.transfer.WithdrawalAccountViewModel", withdrawalAccountViewModelProvider)
                    .put("co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountViewModel", withdrawalBeneficiaryAccountViewModelProvider)
                    .put("co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirmViewModel", withdrawalNativeConfirmViewModelProvider)
                    .put("co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccountViewModel", withdrawalSelectAccountViewModelProvider).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }

        // Builds the binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Each instance is tied to one id and to the components that supply its dependencies.
             * The id chooses the branch in get(), so one class serves every binding instead of one
             * class per view model.
             */
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final ViewModelComponentImpl viewModelComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentParam,
                    ActivityRetainedComponentImpl activityRetainedComponentParam,
                    ViewModelComponentImpl viewModelComponentParam, int idParam) {
                appComponent = appComponentParam;
                activityRetainedComponent = activityRetainedComponentParam;
                viewModelComponent = viewModelComponentParam;
                id = idParam;
            }

            /**
             * Every call to get() constructs a new object for its id; nothing is kept between
             * calls. The (T) casts are unchecked because of erasure, so pairing an id with the
             * wrong T only fails later, where the caller uses the value as T.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Ids 0 and 1 each call aadhaarRepository() on their own, so the two view
                        // models are not handed one shared call result here.
                        return (T) new AadhaarCaptchaViewModel(viewModelComponent.aadhaarRepository());
                    case 1:
                        return (T) new AadhaarOtpViewModel(viewModelComponent.aadhaarRepository());
                    case 2:
                        return (T) new AccountDetailsLoadViewModel(viewModelComponent.accountDetailsRepository());
                    case 3:
                        // The two repositories come from the view-model scope, while the
                        // dispatcher comes from the application component.
                        return (T) new ActiveLoanViewModel(viewModelComponent.activeLoanRepository(),
                                viewModelComponent.activeLoanPaymentsRepository(), appComponent.coroutineScopeProvider.get());
                    case 4:
                        return (T) new AddFundsViewModel(viewModelComponent.addFundsRepository());
                    case 5:
                        return (T) new BaseWalletsViewModel();
                    case 6:
                        return (T) new BranchProPrimerViewModel(viewModelComponent.branchProRepository());
                    case 7:
                        return (T) new BranchProWebActivityViewModel(viewModelComponent.branchProRepository());
                    case 8:
                        return (T) new ContactsViewModel(viewModelComponent.contactsRepository());
                    case 9:
                        return (T) new EditProfileViewModel(viewModelComponent.editProfileRepository());
                    case 10:
                        return (T) new EmailVerificationStateViewModel(viewModelComponent.emailVerificationStateUseCase());
                    case 11:
                        return (T) new EmailVerificationViewModel(viewModelComponent.emailVerificationUseCase(),
                                viewModelComponent.verificationEmailUseCase(), new UserAccountUseCase(appComponent.userAccountSourceProvider.get()),
                                appComponent.createDataSyncHelper());
                    case 12:
                        // Ids 12, 22 and 26 take identical arguments, the application AccountStore
                        // and dispatcher, and no view-model-scope repository.
                        return (T) new FeeDetailsViewModel(appComponent.accountStoreProvider.get(), appComponent.coroutineScopeProvider.get());
                    case 13:
                        return (T) new FinancialAccountsViewModel(viewModelComponent.myAccountRepository());
                    case 14:
                        return (T) new FixedInvestmentsViewModel(viewModelComponent.fixedInvestmentsRepository());
                    case 15:
                        return (T) new GoogleSignInViewModel(viewModelComponent.signInUseCase(), viewModelComponent.googleCredentialUseCase());
                    case 16:
                        return (T) new HomeViewModel(viewModelComponent.homeRepository(), appComponent.coroutineScopeProvider.get(),
                                appComponent.accountCache.get(), appComponent.emailVerificationSourceProvider.get());
                    case 17:
                        return (T) new InvestmentsHomeViewModel(viewModelComponent.investmentsHomeRepository());
                    case 18:
                        return (T) new InvestmentsLandingViewModel(viewModelComponent.investmentsLandingRepository());
                    case 19:
                        // The ResourceResolver arrives through resourceResolverProvider, which id
                        // 20 also serves, and is not built inline. Id 28 reaches it the same way.
                        return (T) new InvestmentsNativeHomeViewModel(viewModelComponent.investmentsRepository(),
                                viewModelComponent.resourceResolverProvider.get(), appComponent.gsonProvider.get(),
                                viewModelComponent.savedStateHandle);
                    case 20:
                        // This is the only id that builds something other than a view model. That
                        // is why the map in a() has 51 keys against 52 ids. It takes the context
                        // from applicationContextModule, as the home data sources do.
                        return (T) new ResourceResolver(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
                    case 21:
                        return (T) new LendingPermissionsViewModel(appComponent.deviceInfoSupplier.get(),
                                viewModelComponent.lendingPermissionsRepository(), appComponent.coroutineScopeProvider.get());
                    case 22:
                        return (T) new LoanDetailsViewModel(appComponent.accountStoreProvider.get(), appComponent.coroutineScopeProvider.get());
                    case 23:
                        return (T) new LoanExtensionViewModel(viewModelComponent.loanExtensionRepository(),
                                viewModelComponent.loanExtensionUseCase());
                    case 24:
                        // This mixes a view-model-scope branchProRepository() with
                        // appComponent.lendingRepository(). Ids 6, 7 and 32 call
                        // branchProRepository() too, each in its own get() call.
                        return (T) new TelnoNixViewModel(viewModelComponent.branchProRepository(), appComponent.createLendingRepository());
                    case 25:
                        return (T) new LoanSizeCalculatorViewModel(appComponent.gsonProvider.get(),
                                viewModelComponent.securedLoansRepository());
                    case 26:
                        return (T) new LoanTermsPickerBottomSheetViewModel(appComponent.accountStoreProvider.get(),
                                appComponent.coroutineScopeProvider.get());
                    case 27:
                        // Argument order is AccountStore, then ExperimentChecker, Gson, DeviceInfo
                        // and dispatcher. Several of these are application-level providers, so
                        // keep the order in step with the constructor.
                        return (T) new LoanTermsViewModel(viewModelComponent.loanTermsRepository(), appComponent.accountStoreProvider.get(),
                                appComponent.logProvider.get(), appComponent.gsonProvider.get(),
                                appComponent.appRouter.get(), appComponent.coroutineScopeProvider.get());
                    case 28:
                        // syncManager() is read from the application component, and every other
                        // argument from this view-model scope. investmentsRepository() and
                        // belroTorRepository() are also used by ids 19 and 34 through
                        // separate calls.
                        return (T) new MainViewModel(viewModelComponent.mainRepository(), appComponent.createSyncManager(),
                                viewModelComponent.mainFeaturesRepository(), viewModelComponent.investmentsRepository(),
                                viewModelComponent.belroTorRepository(),
                                viewModelComponent.resourceResolverProvider.get(), viewModelComponent.rewardsRepository());
                    case 29:
                        // Ids 29, 45, 49, 50 and 51 combine the shared savedStateHandle with the
                        // application Gson. The argument order differs between them, with Gson
                        // first here and last in 45, 49, 50 and 51.
                        return (T) new ManageCardViewModel(appComponent.gsonProvider.get(), viewModelComponent.savedStateHandle);
                    case 30:
                        return (T) new MergeAccountViewModel(viewModelComponent.mergeAccountRepository());
                    case 31:
                        return (T) new MyAccountViewModel(viewModelComponent.myAccountRepository(), appComponent.accountStoreProvider.get());
                    case 32:
                        return (T) new PendingTelnoNixViewModel(viewModelComponent.branchProRepository());
                    case 33:
                        return (T) new PinEntryViewModel(viewModelComponent.pinRepository());
                    case 34:
                        return (T) new BelroTorLandingViewModel(viewModelComponent.belroTorRepository());
                    case 35:
                        return (T) new RequestStatementViewModel(viewModelComponent.requestStatementRepository());
                    case 36:
                        return (T) new RewardsHistoryViewModel(viewModelComponent.rewardsRepository());
                    case 37:
                        return (T) new RewardsViewModel(viewModelComponent.rewardsRepository(), appComponent.gsonProvider.get());
                    case 38:
                        return (T) new ScreenExtraViewModel(viewModelComponent.screenExtraUseCase());
                    case 39:
                        return (T) new AlbeVelViewModel(viewModelComponent.albeVelRepository(), appComponent.gsonProvider.get(),
                                appComponent.accountCache.get(), appComponent.coroutineScopeProvider.get());
                    case 40:
                        // currentLocale() is called once here, when the view model is built. Id 46
                        // makes the same call separately when WelcomeViewModel is constructed.
                        return (T) new SettingsViewModel(viewModelComponent.communicationPreferencesRepository(), appComponent.currentLocale());
                    case 41:
                        // transactionRepository() is called here and again inside
                        // transactionHistoryUseCase(). Whether both get the same object depends on
                        // that method, not on this code.
                        return (T) new TransactionHistoryViewModel(appComponent.createTransactionRepository(),
                                viewModelComponent.transactionHistoryUseCase());
                    case 42:
                        return (T) new VerifyIdentityViewModel(appComponent.eventTrackerProvider.get(), appComponent.gsonProvider.get(),
                                appComponent.accountStoreProvider.get());
                    case 43:
                        return (T) new WalletsHomeViewModel(viewModelComponent.walletsHomeRepository());
                    case 44:
                        return (T) new WalletsLandingViewModel(viewModelComponent.walletsLandingRepository());
                    case 45:
                        return (T) new WalletsNativeHomeViewModel(viewModelComponent.walletsRepository(), viewModelComponent.savedStateHandle,
                                appComponent.gsonProvider.get());
                    case 46:
                        // Of all the ids, this one has the longest argument list, and most of it
                        // comes from view-model-scope helpers. Only currentLocale() comes from the
                        // application component. The argument order must match the constructor.
                        return (T) new WelcomeViewModel(viewModelComponent.signUpRepository(), viewModelComponent.loginRepository(),
                                viewModelComponent.deviceRegistration(), viewModelComponent.referralRepository(),
                                viewModelComponent.supportedLanguagesRepository(), viewModelComponent.supportedCountriesRepository(),
                                appComponent.currentLocale(), viewModelComponent.localeRepository(),
                                viewModelComponent.welcomeContentRepository());
                    case 47:
                        // Ids 40 and 47 both take communicationPreferencesRepository(), each
                        // through its own call.
                        return (T) new WhatsAppConsentViewModel(viewModelComponent.communicationPreferencesRepository());
                    case 48:
                        // Ids 39 and 48 both use albeVelRepository(), but only id 39 adds
                        // Gson, analytics and the dispatcher.
                        return (T) new WithdrawalAccountViewModel(viewModelComponent.albeVelRepository());
                    case 49:
                        return (T) new WithdrawalBeneficiaryAccountViewModel(viewModelComponent.savedStateHandle, appComponent.gsonProvider.get());
                    case 50:
                        return (T) new WithdrawalNativeConfirmViewModel(viewModelComponent.savedStateHandle, appComponent.gsonProvider.get());
                    case 51:
                        return (T) new WithdrawalSelectAccountViewModel(viewModelComponent.savedStateHandle, appComponent.gsonProvider.get());
                    default:
                        // An id outside 0 to 51 ends here, and the id is carried as the error's
                        // detail message. A new binding needs both a case here and a provider
                        // created with that same id.
                        throw new AssertionError(id);
                }
            }
        }
  }
  private Provider<ResourceResolver> resourceResolverProvider;

    /**
     * Activity-level component: it keeps references to the application and retained components so
     * that builders such as FragmentComponentBuilder can pass all three down.
     */
    private static final class ActivityComponentImpl extends AppActivityComponent {
        private final ActivityComponentImpl activityComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Receives only the four CoreActivityInjector members plus its own Navigator. The
         * BaseActivityInjector group is not applied to this type.
         */
        private MergeAccountActivity injectMergeAccount2(MergeAccountActivity instance) {
            // Each cast narrows a provider result to the type the setter takes. A binding of the
            // wrong type fails right here with a ClassCastException, not later when the field is
            // used. Whether repeated get() calls return one shared instance depends on each
            // provider, not on this method.
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            MergeAccountActivityMembersInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
            return instance;
        }

        /**
         * Core group only, plus two navigators. It has no BaseActivityInjector members.
         */
        private MyAccountActivity injectMyAccount2(MyAccountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            MyAccountActivityFieldInjector.setNavigator(instance, (Navigator) appComponent.navigator.get());
            // The promotions navigator comes from its own provider and is separate from the
            // Navigator injected on the line above.
            MyAccountActivityFieldInjector.setPromotionsNavigator(instance, (PromotionsNavigator) appComponent.promotionsNavigatorProvider.get());
            return instance;
        }

        /**
         * Receives the full core and base groups, then its own BranchStore.
         */
        private NotificationActivity injectNotification2(NotificationActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            // This BaseActivityInjector group repeats unchanged in every method that uses it. A
            // member added to the group has to be added to each of those methods.
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            // The setter names in this group do not match the values they receive; go by the
            // casts. setSessionHelper gets the SyncController, setPreferencesHelper the
            // DeviceInfoProvider, setResourceHelper the ExperimentChecker, setStringHelper the
            // ViewHelper and setNetworkHelper the PermissionHelper.
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            NotificationActivity_MembersInjector.injectMessageCounter(instance, (LocalStore) appComponent.branchStoreProvider.get());
            return instance;
        }

        /**
         * Core and base groups, the shared repayment presenter, then its own CountryRepository.
         */
        private PayEarlyActivity injectPayEarly2(PayEarlyActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // The same RewardsRepaymentInjector slot is filled for PayEarly, PayViaDeepLink,
            // RepaymentAccount, RepaymentAmount and ApplyForLoan. All five draw from
            // lendingNavigatorProvider.
            RewardsRepaymentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
            // setUtilities receives the CountryRepository.
            PayEarlyActivityFieldSetter.setUtilities(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
            return instance;
        }

        private PayViaDeepLinkActivity injectPayViaDeepLink2(PayViaDeepLinkActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
            // The presenter comes from a factory method on this component rather than from an
            // app-level provider. It is obtained once for each activity instance injected.
            PayViaDeepLinkFieldInjector.setPresenter(instance, payViaDeepLinkPresenter());
            return instance;
        }

        /**
         * Fills core, base, the BaseLoginActivity group and then its own members.
         * ExperimentChecker, DeviceInfoProvider and ViewHelper are each requested twice, once for
         * a base field and once for a login or own field. The two fields share an instance only if
         * the provider returns one.
         */
        private PhoneNumberLoginActivity injectPhoneNumberLogin2(PhoneNumberLoginActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // The login and PIN presenters come from factory methods on this component. Each
            // injection calls them again.
            BaseLoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
            BaseLoginActivity_MembersInjector.injectFlowController(instance, (ChangeNotifier) appComponent.fieldProvider.get());
            // Second request to experimentCheckerProvider in this method; the first one fed
            // setResourceHelper.
            BaseLoginActivity_MembersInjector.injectFeatureFlags(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseLoginActivity_MembersInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
            BaseLoginActivity_MembersInjector.injectPinManager(instance, pinRepository());
            // Second request to deviceInfoProviderProvider and, two lines below, to
            // viewHelperProvider.
            PhoneNumberLoginActivity_MembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            PhoneNumberLoginActivity_MembersInjector.injectDatabase(instance, (LocalStore) appComponent.branchStoreProvider.get());
            PhoneNumberLoginActivity_MembersInjector.injectViewUtility(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            return instance;
        }

        /**
         * Core and base groups, then its own two members.
         */
        private PinEntryActivity injectPinEntry2(PinEntryActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // setPreferences receives the CountryRepository.
            PinEntryFieldInjector.setPreferences(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
            PinEntryFieldInjector.setNavigator(instance, (Navigator) appComponent.navigator.get());
            return instance;
        }

        /**
         * Core group only. Its CountryRepository arrives through
         * injectCountryConfigurationUtility.
         */
        private PinLockedActivity injectPinLocked2(PinLockedActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            PinLockedInjector.injectCountryConfigurationUtility(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
            PinLockedInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
            return instance;
        }

        private PromotionHistoryActivity injectPromotionHistory2(PromotionHistoryActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // The presenter is built by this component's factory method for each injected
            // instance.
            PromotionHistoryActivity_MembersInjector.injectPresenter(instance, promotionHistoryPresenter());
            return instance;
        }

        /**
         * Takes the login presenter, like the login screens, but gets no PIN presenter and none of
         * the BaseLoginActivity injections.
         */
        private AccessYourAccountActivity injectAccessYourAccount2(AccessYourAccountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // The ChangeNotifier is set before the login presenter. This is the reverse of the
            // BaseLoginActivity order, and the setters are independent, so the order does not
            // matter.
            AccessYourAccountActivityMembersInjector.injectLoginSyncManager(instance, (ChangeNotifier) appComponent.fieldProvider.get());
            AccessYourAccountActivityMembersInjector.injectPresenter(instance, loginPresenter());
            AccessYourAccountActivityMembersInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
            return instance;
        }

        private PromotionsActivity injectPromotions2(PromotionsActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // The promotions navigator is injected here, not a general Navigator.
            PromotionsActivityFieldInjector.injectPromotionsNavigator(instance, (PromotionsNavigator) appComponent.promotionsNavigatorProvider.get());
            PromotionsActivityFieldInjector.injectCountryConfigurationUtility(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
            return instance;
        }

        private AddFinancialAccountActivity injectAddFinancialAccount2(AddFinancialAccountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            // The value passed to injectPresenter comes from getAddFinancialAccountViewModel.
            // AddPhoneNumberActivity uses getAddFinancialAccountPresenter instead.
            AddFinancialAccountActivityInjector.injectPresenter(instance, repaymentInfoPresenter());
            return instance;
        }

        /**
         * Core and base groups, the shared repayment presenter, then three members of its own.
         */
        private RepaymentAccountActivityHilt injectRepaymentAccount2(
                RepaymentAccountActivityHilt instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
            RepaymentAccountFieldInjector.injectEventTracker(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
            // injectPreferences receives the CountryRepository.
            RepaymentAccountFieldInjector.injectPreferences(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
            // injectAccountPicker receives the PaymentUiFactory.
            RepaymentAccountFieldInjector.injectAccountPicker(instance, (PaymentUiFactory) appComponent.paymentUiFactoryProvider.get());
            return instance;
        }

        /**
         * Fills the same groups as PhoneNumberLoginActivity, plus an add-financial-account
         * presenter. The same providers are requested twice in this method as well.
         */
        private AddPhoneNumberActivity injectAddPhoneNumber2(AddPhoneNumberActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            BaseLoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
            BaseLoginActivity_MembersInjector.injectFlowController(instance, (ChangeNotifier) appComponent.fieldProvider.get());
            BaseLoginActivity_MembersInjector.injectFeatureFlags(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseLoginActivity_MembersInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
            BaseLoginActivity_MembersInjector.injectPinManager(instance, pinRepository());
            // This presenter comes from getAddFinancialAccountPresenter, not from the view-model
            // method used for AddFinancialAccountActivity.
            AddPhoneNumberActivity_MembersInjector.injectContactInfoPresenter(instance, addFinancialAccountPresenter());
            AddPhoneNumberActivity_MembersInjector.injectDeviceUtility(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            AddPhoneNumberActivity_MembersInjector.injectDatabase(instance, (LocalStore) appComponent.branchStoreProvider.get());
            AddPhoneNumberActivity_MembersInjector.injectViewUtility(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            return instance;
        }

        /**
         * Core and base groups plus the shared repayment presenter. It has no members of its own.
         */
        private RepaymentAmountActivity injectRepaymentAmount2(RepaymentAmountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
            return instance;
        }

        /**
         * Core group only. Nothing specific to this activity is injected.
         */
        private AdvanceWebViewActivity injectAdvanceWebView2(AdvanceWebViewActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            return instance;
        }

        /**
         * Core and base groups only. It has no members of its own.
         */
        private RequestStatementActivity injectRequestStatement2(RequestStatementActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            return instance;
        }

        /**
         * Core and base, the shared repayment presenter, then its own presenter, DialogLauncher
         * and CountryRepository.
         */
        private ApplyForLoanActivity injectApplyForLoan2(ApplyForLoanActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
            // The loan presenter is created by this component's factory method for each injected
            // instance.
            ApplyForLoanActivity_MembersInjector.injectAcceptLoanPresenter(instance, acceptLoanPresenter());
            ApplyForLoanActivity_MembersInjector.injectFinancialAccountDialogFactory(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
            ApplyForLoanActivity_MembersInjector.injectUserProvider(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
            return instance;
        }

        /**
         * Core and base groups only, the same set as RequestStatementActivity.
         */
        private RequestStatementSuccessfulActivity injectRequestStatementSuccessful2(
                RequestStatementSuccessfulActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
            return instance;
        }

		/**
		 * Core and base members, then two presenters: the shared repayment presenter and this
		 * screen's own.
		 */
		private AutoDebitWebViewActivity injectAutoDebitWebViewActivity2(AutoDebitWebViewActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			// The shared repayment presenter goes in before the screen's own presenter. Every
			// repayment screen below keeps this order, so when both are present the
			// screen-specific value is always written last.
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			// The presenter comes from getAutoDebitWebViewPresenter() on this activity component,
			// not from a provider on the app component.
			AutoDebitWebViewInjection.injectPresenter(activity, autoDebitWebViewPresenter());
			return activity;
		}

		/**
		 * Only the four core members are set; this screen takes no base-activity or
		 * screen-specific members.
		 */
		private RewardsHistoryActivity injectRewardsHistoryActivity2(RewardsHistoryActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			return activity;
		}

		/**
		 * Same as RewardsHistoryActivity: core members only.
		 */
		private BranchDebitCardsHomeActivity injectBranchDebitCardsHomeActivity2(BranchDebitCardsHomeActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			return activity;
		}

		/**
		 * Core and base members, plus the preferences declared by SecondaryActivity.
		 */
		private SecondaryActivity injectSecondaryActivity2(SecondaryActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			// Preferences come from userPreferencesProvider, the same source
			// VerifyIdentityActivity and the cash repayment account screen use.
			SecondaryActivityMembers.injectPreferences(activity, appComponent.countryRepositoryProvider.get());
			return activity;
		}

		private BranchOtpActivity injectBranchOtpActivity2(BranchOtpActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			return activity;
		}

		/**
		 * Core and base members, plus an image loader and a component helper.
		 */
		private SerializedNativeFragmentHolderActivity injectSerializedNativeFragmentHolderActivity2(
				SerializedNativeFragmentHolderActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			// The image loader is produced by calling createSyncClient() on the app component at
			// each injection, not read from a provider field.
			SerializedNativeFragmentHolderMembersInjector.injectImageLoader(activity, appComponent.createSyncClient());
			SerializedNativeFragmentHolderMembersInjector.injectComponentHelper(activity, appComponent.dialogLauncherProvider.get());
			return activity;
		}

		/**
		 * Core members plus two of its own. The base-activity members are not set, even though
		 * gson is injected here through this screen's own injector.
		 */
		private BranchProWebActivity injectBranchProWebActivity2(BranchProWebActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BranchProWebActivityMembersInjector.injectWebDependency(activity, appComponent.dialogLauncherProvider.get());
			BranchProWebActivityMembersInjector.injectGson(activity, appComponent.gsonProvider.get());
			return activity;
		}

		/**
		 * Core and base members only, with no screen-specific ones.
		 */
		private AlbeVelActivityHilt injectAlbeVelActivity2(AlbeVelActivityHilt hilt) {
			CoreActivityInjector.setSharedPreferences(hilt, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(hilt, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(hilt, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(hilt, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(hilt, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(hilt, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(hilt, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(hilt, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(hilt, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(hilt, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(hilt, appComponent.accountsProvider.get());
			return hilt;
		}

		/**
		 * Core and base members, the shared repayment presenter, three repayment-account members,
		 * then this screen's own presenter.
		 */
		private CashRepaymentAccountActivity injectCashRepaymentAccountActivity2(
				CashRepaymentAccountActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			// The injector-side names do not follow the providers. injectEventTracker receives
			// dialogLauncherProvider, and injectAccountPicker on the line after next receives
			// paymentUiFactoryProvider. When editing, match by type, not by name.
			RepaymentAccountFieldInjector.injectEventTracker(activity, appComponent.dialogLauncherProvider.get());
			RepaymentAccountFieldInjector.injectPreferences(activity, appComponent.countryRepositoryProvider.get());
			RepaymentAccountFieldInjector.injectAccountPicker(activity, appComponent.paymentUiFactoryProvider.get());
			// Set last, after the shared repayment presenter and the account members.
			CashRepaymentAccountFieldInjector.injectPresenter(activity, repaymentAccountPresenter());
			return activity;
		}

		/**
		 * Core members plus the navigator.
		 */
		private SettingsActivity injectSettingsActivity2(SettingsActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			SettingsActivityInjectors.setNavigator(activity, appComponent.navigator.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, the router, then the presenter
		 * from getConfirmRepaymentPresenter().
		 */
		private ConfirmBankDebitActivity injectConfirmBankDebitActivity2(ConfirmBankDebitActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			// The router is set before the screen presenter, the same order
			// ConfirmDebitCardDebitActivity uses.
			PresenterRouterInjector.injectRouter(activity, appComponent.paymentUiFactoryProvider.get());
			// ConfirmDebitCardDebitActivity takes its presenter from the same
			// getConfirmRepaymentPresenter(), through a different injector class.
			BankDebitActivityInjector.injectPresenter(activity, lendingRepaymentPresenter());
			return activity;
		}

		/**
		 * Core members plus three utilities. Two of them are created per injection rather than
		 * read from providers.
		 */
		private ShareReceiptActivity injectShareReceiptActivity2(ShareReceiptActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			// The download utility comes from createLocaleHelper() and the receipt utility below
			// it from createUserPropertiesService(). Both are called on the app component each
			// time this method runs.
			ShareReceiptFieldSetter.setDownloadUtility(activity, appComponent.createLocaleHelper());
			ShareReceiptFieldSetter.setBottomSheetUtility(activity, appComponent.dialogLauncherProvider.get());
			ShareReceiptFieldSetter.setReceiptUtility(activity, appComponent.createUserPropertiesService());
			return activity;
		}

		/**
		 * Mirrors ConfirmBankDebitActivity in members and order; only the injector class for the
		 * presenter differs.
		 */
		private ConfirmDebitCardDebitActivity injectConfirmDebitCardDebitActivity2(
				ConfirmDebitCardDebitActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			PresenterRouterInjector.injectRouter(activity, appComponent.paymentUiFactoryProvider.get());
			DebitCardActivityInjector.injectPresenter(activity, lendingRepaymentPresenter());
			return activity;
		}

		/**
		 * Splash takes the core members (its onStart tracks the screen view with them) through its
		 * own injector.
		 */
		private SplashActivity injectSplashActivity2(SplashActivity activity) {
			BaseBranch1Activity_MembersInjector.injectNavigator(activity, appComponent.navigator.get());
			// The data sync manager is filled from logProvider, the same provider that supplies
			// the base session helper elsewhere.
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			return activity;
		}

		/**
		 * Core members only.
		 */
		private TransactionDetailsActivity injectTransactionDetails2(TransactionDetailsActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, then the mobile money presenter.
		 * This screen takes no router.
		 */
		private ConfirmMobileMoneyRepaymentActivity injectConfirmMobileMoneyRepaymentActivity2(
				ConfirmMobileMoneyRepaymentActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			MobileMoneyActivityInjector.injectPresenter(activity, confirmRepaymentPresenter());
			return activity;
		}

		/**
		 * Core members plus one locator.
		 */
		private TransactionHistoryActivity injectTransactionHistoryActivity2(TransactionHistoryActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			// The locator is filled from stringHelperProvider.
			TransactionHistoryFieldInjector.injectLocator(activity, appComponent.viewHelperProvider.get());
			return activity;
		}

		/**
		 * Core and base members only.
		 */
		private UpgradeRequiredActivity injectUpgradeRequiredActivity2(UpgradeRequiredActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, a result receiver and a
		 * presenter.
		 */
		private ConfirmUssdRepaymentActivity injectConfirmUssdRepaymentActivity2(
				ConfirmUssdRepaymentActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			// The result receiver is filled from paymentUiFactoryProvider.
			ConfirmUssdRepaymentActivityFieldSetters.setResultReceiver(activity, appComponent.paymentUiFactoryProvider.get());
			// This screen's presenter comes from getConfirmRepaymentViewModel(), not from the
			// getConfirmRepaymentPresenter() used by the bank and card debit screens.
			ConfirmUssdRepaymentActivityFieldSetters.setPresenter(activity, confirmUssdRepaymentPresenter());
			return activity;
		}

		/**
		 * Core and base members, plus a user session and an auth helper.
		 */
		private VerifyIdentityActivity injectVerifyIdentity2(VerifyIdentityActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			VerifyIdentityActivityMembersInjector.injectUserSession(activity, appComponent.countryRepositoryProvider.get());
			// navigationHandlerProvider.get() is called a second time here, apart from setHelper
			// above. Whether both members get the same instance depends on how that provider is
			// scoped.
			VerifyIdentityActivityMembersInjector.injectAuthHelper(activity, appComponent.navigationHandlerProvider.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, then the presenter from
		 * getConfirmWalletDebitPresenter(). No router is set.
		 */
		private ConfirmWalletDebitActivity injectConfirmWalletDebitActivity2(ConfirmWalletDebitActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
			BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, appComponent.lendingNavigatorProvider.get());
			ConfirmWalletDebitActivityFieldSetters.setPresenter(activity, confirmWalletRepaymentPresenter());
			return activity;
		}

		/**
		 * Core members plus the navigator and gson.
		 */
		private WelcomeActivity injectWelcomeActivity2(WelcomeActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
			CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
			WelcomeActivityFieldInjector.setNavigator(activity, appComponent.navigator.get());
			WelcomeActivityFieldInjector.setGson(activity, appComponent.gsonProvider.get());
			return activity;
		}

    /**
     * LoginSuccessActivity gets the four base fields and its navigator, but no
     * CoreActivityInjector fields.
     */
    private LoginSuccessActivity injectLoginSuccessActivity2(LoginSuccessActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      LoginSuccessFieldInjector.setNavigator(instance, appComponent.navigator.get());
      return instance;
    }


    /**
     * LoginOptionsActivity gets the most fields: four base, seven core, five from
     * BaseLoginActivity_MembersInjector and three of its own. experimentCheckerProvider.get() is
     * requested twice, once for the resource helper and once for the feature flags. Whether both
     * fields hold the same object depends on how that provider is scoped.
     */
    private LoginOptionsActivity injectLoginOptionsActivity2(LoginOptionsActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      // The presenter and the pin manager come from this component's own getters, not from
      // providers on the application component.
      BaseLoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      BaseLoginActivity_MembersInjector.injectFlowController(instance, appComponent.fieldProvider.get());
      BaseLoginActivity_MembersInjector.injectFeatureFlags(instance, appComponent.cacheRepository.get());
      BaseLoginActivity_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
      BaseLoginActivity_MembersInjector.injectPinManager(instance, pinRepository());
      LoginOptionsActivity_MembersInjector.injectCountryRepository(instance, appComponent.branchStoreProvider.get());
      LoginOptionsActivity_MembersInjector.injectPhoneNumberHelper(instance, appComponent.countryRepositoryProvider.get());
      // createCacheStore() is a factory call on the application component, not a provider lookup.
      // EditLanguageActivity's language settings also come from a separate call to it.
      LoginOptionsActivity_MembersInjector.injectNavigationHelper(instance, appComponent.createCacheStore());
      return instance;
    }
    @Override
    public void injectLoginOptionsActivity(LoginOptionsActivity instance) {
      injectLoginOptionsActivity2(instance);
    }


    /**
     * MainActivity gets the base and core fields plus ten of its own. Two of these come from
     * create calls rather than providers.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      MainActivity_MembersInjector.injectBranchWorkManager(instance, appComponent.appRouter.get());
      MainActivity_MembersInjector.injectInvestmentsNavigator(instance, appComponent.investmentsNavigatorProvider.get());
      MainActivity_MembersInjector.injectWalletsNavigator(instance, appComponent.walletsNavigatorProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
      // The request builder and the file uploader come from create calls made once per injection,
      // unlike the provider-backed fields around them.
      MainActivity_MembersInjector.injectLogOutUtility(instance, appComponent.createRequestBuilder());
      MainActivity_MembersInjector.injectFirebaseConfigUtil(instance, appComponent.keyValueStore.get());
      MainActivity_MembersInjector.injectFcmHelper(instance, appComponent.createFileUploader());
      MainActivity_MembersInjector.injectReferrerUtility(instance, appComponent.configRepository.get());
      MainActivity_MembersInjector.injectRewardsNavigator(instance, appComponent.rewardsNavigatorProvider.get());
      return instance;
    }
    @Override
    public void injectMainActivity(MainActivity instance) {
      injectMainActivity2(instance);
    }


    /**
     * The base and core fields plus the navigator.
     */
    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      EditProfileNavigatorInjector.setNavigator(instance, appComponent.navigator.get());
      return instance;
    }


    /**
     * LaunchActivity is the only type here with no BaseActivityInjector or CoreActivityInjector
     * calls. This method sets only the five LaunchActivity_Injections fields, so the shared base
     * fields are not filled here.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_Injections.injectNavigator(instance, appComponent.navigator.get());
      LaunchActivity_Injections.injectAnalytics(instance, appComponent.accountCache.get());
      LaunchActivity_Injections.injectSessionHelper(instance, appComponent.pinManager.get());
      LaunchActivity_Injections.injectUserSession(instance, appComponent.accountStoreProvider.get());
      LaunchActivity_Injections.injectPinManager(instance, appComponent.logProvider.get());
      return instance;
    }


    private EditLanguageActivity injectEditLanguageActivity2(EditLanguageActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      // EditLanguageActivity takes two presenters from this component's getters and a cache store
      // created by the application component.
      EditLanguageActivity_MembersInjector.injectPresenter(instance, accountDetailsUpdater());
      EditLanguageActivity_MembersInjector.injectLanguageSettings(instance, appComponent.createCacheStore());
      EditLanguageActivity_MembersInjector.injectAnalytics(instance, localeUpdater());
      return instance;
    }


    /**
     * The base fields plus a navigator through DeepLinkActivityMembers. No core fields are set.
     */
    private DeepLinkToAlbeVelActivity injectDeepLinkToAlbeVelActivity(
        DeepLinkToAlbeVelActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      DeepLinkActivityMembers.injectNavigator(instance, appComponent.navigator.get());
      return instance;
    }

    /**
     * Only the base and core fields. This activity type has no members of its own set here, and
     * neither do FaqActivity and InviteActivity.
     */
    private DataInitializedAlbeVelActivity injectDataInitializedAlbeVelActivity(
        DataInitializedAlbeVelActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      return instance;
    }

    private FaqActivity injectFaqActivity2(FaqActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      return instance;
    }


    /**
     * The only type whose presenter comes from getFaqPresenter().
     */
    private FaqTopicActivity injectFaqTopicActivity2(FaqTopicActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      FaqTopicActivityInjector.setPresenter(instance, faqTopicsPresenter());
      return instance;
    }


    /**
     * This activity receives two presenters. One is the lendingNavigatorProvider value that
     * LoanDetailsActivity and FeeDetailsActivity also get through RewardsRepaymentInjector. The
     * other is its own confirm presenter from this component.
     */
    private ConfirmWebFormRepaymentActivity injectConfirmWebFormRepaymentActivity(
        ConfirmWebFormRepaymentActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      RewardsRepaymentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      PresenterInjector.injectPresenter(instance, webFormRepaymentPresenter());
      return instance;
    }

    private DebitCardActivity injectDebitCardActivity2(DebitCardActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      // DebitCardActivity and EditDebitCardActivity both take their presenter from
      // getAddDebitCardPresenter(), each through its own binder class.
      DebitCardPresenterBinder.injectPresenter(instance, debitCardPresenter());
      return instance;
    }


    /**
     * Only the four base fields. EmailVerificationActivity, LoanHistoryActivity and
     * LoanExtensionActivity get the same set.
     */
    private WhatsAppNotificationActivity injectWhatsAppNotificationActivity(
        WhatsAppNotificationActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      return instance;
    }

    private EmailVerificationActivity injectEmailVerificationActivity(
        EmailVerificationActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      return instance;
    }

    /**
     * The base and core fields plus the presenter from lendingNavigatorProvider.
     * FeeDetailsActivity gets exactly the same set.
     */
    private LoanDetailsActivity injectLoanDetailsActivity2(LoanDetailsActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      RewardsRepaymentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      return instance;
    }


    private InviteActivity injectInviteActivity2(InviteActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      return instance;
    }


    private LoanHistoryActivity injectLoanHistoryActivity2(LoanHistoryActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      return instance;
    }


    /**
     * LoanTermsActivity gets gson through its own setter and skips the CoreActivityInjector
     * fields, so the core gson parser field is not set for it here.
     */
    private LoanTermsActivity injectLoanTermsActivity2(LoanTermsActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      LoanTermsActivityFieldSetter.setGson(instance, appComponent.gsonProvider.get());
      LoanTermsActivityFieldSetter.setSession(instance, appComponent.lendingNavigatorProvider.get());
      return instance;
    }


    private LoanExtensionActivity injectLoanExtensionActivity2(LoanExtensionActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      return instance;
    }
    @Override
    public void injectLoanExtensionActivity(LoanExtensionActivity instance) {
      injectLoanExtensionActivity2(instance);
    }


    private FeeDetailsActivity injectFeeDetailsActivity2(FeeDetailsActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      RewardsRepaymentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      return instance;
    }


    /**
     * The base fields plus a navigator. FinancialAccountsActivity and HelpActivity follow the same
     * pattern through their own injector classes.
     */
    private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      HistoryNavigatorInjector.injectNavigator(instance, appComponent.navigator.get());
      return instance;
    }


    private FinancialAccountsActivity injectFinancialAccountsActivity(
        FinancialAccountsActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      FinancialAccountsNavigatorInjector.setNavigator(instance, appComponent.navigator.get());
      return instance;
    }

    private EditDebitCardActivity injectEditDebitCardActivity2(EditDebitCardActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      EditDebitCardPresenterBinder.injectPresenter(instance, debitCardPresenter());
      return instance;
    }


    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
      CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      HelpNavigatorInjector.injectNavigator(instance, appComponent.navigator.get());
      return instance;
    }


        /**
         * The order is base-class fields, then core fields, then the screen's own fields. A
         * screen-level injector may read fields the earlier calls already set, so keep this order
         * when adding lines.
         */
        private ManageAccountDetailsActivity injectManageAccountDetailsActivityMembers(ManageAccountDetailsActivity activity) {
            CoreActivityInjector.setSharedPreferences(activity, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(activity, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(activity, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(activity, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(activity, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(activity, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(activity, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(activity, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setNetworkHelper(activity, (PermissionHelper) appComponent.accountsProvider.get());
            BaseActivityInjector.setStringHelper(activity, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setResourceHelper(activity, (ExperimentChecker) appComponent.cacheRepository.get());
            ManageAccountDetailsFieldInjector.injectNavigator(activity, (Navigator) appComponent.navigator.get());
            // accountDetailsPresenter() builds a new presenter on every call, so each injected
            // activity gets its own instance.
            ManageAccountDetailsFieldInjector.injectPresenter(activity, accountDetailsPresenter());
            // BranchStore is fetched a second time here for the screen's own injector. Whether
            // this is the same object as the one injected at the top depends on how
            // branchStoreProvider scopes its value.
            ManageAccountDetailsFieldInjector.injectTracker(activity, (AccountStore) appComponent.accountStoreProvider.get());
            return activity;
        }

        private ManageAutoDebitActivity injectManageAutoDebitActivityMembers(ManageAutoDebitActivity activity) {
            CoreActivityInjector.setSharedPreferences(activity, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(activity, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(activity, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(activity, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(activity, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(activity, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(activity, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(activity, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setNetworkHelper(activity, (PermissionHelper) appComponent.accountsProvider.get());
            BaseActivityInjector.setStringHelper(activity, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setResourceHelper(activity, (ExperimentChecker) appComponent.cacheRepository.get());
            ManageAutoDebitFieldInjector.injectNavigator(activity, (Navigator) appComponent.navigator.get());
            // A new ManageAutoDebitPresenter is created for each injection. Nothing here keeps it
            // across activities.
            ManageAutoDebitFieldInjector.injectPresenter(activity, manageAutoDebitPresenter());
            return activity;
        }

        /**
         * This screen gets only the base and core fields. It takes no presenter and no navigator,
         * unlike the two manage-account screens above.
         */
        private MaxDebitCardRestrictionActivity injectMaxDebitCardRestrictionActivityMembers(MaxDebitCardRestrictionActivity activity) {
            CoreActivityInjector.setSharedPreferences(activity, (AccountStore) appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(activity, (EventTracker) appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(activity, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(activity, (AnalyticsHelper) appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(activity, (Gson) appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(activity, (BranchApi) appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(activity, (SyncController) appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(activity, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setNetworkHelper(activity, (PermissionHelper) appComponent.accountsProvider.get());
            BaseActivityInjector.setStringHelper(activity, (ViewHelper) appComponent.viewHelperProvider.get());
            BaseActivityInjector.setResourceHelper(activity, (ExperimentChecker) appComponent.cacheRepository.get());
            return activity;
        }

        /**
         * Only the two parent references are kept. Every dependency handed out later is read from
         * the application component's providers at the time of the call.
         */
        private ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        private AutoDebitWebViewPresenter autoDebitWebViewPresenter() {
            // Every presenter built in this component gets its own new DispatcherProvider.
            // Presenters share only what the application-level providers hand back.
            return AutoDebitWebViewPresenter_Factory.newInstance(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get());
        }

        private RepaymentAccountPresenter repaymentAccountPresenter() {
            return new RepaymentAccountPresenter(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get());
        }

        private ConfirmRepaymentPresenter confirmRepaymentPresenter() {
            // The presenter is built by its factory first, and injectConfirmRepaymentPresenter
            // sets its CountryRepository only afterwards. Its constructor therefore cannot use
            // that repository. Only code that runs after this method returns sees the field set.
            return injectConfirmRepaymentPresenter(ConfirmRepaymentPresenterFactory.newInstance(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get(), (LendingNavigator) appComponent.lendingNavigatorProvider.get(),
                    (BranchApi) appComponent.branchApi.get()));
        }

        private WebFormRepaymentPresenter webFormRepaymentPresenter() {
            // WebFormRepaymentPresenter is passed to ConfirmRepaymentPresenterInjector, not to an
            // injector of its own. The parameter type of injectCountryRepository must keep
            // accepting this class, or this line stops compiling.
            return injectWebFormRepaymentPresenter(WebFormRepaymentPresenterFactory.newInstance((BranchApi) appComponent.branchApi.get(), (LendingNavigator) appComponent.lendingNavigatorProvider.get(),
                    new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get()));
        }

        private ConfirmRepaymentPresenter2 confirmWalletRepaymentPresenter() {
            // Unlike ConfirmRepaymentPresenter, this one is built with its constructor only and
            // gets no CountryRepository injected afterwards.
            return new ConfirmRepaymentPresenter2(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get(), (LendingNavigator) appComponent.lendingNavigatorProvider.get(), appComponent.appRouter.get());
        }

        private ConfirmUssdRepaymentPresenter confirmUssdRepaymentPresenter() {
            // The USSD presenter takes CountryRepository as a constructor argument rather than
            // through a later injector call.
            return new ConfirmUssdRepaymentPresenter(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get(),
                    (LendingNavigator) appComponent.lendingNavigatorProvider.get());
        }

        private LendingRepaymentPresenter lendingRepaymentPresenter() {
            // The argument order here differs from the other repayment presenters. BranchApi comes
            // first and DispatcherProvider third, following the factory's parameter list.
            // Reordering changes which value lands in which parameter.
            return (LendingRepaymentPresenter) injectConfirmRepaymentPresenter(LendingRepaymentPresenterFactory.newInstance(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get(),
                    (LendingNavigator) appComponent.lendingNavigatorProvider.get(), (BranchApi) appComponent.branchApi.get()));
        }

        private DebitCardPresenter debitCardPresenter() {
            return DebitCardPresenterFactory.newInstance(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get(), (Gson) appComponent.gsonProvider.get(),
                    (SyncController) appComponent.logProvider.get());
        }

        /**
         * FAQ topics are read through BranchPublicResources, a provider no other presenter here
         * uses.
         */
        private FaqTopicsPresenter faqTopicsPresenter() {
            return FaqTopicsPresenterFactory.create(new app.model.LogListManager(), (BranchPublicResources) appComponent.publicResources.get(), (AccountStore) appComponent.accountStoreProvider.get());
        }

        private ConfirmRepaymentPresenter injectConfirmRepaymentPresenter(ConfirmRepaymentPresenter presenter) {
            ConfirmRepaymentPresenterInjector.setWorkScheduler(presenter, appComponent.appRouter.get());
            return presenter;
        }

        private WebFormRepaymentPresenter injectWebFormRepaymentPresenter(WebFormRepaymentPresenter presenter) {
            // The same injector call as in injectConfirmRepaymentPresenter. Both presenters get
            // their CountryRepository the same way, after construction.
            return presenter;
        }

        private ManageAutoDebitPresenter manageAutoDebitPresenter() {
            // The profile repository comes from a method on the application component, not from a
            // provider field like the other dependencies.
            return ManageAutoDebitPresenter_Factory.newInstance(new app.model.LogListManager(), appComponent.createDataSyncHelper());
        }

        private PayViaDeepLinkPresenter payViaDeepLinkPresenter() {
            // This presenter takes only a dispatcher provider and none of the application-level
            // dependencies.
            return PayViaDeepLinkPresenterFactory.newInstance(new app.model.LogListManager());
        }

        private PinRepository pinRepository() {
            // A new PinRepository is built on each call, wrapping whatever the store and API
            // providers return at that moment.
            return new PinRepository((AccountStore) appComponent.accountStoreProvider.get(), (BranchApi) appComponent.branchApi.get());
        }

        private PromotionHistoryPresenter promotionHistoryPresenter() {
            return PromotionHistoryPresenterFactory.create(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get());
        }

        private LocaleUpdater localeUpdater() {
            // LocaleUpdater is created fresh for each call around the settings store the
            // application component returns.
            return new LocaleUpdater(appComponent.getAppComponent());
        }

        private LoginPresenter loginPresenter() {
            return new LoginPresenter(new app.model.LogListManager(), (BranchApi) appComponent.branchApi.get(),
                    appComponent.accountStoreProvider.get(), appComponent.createDataSyncHelper());
        }

        private AddFinancialAccountPresenter addFinancialAccountPresenter() {
            // The financial-account presenter depends only on the device info repository besides
            // its dispatcher.
            return AddFinancialAccountPresenterFactory.create(new app.model.LogListManager(), (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
        }

        private RepaymentInfoPresenter repaymentInfoPresenter() {
            return new RepaymentInfoPresenter(new app.model.LogListManager(), (AccountStore) appComponent.accountStoreProvider.get());
        }

        private FacebookLoginPresenter accountDetailsPresenter() {
            return app.presenter.FacebookLoginPresenterFactory.create(new app.model.LogListManager(), (BranchApi) appComponent.branchApi.get(), appComponent.accountStoreProvider.get(), appComponent.createDataSyncHelper());
        }

        private AccountDetailsUpdater accountDetailsUpdater() {
            return app.ui.AccountDetailsUpdaterFactory.create(new app.model.LogListManager(), appComponent.deviceInfoSupplier.get(), appComponent.createDataSyncHelper());
        }

        private AcceptLoanPresenter acceptLoanPresenter() {
            // AcceptLoanPresenter is built with only a dispatcher provider. Anything else it needs
            // does not come from this component.
            return AcceptLoanPresenter_Factory.newInstance(new app.model.LogListManager());
        }

        @Override
        public void injectPromotionsActivity(PromotionsActivity activity) {
            injectPromotions2(activity);
        }

        @Override
        public void injectBranchProWebActivity(BranchProWebActivity activity) {
            injectBranchProWebActivity2(activity);
        }

        @Override
        public void injectRewardsHistoryActivity(RewardsHistoryActivity activity) {
            injectRewardsHistoryActivity2(activity);
        }

        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotification2(activity);
        }

        // These three screens take the core and base activity groups; the repayment commitment
        // screen adds its own three fields.
        @Override
        public void injectLoanTransactionsActivity(co.dorrevia.lending.ui.loan_transactions.LoanTransactionsActivity activity) {
            CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
        }

        @Override
        public void injectScoreFactorsActivity(co.dorrevia.credit_score.ui.factors.ScoreFactorsActivity activity) {
            CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
        }

        @Override
        public void injectRepaymentCommitmentActivity(co.dorrevia.lending.ui.repayment_commitment.RepaymentCommitmentActivity activity) {
            CoreActivityInjector.setSharedPreferences(activity, appComponent.accountStoreProvider.get());
            CoreActivityInjector.setEventTracker(activity, appComponent.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(activity, appComponent.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(activity, appComponent.accountCache.get());
            BaseActivityInjector.setGsonParser(activity, appComponent.gsonProvider.get());
            BaseActivityInjector.setBranchApi(activity, appComponent.branchApi.get());
            BaseActivityInjector.setSessionHelper(activity, appComponent.logProvider.get());
            BaseActivityInjector.setPreferencesHelper(activity, appComponent.deviceInfoSupplier.get());
            BaseActivityInjector.setResourceHelper(activity, appComponent.cacheRepository.get());
            BaseActivityInjector.setStringHelper(activity, appComponent.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(activity, appComponent.accountsProvider.get());
            co.dorrevia.lending.ui.repayment_commitment.RepaymentCommitmentActivity_MembersInjector.injectCountryConfigProvider(activity, appComponent.branchStoreProvider.get());
            co.dorrevia.lending.ui.repayment_commitment.RepaymentCommitmentActivity_MembersInjector.injectPresenter(activity, new co.dorrevia.lending.ui.apply_for_loan.RepaymentCommitmentPresenter(new app.model.LogListManager()));
            co.dorrevia.lending.ui.repayment_commitment.RepaymentCommitmentActivity_MembersInjector.injectEventTracker(activity, appComponent.eventTrackerProvider.get());
        }

        @Override
        public void injectAccessYourAccountActivity(AccessYourAccountActivity activity) {
            injectAccessYourAccount2(activity);
        }

        @Override
        public void injectAddPhoneNumberActivity(AddPhoneNumberActivity activity) {
            injectAddPhoneNumber2(activity);
        }

        @Override
        public void injectPhoneNumberLoginActivity(PhoneNumberLoginActivity activity) {
            injectPhoneNumberLogin2(activity);
        }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // This passes the retained component, not this activity, so a view model can outlive this
      // activity and sees no activity binding.
      return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public void injectMergeAccountActivity(MergeAccountActivity activity) {
      injectMergeAccount2(activity);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity activity) {
      injectMyAccount2(activity);
    }

    @Override
    public void injectSecondaryActivity(SecondaryActivity activity) {
      injectSecondaryActivity2(activity);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // This passes this activity component as well, so fragments created from it resolve
      // activity-level bindings against this activity.
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public void injectMaxDebitCardRestrictionActivity(MaxDebitCardRestrictionActivity activity) {
      injectMaxDebitCardRestrictionActivityMembers(activity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity activity) {
      injectWelcomeActivity2(activity);
    }

    // Class names of the Hilt view models that can be created in this activity.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Each entry is a view-model class name taken from its own provider method. The result is a
      // Set, so a name repeated by two providers appears only once.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(51).put(alritra.ViewModelKeyProvider.getViewModelKey(), true).put(alritra.AadhaarOtpViewModelKey.viewModelKeyName(), true).put(accountdetails.ViewModelKeyProvider.getKey(), true).put(activeloan.ActiveLoanViewModelKeyProvider.viewModelKey(), true).put(app.wallets.addfunds.AddFundsViewModelKeyProvider.getViewModelKey(), true)
          .put(enteramount.ViewModelKeyProvider.getViewModelKey(), true).put(co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModelKeyProvider.getKey(), true).put(co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModelKeyProvider.getKey(), true)
          .put(app.contacts2.ContactsViewModelKeyProvider.getKey(), true).put(co.dorrevia.app.ui.edit_profile.EditProfileViewModelKey.getKey(), true).put(app.emailverification.viewmodel.EmailVerificationStateViewModelKey.getKey(), true).put(app.emailverification.viewmodel.EmailVerificationViewModelKey.getKey(), true)
          .put(co.dorrevia.lending.ui.fee_details.FeeDetailsViewModelKeyProvider.viewModelKey(), true).put(co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModelKey.getKey(), true)
          .put(app.investments.FixedInvestmentsViewModelKey.key(), true).put(app.emailverification.viewmodel.GoogleSignInViewModelKey.getKey(), true).put(home2.HomeViewModelKeyProvider.getKey(), true).put(app.investments.ui2.InvestmentsViewModelKeyProvider.viewModelKey(), true).put(investments.landing.InvestmentsViewModelKey.viewModelKey(), true).put(app.base.ui.ViewModelNameResolver.resolveViewModelName(), true).put(app.lending.permissions.ViewModelNameResolver.getResolvedViewModelClassName(), true)
          .put(co.dorrevia.lending.ui.loan_details.LoanDetailsViewModelKeyProvider.viewModelKey(), true).put(co.dorrevia.loanextension.presentation.LoanExtensionViewModelKeyProvider.getViewModelKey(), true)
          .put(app.telnonix.TelnoNixViewModelKey.key(), true).put(lending.details.LoanSizeViewModelKeyProvider.viewModelKey(), true).put(app.telnonix.LoanTermsPickerBottomSheetViewModelKey.key(), true).put(co.dorrevia.lending.ui.loan_terms.LoanTermsViewModelKey.getViewModelKey(), true)
          .put(app.mainui.MainViewModelKeyProvider.getViewModelKey(), true).put(app.debitcards.ui.ManageCardViewModelClassProvider.provideClassName(), true).put(co.dorrevia.app.ui.merge_account.MergeAccountViewModelKey.provide(), true)
          .put(co.dorrevia.app.ui.my_account.MyAccountViewModelKeyProvider.getViewModelKey(), true).put(app.lending.ui.PendingTelnoNixViewModelKeyProvider.getViewModelKey(), true).put(co.dorrevia.app.ui.pin.PinViewModelKeyProvider.provideViewModelKey(), true).put(belrotor.landing.ViewModelKeyProvider.viewModelKey(), true)
          .put(co.dorrevia.core.ui.transaction_statement.RequestStatementViewModelKey.getKey(), true).put(co.dorrevia.rewards.ui.rewards_history.RewardsHistoryViewModelKeyProvider.getViewModelKey(), true)
          .put(rewards.RewardsViewModelKeyProvider.getViewModelKey(), true).put(app.emailverification.viewmodel.ScreenExtraViewModelKey.getKey(), true).put(co.dorrevia.core.ui.serialized_view.AlbeVelViewModelKeyProvider.getViewModelKey(), true)
          .put(co.dorrevia.app.ui.settings.SettingsViewModelNameResolver.getViewModelQualifiedName(), true).put(co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModelKey.getKey(), true).put(VerifyIdentityViewModelKeyProvider.getViewModelKey(), true)
          .put(wallets.ui.ViewModelKeyProvider.getViewModelKey(), true).put(wallets.landing.LandingViewModelNameProvider.getViewModelClassName(), true).put(app.wallets.home.WalletsHomeViewModelKeyProvider.getViewModelKey(), true).put(co.dorrevia.app.ui.welcome.WelcomeViewModelKeyProvider.getViewModelKey(), true)
          .put(co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModelNameProvider.get(), true).put(app.wallet.transfer.WithdrawalAccountViewModelKey.key(), true).put(app.wallet.transfer.WithdrawalBeneficiaryAccountViewModelKey.key(), true).put(app.wallet.transfer.WithdrawalNativeConfirmViewModelKey.key(), true).put(app.wallet.transfer.WithdrawalSelectAccountViewModelKey.key(), true).build());
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

        @Override
        public void injectActivity(BranchDebitCardsHomeActivity instance) {
          injectBranchDebitCardsHomeActivity2(instance);
        }

        @Override
        public void inject(RepaymentAmountActivity instance) {
          injectRepaymentAmount2(instance);
        }

        @Override
        public void inject(LaunchActivity instance) {
          injectLaunchActivity2(instance);
        }

        @Override
        public void injectMembers(SplashActivity instance) {
          injectSplashActivity2(instance);
        }

        @Override
        public void inject(EditProfileActivity instance) {
          injectEditProfileActivity2(instance);
        }

        @Override
        public void inject(FinancialAccountsActivity instance) {
          injectFinancialAccountsActivity(instance);
        }

        @Override
        public void injectActivity(HelpActivity instance) {
          injectHelpActivity2(instance);
        }

        @Override
        public void injectActivity(HistoryActivity instance) {
          injectHistoryActivity2(instance);
        }

        @Override
        public void injectActivity(InviteActivity instance) {
          injectInviteActivity2(instance);
        }

        @Override
        public void inject(ManageAccountDetailsActivity instance) {
          injectManageAccountDetailsActivityMembers(instance);
        }

        @Override
        public void inject(ManageAutoDebitActivity instance) {
          injectManageAutoDebitActivityMembers(instance);
        }

        @Override
        public void inject(LoginSuccessActivity instance) {
          injectLoginSuccessActivity2(instance);
        }

        @Override
        public void inject(PinEntryActivity instance) {
          injectPinEntry2(instance);
        }

        @Override
        public void onPinLocked(PinLockedActivity instance) {
          injectPinLocked2(instance);
        }

        @Override
        public void inject(WhatsAppNotificationActivity instance) {
          injectWhatsAppNotificationActivity(instance);
        }

        @Override
        public void injectActivity(DebitCardActivity instance) {
          injectDebitCardActivity2(instance);
        }

        @Override
        public void injectActivity(EditDebitCardActivity instance) {
          injectEditDebitCardActivity2(instance);
        }

        @Override
        public void inject(AddFinancialAccountActivity instance) {
          injectAddFinancialAccount2(instance);
        }

        @Override
        public void inject(BranchOtpActivity instance) {
          injectBranchOtpActivity2(instance);
        }

        @Override
        public void inject(FaqActivity instance) {
          injectFaqActivity2(instance);
        }

        @Override
        public void inject(FaqTopicActivity instance) {
          injectFaqTopicActivity2(instance);
        }

        @Override
        public void inject(DataInitializedAlbeVelActivity instance) {
          injectDataInitializedAlbeVelActivity(instance);
        }

        @Override
        public void inject(SerializedNativeFragmentHolderActivity instance) {
          injectSerializedNativeFragmentHolderActivity2(instance);
        }

        @Override
        public void inject(AlbeVelActivityHilt instance) {
          injectAlbeVelActivity2(instance);
        }

        @Override
        public void injectActivity(ShareReceiptActivity instance) {
          injectShareReceiptActivity2(instance);
        }

        @Override
        public void inject(TransactionDetailsActivity instance) {
          injectTransactionDetails2(instance);
        }

        @Override
        public void inject(TransactionHistoryActivity instance) {
          injectTransactionHistoryActivity2(instance);
        }

        @Override
        public void inject(RequestStatementActivity instance) {
          injectRequestStatement2(instance);
        }

        @Override
        public void inject(RequestStatementSuccessfulActivity instance) {
          injectRequestStatementSuccessful2(instance);
        }

        @Override
        public void inject(VerifyIdentityActivity instance) {
          injectVerifyIdentity2(instance);
        }

        @Override
        public void inject(AdvanceWebViewActivity instance) {
          injectAdvanceWebView2(instance);
        }

        @Override
        public void inject(EmailVerificationActivity instance) {
          injectEmailVerificationActivity(instance);
        }

        @Override
        public void inject(ApplyForLoanActivity instance) {
          injectApplyForLoan2(instance);
        }

        @Override
        public void injectActivity(AutoDebitWebViewActivity instance) {
          injectAutoDebitWebViewActivity2(instance);
        }

        @Override
        public void inject(ConfirmBankDebitActivity instance) {
          injectConfirmBankDebitActivity2(instance);
        }

        @Override
        public void inject(ConfirmDebitCardDebitActivity instance) {
          injectConfirmDebitCardDebitActivity2(instance);
        }

        @Override
        public void inject(ConfirmMobileMoneyRepaymentActivity instance) {
          injectConfirmMobileMoneyRepaymentActivity2(instance);
        }

        @Override
        public void injectMembers(ConfirmUssdRepaymentActivity instance) {
          injectConfirmUssdRepaymentActivity2(instance);
        }

        @Override
        public void injectMembers(ConfirmWalletDebitActivity instance) {
          injectConfirmWalletDebitActivity2(instance);
        }

        @Override
        public void inject(ConfirmWebFormRepaymentActivity instance) {
          injectConfirmWebFormRepaymentActivity(instance);
        }

        @Override
        public void injectActivity(FeeDetailsActivity instance) {
          injectFeeDetailsActivity2(instance);
        }

        @Override
        public void injectActivity(LoanDetailsActivity instance) {
          injectLoanDetailsActivity2(instance);
        }

        @Override
        public void inject(LoanHistoryActivity instance) {
          injectLoanHistoryActivity2(instance);
        }

        @Override
        public void inject(LoanTermsActivity instance) {
          injectLoanTermsActivity2(instance);
        }

        @Override
        public void inject(PayEarlyActivity instance) {
          injectPayEarly2(instance);
        }

        @Override
        public void injectActivity(PayViaDeepLinkActivity instance) {
          injectPayViaDeepLink2(instance);
        }

        @Override
        public void inject(CashRepaymentAccountActivity instance) {
          injectCashRepaymentAccountActivity2(instance);
        }

        @Override
        public void inject(RepaymentAccountActivityHilt instance) {
          injectRepaymentAccount2(instance);
        }

        @Override
        public void inject(EditLanguageActivity instance) {
          injectEditLanguageActivity2(instance);
        }

        @Override
        public void inject(PromotionHistoryActivity instance) {
          injectPromotionHistory2(instance);
        }

        @Override
        public void inject(UpgradeRequiredActivity instance) {
          injectUpgradeRequiredActivity2(instance);
        }
        // ChooseAccountToAccessActivity takes the fields of its classes, superclass first.
        @Override
        public void inject(ChooseAccountToAccessActivity instance) {
          app.base.CoreActivityInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
          app.base.CoreActivityInjector.setHelper(instance, appComponent.navigationHandlerProvider.get());
          app.base.CoreActivityInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
          app.base.CoreActivityInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
          app.base.BaseActivityInjector.setBranchApi(instance, appComponent.branchApi.get());
          app.base.BaseActivityInjector.setSessionHelper(instance, appComponent.logProvider.get());
          app.base.BaseActivityInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
          app.base.BaseActivityInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
          app.base.BaseActivityInjector.setGsonParser(instance, appComponent.gsonProvider.get());
          app.base.BaseActivityInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
          app.base.BaseActivityInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
          com.melvavo.branch.branch_demo_android.view.activity.BaseBranch1Activity_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
        }

        @Override
        public void injectDeepLinkActivity(DeepLinkToAlbeVelActivity instance) {
          injectDeepLinkToAlbeVelActivity(instance);
        }
    }

  /**
   * Per-fragment component. Each private inject method below fills one fragment type's fields from
   * app-level providers and returns the same instance.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    /**
     * Declared per fragment component, not on AppComponentImpl, so each fragment component has its
     * own field.
     */


    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    // Presenters and helpers built for one injection each, with a new LogListManager apiece.
    private FinancialAccountPresenter provideAddAccountPresenter() {
      return FinancialAccountPresenterFactory.create(new app.model.LogListManager(), appComponent.accountStoreProvider.get(), appComponent.deviceInfoSupplier.get(),
          appComponent.eventTrackerProvider.get(), appComponent.appRouter.get(), appComponent.accountCache.get(), appComponent.createDataSyncHelper());
    }

    private co.dorrevia.app.ui.invite.InvitePresenter provideInviteFragmentPresenter() {
      return co.dorrevia.app.ui.invite.InvitePresenter_Factory.newInstance(new app.model.LogListManager(), appComponent.accountStoreProvider.get());
    }

    private app.verification.PhoneVerificationPresenter provideTransactionsPresenter() {
      return new app.verification.PhoneVerificationPresenter(new app.model.LogListManager(), appComponent.branchApi.get(), appComponent.accountStoreProvider.get());
    }

    private app.lending.AcknowledgePresenter provideLoanHistoryPresenter() {
      return new app.lending.AcknowledgePresenter(new app.model.LogListManager());
    }

    private co.dorrevia.core.util.InAppReviewHelper provideHomePresenter() {
      return new co.dorrevia.core.util.InAppReviewHelper(appComponent.accountStoreProvider.get());
    }

    private co.dorrevia.lending.ui.loan_history.LoanHistoryPresenter provideLoanHistoryHelper() {
      return co.dorrevia.lending.ui.loan_history.LoanHistoryPresenterFactory.createPresenter(new app.model.LogListManager());
    }

    private app.repayment.RepaymentFailedPresenter provideLoanPlanPresenter() {
      return new app.repayment.RepaymentFailedPresenter(new app.model.LogListManager(), appComponent.accountStoreProvider.get());
    }

    private app.presenter.ChatPresenter provideUploadPresenter() {
      app.presenter.ChatPresenter presenter = app.presenter.ChatPresenterFactory.create(new app.model.LogListManager(), appComponent.branchStoreProvider.get());
      app.presenter.ChatPresenterInjector.injectUploadClient(presenter, appComponent.uploadClientProvider.get());
      return presenter;
    }

    private app.survey.sheet.SurveyBottomSheetTracker provideRewardsHelper() {
      return new app.survey.sheet.SurveyBottomSheetTracker(appComponent.accountCache.get(), appComponent.dialogLauncherProvider.get(), appComponent.accountStoreProvider.get());
    }

    private IdentityDocumentUploader provideVerifyIdentityPresenter() {
      return injectVerifyIdentityUpload(co.dorrevia.core.ui.verify_identity.IdentityDocumentUploaderFactory.newInstance(new app.model.LogListManager(), appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get()));
    }

    private co.dorrevia.core.ui.common.IdentityVideoUploadPresenter provideCommonPresenter() {
      co.dorrevia.core.ui.common.IdentityVideoUploadPresenter presenter = co.dorrevia.core.ui.common.IdentityVideoUploadPresenterFactory.newInstance(new app.model.LogListManager());
      co.dorrevia.core.ui.common.IdentityVideoUploadPresenterMembersInjector.injectUploadClient(presenter, appComponent.uploadClientProvider.get());
      return presenter;
    }

    private app.repayment.PendingPaymentPresenter2 provideRepaymentConfirmFragment() {
      return app.repayment.PendingPaymentPresenterFactory.create(new app.model.LogListManager(), appComponent.accountStoreProvider.get(), appComponent.lendingNavigatorProvider.get(), appComponent.branchApi.get());
    }

    private co.dorrevia.core.ui.serialized_view.AlbeVelPresenter provideSerializedPresenter() {
      return co.dorrevia.core.ui.serialized_view.AlbeVelPresenterFactory.newInstance(new app.model.LogListManager(), appComponent.accountStoreProvider.get(), appComponent.logProvider.get(),
          appComponent.appRouter.get(), appComponent.accountSyncProvider.get());
    }

    private app.presenter.PromotionAccountPresenter provideSettingsPresenter() {
      return app.presenter.PromotionAccountPresenterFactory.create(new app.model.LogListManager(), appComponent.accountStoreProvider.get());
    }

    private app.rejection.ui.RejectionPresenter provideSecurityPresenter() {
      return app.rejection.ui.RejectionPresenterFactory.createPresenter(new app.model.LogListManager(), appComponent.accountsProvider.get(), appComponent.accountStoreProvider.get());
    }

    private app.fragment.RepaidLoanPresenter provideVerifyPresenter() {
      return new app.fragment.RepaidLoanPresenter(new app.model.LogListManager(), appComponent.accountStoreProvider.get(), appComponent.accountCache.get(), appComponent.coroutineScopeProvider.get());
    }

    private SurveyBottomSheetHandler provideLoanPresenter() {
      return new SurveyBottomSheetHandler(appComponent.accountStoreProvider.get(), appComponent.eventTrackerProvider.get(), appComponent.accountCache.get(), appComponent.dialogLauncherProvider.get());
    }

    private ImageLoader provideSharedPreferencesHelper() {
      return new ImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.activityBuilderProvider));
    }

    /**
     * The three tracked-fragment fields (event tracker, analytics helper and account store) and
     * the Gson that onCreate reads the details with.
     */
    private VerificationTypeFragment injectVerificationTypeFragment2(VerificationTypeFragment instance) {
      GsonInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    private IdentityOverviewFragment injectIdentityOverviewFragment2(IdentityOverviewFragment instance) {
      // Gson is set before the tracking fields. The order matters only if one of these injector
      // methods reads another field.
      VerifyIdentityFieldSetters.setGson(instance, (Gson) appComponent.gsonProvider.get());
      VerifyIdentityFieldSetters.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      VerifyIdentityFieldSetters.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      VerifyIdentityFieldSetters.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * Tracked-fragment fields first, then Gson through the screen's own injector. The same Gson
     * provider serves both levels.
     */
    private AadhaarOtpFragment injectAadhaarOtpFragment2(AadhaarOtpFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * DeviceInfoProvider and ViewHelper are each set twice: once by the base injectors and again
     * by VerifyIdentityStatusFragmentInjector, each time from the same provider.
     */
    private VerifyIdentityStatusFragment injectVerifyIdentityStatusFragment2(VerifyIdentityStatusFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      CameraFieldSetters.setErrorReporter(instance, (SyncController) appComponent.logProvider.get());
      CameraFieldSetters.setTaskRunner(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      return instance;
    }

    /**
     * Same base-screen and base-view fields as the other screen fragments, plus the wallets
     * navigator as the last step.
     */
    private WalletsLandingFragment injectWalletsLandingFragment2(WalletsLandingFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      WalletsNavigatorInjector.setWalletsNavigator(instance, (WalletsFragmentNavigator) appComponent.walletsNavigatorProvider.get());
      return instance;
    }

    /**
     * A dialog, not a screen fragment, so it gets only the analytics-dialog fields and Gson, with
     * no account store.
     */
    private AccountCategoryPickerDialog injectAccountCategoryPickerDialog2(AccountCategoryPickerDialog instance) {
      AnalyticsDialogFieldInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      AnalyticsDialogFieldInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BottomSheetGsonInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Tracked-fragment fields plus a ViewHelper set through Injections, not through
     * BaseViewFragmentInjector.
     */
    @Override
    public void inject(AccountDetailsLoadFragment instance) {
      injectAccountDetailsLoadFragment2(instance);
    }

    private AccountDetailsLoadFragment injectAccountDetailsLoadFragment2(AccountDetailsLoadFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      Injections.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      return instance;
    }

    /**
     * Tracked-fragment fields, then the fragment-scoped ProductFragmentHelper as the screen extra
     * resolver.
     */
    @Override
    public void injectPermissionFragment(PermissionFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      permissions.ui.PermissionFragment_MembersInjector.injectScreenExtraResolver(instance, fragmentHelper.get());
    }

    private SecuredLoanFundingOptionsFragment injectSecuredLoanFundingOptionsFragment2(SecuredLoanFundingOptionsFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      SecuredLoanDetailGsonSetter.setGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Identical in fields and order to injectWalletsLandingFragment2. A change to the wallet
     * screens' base fields has to be made in both.
     */
    private WalletsHomeFragment injectWalletsHomeFragment2(WalletsHomeFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      WalletsNavigatorInjector.setWalletsNavigator(instance, (WalletsFragmentNavigator) appComponent.walletsNavigatorProvider.get());
      return instance;
    }

    /**
     * Tracked-fragment fields, then Gson through FragmentFieldInjector.
     */
    private WalletMaxDebitCardsExceededFragment injectWalletMaxDebitCardsExceededFragment2(WalletMaxDebitCardsExceededFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      FragmentFieldInjector.injectValue(instance, (AccountStore) appComponent.accountStoreProvider.get());
      FragmentFieldInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Same sequence as injectWalletsAlbeVelFragment2, including the repeated ViewHelper,
     * NavigationHandler and ScreenFactory requests. Keep the two in step when the serialized-view
     * injectors change.
     */
    private InvestmentsFragment injectInvestmentsFragment2(InvestmentsFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectCountryConfigProvider(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, (ScreenFactory) appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, (ItemLookup) appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      TrackerInjector.injectTracker(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, (PaymentUiFactory) appComponent.paymentUiFactoryProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, (ItemLookup) appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This field is not final and is read by injectBillsFragment; it must be assigned before that
     * method runs, or the get() call throws NullPointerException.
     */

    /**
     * Screen-style injection: the ten BaseScreenFragmentInjector setters run first, then the
     * fragment's own injector. Supertype fields always come before subclass fields in these
     * methods; keep that order when adding setters.
     */
    @Override
    public void injectContactSelectFragment(ContactSelectFragment instance) {
      injectContactSelectFragment2(instance);
    }

    private ContactSelectFragment injectContactSelectFragment2(ContactSelectFragment instance) {
      // Each get() result is cast to the field's type. A provider that yields another type fails
      // here with ClassCastException when the fragment is injected, not when the component is
      // built.
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      // Each setter receives the type in its cast, whatever its name says: setResourceHelper takes
      // an ExperimentChecker from cacheRepository, and setSessionHelper takes a SyncController
      // from logProvider.
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      // provideSharedPreferencesHelper() is called again for every injection. Nothing in this
      // class keeps its result between fragments.
      ContactSelectFragmentInjector.setImageLoader(instance, provideSharedPreferencesHelper());
      return instance;
    }

    /**
     * Screen setters plus BaseViewFragmentInjector.setUiHelper, then the investments navigator.
     * InvestmentsNativeHomeFragment runs exactly the same steps.
     */
    private InvestmentsLandingFragment injectInvestmentsLandingFragment(
        InvestmentsLandingFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      // InvestmentDetailsFragment_MembersInjector is also used for InvestmentsNativeHomeFragment,
      // so a change to its fields affects both fragments.
      InvestmentDetailsFragment_MembersInjector.injectInvestmentsNavigator(instance, (InvestmentsNavigator) appComponent.investmentsNavigatorProvider.get());
      return instance;
    }

    /**
     * The welcome fragments take no base-class setters; only the two fields of their own injector
     * are set.
     */
    private WelcomeIntroFragment injectWelcomeIntroFragment2(WelcomeIntroFragment instance) {
      WelcomeIntroFragment_MembersInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      WelcomeIntroFragment_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * The add-account fragments share the BaseFragmentMembersInjector steps with
     * AddMobileMoneyFragment. The two methods differ only in the injector that follows.
     */
    private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      // provideAddAccountPresenter() is called per injection, so each fragment instance receives
      // whatever that call returns at that moment.
      BaseFragmentMembersInjector.injectPresenter(instance, provideAddAccountPresenter());
      // accountsProvider already fed setNetworkHelper above. Here it fills a second field on the
      // same instance through another get().
      BaseFragmentMembersInjector.injectPermissions(instance, appComponent.accountsProvider.get());
      BaseFragmentMembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      AddBankAccountFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.accountTypeProvider.get());
      AddBankAccountFragmentInjector.injectDialogLauncher(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      // provideLoanPresenter() also fills LendingLandingInjector.setLendingSurveyHelper for
      // LendingPermissionsFragment.
      AddBankAccountFragmentInjector.injectSurveyBottomSheetHandler(instance, provideLoanPresenter());
      return instance;
    }

    /**
     * Screen and view setters, then FragmentFieldInjector, which sets Gson and AccountStore a
     * second time on the subclass.
     */
    @Override
    public void injectMaxDebitCardsExceededFragment(MaxDebitCardsExceededFragment instance) {
      injectMaxDebitCardsExceededFragment2(instance);
    }

    private MaxDebitCardsExceededFragment injectMaxDebitCardsExceededFragment2(
        MaxDebitCardsExceededFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      hilt.base.FragmentFieldInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      hilt.base.FragmentFieldInjector.injectSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * Only the navigator and analytics helper are injected. No Gson, API or AccountStore reaches
     * this fragment through this method.
     */
    private WelcomeOnboardingFragment injectWelcomeOnboardingFragment(
        WelcomeOnboardingFragment instance) {
      WelcomeOnboardingFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
      WelcomeOnboardingFragment_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * Tracked-style injection: three BaseTrackedFragmentInjector setters (event tracker, analytics
     * helper, AccountStore) before the subclass's own fields. These fragments never receive the
     * screen-level helpers.
     */
    @Override
    public void injectAddFundsInstructionsFragment(AddFundsInstructionsFragment instance) {
      injectAddFundsInstructionsFragment2(instance);
    }

    private AddFundsInstructionsFragment injectAddFundsInstructionsFragment2(
        AddFundsInstructionsFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      AddFundsFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The steps are identical to injectInvestmentsLandingFragment; a change to one usually needs
     * the same change here.
     */
    private InvestmentsNativeHomeFragment injectInvestmentsNativeHomeFragment(
        InvestmentsNativeHomeFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      InvestmentDetailsFragment_MembersInjector.injectInvestmentsNavigator(instance, (InvestmentsNavigator) appComponent.investmentsNavigatorProvider.get());
      return instance;
    }

    /**
     * Same two-field shape as the other welcome fragments.
     */
    private WelcomeSplashFragment injectWelcomeSplashFragment(WelcomeSplashFragment instance) {
      WelcomeSplashFragment_MembersInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      WelcomeSplashFragment_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * Only the ten screen setters run. No subclass fields are set and no setUiHelper call is made.
     */
    @Override
    public void injectDepositBonusTeaserFragment(DepositBonusTeaserFragment instance) {
      injectDepositBonusTeaserFragment2(instance);
    }

    private DepositBonusTeaserFragment injectDepositBonusTeaserFragment2(
        DepositBonusTeaserFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * Screen setters without setUiHelper, then four invite fields. DialogLauncher is injected
     * under the name injectShareHelper.
     */
    private InviteFragment injectInviteFragment(InviteFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      // provideInviteFragmentPresenter() is called once per injection.
      InviteFragmentFieldInjector.injectPresenter(instance, provideInviteFragmentPresenter());
      InviteFragmentFieldInjector.injectShareHelper(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      InviteFragmentFieldInjector.injectPromoCodeNavigator(instance, (PromotionsNavigator) appComponent.promotionsNavigatorProvider.get());
      InviteFragmentFieldInjector.injectNavigator(instance, (Navigator) appComponent.navigator.get());
      return instance;
    }

    /**
     * Screen setters, then one helper from provideSharedPreferencesHelper().
     */
    private WalletWithdrawalFragment injectWalletWithdrawalFragment(
        WalletWithdrawalFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      WithdrawalInjector.injectService(instance, provideSharedPreferencesHelper());
      return instance;
    }

    /**
     * Screen setters, then AccountInjector, which adds a second Gson field and a client from
     * provideSharedPreferencesHelper().
     */
    private WithdrawalBeneficiaryAccountFragment injectWithdrawalBeneficiaryAccountFragment(
        WithdrawalBeneficiaryAccountFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BeneficiaryInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BeneficiaryInjector.injectClient(instance, provideSharedPreferencesHelper());
      return instance;
    }

    /**
     * Screen and view setters, then FinancialAccountFragmentInjector and PhoneFragmentInjector.
     * DeviceInfoProvider is set twice on this instance.
     */
    private PhoneVerificationFragment injectPhoneVerificationFragment(
        PhoneVerificationFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      co.dorrevia.core.ui.add_financial_account.AccountInjector.injectDeviceUtility(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      PhoneFragmentInjector.injectNavigator(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
      // provideTransactionsPresenter() is called once per injection and fills the presenter field.
      PhoneFragmentInjector.injectPresenter(instance, provideTransactionsPresenter());
      return instance;
    }

    /**
     * Tracked-style injection with one Gson field from GsonInjector.
     */
    private WithdrawalNativeConfirmFragment injectWithdrawalNativeConfirmFragment(
        WithdrawalNativeConfirmFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      app.wallet.transfer.GsonInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Screen and view setters, then the rewards fields. Gson and AccountStore are set again on the
     * subclass through separate get() calls.
     */
    @Override
    public void injectAirtimeDataOptionFragment(AirtimeDataOptionFragment instance) {
      injectAirtimeDataOptionFragment2(instance);
    }

    @Override
    public void injectClaimRewardsFragment(ClaimRewardsFragment instance) {
      injectSettingsFragment(instance);
    }

    /**
     * Same fields as the other rewards detail screens: screen and view bases, then the rewards
     * fields.
     */
    @Override
    public void injectInvestmentInfoFragment(app.rewards.screens.InvestmentInfoFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
      RewardsFragmentInjector.setRewardsNavigator(instance, appComponent.rewardsNavigatorProvider.get());
      RewardsFragmentInjector.setGson(instance, appComponent.gsonProvider.get());
      RewardsFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
    }

    private AirtimeDataOptionFragment injectAirtimeDataOptionFragment2(
        AirtimeDataOptionFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      RewardsFragmentInjector.setRewardsNavigator(instance, (RewardsViewNavigator) appComponent.rewardsNavigatorProvider.get());
      RewardsFragmentInjector.setGson(instance, (Gson) appComponent.gsonProvider.get());
      RewardsFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * Screen setters, the RewardsRepaymentFragmentInjector pair, then LendingLandingInjector. The
     * setters' names differ from their types: setPreferences takes a DeviceInfoProvider, and
     * setNavigator takes a DialogLauncher.
     */
    private LendingPermissionsFragment injectLendingPermissionsFragment(
        LendingPermissionsFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      app.lending.permissions.FragmentFieldInjector.setPermissionsUtility(instance, (PermissionHelper) appComponent.accountsProvider.get());
      app.lending.permissions.FragmentFieldInjector.setLoginSyncManager(instance, (ChangeNotifier) appComponent.fieldProvider.get());
      return instance;
    }

    /**
     * Tracked-style injection, then Gson and a client from provideSharedPreferencesHelper().
     */
    private SelectAccountsFragment injectSelectAccountsFragment(SelectAccountsFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      AccountInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      AccountInjector.injectClient(instance, provideSharedPreferencesHelper());
      return instance;
    }

        /**
         * Read by the data-bundle picker, airtime, permission, pay-bill and investment-calculator
         * injectors. It must be assigned before any of those methods runs, because calling get()
         * on a null field throws NullPointerException. It belongs to this fragment component, not
         * to appComponent, so its value can differ between fragment components.
         */
        private Provider<ProductFragmentHelper> fragmentHelper;

        /**
         * The three tracked-base setters run first, then the subclass setters. accountsProvider
         * fills the field passed to injectTracker here. The same provider also serves as network
         * helper, permission helper and session store elsewhere in this class, so replacing it
         * changes all of those screens.
         */
        private LivenessCaptureFragment injectVerifyIdentityFragment(LivenessCaptureFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            SelfieFragmentInjector.injectGson(instance, appComponent.gsonProvider.get());
            SelfieFragmentInjector.injectPermissionsUtility(instance, appComponent.accountsProvider.get());
            return instance;
        }

        /**
         * The full ten-setter screen-base block runs first, then the two-setter repayment block.
         * The last two values come from this fragment component's own provide methods instead of
         * appComponent. Like every method here, it fills the instance passed in and returns that
         * same instance.
         */
        private LoanDisbursedFragment injectKycFragment(LoanDisbursedFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            LoanDisbursedFieldInjector.setPresenter(instance, provideLoanHistoryPresenter());
            LoanDisbursedFieldInjector.setRouter(instance, provideHomePresenter());
            return instance;
        }

        /**
         * Only the tracked-base fields and Gson are set. This body matches the manage-card method,
         * so a new dependency on the shared labeled base has to be added in both methods.
         */
        private BaseLabeledFragment injectDebitCardFragment(BaseLabeledFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            co.dorrevia.debitcards.ui.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * The screen base and repayment blocks come first. The helper is built by this component's
         * provideLoanHistoryHelper, not taken from appComponent.
         */
        private LoanHistoryFragment injectLoanHistoryFragment(LoanHistoryFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            LoanHistoryFragmentFieldInjector.injectPresenter(instance, provideLoanHistoryHelper());
            return instance;
        }

        /**
         * Depends on fragmentHelper being set before this runs. The badge text field and the Gson
         * field come from different injectors, so a subclass of either base needs both calls.
         */
        private DataBundlePickerFragment injectDebitCardDataPickerFragment(DataBundlePickerFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            BadgeHostInjector.injectTextField(instance, fragmentHelper.get());
            return instance;
        }

        /**
         * The fully qualified type avoids an import. This is the same sequence as
         * injectDebitCardFragment.
         */
        private co.dorrevia.debitcards.ui.managecard.ManageCardFragment injectManageCardFragment(co.dorrevia.debitcards.ui.managecard.ManageCardFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            co.dorrevia.debitcards.ui.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * Only the ten screen-base setters run, with no subclass fields. If this fragment gains
         * injected members, they belong after this block.
         */
        private BillPaymentSelectBeneficiaryFragment injectRewardsFragment(BillPaymentSelectBeneficiaryFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            return instance;
        }

        /**
         * Gson is set twice, once through the screen base and once through FieldInjectionHelper.
         * These are separate get() calls, so both fields hold the same object only if gsonProvider
         * returns one.
         */
        private AirtimeDataFragment injectOfferFragment(AirtimeDataFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            // This call needs fragmentHelper to be non-null.
            FieldInjectionHelper.injectSettings(instance, fragmentHelper.get());
            FieldInjectionHelper.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * The screen base and repayment blocks come first, then the repayment-failed fields.
         */
        private RepaymentFailedFragment injectStatementFragment(RepaymentFailedFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            // Shared preferences were already set through the screen base above. The subclass's
            // own setter makes a second, separate get() call.
            RepaymentFailedInjections.setPreferences(instance, appComponent.accountStoreProvider.get());
            // The presenter is built by this fragment component, not taken from appComponent.
            RepaymentFailedInjections.setPresenter(instance, provideLoanPlanPresenter());
            return instance;
        }

        /**
         * The chat screen draws from three sources: app providers, the navigator, and this
         * component's provideUploadPresenter. The notification screen uses the same provide method
         * and the same branchStoreProvider.
         */
        private ChatFragment injectChatFragment2(ChatFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            // navigator is read only by this method in this class.
            ChatFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
            ChatFragment_MembersInjector.injectPresenter(instance, provideUploadPresenter());
            ChatFragment_MembersInjector.injectMessageStore(instance, appComponent.branchStoreProvider.get());
            // stringHelperProvider fills both the base string helper and the view styler, through
            // two get() calls.
            ChatFragment_MembersInjector.injectViewStyler(instance, appComponent.viewHelperProvider.get());
            // accountsProvider is reused here as the permission helper, after setNetworkHelper
            // above already read it.
            ChatFragment_MembersInjector.injectPermissionHelper(instance, appComponent.accountsProvider.get());
            return instance;
        }
        @Override
        public void injectChatFragment(ChatFragment instance) {
          injectChatFragment2(instance);
        }


        /**
         * It shares provideUploadPresenter and branchStoreProvider with the chat screen, so
         * changing either one affects both screens.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            NotificationFragment_MembersInjector.injectPresenter(instance, provideUploadPresenter());
            NotificationFragment_MembersInjector.injectMessageRepository(instance, appComponent.branchStoreProvider.get());
            return instance;
        }

        /**
         * After the screen base, one field goes through BaseViewFragmentInjector and then three
         * through RewardsFragmentInjector. Gson and shared preferences are each fetched twice,
         * once for the base field and once for the subclass field.
         */
        private ClaimRewardsFragment injectSettingsFragment(ClaimRewardsFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
            // rewardsNavigatorProvider is read only here in this class.
            RewardsFragmentInjector.setRewardsNavigator(instance, appComponent.rewardsNavigatorProvider.get());
            RewardsFragmentInjector.setGson(instance, appComponent.gsonProvider.get());
            RewardsFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            return instance;
        }

        /**
         * The screen base and repayment blocks come first, then two loan-requested fields.
         */
        private LoanRequestedFragment injectLoanRepaymentFragment(LoanRequestedFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            LoanRequestedFieldSetters.setDialogFactory(instance, appComponent.screenFactoryProvider.get());
            // screenHelperProvider is read only here in this class.
            LoanRequestedFieldSetters.setScreenHelper(instance, appComponent.paymentUiFactoryProvider.get());
            return instance;
        }

        /**
         * The longest sequence here: ten base setters, two repayment setters and six loan-offer
         * setters.
         */
        private TelnoNixFragment injectLoanOfferFragment(TelnoNixFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            // These four setters reuse providers that already fed base or repayment fields above:
            // the preferences helper, the cache repository, the dialog factory and the app
            // navigator. Swapping one of these providers changes both fields.
            InjectionFieldSetters.injectRetryPolicy(instance, appComponent.deviceInfoSupplier.get());
            InjectionFieldSetters.injectAnalytics(instance, appComponent.cacheRepository.get());
            InjectionFieldSetters.injectPresenter(instance, appComponent.screenFactoryProvider.get());
            InjectionFieldSetters.injectDispatcher(instance, appComponent.dialogLauncherProvider.get());
            // The value comes from this fragment component's provideLoanPresenter. The identity
            // camera and ID-type screens read the same method.
            InjectionFieldSetters.injectLogger(instance, provideLoanPresenter());
            // lendingNavigatorProvider is read a second time, after injectPresenter at the top.
            // The two fields come from separate get() calls.
            InjectionFieldSetters.injectTracker(instance, appComponent.lendingNavigatorProvider.get());
            return instance;
        }

        /**
         * The tracked base is followed by one field taken from appNavigatorProvider.
         */
        private ConfirmNationalIdNumberFragment injectConfirmNationalIdFragment(ConfirmNationalIdNumberFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            ConfirmNationalIdNumberFragmentMembersInjector.injectViewModelFactory(instance, appComponent.dialogLauncherProvider.get());
            return instance;
        }

        /**
         * No base-class setters run here. Gson, the event tracker and the analytics helper are all
         * set through this fragment's own injector. If the class gains a tracked or screen base,
         * those setters have to be added here as well.
         */
        private IdentityCameraFragment injectVerifyIdentityHomeFragment(IdentityCameraFragment instance) {
            IdentityFragmentMembersInjector.injectGson(instance, appComponent.gsonProvider.get());
            IdentityFragmentMembersInjector.injectConfigProvider(instance, appComponent.deviceInfoSupplier.get());
            IdentityFragmentMembersInjector.injectSessionStore(instance, appComponent.accountsProvider.get());
            IdentityFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
            IdentityFragmentMembersInjector.injectAnalyticsHelper(instance, appComponent.accountCache.get());
            IdentityFragmentMembersInjector.injectAppNavigator(instance, appComponent.dialogLauncherProvider.get());
            IdentityFragmentMembersInjector.injectErrorHandler(instance, appComponent.navigationHandlerProvider.get());
            // This is the same provideLoanPresenter value that the loan-offer and ID-type screens
            // receive.
            IdentityFragmentMembersInjector.injectImageLoader(instance, provideLoanPresenter());
            return instance;
        }

        /**
         * This method also skips all base injectors, and ChooseIdTypeFieldSetters sets every
         * field. Shared preferences are fetched only once here because no base setter also sets
         * them.
         */
        private ChooseIdTypeFragment injectVerifyIdentityNationalIdFragment(ChooseIdTypeFragment instance) {
            ChooseIdTypeFieldSetters.setGson(instance, appComponent.gsonProvider.get());
            ChooseIdTypeFieldSetters.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            ChooseIdTypeFieldSetters.setAnalyticsHelper(instance, appComponent.accountCache.get());
            ChooseIdTypeFieldSetters.setSupportNavigator(instance, appComponent.dialogLauncherProvider.get());
            ChooseIdTypeFieldSetters.setSupportUtility(instance, appComponent.navigationHandlerProvider.get());
            ChooseIdTypeFieldSetters.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            ChooseIdTypeFieldSetters.setLendingSurveyHelper(instance, provideLoanPresenter());
            return instance;
        }

        /**
         * Only the three tracked-base fields are set. The choose-account and merge-failure methods
         * are identical.
         */
        private MergeAccountHomeFragment injectMergeAccountHomeFragment2(MergeAccountHomeFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            return instance;
        }
        @Override
        public void injectMergeAccountHomeFragment(MergeAccountHomeFragment instance) {
          injectMergeAccountHomeFragment2(instance);
        }


        private ChooseAccountToAccessFragment injectChooseAccountFragment(ChooseAccountToAccessFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            return instance;
        }

        /**
         * This uses the tracked base plus the shared Gson injector that the picker and pay-bill
         * methods also call.
         */
        private EnterAmountFragment injectBalanceFragment(EnterAmountFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * fieldProvider is read only here in this class.
         */
        private MergeAccountSuccessFragment injectMergeAccountSuccessFragment(MergeAccountSuccessFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            MergeAccountSuccessFragmentMembersInjector.injectViewModelFactory(instance, appComponent.fieldProvider.get());
            return instance;
        }

        /**
         * This is the same sequence as injectDebitCardDataPickerFragment, including the dependency
         * on fragmentHelper being set first.
         */
        private BasePayBillFragment injectPaymentMethodFragment(BasePayBillFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            BadgeHostInjector.injectTextField(instance, fragmentHelper.get());
            return instance;
        }

        /**
         * There are no base setters and no shared preferences. All five fields go through the
         * Branch Pro injector, written with fully qualified names instead of imports.
         */
        @Override
        public void injectBranchProPrimerFragment(co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment instance) {
          injectBranchProFragment(instance);
        }

        private co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment injectBranchProFragment(co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment instance) {
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectGson(instance, appComponent.gsonProvider.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectAnalyticsHelper(instance, appComponent.accountCache.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectLendingNavigator(instance, appComponent.lendingNavigatorProvider.get());
            return instance;
        }

        /**
         * The tracked base is followed by Gson through LoanFragmentGsonSetter.
         */
        private PartiallySecuredLoanCalculatorFragment injectCardFragment(PartiallySecuredLoanCalculatorFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            LoanFragmentGsonSetter.setGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * app.di2.FragmentFieldInjector is written out in full because the imported
         * FragmentFieldInjector comes from branodor. Dropping the package prefix would
         * bind these calls to the wrong class.
         */
        private LoanMaxDebitCardsFragment injectPaymentFragment(LoanMaxDebitCardsFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
            // Gson and shared preferences were already set through the screen base. These subclass
            // setters make their own get() calls.
            app.di2.FragmentFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            app.di2.FragmentFieldInjector.injectAccountStore(instance, appComponent.accountStoreProvider.get());
            return instance;
        }

        private MergeAccountFailureFragment injectMergeAccountFailureFragment2(MergeAccountFailureFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            return instance;
        }

        /**
         * The tracked base is followed by Gson through MaturedInvestmentsInjector.
         */
        private MaturedInvestmentsFragment injectProfileFragment(MaturedInvestmentsFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            MaturedInvestmentsInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * Values come from three sources: app providers, the fragment-scoped fragmentHelper, and
         * this component's provideRewardsHelper. FragmentFieldInjector here is the imported
         * branodor class.
         */
        private BaseBranoDorFragment injectTransferFragment(BaseBranoDorFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
            branodor.FragmentFieldInjector.setGson(instance, appComponent.gsonProvider.get());
            branodor.FragmentFieldInjector.setImageLoader(instance, appComponent.viewHelperProvider.get());
            // This call needs fragmentHelper to be non-null.
            branodor.FragmentFieldInjector.setTracker(instance, fragmentHelper.get());
            branodor.FragmentFieldInjector.setRouter(instance, provideRewardsHelper());
            return instance;
        }

    /**
     * The base screen fields come first, then the picture-confirmation fields. The event tracker
     * and analytics helper are passed again through ConfirmPictureInjector with values from the
     * same providers, so if both injectors write one field, the later write decides what it holds.
     */
    private ConfirmPictureFragment injectVerifyIdentityScreen(ConfirmPictureFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      // Both presenters are built by this component's own provide methods on every injection. They
      // are not read from an app-level provider.
      ConfirmPictureInjector.setUploader(instance, provideVerifyIdentityPresenter());
      ConfirmPictureInjector.setImageSubmitter(instance, provideCommonPresenter());
      ConfirmPictureInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      ConfirmPictureInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      return instance;
    }

    /**
     * This is the base screen group plus the rewards-repayment group, with nothing specific to
     * this fragment. Screens that extend it (pending payment, rejection, loan repaid) repeat the
     * same two groups before their own fields.
     */
    private PendingTelnoNixFragment injectPendingTelnoNixFragment(PendingTelnoNixFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      return instance;
    }

    /**
     * This is not a fragment. It takes no base screen fields, only the upload client, event
     * tracker and router its injector asks for.
     */
    private IdentityDocumentUploader injectVerifyIdentityUpload(IdentityDocumentUploader instance) {
      VerifyIdentityPresenterInjector.setUploadClient(instance, appComponent.uploadClientProvider.get());
      VerifyIdentityPresenterInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      VerifyIdentityPresenterInjector.setAccountUpdater(instance, appComponent.appRouter.get());
      return instance;
    }

    /**
     * The base group comes first, then rewards-repayment, then the pending-payment fields. The
     * presenter is produced per injection by provideRepaymentConfirmFragment.
     */
    private PendingPaymentFragment2 injectPendingPaymentFragment2(PendingPaymentFragment2 instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      // The analytics field here is fed from logProvider, the same provider used for the session
      // helper above.
      PendingPaymentInjector2.setAnalytics(instance, appComponent.logProvider.get());
      PendingPaymentInjector2.setPresenter(instance, provideRepaymentConfirmFragment());
      PendingPaymentInjector2.setNavigator(instance, appComponent.paymentUiFactoryProvider.get());
      return instance;
    }

    /**
     * This uses the lighter tracked-fragment base of three fields rather than the ten-field screen
     * base. The added fields then come from FragmentFieldInjector.
     */
    private PermissionsFragment injectPermissionsFragment(PermissionsFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      di.fragment.FragmentFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      di.fragment.FragmentFieldInjector.injectPermissionsUtility(instance, appComponent.accountsProvider.get());
      di.fragment.FragmentFieldInjector.injectDataSyncManager(instance, appComponent.logProvider.get());
      return instance;
    }

    /**
     * This, injectVerifyIdentityStatus, injectInjectableAlbeVelFragment and
     * injectAlbeVelDetail run the same serialized-view sequence step for step. A change to
     * one usually belongs in all four.
     */
    private PersonalInfoFragment injectAlbeVelScreen(PersonalInfoFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      // The serialized-view group is set after the base screen group. Its preference and analytics
      // values come from the same providers used in the base group and in the members group below.
      AlbeVelFragmentInjector.injectCountryConfigProvider(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.dialogLauncherProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.navigationHandlerProvider.get());
      // The image loader comes from a method call on the app component, made once for each
      // injection, not from a provider get.
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.paymentUiFactoryProvider.get());
      // The presenter and network util are produced on every injection by this component's provide
      // methods. Two fragments therefore do not share them through this code path.
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This uses the tracked-fragment base plus Gson only. PinChangeStartFragment follows the same
     * pattern through the same GsonInjector.
     */
    private PinEntryFragment injectPinEntryFragment(PinEntryFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.hilt.GsonInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * This uses the same serialized-view sequence as injectAlbeVelScreen, applied to
     * WebViewFragment.
     */
    private WebViewFragment injectVerifyIdentityStatus(WebViewFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectCountryConfigProvider(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.dialogLauncherProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.paymentUiFactoryProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This dialog takes no base injector group. It gets only an event tracker and analytics, from
     * the same providers the fragments use.
     */
    private PinPromptDialog injectPinPromptDialog(PinPromptDialog instance) {
      PinPromptInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      PinPromptInjector.injectAnalytics(instance, appComponent.accountCache.get());
      return instance;
    }

    private PinChangeStartFragment injectPinChangeStartFragment(PinChangeStartFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.hilt.GsonInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The order is base screen, then the view helper, then bill fields. Gson is set twice, once
     * through the base and once through BillFragmentSetters, from the same provider.
     */
    private DataScreenFragment injectDataScreenFragment(DataScreenFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
      BillFragmentSetters.setGson(instance, appComponent.gsonProvider.get());
      // This is the only read of the fragment-level helper provider. See the precondition on
      // fragmentHelper.
      BillFragmentSetters.setDataProvider(instance, fragmentHelper.get());
      return instance;
    }

    /**
     * This uses the same serialized-view sequence as injectAlbeVelScreen.
     */
    private InjectableAlbeVelFragment injectInjectableAlbeVelFragment(
        InjectableAlbeVelFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectCountryConfigProvider(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.dialogLauncherProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.paymentUiFactoryProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This uses the same serialized-view sequence as injectAlbeVelScreen.
     */
    private DataInitializedAlbeVelFragment injectAlbeVelDetail(
        DataInitializedAlbeVelFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectCountryConfigProvider(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.dialogLauncherProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.paymentUiFactoryProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * The order is base screen, then the view helper, then the landing navigator. The navigator
     * comes from createSyncClient, called fresh on each injection.
     */
    private BelroTorLandingFragment injectBelroTorLandingFragment(
        BelroTorLandingFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
      LandingNavigatorInjector.setNavigator(instance, appComponent.createSyncClient());
      return instance;
    }

    /**
     * The three debit card fragments in this class (activation, request status, verification) all
     * get the tracked base plus Gson through GsonFieldInjector.
     */
    private DebitCardActivationFragment injectDebitCardScreen(
        DebitCardActivationFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      co.dorrevia.debitcards.ui.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The navigator comes from an app-level provider, while the presenter is built per injection
     * by provideSettingsPresenter.
     */
    private PromotionsFragment injectPromotionsFragment2(PromotionsFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      PromotionsFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
      PromotionsFragment_MembersInjector.injectViewModel(instance, provideSettingsPresenter());
      return instance;
    }

    private DebitCardRequestStatusFragment injectDebitCardDetail(
        DebitCardRequestStatusFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      co.dorrevia.debitcards.ui.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The base and rewards-repayment groups come first, then the rejection presenter from
     * provideSecurityPresenter, produced once for each injection.
     */
    private RejectionFragment injectRejectionFragment2(RejectionFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      RejectionPresenterInjector.injectPresenter(instance, provideSecurityPresenter());
      return instance;
    }
    @Override
    public void injectRejectionFragment(RejectionFragment instance) {
      injectRejectionFragment2(instance);
    }


    /**
     * This uses the same tracked base plus GsonFieldInjector pattern as the other debit card
     * fragments.
     */
    private DebitCardVerificationFragment injectDebitCardList(
        DebitCardVerificationFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      co.dorrevia.debitcards.ui.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The dialog manager is fed from formHelperProvider, the same provider the serialized-view
     * screens use for their form helper.
     */
    private LoanRepaidFragment injectLoanRepaidFragment2(LoanRepaidFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      LoanRepaidFieldInjector.setPresenter(instance, provideVerifyPresenter());
      LoanRepaidFieldInjector.setDialogManager(instance, appComponent.screenFactoryProvider.get());
      return instance;
    }
    @Override
    public void injectLoanRepaidFragment(LoanRepaidFragment instance) {
      injectLoanRepaidFragment2(instance);
    }

        /**
         * Like the retained component, this fragmentComponent-reference is set before the constructor body.
         * That lets initialize() hand it to SwitchingProvider.
         */
        private final FragmentComponentImpl fragmentComponent = this;

        // Only binding id 0 exists here: the fragment's ProductFragmentHelper.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * All four component references are stored, but binding 0 reads only appComponent and
             * fragmentComponent.
             */
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final ActivityComponentImpl activityComponent;
            private final FragmentComponentImpl fragmentComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                    ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // An unknown id throws an AssertionError carrying the id, so a wrong binding
                // number cannot yield a wrong object silently.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The helper is tied to this component's own fragment. The navigation handler and
                // Gson are fetched when the helper is first created, not when the provider is
                // made.
                return (T) new ProductFragmentHelper(fragmentComponent.fragment, appComponent.navigationHandlerProvider.get(), appComponent.gsonProvider.get());
            }
        }

        /**
         * Screen fragments on the loan base take the ten BaseScreenFragmentInjector setters first,
         * then the two loan setters, then their own presenter. Each call builds a new presenter
         * and a new ReceiptRepository.
         */
        private RepaymentReceiptFragment injectRepaymentReceiptFragment(RepaymentReceiptFragment fragment) {
            BaseScreenFragmentInjector.setGsonParser(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(fragment, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(fragment, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(fragment, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(fragment, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(fragment, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(fragment, appComponent.navigationHandlerProvider.get());
            // The presenter is created inside this call, with a new dispatcher provider and
            // receipt repository, so nothing is shared with other fragments.
            RepaymentReceiptFragment_MembersInjector.injectPresenter(fragment, repaymentReceiptPresenter());
            return fragment;
        }

        /**
         * After the ten screen setters, this fragment adds a topics source and a country
         * repository.
         */
        private FaqTopicsFragment injectFaqTopicsFragment(FaqTopicsFragment fragment) {
            BaseScreenFragmentInjector.setGsonParser(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(fragment, appComponent.accountStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(fragment, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(fragment, appComponent.deviceInfoSupplier.get());
            BaseScreenFragmentInjector.setStringHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(fragment, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.accountCache.get());
            // The only dependency in these injectors that is drawn from the activity component
            // rather than the app component.
            FaqTopicsFragmentInjector.injectSecondaryField(fragment, activityComponent.faqTopicsPresenter());
            FaqTopicsFragmentInjector.injectPrimaryField(fragment, appComponent.countryRepositoryProvider.get());
            return fragment;
        }

        private ValidatePhoneNumberFragment injectValidatePhoneNumberFragment(ValidatePhoneNumberFragment fragment) {
            BaseTrackedFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(fragment, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(fragment, appComponent.accountStoreProvider.get());
            return fragment;
        }

        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            BaseTrackedFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(fragment, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(fragment, appComponent.accountStoreProvider.get());
            return fragment;
        }

        private ValidateRecoveryQuestionsFragment injectValidateRecoveryQuestionsFragment(ValidateRecoveryQuestionsFragment fragment) {
            BaseTrackedFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(fragment, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(fragment, appComponent.accountStoreProvider.get());
            return fragment;
        }

        /**
         * All four references are assigned before initialize(), so the switching provider captures
         * non-null components.
         */
        private FragmentComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragment = fragment;
            // Must stay last in the constructor. The provider made here refers back to this
            // component and its fragment.
            initialize(fragment);
        }

        private WelcomeLanguagePageFragment injectWelcomeLanguagePageFragment(WelcomeLanguagePageFragment fragment) {
            WelcomeLanguagePageFragment_MembersInjector.injectAnalyticsHelper(fragment, appComponent.accountCache.get());
            return fragment;
        }

        private CountryPickerBottomSheet injectCountryPickerBottomSheet(CountryPickerBottomSheet sheet) {
            CountryPickerBottomSheet_MembersInjector.setCountryRepository(sheet, appComponent.branchStoreProvider.get());
            return sheet;
        }

        private CountryPickerDialogFragment injectCountryPickerDialogFragment2(CountryPickerDialogFragment fragment) {
            CountryPickerDialogFragment_MembersInjector.injectCountryRepository(fragment, appComponent.branchStoreProvider.get());
            return fragment;
        }

        /**
         * Each presenter gets its own new ReceiptRepository.
         */
        private RepaymentReceiptPresenter repaymentReceiptPresenter() {
            return new RepaymentReceiptPresenter(new app.model.LogListManager(), new WhatsAppConsentRepository(appComponent.accountStoreProvider.get(), appComponent.createDataSyncHelper(),
                    appComponent.countryRepositoryProvider.get(), appComponent.branchApi.get()));
        }

        /**
         * The parameter is not read. The fragment is taken from the field assigned in the
         * constructor.
         */
        private void initialize(Fragment fragment) {
            // DoubleCheck keeps one ProductFragmentHelper per fragment component. Binding id 0 is
            // the only valid one.
            fragmentHelper = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, 0));
        }

        /**
         * Public entry points hand off to the private inject methods and discard the return value,
         * because injection fills the passed object in place.
         */
        @Override
        public void injectPromotionsFragment(PromotionsFragment fragment) {
            injectPromotionsFragment2(fragment);
        }


    @Override
    public void injectWelcomeIntroFragment(WelcomeIntroFragment fragment) {
      injectWelcomeIntroFragment2(fragment);
    }

    @Override
    public void injectMergeAccountFailureFragment(MergeAccountFailureFragment fragment) {
      injectMergeAccountFailureFragment2(fragment);
    }

    @Override
    public void inject(ChooseAccountToAccessFragment fragment) {
      injectChooseAccountFragment(fragment);
    }

    @Override
    public void inject(ValidatePhoneNumberFragment fragment) {
      injectValidatePhoneNumberFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(WelcomeOnboardingFragment fragment) {
      injectWelcomeOnboardingFragment(fragment);
    }

    /**
     * This delegates to the activity component, so every fragment in one activity gets the same
     * value as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(MergeAccountSuccessFragment fragment) {
      injectMergeAccountSuccessFragment(fragment);
    }

    @Override
    public void inject(ValidateRecoveryQuestionsFragment fragment) {
      injectValidateRecoveryQuestionsFragment(fragment);
    }

    @Override
    public void inject(WelcomeSplashFragment fragment) {
      injectWelcomeSplashFragment(fragment);
    }

    @Override
    public void inject(WelcomeLanguagePageFragment fragment) {
      injectWelcomeLanguagePageFragment(fragment);
    }

    @Override
    public void onSelfieFragmentAttached(LivenessCaptureFragment fragment) {
      injectVerifyIdentityFragment(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void injectCountryPickerDialogFragment(CountryPickerDialogFragment fragment) {
      injectCountryPickerDialogFragment2(fragment);
    }

    @Override
    public void inject(FaqTopicsFragment fragment) {
      injectFaqTopicsFragment(fragment);
    }

    @Override
    public void inject(ConfirmNationalIdNumberFragment fragment) {
      injectConfirmNationalIdFragment(fragment);
    }

    @Override
    public void inject(CountryPickerBottomSheet sheet) {
      injectCountryPickerBottomSheet(sheet);
    }

    @Override
    public void onHomeFragmentReady(InvestmentsNativeHomeFragment instance) {
      injectInvestmentsNativeHomeFragment(instance);
    }

    @Override
    public void inject(BillPaymentSelectBeneficiaryFragment instance) {
      injectRewardsFragment(instance);
    }

    @Override
    public void inject(DebitCardActivationFragment instance) {
      injectDebitCardScreen(instance);
    }

    @Override
    public void inject(LoanMaxDebitCardsFragment instance) {
      injectPaymentFragment(instance);
    }

    @Override
    public void injectFragment(WalletMaxDebitCardsExceededFragment instance) {
      injectWalletMaxDebitCardsExceededFragment2(instance);
    }

    @Override
    public void injectInvestmentsFragment(InvestmentsFragment instance) {
      injectInvestmentsFragment2(instance);
    }

    @Override
    public void injectFragment(LendingPermissionsFragment instance) {
      injectLendingPermissionsFragment(instance);
    }

    @Override
    public void injectHost(BasePayBillFragment instance) {
      injectPaymentMethodFragment(instance);
    }

    @Override
    public void inject(PhoneVerificationFragment instance) {
      injectPhoneVerificationFragment(instance);
    }

    @Override
    public void injectFragment(WalletsHomeFragment instance) {
      injectWalletsHomeFragment2(instance);
    }

    @Override
    public void injectSerializedFragment(InjectableAlbeVelFragment instance) {
      injectInjectableAlbeVelFragment(instance);
    }

    @Override
    public void inject(BaseBranoDorFragment instance) {
      injectTransferFragment(instance);
    }

    @Override
    public void inject(LoanHistoryFragment instance) {
      injectLoanHistoryFragment(instance);
    }

    @Override
    public void inject(DebitCardRequestStatusFragment instance) {
      injectDebitCardDetail(instance);
    }

    @Override
    public void injectFragment(PermissionsFragment instance) {
      injectPermissionsFragment(instance);
    }

    @Override
    public void inject(EnterAmountFragment instance) {
      injectBalanceFragment(instance);
    }

    @Override
    public void inject(InvestmentsLandingFragment instance) {
      injectInvestmentsLandingFragment(instance);
    }

    @Override
    public void injectFragment(WalletsLandingFragment instance) {
      injectWalletsLandingFragment2(instance);
    }

    @Override
    public void inject(wallets.ui.WalletsHomeFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      // The serialized-view groups, as for the other AlbeVelFragment2 screens.
      AlbeVelFragmentInjector.injectCountryConfigProvider(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.dialogLauncherProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.countryRepositoryProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.paymentUiFactoryProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
    }

    @Override
    public void injectFragment(InviteFragment instance) {
      injectInviteFragment(instance);
    }

    @Override
    public void inject(AadhaarOtpFragment instance) {
      injectAadhaarOtpFragment2(instance);
    }

    @Override
    public void inject(VerificationTypeFragment instance) {
      injectVerificationTypeFragment2(instance);
    }

    @Override
    public void inject(AddBankAccountFragment instance) {
      injectAddBankAccountFragment(instance);
    }

    @Override
    public void onAction(AccountCategoryPickerDialog instance) {
      injectAccountCategoryPickerDialog2(instance);
    }

    @Override
    public void injectPersonalInfo(PersonalInfoFragment instance) {
      injectAlbeVelScreen(instance);
    }

    @Override
    public void onInject(PinEntryFragment instance) {
      injectPinEntryFragment(instance);
    }

    @Override
    public void injectDialog(PinPromptDialog instance) {
      injectPinPromptDialog(instance);
    }

    @Override
    public void inject(DataInitializedAlbeVelFragment instance) {
      injectAlbeVelDetail(instance);
    }

    @Override
    public void inject(IdentityCameraFragment instance) {
      injectVerifyIdentityHomeFragment(instance);
    }

    @Override
    public void inject(ChooseIdTypeFragment instance) {
      injectVerifyIdentityNationalIdFragment(instance);
    }

    @Override
    public void onConfirmFragmentReady(ConfirmPictureFragment instance) {
      injectVerifyIdentityScreen(instance);
    }

    @Override
    public void onAlbeVelReady(WebViewFragment instance) {
      injectVerifyIdentityStatus(instance);
    }

    @Override
    public void inject(IdentityOverviewFragment instance) {
      injectIdentityOverviewFragment2(instance);
    }

    @Override
    public void inject(VerifyIdentityStatusFragment instance) {
      injectVerifyIdentityStatusFragment2(instance);
    }

    @Override
    public void injectFragment(BaseLabeledFragment instance) {
      injectDebitCardFragment(instance);
    }

    @Override
    public void injectHiltFragment(AirtimeDataFragment instance) {
      injectOfferFragment(instance);
    }

    @Override
    public void openPinChangeStart(PinChangeStartFragment instance) {
      injectPinChangeStartFragment(instance);
    }

    @Override
    public void injectDataScreen(DataScreenFragment instance) {
      injectDataScreenFragment(instance);
    }

    @Override
    public void injectDataBundlePicker(DataBundlePickerFragment instance) {
      injectDebitCardDataPickerFragment(instance);
    }

    @Override
    public void inject(MaturedInvestmentsFragment instance) {
      injectProfileFragment(instance);
    }

    @Override
    public void inject(RepaymentReceiptFragment instance) {
      injectRepaymentReceiptFragment(instance);
    }

    @Override
    public void inject(LoanDisbursedFragment instance) {
      injectKycFragment(instance);
    }

    @Override
    public void injectFields(TelnoNixFragment instance) {
      injectLoanOfferFragment(instance);
    }

    @Override
    public void inject(LoanRequestedFragment instance) {
      injectLoanRepaymentFragment(instance);
    }

    @Override
    public void inject(PendingTelnoNixFragment instance) {
      injectPendingTelnoNixFragment(instance);
    }

    @Override
    public void inject(RepaymentFailedFragment instance) {
      injectStatementFragment(instance);
    }

    @Override
    public void bindFragment(PendingPaymentFragment2 instance) {
      injectPendingPaymentFragment2(instance);
    }

    @Override
    public void inject(SecuredLoanFundingOptionsFragment instance) {
      injectSecuredLoanFundingOptionsFragment2(instance);
    }

    @Override
    public void inject(PartiallySecuredLoanCalculatorFragment instance) {
      injectCardFragment(instance);
    }

    @Override
    public void injectLandingFragment(BelroTorLandingFragment instance) {
      injectBelroTorLandingFragment(instance);
    }

    @Override
    public void injectFragment(WalletWithdrawalFragment instance) {
      injectWalletWithdrawalFragment(instance);
    }

    @Override
    public void injectBeneficiaryFragment(WithdrawalBeneficiaryAccountFragment instance) {
      injectWithdrawalBeneficiaryAccountFragment(instance);
    }

    @Override
    public void injectFragment(WithdrawalNativeConfirmFragment instance) {
      injectWithdrawalNativeConfirmFragment(instance);
    }

    @Override
    public void injectAccountFragment(SelectAccountsFragment instance) {
      injectSelectAccountsFragment(instance);
    }

    // FixedInvestmentDetailsFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(FixedInvestmentDetailsFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.details.GsonInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // LendingLandingFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(LendingLandingFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      app.rewards.RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      app.rewards.RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      app.lending.landing.LendingLandingInjector.setNavigator(instance, appComponent.dialogLauncherProvider.get());
      app.lending.landing.LendingLandingInjector.setPreferences(instance, appComponent.deviceInfoSupplier.get());
      app.lending.landing.LendingLandingInjector.setLendingSurveyHelper(instance, provideLoanPresenter());
    }

    // LorlaDexEditFragment takes the fields of its classes, superclass first.
    @Override
    public void onEditRequested(LorlaDexEditFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.ui.serialized.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // BranoDorFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(BranoDorFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      branodor.FragmentFieldInjector.setGson(instance, appComponent.gsonProvider.get());
      branodor.FragmentFieldInjector.setRouter(instance, provideRewardsHelper());
      branodor.FragmentFieldInjector.setTracker(instance, fragmentHelper.get());
      branodor.FragmentFieldInjector.setImageLoader(instance, appComponent.viewHelperProvider.get());
    }

    // DataSyncFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(DataSyncFragment instance) {
      com.melvavo.branch.branch_demo_android.view.fragment.BaseMainActivityFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
    }

    // DuplicateAccountFoundErrorFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(DuplicateAccountFoundErrorFragment instance) {
      com.melvavo.branch.branch_demo_android.view.fragment.BaseMainActivityFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
    }

    // DuplicateAccountFoundFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(DuplicateAccountFoundFragment instance) {
      com.melvavo.branch.branch_demo_android.view.fragment.BaseMainActivityFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
    }

    // The three welcome pages share the fields of WelcomePageFragment. Its presenter type,
    // AccountViewModel, is not in the tree, so that field stays unset.
    @Override
    public void inject(com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment.WelcomeOtherPageFragment instance) {
      injectWelcomePageFragment(instance);
    }

    @Override
    public void inject(com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment.WelcomeTitlePageFragment instance) {
      injectWelcomePageFragment(instance);
    }

    @Override
    public void inject(com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment.WelcomeLanguagePageFragment instance) {
      injectWelcomePageFragment(instance);
    }

    private void injectWelcomePageFragment(com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment instance) {
      com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment_MembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment_MembersInjector.injectValueEncoder(instance, appComponent.gsonProvider.get());
    }

    // StartDebitCardRequestFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(StartDebitCardRequestFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      co.dorrevia.debitcards.ui.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // LandingPageFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(LandingPageFragment instance) {
      investments.landing.LandingPageGsonInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // RewardsHomeFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(RewardsHomeFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      app.base.BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
      rewards.RewardsFragmentInjector.setGson(instance, appComponent.gsonProvider.get());
      rewards.RewardsFragmentInjector.setRewardsNavigator(instance, appComponent.rewardsNavigatorProvider.get());
      rewards.RewardsFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
    }

    // AadhaarCaptchaFragment takes the fields of its classes, superclass first.
    @Override
    public void onCaptchaFragmentReady(AadhaarCaptchaFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
    }

    // AadhaarOptionDialog takes the fields of its classes, superclass first.
    @Override
    public void onOptionDialogReady(AadhaarOptionDialog instance) {
      alritra.AadhaarOptionDialogInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      alritra.AadhaarOptionDialogInjector.injectAnalyticsHelper(instance, appComponent.accountCache.get());
    }

    // AddMobileMoneyAccountFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(AddMobileMoneyAccountFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      app.base.BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
      co.dorrevia.core.ui.add_financial_account.BaseFragmentMembersInjector.injectDeviceInfoProvider(instance, appComponent.deviceInfoSupplier.get());
      co.dorrevia.core.ui.add_financial_account.BaseFragmentMembersInjector.injectPermissions(instance, appComponent.accountsProvider.get());
      co.dorrevia.core.ui.add_financial_account.BaseFragmentMembersInjector.injectPresenter(instance, provideAddAccountPresenter());
      co.dorrevia.core.ui.add_financial_account.AddMobileMoneyFragmentFieldInjector.injectAnalytics(instance, appComponent.accountCache.get());
      co.dorrevia.core.ui.add_financial_account.AddMobileMoneyFragmentFieldInjector.injectDialogHelper(instance, appComponent.dialogLauncherProvider.get());
    }

    // AccountPickerSheet takes the fields of its classes, superclass first.
    @Override
    public void inject(AccountPickerSheet instance) {
      app.dialog2.AnalyticsDialogFieldInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.dialog2.AnalyticsDialogFieldInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.dialog2.AccountPickerInjector.setGson(instance, appComponent.gsonProvider.get());
      app.dialog2.AccountPickerInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.dialog2.AccountPickerInjector.setViewUtility(instance, appComponent.viewHelperProvider.get());
    }

    // PaymentDialogFragment takes the fields of its classes, superclass first.
    @Override
    public void injectPaymentDialog(PaymentDialogFragment instance) {
      app.dialog2.PaymentDialogFieldInjector.setFormatter(instance, appComponent.deviceInfoSupplier.get());
    }

    // PickerDialogFragment takes the fields of its classes, superclass first.
    @Override
    public void injectPickerDialog(app.dialog2.PickerDialogFragment instance) {
      app.dialog2.AnalyticsDialogFieldInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.dialog2.AnalyticsDialogFieldInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
    }

    // The first commit holds no members injector for DatePickerDialogFragment.
    @Override
    public void injectDatePicker(DatePickerDialogFragment instance) {
    }

    // The first commit holds no members injector for PickerDialogFragment.
    @Override
    public void onPicked(app.dialog.PickerDialogFragment instance) {
    }

    // StyledRepaymentDialogFragment takes the fields of its classes, superclass first.
    @Override
    public void onRepaymentAction(StyledRepaymentDialogFragment instance) {
      app.dialog.RepaymentDialogBinder.setSession(instance, appComponent.accountStoreProvider.get());
      app.dialog.RepaymentDialogBinder.setTextFormatter(instance, appComponent.viewHelperProvider.get());
    }

    // KycPromptDialogFragment takes the fields of its classes, superclass first.
    @Override
    public void onKycPromptReady(KycPromptDialogFragment instance) {
      co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelInjector.setGson(instance, appComponent.gsonProvider.get());
      co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
    }

    // ManageCardFragment takes the tracked-fragment fields and its labeled base's Gson.
    @Override
    public void onManageCardEvent(ManageCardFragment instance) {
      injectManageCardFragment(instance);
    }

    // AirtimeScreenFragment takes the fields of its classes, superclass first.
    @Override
    public void injectAirtimeScreen(AirtimeScreenFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      app.base.BaseViewFragmentInjector.setUiHelper(instance, appComponent.navigationHandlerProvider.get());
      bills.BillFragmentSetters.setGson(instance, appComponent.gsonProvider.get());
      bills.BillFragmentSetters.setDataProvider(instance, fragmentHelper.get());
    }

    // ActiveInvestmentsFragment takes the fields of its classes, superclass first.
    @Override
    public void injectFirstTab(ActiveInvestmentsFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.investments.ui.FirstTabFieldSetter.setGson(instance, appComponent.gsonProvider.get());
    }

    // FixedInvestmentsFragment takes the fields of its classes, superclass first.
    @Override
    public void injectSecondTab(FixedInvestmentsFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.investments.ui.SecondTabFieldSetter.setGson(instance, appComponent.gsonProvider.get());
    }

    // AutoInvestmentsLandingFragment takes the fields of its classes, superclass first.
    @Override
    public void onLandingReady(AutoInvestmentsLandingFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.ui.serialized.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // FlexInvestmentFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(FlexInvestmentFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.ui.serialized.GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // ActiveLoanBottomSheetView takes the fields of its classes, superclass first.
    @Override
    public void inject(ActiveLoanBottomSheetView instance) {
      activeloan.ActiveLoanBottomSheetGsonInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // ActiveLoanFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(ActiveLoanFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      app.rewards.RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      app.rewards.RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      activeloan.ActiveLoanFragmentInjectors.injectHelper(instance, appComponent.logProvider.get());
      activeloan.ActiveLoanFragmentInjectors.injectGson(instance, appComponent.gsonProvider.get());
      activeloan.ActiveLoanFragmentInjectors.injectUtil(instance, appComponent.paymentUiFactoryProvider.get());
    }

    // BackConfirmationDialog takes the fields of its classes, superclass first.
    @Override
    public void onDialogResult(BackConfirmationDialog instance) {
      co.dorrevia.lending.ui.branch_pro.BackConfirmationInjector.injectGson(instance, appComponent.gsonProvider.get());
    }

    // LoanTermsPickerBottomSheet takes the fields of its classes, superclass first.
    @Override
    public void inject(LoanTermsPickerBottomSheet instance) {
      app.telnonix.LoanTermsPickerGsonInjector.setGson(instance, appComponent.gsonProvider.get());
    }

    // PendingPaymentFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(PendingPaymentFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      app.rewards.RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
      app.rewards.RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.navigationHandlerProvider.get());
      app.repayment.PendingPaymentInjections.setPresenter(instance, new app.repayment.PendingPaymentPresenter(new app.model.LogListManager(), appComponent.accountStoreProvider.get()));
    }

    // InvestmentAndLoanDetailsFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(InvestmentAndLoanDetailsFragment instance) {
      app.base.BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      lending.details.SecuredLoanFragmentGsonSetter.setGson(instance, appComponent.gsonProvider.get());
    }

    // RewardsFragment takes the fields of its classes, superclass first.
    @Override
    public void inject(RewardsFragment instance) {
      app.base.BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      app.base.BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
      app.base.BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      app.base.BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.deviceInfoSupplier.get());
      app.base.BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      app.base.BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      app.base.BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      app.base.BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      app.base.BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.accountStoreProvider.get());
      app.base.BaseScreenFragmentInjector.setStringHelper(instance, appComponent.viewHelperProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.dialogLauncherProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector.injectCountryConfigProvider(instance, appComponent.countryRepositoryProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.screenFactoryProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      co.dorrevia.core.ui.serialized_view.TrackerInjector.injectTracker(instance, appComponent.navigationHandlerProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.navigationHandlerProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.countryRepositoryProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.paymentUiFactoryProvider.get());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      app.rewards2.RewardsFragmentFieldInjector.injectSharedPreferences(instance, appComponent.accountStoreProvider.get());
    }
  }

  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ApplicationContextModule applicationContextModule;

    private ServiceModule serviceModule;

    private UtilityModule utilityModule;

    private CoroutineScopeProvider coroutineScopeProvider;

    private app.navigation3.SerializedNavigatorFactory serializedNavigatorFactory;

    private DeviceModule deviceModule;

    private app.coroutines.di.DispatcherProvider dispatcherProvider;

    private app.viewmodel.ScreenViewModelFactory screenViewModelFactory;

    private app.di4.ServiceFactory serviceFactory;

    private LocaleModule localeModule;

    private data2.DataServiceFactory dataServiceFactory;

    private SessionModule sessionModule;

    private NetworkModule networkModule;

    private PersistenceModule persistenceModule;

    private promotion.PromotionViewModelFactory promotionViewModelFactory;

    private ConfigModule configModule;

    private CoreUtilityModule coreUtilityModule;

    private NavigationModule navigationModule;

    private CoreModule coreModule;

    /**
     * Every module left unset gets a fresh default instance, so build() can run with only
     * applicationContextModule supplied. That module has no default: it is passed to Preconditions.checkBuilderRequirement with
     * ApplicationContextModule.class instead of being created.
     */
    public ReceiverComponent build() {
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      if (utilityModule == null) {
        utilityModule = new UtilityModule();
      }
      if (coroutineScopeProvider == null) {
        coroutineScopeProvider = new CoroutineScopeProvider();
      }
      if (serializedNavigatorFactory == null) {
        serializedNavigatorFactory = new app.navigation3.SerializedNavigatorFactory();
      }
      if (deviceModule == null) {
        deviceModule = new DeviceModule();
      }
      if (dispatcherProvider == null) {
        dispatcherProvider = new app.coroutines.di.DispatcherProvider();
      }
      if (screenViewModelFactory == null) {
        screenViewModelFactory = new app.viewmodel.ScreenViewModelFactory();
      }
      if (serviceFactory == null) {
        serviceFactory = new app.di4.ServiceFactory();
      }
      if (localeModule == null) {
        localeModule = new LocaleModule();
      }
      if (dataServiceFactory == null) {
        dataServiceFactory = new data2.DataServiceFactory();
      }
      if (sessionModule == null) {
        sessionModule = new SessionModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (persistenceModule == null) {
        persistenceModule = new PersistenceModule();
      }
      if (promotionViewModelFactory == null) {
        promotionViewModelFactory = new promotion.PromotionViewModelFactory();
      }
      if (configModule == null) {
        configModule = new ConfigModule();
      }
      if (coreUtilityModule == null) {
        coreUtilityModule = new CoreUtilityModule();
      }
      if (navigationModule == null) {
        navigationModule = new NavigationModule();
      }
      if (coreModule == null) {
        coreModule = new CoreModule();
      }
      // Arguments must follow the constructor's parameter order.
      return new AppComponentImpl(analyticsModule, applicationContextModule, serviceModule,
          utilityModule, coroutineScopeProvider, serializedNavigatorFactory, deviceModule,
          dispatcherProvider, screenViewModelFactory, serviceFactory, localeModule,
          dataServiceFactory, sessionModule, networkModule, persistenceModule,
          promotionViewModelFactory, configModule, coreUtilityModule, navigationModule,
          coreModule);
    }

    /**
     * The constructor is private, so a Builder can only be obtained from inside AppComponentImpl.
     */
    private Builder() {
    }

    /**
     * This is the only module setter. It stores the value through Preconditions.checkNotNull and returns this, so it
     * can be chained before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }
  }
}
