package app.di3;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import analyticsdi.AnalyticsModule;
import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import appcontext.ContextModule;
import appcontext.ContextModuleApplicationFactory;
import appdi.AppModule;
import authdi.AuthModule;
import app.base.BaseActivityInjector;
import app.base.CoreActivityInjector;
import builders.ActivityBuilder;
import builders.ViewModelBuilder;
import cache.CacheStore;
import co.dorrevia.app.ui.common.DeepLinkToAlbeVelActivity;
import co.dorrevia.app.ui.edit_profile.EditProfileActivity;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsActivity;
import co.dorrevia.app.ui.invite.InviteActivity;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsFieldInjector;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitFieldInjector;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitPresenter;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitPresenter_Factory;
import co.dorrevia.app.ui.merge_account.AccessYourAccountActivity;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.app.ui.pin.PinEntryActivity;
import co.dorrevia.app.ui.pin.PinRepository;
import co.dorrevia.app.ui.promotion.PromotionsActivity;
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.app.ui.whatsapp.WhatsAppNotificationActivity;
import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.BranchPublicResources;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenter;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenterFactory;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.MaxDebitCardRestrictionActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenter;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenterFactory;
import co.dorrevia.core.ui.add_financial_account.RepaymentInfoPresenter;
import co.dorrevia.core.ui.faq.FaqActivity;
import co.dorrevia.core.ui.faq.FaqTopicsPresenter;
import co.dorrevia.core.ui.faq.FaqTopicsPresenterFactory;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelActivityHilt;
import co.dorrevia.core.ui.share_receipt.ShareReceiptActivity;
import co.dorrevia.core.ui.transaction_history.TransactionDetailsActivity;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryActivity;
import co.dorrevia.core.ui.transaction_statement.RequestStatementActivity;
import co.dorrevia.core.ui.transaction_statement.RequestStatementSuccessfulActivity;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivity;
import co.dorrevia.core.ui.webview.AdvanceWebViewActivity;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfoRepository;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.NetworkStateMonitor;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ResourceResolver;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.core.util.WorkScheduler;
import co.dorrevia.debitcards.ui.BranchDebitCardsHomeActivity;
import co.dorrevia.emailverification.ui.EmailVerificationActivity;
import co.dorrevia.lending.data.remote.LendingApi;
import co.dorrevia.lending.ui.apply_for_loan.AcceptLoanPresenter;
import co.dorrevia.lending.ui.apply_for_loan.AcceptLoanPresenter_Factory;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewPresenter;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewPresenter_Factory;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmMobileMoneyRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenterFactory;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentPresenterInjector;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.LendingRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.LendingRepaymentPresenterFactory;
import co.dorrevia.lending.ui.confirm_repayment.WebFormRepaymentPresenter;
import co.dorrevia.lending.ui.confirm_repayment.WebFormRepaymentPresenterFactory;
import co.dorrevia.lending.ui.loan_details.LoanDetailsActivity;
import co.dorrevia.lending.ui.loan_history.LoanHistoryActivity;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivity;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivity;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkPresenter;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkPresenterFactory;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivityHilt;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountPresenter;
import co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity;
import co.dorrevia.rewards.ui.rewards_history.RewardsHistoryActivity;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity;
import com.google.gson.Gson;

import app.di.CoreUtilityModule;
import app.di.DeviceModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import dao.AccountDao;
import dao.EventDao;
import dao.LoanDao;
import dao.NotificationDao;
import dao.TransactionDao;
import debitcardsdi.DebitCardsModule;
import app.dialog2.DialogLauncher;
import dispatch.DispatcherProvider;
import encryption.EncryptionHelper;
import features.FeatureToggles;
import http.HttpClient;
import http.RequestInterceptor;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.o0_2;
import lendingdi.LendingModule;
import logging.ExceptionLogger;
import app.logupload.LogUploader;
import presenter.AccountDetailsPresenter;
import presenter.AccountDetailsPresenterFactory;
import app.presenter.LoginPresenter;
import app.presenter.PromotionHistoryPresenter;
import app.presenter.PromotionHistoryPresenterFactory;
import promotionsdi.PromotionsModule;
import provision.InstanceProvider;
import repayment.RepaymentPreferences;
import retained.RetainedLifecycle;

import retrofit2.v_2;
import rewards.navigation.RewardsViewNavigator;
import rewardsdi.RewardsModule;
import scoping.CachedProvider;
import scoping.Checks;
import app.session.LocaleUpdater;
import signin.SignInPresenter;
import signin.SignInPresenterFactory;
import app.account.BranchStore;
import store.StoreInitializer;
import tracking.ScreenTracker;
import viewmodels.ViewModelFactories;
import viewmodels.ViewModelFactoryProvider;

/**
 * This is the application-level component. It holds one provider per app-wide binding plus the
 * modules those bindings come from. The nested components keep a reference to this object and read
 * its provider fields directly, so renaming a field here means updating every nested use.
 */
public final class AppComponentImpl extends AppComponent {
    private InstanceProvider<NavigationHandler> navigationHandlerProvider;
    private InstanceProvider<CacheStore> cacheStoreProvider;
    private InstanceProvider<ViewHelper> viewHelperProvider;
    private InstanceProvider<EventDao> eventDaoProvider;
    private InstanceProvider<DialogLauncher> dialogLauncherProvider;
    private InstanceProvider<NotificationDao> notificationDaoProvider;
    private InstanceProvider<PermissionHelper> permissionHelperProvider;
    private InstanceProvider<LoanDao> loanDaoProvider;
    private InstanceProvider<SyncController> syncControllerProvider;
    private InstanceProvider<BranchRoomDatabase> branchRoomDatabaseProvider;
    private InstanceProvider<DeviceInfoRepository> deviceInfoRepositoryProvider;
    private InstanceProvider<TransactionDao> transactionDaoProvider;
    private InstanceProvider<RepaymentPreferences> repaymentPreferencesProvider;
    private InstanceProvider<ScreenTracker> screenTrackerProvider;
    private InstanceProvider<ExceptionLogger> exceptionLoggerProvider;
    private InstanceProvider<AccountStore> accountStoreProvider;
    private InstanceProvider<PromotionsNavigator> promotionsNavigatorProvider;
    private InstanceProvider<RewardsViewNavigator> rewardsViewNavigatorProvider;
    private InstanceProvider<Navigator> navigatorProvider;
    /**
     * This provider hands out a whole array of interceptors at once, not one per binding.
     */
    private InstanceProvider<RequestInterceptor[]> interceptorsProvider;
    private InstanceProvider<HttpClient> httpClientProvider;
    private InstanceProvider<v_2> retrofitProvider;
    private InstanceProvider<BranchApi> branchApiProvider;
    private InstanceProvider<StoreInitializer> storeInitializerProvider;
    /**
     * Two providers share one type. Each consumer has to read the right field, because the type
     * alone does not tell them apart.
     */
    private InstanceProvider<k0_2> dispatcherProvider;
    private InstanceProvider<k0_2> backgroundDispatcherProvider;
    private InstanceProvider<o0_2> applicationScopeProvider;
    private InstanceProvider<EventTracker> eventTrackerProvider;
    private InstanceProvider<LogDigester> logDigesterProvider;
    private InstanceProvider<ItemLookup> itemLookupProvider;
    private InstanceProvider<NetworkStateMonitor> networkStateMonitorProvider;
    private InstanceProvider<AnalyticsHelper> analyticsHelperProvider;
    private InstanceProvider<FeatureToggles> featureTogglesProvider;
    private InstanceProvider<CountryRepository> countryRepositoryProvider;
    private InstanceProvider<LogUploader> logUploaderProvider;
    private InstanceProvider<KeyValueStore> keyValueStoreProvider;
    private InstanceProvider<EncryptionHelper> encryptionHelperProvider;
    /**
     * These four providers are typed as Object, so every consumer has to cast what they return.
     */
    private InstanceProvider<Object> lazyBindingProvider;
    private InstanceProvider<Object> optionalBindingProvider;
    private InstanceProvider<Object> deferredBindingProvider;
    private InstanceProvider<Object> pendingBindingProvider;
    private InstanceProvider<WorkScheduler> workSchedulerProvider;
    private InstanceProvider<UploadOkHttpClient> uploadOkHttpClientProvider;
    private InstanceProvider<ScreenFactory> screenFactoryProvider;
    private InstanceProvider<Gson> gsonProvider;
    private InstanceProvider<ExperimentChecker> experimentCheckerProvider;
    private InstanceProvider<LendingApi> lendingApiProvider;
    private InstanceProvider<AccountDao> accountDaoProvider;
    /**
     * The modules are final and fixed at construction. Providers that build their values from a
     * module always use the same module instance for the life of this component.
     */
    private final NetworkModule networkModule;
    private final ContextModule contextModule;
    private final PersistenceModule persistenceModule;
    private final AppModule appModule;
    private final DeviceModule deviceModule;
    private final CoreUtilityModule coreUtilityModule;
    private final LendingModule lendingModule;
    private final DebitCardsModule debitCardsModule;
    private final PromotionsModule promotionsModule;
    private final AuthModule authModule;
    private final AnalyticsModule analyticsModule;
    private final RewardsModule rewardsModule;

    /**
     * This component sits between the application and each activity. It owns the retained
     * lifecycle and creates activity component builders that share this parent.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        private InstanceProvider lifecycleProvider;
        /**
         * The retained component passes this reference to every child it creates.
         * SwitchingProvider, ActivityComponentBuilder and, through it, ActivityComponentImpl and
         * ViewModelComponentBuilder all hold this one parent.
         */
        private final ActivityRetainedComponentImpl retainedComponentImpl = this;
        private final AppComponentImpl appComponent;

        /**
         * initialize() runs from the constructor, so lifecycleProvider is set before any caller
         * can reach retainedLifecycle().
         */
        private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        private void initialize() {
            // The id 0 must match the only case SwitchingProvider.get() accepts. Any other id
            // builds without complaint but throws AssertionError on the first get().
            lifecycleProvider = CachedProvider.of(new SwitchingProvider<>(appComponent, retainedComponentImpl, 0));
        }

        @Override
        public RetainedLifecycle retainedLifecycle() {
            // lifecycleProvider is a raw InstanceProvider, so this cast is unchecked. It relies on
            // binding 0 producing a RetainedLifecycle.
            return (RetainedLifecycle) lifecycleProvider.get();
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            // A new builder on every call. Each activity component gets its own builder, but all
            // of them point at this same retained component.
            return new ActivityComponentBuilder(appComponent, retainedComponentImpl);
        }

        /**
         * One provider class serves every binding of this component, choosing the value by id.
         * Adding a binding means adding a case in get() and constructing the provider with the new
         * id.
         */
        private static final class SwitchingProvider<T> implements InstanceProvider<T> {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl retainedComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponentImpl, int id) {
                this.appComponent = appComponent;
                this.retainedComponentImpl = retainedComponentImpl;
                this.id = id;
            }

            // Only binding 0 (the retained lifecycle) exists in this component.
            @Override
            public T get() {
                if (id != 0) {
                    // The id goes into the error, so an unexpected binding number shows up in the
                    // failure message.
                    throw new AssertionError(id);
                }
                // This cast to T is unchecked. Only id 0 reaches it, and callers read the result
                // as RetainedLifecycle.
                return (T) dagger.hilt.android.internal.managers.c_2.a();
            }
        }
    }

    /**
     * This builder collects the SavedStateHandle needed to create a ViewModel component under the
     * retained component it was built with.
     */
    private static final class ViewModelComponentBuilder implements ViewModelBuilder {
        private SavedStateHandle savedStateHandle;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl retainedComponentImpl;

        @Override
        public ViewModelComponent build() {
            // build() refuses a builder whose handle was never set. The setter already passes the
            // handle through checkNotNull, so this covers a missing call, not a null argument.
            Checks.checkRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(appComponent, retainedComponentImpl, savedStateHandle);
        }

        private ViewModelComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponentImpl) {
            this.appComponent = appComponent;
            this.retainedComponentImpl = retainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The setter returns the builder itself so the handle can be set and build() called in
            // one chain.
            savedStateHandle = Checks.checkNotNull(handle);
            return this;
        }
    }

    /**
     * This builder collects the Activity and produces an ActivityComponentImpl under the same
     * retained component.
     */
    private static final class ActivityComponentBuilder implements ActivityBuilder {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl retainedComponentImpl;

        @Override
        public ActivityComponent build() {
            // As in ViewModelComponentBuilder, build() requires the activity to have been supplied
            // first. The setter already screens the argument itself.
            Checks.checkRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, retainedComponentImpl, activity);
        }

        private ActivityComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponentImpl) {
            this.appComponent = appComponent;
            this.retainedComponentImpl = retainedComponentImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity is stored only after checkNotNull, and the builder is returned for
            // chaining.
            this.activity = Checks.checkNotNull(activity);
            return this;
        }
    }

    /**
     * This is the per-activity component. Its injection methods fill an activity's fields from the
     * application providers and build presenters on demand. The presenter methods hold no state of
     * their own, so two activities never share a presenter through this class.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private final ActivityComponentImpl activityComponentImpl = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl retainedComponentImpl;

        /**
         * The order is base-class fields, then core fields, then the screen's own fields. A
         * screen-level injector may read fields the earlier calls already set, so keep this order
         * when adding lines.
         */
        private ManageAccountDetailsActivity injectManageAccountDetailsActivityMembers(ManageAccountDetailsActivity activity) {
            BaseActivityInjector.injectBranchStore(activity, (BranchStore) appComponent.branchStoreProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) appComponent.eventTrackerProvider.get());
            BaseActivityInjector.injectNavigationHandler(activity, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            BaseActivityInjector.injectAnalyticsHelper(activity, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
            CoreActivityInjector.injectGson(activity, (Gson) appComponent.gsonProvider.get());
            CoreActivityInjector.injectBranchApi(activity, (BranchApi) appComponent.branchApiProvider.get());
            CoreActivityInjector.injectKeyValueStore(activity, (KeyValueStore) appComponent.keyValueStoreProvider.get());
            CoreActivityInjector.injectDeviceInfoRepository(activity, (DeviceInfoRepository) appComponent.deviceInfoRepositoryProvider.get());
            CoreActivityInjector.injectItemLookup(activity, (ItemLookup) appComponent.itemLookupProvider.get());
            CoreActivityInjector.injectViewHelper(activity, (ViewHelper) appComponent.viewHelperProvider.get());
            CoreActivityInjector.injectResourceResolver(activity, (ResourceResolver) appComponent.resourceResolverProvider.get());
            ManageAccountDetailsFieldInjector.injectNavigator(activity, (Navigator) appComponent.navigatorProvider.get());
            // accountDetailsPresenter() builds a new presenter on every call, so each injected
            // activity gets its own instance.
            ManageAccountDetailsFieldInjector.injectPresenter(activity, accountDetailsPresenter());
            // BranchStore is fetched a second time here for the screen's own injector. Whether
            // this is the same object as the one injected at the top depends on how
            // branchStoreProvider scopes its value.
            ManageAccountDetailsFieldInjector.injectBranchStore(activity, (BranchStore) appComponent.branchStoreProvider.get());
            return activity;
        }

        private ManageAutoDebitActivity injectManageAutoDebitActivityMembers(ManageAutoDebitActivity activity) {
            BaseActivityInjector.injectBranchStore(activity, (BranchStore) appComponent.branchStoreProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) appComponent.eventTrackerProvider.get());
            BaseActivityInjector.injectNavigationHandler(activity, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            BaseActivityInjector.injectAnalyticsHelper(activity, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
            CoreActivityInjector.injectGson(activity, (Gson) appComponent.gsonProvider.get());
            CoreActivityInjector.injectBranchApi(activity, (BranchApi) appComponent.branchApiProvider.get());
            CoreActivityInjector.injectKeyValueStore(activity, (KeyValueStore) appComponent.keyValueStoreProvider.get());
            CoreActivityInjector.injectDeviceInfoRepository(activity, (DeviceInfoRepository) appComponent.deviceInfoRepositoryProvider.get());
            CoreActivityInjector.injectItemLookup(activity, (ItemLookup) appComponent.itemLookupProvider.get());
            CoreActivityInjector.injectViewHelper(activity, (ViewHelper) appComponent.viewHelperProvider.get());
            CoreActivityInjector.injectResourceResolver(activity, (ResourceResolver) appComponent.resourceResolverProvider.get());
            ManageAutoDebitFieldInjector.injectNavigator(activity, (Navigator) appComponent.navigatorProvider.get());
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
            BaseActivityInjector.injectBranchStore(activity, (BranchStore) appComponent.branchStoreProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) appComponent.eventTrackerProvider.get());
            BaseActivityInjector.injectNavigationHandler(activity, (NavigationHandler) appComponent.navigationHandlerProvider.get());
            BaseActivityInjector.injectAnalyticsHelper(activity, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
            CoreActivityInjector.injectGson(activity, (Gson) appComponent.gsonProvider.get());
            CoreActivityInjector.injectBranchApi(activity, (BranchApi) appComponent.branchApiProvider.get());
            CoreActivityInjector.injectKeyValueStore(activity, (KeyValueStore) appComponent.keyValueStoreProvider.get());
            CoreActivityInjector.injectDeviceInfoRepository(activity, (DeviceInfoRepository) appComponent.deviceInfoRepositoryProvider.get());
            CoreActivityInjector.injectItemLookup(activity, (ItemLookup) appComponent.itemLookupProvider.get());
            CoreActivityInjector.injectViewHelper(activity, (ViewHelper) appComponent.viewHelperProvider.get());
            CoreActivityInjector.injectResourceResolver(activity, (ResourceResolver) appComponent.resourceResolverProvider.get());
            return activity;
        }

        /**
         * Only the two parent references are kept. Every dependency handed out later is read from
         * the application component's providers at the time of the call.
         */
        private ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponentImpl, Activity activity) {
            this.appComponent = appComponent;
            this.retainedComponentImpl = retainedComponentImpl;
        }

        private AutoDebitWebViewPresenter autoDebitWebViewPresenter() {
            // Every presenter built in this component gets its own new DispatcherProvider.
            // Presenters share only what the application-level providers hand back.
            return AutoDebitWebViewPresenter_Factory.newInstance(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get());
        }

        private RepaymentAccountPresenter repaymentAccountPresenter() {
            return new RepaymentAccountPresenter(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get());
        }

        private ConfirmRepaymentPresenter confirmRepaymentPresenter() {
            // The presenter is built by its factory first, and injectConfirmRepaymentPresenter
            // sets its CountryRepository only afterwards. Its constructor therefore cannot use
            // that repository. Only code that runs after this method returns sees the field set.
            return injectConfirmRepaymentPresenter(ConfirmRepaymentPresenterFactory.newInstance(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get(), (RepaymentPreferences) appComponent.repaymentPreferencesProvider.get(),
                    (BranchApi) appComponent.branchApiProvider.get()));
        }

        private WebFormRepaymentPresenter webFormRepaymentPresenter() {
            // WebFormRepaymentPresenter is passed to ConfirmRepaymentPresenterInjector, not to an
            // injector of its own. The parameter type of injectCountryRepository must keep
            // accepting this class, or this line stops compiling.
            return injectWebFormRepaymentPresenter(WebFormRepaymentPresenterFactory.newInstance(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get(), (RepaymentPreferences) appComponent.repaymentPreferencesProvider.get(),
                    (BranchApi) appComponent.branchApiProvider.get()));
        }

        private ConfirmWalletRepaymentPresenter confirmWalletRepaymentPresenter() {
            // Unlike ConfirmRepaymentPresenter, this one is built with its constructor only and
            // gets no CountryRepository injected afterwards.
            return new ConfirmWalletRepaymentPresenter(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get(), (RepaymentPreferences) appComponent.repaymentPreferencesProvider.get());
        }

        private ConfirmUssdRepaymentPresenter confirmUssdRepaymentPresenter() {
            // The USSD presenter takes CountryRepository as a constructor argument rather than
            // through a later injector call.
            return new ConfirmUssdRepaymentPresenter(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get(), (RepaymentPreferences) appComponent.repaymentPreferencesProvider.get(),
                    (CountryRepository) appComponent.countryRepositoryProvider.get());
        }

        private LendingRepaymentPresenter lendingRepaymentPresenter() {
            // The argument order here differs from the other repayment presenters. BranchApi comes
            // first and DispatcherProvider third, following the factory's parameter list.
            // Reordering changes which value lands in which parameter.
            return LendingRepaymentPresenterFactory.newInstance((BranchApi) appComponent.branchApiProvider.get(), (RepaymentPreferences) appComponent.repaymentPreferencesProvider.get(),
                    new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get());
        }

        private DebitCardPresenter debitCardPresenter() {
            return DebitCardPresenterFactory.newInstance(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get(), (Gson) appComponent.gsonProvider.get(),
                    (KeyValueStore) appComponent.keyValueStoreProvider.get());
        }

        /**
         * FAQ topics are read through BranchPublicResources, a provider no other presenter here
         * uses.
         */
        private FaqTopicsPresenter faqTopicsPresenter() {
            return FaqTopicsPresenterFactory.newInstance(new DispatcherProvider(), (BranchPublicResources) appComponent.branchPublicResourcesProvider.get(), (BranchStore) appComponent.branchStoreProvider.get());
        }

        private ConfirmRepaymentPresenter injectConfirmRepaymentPresenter(ConfirmRepaymentPresenter presenter) {
            ConfirmRepaymentPresenterInjector.injectCountryRepository(presenter, (CountryRepository) appComponent.countryRepositoryProvider.get());
            return presenter;
        }

        private WebFormRepaymentPresenter injectWebFormRepaymentPresenter(WebFormRepaymentPresenter presenter) {
            // The same injector call as in injectConfirmRepaymentPresenter. Both presenters get
            // their CountryRepository the same way, after construction.
            ConfirmRepaymentPresenterInjector.injectCountryRepository(presenter, (CountryRepository) appComponent.countryRepositoryProvider.get());
            return presenter;
        }

        private ManageAutoDebitPresenter manageAutoDebitPresenter() {
            // The profile repository comes from a method on the application component, not from a
            // provider field like the other dependencies.
            return ManageAutoDebitPresenter_Factory.newInstance(new DispatcherProvider(), appComponent.profileRepository());
        }

        private PayViaDeepLinkPresenter payViaDeepLinkPresenter() {
            // This presenter takes only a dispatcher provider and none of the application-level
            // dependencies.
            return PayViaDeepLinkPresenterFactory.newInstance(new DispatcherProvider());
        }

        private PinRepository pinRepository() {
            // A new PinRepository is built on each call, wrapping whatever the store and API
            // providers return at that moment.
            return new PinRepository((BranchStore) appComponent.branchStoreProvider.get(), (BranchApi) appComponent.branchApiProvider.get());
        }

        private PromotionHistoryPresenter promotionHistoryPresenter() {
            return PromotionHistoryPresenterFactory.newInstance(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get());
        }

        private LocaleUpdater localeUpdater() {
            // LocaleUpdater is created fresh for each call around the settings store the
            // application component returns.
            return new LocaleUpdater(appComponent.settingsStore());
        }

        private SignInPresenter signInPresenter() {
            // SignInPresenter and LoginPresenter both use the device info repository and the
            // profile repository. LoginPresenter additionally takes the API, store, event tracker
            // and analytics helper.
            return SignInPresenterFactory.newInstance(new DispatcherProvider(), (DeviceInfoRepository) appComponent.deviceInfoRepositoryProvider.get(), appComponent.profileRepository());
        }

        private LoginPresenter loginPresenter() {
            return new LoginPresenter(new DispatcherProvider(), (DeviceInfoRepository) appComponent.deviceInfoRepositoryProvider.get(), (BranchApi) appComponent.branchApiProvider.get(), (BranchStore) appComponent.branchStoreProvider.get(),
                    (EventTracker) appComponent.eventTrackerProvider.get(), (AnalyticsHelper) appComponent.analyticsHelperProvider.get(), appComponent.profileRepository());
        }

        private AddFinancialAccountPresenter addFinancialAccountPresenter() {
            // The financial-account presenter depends only on the device info repository besides
            // its dispatcher.
            return AddFinancialAccountPresenterFactory.newInstance(new DispatcherProvider(), (DeviceInfoRepository) appComponent.deviceInfoRepositoryProvider.get());
        }

        private RepaymentInfoPresenter repaymentInfoPresenter() {
            return new RepaymentInfoPresenter(new DispatcherProvider(), (BranchStore) appComponent.branchStoreProvider.get());
        }

        private AccountDetailsPresenter accountDetailsPresenter() {
            return AccountDetailsPresenterFactory.newInstance(new DispatcherProvider(), (BranchApi) appComponent.branchApiProvider.get(), (BranchStore) appComponent.branchStoreProvider.get(), appComponent.profileRepository());
        }

        private AcceptLoanPresenter acceptLoanPresenter() {
            // AcceptLoanPresenter is built with only a dispatcher provider. Anything else it needs
            // does not come from this component.
            return AcceptLoanPresenter_Factory.newInstance(new DispatcherProvider());
        }

        /**
         * Each public inject method only forwards to a private members method. The public
         * signature stays fixed while the field list lives in one place.
         */
        @Override
        public void injectTransactionDetailsActivity(TransactionDetailsActivity activity) {
            injectTransactionDetailsActivityMembers(activity);
        }

        @Override
        public void injectPromotionHistoryActivity(PromotionHistoryActivity activity) {
            injectPromotionHistoryActivityMembers(activity);
        }

        @Override
        public void injectPromotionsActivity(PromotionsActivity activity) {
            injectPromotionsActivityMembers(activity);
        }

        @Override
        public void injectApplyForLoanActivity(ApplyForLoanActivity activity) {
            injectApplyForLoanActivityMembers(activity);
        }

        @Override
        public void injectPayEarlyActivity(PayEarlyActivity activity) {
            injectPayEarlyActivityMembers(activity);
        }

        @Override
        public void injectEmailVerificationActivity(EmailVerificationActivity activity) {
            injectEmailVerificationActivityMembers(activity);
        }

        @Override
        public void injectAdvanceWebViewActivity(AdvanceWebViewActivity activity) {
            injectAdvanceWebViewActivityMembers(activity);
        }

        @Override
        public void injectLoanTermsActivity(LoanTermsActivity activity) {
            injectLoanTermsActivityMembers(activity);
        }

        @Override
        public void injectBranchProWebActivity(BranchProWebActivity activity) {
            injectBranchProWebActivityMembers(activity);
        }

        @Override
        public void injectLoginSuccessActivity(LoginSuccessActivity activity) {
            injectLoginSuccessActivityMembers(activity);
        }

        @Override
        public void injectRequestStatementActivity(RequestStatementActivity activity) {
            injectRequestStatementActivityMembers(activity);
        }

        @Override
        public void injectInviteActivity(InviteActivity activity) {
            injectInviteActivityMembers(activity);
        }

        @Override
        public void injectConfirmWalletDebitActivity(ConfirmWalletDebitActivity activity) {
            injectConfirmWalletDebitActivityMembers(activity);
        }

        @Override
        public void injectConfirmBankDebitActivity(ConfirmBankDebitActivity activity) {
            injectConfirmBankDebitActivityMembers(activity);
        }

        @Override
        public void injectDebitCardActivity(DebitCardActivity activity) {
            injectDebitCardActivityMembers(activity);
        }

        @Override
        public void injectSerializedNativeFragmentHolderActivity(SerializedNativeFragmentHolderActivity activity) {
            injectSerializedNativeFragmentHolderActivityMembers(activity);
        }

        @Override
        public void injectAlbeVelActivityHilt(AlbeVelActivityHilt hilt) {
            injectAlbeVelActivityHiltMembers(hilt);
        }

        @Override
        public void injectAddFinancialAccountActivity(AddFinancialAccountActivity activity) {
            injectAddFinancialAccountActivityMembers(activity);
        }

        @Override
        public void injectDeepLinkToAlbeVelActivity(DeepLinkToAlbeVelActivity activity) {
            injectDeepLinkToAlbeVelActivityMembers(activity);
        }

        @Override
        public void injectRequestStatementSuccessfulActivity(RequestStatementSuccessfulActivity activity) {
            injectRequestStatementSuccessfulActivityMembers(activity);
        }

        @Override
        public void injectWhatsAppNotificationActivity(WhatsAppNotificationActivity activity) {
            injectWhatsAppNotificationActivityMembers(activity);
        }

        @Override
        public void injectRepaymentAmountActivity(RepaymentAmountActivity activity) {
            injectRepaymentAmountActivityMembers(activity);
        }

        @Override
        public void injectLoanDetailsActivity(LoanDetailsActivity activity) {
            injectLoanDetailsActivityMembers(activity);
        }

        @Override
        public void injectRewardsHistoryActivity(RewardsHistoryActivity activity) {
            injectRewardsHistoryActivityMembers(activity);
        }

        @Override
        public void injectPinEntryActivity(PinEntryActivity activity) {
            injectPinEntryActivityMembers(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        @Override
        public ViewModelFactories.FactoryFactory viewModelFactoryFactory() {
            // Each call makes a new ViewModelComponentBuilder tied to this retained component.
            // ViewModels created through the factory are therefore parented on the retained scope,
            // not on the activity. The application instance is taken from contextModule.
            return ViewModelFactoryProvider.create(ContextModuleApplicationFactory.provideApplication(appComponent.contextModule), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, retainedComponentImpl));
        }

        @Override
        public void injectShareReceiptActivity(ShareReceiptActivity activity) {
            injectShareReceiptActivityMembers(activity);
        }

        @Override
        public void injectEditLanguageActivity(EditLanguageActivity activity) {
            injectEditLanguageActivityMembers(activity);
        }

        @Override
        public void injectManageAccountDetailsActivity(ManageAccountDetailsActivity activity) {
            injectManageAccountDetailsActivityMembers(activity);
        }

        @Override
        public void injectLaunchActivity(LaunchActivity activity) {
            injectLaunchActivityMembers(activity);
        }

        @Override
        public void injectAutoDebitWebViewActivity(AutoDebitWebViewActivity activity) {
            injectAutoDebitWebViewActivityMembers(activity);
        }

        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotificationActivityMembers(activity);
        }

        @Override
        public void injectManageAutoDebitActivity(ManageAutoDebitActivity activity) {
            injectManageAutoDebitActivityMembers(activity);
        }

        @Override
        public void injectFinancialAccountsActivity(FinancialAccountsActivity activity) {
            injectFinancialAccountsActivityMembers(activity);
        }

        @Override
        public void injectFaqActivity(FaqActivity activity) {
            injectFaqActivityMembers(activity);
        }

        @Override
        public void injectAccessYourAccountActivity(AccessYourAccountActivity activity) {
            injectAccessYourAccountActivityMembers(activity);
        }

        @Override
        public void injectEditDebitCardActivity(EditDebitCardActivity activity) {
            injectEditDebitCardActivityMembers(activity);
        }

        @Override
        public void injectCashRepaymentAccountActivity(CashRepaymentAccountActivity activity) {
            injectCashRepaymentAccountActivityMembers(activity);
        }

        @Override
        public void injectLoginOptionsActivity(LoginOptionsActivity activity) {
            injectLoginOptionsActivityMembers(activity);
        }

        @Override
        public void injectLoanHistoryActivity(LoanHistoryActivity activity) {
            injectLoanHistoryActivityMembers(activity);
        }

        @Override
        public void injectTransactionHistoryActivity(TransactionHistoryActivity activity) {
            injectTransactionHistoryActivityMembers(activity);
        }

        @Override
        public void injectVerifyIdentityActivity(VerifyIdentityActivity activity) {
            injectVerifyIdentityActivityMembers(activity);
        }

        @Override
        public void injectAddPhoneNumberActivity(AddPhoneNumberActivity activity) {
            injectAddPhoneNumberActivityMembers(activity);
        }

        @Override
        public void injectPhoneNumberLoginActivity(PhoneNumberLoginActivity activity) {
            injectPhoneNumberLoginActivityMembers(activity);
        }

        @Override
        public void injectEditProfileActivity(EditProfileActivity activity) {
            injectEditProfileActivityMembers(activity);
        }

        @Override
        public void injectBranchDebitCardsHomeActivity(BranchDebitCardsHomeActivity activity) {
            injectBranchDebitCardsHomeActivityMembers(activity);
        }

        @Override
        public void injectRepaymentAccountActivityHilt(RepaymentAccountActivityHilt hilt) {
            injectRepaymentAccountActivityHiltMembers(hilt);
        }

        @Override
        public void injectConfirmMobileMoneyRepaymentActivity(ConfirmMobileMoneyRepaymentActivity activity) {
            injectConfirmMobileMoneyRepaymentActivityMembers(activity);
        }
    }
}
