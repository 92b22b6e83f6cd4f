package app.di3;

import android.app.Activity;
import app.network.api.UserAccountApi;
import appmodule.MapProvider;
import app.auth.ItemSource;
import app.auth.SignInSource;
import app.auth.UserAccountSource;
import app.auth.VerificationSource;
import app.base.BaseActivityInjector;
import app.base.CoreActivityInjector;
import checks.ProviderUtils;
import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.app.ui.common.SecondaryActivityMembers;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.app.ui.settings.SettingsActivityInjectors;
import co.dorrevia.app.ui.splash.SplashActivity;
import co.dorrevia.app.ui.splash.SplashActivityInjectors;
import co.dorrevia.app.ui.welcome.WelcomeActivity;
import co.dorrevia.app.ui.welcome.WelcomeActivityFieldInjector;
import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.ui.common.BranchOtpActivity;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderMembersInjector;
import co.dorrevia.core.ui.serialized_view.AlbeVelActivityHilt;
import co.dorrevia.core.ui.share_receipt.ShareReceiptActivity;
import co.dorrevia.core.ui.share_receipt.ShareReceiptFieldSetter;
import co.dorrevia.core.ui.transaction_history.TransactionDetailsActivity;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryActivity;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryFieldInjector;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivity;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivityMembersInjector;
import co.dorrevia.debitcards.ui.BranchDebitCardsHomeActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewInjection;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivity;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivityMembersInjector;
import co.dorrevia.lending.ui.confirm_repayment.BankDebitActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmMobileMoneyRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivityFieldSetters;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivity;
import co.dorrevia.lending.ui.confirm_repayment.ConfirmWalletDebitActivityFieldSetters;
import co.dorrevia.lending.ui.confirm_repayment.DebitCardActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.MobileMoneyActivityInjector;
import co.dorrevia.lending.ui.confirm_repayment.PresenterRouterInjector;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountActivity;
import co.dorrevia.lending.ui.repayment_account.CashRepaymentAccountFieldInjector;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountFieldInjector;
import co.dorrevia.rewards.ui.rewards_history.RewardsHistoryActivity;
import com.melvavo.branch.branch_demo_android.view.activity.UpgradeRequiredActivity;

import app.di.NetworkModule;
import app.di.PersistenceModule;
import network.NetworkModule2;
import provider.Factory;
import app.rewards.RewardsRepaymentInjector;
import subcomponent.ActivitySubcomponentBuilder;

/*
 * Generated dependency-injection component. This holds the activity component builder and
 * the member injectors of the activity component.
 */
public final class AppComponentImpl extends ReceiverComponent {
	/**
	 * These provider fields are not final and have no initializer, so each stays null until it is
	 * assigned. Anything that reads one must run only after that assignment.
	 */
	private Factory<UserAccountApi> userAccountApiProvider;
	private Factory<VerificationSource> verificationSourceProvider;
	private Factory<UserAccountSource> userAccountSourceProvider;
	private Factory<SignInSource> signInSourceProvider;
	private Factory<BranchRoomDatabase> roomDatabaseProvider;
	private Factory<ItemSource> itemSourceProvider;
	/**
	 * The module references are final and fixed for the life of the component. Every activity
	 * component built from this one sees the same module instances.
	 */
	private final PersistenceModule appModule;
	private final MapProvider activityBuilderProvider;
	private final NetworkModule networkModule;
	private final NetworkModule2 networkModule2;

	/**
	 * Collects the inputs for one activity component. Calling activity() again replaces the
	 * earlier value, and a later build() binds the new component to the most recent activity.
	 */
	private static final class ActivityComponentBuilder implements ActivitySubcomponentBuilder {
		private Activity activity;
		private final AppComponentImpl component;
		private final ActivityRetainedComponentImpl activityRetainedComponent;

		@Override
		public AppActivityComponent build() {
			// Stops the build when activity() was never called, so no component is created without
			// an activity to bind.
			ProviderUtils.requireBuilderValue(activity, Activity.class);
			// Each build() creates a new component. The app component and retained component
			// passed in at construction are shared by every component this builder produces.
			return new ActivityComponentImpl(component, activityRetainedComponent, activity);
		}

		/**
		 * Private, so only the enclosing AppComponentImpl can create a builder, and it must supply
		 * the parent components the builder attaches to.
		 */
		private ActivityComponentBuilder(AppComponentImpl component,
				ActivityRetainedComponentImpl activityRetainedComponent) {
			this.component = component;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ActivityComponentBuilder activity(Activity activity) {
			// The value is checked here, when it is supplied, so a null activity is rejected
			// before build() runs. Returning this lets the call be chained with build().
			this.activity = ProviderUtils.requireValue(activity);
			return this;
		}
	}

	/**
	 * Sets the members of each activity type. Each injectX2 method returns the instance it was
	 * given. Most methods keep the same order: the four CoreActivityInjector members first, then,
	 * for screens that take them, the seven BaseActivityInjector members, then the screen's own
	 * members.
	 */
	private static final class ActivityComponentImpl extends AppActivityComponent {
		private final ActivityComponentImpl self = this;
		private final AppComponentImpl component;
		/**
		 * Holds the ActivityRetainedComponentImpl supplied by the builder.
		 */
		private final ActivityRetainedComponentImpl activityModule;

		/**
		 * Core and base members, then two presenters: the shared repayment presenter and this
		 * screen's own.
		 */
		private AutoDebitWebViewActivity injectAutoDebitWebViewActivity2(AutoDebitWebViewActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			// The shared repayment presenter goes in before the screen's own presenter. Every
			// repayment screen below keeps this order, so when both are present the
			// screen-specific value is always written last.
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			// The presenter comes from getAutoDebitWebViewPresenter() on this activity component,
			// not from a provider on the app component.
			AutoDebitWebViewInjection.injectPresenter(activity, getAutoDebitWebViewPresenter());
			return activity;
		}

		/**
		 * Only the four core members are set; this screen takes no base-activity or
		 * screen-specific members.
		 */
		private RewardsHistoryActivity injectRewardsHistoryActivity2(RewardsHistoryActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			return activity;
		}

		/**
		 * Same as RewardsHistoryActivity: core members only.
		 */
		private BranchDebitCardsHomeActivity injectBranchDebitCardsHomeActivity2(BranchDebitCardsHomeActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			return activity;
		}

		/**
		 * Core and base members, plus the preferences declared by SecondaryActivity.
		 */
		private SecondaryActivity injectSecondaryActivity2(SecondaryActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			// Preferences come from userPreferencesProvider, the same source
			// VerifyIdentityActivity and the cash repayment account screen use.
			SecondaryActivityMembers.injectPreferences(activity, component.userPreferencesProvider.get());
			return activity;
		}

		private BranchOtpActivity injectBranchOtpActivity2(BranchOtpActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			return activity;
		}

		/**
		 * Core and base members, plus an image loader and a component helper.
		 */
		private SerializedNativeFragmentHolderActivity injectSerializedNativeFragmentHolderActivity2(
				SerializedNativeFragmentHolderActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			// The image loader is produced by calling createSyncClient() on the app component at
			// each injection, not read from a provider field.
			SerializedNativeFragmentHolderMembersInjector.injectImageLoader(activity, component.createSyncClient());
			SerializedNativeFragmentHolderMembersInjector.injectComponentHelper(activity, component.uiHelperProvider.get());
			return activity;
		}

		/**
		 * Core members plus two of its own. The base-activity members are not set, even though
		 * gson is injected here through this screen's own injector.
		 */
		private BranchProWebActivity injectBranchProWebActivity2(BranchProWebActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BranchProWebActivityMembersInjector.injectWebDependency(activity, component.uiHelperProvider.get());
			BranchProWebActivityMembersInjector.injectGson(activity, component.gsonProvider.get());
			return activity;
		}

		/**
		 * Core and base members only, with no screen-specific ones.
		 */
		private AlbeVelActivityHilt injectAlbeVelActivity2(AlbeVelActivityHilt hilt) {
			CoreActivityInjector.setSharedPreferences(hilt, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(hilt, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(hilt, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(hilt, component.accountCache.get());
			BaseActivityInjector.setGsonParser(hilt, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(hilt, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(hilt, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(hilt, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(hilt, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(hilt, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(hilt, component.accountsProvider.get());
			return hilt;
		}

		/**
		 * Core and base members, the shared repayment presenter, three repayment-account members,
		 * then this screen's own presenter.
		 */
		private CashRepaymentAccountActivity injectCashRepaymentAccountActivity2(
				CashRepaymentAccountActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			// The injector-side names do not follow the providers. injectEventTracker receives
			// uiHelperProvider, and injectAccountPicker on the line after next receives
			// routerProvider. When editing, match by type, not by name.
			RepaymentAccountFieldInjector.injectEventTracker(activity, component.uiHelperProvider.get());
			RepaymentAccountFieldInjector.injectPreferences(activity, component.userPreferencesProvider.get());
			RepaymentAccountFieldInjector.injectAccountPicker(activity, component.routerProvider.get());
			// Set last, after the shared repayment presenter and the account members.
			CashRepaymentAccountFieldInjector.injectPresenter(activity, getRepaymentAccountPresenter());
			return activity;
		}

		/**
		 * Core members plus the navigator.
		 */
		private SettingsActivity injectSettingsActivity2(SettingsActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			SettingsActivityInjectors.setNavigator(activity, component.navigator.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, the router, then the presenter
		 * from getConfirmRepaymentPresenter().
		 */
		private ConfirmBankDebitActivity injectConfirmBankDebitActivity2(ConfirmBankDebitActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			// The router is set before the screen presenter, the same order
			// ConfirmDebitCardDebitActivity uses.
			PresenterRouterInjector.injectRouter(activity, component.routerProvider.get());
			// ConfirmDebitCardDebitActivity takes its presenter from the same
			// getConfirmRepaymentPresenter(), through a different injector class.
			BankDebitActivityInjector.injectPresenter(activity, getConfirmRepaymentPresenter());
			return activity;
		}

		/**
		 * Core members plus three utilities. Two of them are created per injection rather than
		 * read from providers.
		 */
		private ShareReceiptActivity injectShareReceiptActivity2(ShareReceiptActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			// The download utility comes from createLocaleHelper() and the receipt utility below
			// it from createUserPropertiesService(). Both are called on the app component each
			// time this method runs.
			ShareReceiptFieldSetter.setDownloadUtility(activity, component.createLocaleHelper());
			ShareReceiptFieldSetter.setBottomSheetUtility(activity, component.uiHelperProvider.get());
			ShareReceiptFieldSetter.setReceiptUtility(activity, component.createUserPropertiesService());
			return activity;
		}

		/**
		 * Mirrors ConfirmBankDebitActivity in members and order; only the injector class for the
		 * presenter differs.
		 */
		private ConfirmDebitCardDebitActivity injectConfirmDebitCardDebitActivity2(
				ConfirmDebitCardDebitActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			PresenterRouterInjector.injectRouter(activity, component.routerProvider.get());
			DebitCardActivityInjector.injectPresenter(activity, getConfirmRepaymentPresenter());
			return activity;
		}

		/**
		 * Splash takes none of the core members. It receives shared preferences through its own
		 * injector, so a change to the core set does not reach this screen.
		 */
		private SplashActivity injectSplashActivity2(SplashActivity activity) {
			SplashActivityInjectors.setNavigator(activity, component.navigator.get());
			// The data sync manager is filled from logProvider, the same provider that supplies
			// the base session helper elsewhere.
			SplashActivityInjectors.setDataSyncManager(activity, component.logProvider.get());
			SplashActivityInjectors.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			// The pin repository comes from getPinPresenter() on this activity component.
			SplashActivityInjectors.setPinRepository(activity, getPinPresenter());
			return activity;
		}

		/**
		 * Core members only.
		 */
		private TransactionDetailsActivity injectTransactionDetails2(TransactionDetailsActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, then the mobile money presenter.
		 * This screen takes no router.
		 */
		private ConfirmMobileMoneyRepaymentActivity injectConfirmMobileMoneyRepaymentActivity2(
				ConfirmMobileMoneyRepaymentActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			MobileMoneyActivityInjector.injectPresenter(activity, getConfirmMobileMoneyRepaymentPresenter());
			return activity;
		}

		/**
		 * Core members plus one locator.
		 */
		private TransactionHistoryActivity injectTransactionHistoryActivity2(TransactionHistoryActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			// The locator is filled from stringHelperProvider.
			TransactionHistoryFieldInjector.injectLocator(activity, component.stringHelperProvider.get());
			return activity;
		}

		/**
		 * Core and base members only.
		 */
		private UpgradeRequiredActivity injectUpgradeRequiredActivity2(UpgradeRequiredActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, a result receiver and a
		 * presenter.
		 */
		private ConfirmUssdRepaymentActivity injectConfirmUssdRepaymentActivity2(
				ConfirmUssdRepaymentActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			// The result receiver is filled from routerProvider.
			ConfirmUssdRepaymentActivityFieldSetters.setResultReceiver(activity, component.routerProvider.get());
			// This screen's presenter comes from getConfirmRepaymentViewModel(), not from the
			// getConfirmRepaymentPresenter() used by the bank and card debit screens.
			ConfirmUssdRepaymentActivityFieldSetters.setPresenter(activity, getConfirmRepaymentViewModel());
			return activity;
		}

		/**
		 * Core and base members, plus a user session and an auth helper.
		 */
		private VerifyIdentityActivity injectVerifyIdentity2(VerifyIdentityActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			VerifyIdentityActivityMembersInjector.injectUserSession(activity, component.userPreferencesProvider.get());
			// navigationHandlerProvider.get() is called a second time here, apart from setHelper
			// above. Whether both members get the same instance depends on how that provider is
			// scoped.
			VerifyIdentityActivityMembersInjector.injectAuthHelper(activity, component.navigationHandlerProvider.get());
			return activity;
		}

		/**
		 * Core and base members, the shared repayment presenter, then the presenter from
		 * getConfirmWalletDebitPresenter(). No router is set.
		 */
		private ConfirmWalletDebitActivity injectConfirmWalletDebitActivity2(ConfirmWalletDebitActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			BaseActivityInjector.setGsonParser(activity, component.gsonProvider.get());
			BaseActivityInjector.setBranchApi(activity, component.branchApi.get());
			BaseActivityInjector.setSessionHelper(activity, component.logProvider.get());
			BaseActivityInjector.setPreferencesHelper(activity, component.preferencesHelperProvider.get());
			BaseActivityInjector.setResourceHelper(activity, component.cacheRepository.get());
			BaseActivityInjector.setStringHelper(activity, component.stringHelperProvider.get());
			BaseActivityInjector.setNetworkHelper(activity, component.accountsProvider.get());
			RewardsRepaymentInjector.injectPresenter(activity, component.repaymentPresenterProvider.get());
			ConfirmWalletDebitActivityFieldSetters.setPresenter(activity, getConfirmWalletDebitPresenter());
			return activity;
		}

		/**
		 * Core members plus the navigator and gson.
		 */
		private WelcomeActivity injectWelcomeActivity2(WelcomeActivity activity) {
			CoreActivityInjector.setSharedPreferences(activity, component.sharedPreferencesProvider.get());
			CoreActivityInjector.setEventTracker(activity, component.eventTrackerProvider.get());
			CoreActivityInjector.setHelper(activity, component.navigationHandlerProvider.get());
			CoreActivityInjector.setAnalyticsHelper(activity, component.accountCache.get());
			WelcomeActivityFieldInjector.setNavigator(activity, component.navigator.get());
			WelcomeActivityFieldInjector.setGson(activity, component.gsonProvider.get());
			return activity;
		}
	}
}
