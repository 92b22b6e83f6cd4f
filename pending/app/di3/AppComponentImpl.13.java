package app.di3;

import androidx.fragment.app.Fragment;
import app.network.api.UserAccountApi;
import app.actions.ScreenActionHandler;
import app.analytics5.AnalyticsHelper;
import app.auth.UserAccountSource;
import app.auth.VerificationSource;
import app.base.BaseFragmentInjector;
import app.base.BaseScreenFragmentInjector;
import app.base.NavigationFragmentInjector;
import app.confirmrepayment.ConfirmRepaymentFragment;
import app.confirmrepayment.ConfirmRepaymentFragmentInjector;
import app.confirmrepayment.ConfirmRepaymentPresenter;
import app.confirmrepayment.ConfirmRepaymentViewModel;
import app.confirmrepayment.ConfirmRepaymentViewModelFactory;
import app.confirmrepayment.RepaymentMethodsViewModel;
import app.coroutines.DispatcherProvider;
import app.data.ReceiptRepository;
import app.debitcard.DebitCardFragment;
import app.details.DetailsFragment;
import app.details.DetailsFragmentInjector;
import app.di.AppModule;
import app.di.CoreUtilityModule;
import app.di.DeviceModule;
import app.di.NetworkModule;
import app.dialog2.BaseDialogInjector;
import app.dialog2.DeviceDialogFragment;
import app.dialog2.DeviceDialogFragmentInjector;
import app.dialog2.DialogLauncher;
import app.dialog2.MessageDialogFragment;
import app.dialog2.MessageDialogInjector;
import app.dialog2.PlainDialogFragment;
import app.feature.FeatureModule;
import app.form.FormFragment;
import app.form.FormFragmentInjector;
import app.formsteps.FormStepFragment;
import app.history.HistoryFragment;
import app.listbase.ListFragmentInjector;
import app.loanapply.LoanApplicationFragment;
import app.loanapply.LoanApplicationFragmentInjector;
import app.loanbase.LoanFragmentInjector;
import app.loandetails.LoanDetailsViewModel;
import app.notifications.NotificationsFragment;
import app.overview.OverviewFragment;
import app.overview.OverviewFragmentInjector;
import app.permissions.PermissionsViewModel;
import app.permissions.PermissionsViewModelFactory;
import app.prefs.PreferenceStore;
import app.productactions.ProductActionHandler;
import app.products.ProductsFragment;
import app.products.ProductsFragmentInjector;
import app.profile.ProfileFragment;
import repayment.RepaymentReceiptFragment;
import repayment.RepaymentReceiptFragment_MembersInjector;
import repayment.RepaymentReceiptPresenter;
import app.review.ReviewViewModel;
import app.rewards.RewardsViewModel;
import app.serializedscreen.SerializedScreenFragment;
import app.serializedscreen.SerializedScreenFragmentInjector;
import app.sheets.BottomSheetFragment;
import app.sheets.BottomSheetInjector;
import app.sheets.OptionsBottomSheet;
import app.sheets.SheetHostFragment;
import app.status.StatusFragment;
import app.status.StatusFragmentInjector;
import app.summary.SummaryFragment;
import app.summary.SummaryFragmentInjector;
import app.upload.UploadStatusViewModel;
import app.upload.UploadStatusViewModelFactory;
import app.upload.UploadViewModel;
import app.upload.UploadViewModelFactory;
import app.upload.UploadViewModelInjector;
import app.welcome.WelcomeStepFragment;
import app.welcome.WelcomeStepFragmentInjector;
import app.di3.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import co.dorrevia.app.ui.invite.InviteViewModel;
import co.dorrevia.app.ui.invite.InviteViewModelFactory;
import co.dorrevia.app.ui.merge_account.ValidatePhoneNumberFragment;
import co.dorrevia.app.ui.merge_account.ValidateRecoveryQuestionsFragment;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountViewModel;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountViewModelFactory;
import co.dorrevia.core.ui.common.ImageUploadViewModel;
import co.dorrevia.core.ui.common.ImageUploadViewModelFactory;
import co.dorrevia.core.ui.common.ImageUploadViewModelInjector;
import co.dorrevia.core.ui.faq.FaqTopicsFragment;
import co.dorrevia.core.ui.faq.FaqTopicsFragmentInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelBaseInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelModel;
import co.dorrevia.core.ui.serialized_view.AlbeVelModelFactory;
import co.dorrevia.core.ui.serialized_view.AlbeVelNavigationInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityFragment;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelFactory;
import co.dorrevia.core.util.ContextHelper;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PreferenceReader;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.debitcards.ui.DebitCardFragmentInjector;
import co.dorrevia.home.ui.HomeFragment;
import co.dorrevia.lending.ui.branch_pro.BranchProFragment;
import co.dorrevia.lending.ui.branch_pro.BranchProFragmentInjector;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmRepaymentBaseInjector;
import co.dorrevia.lending.ui.loan_history.LoanHistoryViewModel;
import co.dorrevia.lending.ui.loan_history.LoanHistoryViewModelFactory;
import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet;
import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeLanguagePageFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeLanguagePageFragment_MembersInjector;

import inject.Provider;
import internal.DoubleCheck;
import lifecycle.ActivityRetainedLifecycle;
import modules.ApplicationContextModule;
import modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Root component. It holds the app-wide providers and modules, and every nested component reaches
 * them through a reference back to this instance rather than through copies.
 */
public final class AppComponentImpl extends ReceiverComponent {
    /**
     * Providers are non-final and read through the field at each get(), so nested components see
     * whatever provider is stored here when they ask for a dependency.
     */
    private Provider<NavigationHandler> navigationHandlerProvider;
    private Provider<UserAccountApi> userAccountApiProvider;
    private Provider<ViewHelper> viewHelperProvider;
    private Provider<VerificationSource> verificationSourceProvider;
    private Provider<DialogLauncher> dialogLauncherProvider;
    private Provider<UserAccountSource> userAccountSourceProvider;
    /**
     * Modules are final and fixed for the component's lifetime. contextHelper() passes
     * applicationContextModule straight into the context factory.
     */
    private final AppModule appModule;
    private final ApplicationContextModule applicationContextModule;
    private final NetworkModule networkModule;
    private final FeatureModule featureModule;
    private final DeviceModule deviceModule;
    private final CoreUtilityModule coreUtilityModule;

    /**
     * One instance per build() of ComponentBuilder. It owns only the retained lifecycle and hands
     * out activity component builders.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        private Provider lifecycleProvider;
        /**
         * Assigned by the field initializer, which runs before the constructor body, so
         * initialize() can already pass this reference to the provider.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponent = this;
        private final AppComponentImpl appComponent;

        /**
         * appComponent must be assigned before initialize(), because the provider created there
         * captures it. Swapping the two lines would store null in the provider.
         */
        private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        /**
         * Binding id 0 is the only one RetainedSwitchingProvider accepts. Passing any other id
         * here would fail on the first lifecycle lookup, not at construction.
         */
        private void initialize() {
            // DoubleCheck memoizes the first get(), so all callers of activityRetainedLifecycle()
            // on this component receive one shared lifecycle instance.
            lifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider<>(appComponent, activityRetainedComponent, 0));
        }

        /**
         * Every call returns the memoized instance from lifecycleProvider. The cast relies on
         * binding 0 producing an ActivityRetainedLifecycle.
         */
        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * No caching: each call creates a new builder tied to this retained component and the
         * shared app component.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(appComponent, activityRetainedComponent);
        }

        // Only binding id 0 exists here: the retained lifecycle.
        private static final class RetainedSwitchingProvider<T> implements Provider<T> {
            /**
             * The component references are kept even though binding 0 does not read them. Every
             * switching provider takes the same constructor shape.
             */
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final int id;

            RetainedSwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            /**
             * Called at most once per DoubleCheck wrapper; later lookups are answered by the
             * wrapper without reaching this method.
             */
            @Override
            public T get() {
                // Any id other than 0 throws an AssertionError carrying the bad id, so a
                // mis-numbered binding fails loudly instead of returning an object of the wrong
                // type.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The cast to T is unchecked. A type mismatch would surface only at the caller's
                // cast in activityRetainedLifecycle().
                return (T) dagger.hilt.android.internal.managers.c_2.a();
            }
        }
    }

    /**
     * Each build() yields a fresh retained component, so two builds never share a lifecycle
     * instance.
     */
    private static final class ComponentBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponent;

        private ComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // The new component runs initialize() in its constructor, so it is fully wired before
            // build() returns.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * One instance per fragment. It keeps the whole parent chain so the injection methods can draw
     * on app-level and activity-level bindings.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        private Provider<ProductFragmentHelper> fragmentHelper;
        /**
         * Like the retained component, this self-reference is set before the constructor body.
         * That lets initialize() hand it to SwitchingProvider.
         */
        private final FragmentComponentImpl fragmentComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * The fragment this component was built for. ProductFragmentHelper reads it through
         * fragmentComponent when the helper is first created.
         */
        private final Fragment fragment;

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
            BaseScreenFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApiProvider.get());
            BaseScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setExperimentChecker(fragment, appComponent.experimentCheckerProvider.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.sessionHelperProvider.get());
            BaseScreenFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            BaseScreenFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setPermissionHelper(fragment, appComponent.permissionHelperProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            LoanFragmentInjector.setLendingRepository(fragment, appComponent.lendingRepositoryProvider.get());
            LoanFragmentInjector.setNavigationHandler(fragment, appComponent.navigationHandlerProvider.get());
            // The presenter is created inside this call, with a new dispatcher provider and
            // receipt repository, so nothing is shared with other fragments.
            RepaymentReceiptFragment_MembersInjector.injectPresenter(fragment, repaymentReceiptPresenter());
            return fragment;
        }

        /**
         * Form screens get the ten screen setters, a navigation handler, and then the
         * form-specific setters.
         */
        private FormFragment injectFormFragment(FormFragment fragment) {
            BaseScreenFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApiProvider.get());
            BaseScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setExperimentChecker(fragment, appComponent.experimentCheckerProvider.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.sessionHelperProvider.get());
            BaseScreenFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            BaseScreenFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setPermissionHelper(fragment, appComponent.permissionHelperProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            // This comes from the same provider as the loan fragments' navigation handler, but it
            // is set through NavigationFragmentInjector because this type sits on a different
            // base.
            NavigationFragmentInjector.setNavigationHandler(fragment, appComponent.navigationHandlerProvider.get());
            FormFragmentInjector.setFormRepository(fragment, appComponent.formRepositoryProvider.get());
            // Gson and the preference store are fetched again from the same providers used by the
            // base setters above, not reused from those calls.
            FormFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            FormFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            return fragment;
        }

        /**
         * Wiring matches RepaymentReceiptFragment except for the final presenter setter.
         */
        private ConfirmRepaymentFragment injectConfirmRepaymentFragment(ConfirmRepaymentFragment fragment) {
            BaseScreenFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApiProvider.get());
            BaseScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setExperimentChecker(fragment, appComponent.experimentCheckerProvider.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.sessionHelperProvider.get());
            BaseScreenFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            BaseScreenFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setPermissionHelper(fragment, appComponent.permissionHelperProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            LoanFragmentInjector.setLendingRepository(fragment, appComponent.lendingRepositoryProvider.get());
            LoanFragmentInjector.setNavigationHandler(fragment, appComponent.navigationHandlerProvider.get());
            // A new ConfirmRepaymentPresenter is built for each injection.
            ConfirmRepaymentFragmentInjector.setPresenter(fragment, confirmRepaymentPresenter());
            return fragment;
        }

        /**
         * Identical wiring to FormFragment. A change to one of the two usually needs the same
         * change in the other.
         */
        private FormStepFragment injectFormStepFragment(FormStepFragment fragment) {
            BaseScreenFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApiProvider.get());
            BaseScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setExperimentChecker(fragment, appComponent.experimentCheckerProvider.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.sessionHelperProvider.get());
            BaseScreenFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            BaseScreenFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setPermissionHelper(fragment, appComponent.permissionHelperProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            NavigationFragmentInjector.setNavigationHandler(fragment, appComponent.navigationHandlerProvider.get());
            FormFragmentInjector.setFormRepository(fragment, appComponent.formRepositoryProvider.get());
            FormFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            FormFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            return fragment;
        }

        /**
         * After the ten screen setters, this fragment adds a topics source and a country
         * repository.
         */
        private FaqTopicsFragment injectFaqTopicsFragment(FaqTopicsFragment fragment) {
            BaseScreenFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApiProvider.get());
            BaseScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setExperimentChecker(fragment, appComponent.experimentCheckerProvider.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.sessionHelperProvider.get());
            BaseScreenFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            BaseScreenFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setPermissionHelper(fragment, appComponent.permissionHelperProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            // The only dependency in these injectors that is drawn from the activity component
            // rather than the app component.
            FaqTopicsFragmentInjector.setTopicsSource(fragment, activityComponent.faqTopicsSource());
            FaqTopicsFragmentInjector.setCountryRepository(fragment, appComponent.countryRepositoryProvider.get());
            return fragment;
        }

        /**
         * This has the longest injection chain. The base, serialized-view, navigation, fragment
         * and screen setters each set their own fields, and several of them take the same
         * provider.
         */
        private SerializedScreenFragment injectSerializedScreenFragment(SerializedScreenFragment fragment) {
            BaseScreenFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(fragment, appComponent.branchApiProvider.get());
            BaseScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            BaseScreenFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setExperimentChecker(fragment, appComponent.experimentCheckerProvider.get());
            BaseScreenFragmentInjector.setSessionHelper(fragment, appComponent.sessionHelperProvider.get());
            BaseScreenFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            BaseScreenFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            BaseScreenFragmentInjector.setPermissionHelper(fragment, appComponent.permissionHelperProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            // The country repository and item lookup are set here and again through
            // AlbeVelFragmentInjector below, each time with a fresh get() from the same
            // provider.
            AlbeVelBaseInjector.setCountryRepository(fragment, appComponent.countryRepositoryProvider.get());
            AlbeVelBaseInjector.setItemLookup(fragment, appComponent.itemLookupProvider.get());
            AlbeVelBaseInjector.setScreenFactory(fragment, appComponent.screenFactoryProvider.get());
            AlbeVelBaseInjector.setDialogLauncher(fragment, appComponent.dialogLauncherProvider.get());
            AlbeVelNavigationInjector.setNavigationHandler(fragment, appComponent.navigationHandlerProvider.get());
            // The view config is produced by an app component method call each time, not taken
            // from a stored provider.
            AlbeVelFragmentInjector.setViewConfig(fragment, appComponent.albeVelConfig());
            AlbeVelFragmentInjector.setNavigationHandler(fragment, appComponent.navigationHandlerProvider.get());
            AlbeVelFragmentInjector.setCountryRepository(fragment, appComponent.countryRepositoryProvider.get());
            AlbeVelFragmentInjector.setPaymentUiFactory(fragment, appComponent.paymentUiFactoryProvider.get());
            // albeVelModel() builds a new view model with its own dispatcher provider on
            // every injection.
            AlbeVelFragmentInjector.setViewModel(fragment, albeVelModel());
            AlbeVelFragmentInjector.setItemLookup(fragment, appComponent.itemLookupProvider.get());
            // A new PreferenceReader wraps the preference store on each injection.
            AlbeVelFragmentInjector.setPreferenceReader(fragment, preferenceReader());
            SerializedScreenFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            return fragment;
        }

        /**
         * Dialogs use BaseDialogInjector, which sets only the event tracker and analytics helper,
         * not the ten screen setters.
         */
        private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment fragment) {
            BaseDialogInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseDialogInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            MessageDialogInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            MessageDialogInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            MessageDialogInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        /**
         * Plain fragments use BaseFragmentInjector, which has only three setters: event tracker,
         * analytics helper and preference store.
         */
        private ProductsFragment injectProductsFragment(ProductsFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            ProductsFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            ProductsFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            // Comes from the per-fragment DoubleCheck, so injecting through the same component
            // again reuses the same helper.
            ProductsFragmentInjector.setProductFragmentHelper(fragment, fragmentHelper.get());
            // A new action handler is built on each injection.
            ProductsFragmentInjector.setProductActionHandler(fragment, productActionHandler());
            return fragment;
        }

        /**
         * Only the two base dialog setters. This type adds no members of its own.
         */
        private PlainDialogFragment injectPlainDialogFragment(PlainDialogFragment fragment) {
            BaseDialogInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseDialogInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            return fragment;
        }

        /**
         * Summary, debit card, details and history fragments all follow one pattern: the three
         * plain base setters plus Gson set through their own injector.
         */
        private SummaryFragment injectSummaryFragment(SummaryFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            SummaryFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        private DebitCardFragment injectDebitCardFragment(DebitCardFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            DebitCardFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        private DetailsFragment injectDetailsFragment(DetailsFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            DetailsFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        /**
         * Uses no base injector. Only the preference store and view helper are set.
         */
        private WelcomeStepFragment injectWelcomeStepFragment(WelcomeStepFragment fragment) {
            WelcomeStepFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            WelcomeStepFragmentInjector.setViewHelper(fragment, appComponent.viewHelperProvider.get());
            return fragment;
        }

        /**
         * Sheet host, phone validation, recovery questions and home fragments receive just the
         * three plain base setters.
         */
        private SheetHostFragment injectSheetHostFragment(SheetHostFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            return fragment;
        }

        private HistoryFragment injectHistoryFragment(HistoryFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            ListFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        private ValidatePhoneNumberFragment injectValidatePhoneNumberFragment(ValidatePhoneNumberFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            return fragment;
        }

        /**
         * Bottom sheets have their own two-setter base, separate from the dialog base.
         */
        private BottomSheetFragment injectBottomSheetFragment(BottomSheetFragment fragment) {
            BottomSheetInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BottomSheetInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            return fragment;
        }

        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
            return fragment;
        }

        private ValidateRecoveryQuestionsFragment injectValidateRecoveryQuestionsFragment(ValidateRecoveryQuestionsFragment fragment) {
            BaseFragmentInjector.setEventTracker(fragment, appComponent.eventTrackerProvider.get());
            BaseFragmentInjector.setAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            BaseFragmentInjector.setPreferenceStore(fragment, appComponent.preferenceStoreProvider.get());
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

        /**
         * Status, overview, loan application and premium-tier fragments receive only Gson.
         */
        private StatusFragment injectStatusFragment(StatusFragment fragment) {
            StatusFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        private OverviewFragment injectOverviewFragment(OverviewFragment fragment) {
            OverviewFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        private WelcomeLanguagePageFragment injectWelcomeLanguagePageFragment(WelcomeLanguagePageFragment fragment) {
            WelcomeLanguagePageFragment_MembersInjector.injectAnalyticsHelper(fragment, appComponent.analyticsHelperProvider.get());
            return fragment;
        }

        /**
         * The factory methods from here down create a new instance on every call, each with its
         * own DispatcherProvider. None of them is cached in this component.
         */
        private ProductActionHandler productActionHandler() {
            return new ProductActionHandler(appComponent.analyticsHelperProvider.get(), appComponent.dialogLauncherProvider.get(), appComponent.preferenceStoreProvider.get());
        }

        /**
         * Built through its factory rather than a constructor, with a fresh dispatcher provider.
         */
        private InviteViewModel inviteViewModel() {
            return InviteViewModelFactory.create(new DispatcherProvider(), appComponent.preferenceStoreProvider.get());
        }

        private BranchProFragment injectBranchProFragment(BranchProFragment fragment) {
            BranchProFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        /**
         * Uses the API, unlike the other view models here that depend only on preferences.
         */
        private RewardsViewModel rewardsViewModel() {
            return new RewardsViewModel(new DispatcherProvider(), appComponent.branchApiProvider.get(), appComponent.preferenceStoreProvider.get());
        }

        private ScreenActionHandler screenActionHandler() {
            return new ScreenActionHandler(appComponent.preferenceStoreProvider.get(), appComponent.eventTrackerProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.dialogLauncherProvider.get());
        }

        /**
         * Depends only on a new dispatcher provider.
         */
        private LoanDetailsViewModel loanDetailsViewModel() {
            return new LoanDetailsViewModel(new DispatcherProvider());
        }

        private LoanHistoryViewModel loanHistoryViewModel() {
            return LoanHistoryViewModelFactory.create(new DispatcherProvider());
        }

        private RepaymentMethodsViewModel repaymentMethodsViewModel() {
            return new RepaymentMethodsViewModel(new DispatcherProvider(), appComponent.preferenceStoreProvider.get());
        }

        /**
         * The view model is created first and then member-injected, so its format helper is set
         * before it is returned.
         */
        private ConfirmRepaymentViewModel confirmRepaymentViewModel() {
            // Four dependencies pass through the factory. The format helper is added only by
            // injectConfirmRepaymentViewModel.
            return injectConfirmRepaymentViewModel(ConfirmRepaymentViewModelFactory.create(new DispatcherProvider(), appComponent.preferenceStoreProvider.get(), appComponent.lendingRepositoryProvider.get(), appComponent.branchApiProvider.get()));
        }

        private LoanApplicationFragment injectLoanApplicationFragment(LoanApplicationFragment fragment) {
            LoanApplicationFragmentInjector.setGson(fragment, appComponent.gsonProvider.get());
            return fragment;
        }

        private UploadStatusViewModel uploadStatusViewModel() {
            return UploadStatusViewModelFactory.create(new DispatcherProvider(), appComponent.preferenceStoreProvider.get());
        }

        private PermissionsViewModel permissionsViewModel() {
            return PermissionsViewModelFactory.create(new DispatcherProvider(), appComponent.permissionHelperProvider.get(), appComponent.preferenceStoreProvider.get());
        }

        private ReviewViewModel reviewViewModel() {
            return new ReviewViewModel(new DispatcherProvider(), appComponent.preferenceStoreProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.scopeProvider.get());
        }

        /**
         * The session, format and serialized data sources are fetched from the app component each
         * time this runs.
         */
        private AlbeVelModel albeVelModel() {
            return AlbeVelModelFactory.create(new DispatcherProvider(), appComponent.preferenceStoreProvider.get(),
                    appComponent.sessionHelperProvider.get(), appComponent.formatHelperProvider.get(), appComponent.serializedDataSourceProvider.get());
        }

        /**
         * The account repository comes from a method on the app component, not from a stored
         * provider.
         */
        private ReceiptRepository receiptRepository() {
            return new ReceiptRepository(appComponent.preferenceStoreProvider.get(), appComponent.accountRepository(), appComponent.countryRepositoryProvider.get(), appComponent.branchApiProvider.get());
        }

        /**
         * Sets the upload HTTP client after construction. Callers use the returned instance, which
         * is the one passed in.
         */
        private UploadViewModel injectUploadViewModel(UploadViewModel viewModel) {
            UploadViewModelInjector.setUploadOkHttpClient(viewModel, appComponent.uploadOkHttpClientProvider.get());
            return viewModel;
        }

        private CountryPickerBottomSheet injectCountryPickerBottomSheet(CountryPickerBottomSheet sheet) {
            CountryPickerBottomSheet_MembersInjector.injectLocalePreferences(sheet, appComponent.localePreferencesProvider.get());
            return sheet;
        }

        /**
         * Only the format helper is injected here. Everything else arrives through the factory.
         */
        private ConfirmRepaymentViewModel injectConfirmRepaymentViewModel(ConfirmRepaymentViewModel viewModel) {
            ConfirmRepaymentBaseInjector.setFormatHelper(viewModel, appComponent.formatHelperProvider.get());
            return viewModel;
        }

        private CountryPickerDialogFragment injectCountryPickerDialogFragment(CountryPickerDialogFragment fragment) {
            CountryPickerDialogFragment_MembersInjector.injectLocalePreferences(fragment, appComponent.localePreferencesProvider.get());
            return fragment;
        }

        private ImageUploadViewModel injectImageUploadViewModel(ImageUploadViewModel viewModel) {
            ImageUploadViewModelInjector.setUploadOkHttpClient(viewModel, appComponent.uploadOkHttpClientProvider.get());
            return viewModel;
        }

        private AddFinancialAccountViewModel addFinancialAccountViewModel() {
            return AddFinancialAccountViewModelFactory.create(new DispatcherProvider(), appComponent.preferenceStoreProvider.get(), appComponent.deviceInfoProvider.get(),
                    appComponent.eventTrackerProvider.get(), appComponent.formatHelperProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.accountRepository());
        }

        /**
         * Create-then-inject order: the factory supplies the dispatcher and locale preferences,
         * then the HTTP client is set.
         */
        private UploadViewModel uploadViewModel() {
            return injectUploadViewModel(UploadViewModelFactory.create(new DispatcherProvider(), appComponent.localePreferencesProvider.get()));
        }

        /**
         * The factory result goes through injectVerifyIdentityViewModel before it is returned.
         */
        private VerifyIdentityViewModel verifyIdentityViewModel() {
            return injectVerifyIdentityViewModel(VerifyIdentityViewModelFactory.create(new DispatcherProvider(), appComponent.preferenceStoreProvider.get(), appComponent.gsonProvider.get()));
        }

        /**
         * The factory takes only a dispatcher provider. The upload client is set afterwards.
         */
        private ImageUploadViewModel imageUploadViewModel() {
            return injectImageUploadViewModel(ImageUploadViewModelFactory.create(new DispatcherProvider()));
        }

        /**
         * Each presenter gets its own new ReceiptRepository.
         */
        private RepaymentReceiptPresenter repaymentReceiptPresenter() {
            return new RepaymentReceiptPresenter(new DispatcherProvider(), receiptRepository());
        }

        /**
         * A new presenter with a fresh dispatcher provider on each call.
         */
        private ConfirmRepaymentPresenter confirmRepaymentPresenter() {
            return new ConfirmRepaymentPresenter(new DispatcherProvider(), appComponent.preferenceStoreProvider.get());
        }

        private DeviceDialogFragment injectDeviceDialogFragment(DeviceDialogFragment fragment) {
            DeviceDialogFragmentInjector.setDeviceInfoProvider(fragment, appComponent.deviceInfoProvider.get());
            return fragment;
        }

        /**
         * Built on the application context from the module, not on the fragment's context.
         */
        private ContextHelper contextHelper() {
            // A new ContextHelper is created on every call.
            return new ContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        }

        /**
         * A thin wrapper, created anew around the shared preference store provider's current
         * instance.
         */
        private PreferenceReader preferenceReader() {
            return new PreferenceReader(appComponent.preferenceStoreProvider.get());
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
        public void inject(VerifyIdentityFragment fragment) {
            injectVerifyIdentityFragment(fragment);
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        @Override
        public void inject(OptionsBottomSheet sheet) {
            injectOptionsBottomSheet(sheet);
        }

        /**
         * Runs the full serialized screen chain above, including building a new view model.
         */
        @Override
        public void inject(SerializedScreenFragment fragment) {
            injectSerializedScreenFragment(fragment);
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            injectNotificationsFragment(fragment);
        }

        @Override
        public void inject(PromotionsFragment fragment) {
            injectPromotionsFragment(fragment);
        }
    }
}
