package app.di3;

import android.app.Activity;
import app.base.BaseActivityInjector;
import app.base.CoreActivityInjector;
import app.builders.ActivitySubcomponentBuilder;
import app.di.DeviceModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import app.network.NetworkModule2;
import app.preconditions.ProviderUtils;
import app.providers.ActivityBuilderProvider;
import app.rewards.RewardsRepaymentInjector;
import co.dorrevia.app.ui.common.DeepLinkActivityMembers;
import co.dorrevia.app.ui.common.DeepLinkToAlbeVelActivity;
import co.dorrevia.app.ui.edit_profile.EditProfileActivity;
import co.dorrevia.app.ui.edit_profile.EditProfileNavigatorInjector;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsActivity;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsNavigatorInjector;
import co.dorrevia.app.ui.help.HelpActivity;
import co.dorrevia.app.ui.help.HelpNavigatorInjector;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.app.ui.history.HistoryNavigatorInjector;
import co.dorrevia.app.ui.invite.InviteActivity;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.launch.LaunchActivity_Injections;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.app.ui.pin.LoginSuccessFieldInjector;
import co.dorrevia.app.ui.whatsapp.WhatsAppNotificationActivity;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenterBinder;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardPresenterBinder;
import co.dorrevia.core.ui.faq.FaqActivity;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.ui.faq.FaqTopicActivityInjector;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelActivity;
import co.dorrevia.emailverification.ui.EmailVerificationActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWebFormRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.PresenterInjector;
import co.dorrevia.lending.ui.fee_details.FeeDetailsActivity;
import co.dorrevia.lending.ui.loan_details.LoanDetailsActivity;
import co.dorrevia.lending.ui.loan_history.LoanHistoryActivity;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivity;
import co.dorrevia.lending.ui.loan_terms.LoanTermsActivityFieldSetter;
import co.dorrevia.loanextension.presentation.LoanExtensionActivity;
import com.melvavo.branch.branch_demo_android.view.activity.BaseLoginActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity_MembersInjector;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity_MembersInjector;

// Application component. Its activity component builder and activity component inject
// dependencies into each activity's fields.
public final class AppComponentImpl extends ReceiverComponent {
  private final PersistenceModule appModule;

  private final DeviceModule appStateModule;

  private final NetworkModule networkModule;

  private final NetworkModule2 networkModule2;

  private final ActivityBuilderProvider activityBuilderProvider;

  /**
   * Builder for the per-activity component. Every component it builds gets the same application
   * component and activity-retained component, plus the one Activity set through activity().
   */
  private static final class ActivityComponentBuilder implements ActivitySubcomponentBuilder {
    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl component,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A second call before build() replaces the activity stored by the first.
      this.activity = ProviderUtils.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // build() checks that activity(...) has supplied an activity before it constructs anything.
      // The builder keeps its state afterwards, so a second build() call returns another
      // ActivityComponentImpl for the same activity and retained component.
      ProviderUtils.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(component, activityRetainedComponent, activity);
    }
  }

  /**
   * Per-activity component. Each injectX method writes fields into one activity type and returns
   * the same instance it was given, so a call can be chained. The method bodies keep a fixed
   * layout: four BaseActivityInjector fields, then, for some types, seven CoreActivityInjector
   * fields, then that type's own members. Every value is fetched from the application component
   * while the injection runs and is not stored in this class.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final ActivityComponentImpl self = this;

    private final AppComponentImpl component;

    private final ActivityRetainedComponentImpl activityModule;

    /**
     * LoginSuccessActivity gets the four base fields and its navigator, but no
     * CoreActivityInjector fields.
     */
    private LoginSuccessActivity injectLoginSuccessActivity(LoginSuccessActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      LoginSuccessFieldInjector.setNavigator(instance, component.navigatorProvider.get());
      return instance;
    }

    /**
     * LoginOptionsActivity gets the most fields: four base, seven core, five from
     * BaseLoginActivity_MembersInjector and three of its own. experimentCheckerProvider.get() is
     * requested twice, once for the resource helper and once for the feature flags. Whether both
     * fields hold the same object depends on how that provider is scoped.
     */
    private LoginOptionsActivity injectLoginOptionsActivity(LoginOptionsActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      // The presenter and the pin manager come from this component's own getters, not from
      // providers on the application component.
      BaseLoginActivity_MembersInjector.injectPresenter(instance, getTransferPresenter());
      BaseLoginActivity_MembersInjector.injectFlowController(instance, component.navigationHandlerProvider.get());
      BaseLoginActivity_MembersInjector.injectFeatureFlags(instance, component.experimentCheckerProvider.get());
      BaseLoginActivity_MembersInjector.injectNavigator(instance, component.navigatorProvider.get());
      BaseLoginActivity_MembersInjector.injectPinManager(instance, getPinPresenter());
      LoginOptionsActivity_MembersInjector.injectCountryRepository(instance, component.branchStoreProvider.get());
      LoginOptionsActivity_MembersInjector.injectPhoneNumberHelper(instance, component.countryRepositoryProvider.get());
      // createCacheStore() is a factory call on the application component, not a provider lookup.
      // EditLanguageActivity's language settings also come from a separate call to it.
      LoginOptionsActivity_MembersInjector.injectNavigationHelper(instance, component.createCacheStore());
      return instance;
    }

    /**
     * MainActivity gets the base and core fields plus ten of its own. Two of these come from
     * create calls rather than providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      MainActivity_MembersInjector.injectWorkScheduler(instance, component.workSchedulerProvider.get());
      MainActivity_MembersInjector.injectInvestmentsNavigator(instance, component.investmentsNavigatorProvider.get());
      MainActivity_MembersInjector.injectWalletsFragmentNavigator(instance, component.walletsFragmentNavigatorProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, component.navigatorProvider.get());
      // The request builder and the file uploader come from create calls made once per injection,
      // unlike the provider-backed fields around them.
      MainActivity_MembersInjector.injectRequestBuilder(instance, component.createRequestBuilder());
      MainActivity_MembersInjector.injectLongStore(instance, component.longStoreProvider.get());
      MainActivity_MembersInjector.injectFileUploader(instance, component.createFileUploader());
      MainActivity_MembersInjector.injectChangeNotifier(instance, component.changeNotifierProvider.get());
      MainActivity_MembersInjector.injectRewardsViewNavigator(instance, component.rewardsViewNavigatorProvider.get());
      return instance;
    }

    /**
     * The base and core fields plus the navigator.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      EditProfileNavigatorInjector.setNavigator(instance, component.navigatorProvider.get());
      return instance;
    }

    /**
     * LaunchActivity is the only type here with no BaseActivityInjector or CoreActivityInjector
     * calls. This method sets only the five LaunchActivity_Injections fields, so the shared base
     * fields are not filled here.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_Injections.injectNavigator(instance, component.navigatorProvider.get());
      LaunchActivity_Injections.injectAnalytics(instance, component.analyticsHelperProvider.get());
      LaunchActivity_Injections.injectSessionHelper(instance, component.jsonBridgeProvider.get());
      LaunchActivity_Injections.injectUserSession(instance, component.accountStoreProvider.get());
      LaunchActivity_Injections.injectPinManager(instance, component.syncControllerProvider.get());
      return instance;
    }

    private EditLanguageActivity injectEditLanguageActivity(EditLanguageActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      // EditLanguageActivity takes two presenters from this component's getters and a cache store
      // created by the application component.
      EditLanguageActivity_MembersInjector.injectPresenter(instance, getReceiptPresenter());
      EditLanguageActivity_MembersInjector.injectLanguageSettings(instance, component.createCacheStore());
      EditLanguageActivity_MembersInjector.injectAnalytics(instance, getPhoneNumberPresenter());
      return instance;
    }

    /**
     * The base fields plus a navigator through DeepLinkActivityMembers. No core fields are set.
     */
    private DeepLinkToAlbeVelActivity injectDeepLinkToAlbeVelActivity(
        DeepLinkToAlbeVelActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      DeepLinkActivityMembers.injectNavigator(instance, component.navigatorProvider.get());
      return instance;
    }

    /**
     * Only the base and core fields. This activity type has no members of its own set here, and
     * neither do FaqActivity and InviteActivity.
     */
    private DataInitializedAlbeVelActivity injectDataInitializedAlbeVelActivity(
        DataInitializedAlbeVelActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      return instance;
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      return instance;
    }

    /**
     * The only type whose presenter comes from getFaqPresenter().
     */
    private FaqTopicActivity injectFaqTopicActivity(FaqTopicActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      FaqTopicActivityInjector.injectPresenter(instance, getFaqPresenter());
      return instance;
    }

    /**
     * This activity receives two presenters. One is the lendingNavigatorProvider value that
     * LoanDetailsActivity and FeeDetailsActivity also get through RewardsRepaymentInjector. The
     * other is its own confirm presenter from this component.
     */
    private ConfirmWebFormRepaymentActivity injectConfirmWebFormRepaymentActivity(
        ConfirmWebFormRepaymentActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      RewardsRepaymentInjector.injectPresenter(instance, component.lendingNavigatorProvider.get());
      PresenterInjector.injectPresenter(instance, getConfirmBankDebitPresenter());
      return instance;
    }

    private DebitCardActivity injectDebitCardActivity(DebitCardActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      // DebitCardActivity and EditDebitCardActivity both take their presenter from
      // getAddDebitCardPresenter(), each through its own binder class.
      DebitCardPresenterBinder.bind(instance, getAddDebitCardPresenter());
      return instance;
    }

    /**
     * Only the four base fields. EmailVerificationActivity, LoanHistoryActivity and
     * LoanExtensionActivity get the same set.
     */
    private WhatsAppNotificationActivity injectWhatsAppNotificationActivity(
        WhatsAppNotificationActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      return instance;
    }

    private EmailVerificationActivity injectEmailVerificationActivity(
        EmailVerificationActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      return instance;
    }

    /**
     * The base and core fields plus the presenter from lendingNavigatorProvider.
     * FeeDetailsActivity gets exactly the same set.
     */
    private LoanDetailsActivity injectLoanDetailsActivity(LoanDetailsActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      RewardsRepaymentInjector.injectPresenter(instance, component.lendingNavigatorProvider.get());
      return instance;
    }

    private InviteActivity injectInviteActivity(InviteActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      return instance;
    }

    private LoanHistoryActivity injectLoanHistoryActivity(LoanHistoryActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      return instance;
    }

    /**
     * LoanTermsActivity gets gson through its own setter and skips the CoreActivityInjector
     * fields, so the core gson parser field is not set for it here.
     */
    private LoanTermsActivity injectLoanTermsActivity(LoanTermsActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      LoanTermsActivityFieldSetter.setGson(instance, component.gsonProvider.get());
      LoanTermsActivityFieldSetter.setSession(instance, component.lendingNavigatorProvider.get());
      return instance;
    }

    private LoanExtensionActivity injectLoanExtensionActivity(LoanExtensionActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      return instance;
    }

    private FeeDetailsActivity injectFeeDetailsActivity(FeeDetailsActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      RewardsRepaymentInjector.injectPresenter(instance, component.lendingNavigatorProvider.get());
      return instance;
    }

    /**
     * The base fields plus a navigator. FinancialAccountsActivity and HelpActivity follow the same
     * pattern through their own injector classes.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      HistoryNavigatorInjector.injectNavigator(instance, component.navigatorProvider.get());
      return instance;
    }

    private FinancialAccountsActivity injectFinancialAccountsActivity(
        FinancialAccountsActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      FinancialAccountsNavigatorInjector.setNavigator(instance, component.navigatorProvider.get());
      return instance;
    }

    private EditDebitCardActivity injectEditDebitCardActivity(EditDebitCardActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      CoreActivityInjector.injectGsonParser(instance, component.gsonProvider.get());
      CoreActivityInjector.injectBranchApi(instance, component.branchApiProvider.get());
      CoreActivityInjector.injectSessionHelper(instance, component.syncControllerProvider.get());
      CoreActivityInjector.injectPreferencesHelper(instance, component.deviceInfoProvider.get());
      CoreActivityInjector.injectResourceHelper(instance, component.experimentCheckerProvider.get());
      CoreActivityInjector.injectStringHelper(instance, component.viewHelperProvider.get());
      CoreActivityInjector.injectNetworkHelper(instance, component.permissionHelperProvider.get());
      EditDebitCardPresenterBinder.bind(instance, getAddDebitCardPresenter());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivityInjector.injectSharedPreferences(instance, component.accountStoreProvider.get());
      BaseActivityInjector.injectEventTracker(instance, component.eventTrackerProvider.get());
      BaseActivityInjector.injectHelper(instance, component.keyValueStoreProvider.get());
      BaseActivityInjector.injectAnalyticsHelper(instance, component.analyticsHelperProvider.get());
      HelpNavigatorInjector.injectNavigator(instance, component.navigatorProvider.get());
      return instance;
    }
  }
}
