package app.di3;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import co.dorrevia.app.ui.merge_account.ChooseAccountToAccessFragment;
import co.dorrevia.app.ui.merge_account.ConfirmNationalIdNumberFragment;
import co.dorrevia.app.ui.merge_account.MergeAccountFailureFragment;
import co.dorrevia.app.ui.merge_account.MergeAccountHomeFragment;
import co.dorrevia.app.ui.merge_account.MergeAccountSuccessFragment;
import co.dorrevia.app.ui.merge_account.ValidatePhoneNumberFragment;
import co.dorrevia.app.ui.merge_account.ValidateRecoveryQuestionsFragment;
import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.BranchPublicResources;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.faq.FaqTopicsFragment;
import co.dorrevia.core.ui.verify_identity.LivenessCaptureFragment;
import co.dorrevia.core.util.FormItem;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.NetworkStateMonitor;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.LongStore;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.ProductFragmentHelper;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.WorkScheduler;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.home.ui.HomeFragment;
import co.dorrevia.lending.data.remote.LendingApi;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.CountryPickerDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.NotificationFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeIntroFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeLanguagePageFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOnboardingFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomeSplashFragment;
import com.google.gson.Gson;

import jv.w_2;
import jv.z_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.o0_2;
import app.di.AnalyticsModule;
import app.di.ServiceModule;
import app.di.UtilityModule;
import app.di.CoroutineScopeProvider;
import app.di.DeviceModule;
import app.di.LocaleModule;
import app.di.NetworkModule;
import app.di.PersistenceModule;
import app.di.CoreUtilityModule;
import app.di.CoreModule;

import retrofit2.v_2;

/**
 * The rt.a_2 fields are not final and are read lazily through get(). FragmentComponentImpl's
 * provider reads navigationHandlerProvider and gsonProvider, so both must be assigned before any
 * fragment component asks for a ProductFragmentHelper. Builder creates this component and supplies
 * every module, filling in defaults for all of them except the ps.a_2 one.
 */
public final class AppComponentImpl extends AppComponent {
  private final AppComponentImpl self = this;

  private final PersistenceModule appModule;

  private final ps.a_2 activityBuilderProvider;

  private rt.a_2<NavigationHandler> navigationHandlerProvider;

  private rt.a_2<LogDigester> logDigesterProvider;

  private rt.a_2<app.auth.SignInSource> signInSourceProvider;

  private rt.a_2<NetworkStateMonitor> deviceInfoProvider;

  private rt.a_2<BranchRoomDatabase> roomDatabaseProvider;

  private rt.a_2<DeviceInfoProvider> deviceInfoProviderProvider;

  private rt.a_2<app.auth.ItemSource> itemSourceProvider;

  private rt.a_2<lending.navigation.LendingNavigator> lendingNavigatorProvider;

  private rt.a_2<app.investments2.InvestmentsNavigator> investmentsNavigatorProvider;

  private rt.a_2<app.wallets.navigation.WalletsFragmentNavigator> walletsFragmentNavigatorProvider;

  private rt.a_2<debitcards.flow.DebitCardsNavigator> currencyProvider;

  private rt.a_2<co.dorrevia.app.ui.promotion.PromotionsNavigator> promotionsNavigatorProvider;

  private rt.a_2<rewards.navigation.RewardsViewNavigator> rewardsViewNavigatorProvider;

  private rt.a_2<Navigator> navigator;

  private rt.a_2<w_2[]> interceptors;

  private rt.a_2<z_2> jsonConverter;

  private rt.a_2<v_2> retrofitProvider;

  private rt.a_2<BranchApi> branchApi;

  private rt.a_2<app.account.BranchStore> branchStoreProvider;

  private rt.a_2<k0_2> coroutineScopeProvider;

  private rt.a_2<k0_2> coroutineScope2Provider;

  private rt.a_2<o0_2> applicationScope;

  private rt.a_2<EventTracker> eventTrackerProvider;

  private rt.a_2<CountryRepository> countryRepositoryProvider;

  private rt.a_2<ExperimentChecker> cacheRepository;

  private rt.a_2<KeyValueStore> configRepository;

  private rt.a_2<app.analytics5.AnalyticsHelper> accountCache;

  private rt.a_2<logging.ExceptionLogger> accountSyncProvider;

  private rt.a_2<WorkScheduler> appRouter;

  private rt.a_2<app.logupload.LogUploader> logUploaderProvider;

  private rt.a_2<SyncController> logProvider;

  private rt.a_2<app.bridge.JsonBridge> pinManager;

  private rt.a_2<Object> deferredObjectF0;

  private rt.a_2<Object> deferredObjectG0;

  private rt.a_2<Object> deferredObjectH0;

  private rt.a_2<Object> deferredObjectI0;

  private rt.a_2<FormItem> formItemProvider;

  private rt.a_2<UploadOkHttpClient> uploadClientProvider;

  private rt.a_2<Object> deferredObjectL0;

  private rt.a_2<Object> deferredObjectM0;

  private rt.a_2<Object> deferredObjectN0;

  private rt.a_2<Object> deferredObjectO0;

  private rt.a_2<Object> deferredObjectP0;

  private rt.a_2<Object> deferredObjectQ0;

  private rt.a_2<Object> deferredObjectR0;

  private rt.a_2<LongStore> keyValueStore;

  private rt.a_2<ChangeNotifier> fieldProvider;

  private rt.a_2<BranchPublicResources> publicResources;

  private rt.a_2<PaymentUiFactory> paymentUiFactoryProvider;

  private rt.a_2<ItemLookup> accountTypeProvider;

  private rt.a_2<ScreenFactory> screenFactoryProvider;

  private rt.a_2<LendingApi> lendingApi;

  private rt.a_2<app.auth.EmailVerificationSource> emailVerificationSourceProvider;

  private rt.a_2<SharedPreferences> sharedPreferencesProvider;

  private rt.a_2<ci.PreferenceStore> analyticsProvider;

  private rt.a_2<Gson> gsonProvider;

  private rt.a_2<app.account.AccountStore> accountStoreProvider;

  private rt.a_2<PermissionHelper> accountsProvider;

  private final NetworkModule networkModule;

  private final app.di.AnalyticsModule networkModule2;

  private final DeviceModule appStateModule;

  private final CoreUtilityModule storageModule;

  private final app.di4.ServiceFactory analyticsModule;

  private final app.viewmodel.ScreenViewModelFactory analyticsModule2;

  private final app.di.AnalyticsModule authModule;

  private final app.navigation3.SerializedNavigatorFactory dataModule;

  private final promotion.PromotionViewModelFactory apiModule;

  private final app.di.AnalyticsModule analyticsModule3;

  private final ServiceModule coreModule;

  private final app.coroutines.di.DispatcherProvider apiModule2;

  private final CoroutineScopeProvider serviceModule;

  private final UtilityModule cacheModule;

  private final AnalyticsModule analyticsModule4;

  private final data2.DataServiceFactory dispatcherModule;

  private final CoreModule authModule2;

  /**
   * This builder collects the activity for one ActivityComponentImpl. a() must be called before
   * build(), because build() first checks the activity with rs.d_2.a against Activity.class. A
   * later a() call replaces the stored activity, and every build() creates a new component.
   */
  private static final class ActivityComponentBuilder implements ns.a_2 {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = rs.d_2.b(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      rs.d_2.a(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * This component outlives the single activity components built under it.
   * ActivityComponentBuilder and ViewModelComponentBuilder both take it as their parent, along
   * with the app component.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityComponent {
    private rt.a_2 lifecycleProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponent = this;

    private final AppComponentImpl appComponent;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private void initialize() {
      // The provider is built once, when the retained component is constructed. a() reads this
      // same provider on every call.
      this.lifecycleProvider = rs.b_2.a(new SwitchingProvider<>(appComponent, activityRetainedComponent, 0));
    }

    /**
     * The provider is untyped, so the result is cast to js.a_2. If id 0 yielded another type, the
     * failure would only surface here, at run time, as a ClassCastException.
     */
    @Override
    public js.a_2 a() {
      return (js.a_2) lifecycleProvider.get();
    }

    /**
     * Each call returns a fresh builder, but every activity component built from it shares this
     * retained component as its parent.
     */
    @Override
    public ns.a_2 b() {
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
    }

    private static final class SwitchingProvider<T> implements rt.a_2<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int switchId;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int switchId) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only one binding: the retained lifecycle of this component.
        if (switchId == 0) {
          return (T) dagger.hilt.android.internal.managers.c_2.a();
        }
        // Any id other than 0 fails here, with the id as the message. A new binding needs both its
        // own id and a matching branch above.
        throw new AssertionError(switchId);
      }
    }
  }

  /**
   * A service component needs its Service set through a() first, because build() checks it with
   * rs.d_2.a against Service.class. Its only parent is the app component.
   */
  private static final class ServiceComponentBuilder implements ns.d_2 {
    private Service service;

    private final AppComponentImpl appComponent;

    @Override
    public ServiceComponent build() {
      rs.d_2.a(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = rs.d_2.b(service);
      return this;
    }
  }

  /**
   * View models follow the same pattern. The handle is set through a() and checked in build(), and
   * the component hangs under both the app and the retained component.
   */
  private static final class ViewModelComponentBuilder implements ns.e_2 {
    private androidx.lifecycle.q0_2 savedStateHandle;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public ViewModelComponent build() {
      rs.d_2.a(savedStateHandle, androidx.lifecycle.q0_2.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }

    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder a(androidx.lifecycle.q0_2 handle) {
      this.savedStateHandle = rs.d_2.b(handle);
      return this;
    }
  }

  /**
   * All three parents are taken, so the fragment component can reach app, retained and activity
   * bindings. The fragment must be set through a() before build(), which checks it against
   * Fragment.class.
   */
  private static final class FragmentComponentBuilder implements ns.c_2 {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public FragmentComponent build() {
      rs.d_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = rs.d_2.b(fragment);
      return this;
    }
  }

  /**
   * There is one component per fragment instance, and the fragment is kept for bindings such as
   * ProductFragmentHelper. Most inject overloads forward to injectMembers, while a few route to a
   * screen-specific method. A new fragment type therefore needs its own overload that names the
   * right target.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private rt.a_2<ProductFragmentHelper> fragmentHelper;

    private final FragmentComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    @Override
    public void inject(qa.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(sb.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(mb.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(fe.c_2 fragment) {
      injectEditProfileScreen(fragment);
    }

    @Override
    public void inject(d8.k_2 fragment) {
    }

    @Override
    public void inject(lc.e0_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(rd.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ya.g_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.lending.ui.loan_history.g_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(z7.i_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ic.d_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(d8.c_2 fragment) {
    }

    @Override
    public void inject(d8.w_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(pb.e_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(p9.g_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(z7.p_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ee.g_2 fragment) {
      injectSerializedBeScreen(fragment);
    }

    @Override
    public void inject(WelcomeIntroFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(q9.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.lending.ui.branch_pro.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(m9.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(n9.j_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(jd.g_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ae.d_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(pc.d_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(nb.t fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(fc.a_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(MergeAccountFailureFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.lending.ui.branch_pro.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ie.c_2 fragment) {
      injectAlbeVelScreen(fragment);
    }

    @Override
    public void inject(mc.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(je.i_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.add_financial_account.b_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(e8.d_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(oa.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ChooseAccountToAccessFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(qb.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(gc.b_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ValidatePhoneNumberFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.app.ui.invite.j_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(WelcomeOnboardingFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(w7.q_2 fragment) {
      injectTrackedScreen(fragment);
    }

    @Override
    public void inject(qc.u_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(pa.b_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(he.e_2 fragment) {
      injectMembers(fragment);
    }

    /**
     * This delegates to the activity component, so every fragment in one activity gets the same
     * value as its activity.
     */
    @Override
    public os.a_2.c_2 a() {
      return activityComponent.a();
    }

    @Override
    public void inject(je.t fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ob.p_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(MergeAccountSuccessFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.debitcards.ui.a_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ValidateRecoveryQuestionsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(tc.f_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(WelcomeSplashFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(jc.e_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(uc.e_2 fragment) {
      injectLoanTermsScreen(fragment);
    }

    @Override
    public void inject(WelcomeLanguagePageFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(uc.q_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ob.k_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.verify_identity.n_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(z7.t fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(sd.j_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(na.b_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.add_financial_account.t fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(sc.f_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(MergeAccountHomeFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(kc.g_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.debitcards.ui.managecard.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(qc.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.verify_identity.z_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(nb.f_2 fragment) {
      injectRewardsScreen(fragment);
    }

    @Override
    public void inject(LivenessCaptureFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(rc.j_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ya.d_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(nb.k_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(rb.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(p9.m_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.verify_identity.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(jd.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(uc.j_2 fragment) {
      injectLoanDetailsScreen(fragment);
    }

    @Override
    public void inject(z7.b_2 fragment) {
      injectBalanceScreen(fragment);
    }

    @Override
    public void inject(x7.b_2 fragment) {
      injectStatementScreen(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.verify_identity.s_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(be.h_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(CountryPickerDialogFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(nc.b_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.verify_identity.r0_2 fragment) {
      injectVerifyIdentityStep(fragment);
    }

    @Override
    public void inject(oa.b_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(w7.e_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(qc.m_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(je.b0_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(w7.m_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(c8.a_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(sd.e_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(sd.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(oc.c_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.verify_identity.m0_2 fragment) {
      injectVerifyIdentityScreen(fragment);
    }

    @Override
    public void inject(FaqTopicsFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(co.dorrevia.core.ui.serialized_view.l_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ConfirmNationalIdNumberFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ob.f_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(CountryPickerBottomSheet sheet) {
      injectMembers(sheet);
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(lc.w_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ge.f_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(f8.d_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(ae.j_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(je.m0_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(f8.k_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(qb.j_2 fragment) {
      injectMembers(fragment);
    }

    @Override
    public void inject(fc.f_2 fragment) {
      injectMembers(fragment);
    }

    private static final class SwitchingProvider<T> implements rt.a_2<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentImpl = fragmentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only one binding: the helper bound to this component's fragment.
        if (id == 0) {
          // A new ProductFragmentHelper is created on every get(), and nothing is kept between
          // calls. It is bound to the fragment this component was built for, plus two app-level
          // providers that must already be assigned.
          return (T) new ProductFragmentHelper(fragmentImpl.fragment, appComponent.navigationHandlerProvider.get(), appComponent.gsonProvider.get());
        }
        // Any id other than 0 fails here, with the id as the message. A new binding needs both its
        // own id and a matching branch above.
        throw new AssertionError(id);
      }
    }
  }

  /**
   * The retained component takes no inputs, so build() has nothing to check. Each call yields a
   * new retained component with its own lifecycle provider.
   */
  private static final class ActivityRetainedComponentBuilder implements ns.b_2 {
    private final AppComponentImpl appComponent;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No rs.d_2.a check is needed because only the app component, fixed at construction, is passed
     * on.
     */
    @Override
    public ActivityComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ps.a_2 applicationContextModule;

    private ServiceModule serviceModule;

    private UtilityModule utilityModule;

    private CoroutineScopeProvider coroutineScopeProvider;

    private app.navigation3.SerializedNavigatorFactory serializedNavigatorFactory;

    private DeviceModule deviceModule;

    private app.coroutines.di.DispatcherProvider dispatcherProvider;

    private app.viewmodel.ScreenViewModelFactory screenViewModelFactory;

    private app.di4.ServiceFactory serviceFactory;

    private LocaleModule localeModule;

    private data2.DataServiceFactory dataServiceFactory;

    private app.di.AnalyticsModule authModule;

    private NetworkModule networkModule;

    private PersistenceModule persistenceModule;

    private promotion.PromotionViewModelFactory promotionViewModelFactory;

    private app.di.AnalyticsModule permissionsModule;

    private CoreUtilityModule coreUtilityModule;

    private app.di.AnalyticsModule cryptoModule;

    private CoreModule coreModule;

    /**
     * Every module left unset gets a fresh default instance, so build() can run with only
     * applicationContextModule supplied. That module has no default: it is passed to rs.d_2.a with
     * ps.a_2.class instead of being created.
     */
    public AppComponent build() {
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      rs.d_2.a(applicationContextModule, ps.a_2.class);
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      if (utilityModule == null) {
        utilityModule = new UtilityModule();
      }
      if (coroutineScopeProvider == null) {
        coroutineScopeProvider = new CoroutineScopeProvider();
      }
      if (serializedNavigatorFactory == null) {
        serializedNavigatorFactory = new app.navigation3.SerializedNavigatorFactory();
      }
      if (deviceModule == null) {
        deviceModule = new DeviceModule();
      }
      if (dispatcherProvider == null) {
        dispatcherProvider = new app.coroutines.di.DispatcherProvider();
      }
      if (screenViewModelFactory == null) {
        screenViewModelFactory = new app.viewmodel.ScreenViewModelFactory();
      }
      if (serviceFactory == null) {
        serviceFactory = new app.di4.ServiceFactory();
      }
      if (localeModule == null) {
        localeModule = new LocaleModule();
      }
      if (dataServiceFactory == null) {
        dataServiceFactory = new data2.DataServiceFactory();
      }
      if (authModule == null) {
        authModule = new app.di.AnalyticsModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (persistenceModule == null) {
        persistenceModule = new PersistenceModule();
      }
      if (promotionViewModelFactory == null) {
        promotionViewModelFactory = new promotion.PromotionViewModelFactory();
      }
      if (permissionsModule == null) {
        permissionsModule = new app.di.AnalyticsModule();
      }
      if (coreUtilityModule == null) {
        coreUtilityModule = new CoreUtilityModule();
      }
      if (cryptoModule == null) {
        cryptoModule = new app.di.AnalyticsModule();
      }
      if (coreModule == null) {
        coreModule = new CoreModule();
      }
      // Arguments must follow the constructor's parameter order. analyticsModule, authModule,
      // permissionsModule and cryptoModule are all app.di.AnalyticsModule, so swapping two of them
      // still compiles and hands each field the other's instance without any error.
      return new AppComponentImpl(analyticsModule, applicationContextModule, serviceModule,
          utilityModule, coroutineScopeProvider, serializedNavigatorFactory, deviceModule,
          dispatcherProvider, screenViewModelFactory, serviceFactory, localeModule,
          dataServiceFactory, authModule, networkModule, persistenceModule,
          promotionViewModelFactory, permissionsModule, coreUtilityModule, cryptoModule,
          coreModule);
    }

    /**
     * The constructor is private, so a Builder can only be obtained from inside AppComponentImpl.
     */
    private Builder() {
    }

    /**
     * This is the only module setter. It stores the value through rs.d_2.b and returns this, so it
     * can be chained before build().
     */
    public Builder applicationContextModule(ps.a_2 applicationContextModule) {
      this.applicationContextModule = rs.d_2.b(applicationContextModule);
      return this;
    }
  }
}
