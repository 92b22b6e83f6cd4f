package app.di3;

import app.account.BranchStore;
import account.PreferenceStore;
import app.analytics5.AnalyticsHelper;
import android.app.Activity;
import app.auth.EmailVerificationSource;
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
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivityInjector;
import co.dorrevia.core.ui.transaction_statement.RequestStatementActivity;
import co.dorrevia.core.ui.transaction_statement.RequestStatementSuccessfulActivity;
import co.dorrevia.core.ui.webview.AdvanceWebViewActivity;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity;
import co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity_MembersInjector;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivity;
import co.dorrevia.lending.ui.pay_early.PayEarlyActivityFieldSetter;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkActivity;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkFieldInjector;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivityHilt;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountFieldInjector;
import co.dorrevia.lending.ui.repayment_amount.RepaymentAmountActivity;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.BaseLoginActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity_MembersInjector;
import com.google.gson.Gson;
import app.di3.ActivityComponentBuilder;
import dagger.internal.Preconditions;
import app.dialog2.DialogLauncher;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import network.NetworkModule2;
import repayment.RepaymentPresenter;
import app.rewards.RewardsRepaymentInjector;

/**
 * Application-level graph. Each nested activity component reads its dependencies from the
 * providers held here, so every activity built from this graph draws from the same provider
 * instances.
 */
public final class AppComponentImpl extends ReceiverComponent {

    private final ps.a_2 activityBuilderProvider;
    private rt.a_2<ItemLookup> accountTypeProvider;
    private rt.a_2<ScreenFactory> screenFactoryProvider;
    private rt.a_2<EmailVerificationSource> emailVerificationSourceProvider;
    /**
     * Module instances are final, so they stay fixed for the whole lifetime of this component.
     */
    private final PersistenceModule appModule;
    private final NetworkModule networkModule;
    private final NetworkModule2 networkModule2;

    /**
     * Collects the single required input, the Activity, before an activity component can be
     * created. The parent graphs come in through the constructor and cannot be changed afterwards.
     */
    private static final class ActivityComponentBuilderImpl
            implements ActivityComponentBuilder {
        private final AppComponentImpl component;
        /**
         * Stays null until activity() is called. build() depends on that to detect a builder that
         * was never given an Activity.
         */
        private Activity activity;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ActivityComponentBuilderImpl activity(Activity activityArg) {
            // A null argument is rejected here with a NullPointerException, so build() never sees
            // an explicitly passed null.
            this.activity = Preconditions.checkNotNull(activityArg);
            return this;
        }

        /**
         * Private, so only code inside this class can create a builder. Both parent graphs are
         * shared by reference with every component this builder produces.
         */
        private ActivityComponentBuilderImpl(AppComponentImpl component,
                                             ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public AppActivityComponent build() {
            // Throws IllegalStateException naming Activity when activity() was never called,
            // before any component is created.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Every call creates a new component. Calling build() twice on one builder gives two
            // components bound to the same Activity.
            return new ActivityComponentImpl(component, activityRetainedComponent, activity);
        }
    }

    private static final class ActivityComponentImpl extends AppActivityComponent {
        private final AppComponentImpl component;
        private final ActivityRetainedComponentImpl activityModule;
        private final ActivityComponentImpl self = this;

        /**
         * Receives only the four CoreActivityInjector members plus its own Navigator. The
         * BaseActivityInjector group is not applied to this type.
         */
        private MergeAccountActivity injectMergeAccount2(MergeAccountActivity instance) {
            // Each cast narrows a provider result to the type the setter takes. A binding of the
            // wrong type fails right here with a ClassCastException, not later when the field is
            // used. Whether repeated get() calls return one shared instance depends on each
            // provider, not on this method.
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            MergeAccountActivityMembersInjector.injectNavigator(instance, (Navigator) component.navigatorProvider.get());
            return instance;
        }

        /**
         * Core group only, plus two navigators. It has no BaseActivityInjector members.
         */
        private MyAccountActivity injectMyAccount2(MyAccountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            MyAccountActivityFieldInjector.setNavigator(instance, (Navigator) component.navigatorProvider.get());
            // The promotions navigator comes from its own provider and is separate from the
            // Navigator injected on the line above.
            MyAccountActivityFieldInjector.setPromotionsNavigator(instance, (PromotionsNavigator) component.promotionsNavigatorProvider.get());
            return instance;
        }

        /**
         * Receives the full core and base groups, then its own BranchStore.
         */
        private NotificationActivity injectNotification2(NotificationActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            // This BaseActivityInjector group repeats unchanged in every method that uses it. A
            // member added to the group has to be added to each of those methods.
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            // The setter names in this group do not match the values they receive; go by the
            // casts. setSessionHelper gets the SyncController, setPreferencesHelper the
            // DeviceInfoProvider, setResourceHelper the ExperimentChecker, setStringHelper the
            // ViewHelper and setNetworkHelper the PermissionHelper.
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            NotificationActivity_MembersInjector.injectBranchStore(instance, (BranchStore) component.branchStoreProvider.get());
            return instance;
        }

        /**
         * Core and base groups, the shared repayment presenter, then its own CountryRepository.
         */
        private PayEarlyActivity injectPayEarly2(PayEarlyActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // The same RewardsRepaymentInjector slot is filled for PayEarly, PayViaDeepLink,
            // RepaymentAccount, RepaymentAmount and ApplyForLoan. All five draw from
            // repaymentPresenterProvider.
            RewardsRepaymentInjector.injectPresenter(instance, (RepaymentPresenter) component.repaymentPresenterProvider.get());
            // setUtilities receives the CountryRepository.
            PayEarlyActivityFieldSetter.setUtilities(instance, (CountryRepository) component.countryRepositoryProvider.get());
            return instance;
        }

        private PayViaDeepLinkActivity injectPayViaDeepLink2(PayViaDeepLinkActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (RepaymentPresenter) component.repaymentPresenterProvider.get());
            // The presenter comes from a factory method on this component rather than from an
            // app-level provider. It is obtained once for each activity instance injected.
            PayViaDeepLinkFieldInjector.setPresenter(instance, getPayViaDeepLinkPresenter());
            return instance;
        }

        /**
         * Fills core, base, the BaseLoginActivity group and then its own members.
         * ExperimentChecker, DeviceInfoProvider and ViewHelper are each requested twice, once for
         * a base field and once for a login or own field. The two fields share an instance only if
         * the provider returns one.
         */
        private PhoneNumberLoginActivity injectPhoneNumberLogin2(PhoneNumberLoginActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // The login and PIN presenters come from factory methods on this component. Each
            // injection calls them again.
            BaseLoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
            BaseLoginActivity_MembersInjector.injectChangeNotifier(instance, (ChangeNotifier) component.changeNotifierProvider.get());
            // Second request to experimentCheckerProvider in this method; the first one fed
            // setResourceHelper.
            BaseLoginActivity_MembersInjector.injectExperimentChecker(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseLoginActivity_MembersInjector.injectNavigator(instance, (Navigator) component.navigatorProvider.get());
            BaseLoginActivity_MembersInjector.injectPinPresenter(instance, getPinPresenter());
            // Second request to deviceInfoProviderProvider and, two lines below, to
            // viewHelperProvider.
            PhoneNumberLoginActivity_MembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            PhoneNumberLoginActivity_MembersInjector.injectBranchStore(instance, (BranchStore) component.branchStoreProvider.get());
            PhoneNumberLoginActivity_MembersInjector.injectViewHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            return instance;
        }

        /**
         * Core and base groups, then its own two members.
         */
        private PinEntryActivity injectPinEntry2(PinEntryActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // setPreferences receives the CountryRepository.
            PinEntryFieldInjector.setPreferences(instance, (CountryRepository) component.countryRepositoryProvider.get());
            PinEntryFieldInjector.setNavigator(instance, (Navigator) component.navigatorProvider.get());
            return instance;
        }

        /**
         * Core group only. Its CountryRepository arrives through
         * injectCountryConfigurationUtility.
         */
        private PinLockedActivity injectPinLocked2(PinLockedActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            PinLockedInjector.injectCountryConfigurationUtility(instance, (CountryRepository) component.countryRepositoryProvider.get());
            PinLockedInjector.injectNavigator(instance, (Navigator) component.navigatorProvider.get());
            return instance;
        }

        private PromotionHistoryActivity injectPromotionHistory2(PromotionHistoryActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // The presenter is built by this component's factory method for each injected
            // instance.
            PromotionHistoryActivity_MembersInjector.injectPresenter(instance, getPromotionHistoryPresenter());
            return instance;
        }

        /**
         * Takes the login presenter, like the login screens, but gets no PIN presenter and none of
         * the BaseLoginActivity injections.
         */
        private AccessYourAccountActivity injectAccessYourAccount2(AccessYourAccountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // The ChangeNotifier is set before the login presenter. This is the reverse of the
            // BaseLoginActivity order, and the setters are independent, so the order does not
            // matter.
            AccessYourAccountActivityMembersInjector.injectChangeNotifier(instance, (ChangeNotifier) component.changeNotifierProvider.get());
            AccessYourAccountActivityMembersInjector.injectLoginPresenter(instance, getLoginPresenter());
            AccessYourAccountActivityMembersInjector.injectNavigator(instance, (Navigator) component.navigatorProvider.get());
            return instance;
        }

        private PromotionsActivity injectPromotions2(PromotionsActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // The promotions navigator is injected here, not a general Navigator.
            PromotionsActivityFieldInjector.injectPromotionsNavigator(instance, (PromotionsNavigator) component.promotionsNavigatorProvider.get());
            PromotionsActivityFieldInjector.injectCountryConfigurationUtility(instance, (CountryRepository) component.countryRepositoryProvider.get());
            return instance;
        }

        private AddFinancialAccountActivity injectAddFinancialAccount2(AddFinancialAccountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            // The value passed to injectPresenter comes from getAddFinancialAccountViewModel.
            // AddPhoneNumberActivity uses getAddFinancialAccountPresenter instead.
            AddFinancialAccountActivityInjector.injectPresenter(instance, getAddFinancialAccountViewModel());
            return instance;
        }

        /**
         * Core and base groups, the shared repayment presenter, then three members of its own.
         */
        private RepaymentAccountActivityHilt injectRepaymentAccount2(
                RepaymentAccountActivityHilt instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (RepaymentPresenter) component.repaymentPresenterProvider.get());
            RepaymentAccountFieldInjector.injectDialogLauncher(instance, (DialogLauncher) component.dialogLauncherProvider.get());
            // injectPreferences receives the CountryRepository.
            RepaymentAccountFieldInjector.injectPreferences(instance, (CountryRepository) component.countryRepositoryProvider.get());
            // injectAccountPicker receives the PaymentUiFactory.
            RepaymentAccountFieldInjector.injectAccountPicker(instance, (PaymentUiFactory) component.paymentUiFactoryProvider.get());
            return instance;
        }

        /**
         * Fills the same groups as PhoneNumberLoginActivity, plus an add-financial-account
         * presenter. The same providers are requested twice in this method as well.
         */
        private AddPhoneNumberActivity injectAddPhoneNumber2(AddPhoneNumberActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            BaseLoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
            BaseLoginActivity_MembersInjector.injectChangeNotifier(instance, (ChangeNotifier) component.changeNotifierProvider.get());
            BaseLoginActivity_MembersInjector.injectExperimentChecker(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseLoginActivity_MembersInjector.injectNavigator(instance, (Navigator) component.navigatorProvider.get());
            BaseLoginActivity_MembersInjector.injectPinPresenter(instance, getPinPresenter());
            // This presenter comes from getAddFinancialAccountPresenter, not from the view-model
            // method used for AddFinancialAccountActivity.
            AddPhoneNumberActivity_MembersInjector.injectAddFinancialAccountPresenter(instance, getAddFinancialAccountPresenter());
            AddPhoneNumberActivity_MembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            AddPhoneNumberActivity_MembersInjector.injectBranchStore(instance, (BranchStore) component.branchStoreProvider.get());
            AddPhoneNumberActivity_MembersInjector.injectViewHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            return instance;
        }

        /**
         * Core and base groups plus the shared repayment presenter. It has no members of its own.
         */
        private RepaymentAmountActivity injectRepaymentAmount2(RepaymentAmountActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (RepaymentPresenter) component.repaymentPresenterProvider.get());
            return instance;
        }

        /**
         * Core group only. Nothing specific to this activity is injected.
         */
        private AdvanceWebViewActivity injectAdvanceWebView2(AdvanceWebViewActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            return instance;
        }

        /**
         * Core and base groups only. It has no members of its own.
         */
        private RequestStatementActivity injectRequestStatement2(RequestStatementActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            return instance;
        }

        /**
         * Core and base, the shared repayment presenter, then its own presenter, DialogLauncher
         * and CountryRepository.
         */
        private ApplyForLoanActivity injectApplyForLoan2(ApplyForLoanActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            RewardsRepaymentInjector.injectPresenter(instance, (RepaymentPresenter) component.repaymentPresenterProvider.get());
            // The loan presenter is created by this component's factory method for each injected
            // instance.
            ApplyForLoanActivity_MembersInjector.injectPresenter(instance, getApplyForLoanPresenter());
            ApplyForLoanActivity_MembersInjector.injectDialogLauncher(instance, (DialogLauncher) component.dialogLauncherProvider.get());
            ApplyForLoanActivity_MembersInjector.injectCountryRepository(instance, (CountryRepository) component.countryRepositoryProvider.get());
            return instance;
        }

        /**
         * Core and base groups only, the same set as RequestStatementActivity.
         */
        private RequestStatementSuccessfulActivity injectRequestStatementSuccessful2(
                RequestStatementSuccessfulActivity instance) {
            CoreActivityInjector.setSharedPreferences(instance, (PreferenceStore) component.preferenceStoreProvider.get());
            CoreActivityInjector.setEventTracker(instance, (EventTracker) component.eventTrackerProvider.get());
            CoreActivityInjector.setHelper(instance, (NavigationHandler) component.navigationHandlerProvider.get());
            CoreActivityInjector.setAnalyticsHelper(instance, (AnalyticsHelper) component.analyticsHelperProvider.get());
            BaseActivityInjector.setGsonParser(instance, (Gson) component.gsonProvider.get());
            BaseActivityInjector.setBranchApi(instance, (BranchApi) component.branchApi.get());
            BaseActivityInjector.setSessionHelper(instance, (SyncController) component.syncControllerProvider.get());
            BaseActivityInjector.setPreferencesHelper(instance, (DeviceInfoProvider) component.deviceInfoProviderProvider.get());
            BaseActivityInjector.setResourceHelper(instance, (ExperimentChecker) component.experimentCheckerProvider.get());
            BaseActivityInjector.setStringHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseActivityInjector.setNetworkHelper(instance, (PermissionHelper) component.permissionHelperProvider.get());
            return instance;
        }
    }
}
