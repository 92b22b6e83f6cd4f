package app.di3;

import app.account.AccountStore;
import app.account.BranchStore;
import app.analytics5.AnalyticsHelper;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;
import appcontext.ApplicationContextModule;
import appcontext.ContextProvider;
import builders.ActivityRetainedComponentBuilder;
import builders.ActivitySubcomponentBuilder;
import builders.FragmentSubcomponentBuilder;
import co.dorrevia.app.ui.main.MainViewModel;
import co.dorrevia.app.ui.merge_account.MergeAccountViewModel;
import co.dorrevia.app.ui.my_account.MyAccountViewModel;
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.core.data.logs.LogUploadWorker;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.event.EventTracker;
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
import co.dorrevia.core.util.AccountCache;
import co.dorrevia.core.util.BuildInfo;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.FileHelper;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.LogFileManager;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.UserSessionManager;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.debitcards.ui.managecard.ManageCardViewModel;
import co.dorrevia.lending.ui.loan_details.LoanDetailsViewModel;
import co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel;
import co.dorrevia.lending.ui.loan_offers.LoanTermsPickerBottomSheetViewModel;
import co.dorrevia.lending.ui.loan_terms.LoanTermsViewModel;
import co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel;
import co.dorrevia.loanextension.presentation.LoanExtensionViewModel;
import com.google.gson.Gson;
import config.RemoteConfig;
import connectivity.ConnectivityObserver;
import debitcards.flow.DebitCardsNavigator;
import debitcardsmodule.DebitCardsNavigationModule;
import debitcardsmodule.DebitCardsNavigatorFactory;
import device.AnalyticsHelperFactory;
import app.di.DeviceModule;
import dispatchers.DispatcherModule;
import dispatchers.IoDispatcherFactory;
import dispatchers.MainDispatcherFactory;
import http.HttpClient;
import http.HttpInterceptor;
import inject.Factory;
import internal.DoubleCheck;
import internal.ProviderUtils;
import app.investments2.InvestmentsNavigator;
import investmentsmodule.InvestmentsNavigationModule;
import investmentsmodule.InvestmentsNavigatorFactory;
import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.o0_2;
import lending.navigation.LendingNavigator;
import lendingmodule.LendingNavigationModule;
import lendingmodule.LendingNavigatorFactory;
import lifecycle.ActivityRetainedLifecycle;
import app.logupload.LogUploader;
import modules.AccountCacheFactory;
import modules.AccountStoreFactory;
import app.di.AnalyticsModule;
import modules.AnalyticsReporterFactory;
import modules.ApiModule;
import modules.ApplicationScopeFactory;
import app.di.BranchApiFactory;
import app.di.BranchStoreFactory;
import modules.BuildInfoFactory;
import modules.ConnectionPolicyFactory;
import app.di.CoreModule;
import modules.CoroutineScopeModule;
import modules.CountryRepositoryFactory;
import modules.DataStoreFactory;
import modules.DeviceInfoProviderFactory;
import app.di.EventTrackerFactory;
import modules.ExperimentCheckerFactory;
import modules.FormatterFactory;
import app.di.GsonFactory;
import app.di.HttpClientFactory;
import app.di.InterceptorsFactory;
import modules.KeyValueStoreFactory;
import modules.LocalCacheFactory;
import modules.LogDigesterFactory;
import modules.LogReporterFactory;
import app.di.LogUploaderFactory;
import modules.NavigationHandlerFactory;
import app.di.NetworkModule;
import modules.NetworkStateMonitorFactory;
import modules.ParserFactory;
import modules.PreferenceStoreFactory;
import modules.RemoteConfigFactory;
import modules.RepositoryModule;
import app.di.RetrofitFactory;
import app.di.ServiceModule;
import modules.SettingsStoreFactory;
import app.di.SharedPreferencesFactory;
import modules.StorageModule;
import modules.UploadApiFactory;
import app.di.UploadClientFactory;
import modules.UserManagerFactory;
import modules.UserSessionManagerFactory;
import app.di.UtilityModule;
import modules.ViewHelperFactory;
import navigation.AppNavigatorFactory;
import navigation.NavigationModule;
import preferences.PreferenceStore;
import promotionsmodule.PromotionsNavigationModule;
import promotionsmodule.PromotionsNavigatorFactory;
import remote.RemoteApiFactory;
import retrofit2.Retrofit;
import rewards.navigation.RewardsViewNavigator;
import rewardsmodule.RewardsNavigationModule;
import rewardsmodule.RewardsNavigatorFactory;
import app.network.api.UserAccountApi;
import useraccountmodule.UserAccountApiFactory;
import useraccountmodule.UserAccountCacheFactory;
import useraccountmodule.UserAccountRepositoryFactory;
import useraccountmodule.UserAccountServiceFactory;
import useraccountmodule.UserAccountStoreFactory;
import useraccountmodule.UserAccountTrackerFactory;
import app.wallets.navigation.WalletsFragmentNavigator;
import walletsmodule.WalletsNavigationModule;
import walletsmodule.WalletsNavigatorFactory;
import worker.WorkerCreator;

/**
 * Root component. It holds each module instance as a final field and one Factory per shared
 * binding. Every builder, subcomponent and SwitchingProvider keeps a reference back to this object
 * and resolves its dependencies through these fields.
 */
public final class AppComponentImpl extends ReceiverComponent {
  private Factory<NavigationHandler> navigationHandlerProvider;

  private Factory<UserAccountApi> userAccountApiProvider;

  private Factory<ViewHelper> viewHelperProvider;

  private Factory<RemoteConfig> remoteConfigProvider;

  private Factory<LogDigester> logDigesterProvider;

  private Factory<KeyValueStore> keyValueStoreProvider;

  private Factory<DeviceInfoProvider> deviceInfoProvider;

  private Factory<LendingNavigator> lendingNavigatorProvider;

  private Factory<InvestmentsNavigator> investmentsNavigatorProvider;

  private Factory<WalletsFragmentNavigator> walletsNavigatorProvider;

  private Factory<DebitCardsNavigator> debitCardsNavigatorProvider;

  private Factory<PromotionsNavigator> promotionsNavigatorProvider;

  private Factory<RewardsViewNavigator> rewardsNavigatorProvider;

  private Factory<HttpInterceptor[]> interceptorsProvider;

  private Factory<HttpClient> httpClientProvider;

  private Factory<Retrofit> retrofitProvider;

  private Factory<BranchApi> branchApiProvider;

  private Factory<BranchStore> branchStoreProvider;

  /**
   * The IO and main dispatchers share the type Factory<k0_2>, so only the field name tells them
   * apart. Swapping ioDispatcherProvider and mainDispatcherProvider still compiles, and cases 56,
   * 60 and 62 would silently get the other one.
   */
  private Factory<k0_2> ioDispatcherProvider;

  private Factory<k0_2> mainDispatcherProvider;

  private Factory<o0_2> applicationScopeProvider;

  private Factory<EventTracker> eventTrackerProvider;

  private Factory<CountryRepository> countryRepositoryProvider;

  private Factory<ExperimentChecker> experimentCheckerProvider;

  private Factory<UserSessionManager> userSessionManagerProvider;

  private Factory<AnalyticsHelper> analyticsHelperProvider;

  private Factory<ConnectivityObserver> connectivityObserverProvider;

  private Factory<BuildInfo> buildInfoProvider;

  private Factory<LogUploader> logUploaderProvider;

  private Factory<LogFileManager> logFileManagerProvider;

  private Factory<FileHelper> fileHelperProvider;

  private Factory<UploadOkHttpClient> uploadClientProvider;

  private Factory<SharedPreferences> sharedPreferencesProvider;

  private Factory<PreferenceStore> preferenceStoreProvider;

  private Factory<Gson> gsonProvider;

  private Factory<AccountStore> accountStoreProvider;

  private Factory<AccountCache> accountCacheProvider;

  private final StorageModule storageModule;

  private final ApplicationContextModule applicationContextModule;

  private final NetworkModule networkModule;

  private final NavigationModule navigationModule;

  private final CoreModule coreModule;

  private final UtilityModule utilityModule;

  private final LendingNavigationModule lendingNavigationModule;

  private final InvestmentsNavigationModule investmentsNavigationModule;

  private final WalletsNavigationModule walletsNavigationModule;

  private final DebitCardsNavigationModule debitCardsNavigationModule;

  private final PromotionsNavigationModule promotionsNavigationModule;

  private final RewardsNavigationModule rewardsNavigationModule;

  private final ApiModule apiModule;

  private final DispatcherModule dispatcherModule;

  private final CoroutineScopeModule scopeModule;

  private final RepositoryModule repositoryModule;

  private final AnalyticsModule analyticsModule;

  private final DeviceModule deviceModule;

  private final ServiceModule serviceModule;

  private static final class FragmentCBuilder implements FragmentSubcomponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    @Override
    public FragmentComponent build() {
      // build() requires fragment(...) to have been called first. Calling build() twice gives two
      // separate components that share the same fragment.
      ProviderUtils.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    private FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The fragment is null-checked when it is set, as well as in the requirement check in
      // build().
      this.fragment = ProviderUtils.checkNotNull(fragment);
      return this;
    }
  }

  private static final class ActivityCBuilder implements ActivitySubcomponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    @Override
    public ActivityComponent build() {
      // Same rule as the fragment builder: activity(...) must come before build().
      ProviderUtils.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = ProviderUtils.checkNotNull(activity);
      return this;
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // This builder takes no inputs. Each build() creates a new retained component with its own
      // lifecycle provider.
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  // Creates the binding with the given id on demand.
  private static final class SwitchingProvider<T> implements Factory<T> {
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
          return (T) SettingsStoreFactory.provide(appComponent.storageModule, appComponent.preferenceStoreProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.gsonProvider.get());
        case 1:
          return (T) PreferenceStoreFactory.provide(appComponent.storageModule, appComponent.sharedPreferencesProvider.get());
        case 2:
          return (T) SharedPreferencesFactory.provide(appComponent.storageModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 3:
          return (T) GsonFactory.provide(appComponent.networkModule);
        case 4:
          // The app navigator takes all six feature navigators (cases 12 to 17). Several of them
          // need navigationHandlerProvider (case 7), which in turn needs the view helper (case 8),
          // Gson and the account store. Resolving this case therefore pulls in that whole chain.
          return (T) AppNavigatorFactory.provide(appComponent.navigationModule, appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.navigationConfig(), appComponent.lendingNavigatorProvider.get(),
              appComponent.investmentsNavigatorProvider.get(), appComponent.walletsNavigatorProvider.get(), appComponent.debitCardsNavigatorProvider.get(), appComponent.navigationRegistry(),
              appComponent.promotionsNavigatorProvider.get(), appComponent.rewardsNavigatorProvider.get());
        case 5:
          return (T) AccountStoreFactory.provide(appComponent.coreModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 6:
          return (T) AccountCacheFactory.provide(appComponent.utilityModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 7:
          return (T) NavigationHandlerFactory.provide(appComponent.utilityModule, appComponent.viewHelperProvider.get(), appComponent.gsonProvider.get(), appComponent.accountStoreProvider.get());
        case 8:
          return (T) ViewHelperFactory.provide(appComponent.utilityModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 9:
          return (T) RemoteConfigFactory.provide(appComponent.coreModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.logDigesterProvider.get(), appComponent.accountStoreProvider.get(), appComponent.keyValueStoreProvider.get());
        case 10:
          return (T) LogDigesterFactory.provide(appComponent.networkModule, appComponent.gsonProvider.get());
        case 11:
          return (T) KeyValueStoreFactory.provide(appComponent.coreModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 12:
          // navigationConfig() is a method call, not a provider field, so it runs again each time
          // any navigator case is resolved.
          return (T) LendingNavigatorFactory.provide(appComponent.lendingNavigationModule, appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.navigationHandlerProvider.get(),
              appComponent.navigationConfig());
        case 13:
          return (T) InvestmentsNavigatorFactory.provide(appComponent.investmentsNavigationModule, appComponent.accountStoreProvider.get(), appComponent.navigationHandlerProvider.get(), appComponent.navigationConfig());
        case 14:
          return (T) WalletsNavigatorFactory.provide(appComponent.walletsNavigationModule, appComponent.accountStoreProvider.get(), appComponent.navigationHandlerProvider.get(), appComponent.navigationConfig());
        case 15:
          return (T) DebitCardsNavigatorFactory.provide(appComponent.debitCardsNavigationModule, appComponent.accountStoreProvider.get(), appComponent.navigationConfig());
        case 16:
          return (T) PromotionsNavigatorFactory.provide(appComponent.promotionsNavigationModule, appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.navigationConfig());
        case 17:
          return (T) RewardsNavigatorFactory.provide(appComponent.rewardsNavigationModule, appComponent.navigationHandlerProvider.get(), appComponent.accountStoreProvider.get(), appComponent.navigationConfig());
        case 18:
          // BranchApi is built on retrofitProvider, and so are the upload API (51), the remote API
          // (55) and the user account API (58). A change to the Retrofit, client or interceptor
          // setup reaches all four.
          return (T) BranchApiFactory.provide(appComponent.apiModule, appComponent.retrofitProvider.get());
        case 19:
          return (T) RetrofitFactory.provide(appComponent.networkModule, appComponent.gsonProvider.get(), appComponent.httpClientProvider.get());
        case 20:
          return (T) HttpClientFactory.provide(appComponent.networkModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.interceptorsProvider.get());
        case 21:
          // headerProvider() is invoked on every get() of this case rather than read from a field.
          // Case 42 invokes it separately for the upload client.
          return (T) InterceptorsFactory.provide(appComponent.networkModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.accountStoreProvider.get(), appComponent.deviceInfoProvider.get(), appComponent.headerProvider());
        case 22:
          return (T) DeviceInfoProviderFactory.provide(appComponent.storageModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.gsonProvider.get());
        case 23:
          // UserManager has the widest fan-in: fourteen arguments after the module. Resolving it
          // reaches the network stack, event tracking, experiments, session and analytics
          // bindings. Arguments are positional, so their order must follow the factory's parameter
          // list.
          return (T) UserManagerFactory.provide(appComponent.apiModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.gsonProvider.get(), appComponent.branchApiProvider.get(), appComponent.accountStoreProvider.get(),
              appComponent.branchStoreProvider.get(), appComponent.eventTrackerProvider.get(), appComponent.deviceInfoProvider.get(), appComponent.experimentCheckerProvider.get(),
              appComponent.accountCacheProvider.get(), appComponent.userSessionManagerProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.userDataSource(), appComponent.logUploaderProvider.get(), appComponent.accountDetailsDataSource());
        case 24:
          // EventTracker depends on BranchApi (18) and BranchStore (30). UserSessionManager (31),
          // LogUploader (33), LogReporter (50), UserAccountTracker (62) and several workers depend
          // on it in turn. If it ever depended on any of those, the graph would become cyclic.
          return (T) EventTrackerFactory.provide(appComponent.apiModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.eventDataSource(), appComponent.eventQueueDataSource(), appComponent.branchApiProvider.get(), appComponent.branchStoreProvider.get(),
              appComponent.applicationScopeProvider.get());
        case 25:
          return (T) IoDispatcherFactory.provide(appComponent.dispatcherModule);
        case 26:
          return (T) MainDispatcherFactory.provide(appComponent.dispatcherModule);
        case 27:
          return (T) ApplicationScopeFactory.provide(appComponent.scopeModule);
        case 28:
          // Experiment checks go through CountryRepository (29), then BranchStore (30), then
          // BranchApi (18). Building the checker therefore builds the HTTP stack.
          return (T) ExperimentCheckerFactory.provide(appComponent.repositoryModule, appComponent.countryRepositoryProvider.get(), appComponent.accountStoreProvider.get());
        case 29:
          return (T) CountryRepositoryFactory.provide(appComponent.repositoryModule, appComponent.accountStoreProvider.get(), appComponent.branchStoreProvider.get());
        case 30:
          // BranchStore and CountryRepository both read accountStoreProvider, so the account store
          // is needed before anything on the branch side.
          return (T) BranchStoreFactory.provide(appComponent.apiModule, appComponent.branchApiProvider.get(), appComponent.accountStoreProvider.get());
        case 31:
          return (T) UserSessionManagerFactory.provide(appComponent.analyticsModule, appComponent.sessionDataSource(), appComponent.analyticsProperties(), appComponent.eventTrackerProvider.get(), appComponent.applicationScopeProvider.get());
        case 32:
          return (T) AnalyticsHelperFactory.provide(appComponent.deviceModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 33:
          return (T) LogUploaderFactory.provide(appComponent.apiModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.experimentCheckerProvider.get(), appComponent.eventTrackerProvider.get(),
              appComponent.buildInfoProvider.get());
        case 34:
          return (T) BuildInfoFactory.provide(appComponent.serviceModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 35:
          return (T) AnalyticsReporterFactory.provide(appComponent.analyticsModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.accountStoreProvider.get(), appComponent.deviceInfoProvider.get(), appComponent.applicationScopeProvider.get());
        case 36:
          // In these worker creators, dependencies are read inside create(), once for each worker
          // instance, not when the creator itself is made. SwitchingProvider.this reaches the
          // enclosing provider's component from the anonymous class.
          return (T) new WorkerCreator() {
            @Override
            public BranchDebitCardAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new BranchDebitCardAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 37:
          return (T) new WorkerCreator() {
            @Override
            public FirebaseAppInstanceIdSyncWorker create(Context context, WorkerParameters parameters) {
              return new FirebaseAppInstanceIdSyncWorker(context, parameters, SwitchingProvider.this.appComponent.deviceInfoProvider.get(),
                  SwitchingProvider.this.appComponent.branchApiProvider.get());
            }
          };
        case 38:
          return (T) new WorkerCreator() {
            @Override
            public InvestmentAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new InvestmentAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 39:
          return (T) new WorkerCreator() {
            @Override
            public LendingAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new LendingAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.accountCacheProvider.get(),
                  SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 40:
          return (T) new WorkerCreator() {
            @Override
            public LogUploadWorker create(Context context, WorkerParameters parameters) {
              // logCollector() is a component method, so it is invoked anew for each
              // LogUploadWorker.
              return new LogUploadWorker(context, parameters, SwitchingProvider.this.appComponent.logCollector(),
                  SwitchingProvider.this.appComponent.logFileManagerProvider.get(), SwitchingProvider.this.appComponent.eventTrackerProvider.get());
            }
          };
        case 41:
          return (T) NetworkStateMonitorFactory.provide(appComponent.coreModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.accountStoreProvider.get(), appComponent.logDigesterProvider.get(), appComponent.connectivityObserverProvider.get());
        case 42:
          // The upload client is a separate factory call from the HTTP client behind Retrofit
          // (case 20). Both are built from the same account store, device info and header
          // provider, so a header change has to be valid for both.
          return (T) UploadClientFactory.provide(appComponent.networkModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.accountStoreProvider.get(), appComponent.deviceInfoProvider.get(), appComponent.headerProvider());
        case 43:
          return (T) new WorkerCreator() {
            @Override
            public NotificationAttributionSyncWorker create(Context context, WorkerParameters parameters) {
              return new NotificationAttributionSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApiProvider.get());
            }
          };
        case 44:
          return (T) new WorkerCreator() {
            @Override
            public RewardAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new RewardAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get(),
                  SwitchingProvider.this.appComponent.gsonProvider.get());
            }
          };
        case 45:
          return (T) new WorkerCreator() {
            @Override
            public UpdateAccountDetailsWorker create(Context context, WorkerParameters parameters) {
              // userDataSource() and accountDetailsDataSource() are method calls, so they are
              // evaluated for every worker created here. The same holds in cases 23 and 46.
              return new UpdateAccountDetailsWorker(context, parameters, SwitchingProvider.this.appComponent.userDataSource(),
                  SwitchingProvider.this.appComponent.accountStoreProvider.get(), SwitchingProvider.this.appComponent.accountDetailsDataSource(), SwitchingProvider.this.appComponent.deviceInfoProvider.get(),
                  SwitchingProvider.this.appComponent.branchApiProvider.get());
            }
          };
        case 46:
          return (T) new WorkerCreator() {
            @Override
            public UserAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new UserAccountDetailsSyncWorker(context, parameters, SwitchingProvider.this.appComponent.userDataSource(),
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get(),
                  SwitchingProvider.this.appComponent.eventTrackerProvider.get());
            }
          };
        case 47:
          return (T) new WorkerCreator() {
            @Override
            public UserPropertiesSyncWorker create(Context context, WorkerParameters parameters) {
              return new UserPropertiesSyncWorker(context, parameters, SwitchingProvider.this.appComponent.userDataSource(),
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.analyticsHelperProvider.get());
            }
          };
        case 48:
          return (T) new WorkerCreator() {
            @Override
            public WalletAccountDetailsSyncWorker create(Context context, WorkerParameters parameters) {
              return new WalletAccountDetailsSyncWorker(context, parameters,
                  SwitchingProvider.this.appComponent.branchApiProvider.get(), SwitchingProvider.this.appComponent.accountStoreProvider.get());
            }
          };
        case 49:
          // The connection policy and the network state monitor (case 41) both read
          // connectivityObserverProvider.
          return (T) ConnectionPolicyFactory.provide(appComponent.repositoryModule, appComponent.connectivityObserverProvider.get());
        case 50:
          return (T) LogReporterFactory.provide(appComponent.apiModule, appComponent.eventTrackerProvider.get(), appComponent.eventDataSource(), appComponent.logFileManagerProvider.get(),
              appComponent.applicationScopeProvider.get());
        case 51:
          return (T) UploadApiFactory.provide(appComponent.apiModule, appComponent.retrofitProvider.get());
        case 52:
          return (T) LocalCacheFactory.provide(appComponent.utilityModule, ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get());
        case 53:
          return (T) FormatterFactory.provide(appComponent.utilityModule);
        case 54:
          return (T) ParserFactory.provide(appComponent.utilityModule);
        case 55:
          return (T) RemoteApiFactory.provide(appComponent.retrofitProvider.get());
        case 56:
          return (T) UserAccountStoreFactory.provide(appComponent.accountStoreProvider.get(), appComponent.ioDispatcherProvider.get());
        case 57:
          return (T) UserAccountRepositoryFactory.provide(appComponent.userAccountApiProvider.get());
        case 58:
          return (T) UserAccountApiFactory.provide(appComponent.retrofitProvider.get());
        case 59:
          return (T) UserAccountServiceFactory.provide(appComponent.userAccountApiProvider.get());
        case 60:
          return (T) UserAccountCacheFactory.provide(ContextProvider.provideContext(appComponent.applicationContextModule), appComponent.ioDispatcherProvider.get());
        case 61:
          return (T) DataStoreFactory.provide(appComponent.storageModule, ContextProvider.provideContext(appComponent.applicationContextModule));
        case 62:
          return (T) UserAccountTrackerFactory.provide(appComponent.accountStoreProvider.get(), appComponent.gsonProvider.get(), appComponent.eventTrackerProvider.get(),
              appComponent.ioDispatcherProvider.get());
        // Reaching default means an id was used that no case handles. The error carries that id.
        default:
          throw new AssertionError(id);
      }
    }
  }

  private static final class ServiceCImpl extends ServiceComponent {
    private final ServiceCImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Field injection works on an already-constructed service. Fields are set in the order listed,
     * and each get() may build its binding and the chain behind it on first use. The same instance
     * is returned.
     */
    private ImageProcessingService injectImageProcessingService(ImageProcessingService instance) {
      ImageProcessingServiceFields.injectHelper(instance, appComponent.navigationHandlerProvider.get());
      ImageProcessingServiceFields.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * LogUploadService receives eight dependencies. The upload client comes from case 42, not from
     * the Retrofit client in case 20.
     */
    private LogUploadService injectLogUploadService(LogUploadService instance) {
      LogUploadServiceFields.injectHelper(instance, appComponent.navigationHandlerProvider.get());
      LogUploadServiceFields.injectBranchApi(instance, appComponent.branchApiProvider.get());
      LogUploadServiceFields.injectAccountStore(instance, appComponent.accountStoreProvider.get());
      LogUploadServiceFields.injectDeviceInfoProvider(instance, appComponent.deviceInfoProvider.get());
      LogUploadServiceFields.injectFileHelper(instance, appComponent.fileHelperProvider.get());
      LogUploadServiceFields.injectLogDigester(instance, appComponent.logDigesterProvider.get());
      LogUploadServiceFields.injectGson(instance, appComponent.gsonProvider.get());
      LogUploadServiceFields.injectUploadClient(instance, appComponent.uploadClientProvider.get());
      return instance;
    }

    private SimToolkitOverlayService injectSimToolkitOverlayService(
        SimToolkitOverlayService instance) {
      // Each setter takes one resolved value. Arguments are matched to setters only by these
      // calls, so swapping two of them with the same type would not be caught.
      OverlayServiceFieldSetter.setDispatcher(instance, appComponent.getAnalyticsTracker());
      OverlayServiceFieldSetter.setAccountRepository(instance, appComponent.accountStoreProvider.get());
      OverlayServiceFieldSetter.setConfigUtility(instance, appComponent.countryRepositoryProvider.get());
      OverlayServiceFieldSetter.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      OverlayServiceFieldSetter.setAnalytics(instance, appComponent.analyticsHelperProvider.get());
      OverlayServiceFieldSetter.setGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Only the component reference is kept.
     */
    private ServiceCImpl(AppComponentImpl appComponent, Service service) {
      this.appComponent = appComponent;
    }

    /**
     * The overload is chosen by the argument's static type. A subclass passed as
     * ImageProcessingService receives only the fields listed for ImageProcessingService.
     */
    @Override
    public void inject(ImageProcessingService service) {
      injectImageProcessingService(service);
    }

    @Override
    public void inject(LogUploadService service) {
      injectLogUploadService(service);
    }

    @Override
    public void inject(SimToolkitOverlayService service) {
      injectSimToolkitOverlayService(service);
    }
  }

  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private Factory lifecycleProvider;

    private final ActivityRetainedCImpl self = this;

    private final AppComponentImpl appComponent;

    private ActivityRetainedCImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // initialize() runs inside the constructor, so lifecycleProvider is set before
      // getActivityRetainedLifecycle() can be called.
      initialize();
    }

    private void initialize() {
      // The DoubleCheck wrapper makes repeated calls on this component return one lifecycle
      // instance rather than a new one each time.
      this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>(appComponent, self, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is unchecked because lifecycleProvider is a raw Factory. It only holds because
      // LifecycleProvider id 0 yields an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public ActivitySubcomponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every activity component built from it shares this
      // retained component.
      return new ActivityCBuilder(appComponent, self);
    }

    private static final class LifecycleProvider<T> implements Factory<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedComponent;

      private final int id;

      LifecycleProvider(AppComponentImpl appComponent,
          ActivityRetainedCImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is defined. Any other id fails immediately rather than returning a wrong type.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * One provider field per view model type. Each view model's dependencies come from the same
   * AppComponentImpl fields listed above.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private Factory<LoanDetailsViewModel> loanDetailsViewModelProvider;

    private Factory<LoanExtensionViewModel> loanExtensionViewModelProvider;

    private Factory<TelnoNixViewModel> telnoNixViewModelProvider;

    private Factory<LoanSizeCalculatorViewModel> loanSizeCalculatorViewModelProvider;

    private Factory<LoanTermsPickerBottomSheetViewModel> loanTermsPickerBottomSheetViewModelProvider;

    private Factory<LoanTermsViewModel> loanTermsViewModelProvider;

    private Factory<MainViewModel> mainViewModelProvider;

    private Factory<ManageCardViewModel> manageCardViewModelProvider;

    private Factory<MergeAccountViewModel> mergeAccountViewModelProvider;

    private Factory<MyAccountViewModel> myAccountViewModelProvider;
  }
}
