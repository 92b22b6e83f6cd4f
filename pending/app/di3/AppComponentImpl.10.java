package app.di3;

import activeloan.ActiveLoanFragmentInjectors;
import activeloan.LoanChoiceFragment;
import androidx.fragment.app.Fragment;
import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.base.BaseScreenFragmentInjector;
import app.base.BaseTrackedFragmentInjector;
import app.base.BaseViewFragmentInjector;
import app.base.ui.InvestmentsNativeHomeFragment;
import app.di.CoreUtilityModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import app.dialog2.DialogLauncher;
import app.investments2.InvestmentsNavigator;
import app.investments.dialogs.InvestmentDetailsDialogFragment;
import app.investments.dialogs.InvestmentOptionsDialogFragment;
import app.lending.details.LendingDetailsFragment;
import app.lending.details.LendingDetailsFragmentInjector;
import app.lending.landing.LendingLandingInjector;
import app.lending.permissions.LendingPermissionsFragment;
import app.network.NetworkModule2;
import app.rewards.RewardsRepaymentFragmentInjector;
import app.rewards.screens.AirtimeDataOptionFragment;
import app.ui.serialized.InvestmentDetailsFragment_MembersInjector;
import app.ui.serialized.InvestmentDialogInjector;
import app.verification.PhoneFragmentInjector;
import app.verification.PhoneVerificationFragment;
import app.wallet.transfer.AccountInjector;
import app.wallet.transfer.GsonInjector;
import app.wallet.transfer.SelectAccountsFragment;
import app.wallet.transfer.SelectAccountsFragmentInjector;
import app.wallet.transfer.WalletWithdrawalFragment;
import app.wallet.transfer.WalletWithdrawalFragmentInjector;
import app.wallet.transfer.WithdrawalBeneficiaryAccountFragment;
import app.wallet.transfer.WithdrawalNativeConfirmFragment;
import app.wallets.addfunds.AddFundsFragmentInjector;
import app.wallets.addfunds.AddFundsInstructionsFragment;
import app.wallets.addfunds.DepositBonusTeaserFragment;
import bills.BillFragmentSetters;
import bills.BillsFragment;
import cards.FragmentFieldInjector;
import hilt.base.MaxDebitCardsExceededFragment;
import co.dorrevia.app.ui.invite.InviteFragment;
import co.dorrevia.app.ui.invite.InviteFragmentFieldInjector;
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment;
import co.dorrevia.core.ui.add_financial_account.AddBankAccountFragmentInjector;
import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyFragment;
import co.dorrevia.core.ui.add_financial_account.AddMobileMoneyFragmentFieldInjector;
import co.dorrevia.core.ui.add_financial_account.BaseFragmentMembersInjector;
import co.dorrevia.core.ui.add_financial_account.FinancialAccountFragmentInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityDialogFragment;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelInjector;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.LendingHelper;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.TextFormatter;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeIntroFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeIntroFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOnboardingFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOnboardingFragment_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeSplashFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeSplashFragment_MembersInjector;
import com.google.gson.Gson;

import investments.landing.InvestmentsLandingFragment;
import lending.navigation.LendingNavigator;
import rewards.RewardsFragmentInjector;
import rewards.navigation.RewardsViewNavigator;
import wallet.contactselect.ContactSelectFragment;
import wallet.contactselect.ContactSelectFragmentInjector;

/**
 * Application-level component. Every child component shown here keeps a back reference to one
 * instance of this class and reads all app-wide providers through it, so one AppComponentImpl
 * serves every component built from it.
 */
final public class AppComponentImpl extends ReceiverComponent {
  /**
   * The module fields are final and set once per component; replacing a module means building a
   * new AppComponentImpl, not mutating this one.
   */
  private final PersistenceModule appModule;

  private final ps.a_2 activityBuilderProvider;

  private final NetworkModule networkModule;

  private final NetworkModule2 networkModule2;

  private final CoreUtilityModule storageModule;

  // Builds the activity-retained component bound to this app component.
  private static final class ActivityRetainedComponentBuilderImpl implements ns.b_2 {
    /**
     * Every retained component built by this builder shares this one app component.
     */
    private final AppComponentImpl appComponent;

    /**
     * The constructor is private, so only the enclosing AppComponentImpl can create the builder.
     */
    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRetainedComponent build() {
      // Each call returns a new ActivityRetainedComponentImpl; nothing is cached, so calling build
      // twice gives two separate retained components over the same app component.
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  // Member injection for the fragments of one fragment scope.
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    /**
     * This field is not final and is read by injectBillsFragment; it must be assigned before that
     * method runs, or the get() call throws NullPointerException.
     */
    private rt.a_2<ProductFragmentHelper> fragmentHelperProvider;

    /**
     * App, retained and activity components are all held so fragment injection can reach bindings
     * at any of those levels.
     */
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    /**
     * Screen-style injection: the ten BaseScreenFragmentInjector setters run first, then the
     * fragment's own injector. Supertype fields always come before subclass fields in these
     * methods; keep that order when adding setters.
     */
    private ContactSelectFragment injectContactSelectFragment(ContactSelectFragment instance) {
      // Each get() result is cast to the field's type. A provider that yields another type fails
      // here with ClassCastException when the fragment is injected, not when the component is
      // built.
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      // Each setter receives the type in its cast, whatever its name says: setResourceHelper takes
      // an ExperimentChecker from cacheRepository, and setSessionHelper takes a SyncController
      // from logProvider.
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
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
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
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
    private WelcomeIntroFragment injectWelcomeIntroFragment(WelcomeIntroFragment instance) {
      WelcomeIntroFragment_MembersInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      WelcomeIntroFragment_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * Screen setters, then the RewardsRepaymentFragmentInjector pair, then
     * ActiveLoanFragmentInjectors. Gson and SyncController are each fetched twice, once for the
     * base field and once for the subclass field.
     */
    private LoanChoiceFragment injectLoanChoiceFragment(LoanChoiceFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      // LoanChoiceFragment, LendingPermissionsFragment and LendingDetailsFragment all use this
      // injector pair. Adding a field to it means updating all three methods.
      RewardsRepaymentFragmentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      ActiveLoanFragmentInjectors.injectUtil(instance, (PaymentUiFactory) appComponent.paymentUiFactoryProvider.get());
      ActiveLoanFragmentInjectors.injectHelper(instance, (SyncController) appComponent.logProvider.get());
      // This is a separate get() from the setGsonParser call above. The two fields hold the same
      // object only if gsonProvider returns a shared instance.
      ActiveLoanFragmentInjectors.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The add-account fragments share the BaseFragmentMembersInjector steps with
     * AddMobileMoneyFragment. The two methods differ only in the injector that follows.
     */
    private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      // provideAddAccountPresenter() is called per injection, so each fragment instance receives
      // whatever that call returns at that moment.
      BaseFragmentMembersInjector.injectPresenter(instance, provideAddAccountPresenter());
      // accountsProvider already fed setNetworkHelper above. Here it fills a second field on the
      // same instance through another get().
      BaseFragmentMembersInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseFragmentMembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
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
    private MaxDebitCardsExceededFragment injectMaxDebitCardsExceededFragment(
        MaxDebitCardsExceededFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      FragmentFieldInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      FragmentFieldInjector.injectSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * Only the navigator and analytics helper are injected. No Gson, API or AccountStore reaches
     * this fragment through this method.
     */
    private WelcomeOnboardingFragment injectWelcomeOnboardingFragment(
        WelcomeOnboardingFragment instance) {
      WelcomeOnboardingFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponent.navigatorProvider.get());
      WelcomeOnboardingFragment_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * Tracked-style injection: three BaseTrackedFragmentInjector setters (event tracker, analytics
     * helper, AccountStore) before the subclass's own fields. These fragments never receive the
     * screen-level helpers.
     */
    private AddFundsInstructionsFragment injectAddFundsInstructionsFragment(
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
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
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
    private DepositBonusTeaserFragment injectDepositBonusTeaserFragment(
        DepositBonusTeaserFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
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
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      // provideInviteFragmentPresenter() is called once per injection.
      InviteFragmentFieldInjector.injectPresenter(instance, provideInviteFragmentPresenter());
      InviteFragmentFieldInjector.injectShareHelper(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      InviteFragmentFieldInjector.injectPromoCodeNavigator(instance, (PromotionsNavigator) appComponent.promotionsNavigatorProvider.get());
      InviteFragmentFieldInjector.injectNavigator(instance, (Navigator) appComponent.navigatorProvider.get());
      return instance;
    }

    /**
     * Screen setters, then one helper from provideSharedPreferencesHelper().
     */
    private WalletWithdrawalFragment injectWalletWithdrawalFragment(
        WalletWithdrawalFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      WalletWithdrawalFragmentInjector.injectHelper(instance, provideSharedPreferencesHelper());
      return instance;
    }

    /**
     * Same base and add-account steps as AddBankAccountFragment, then the mobile-money fields.
     */
    private AddMobileMoneyFragment injectAddMobileMoneyFragment(AddMobileMoneyFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      BaseFragmentMembersInjector.injectPresenter(instance, provideAddAccountPresenter());
      BaseFragmentMembersInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseFragmentMembersInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      AddMobileMoneyFragmentFieldInjector.injectDialogHelper(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      // AnalyticsHelper is fetched again for the subclass field, in addition to setAnalyticsHelper
      // above.
      AddMobileMoneyFragmentFieldInjector.injectAnalytics(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * This dialog takes none of the base injector chains; its four fields come from
     * VerifyIdentityViewModelInjector only. AccountStore goes to the "secondary" field and
     * AnalyticsHelper to the "primary" field.
     */
    private VerifyIdentityDialogFragment injectVerifyIdentityDialogFragment(
        VerifyIdentityDialogFragment instance) {
      VerifyIdentityViewModelInjector.setGson(instance, (Gson) appComponent.gsonProvider.get());
      VerifyIdentityViewModelInjector.setSecondaryDependency(instance, (AccountStore) appComponent.accountStoreProvider.get());
      VerifyIdentityViewModelInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      VerifyIdentityViewModelInjector.setPrimaryDependency(instance, (AnalyticsHelper) appComponent.accountCache.get());
      return instance;
    }

    /**
     * Screen setters, then AccountInjector, which adds a second Gson field and a client from
     * provideSharedPreferencesHelper().
     */
    private WithdrawalBeneficiaryAccountFragment injectWithdrawalBeneficiaryAccountFragment(
        WithdrawalBeneficiaryAccountFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      AccountInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      AccountInjector.injectClient(instance, provideSharedPreferencesHelper());
      return instance;
    }

    /**
     * Screen and view setters, then bill fields. The data provider comes from this component's own
     * fragmentHelperProvider, not from appComponent.
     */
    private BillsFragment injectBillsFragment(BillsFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      BillFragmentSetters.setGson(instance, (Gson) appComponent.gsonProvider.get());
      // The ProductFragmentHelper provider lives at fragment scope, so its value may differ
      // between fragment components. It requires fragmentHelperProvider to be set first.
      BillFragmentSetters.setDataProvider(instance, fragmentHelperProvider.get());
      return instance;
    }

    /**
     * Screen and view setters, then FinancialAccountFragmentInjector and PhoneFragmentInjector.
     * DeviceInfoProvider is set twice on this instance.
     */
    private PhoneVerificationFragment injectPhoneVerificationFragment(
        PhoneVerificationFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      FinancialAccountFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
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
      GsonInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Screen and view setters, then the rewards fields. Gson and AccountStore are set again on the
     * subclass through separate get() calls.
     */
    private AirtimeDataOptionFragment injectAirtimeDataOptionFragment(
        AirtimeDataOptionFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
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
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      LendingLandingInjector.setPreferences(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      LendingLandingInjector.setNavigator(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      // provideLoanPresenter() here gives this fragment its own result, separate from the call
      // made for any AddBankAccountFragment.
      LendingLandingInjector.setLendingSurveyHelper(instance, provideLoanPresenter());
      return instance;
    }

    /**
     * Tracked-style injection, then Gson and a client from provideSharedPreferencesHelper().
     */
    private SelectAccountsFragment injectSelectAccountsFragment(SelectAccountsFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      SelectAccountsFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      SelectAccountsFragmentInjector.injectClient(instance, provideSharedPreferencesHelper());
      return instance;
    }

    /**
     * Tracked-style injection. InvestmentDialogInjector also serves
     * InvestmentOptionsDialogFragment with the same single Gson field.
     */
    private InvestmentDetailsDialogFragment injectInvestmentDetailsDialogFragment(
        InvestmentDetailsDialogFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      InvestmentDialogInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Screen setters, the RewardsRepaymentFragmentInjector pair, then lending-detail fields.
     * PermissionHelper is fetched a second time for injectPermissionHelper.
     */
    private LendingDetailsFragment injectLendingDetailsFragment(LendingDetailsFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, (BranchApi) appComponent.apiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, (ExperimentChecker) appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, (SyncController) appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, (DeviceInfoProvider) appComponent.deviceInfoProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, (TextFormatter) appComponent.textFormatterProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, (LendingNavigator) appComponent.lendingNavigatorProvider.get());
      RewardsRepaymentFragmentInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      LendingDetailsFragmentInjector.injectLendingHelper(instance, (LendingHelper) appComponent.lendingHelperProvider.get());
      LendingDetailsFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      return instance;
    }

    /**
     * Same steps as injectInvestmentDetailsDialogFragment, so both dialogs must change together if
     * InvestmentDialogInjector gains a field.
     */
    private InvestmentOptionsDialogFragment injectInvestmentOptionsDialogFragment(
        InvestmentOptionsDialogFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, (AnalyticsHelper) appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, (AccountStore) appComponent.accountStoreProvider.get());
      InvestmentDialogInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }
  }
}
