package app.di3;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.base.BaseScreenFragmentInjector;
import app.base.BaseTrackedFragmentInjector;
import app.base.BaseViewFragmentInjector;
import data2.DataServiceFactory;
import app.di.ServiceModule;
import app.di.UtilityModule;
import app.dialog2.AccountCategoryPickerDialog;
import app.dialog2.AnalyticsDialogFieldInjector;
import app.dialog2.BottomSheetGsonInjector;
import app.dialog2.DialogLauncher;
import app.hilt.FragmentFieldInjector;
import app.hilt.WalletMaxDebitCardsExceededFragment;
import app.investments.ui2.InvestmentsFragment;
import app.preferences.PreferenceStore;
import app.screens.FormScreenFragment;
import app.screens.FormScreenFragmentInjector;
import app.wallets.home.WalletsHomeFragment;
import app.wallets.navigation.WalletsFragmentNavigator;
import alritra.AadhaarOtpFragment;
import alritra.GsonInjector;
import alritra.VerificationTypeFragment;
import accountdetails.AccountDetailsLoadFragment;
import accountdetails.Injections;
import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.app.ui.help.HelpActivity;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.app.ui.merge_account.MergeAccountActivity;
import co.dorrevia.app.ui.my_account.MyAccountActivity;
import co.dorrevia.app.ui.pin.PinLockedActivity;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.app.ui.splash.SplashActivity;
import co.dorrevia.app.ui.welcome.WelcomeActivity;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.add_debit_card.MaxDebitCardRestrictionActivity;
import co.dorrevia.core.ui.common.BranchOtpActivity;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelBaseInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector;
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragment;
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragmentInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityStatusFragment;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityStatusFragmentInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModelKeyProvider;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.LongStore;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWebFormRepaymentActivity;
import co.dorrevia.lending.ui.fee_details.FeeDetailsActivity;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkActivity;
import co.dorrevia.loanextension.presentation.LoanExtensionActivity;
import com.melvavo.branch.branch_demo_android.view.activity.UpgradeRequiredActivity;
import com.google.gson.Gson;
import enteramount.WalletsNavigatorInjector;
import java.util.Set;
import lending.details.SecuredLoanDetailFragment;
import lending.details.SecuredLoanDetailGsonSetter;
import lending.details.SecuredLoanFragmentGsonSetter;
import lending.details.SecuredLoanFundingOptionsFragment;
import wallets.landing.WalletsLandingFragment;
import wallets.ui.WalletsAlbeVelFragment;

/**
 * Root of the component tree built here: retained, activity, fragment and view-model components
 * each keep an explicit reference back to this instance to reach app-wide providers.
 */
public final class AppComponentImpl extends ReceiverComponent {
  private final app.di.PersistenceModule appModule;

  private final ServiceModule coreModule;

  private final DataServiceFactory dispatcherModule;

  private final app.di.CoroutineScopeProvider serviceModule;

  private final app.di.NetworkModule networkModule;

  private final app.coroutines.di.DispatcherProvider apiModule2;

  private final app.di.CoreUtilityModule storageModule;

  private final app.di.CoreModule authModule2;

  private final app.di.AnalyticsModule analyticsModule4;

  private final UtilityModule cacheModule;

  /**
   * Every nested class is static and has no implicit outer instance, so the component reference is
   * passed explicitly wherever it is needed.
   */
  private final AppComponentImpl self = this;

  private rt.a_2<Object> deferredObjectL0;

  private rt.a_2<Object> deferredObjectM0;

  private rt.a_2<Object> deferredObjectN0;

  private rt.a_2<Object> deferredObjectO0;

  private rt.a_2<Object> deferredObjectP0;

  private rt.a_2<Object> deferredObjectQ0;

  private rt.a_2<Object> deferredObjectR0;

  private rt.a_2<LongStore> keyValueStore;

  private rt.a_2<ChangeNotifier> fieldProvider;

  private rt.a_2<SharedPreferences> sharedPreferencesProvider;

  private rt.a_2<PreferenceStore> analyticsProvider;

  private rt.a_2<Gson> gsonProvider;

  private rt.a_2<AccountStore> accountStoreProvider;

  private rt.a_2<PermissionHelper> accountsProvider;

  private final ps.a_2 activityBuilderProvider;

  /**
   * One instance per retained scope. It outlives single activities, so each ActivityCImpl built
   * from it shares its lifecycle provider.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private rt.a_2 activityRetainedLifecycleProvider;

    /**
     * Handed to every child builder so that activities and view models created from this scope
     * point back to the same retained instance.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent = this;

    private final AppComponentImpl appComponent;

    /**
     * initialize() runs in the constructor, so activityRetainedLifecycleProvider is set before any
     * caller can reach getActivityRetainedLifecycle().
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    private void initialize() {
      activityRetainedLifecycleProvider = rs.b_2.a(new SwitchingProvider<>(appComponent, activityRetainedComponent, 0));
    }

    @Override
    public js.a_2 getActivityRetainedLifecycle() {
      // The provider field is raw, so this cast is unchecked. A binding that yields another type
      // fails here with ClassCastException.
      return (js.a_2) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ns.a_2 activityComponentBuilder() {
      // A fresh builder on every call. Activities built from it share this retained component but
      // not one another's state.
      return new ActivityCBuilder(appComponent, activityRetainedComponent);
    }

    // Provides the activity-retained lifecycle; id 0 is the only binding.
    private static final class SwitchingProvider<T> implements rt.a_2<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 is defined. Any other id means a binding was added without a matching branch
        // here, and the AssertionError carries that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * Collects the SavedStateHandle for one view-model component. It holds no activity reference, so
   * view models built from it can reach only retained- and app-level bindings.
   */
  private static final class ViewModelComponentBuilder implements ns.e_2 {
    /**
     * Null until a(...) sets it. Calling a(...) again replaces the earlier handle, so the last one
     * wins.
     */
    private SavedStateHandle savedStateHandle;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public ViewModelComponent build() {
      // The handle and its class go to this check before construction. The handle is then passed
      // to the new component exactly as stored.
      rs.d_2.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }

    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder a(SavedStateHandle handle) {
      this.savedStateHandle = rs.d_2.b(handle);
      return this;
    }
  }

  /**
   * Collects the Fragment for one fragment component. It also carries the owning ActivityCImpl, so
   * fragment bindings can reach activity-level ones.
   */
  private static final class FragmentCBuilder implements ns.c_2 {
    /**
     * Null until a(...) sets it. A second a(...) call replaces the first fragment.
     */
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponent build() {
      rs.d_2.a(fragment, Fragment.class);
      // Each build() creates a new FragmentCImpl, including repeated calls on the same builder.
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityCImpl, fragment);
    }

    private FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = rs.d_2.b(fragment);
      return this;
    }
  }

  /**
   * Collects the Activity for one activity component under the retained component it was created
   * from.
   */
  private static final class ActivityCBuilder implements ns.a_2 {
    /**
     * Null until a(...) sets it. A second call replaces the first activity.
     */
    private Activity activity;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public ActivityComponent build() {
      rs.d_2.a(activity, Activity.class);
      // Each build() creates a new ActivityCImpl. No instance is reused between activities.
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = rs.d_2.b(activity);
      return this;
    }
  }

  /**
   * Takes no input. Every build() returns an independent retained component with its own lifecycle
   * provider.
   */
  private static final class ActivityRetainedCBuilder implements ns.b_2 {
    private final AppComponentImpl appComponent;

    private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * Per-activity component. The public inject overrides below only delegate; the fields are
   * assigned in the matching methods ending in 2.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final ActivityCImpl activityCImpl = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public void injectLoanExtensionActivity(LoanExtensionActivity activity) {
      injectLoanExtensionActivity2(activity);
    }

    @Override
    public void injectBranchOtpActivity(BranchOtpActivity activity) {
      injectBranchOtpActivity2(activity);
    }

    @Override
    public void injectConfirmWebFormRepaymentActivity(ConfirmWebFormRepaymentActivity activity) {
      injectConfirmWebFormRepaymentActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @Override
    public ns.e_2 viewModelComponentBuilder() {
      // This passes the retained component, not this activity, so a view model can outlive this
      // activity and sees no activity binding.
      return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public void injectPayViaDeepLinkActivity(PayViaDeepLinkActivity activity) {
      injectPayViaDeepLinkActivity2(activity);
    }

    @Override
    public void injectMergeAccountActivity(MergeAccountActivity activity) {
      injectMergeAccountActivity2(activity);
    }

    @Override
    public void injectHistoryActivity(HistoryActivity activity) {
      injectHistoryActivity2(activity);
    }

    @Override
    public void injectFaqTopicActivity(FaqTopicActivity activity) {
      injectFaqTopicActivity2(activity);
    }

    @Override
    public void injectUpgradeRequiredActivity(UpgradeRequiredActivity activity) {
      injectUpgradeRequiredActivity2(activity);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity activity) {
      injectMyAccountActivity2(activity);
    }

    @Override
    public void injectSecondaryActivity(SecondaryActivity activity) {
      injectSecondaryActivity2(activity);
    }

    @Override
    public ns.c_2 fragmentComponentBuilder() {
      // This passes this activity component as well, so fragments created from it resolve
      // activity-level bindings against this activity.
      return new FragmentCBuilder(appComponent, activityRetainedComponent, activityCImpl);
    }

    @Override
    public void injectPinLockedActivity(PinLockedActivity activity) {
      injectPinLockedActivity2(activity);
    }

    @Override
    public void injectMaxDebitCardRestrictionActivity(MaxDebitCardRestrictionActivity activity) {
      injectMaxDebitCardRestrictionActivity2(activity);
    }

    @Override
    public void injectDataInitializedAlbeVelActivity(DataInitializedAlbeVelActivity activity) {
      injectDataInitializedAlbeVelActivity2(activity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity activity) {
      injectWelcomeActivity2(activity);
    }

    @Override
    public void injectConfirmUssdRepaymentActivity(ConfirmUssdRepaymentActivity activity) {
      injectConfirmUssdRepaymentActivity2(activity);
    }

    @Override
    public void injectConfirmDebitCardDebitActivity(ConfirmDebitCardDebitActivity activity) {
      injectConfirmDebitCardDebitActivity2(activity);
    }

    @Override
    public void injectHelpActivity(HelpActivity activity) {
      injectHelpActivity2(activity);
    }

    // Class names of the Hilt view models that can be created in this activity.
    @Override
    public Set<String> getViewModelKeys() {
      // Each entry is a view-model class name taken from its own provider method. The result is a
      // Set, so a name repeated by two providers appears only once.
      return rs.e_2.<String>c(51).a(alritra.ViewModelKeyProvider.viewModelKey()).a(alritra.AadhaarOtpViewModelKey.viewModelKeyName()).a(accountdetails.ViewModelKeyProvider.getKey()).a(activeloan.ActiveLoanViewModelKeyProvider.viewModelKey()).a(app.wallets.addfunds.AddFundsViewModelKeyProvider.getViewModelKey())
          .a(enteramount.ViewModelKeyProvider.getViewModelKey()).a(co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModelKeyProvider.getKey()).a(co.dorrevia.lending.ui.branch_pro.BranchProWebActivityViewModelKeyProvider.getKey())
          .a(app.contacts2.ContactsViewModelKeyProvider.getKey()).a(co.dorrevia.app.ui.edit_profile.EditProfileViewModelKey.getKey()).a(app.emailverification.viewmodel.EmailVerificationStateViewModelKey.getKey()).a(app.emailverification.viewmodel.EmailVerificationViewModelKey.getKey())
          .a(co.dorrevia.lending.ui.fee_details.FeeDetailsViewModelKeyProvider.viewModelKey()).a(co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModelKey.getKey())
          .a(app.investments.FixedInvestmentsViewModelKey.viewModelKey()).a(app.emailverification.viewmodel.GoogleSignInViewModelKey.getKey()).a(home2.HomeViewModelKeyProvider.getKey()).a(app.investments.ui2.InvestmentsViewModelKeyProvider.viewModelKey()).a(investments.landing.InvestmentsViewModelKey.viewModelKey()).a(app.base.ui.ViewModelNameResolver.resolveViewModelName()).a(app.lending.permissions.ViewModelNameResolver.getResolvedViewModelClassName())
          .a(co.dorrevia.lending.ui.loan_details.LoanDetailsViewModelKeyProvider.viewModelKey()).a(co.dorrevia.loanextension.presentation.LoanExtensionViewModelKeyProvider.getViewModelKey())
          .a(app.telnonix.TelnoNixViewModelKey.viewModelKey()).a(lending.details.LoanSizeViewModelKeyProvider.viewModelKey()).a(app.telnonix.LoanTermsPickerBottomSheetViewModelKey.getKey()).a(co.dorrevia.lending.ui.loan_terms.LoanTermsViewModelKey.getViewModelKey())
          .a(app.mainui.MainViewModelKeyProvider.getViewModelKey()).a(app.debitcards.ui.ManageCardViewModelClassProvider.provideViewModelClassName()).a(co.dorrevia.app.ui.merge_account.MergeAccountViewModelKey.viewModelKey())
          .a(co.dorrevia.app.ui.my_account.MyAccountViewModelKeyProvider.getViewModelKey()).a(app.lending.ui.PendingTelnoNixViewModelKeyProvider.getViewModelKey()).a(co.dorrevia.app.ui.pin.PinViewModelKeyProvider.getViewModelKey()).a(belrotor.landing.ViewModelKeyProvider.viewModelKey())
          .a(co.dorrevia.core.ui.transaction_statement.RequestStatementViewModelKey.getKey()).a(co.dorrevia.rewards.ui.rewards_history.RewardsHistoryViewModelKeyProvider.getViewModelKey())
          .a(rewards.RewardsViewModelKeyProvider.getViewModelKey()).a(app.emailverification.viewmodel.ScreenExtraViewModelKey.getKey()).a(co.dorrevia.core.ui.serialized_view.AlbeVelViewModelKeyProvider.getViewModelKey())
          .a(co.dorrevia.app.ui.settings.SettingsViewModelNameResolver.getViewModelQualifiedName()).a(co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModelKey.getKey()).a(VerifyIdentityViewModelKeyProvider.getViewModelKey())
          .a(wallets.ui.ViewModelKeyProvider.getViewModelKey()).a(wallets.landing.LandingViewModelNameProvider.getViewModelClassName()).a(app.wallets.home.WalletsHomeViewModelKeyProvider.getViewModelKey()).a(co.dorrevia.app.ui.welcome.WelcomeViewModelKeyProvider.getViewModelKey())
          .a(co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModelNameProvider.getClassName()).a(app.wallet.transfer.WithdrawalAccountViewModelKey.key()).a(app.wallet.transfer.WithdrawalBeneficiaryAccountViewModelKey.key()).a(app.wallet.transfer.WithdrawalNativeConfirmViewModelKey.key()).a(app.wallet.transfer.WithdrawalSelectAccountViewModelKey.key()).b();
    }

    @Override
    public void injectFeeDetailsActivity(FeeDetailsActivity activity) {
      injectFeeDetailsActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }
  }

  /**
   * Per-fragment component. Each private inject method below fills one fragment type's fields from
   * app-level providers and returns the same instance.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    /**
     * Declared per fragment component, not on AppComponentImpl, so each fragment component has its
     * own field.
     */
    private rt.a_2<ProductFragmentHelper> provideProductsFragmentHelperProvider;

    private final FragmentCImpl fragmentCImpl = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * Only the three tracked-fragment fields are set here: event tracker, analytics helper and
     * account store.
     */
    private VerificationTypeFragment injectVerificationTypeFragment2(VerificationTypeFragment instance) {
      BaseTrackedFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseTrackedFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    private IdentityOverviewFragment injectIdentityOverviewFragment2(IdentityOverviewFragment instance) {
      // Gson is set before the tracking fields. The order matters only if one of these injector
      // methods reads another field.
      IdentityOverviewFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      IdentityOverviewFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      IdentityOverviewFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      IdentityOverviewFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * Fills three injector levels in turn: base screen, serialized-view fragment, then
     * serialized-view members. Later calls assign after earlier ones on the same instance.
     */
    private WalletsAlbeVelFragment injectWalletsAlbeVelFragment2(WalletsAlbeVelFragment instance) {
      BaseScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.injectBranchApi(instance, (BranchApi) appComponent.branchApiProvider.get());
      BaseScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.itemLookupProvider.get());
      BaseScreenFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      BaseScreenFragmentInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseScreenFragmentInjector.injectSyncController(instance, (SyncController) appComponent.syncControllerProvider.get());
      // PermissionHelper comes from accountsProvider, the field typed rt.a_2<PermissionHelper>,
      // not from a provider named after the type.
      BaseScreenFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      AlbeVelFragmentInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      AlbeVelFragmentInjector.injectScreenFactory(instance, (ScreenFactory) appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectExperimentChecker(instance, (ExperimentChecker) appComponent.experimentCheckerProvider.get());
      AlbeVelFragmentInjector.injectDialogLauncher(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      // ViewHelper is requested from viewHelperProvider twice more below, once per injector. Each
      // call asks the provider again, so whether all three fields hold one object depends on that
      // provider.
      AlbeVelBaseInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      // This dependency comes from a method on the app component, not from a provider field. Each
      // injection therefore makes its own call.
      AlbeVelMembersInjector.injectAlbeVelDependency(instance, appComponent.albeVelDependency());
      AlbeVelMembersInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      AlbeVelMembersInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPaymentUiFactory(instance, (PaymentUiFactory) appComponent.paymentUiFactoryProvider.get());
      // albeVelHelper() and textFormatter() are methods of this fragment component. What
      // they return is resolved per call here, not through an app-level provider.
      AlbeVelMembersInjector.injectAlbeVelHelper(instance, albeVelHelper());
      AlbeVelMembersInjector.injectScreenFactory(instance, (ScreenFactory) appComponent.screenFactoryProvider.get());
      AlbeVelMembersInjector.injectTextFormatter(instance, textFormatter());
      return instance;
    }

    /**
     * Tracked-fragment fields first, then Gson through the screen's own injector. The same Gson
     * provider serves both levels.
     */
    private AadhaarOtpFragment injectAadhaarOtpFragment2(AadhaarOtpFragment instance) {
      BaseTrackedFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseTrackedFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      GsonInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * DeviceInfoProvider and ViewHelper are each set twice: once by the base injectors and again
     * by VerifyIdentityStatusFragmentInjector, each time from the same provider.
     */
    private VerifyIdentityStatusFragment injectVerifyIdentityStatusFragment2(VerifyIdentityStatusFragment instance) {
      BaseScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.injectBranchApi(instance, (BranchApi) appComponent.branchApiProvider.get());
      BaseScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.itemLookupProvider.get());
      BaseScreenFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      BaseScreenFragmentInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseScreenFragmentInjector.injectSyncController(instance, (SyncController) appComponent.syncControllerProvider.get());
      BaseScreenFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseViewFragmentInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      VerifyIdentityStatusFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      VerifyIdentityStatusFragmentInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      return instance;
    }

    /**
     * Same base-screen and base-view fields as the other screen fragments, plus the wallets
     * navigator as the last step.
     */
    private WalletsLandingFragment injectWalletsLandingFragment2(WalletsLandingFragment instance) {
      BaseScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.injectBranchApi(instance, (BranchApi) appComponent.branchApiProvider.get());
      BaseScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.itemLookupProvider.get());
      BaseScreenFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      BaseScreenFragmentInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseScreenFragmentInjector.injectSyncController(instance, (SyncController) appComponent.syncControllerProvider.get());
      BaseScreenFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseViewFragmentInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      WalletsNavigatorInjector.injectWalletsFragmentNavigator(instance, (WalletsFragmentNavigator) appComponent.walletsFragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * A dialog, not a screen fragment, so it gets only the analytics-dialog fields and Gson, with
     * no account store.
     */
    private AccountCategoryPickerDialog injectAccountCategoryPickerDialog2(AccountCategoryPickerDialog instance) {
      AnalyticsDialogFieldInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      AnalyticsDialogFieldInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BottomSheetGsonInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    private SecuredLoanDetailFragment injectSecuredLoanDetailFragment2(SecuredLoanDetailFragment instance) {
      BaseTrackedFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseTrackedFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      SecuredLoanDetailGsonSetter.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Gson and AccountStore are each requested twice: once for the base screen and again for
     * FormScreenFragmentInjector. Both calls use the same provider fields.
     */
    private FormScreenFragment injectFormScreenFragment2(FormScreenFragment instance) {
      BaseScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.injectBranchApi(instance, (BranchApi) appComponent.branchApiProvider.get());
      BaseScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.itemLookupProvider.get());
      BaseScreenFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      BaseScreenFragmentInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseScreenFragmentInjector.injectSyncController(instance, (SyncController) appComponent.syncControllerProvider.get());
      BaseScreenFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseViewFragmentInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      FormScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      FormScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      return instance;
    }

    /**
     * Tracked-fragment fields plus a ViewHelper set through Injections, not through
     * BaseViewFragmentInjector.
     */
    private AccountDetailsLoadFragment injectAccountDetailsLoadFragment2(AccountDetailsLoadFragment instance) {
      BaseTrackedFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseTrackedFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      Injections.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      return instance;
    }

    private SecuredLoanFundingOptionsFragment injectSecuredLoanFundingOptionsFragment2(SecuredLoanFundingOptionsFragment instance) {
      BaseTrackedFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseTrackedFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      SecuredLoanFragmentGsonSetter.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Identical in fields and order to injectWalletsLandingFragment2. A change to the wallet
     * screens' base fields has to be made in both.
     */
    private WalletsHomeFragment injectWalletsHomeFragment2(WalletsHomeFragment instance) {
      BaseScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.injectBranchApi(instance, (BranchApi) appComponent.branchApiProvider.get());
      BaseScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.itemLookupProvider.get());
      BaseScreenFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      BaseScreenFragmentInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseScreenFragmentInjector.injectSyncController(instance, (SyncController) appComponent.syncControllerProvider.get());
      BaseScreenFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseViewFragmentInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      WalletsNavigatorInjector.injectWalletsFragmentNavigator(instance, (WalletsFragmentNavigator) appComponent.walletsFragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Tracked-fragment fields, then Gson through FragmentFieldInjector.
     */
    private WalletMaxDebitCardsExceededFragment injectWalletMaxDebitCardsExceededFragment2(WalletMaxDebitCardsExceededFragment instance) {
      BaseTrackedFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      BaseTrackedFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      FragmentFieldInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * Same sequence as injectWalletsAlbeVelFragment2, including the repeated ViewHelper,
     * NavigationHandler and ScreenFactory requests. Keep the two in step when the serialized-view
     * injectors change.
     */
    private InvestmentsFragment injectInvestmentsFragment2(InvestmentsFragment instance) {
      BaseScreenFragmentInjector.injectGson(instance, (Gson) appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.injectBranchApi(instance, (BranchApi) appComponent.branchApiProvider.get());
      BaseScreenFragmentInjector.injectAccountStore(instance, (AccountStore) appComponent.accountStoreProvider.get());
      BaseScreenFragmentInjector.injectEventTracker(instance, (EventTracker) appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.injectItemLookup(instance, (ItemLookup) appComponent.itemLookupProvider.get());
      BaseScreenFragmentInjector.injectDeviceInfoProvider(instance, (DeviceInfoProvider) appComponent.deviceInfoProviderProvider.get());
      BaseScreenFragmentInjector.injectCountryRepository(instance, (CountryRepository) appComponent.countryRepositoryProvider.get());
      BaseScreenFragmentInjector.injectSyncController(instance, (SyncController) appComponent.syncControllerProvider.get());
      BaseScreenFragmentInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) appComponent.analyticsHelperProvider.get());
      AlbeVelFragmentInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      AlbeVelFragmentInjector.injectScreenFactory(instance, (ScreenFactory) appComponent.screenFactoryProvider.get());
      AlbeVelFragmentInjector.injectExperimentChecker(instance, (ExperimentChecker) appComponent.experimentCheckerProvider.get());
      AlbeVelFragmentInjector.injectDialogLauncher(instance, (DialogLauncher) appComponent.dialogLauncherProvider.get());
      AlbeVelBaseInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      AlbeVelMembersInjector.injectAlbeVelDependency(instance, appComponent.albeVelDependency());
      AlbeVelMembersInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      AlbeVelMembersInjector.injectNavigationHandler(instance, (NavigationHandler) appComponent.navigationHandlerProvider.get());
      AlbeVelMembersInjector.injectPaymentUiFactory(instance, (PaymentUiFactory) appComponent.paymentUiFactoryProvider.get());
      AlbeVelMembersInjector.injectAlbeVelHelper(instance, albeVelHelper());
      AlbeVelMembersInjector.injectScreenFactory(instance, (ScreenFactory) appComponent.screenFactoryProvider.get());
      AlbeVelMembersInjector.injectTextFormatter(instance, textFormatter());
      return instance;
    }
  }
}
