package app.di3;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import androidx.work.ListenableWorker;

import app.account.AccountStore;
import app.account.BranchStore;
import app.account.LanguageStore;
import accounts.AccountRepository;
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
import locale.AppComponent;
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
import prefs.PreferenceStore;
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
import co.dorrevia.core.util.WorkScheduler;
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

import jv.w_2;
import jv.z_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.o0_2;

import retrofit2.v_2;

/**
 * Central object graph for the application. Holds one provider field per binding plus the modules
 * passed to the constructor. The private create* methods build a new object on every call, while
 * the provider fields are set once in initializeProviders.
 */
public final class AppComponentImpl extends ReceiverComponent {
    private rt.a_2<SharedPreferences> sharedPreferencesProvider;

    private rt.a_2<PreferenceStore> analyticsProvider;

    private rt.a_2<Gson> gsonProvider;

    private rt.a_2<AccountStore> accountStoreProvider;

    private rt.a_2<PermissionHelper> accountsProvider;

    private rt.a_2<NavigationHandler> navigationHandlerProvider;

    private rt.a_2<UserAccountApi> userAccountApiProvider;

    private rt.a_2<ViewHelper> viewHelperProvider;

    private rt.a_2<VerificationSource> verificationSourceProvider;

    private rt.a_2<DialogLauncher> dialogLauncherProvider;

    private rt.a_2<UserAccountSource> userAccountSourceProvider;

    private rt.a_2<LogDigester> logDigesterProvider;

    private rt.a_2<SignInSource> signInSourceProvider;

    private rt.a_2<BranchRoomDatabase> roomDatabaseProvider;

    private rt.a_2<ItemSource> itemSourceProvider;

    private rt.a_2<NetworkStateMonitor> deviceInfoProvider;

    private rt.a_2<DeviceInfoProvider> deviceInfoSupplier;

    private rt.a_2<LendingNavigator> lendingNavigatorProvider;

    private rt.a_2<InvestmentsNavigator> investmentsNavigatorProvider;

    private rt.a_2<WalletsFragmentNavigator> walletsNavigatorProvider;

    private rt.a_2<DebitCardsNavigator> currencyProvider;

    private rt.a_2<PromotionsNavigator> promotionsNavigatorProvider;

    private rt.a_2<RewardsViewNavigator> rewardsNavigatorProvider;

    private rt.a_2<Navigator> navigator;

    private rt.a_2<w_2[]> interceptors;

    private rt.a_2<z_2> jsonConverter;

    private rt.a_2<v_2> retrofitProvider;

    private rt.a_2<BranchApi> branchApi;

    private rt.a_2<BranchStore> branchStoreProvider;

    private rt.a_2<k0_2> coroutineScopeProvider;

    private rt.a_2<k0_2> coroutineScope2Provider;

    private rt.a_2<o0_2> applicationScope;

    private rt.a_2<EventTracker> eventTrackerProvider;

    private rt.a_2<CountryRepository> countryRepositoryProvider;

    private rt.a_2<ExperimentChecker> cacheRepository;

    private rt.a_2<KeyValueStore> configRepository;

    private rt.a_2<AnalyticsHelper> accountCache;

    private rt.a_2<ExceptionLogger> accountSyncProvider;

    private rt.a_2<WorkScheduler> appRouter;

    private rt.a_2<LogUploader> logUploaderProvider;

    private rt.a_2<SyncController> logProvider;

    private rt.a_2<JsonBridge> pinManager;

    private rt.a_2<Object> debitCardSyncWorkerFactory;

    private rt.a_2<Object> firebaseIdSyncWorkerFactory;

    private rt.a_2<Object> investmentSyncWorkerFactory;

    private rt.a_2<Object> lendingSyncWorkerFactory;

    private rt.a_2<FormItem> formItemProvider;

    private rt.a_2<UploadOkHttpClient> uploadClientProvider;

    private rt.a_2<Object> logUploadWorkerFactory;

    private rt.a_2<Object> notificationAttributionWorkerFactory;

    private rt.a_2<Object> rewardSyncWorkerFactory;

    private rt.a_2<Object> updateAccountDetailsWorkerFactory;

    private rt.a_2<Object> userAccountSyncWorkerFactory;

    private rt.a_2<Object> userPropertiesWorkerFactory;

    private rt.a_2<Object> walletSyncWorkerFactory;

    private rt.a_2<LongStore> keyValueStore;

    private rt.a_2<ChangeNotifier> fieldProvider;

    private rt.a_2<BranchPublicResources> publicResources;

    private rt.a_2<PaymentUiFactory> paymentUiFactoryProvider;

    private rt.a_2<ItemLookup> accountTypeProvider;

    private rt.a_2<ScreenFactory> screenFactoryProvider;

    private rt.a_2<LendingApi> lendingApi;

    private rt.a_2<EmailVerificationSource> emailVerificationSourceProvider;

  private final PersistenceModule appModule;

  private final ps.a_2 activityBuilderProvider;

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
      ps.a_2 activityBuilderProviderParam, ServiceModule coreModuleParam,
      UtilityModule cacheModuleParam, CoroutineScopeProvider serviceModuleParam,
      SerializedNavigatorFactory dataModuleParam, DeviceModule appStateModuleParam,
      DispatcherProvider apiModule2Param, ScreenViewModelFactory analyticsModule2Param,
      ServiceFactory analyticsModuleParam2, LocaleModule scopeModuleParam,
      DataServiceFactory dispatcherModuleParam, SessionModule networkModule2Param,
      NetworkModule networkModuleParam, PersistenceModule appModuleParam,
      PromotionViewModelFactory apiModuleParam, ConfigModule analyticsModule3Param,
      CoreUtilityModule storageModuleParam, NavigationModule authModuleParam,
      CoreModule authModule2Param) {
    this.sharedPreferencesProvider = rs.b_2.a(new SwitchingProvider<>(self, 2));
    this.analyticsProvider = rs.b_2.a(new SwitchingProvider<>(self, 1));
    this.gsonProvider = rs.b_2.a(new SwitchingProvider<>(self, 3));
    this.accountStoreProvider = rs.b_2.a(new SwitchingProvider<>(self, 0));
    this.accountsProvider = rs.b_2.a(new SwitchingProvider<>(self, 5));
    this.navigationHandlerProvider = rs.b_2.a(new SwitchingProvider<>(self, 6));
    this.viewHelperProvider = rs.b_2.a(new SwitchingProvider<>(self, 8));
    this.dialogLauncherProvider = rs.b_2.a(new SwitchingProvider<>(self, 7));
    this.logDigesterProvider = rs.b_2.a(new SwitchingProvider<>(self, 10));
    this.deviceInfoProvider = rs.b_2.a(new SwitchingProvider<>(self, 11));
    this.deviceInfoSupplier = rs.b_2.a(new SwitchingProvider<>(self, 9));
    this.lendingNavigatorProvider = rs.b_2.a(new SwitchingProvider<>(self, 12));
    this.investmentsNavigatorProvider = rs.b_2.a(new SwitchingProvider<>(self, 13));
    this.walletsNavigatorProvider = rs.b_2.a(new SwitchingProvider<>(self, 14));
    this.currencyProvider = rs.b_2.a(new SwitchingProvider<>(self, 15));
    this.promotionsNavigatorProvider = rs.b_2.a(new SwitchingProvider<>(self, 16));
    this.rewardsNavigatorProvider = rs.b_2.a(new SwitchingProvider<>(self, 17));
    this.navigator = rs.b_2.a(new SwitchingProvider<>(self, 4));
    this.interceptors = rs.b_2.a(new SwitchingProvider<>(self, 21));
    this.jsonConverter = rs.b_2.a(new SwitchingProvider<>(self, 20));
    this.retrofitProvider = rs.b_2.a(new SwitchingProvider<>(self, 19));
    this.branchApi = rs.b_2.a(new SwitchingProvider<>(self, 18));
    this.branchStoreProvider = rs.b_2.a(new SwitchingProvider<>(self, 22));
    this.coroutineScopeProvider = rs.b_2.a(new SwitchingProvider<>(self, 25));
    this.coroutineScope2Provider = rs.b_2.a(new SwitchingProvider<>(self, 26));
    this.applicationScope = rs.b_2.a(new SwitchingProvider<>(self, 27));
    this.eventTrackerProvider = rs.b_2.a(new SwitchingProvider<>(self, 24));
    this.countryRepositoryProvider = rs.b_2.a(new SwitchingProvider<>(self, 29));
    this.cacheRepository = rs.b_2.a(new SwitchingProvider<>(self, 28));
    this.configRepository = rs.b_2.a(new SwitchingProvider<>(self, 30));
    this.accountCache = rs.b_2.a(new SwitchingProvider<>(self, 31));
    this.accountSyncProvider = rs.b_2.a(new SwitchingProvider<>(self, 32));
    this.appRouter = rs.b_2.a(new SwitchingProvider<>(self, 34));
    this.logUploaderProvider = rs.b_2.a(new SwitchingProvider<>(self, 33));
    this.logProvider = rs.b_2.a(new SwitchingProvider<>(self, 23));
    this.pinManager = rs.b_2.a(new SwitchingProvider<>(self, 35));
    // The worker factory fields (ids 36–40 and 43–48) are wrapped with rs.f_2.a. All the other
    // fields use rs.b_2.a. Keep the wrapper that matches each group when adding a field.
    this.debitCardSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 36));
    this.firebaseIdSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 37));
    this.investmentSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 38));
    this.lendingSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 39));
    this.formItemProvider = rs.b_2.a(new SwitchingProvider<>(self, 41));
    this.uploadClientProvider = rs.b_2.a(new SwitchingProvider<>(self, 42));
    this.logUploadWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 40));
    this.notificationAttributionWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 43));
    this.rewardSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 44));
    this.updateAccountDetailsWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 45));
    this.userAccountSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 46));
    this.userPropertiesWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 47));
    this.walletSyncWorkerFactory = rs.f_2.a(new SwitchingProvider<>(self, 48));
    this.keyValueStore = rs.b_2.a(new SwitchingProvider<>(self, 49));
    this.fieldProvider = rs.b_2.a(new SwitchingProvider<>(self, 50));
    this.publicResources = rs.b_2.a(new SwitchingProvider<>(self, 51));
    this.paymentUiFactoryProvider = rs.b_2.a(new SwitchingProvider<>(self, 52));
    this.accountTypeProvider = rs.b_2.a(new SwitchingProvider<>(self, 53));
    this.screenFactoryProvider = rs.b_2.a(new SwitchingProvider<>(self, 54));
    this.lendingApi = rs.b_2.a(new SwitchingProvider<>(self, 55));
    this.emailVerificationSourceProvider = rs.b_2.a(new SwitchingProvider<>(self, 56));
    this.userAccountApiProvider = rs.b_2.a(new SwitchingProvider<>(self, 58));
    this.verificationSourceProvider = rs.b_2.a(new SwitchingProvider<>(self, 57));
    this.userAccountSourceProvider = rs.b_2.a(new SwitchingProvider<>(self, 59));
    this.signInSourceProvider = rs.b_2.a(new SwitchingProvider<>(self, 60));
    this.roomDatabaseProvider = rs.b_2.a(new SwitchingProvider<>(self, 61));
    this.itemSourceProvider = rs.b_2.a(new SwitchingProvider<>(self, 62));
  }

  /**
   * createWorkerFactory, createFileUploader and createAccountSyncService are called directly here,
   * so the application receives new instances built during this injection. The other setters take
   * values from the provider fields.
   */
  private BranchApplication injectBranchApplication(BranchApplication instance) {
    ApplicationFieldInjector.setNavigator(instance, navigator.get());
    ApplicationFieldInjector.setImageLoader(instance, accountStoreProvider.get());
    ApplicationFieldInjector.setSessionStore(instance, deviceInfoSupplier.get());
    ApplicationFieldInjector.setConfigProvider(instance, configRepository.get());
    ApplicationFieldInjector.setDatabase(instance, createWorkerFactory());
    ApplicationFieldInjector.setAnalyticsTracker(instance, accountCache.get());
    ApplicationFieldInjector.setDispatcherProvider(instance, keyValueStore.get());
    ApplicationFieldInjector.setNetworkMonitor(instance, createFileUploader());
    ApplicationFieldInjector.setCoroutineScope(instance, applicationScope.get());
    ApplicationFieldInjector.setLogger(instance, createAccountSyncService());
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

  private PinActionReceiver injectPinActionReceiver(PinActionReceiver instance) {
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
      ps.a_2 activityBuilderProviderParam, ServiceModule coreModuleParam,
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
    return ProvideLocaleDataSourceFactory.provide(scopeModule, ps.c_2.a(activityBuilderProvider));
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
  private Map<String, rt.a_2<t4.b_2<? extends ListenableWorker>>> createWorkerFactoryMap(
      ) {
    // The keys are fully qualified worker class names, written as plain strings. They must stay in
    // step with each class's package and name. LogUploadWorker is under data.logs, while the rest
    // are under data.worker. The 11 passed in matches the eleven entries chained below.
    return rs.c_2.<String, rt.a_2<t4.b_2<? extends ListenableWorker>>>b(11).c("co.dorrevia.core.data.worker.BranchDebitCardAccountDetailsSyncWorker", debitCardSyncWorkerFactory).c("co.dorrevia.core.data.worker.FirebaseAppInstanceIdSyncWorker", firebaseIdSyncWorkerFactory).c("co.dorrevia.core.data.worker.InvestmentAccountDetailsSyncWorker", investmentSyncWorkerFactory).c("co.dorrevia.core.data.worker.LendingAccountDetailsSyncWorker", lendingSyncWorkerFactory).c("co.dorrevia.core.data.logs.LogUploadWorker", logUploadWorkerFactory).c("co.dorrevia.core.data.worker.NotificationAttributionSyncWorker", notificationAttributionWorkerFactory).c("co.dorrevia.core.data.worker.RewardAccountDetailsSyncWorker", rewardSyncWorkerFactory).c("co.dorrevia.core.data.worker.UpdateAccountDetailsWorker", updateAccountDetailsWorkerFactory).c("co.dorrevia.core.data.worker.UserAccountDetailsSyncWorker", userAccountSyncWorkerFactory).c("co.dorrevia.core.data.worker.UserPropertiesSyncWorker", userPropertiesWorkerFactory).c("co.dorrevia.core.data.worker.WalletAccountDetailsSyncWorker", walletSyncWorkerFactory).a();
  }

  /**
   * Each repository gets a new AlbeVelFactory from createSyncClient, along with that
   * factory's own ImageDownloader.
   */
  private AccountRepository createAccountRepository() {
    return new AccountRepository(accountStoreProvider.get(), navigationHandlerProvider.get(), createSyncClient());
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

  private CertificateFingerprint createUserPropertiesService() {
    return new CertificateFingerprint(ps.c_2.a(activityBuilderProvider));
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
    return new UserRemoteDataSourceImpl(branchApi.get(), ps.c_2.a(activityBuilderProvider), coroutineScopeProvider.get());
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
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Combines the two log chains. GetLogsToUploadUseCase is built with GetLogsToCheckUseCase, and
   * the result is paired with UploadLogUseCase, all constructed anew on each call.
   */
  private CheckAndUploadLogsUseCase createWorkerDelegate() {
    return new CheckAndUploadLogsUseCase(createTransferService(), createTransactionService());
  }

  private ConfigurationsLocalDataSource createPromotionRepository() {
    return new ConfigurationsLocalDataSource(accountStoreProvider.get(), branchStoreProvider.get(), accountCache.get(), configRepository.get(), ps.c_2.a(activityBuilderProvider), coroutineScopeProvider.get());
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
    return new FcmHelper(ps.c_2.a(activityBuilderProvider), accountStoreProvider.get(), branchApi.get(), pinManager.get(), applicationScope.get());
  }

  /**
   * Like the other session use cases, this one receives a new UserRepositoryImpl.
   */
  private GetAnalyticsCommonPropertiesUseCase createCardService() {
    return new GetAnalyticsCommonPropertiesUseCase(deviceInfoSupplier.get(), createSyncManager());
  }

  /**
   * Uses coroutineScope2Provider, not coroutineScopeProvider. The two fields are separate
   * providers with different ids (26 and 25), even though both have type k0_2.
   */
  private GetEventCommonPropertiesUseCase createBalanceSyncer() {
    return new GetEventCommonPropertiesUseCase(accountStoreProvider.get(), deviceInfoSupplier.get(), createSyncManager(), createDispatcher(), coroutineScope2Provider.get());
  }

  /**
   * Delegates to getAnalyticsTracker, so it gets a new value from the locale factories each time.
   */
  private CurrentLocale createCacheStore() {
    return new CurrentLocale(getAnalyticsTracker());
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
   * Unlike the other constructors in this class, this one takes ps.b_2.a(activityBuilderProvider)
   * rather than ps.c_2.a(activityBuilderProvider).
   */
  private BranchKeyProvider createDispatcher() {
    return new BranchKeyProvider(ps.b_2.a(activityBuilderProvider));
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
  private t4.a_2 createWorkerFactory() {
    return t4.d_2.a(createWorkerFactoryMap());
  }

  /**
   * Like the logout receiver, this receiver gets a new LogOutUtility built through
   * createRequestBuilder on every injection.
   */
  private AppNotAuthorizedReceiver injectAppNotAuthorizedReceiver(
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
  public ns.d_2 newServiceComponentBuilder() {
    return new ServiceComponentBuilder(self);
  }

  @Override
  public AnalyticsHelper getPromotionPreferences() {
    return accountCache.get();
  }

  @Override
  public EventTracker getEventTracker() {
    return eventTrackerProvider.get();
  }

  @Override
  public void injectAppNotAuthorized(AppNotAuthorizedReceiver receiver) {
    injectAppNotAuthorizedReceiver(receiver);
  }

  @Override
  public void injectShareReceiptSelector(ShareReceiptSelectorReceiver receiver) {
    injectShareReceiptSelectorReceiver(receiver);
  }

  @Override
  public o0_2 getTransactionDispatcher() {
    return applicationScope.get();
  }

  @Override
  public WorkScheduler getBroadcastHelper() {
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
  public void injectPinAction(PinActionReceiver receiver) {
    injectPinActionReceiver(receiver);
  }

  @Override
  public void injectLogOut(LogOutReceiver receiver) {
    injectLogOutReceiver(receiver);
  }

  @Override
  public void injectNotificationCleared(NotificationClearedReceiver receiver) {
    injectNotificationClearedReceiver(receiver);
  }

  @Override
  public JsonBridge getVersionProvider() {
    return pinManager.get();
  }

  @Override
  public Set<Boolean> getEmptyBooleanSet() {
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
  public AppComponent getAnalyticsTracker() {
    return ProvideLocaleRepositoryFactory.provide(scopeModule, createSubscriptionModule());
  }

  @Override
  public BranchStore getRewardsService() {
    return branchStoreProvider.get();
  }

  @Override
  public k0_2 getDispatcherProvider() {
    return coroutineScopeProvider.get();
  }

  /**
   * Each call returns a new builder, and every build() creates a separate retained component.
   */
  @Override
  public ns.b_2 newActivityRetainedComponentBuilder() {
    return new ComponentBuilder(self);
  }

  @Override
  public void injectUpgradeRequired(UpgradeRequiredReceiver receiver) {
    injectUpgradeRequiredReceiver(receiver);
  }

  /**
   * Holds just the component and the id. The id chosen in initializeProviders decides which
   * binding a given instance stands for.
   */
  private static final class SwitchingProvider<T> implements rt.a_2<T> {
    private final AppComponentImpl appComponent;

    private final int id;

    SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }
  }

  private static final class ServiceComponentBuilder implements ns.d_2 {
    private final AppComponentImpl appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Stores the service for build(). Until this is called, service stays null.
     */
    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = rs.d_2.b(service);
      return this;
    }

    /**
     * The stored service and Service.class go to rs.d_2.a before the component is created. This
     * means a(...) is expected to be called before build().
     */
    @Override
    public ServiceComponent build() {
      rs.d_2.a(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  private static final class ComponentBuilder implements ns.b_2 {
    private final AppComponentImpl appComponent;

    private ComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Needs no input, so each build() returns a new ActivityRetainedComponentImpl tied to this
     * component.
     */
    @Override
    public ActivityComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentBuilder implements ns.a_2 {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl component,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Must be called before build(); otherwise activity is still null when build() runs.
     */
    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = rs.d_2.b(activity);
      return this;
    }

    /**
     * Passes the stored activity and Activity.class to rs.d_2.a, then creates a component that
     * holds both this component and the retained component.
     */
    @Override
    public AppActivityComponent build() {
      rs.d_2.a(activity, Activity.class);
      return new ActivityComponentImpl(component, activityRetainedComponent, activity);
    }
  }

  private static final class ViewModelComponentBuilder implements ns.e_2 {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private androidx.lifecycle.q0_2 viewModelLifecycleOwner;

    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Must be called before build(); otherwise viewModelLifecycleOwner is still null.
     */
    @Override
    public ViewModelComponentBuilder a(androidx.lifecycle.q0_2 owner) {
      this.viewModelLifecycleOwner = rs.d_2.b(owner);
      return this;
    }

    /**
     * Passes the stored owner and its class to rs.d_2.a before creating a component that holds
     * both this component and the retained component.
     */
    @Override
    public ViewModelComponent build() {
      rs.d_2.a(viewModelLifecycleOwner, androidx.lifecycle.q0_2.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, viewModelLifecycleOwner);
    }
  }
}
