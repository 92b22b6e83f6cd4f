package app.di3;

import androidx.fragment.app.Fragment;
import app.airtime.picker.AirtimeDataFragment;
import app.airtime.picker.DataBundlePickerFragment;
import app.airtime.picker.FieldInjectionHelper;
import app.base.BaseScreenFragmentInjector;
import app.base.BaseTrackedFragmentInjector;
import app.base.BaseViewFragmentInjector;
import app.billpay.BillPaymentSelectBeneficiaryFragment;
import app.di.CoreUtilityModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import app.di2.LoanMaxDebitCardsFragment;
import app.investments.ui.MaturedInvestmentsFragment;
import app.investments.ui.MaturedInvestmentsInjector;
import app.lending.LoanDisbursedFieldInjector;
import app.lending.LoanDisbursedFragment;
import app.telnonix.InjectionFieldSetters;
import app.telnonix.TelnoNixFragment;
import app.loanrequest.LoanRequestedFieldSetters;
import app.loanrequest.LoanRequestedFragment;
import app.rewards.RewardsRepaymentFragmentInjector;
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
import co.dorrevia.core.util.ScreenExtraResolver;
import co.dorrevia.debitcards.ui.BaseLabeledFragment;
import co.dorrevia.debitcards.ui.BaseLabeledFragmentInjector;
import co.dorrevia.lending.ui.loan_history.LoanHistoryFragment;
import co.dorrevia.lending.ui.loan_history.LoanHistoryFragmentInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.NotificationFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.NotificationFragment_MembersInjector;
import enteramount.EnterAmountFragment;
import branodor.BaseBranoDorFragment;
import branodor.FragmentFieldInjector;
import lending.details.LoanFragmentGsonSetter;
import lending.details.PartiallySecuredLoanCalculatorFragment;
import permissions.ui.PermissionFragment;
import permissions.ui.PermissionFragmentInjector;
import rewards.RewardsFragmentInjector;

/**
 * Root component that holds the app-wide providers. The nested fragment component draws nearly
 * every dependency through its appComponent reference, so a change to any provider here reaches
 * every screen listed below that reads it.
 */
public final class AppComponentImpl extends ReceiverComponent {
    /**
     * All four references are final, so one component instance keeps the same module objects for
     * its whole life.
     */
    private final ps.a_2 activityBuilderProvider;
    private final PersistenceModule appModule;
    private final CoreUtilityModule storageModule;
    private final NetworkModule networkModule;

    /**
     * Builder for activity components. Its constructor is private, so only the enclosing class
     * creates one, and each builder is tied to a single app component.
     */
    private static final class ComponentBuilder implements ns.b_2 {
        private final AppComponentImpl appComponent;

        private ComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponentImpl(appComponent);
        }
    }

    // Performs member injection for the fragments hosted by one activity.
    private static final class FragmentComponentImpl extends FragmentComponent {
        /**
         * The parent references are final, so a fragment component always injects from the app and
         * activity components it was created with.
         */
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;
        private final Fragment fragment;
        /**
         * Read by the data-bundle picker, airtime, permission, pay-bill and investment-calculator
         * injectors. It must be assigned before any of those methods runs, because calling get()
         * on a null field throws NullPointerException. It belongs to this fragment component, not
         * to appComponent, so its value can differ between fragment components.
         */
        private rt.a_2<ScreenExtraResolver> fragmentHelper;

        /**
         * The three tracked-base setters run first, then the subclass setters. accountsProvider
         * fills the field passed to injectTracker here. The same provider also serves as network
         * helper, permission helper and session store elsewhere in this class, so replacing it
         * changes all of those screens.
         */
        private LivenessCaptureFragment injectVerifyIdentityFragment(LivenessCaptureFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            SelfieFragmentInjector.injectGson(instance, appComponent.gsonProvider.get());
            SelfieFragmentInjector.injectTracker(instance, appComponent.accountsProvider.get());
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
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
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
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseLabeledFragmentInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * The screen base and repayment blocks come first. The helper is built by this component's
         * provideLoanHistoryHelper, not taken from appComponent.
         */
        private LoanHistoryFragment injectLoanHistoryFragment(LoanHistoryFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
            LoanHistoryFragmentInjector.injectHelper(instance, provideLoanHistoryHelper());
            return instance;
        }

        /**
         * Depends on fragmentHelper being set before this runs. The badge text field and the Gson
         * field come from different injectors, so a subclass of either base needs both calls.
         */
        private DataBundlePickerFragment injectDebitCardDataPickerFragment(DataBundlePickerFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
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
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseLabeledFragmentInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * Only the ten screen-base setters run, with no subclass fields. If this fragment gains
         * injected members, they belong after this block.
         */
        private BillPaymentSelectBeneficiaryFragment injectRewardsFragment(BillPaymentSelectBeneficiaryFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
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
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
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
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
            // Shared preferences were already set through the screen base above. The subclass's
            // own setter makes a second, separate get() call.
            RepaymentFailedInjections.setPreferences(instance, appComponent.sharedPreferencesProvider.get());
            // The presenter is built by this fragment component, not taken from appComponent.
            RepaymentFailedInjections.setPresenter(instance, provideLoanPlanPresenter());
            return instance;
        }

        /**
         * The chat screen draws from three sources: app providers, the navigator, and this
         * component's provideUploadPresenter. The notification screen uses the same provide method
         * and the same branchStoreProvider.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            // navigator is read only by this method in this class.
            ChatFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
            ChatFragment_MembersInjector.injectPresenter(instance, provideUploadPresenter());
            ChatFragment_MembersInjector.injectMessageStore(instance, appComponent.branchStoreProvider.get());
            // stringHelperProvider fills both the base string helper and the view styler, through
            // two get() calls.
            ChatFragment_MembersInjector.injectViewStyler(instance, appComponent.stringHelperProvider.get());
            // accountsProvider is reused here as the permission helper, after setNetworkHelper
            // above already read it.
            ChatFragment_MembersInjector.injectPermissionHelper(instance, appComponent.accountsProvider.get());
            return instance;
        }

        /**
         * The screen base is followed by a single field taken from fragmentHelper, so this method
         * also requires fragmentHelper to be set.
         */
        private PermissionFragment injectLimitFragment(PermissionFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            PermissionFragmentInjector.injectScreenExtraResolver(instance, fragmentHelper.get());
            return instance;
        }

        /**
         * It shares provideUploadPresenter and branchStoreProvider with the chat screen, so
         * changing either one affects both screens.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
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
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseViewFragmentInjector.setUiHelper(instance, appComponent.supportUtilityProvider.get());
            // rewardsNavigatorProvider is read only here in this class.
            RewardsFragmentInjector.setRewardsNavigator(instance, appComponent.rewardsNavigatorProvider.get());
            RewardsFragmentInjector.setGson(instance, appComponent.gsonProvider.get());
            RewardsFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        /**
         * The screen base and repayment blocks come first, then two loan-requested fields.
         */
        private LoanRequestedFragment injectLoanRepaymentFragment(LoanRequestedFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
            LoanRequestedFieldSetters.setDialogFactory(instance, appComponent.dialogFactoryProvider.get());
            // screenHelperProvider is read only here in this class.
            LoanRequestedFieldSetters.setScreenHelper(instance, appComponent.screenHelperProvider.get());
            return instance;
        }

        /**
         * The longest sequence here: ten base setters, two repayment setters and six loan-offer
         * setters.
         */
        private TelnoNixFragment injectLoanOfferFragment(TelnoNixFragment instance) {
            BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
            BaseScreenFragmentInjector.setBranchApi(instance, appComponent.branchApi.get());
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
            // These four setters reuse providers that already fed base or repayment fields above:
            // the preferences helper, the cache repository, the dialog factory and the app
            // navigator. Swapping one of these providers changes both fields.
            InjectionFieldSetters.injectRetryPolicy(instance, appComponent.preferencesHelperProvider.get());
            InjectionFieldSetters.injectAnalytics(instance, appComponent.cacheRepository.get());
            InjectionFieldSetters.injectPresenter(instance, appComponent.dialogFactoryProvider.get());
            InjectionFieldSetters.injectDispatcher(instance, appComponent.appNavigatorProvider.get());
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
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            ConfirmNationalIdNumberFragmentMembersInjector.injectViewModelFactory(instance, appComponent.appNavigatorProvider.get());
            return instance;
        }

        /**
         * No base-class setters run here. Gson, the event tracker and the analytics helper are all
         * set through this fragment's own injector. If the class gains a tracked or screen base,
         * those setters have to be added here as well.
         */
        private IdentityCameraFragment injectVerifyIdentityHomeFragment(IdentityCameraFragment instance) {
            IdentityFragmentMembersInjector.injectGson(instance, appComponent.gsonProvider.get());
            IdentityFragmentMembersInjector.injectDispatcher(instance, appComponent.preferencesHelperProvider.get());
            IdentityFragmentMembersInjector.injectSessionStore(instance, appComponent.accountsProvider.get());
            IdentityFragmentMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
            IdentityFragmentMembersInjector.injectAnalyticsHelper(instance, appComponent.accountCache.get());
            IdentityFragmentMembersInjector.injectAppNavigator(instance, appComponent.appNavigatorProvider.get());
            IdentityFragmentMembersInjector.injectErrorHandler(instance, appComponent.supportUtilityProvider.get());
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
            ChooseIdTypeFieldSetters.setSupportNavigator(instance, appComponent.appNavigatorProvider.get());
            ChooseIdTypeFieldSetters.setSupportUtility(instance, appComponent.supportUtilityProvider.get());
            ChooseIdTypeFieldSetters.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            ChooseIdTypeFieldSetters.setLendingSurveyHelper(instance, provideLoanPresenter());
            return instance;
        }

        /**
         * Only the three tracked-base fields are set. The choose-account and merge-failure methods
         * are identical.
         */
        private MergeAccountHomeFragment injectMergeAccountHomeFragment(MergeAccountHomeFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        private ChooseAccountToAccessFragment injectChooseAccountFragment(ChooseAccountToAccessFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        /**
         * This uses the tracked base plus the shared Gson injector that the picker and pay-bill
         * methods also call.
         */
        private EnterAmountFragment injectBalanceFragment(EnterAmountFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            return instance;
        }

        /**
         * fieldProvider is read only here in this class.
         */
        private MergeAccountSuccessFragment injectMergeAccountSuccessFragment(MergeAccountSuccessFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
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
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
            BadgeHostInjector.injectTextField(instance, fragmentHelper.get());
            return instance;
        }

        /**
         * There are no base setters and no shared preferences. All five fields go through the
         * Branch Pro injector, written with fully qualified names instead of imports.
         */
        private co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment injectBranchProFragment(co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment instance) {
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectGson(instance, appComponent.gsonProvider.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectAnalyticsHelper(instance, appComponent.accountCache.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
            co.dorrevia.lending.ui.branch_pro.BranchProPrimerMembersInjector.injectLendingNavigator(instance, appComponent.lendingNavigatorProvider.get());
            return instance;
        }

        /**
         * The tracked base is followed by Gson through LoanFragmentGsonSetter.
         */
        private PartiallySecuredLoanCalculatorFragment injectCardFragment(PartiallySecuredLoanCalculatorFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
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
            BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
            BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
            BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
            BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
            BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
            BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.lendingNavigatorProvider.get());
            RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
            // Gson and shared preferences were already set through the screen base. These subclass
            // setters make their own get() calls.
            app.di2.FragmentFieldInjector.setGson(instance, appComponent.gsonProvider.get());
            app.di2.FragmentFieldInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        private MergeAccountFailureFragment injectMergeAccountFailureFragment2(MergeAccountFailureFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        /**
         * The tracked base is followed by Gson through MaturedInvestmentsInjector.
         */
        private MaturedInvestmentsFragment injectProfileFragment(MaturedInvestmentsFragment instance) {
            BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
            BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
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
            BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
            FragmentFieldInjector.setGson(instance, appComponent.gsonProvider.get());
            FragmentFieldInjector.setImageLoader(instance, appComponent.stringHelperProvider.get());
            // This call needs fragmentHelper to be non-null.
            FragmentFieldInjector.setTracker(instance, fragmentHelper.get());
            FragmentFieldInjector.setRouter(instance, provideRewardsHelper());
            return instance;
        }
    }
}
