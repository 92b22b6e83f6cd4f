package app.di3;

import aadhaar.AadhaarRepository;
import account.AccountModule;
import accountdetails.AccountDetailsRepository;
import activeloan.ActiveLoanRepository;
import analytics.AnalyticsLogger;
import android.content.SharedPreferences;
import appprefs.AppPreferencesRepository;
import appsettings.AppSettingsDataSource;
import appsettings.AppSettingsRepository;
import auth.AuthModule;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import cards.CardsModule;
import co.dorrevia.app.ui.edit_profile.EditProfileViewModel;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModel;
import co.dorrevia.app.ui.main.MainViewModel;
import co.dorrevia.app.ui.merge_account.MergeAccountViewModel;
import co.dorrevia.app.ui.my_account.MyAccountRepository;
import co.dorrevia.app.ui.my_account.MyAccountViewModel;
import co.dorrevia.app.ui.pin.PinEntryViewModel;
import co.dorrevia.app.ui.pin.PinRepository;
import co.dorrevia.app.ui.promotion.PromotionNavigator;
import co.dorrevia.app.ui.settings.SettingsViewModel;
import co.dorrevia.app.ui.welcome.WelcomeViewModel;
import co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModel;
import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarCaptchaViewModel;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel;
import co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel;
import co.dorrevia.core.ui.serialized_view.AlbeVelRepository;
import co.dorrevia.core.ui.serialized_view.AlbeVelViewModel;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModel;
import co.dorrevia.core.ui.transaction_statement.RequestStatementRepository;
import co.dorrevia.core.ui.transaction_statement.RequestStatementViewModel;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel;
import co.dorrevia.core.util.AppInfo;
import co.dorrevia.core.util.AssetHelper;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.FormItem;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.MoneyFormatter;
import co.dorrevia.core.util.NetworkStateMonitor;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ResourceResolver;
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
import co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel;
import co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel;
import co.dorrevia.lending.ui.branch_pro.BranchProRepository;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModel;
import co.dorrevia.lending.ui.fee_details.FeeDetailsViewModel;
import co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel;
import co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel;
import co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel;
import co.dorrevia.lending.ui.loan_terms.LoanTermsRepository;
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
import com.google.gson.Gson;
import config.RemoteConfig;
import contacts.ContactsLocalSource;
import contacts.ContactsRemoteSource;
import contacts.ContactsRepository;
import crash.CrashReporter;
import dagger.hilt.android.ActivityRetainedLifecycle;
import app.di3.ActivityComponentBuilder;
import app.di3.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dao.ConfigDao;
import dao.EventDao;
import dao.MessageDao;
import dao.NotificationDao;
import dao.RecipientDao;
import database.DatabaseMigrations;
import debitcards.flow.DebitCardsNavigator;
import deeplink.DeepLinkHandler;
import devicecontacts.DeviceContactsReader;
import editprofile.EditProfileRepository;
import emailverification.EmailVerificationRepository;
import feedetails.FeeDetailsRepository;
import googlesignin.GoogleSignInRepository;
import home.HomeModule;
import identity.VerifyIdentityRepository;
import app.investments2.InvestmentsNavigator;
import investmentsdata.FixedInvestmentsUseCase;
import investmentsdata.InvestmentsHomeUseCase;
import investmentsdata.InvestmentsLandingUseCase;
import investmentsdata.InvestmentsNativeHomeUseCase;
import javax.inject.Provider;

import jv.w_2;
import jv.z_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.o0_2;
import lending.navigation.LendingNavigator;
import loandetails.LoanDetailsRepository;
import telnonix.TelnoNixRepository;
import loans.LoansModule;
import localdata.ConfigLocalSource;
import localdata.MessageLocalSource;
import localdata.MessageSyncRepository;
import localdata.NotificationLocalSource;
import localdata.RecipientLocalSource;
import mainscreen.MainRepository;
import merge.MergeAccountRepository;
import app.di.AnalyticsModule;
import modules.ApiModule;
import modules.AppModule;
import modules.DatabaseModule;
import modules.DispatchersModule;
import modules.NavigationModule;
import app.di.NetworkModule;
import modules.PreferencesModule;
import modules.UtilModule;
import onboarding.OnboardingRemoteSource;
import payments.PaymentsModule;
import preferences.PreferenceStore;

import retrofit2.v_2;
import rewards.navigation.RewardsViewNavigator;
import rewardsdata.RewardsLocalSource;
import rewardsdata.RewardsRemoteSource;
import nd.RewardsRepository;
import rewardsdomain.GetRewardsHistoryUseCase;
import rewardsdomain.GetRewardsUseCase;
import session.SessionManager;
import settings.SettingsRepository;
import storage.StorageModule;
import tracking.AnalyticsModuleThree;
import userdata.AppSettingsStore;
import userdata.UserPreferences;
import verification.VerificationModule;
import walletdata.AddFundsUseCase;
import walletdata.WalletBalanceUseCase;
import walletdata.WalletHomeUseCase;
import walletdata.WalletLandingUseCase;
import app.wallets.navigation.WalletsFragmentNavigator;
import welcome.OnboardingRepository;
import welcome.WelcomeRepository;
import withdrawal.WithdrawalAccountsUseCase;
import withdrawal.WithdrawalBeneficiaryUseCase;
import withdrawal.WithdrawalConfirmUseCase;
import withdrawal.WithdrawalUseCase;

/**
 * Root component of the graph. It keeps the module instances and the app-level Provider fields,
 * which nested components read directly through their appComponentImpl reference.
 */
public final class AppComponentImpl extends AppComponent {
  private Provider<AppInfo> appInfoProvider;
  private Provider<DatabaseMigrations> databaseMigrationsProvider;
  private Provider<LogDigester> logDigesterProvider;
  private Provider<MessageDao> messageDaoProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<RecipientDao> recipientDaoProvider;
  private Provider<ViewHelper> viewHelperProvider;
  private Provider<EventDao> eventDaoProvider;
  private Provider<PermissionHelper> permissionHelperProvider;
  private Provider<BranchRoomDatabase> providesRoomDatabaseProvider;
  private Provider<ExperimentChecker> experimentCheckerProvider;
  private Provider<NotificationDao> notificationDaoProvider;
  private Provider<LendingNavigator> lendingNavigatorProvider;
  private Provider<DebitCardsNavigator> debitCardsNavigatorProvider;
  private Provider<WalletsFragmentNavigator> walletsFragmentNavigatorProvider;
  private Provider<InvestmentsNavigator> investmentsNavigatorProvider;
  private Provider<PromotionNavigator> promotionNavigatorProvider;
  private Provider<RewardsViewNavigator> rewardsViewNavigatorProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<w_2[]> interceptorsProvider;
  private Provider<z_2> httpClientProvider;
  private Provider<v_2> retrofitProvider;
  private Provider<BranchApi> branchApiProvider;
  private Provider<AppSettingsStore> appSettingsStoreProvider;
  private Provider<k0_2> ioDispatcherProvider;
  private Provider<k0_2> mainDispatcherProvider;
  private Provider<o0_2> applicationScopeProvider;
  private Provider<EventTracker> eventTrackerProvider;
  private Provider<ResourceResolver> resourceResolverProvider;
  private Provider<NetworkStateMonitor> networkStateMonitorProvider;
  private Provider<KeyValueStore> keyValueStoreProvider;
  private Provider<RemoteConfig> remoteConfigProvider;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;
  private Provider<AssetHelper> assetHelperProvider;
  private Provider<CrashReporter> crashReporterProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private Provider<Object> startupTaskProvider;
  private Provider<Object> appLifecycleObserverProvider;
  private Provider<Object> activityLifecycleCallbacksProvider;
  private Provider<Object> initializerProvider;
  private Provider<DeviceInfoProvider> deviceInfoProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<PreferenceStore> preferenceStoreProvider;
  private Provider<Gson> gsonProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private Provider<CountryRepository> countryRepositoryProvider;
  private Provider<ConfigDao> configDaoProvider;
  /**
   * Self reference, so nested components receive the root through a field the same way they
   * receive their other parents.
   */
  private final AppComponentImpl appComponentImpl = this;
  private final AppModule appModule;
  private final ApplicationContextModule applicationContextModule;
  private final NetworkModule networkModule;
  private final HomeModule homeModule;
  private final DatabaseModule databaseModule;
  private final PreferencesModule preferencesModule;
  private final CardsModule cardsModule;
  private final LoansModule loansModule;
  private final AuthModule authModule;
  private final PaymentsModule paymentsModule;
  private final AccountModule accountModule;
  private final AnalyticsModuleThree analyticsModuleThree;
  private final AnalyticsModule analyticsModule;
  private final StorageModule storageModule;
  private final DispatchersModule dispatchersModule;
  private final NavigationModule navigationModule;
  private final ApiModule apiModule;
  private final VerificationModule verificationModule;
  private final UtilModule utilModule;

  /**
   * Component for state that survives activity recreation. It owns only the retained lifecycle and
   * creates activity component builders that all share this instance.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private Provider activityRetainedLifecycleProvider;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The parent reference is stored before initialize runs because initialize hands
     * appComponentImpl to a SwitchingProvider. Calling initialize first would capture null from a
     * final field that is not yet assigned.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {
      // DoubleCheck memoises the result, so provideActivityRetainedLifecycle runs at most once for
      // this retained component. Every caller of getActivityRetainedLifecycle then sees the same
      // object, even across threads. Without the wrapper each call would hand out a new lifecycle.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The field is a raw Provider, so the result must be cast. It only ever holds the lifecycle
      // from id 0.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new builder. The builder carries both parent components so the
      // activity component it builds can reach app-level and retained bindings.
      return new ActivityComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Provider that decides by a numeric id what to create; this one knows only id 0. The id is
     * fixed at construction, so one instance always yields the same kind of object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;
      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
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

  /**
   * Collects the one required input, a Fragment, and creates the fragment-level component beneath
   * the given activity component and its parents.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public AppFragmentComponent build() {
      // build() throws IllegalStateException when fragment(...) was never called, so the fragment
      // is a required input of every fragment component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every build() yields a new FragmentComponentImpl. Nothing is cached in the builder, so one
      // builder can build more than one component.
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException rather than surfacing later in
      // build(). Calling this twice keeps the last value. It returns this so calls can chain.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * View-model level component. Each instance is made with one SavedStateHandle and reaches
   * app-level bindings through appComponentImpl. The private factory methods below assemble
   * repositories and use cases from those bindings each time they are called.
   */
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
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
    private Provider<FormItem> formItemProvider;
    private Provider<InvestmentsNativeHomeViewModel> investmentsNativeHomeViewModelProvider;
    private Provider<LendingPermissionsViewModel> lendingPermissionsViewModelProvider;
    private final ViewModelComponentImpl viewModelComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private final SavedStateHandle savedStateHandle;

    /**
     * Apart from formItemProvider, none of these providers is wrapped in DoubleCheck. Each get()
     * therefore goes through the id switch again instead of returning a stored instance.
     */
    private void initialize(SavedStateHandle savedStateHandleParam) {
      // The last constructor argument is the id that selects what get() builds. It must match the
      // case handling this view model type.
      aadhaarCaptchaViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      aadhaarOtpViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      accountDetailsLoadViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      activeLoanViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      addFundsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      baseWalletsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      branchProPrimerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      branchProWebActivityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      contactsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      editProfileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      emailVerificationStateViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      emailVerificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      feeDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      financialAccountsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      fixedInvestmentsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      googleSignInViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      investmentsHomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      investmentsLandingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      // Scoped to this ViewModel component: created once and shared.
      formItemProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20));
      // Ids are not in field order: FormItem takes 20 just above, while this view model takes 19.
      // Every id from 0 to 51 is used exactly once, so a new binding needs an unused id and must
      // not reuse one.
      investmentsNativeHomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      lendingPermissionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      loanDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      loanExtensionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      telnoNixViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      loanSizeCalculatorViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      loanTermsPickerBottomSheetViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      loanTermsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      manageCardViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      mergeAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      myAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      pendingTelnoNixViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      pinEntryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      belroTorLandingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      requestStatementViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      rewardsHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      rewardsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      screenExtraViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      albeVelViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      transactionHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      verifyIdentityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      walletsHomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      walletsLandingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      walletsNativeHomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      welcomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      whatsAppConsentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      withdrawalAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      withdrawalBeneficiaryAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
      withdrawalNativeConfirmViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
      withdrawalSelectAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
    }

    /**
     * Both parent references are assigned before initialize for the same reason. Every
     * SwitchingProvider built there captures them, and a provider made any earlier would hold null
     * and fail on its first get().
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    /**
     * Like every factory method below, this creates a fresh instance on each call and keeps no
     * reference to it. Only objects taken from appComponentImpl providers can be shared, depending
     * on how those providers are scoped.
     */
    private SettingsRepository settingsRepository() {
      return new SettingsRepository(appComponentImpl.userPreferencesProvider.get());
    }

    private EditProfileRepository editProfileRepository() {
      return new EditProfileRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get());
    }

    private ContactsLocalSource contactsLocalSource() {
      return new ContactsLocalSource(appComponentImpl.ioDispatcherProvider.get(), appComponentImpl.userPreferencesProvider.get());
    }

    private ContactsRemoteSource contactsRemoteSource() {
      return new ContactsRemoteSource(appComponentImpl.ioDispatcherProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    /**
     * The remote and local sources are built fresh here, so each ContactsRepository gets its own
     * pair.
     */
    private ContactsRepository contactsRepository() {
      return new ContactsRepository(contactsRemoteSource(), contactsLocalSource());
    }

    private ActiveLoanRepository activeLoanRepository() {
      return new ActiveLoanRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.branchApiProvider.get(), appComponentImpl.ioDispatcherProvider.get());
    }

    private LoanTermsRepository loanTermsRepository() {
      return new LoanTermsRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.moneyFormatterProvider.get());
    }

    private WelcomeRepository welcomeRepository() {
      return new WelcomeRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    private MyAccountRepository myAccountRepository() {
      return new MyAccountRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    private AppSettingsDataSource appSettingsDataSource() {
      return new AppSettingsDataSource(appComponentImpl.ioDispatcherProvider.get(), appComponentImpl.appSettingsStoreProvider.get());
    }

    /**
     * The data source is made fresh for each repository. It pairs the IO dispatcher with the app
     * settings store.
     */
    private AppSettingsRepository appSettingsRepository() {
      return new AppSettingsRepository(appSettingsDataSource());
    }

    private PinRepository pinRepository() {
      return new PinRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    private MergeAccountRepository mergeAccountRepository() {
      return new MergeAccountRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get(), appComponentImpl.ioDispatcherProvider.get());
    }

    private RequestStatementRepository requestStatementRepository() {
      return new RequestStatementRepository(appComponentImpl.branchApiProvider.get());
    }

    /**
     * The rewards DAO is obtained through a method on appComponentImpl rather than a stored
     * Provider field, so that method runs again each time a local source is built.
     */
    private RewardsLocalSource rewardsLocalSource() {
      return new RewardsLocalSource(appComponentImpl.ioDispatcherProvider.get(), appComponentImpl.rewardsDao());
    }

    private RewardsRemoteSource rewardsRemoteSource() {
      return new RewardsRemoteSource(appComponentImpl.ioDispatcherProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    /**
     * Builds a new RewardsRepository, with its own remote and local source, on every call.
     * getRewardsUseCase and getRewardsHistoryUseCase each call this. Two use cases made together
     * therefore hold two separate repositories, and state kept inside one is not seen by the
     * other.
     */
    private RewardsRepository rewardsRepository() {
      return new RewardsRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.branchApiProvider.get(), rewardsRemoteSource(), rewardsLocalSource(), appComponentImpl.ioDispatcherProvider.get());
    }

    private WithdrawalAccountsUseCase withdrawalAccountsUseCase() {
      return new WithdrawalAccountsUseCase(appComponentImpl.withdrawalRepository());
    }

    private TelnoNixRepository telnoNixRepository() {
      return new TelnoNixRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get());
    }

    private MessageLocalSource messageLocalSource() {
      return new MessageLocalSource(appComponentImpl.messageDaoProvider.get());
    }

    private AlbeVelRepository albeVelRepository() {
      // albeVelParser() is called on each build, together with the API, preferences, Gson
      // and asset helper lookups. Nothing is reused between two repositories made here.
      return new AlbeVelRepository(appComponentImpl.albeVelParser(), appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get(),
          appComponentImpl.gsonProvider.get(), appComponentImpl.assetHelperProvider.get());
    }

    private WithdrawalConfirmUseCase withdrawalConfirmUseCase() {
      return new WithdrawalConfirmUseCase(appComponentImpl.withdrawalRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private WithdrawalBeneficiaryUseCase withdrawalBeneficiaryUseCase() {
      return new WithdrawalBeneficiaryUseCase(appComponentImpl.withdrawalRepository());
    }

    private WalletLandingUseCase walletLandingUseCase() {
      return new WalletLandingUseCase(appComponentImpl.walletRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private GetRewardsHistoryUseCase getRewardsHistoryUseCase() {
      return new GetRewardsHistoryUseCase(rewardsRepository());
    }

    private RecipientLocalSource recipientLocalSource() {
      return new RecipientLocalSource(appComponentImpl.recipientDaoProvider.get());
    }

    /**
     * A new RecipientLocalSource is made for each MessageSyncRepository, while the message DAO
     * comes from the shared provider field.
     */
    private MessageSyncRepository messageSyncRepository() {
      return new MessageSyncRepository(recipientLocalSource(), appComponentImpl.messageDaoProvider.get(), appComponentImpl.userPreferencesProvider.get(), appComponentImpl.ioDispatcherProvider.get());
    }

    private EmailVerificationRepository emailVerificationRepository() {
      return new EmailVerificationRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get());
    }

    private GoogleSignInRepository googleSignInRepository() {
      return new GoogleSignInRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get(), appComponentImpl.countryRepositoryProvider.get());
    }

    private AppPreferencesRepository appPreferencesRepository() {
      return new AppPreferencesRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.ioDispatcherProvider.get());
    }

    private InvestmentsHomeUseCase investmentsHomeUseCase() {
      return new InvestmentsHomeUseCase(appComponentImpl.investmentsRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private AadhaarRepository aadhaarRepository() {
      return new AadhaarRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.userPreferencesProvider.get());
    }

    private VerifyIdentityRepository verifyIdentityRepository() {
      return new VerifyIdentityRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.albeVelParser(), appComponentImpl.userPreferencesProvider.get());
    }

    private BranchProRepository branchProRepository() {
      return new BranchProRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    private LoanDetailsRepository loanDetailsRepository() {
      return new LoanDetailsRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.userPreferencesProvider.get());
    }

    /**
     * onboardingRemoteSource is defined further down; the order of methods in this class has no
     * effect on how they resolve.
     */
    private OnboardingRepository onboardingRepository() {
      return new OnboardingRepository(onboardingRemoteSource());
    }

    private AccountDetailsRepository accountDetailsRepository() {
      return new AccountDetailsRepository(appComponentImpl.branchApiProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.userPreferencesProvider.get(), appComponentImpl.albeVelParser());
    }

    private OnboardingRemoteSource onboardingRemoteSource() {
      return new OnboardingRemoteSource(appComponentImpl.ioDispatcherProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    /**
     * Pulls app state through a method on appComponentImpl. That method runs on every call,
     * alongside the provider lookups.
     */
    private MainRepository mainRepository() {
      return new MainRepository(appComponentImpl.userPreferencesProvider.get(), appComponentImpl.appStateRepository(), appComponentImpl.resourceResolverProvider.get(), appComponentImpl.branchApiProvider.get());
    }

    private NotificationLocalSource notificationLocalSource() {
      return new NotificationLocalSource(appComponentImpl.notificationDaoProvider.get());
    }

    private ConfigLocalSource configLocalSource() {
      return new ConfigLocalSource(appComponentImpl.configDaoProvider.get());
    }

    private FeeDetailsRepository feeDetailsRepository() {
      return new FeeDetailsRepository(appComponentImpl.branchApiProvider.get());
    }

    private InvestmentsLandingUseCase investmentsLandingUseCase() {
      return new InvestmentsLandingUseCase(appComponentImpl.investmentsRepository());
    }

    private FixedInvestmentsUseCase fixedInvestmentsUseCase() {
      return new FixedInvestmentsUseCase(appComponentImpl.investmentsRepository());
    }

    private WalletBalanceUseCase walletBalanceUseCase() {
      return new WalletBalanceUseCase(appComponentImpl.walletRepository());
    }

    /**
     * Combines the wallet, funding and withdrawal repositories, each fetched from appComponentImpl
     * on this call. Whether they are shared with other use cases depends on those methods, not on
     * this one.
     */
    private WithdrawalUseCase withdrawalUseCase() {
      return new WithdrawalUseCase(appComponentImpl.walletRepository(), appComponentImpl.fundingRepository(), appComponentImpl.withdrawalRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private WalletHomeUseCase walletHomeUseCase() {
      return new WalletHomeUseCase(appComponentImpl.walletRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private AddFundsUseCase addFundsUseCase() {
      return new AddFundsUseCase(appComponentImpl.fundingRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private InvestmentsNativeHomeUseCase investmentsNativeHomeUseCase() {
      return new InvestmentsNativeHomeUseCase(appComponentImpl.investmentsRepository(), appComponentImpl.ioDispatcherProvider.get());
    }

    private DeviceContactsReader deviceContactsReader() {
      // Uses the context held by applicationContextModule, which is the application context, not a
      // fragment or activity one. The reader therefore outlives any single screen.
      return new DeviceContactsReader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.ioDispatcherProvider.get());
    }

    /**
     * Gets its own RewardsRepository, because rewardsRepository() runs again here rather than
     * reusing the one made for getRewardsHistoryUseCase.
     */
    private GetRewardsUseCase getRewardsUseCase() {
      return new GetRewardsUseCase(rewardsRepository());
    }
  }
}
