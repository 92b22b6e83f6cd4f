package app.di3;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import co.dorrevia.app.ui.edit_profile.EditProfileViewModel;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModel;
import co.dorrevia.app.ui.main.MainViewModel;
import co.dorrevia.app.ui.merge_account.MergeAccountViewModel;
import co.dorrevia.app.ui.my_account.MyAccountViewModel;
import co.dorrevia.app.ui.pin.PinEntryViewModel;
import promotion.PromotionViewModelFactory;
import co.dorrevia.app.ui.settings.SettingsViewModel;
import co.dorrevia.app.ui.welcome.WelcomeViewModel;
import co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModel;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.BranchPublicResources;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel;
import co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel;
import co.dorrevia.core.ui.serialized_view.AlbeVelViewModel;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModel;
import co.dorrevia.core.ui.transaction_statement.RequestStatementViewModel;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel;
import co.dorrevia.core.util.AppVersionInfo;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfo;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.LongStore;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.NetworkStateMonitor;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ResourceResolver;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.TimeSource;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.debitcards.ui.managecard.ManageCardViewModel;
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
import co.dorrevia.lending.data.remote.LendingApi;
import co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel;
import co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModel;
import co.dorrevia.lending.ui.fee_details.FeeDetailsViewModel;
import co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel;
import co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel;
import co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel;
import co.dorrevia.lending.ui.loan_terms.LoanTermsViewModel;
import co.dorrevia.lending.ui.loan_waiting.PendingTelnoNixViewModel;
import co.dorrevia.lending.ui.permissions.LendingPermissionsViewModel;
import co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel;
import co.dorrevia.loanextension.presentation.LoanExtensionViewModel;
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
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import java.util.Map;

import app.account.AccountStore;
import app.account.BranchStore;
import app.analytics5.AnalyticsHelper;
import attribution.AttributionTracker;
import cache.CacheManager;
import config.RemoteConfig;
import coredata.CoreDataModule;
import crash.CrashReporter;
import debitcards.DebitCardsModule;
import emailverify.EmailVerificationModule;
import home.HomeLocalDataSource;
import home.HomeRemoteDataSource;
import home.HomeRepository;
import jv.w_2;
import jv.z_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.o0_2;
import lending.LendingModule;
import loanextension.LoanExtensionModule;
import app.di.AnalyticsModule;
import modules.ApiModule;
import modules.AppModule;
import modules.CoroutinesModule;
import modules.DataModule;
import modules.NetworkModule;
import modules.StorageModule;
import app.di.UtilityModule;
import notifications.NotificationHelper;
import referrals.ReferralTracker;
import registrations.ProductRegistrationsModule;
import rewards.RewardsModule;
import security.DeviceSecurityChecker;
import session.SessionManager;
import account.EmailFlowUseCase;
import account.GoogleCredentialUseCase;
import account.SignInUseCase;
import storage.SecureStorage;
import transaction.history.TransactionHistoryUseCase;
import wallets.WalletsModule;

import retrofit2.v_2;

/**
 * Application-wide graph: it holds one provider field per shared binding plus the module instances
 * they draw on. The nested component classes are static and take this instance as a constructor
 * argument, then read its provider fields directly. Renaming or retyping a field here therefore
 * breaks them as well.
 */
public final class AppComponentImpl extends AppComponent {
    private rt.a_2<AppVersionInfo> appVersionInfoProvider;
    private rt.a_2<LogDigester> logDigesterProvider;
    private rt.a_2<SessionManager> sessionManagerProvider;
    private rt.a_2<ViewHelper> viewHelperProvider;
    private rt.a_2<NavigationHandler> navigationHandlerProvider;
    private rt.a_2<PermissionHelper> permissionHelperProvider;
    private rt.a_2<RemoteConfig> remoteConfigProvider;
    private rt.a_2<NotificationHelper> notificationHelperProvider;
    private rt.a_2<ReferralTracker> referralTrackerProvider;
    private rt.a_2<AttributionTracker> attributionTrackerProvider;
    private rt.a_2<PromotionViewModelFactory> promotionViewModelFactoryProvider;
    private rt.a_2<DeviceSecurityChecker> deviceSecurityCheckerProvider;
    private rt.a_2<Navigator> navigatorProvider;
    private rt.a_2<w_2[]> interceptorsProvider;
    private rt.a_2<z_2> httpClientProvider;
    private rt.a_2<v_2> retrofitProvider;
    private rt.a_2<BranchApi> branchApiProvider;
    private rt.a_2<BranchStore> branchStoreProvider;
    /**
     * dispatcherProvider and defaultDispatcherProvider share the type k0_2, so the compiler will
     * not catch a swap. Every use case and view model built in this file reads dispatcherProvider.
     */
    private rt.a_2<k0_2> dispatcherProvider;
    private rt.a_2<k0_2> defaultDispatcherProvider;
    private rt.a_2<o0_2> coroutineScopeProvider;
    private rt.a_2<EventTracker> eventTrackerProvider;
    private rt.a_2<ItemLookup> itemLookupProvider;
    private rt.a_2<LongStore> longStoreProvider;
    private rt.a_2<ChangeNotifier> changeNotifierProvider;
    private rt.a_2<AnalyticsHelper> analyticsHelperProvider;
    private rt.a_2<CacheManager> cacheManagerProvider;
    private rt.a_2<DeviceInfo> deviceInfoProvider;
    private rt.a_2<CrashReporter> crashReporterProvider;
    private rt.a_2<ExperimentChecker> experimentCheckerProvider;
    private rt.a_2<Object> objectProvider;
    private rt.a_2<PaymentUiFactory> paymentUiFactoryProvider;
    private rt.a_2<KeyValueStore> keyValueStoreProvider;
    private rt.a_2<BranchPublicResources> branchPublicResourcesProvider;
    private rt.a_2<SharedPreferences> sharedPreferencesProvider;
    private rt.a_2<ScreenFactory> screenFactoryProvider;
    private rt.a_2<SecureStorage> secureStorageProvider;
    private rt.a_2<TimeSource> timeSourceProvider;
    private rt.a_2<CountryRepository> countryRepositoryProvider;
    private rt.a_2<AccountStore> accountStoreProvider;
    private rt.a_2<LendingApi> lendingApiProvider;
    private rt.a_2<NetworkStateMonitor> networkStateMonitorProvider;
    private final AppComponentImpl appComponentImpl = this;
    private final NetworkModule networkModule;
    /**
     * Passed to ps.c_2.a whenever the view-model component builds HomeLocalDataSource,
     * HomeRemoteDataSource or ResourceResolver, so those three all start from this same module
     * instance.
     */
    private final ps.a_2 applicationContextModule;
    private final DataModule dataModule;
    private final StorageModule storageModule;
    private final LendingModule lendingModule;
    private final WalletsModule walletsModule;
    private final RewardsModule rewardsModule;
    private final EmailVerificationModule emailVerificationModule;
    private final DebitCardsModule debitCardsModule;
    private final ProductRegistrationsModule belroTorModule;
    private final AppModule appModule;
    private final CoreDataModule coreDataModule;
    private final CoroutinesModule coroutinesModule;
    private final AnalyticsModule analyticsModule;
    private final ApiModule apiModule;
    private final LoanExtensionModule loanExtensionModule;
    private final UtilityModule utilityModule;

    /**
     * Builds a fragment component bound to one app, retained and activity component. The fragment
     * is the only value supplied per use, and it has to be set through a(...) before build().
     */
    private static final class FragmentComponentBuilder implements ns.c_2 {
        private Fragment fragment;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public FragmentComponent build() {
            // fragment stays null until a(...) has run. The new component takes whatever fragment
            // was set last, so reusing a builder without calling a again repeats the previous
            // fragment.
            rs.d_2.a(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        private FragmentComponentBuilder(AppComponentImpl appComponentParam,
                ActivityRetainedComponentImpl activityRetainedComponentParam,
                ActivityComponentImpl activityComponentParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragmentParam) {
            // Returns the same builder so calls can chain; a second call replaces the fragment set
            // by the first.
            fragment = rs.d_2.b(fragmentParam);
            return this;
        }
    }

    /**
     * Graph for one view-model scope. It holds one provider field per view model and a
     * savedStateHandle fixed at construction. Ids 19, 29, 45, 49, 50 and 51 all receive that same
     * handle, so view models built through one instance share it.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        private rt.a_2<LoanDetailsViewModel> loanDetailsViewModelProvider;
        private rt.a_2<LoanExtensionViewModel> loanExtensionViewModelProvider;
        private rt.a_2<TelnoNixViewModel> telnoNixViewModelProvider;
        private rt.a_2<LoanSizeCalculatorViewModel> loanSizeCalculatorViewModelProvider;
        private rt.a_2<LoanTermsPickerBottomSheetViewModel> loanTermsPickerBottomSheetViewModelProvider;
        private rt.a_2<LoanTermsViewModel> loanTermsViewModelProvider;
        private rt.a_2<MainViewModel> mainViewModelProvider;
        private rt.a_2<ManageCardViewModel> manageCardViewModelProvider;
        private rt.a_2<MergeAccountViewModel> mergeAccountViewModelProvider;
        private rt.a_2<MyAccountViewModel> myAccountViewModelProvider;
        private rt.a_2<PendingTelnoNixViewModel> pendingTelnoNixViewModelProvider;
        private rt.a_2<PinEntryViewModel> pinEntryViewModelProvider;
        private rt.a_2<BelroTorLandingViewModel> belroTorLandingViewModelProvider;
        private rt.a_2<RequestStatementViewModel> requestStatementViewModelProvider;
        private rt.a_2<RewardsHistoryViewModel> rewardsHistoryViewModelProvider;
        private rt.a_2<RewardsViewModel> rewardsViewModelProvider;
        private rt.a_2<ScreenExtraViewModel> screenExtraViewModelProvider;
        private rt.a_2<AlbeVelViewModel> albeVelViewModelProvider;
        private rt.a_2<SettingsViewModel> settingsViewModelProvider;
        private rt.a_2<TransactionHistoryViewModel> transactionHistoryViewModelProvider;
        private rt.a_2<VerifyIdentityViewModel> verifyIdentityViewModelProvider;
        private rt.a_2<WalletsHomeViewModel> walletsHomeViewModelProvider;
        private rt.a_2<WalletsLandingViewModel> walletsLandingViewModelProvider;
        private rt.a_2<WalletsNativeHomeViewModel> walletsNativeHomeViewModelProvider;
        private rt.a_2<WelcomeViewModel> welcomeViewModelProvider;
        private rt.a_2<WhatsAppConsentViewModel> whatsAppConsentViewModelProvider;
        private rt.a_2<WithdrawalAccountViewModel> withdrawalAccountViewModelProvider;
        private rt.a_2<WithdrawalBeneficiaryAccountViewModel> withdrawalBeneficiaryAccountViewModelProvider;
        private rt.a_2<WithdrawalNativeConfirmViewModel> withdrawalNativeConfirmViewModelProvider;
        private final AppComponentImpl appComponent;
        private final androidx.lifecycle.q0_2 savedStateHandle;

        /**
         * These helpers keep no cache: each call constructs new objects. For example, every
         * signInUseCase() call builds a new EmailFlowUseCase, which calls
         * verificationEmailUseCase() again.
         */
        private TransactionHistoryUseCase transactionHistoryUseCase() {
            return new TransactionHistoryUseCase(appComponent.transactionRepository(), appComponent.dispatcherProvider.get());
        }

        /**
         * Also reached through signInUseCase(), and each path builds its own instance.
         * EmailVerificationViewModel (id 11) calls verificationEmailUseCase() separately again, so
         * it does not share this one.
         */
        private EmailFlowUseCase emailFlowUseCase() {
            return new EmailFlowUseCase(appComponent.dispatcherProvider.get(), verificationEmailUseCase());
        }

        private SignInUseCase signInUseCase() {
            return new SignInUseCase(appComponent.signInSourceProvider.get(), emailFlowUseCase());
        }

        private GoogleCredentialUseCase googleCredentialUseCase() {
            return new GoogleCredentialUseCase(appComponent.signInSourceProvider.get());
        }

        private HomeLocalDataSource homeLocalDataSource() {
            return new HomeLocalDataSource(ps.c_2.a(appComponent.applicationContextModule));
        }

        private HomeRemoteDataSource homeRemoteDataSource() {
            return new HomeRemoteDataSource(ps.c_2.a(appComponent.applicationContextModule));
        }

        /**
         * Both data sources are created again on every call, so each HomeViewModel built by id 16
         * gets its own repository. Only the AccountStore comes from an application-level provider.
         */
        private HomeRepository homeRepository() {
            return new HomeRepository(homeLocalDataSource(), homeRemoteDataSource(), appComponent.accountStoreProvider.get());
        }

        // Maps view model class names to their providers.
        @Override
        public Map<String, rt.a_2<androidx.lifecycle.u0_2>> a() {
            // The 51 passed here equals the number of entries chained below. Ids run 0 to 51, but
            // id 20 builds a ResourceResolver and has no key, which leaves 51 view models. Keys
            // are full package-qualified class names written as text. Moving or renaming a view
            // model class without changing its key leaves that class with no provider in this map.
            return rs.c_2.<String, rt.a_2<androidx.lifecycle.u0_2>>b(51)
                    .c("co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel", aadhaarCaptchaViewModelProvider)
                    .c("co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel", aadhaarOtpViewModelProvider)
                    .c("co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel", accountDetailsLoadViewModelProvider)
                    .c("co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel", activeLoanViewModelProvider)
                    .c("co.dorrevia.wallets.ui.add_funds.AddFundsViewModel", addFundsViewModelProvider)
                    .c("co.dorrevia.wallets.ui.base.BaseWalletsViewModel", baseWalletsViewModelProvider)
                    .c("co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel", branchProPrimerViewModelProvider)
                    .c("co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModel", branchProWebActivityViewModelProvider)
                    .c("co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel", contactsViewModelProvider)
                    .c("co.dorrevia.app.ui.edit_profile.EditProfileViewModel", editProfileViewModelProvider)
                    .c("co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel", emailVerificationStateViewModelProvider)
                    .c("co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel", emailVerificationViewModelProvider)
                    .c("co.dorrevia.lending.ui.fee_details.FeeDetailsViewModel", feeDetailsViewModelProvider)
                    .c("co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModel", financialAccountsViewModelProvider)
                    .c("co.dorrevia.investments.ui.fixed.FixedInvestmentsViewModel", fixedInvestmentsViewModelProvider)
                    .c("co.dorrevia.emailverification.viewmodel.GoogleSignInViewModel", googleSignInViewModelProvider)
                    .c("co.dorrevia.home.ui.HomeViewModel", homeViewModelProvider)
                    .c("co.dorrevia.investments.ui.serialized.InvestmentsHomeViewModel", investmentsHomeViewModelProvider)
                    .c("co.dorrevia.investments.ui.landing.InvestmentsLandingViewModel", investmentsLandingViewModelProvider)
                    .c("co.dorrevia.investments.ui.home.InvestmentsNativeHomeViewModel", investmentsNativeHomeViewModelProvider)
                    .c("co.dorrevia.lending.ui.permissions.LendingPermissionsViewModel", lendingPermissionsViewModelProvider)
                    .c("co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel", loanDetailsViewModelProvider)
                    .c("co.dorrevia.loanextension.presentation.LoanExtensionViewModel", loanExtensionViewModelProvider)
                    .c("co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel", telnoNixViewModelProvider)
                    .c("co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel", loanSizeCalculatorViewModelProvider)
                    .c("co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel", loanTermsPickerBottomSheetViewModelProvider)
                    .c("co.dorrevia.lending.ui.loan_terms.LoanTermsViewModel", loanTermsViewModelProvider)
                    .c("co.dorrevia.app.ui.main.MainViewModel", mainViewModelProvider)
                    .c("co.dorrevia.debitcards.ui.managecard.ManageCardViewModel", manageCardViewModelProvider)
                    .c("co.dorrevia.app.ui.merge_account.MergeAccountViewModel", mergeAccountViewModelProvider)
                    .c("co.dorrevia.app.ui.my_account.MyAccountViewModel", myAccountViewModelProvider)
                    .c("co.dorrevia.lending.ui.loan_waiting.PendingTelnoNixViewModel", pendingTelnoNixViewModelProvider)
                    .c("co.dorrevia.app.ui.pin.PinEntryViewModel", pinEntryViewModelProvider)
                    .c("co.dorrevia.product_registrations.ui.landing.BelroTorLandingViewModel", belroTorLandingViewModelProvider)
                    .c("co.dorrevia.core.ui.transaction_statement.RequestStatementViewModel", requestStatementViewModelProvider)
                    .c("co.dorrevia.rewards.ui.rewards_history.RewardsHistoryViewModel", rewardsHistoryViewModelProvider)
                    .c("co.dorrevia.rewards.ui.RewardsViewModel", rewardsViewModelProvider)
                    .c("co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel", screenExtraViewModelProvider)
                    .c("co.dorrevia.core.ui.serialized_view.AlbeVelViewModel", albeVelViewModelProvider)
                    .c("co.dorrevia.app.ui.settings.SettingsViewModel", settingsViewModelProvider)
                    .c("co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModel", transactionHistoryViewModelProvider)
                    .c("co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel", verifyIdentityViewModelProvider)
                    .c("co.dorrevia.wallets.ui.serialized.WalletsHomeViewModel", walletsHomeViewModelProvider)
                    .c("co.dorrevia.wallets.ui.landing.WalletsLandingViewModel", walletsLandingViewModelProvider)
                    .c("co.dorrevia.wallets.ui.home.WalletsNativeHomeViewModel", walletsNativeHomeViewModelProvider)
                    .c("co.dorrevia.app.ui.welcome.WelcomeViewModel", welcomeViewModelProvider)
                    .c("co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModel", whatsAppConsentViewModelProvider)
                    .c("co.dorrevia.wallets.ui.transfer.WithdrawalAccountViewModel", withdrawalAccountViewModelProvider)
                    .c("co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountViewModel", withdrawalBeneficiaryAccountViewModelProvider)
                    .c("co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirmViewModel", withdrawalNativeConfirmViewModelProvider)
                    .c("co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccountViewModel", withdrawalSelectAccountViewModelProvider).a();
        }

        // Builds the binding selected by id.
        private static final class SwitchingProvider<T> implements rt.a_2<T> {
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
                                viewModelComponent.activeLoanPaymentsRepository(), appComponent.dispatcherProvider.get());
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
                                viewModelComponent.verificationEmailUseCase());
                    case 12:
                        // Ids 12, 22 and 26 take identical arguments, the application AccountStore
                        // and dispatcher, and no view-model-scope repository.
                        return (T) new FeeDetailsViewModel(appComponent.accountStoreProvider.get(), appComponent.dispatcherProvider.get());
                    case 13:
                        return (T) new FinancialAccountsViewModel(viewModelComponent.myAccountRepository());
                    case 14:
                        return (T) new FixedInvestmentsViewModel(viewModelComponent.fixedInvestmentsRepository());
                    case 15:
                        return (T) new GoogleSignInViewModel(viewModelComponent.googleCredentialUseCase(), viewModelComponent.signInUseCase());
                    case 16:
                        return (T) new HomeViewModel(viewModelComponent.homeRepository(), appComponent.dispatcherProvider.get(),
                                appComponent.analyticsHelperProvider.get(), appComponent.emailVerificationSourceProvider.get());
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
                        return (T) new ResourceResolver(ps.c_2.a(appComponent.applicationContextModule));
                    case 21:
                        return (T) new LendingPermissionsViewModel(appComponent.permissionHelperProvider.get(),
                                viewModelComponent.lendingPermissionsRepository(), appComponent.dispatcherProvider.get());
                    case 22:
                        return (T) new LoanDetailsViewModel(appComponent.accountStoreProvider.get(), appComponent.dispatcherProvider.get());
                    case 23:
                        return (T) new LoanExtensionViewModel(viewModelComponent.loanExtensionRepository(),
                                viewModelComponent.loanExtensionUseCase());
                    case 24:
                        // This mixes a view-model-scope branchProRepository() with
                        // appComponent.lendingRepository(). Ids 6, 7 and 32 call
                        // branchProRepository() too, each in its own get() call.
                        return (T) new TelnoNixViewModel(viewModelComponent.branchProRepository(), appComponent.lendingRepository());
                    case 25:
                        return (T) new LoanSizeCalculatorViewModel(appComponent.gsonProvider.get(),
                                viewModelComponent.securedLoansRepository());
                    case 26:
                        return (T) new LoanTermsPickerBottomSheetViewModel(appComponent.accountStoreProvider.get(),
                                appComponent.dispatcherProvider.get());
                    case 27:
                        // Argument order is AccountStore, then ExperimentChecker, Gson, DeviceInfo
                        // and dispatcher. Several of these are application-level providers, so
                        // keep the order in step with the constructor.
                        return (T) new LoanTermsViewModel(viewModelComponent.loanTermsRepository(), appComponent.accountStoreProvider.get(),
                                appComponent.experimentCheckerProvider.get(), appComponent.gsonProvider.get(),
                                appComponent.deviceInfoProvider.get(), appComponent.dispatcherProvider.get());
                    case 28:
                        // syncManager() is read from the application component, and every other
                        // argument from this view-model scope. investmentsRepository() and
                        // belroTorRepository() are also used by ids 19 and 34 through
                        // separate calls.
                        return (T) new MainViewModel(viewModelComponent.mainRepository(), appComponent.syncManager(),
                                viewModelComponent.mainFeaturesRepository(), viewModelComponent.investmentsRepository(),
                                viewModelComponent.belroTorRepository(),
                                viewModelComponent.resourceResolverProvider.get(), viewModelComponent.mainTabsRepository(),
                                viewModelComponent.mainBannerRepository());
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
                        return (T) new RequestStatementViewModel(viewModelComponent.statementRepository());
                    case 36:
                        return (T) new RewardsHistoryViewModel(viewModelComponent.rewardsRepository());
                    case 37:
                        return (T) new RewardsViewModel(viewModelComponent.rewardsRepository(), appComponent.gsonProvider.get());
                    case 38:
                        return (T) new ScreenExtraViewModel(viewModelComponent.screenExtraUseCase());
                    case 39:
                        return (T) new AlbeVelViewModel(viewModelComponent.albeVelRepository(), appComponent.gsonProvider.get(),
                                appComponent.analyticsHelperProvider.get(), appComponent.dispatcherProvider.get());
                    case 40:
                        // currentLocale() is called once here, when the view model is built. Id 46
                        // makes the same call separately when WelcomeViewModel is constructed.
                        return (T) new SettingsViewModel(viewModelComponent.communicationPreferencesRepository(), appComponent.currentLocale());
                    case 41:
                        // transactionRepository() is called here and again inside
                        // transactionHistoryUseCase(). Whether both get the same object depends on
                        // that method, not on this code.
                        return (T) new TransactionHistoryViewModel(appComponent.transactionRepository(),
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

    /**
     * Activity-level component: it keeps references to the application and retained components so
     * that builders such as FragmentComponentBuilder can pass all three down.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private final ActivityComponentImpl activityComponentImpl = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
    }
}
