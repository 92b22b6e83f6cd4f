package app.di3;

import androidx.fragment.app.Fragment;
import app.base.BaseScreenFragmentInjector;
import app.base.BaseTrackedFragmentInjector;
import app.base.BaseViewFragmentInjector;
import app.base.hilt.GsonInjector;
import app.base.hilt.PinEntryFragment;
import app.base.hilt.PinPromptDialog;
import app.base.hilt.PinPromptInjector;
import app.debitcard.activation.DebitCardActivationFragment;
import app.debitcards.ui.PinChangeStartFragment;
import app.di.CoreUtilityModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import app.fragment.LoanRepaidFieldInjector;
import app.fragment.LoanRepaidFragment;
import app.lending.ui.PendingTelnoNixFragment;
import app.networking.NetworkHelperModule;
import app.payment.RepaymentFragment;
import app.payment.RepaymentFragmentInjector;
import app.rejection.ui.RejectionFragment;
import app.rejection.ui.RejectionPresenterInjector;
import app.repayment.PendingPaymentFragment2;
import app.repayment.PendingPaymentInjector2;
import app.rewards.RewardsRepaymentFragmentInjector;
import app.ui.PersonalInfoFragment;
import bills.BillFragmentSetters;
import bills.DataScreenFragment;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelFragment;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragmentInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelMembersInjector;
import co.dorrevia.core.ui.serialized_view.TrackerInjector;
import co.dorrevia.core.ui.verify_identity.ConfirmPictureFragment;
import co.dorrevia.core.ui.verify_identity.ConfirmPictureInjector;
import co.dorrevia.core.ui.verify_identity.IdentityDocumentUploader;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityPresenterInjector;
import co.dorrevia.core.ui.verify_identity.WebViewFragment;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.debitcards.ui.GsonFieldInjector;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment_MembersInjector;
import debitcards.request.DebitCardRequestStatusFragment;
import debitcards.verification.DebitCardVerificationFragment;
import di.fragment.FragmentFieldInjector;
import di.fragment.PermissionsFragment;
import belrotor.landing.InjectableAlbeVelFragment;
import belrotor.landing.LandingNavigatorInjector;
import belrotor.landing.BelroTorLandingFragment;

/*
 * Application-wide dependency component: the builder for the activity-retained component and
 * the fragment component with its member-injection methods for fragments.
 */
public final class AppComponentImpl extends ReceiverComponent {
  private final PersistenceModule appModule;

  private final ps.a_2 activityBuilderProvider;

  private final NetworkModule networkModule;

  private final NetworkHelperModule networkModule2;

  private final CoreUtilityModule storageModule;

  /**
   * One instance serves one fragment. It holds the app, activity-retained and activity components
   * it draws from, plus the fragment itself. Each inject method fills fields on a fragment that
   * already exists and returns that same object, so a caller can inject and use it in one
   * expression. Values are read from the providers at call time, so injecting the same fragment
   * twice overwrites its fields with whatever the providers give on the second call.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    /**
     * Unlike the other providers, this one belongs to the fragment component rather than the app
     * component, and only the data screen reads it. It must be assigned before
     * injectDataScreenFragment runs, or the get call throws a NullPointerException.
     */
    private rt.a_2<ProductFragmentHelper> fragmentHelper;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    /**
     * The order is base screen fields, then rewards-repayment fields, then repayment fields. If a
     * later injector writes a field an earlier one already set, the later value stays, so keep the
     * subclass groups after the base group.
     */
    private RepaymentFragment injectDialogFragment(RepaymentFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.rewardsPresenterProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
      // This presenter comes from the activity component, not the app component. A
      // RepaymentFragment can therefore be injected only through a fragment component built for a
      // live activity component.
      RepaymentFragmentInjector.setPresenter(instance, activityComponent.getApplyForLoanPresenter());
      // logProvider also supplies the session helper above, so both fields get whatever that
      // provider returns, called once for each field.
      RepaymentFragmentInjector.setSyncController(instance, appComponent.logProvider.get());
      return instance;
    }

    /**
     * The base screen fields come first, then the picture-confirmation fields. The event tracker
     * and analytics helper are passed again through ConfirmPictureInjector with values from the
     * same providers, so if both injectors write one field, the later write decides what it holds.
     */
    private ConfirmPictureFragment injectVerifyIdentityScreen(ConfirmPictureFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      // Both presenters are built by this component's own provide methods on every injection. They
      // are not read from an app-level provider.
      ConfirmPictureInjector.setUploader(instance, provideVerifyIdentityPresenter());
      ConfirmPictureInjector.setImageSubmitter(instance, provideCommonPresenter());
      ConfirmPictureInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      ConfirmPictureInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      return instance;
    }

    /**
     * This is the base screen group plus the rewards-repayment group, with nothing specific to
     * this fragment. Screens that extend it (pending payment, rejection, loan repaid) repeat the
     * same two groups before their own fields.
     */
    private PendingTelnoNixFragment injectPendingTelnoNixFragment(PendingTelnoNixFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.rewardsPresenterProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
      return instance;
    }

    /**
     * This is not a fragment. It takes no base screen fields, only the upload client, event
     * tracker and router its injector asks for.
     */
    private IdentityDocumentUploader injectVerifyIdentityUpload(IdentityDocumentUploader instance) {
      VerifyIdentityPresenterInjector.setUploadClient(instance, appComponent.uploadClientProvider.get());
      VerifyIdentityPresenterInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      VerifyIdentityPresenterInjector.setHelperDependency(instance, appComponent.appRouter.get());
      return instance;
    }

    /**
     * The base group comes first, then rewards-repayment, then the pending-payment fields. The
     * presenter is produced per injection by provideRepaymentConfirmFragment.
     */
    private PendingPaymentFragment2 injectPendingPaymentFragment2(PendingPaymentFragment2 instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.rewardsPresenterProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
      // The analytics field here is fed from logProvider, the same provider used for the session
      // helper above.
      PendingPaymentInjector2.setAnalytics(instance, appComponent.logProvider.get());
      PendingPaymentInjector2.setPresenter(instance, provideRepaymentConfirmFragment());
      PendingPaymentInjector2.setNavigator(instance, appComponent.localeUtilProvider.get());
      return instance;
    }

    /**
     * This uses the lighter tracked-fragment base of three fields rather than the ten-field screen
     * base. The added fields then come from FragmentFieldInjector.
     */
    private PermissionsFragment injectPermissionsFragment(PermissionsFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      FragmentFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      FragmentFieldInjector.injectHelper(instance, appComponent.accountsProvider.get());
      FragmentFieldInjector.injectService(instance, appComponent.logProvider.get());
      return instance;
    }

    /**
     * This, injectVerifyIdentityStatus, injectInjectableAlbeVelFragment and
     * injectAlbeVelDetail run the same serialized-view sequence step for step. A change to
     * one usually belongs in all four.
     */
    private PersonalInfoFragment injectAlbeVelScreen(PersonalInfoFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      // The serialized-view group is set after the base screen group. Its preference and analytics
      // values come from the same providers used in the base group and in the members group below.
      AlbeVelFragmentInjector.injectBranchUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.formHelperProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.financialAccountFactoryProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.supportUtilityProvider.get());
      // The image loader comes from a method call on the app component, made once for each
      // injection, not from a provider get.
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.localeUtilProvider.get());
      // The presenter and network util are produced on every injection by this component's provide
      // methods. Two fragments therefore do not share them through this code path.
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This uses the tracked-fragment base plus Gson only. PinChangeStartFragment follows the same
     * pattern through the same GsonInjector.
     */
    private PinEntryFragment injectPinEntryFragment(PinEntryFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      GsonInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * This uses the same serialized-view sequence as injectAlbeVelScreen, applied to
     * WebViewFragment.
     */
    private WebViewFragment injectVerifyIdentityStatus(WebViewFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectBranchUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.formHelperProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.financialAccountFactoryProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.localeUtilProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This dialog takes no base injector group. It gets only an event tracker and analytics, from
     * the same providers the fragments use.
     */
    private PinPromptDialog injectPinPromptDialog(PinPromptDialog instance) {
      PinPromptInjector.injectEventTracker(instance, appComponent.eventTrackerProvider.get());
      PinPromptInjector.injectAnalytics(instance, appComponent.accountCache.get());
      return instance;
    }

    private PinChangeStartFragment injectPinChangeStartFragment(PinChangeStartFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      GsonInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The order is base screen, then the view helper, then bill fields. Gson is set twice, once
     * through the base and once through BillFragmentSetters, from the same provider.
     */
    private DataScreenFragment injectDataScreenFragment(DataScreenFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, appComponent.supportUtilityProvider.get());
      BillFragmentSetters.setGson(instance, appComponent.gsonProvider.get());
      // This is the only read of the fragment-level helper provider. See the precondition on
      // fragmentHelper.
      BillFragmentSetters.setDataProvider(instance, fragmentHelper.get());
      return instance;
    }

    /**
     * This uses the same serialized-view sequence as injectAlbeVelScreen.
     */
    private InjectableAlbeVelFragment injectInjectableAlbeVelFragment(
        InjectableAlbeVelFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectBranchUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.formHelperProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.financialAccountFactoryProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.localeUtilProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * This uses the same serialized-view sequence as injectAlbeVelScreen.
     */
    private DataInitializedAlbeVelFragment injectAlbeVelDetail(
        DataInitializedAlbeVelFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      AlbeVelFragmentInjector.injectBranchUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelFragmentInjector.injectFieldLayoutHelper(instance, appComponent.accountTypeProvider.get());
      AlbeVelFragmentInjector.injectFormHelper(instance, appComponent.formHelperProvider.get());
      AlbeVelFragmentInjector.injectFinancialAccountFactory(instance, appComponent.financialAccountFactoryProvider.get());
      TrackerInjector.injectTracker(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectImageLoader(instance, appComponent.createSyncClient());
      AlbeVelMembersInjector.injectBranchUtil(instance, appComponent.supportUtilityProvider.get());
      AlbeVelMembersInjector.injectPreferenceUtil(instance, appComponent.preferenceUtilProvider.get());
      AlbeVelMembersInjector.injectLocaleUtil(instance, appComponent.localeUtilProvider.get());
      AlbeVelMembersInjector.injectPresenter(instance, provideSerializedPresenter());
      AlbeVelMembersInjector.injectAnalyticsUtil(instance, appComponent.accountTypeProvider.get());
      AlbeVelMembersInjector.injectNetworkUtil(instance, provideHomePresenter());
      return instance;
    }

    /**
     * The order is base screen, then the view helper, then the landing navigator. The navigator
     * comes from createSyncClient, called fresh on each injection.
     */
    private BelroTorLandingFragment injectBelroTorLandingFragment(
        BelroTorLandingFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseViewFragmentInjector.setUiHelper(instance, appComponent.supportUtilityProvider.get());
      LandingNavigatorInjector.setNavigator(instance, appComponent.createSyncClient());
      return instance;
    }

    /**
     * The three debit card fragments in this class (activation, request status, verification) all
     * get the tracked base plus Gson through GsonFieldInjector.
     */
    private DebitCardActivationFragment injectDebitCardScreen(
        DebitCardActivationFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The navigator comes from an app-level provider, while the presenter is built per injection
     * by provideSettingsPresenter.
     */
    private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      PromotionsFragment_MembersInjector.injectNavigator(instance, appComponent.navigator.get());
      PromotionsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenter());
      return instance;
    }

    private DebitCardRequestStatusFragment injectDebitCardDetail(
        DebitCardRequestStatusFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The base and rewards-repayment groups come first, then the rejection presenter from
     * provideSecurityPresenter, produced once for each injection.
     */
    private RejectionFragment injectRejectionFragment(RejectionFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.rewardsPresenterProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
      RejectionPresenterInjector.injectPresenter(instance, provideSecurityPresenter());
      return instance;
    }

    /**
     * This uses the same tracked base plus GsonFieldInjector pattern as the other debit card
     * fragments.
     */
    private DebitCardVerificationFragment injectDebitCardList(
        DebitCardVerificationFragment instance) {
      BaseTrackedFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseTrackedFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      BaseTrackedFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      GsonFieldInjector.injectGson(instance, appComponent.gsonProvider.get());
      return instance;
    }

    /**
     * The dialog manager is fed from formHelperProvider, the same provider the serialized-view
     * screens use for their form helper.
     */
    private LoanRepaidFragment injectLoanRepaidFragment(LoanRepaidFragment instance) {
      BaseScreenFragmentInjector.setGsonParser(instance, appComponent.gsonProvider.get());
      BaseScreenFragmentInjector.setBranchApi(instance, appComponent.provideApiProvider.get());
      BaseScreenFragmentInjector.setSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseScreenFragmentInjector.setEventTracker(instance, appComponent.eventTrackerProvider.get());
      BaseScreenFragmentInjector.setResourceHelper(instance, appComponent.cacheRepository.get());
      BaseScreenFragmentInjector.setSessionHelper(instance, appComponent.logProvider.get());
      BaseScreenFragmentInjector.setPreferencesHelper(instance, appComponent.preferencesHelperProvider.get());
      BaseScreenFragmentInjector.setStringHelper(instance, appComponent.stringHelperProvider.get());
      BaseScreenFragmentInjector.setNetworkHelper(instance, appComponent.accountsProvider.get());
      BaseScreenFragmentInjector.setAnalyticsHelper(instance, appComponent.accountCache.get());
      RewardsRepaymentFragmentInjector.injectPresenter(instance, appComponent.rewardsPresenterProvider.get());
      RewardsRepaymentFragmentInjector.injectBranch1SupportUtility(instance, appComponent.supportUtilityProvider.get());
      LoanRepaidFieldInjector.setPresenter(instance, provideVerifyPresenter());
      LoanRepaidFieldInjector.setDialogManager(instance, appComponent.formHelperProvider.get());
      return instance;
    }
  }

  /**
   * The builder keeps only the app component. Every build call returns a fresh
   * ActivityRetainedComponentImpl tied to that same app component.
   */
  private static final class ComponentBuilder implements ns.b_2 {
    private final AppComponentImpl appComponent;

    private ComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityComponent build() {
      // The result is an ActivityRetainedComponentImpl returned as the ActivityComponent type. A
      // new instance is made on each call, with no caching here.
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }
}
