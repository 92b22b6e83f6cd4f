/*
 * Runs the app's main screen: a bottom navigation bar picks which fragment fills the single main
 * container, and the toolbar shows a title, a personalized greeting with a rewards pill, or a
 * logo, next to a notification bell. Every content change goes through navigateToMenuItem or the
 * open/navigate helpers and ends in replaceFragment, which records currentFragmentClassName; the
 * receivers, back handling, title logic and analytics all read that field. The bottom nav is only
 * built once the view model emits its first non-loading UI state, and then launch, deep-link and
 * notification intent extras choose the first tab. Broadcast receivers registered in onCreate
 * refresh menus and titles when product, lending or rewards details change, and a delayed
 * main-thread task may show a KYC prompt on the wallets or investments tabs.
 */
package com.melvavo.branch.branch_demo_android.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics5.ElementType
import app.analytics5.createPropertyMap as eventProperties
import annotations.HideUserName
import com.google.firebase.FirebaseApp as InstalledApps
import co.dorrevia.app.ui.common.SecondaryActivity
import co.dorrevia.app.ui.invite.InviteActivity
import co.dorrevia.app.ui.invite.InviteFragment
import co.dorrevia.app.ui.main.MainViewModel
import co.dorrevia.app.ui.my_account.MyAccountActivity
import co.dorrevia.core.data.model.Identity
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.KycPromptDetail
import co.dorrevia.core.data.model.kycPromptDetail
import co.dorrevia.core.data.model.MessageScreenType
import co.dorrevia.core.data.model.MessageSubType
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTrackable
import co.dorrevia.core.data.remote.event.Property
import resource.Result as Resource
import co.dorrevia.core.ui.RefreshListener as OnBackPressListener
import co.dorrevia.core.ui.Selectable
import co.dorrevia.core.ui.common.BackPressHandler as TransitionsToEnterValidationCodeView
import co.dorrevia.core.ui.common.WindowStyleKt.setEdgeToEdge as setupEdgeToEdge
import co.dorrevia.core.ui.verify_identity.ChooseIdTypeFragment
import co.dorrevia.core.ui.verify_identity.IdentityOverviewFragment
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.ErrorReporter as CrashReporter
import co.dorrevia.core.util.DeepLinkRouter
import co.dorrevia.core.util.LongStore as FeatureFlags
import co.dorrevia.core.util.FragmentTrackingCallbacks
import co.dorrevia.core.util.GsonHelper
import co.dorrevia.core.util.KeyValueStore
import co.dorrevia.core.util.PermissionHelper as Permissions
import co.dorrevia.core.util.SyncWorkScheduler
import co.dorrevia.home.ui.HomeFragment
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.navigation.NavigationHelper
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MainActivityBinding as ActivityMainBinding
import app.messaging.helper.FcmHelper as Fcm
import app.investments2.InvestmentsNavigator
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.lending.permissions.LendingPermissionsFragment
import app.navigation5.RewardsAnimationHelper
import app.navigation5.LogOutUtility
import app.mainui.MainUiState as BottomNavPresenter
import app.mainui.FragmentMenuRefresher as MainFragmentCallbacks
import rewards.navigation.RewardsViewNavigator
import analytics2.AppEvent as TrackingEvent
import app.wallets.navigation.WalletsFragmentNavigator

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BottomNavigationView.OnNavigationItemSelectedListener, ChooseIdTypeFragment.ChooseIdTypeFragmentListener, IdentityOverviewFragment.IdentityOverviewFragmentListener {

    @Inject
    lateinit var navigator: Navigator
    /**
     * Holds the install-referrer values; handlePendingNavigation compares its utm_source and
     * utm_term entries and opens the decoded utm_content as a deep link.
     */
    @Inject
    lateinit var referrerUtility: KeyValueStore
    @Inject
    lateinit var walletsNavigator: WalletsFragmentNavigator
    @Inject
    lateinit var investmentsNavigator: InvestmentsNavigator
    @Inject
    lateinit var logOutUtility: LogOutUtility
    /**
     * Long-valued config store; a 0 from getLongValue is read as "check disabled" for the
     * installed-apps check and as "no cutoff" for the upgrade-referrer deep link.
     */
    @Inject
    lateinit var firebaseConfigUtil: FeatureFlags
    @Inject
    lateinit var fcmHelper: Fcm
    /**
     * Enqueues background sync jobs: the user-properties sync at start and a
     * notification-attribution sync when a tapped notification opens this screen.
     */
    @Inject
    lateinit var branchWorkManager: SyncWorkScheduler
    @Inject
    lateinit var rewardsNavigator: RewardsViewNavigator

    /**
     * Set in onCreate before any other view work; the receivers, menu callbacks and inset
     * listeners all read it, so they are only registered after inflation.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Class name of the fragment last put in the main container, also used as that fragment's tag,
     * so it is the key for every currentFragment lookup; null until the first replaceFragment
     * runs.
     */
    var currentFragmentClassName: String? = null
        private set
    /**
     * A fragment class and its arguments waiting to be shown; handlePendingNavigation opens them
     * once if they differ from the current fragment and then clears both.
     */
    private var pendingFragmentClass: Class<*>? = null
    private var pendingBundle: Bundle? = null
    /**
     * Set when a permission result for REQUEST_CODE_PERMISSIONS arrives and cleared in
     * onResumeFragments, which then resumes the lending flow instead of the usual pending
     * navigation.
     */
    private var awaitingPermissionResult: Boolean = false
    /**
     * Whether the toolbar menu is inflated at all; onCreateOptionsMenu and onPrepareOptionsMenu
     * both branch on it, and only invalidateOptionsMenu(Boolean) changes it.
     */
    private var optionsMenuVisible: Boolean = false
    /**
     * Limits the dot reveal animation to the first time unread messages appear for this activity
     * instance; nothing in this class sets it back to false.
     */
    private var notificationDotAnimated: Boolean = false
    /**
     * Mirrors whether the unread dot is showing, so the notification-tap event can report it
     * before the dot is cleared.
     */
    private var notificationDotVisible: Boolean = false
    private val viewModel: MainViewModel by viewModels()
    private lateinit var navigationHelper: NavigationHelper
    /**
     * Created in onCreate around the bottom nav and view model and dropped in onDestroy, so the
     * safe call in detachBottomNavPresenter is a no-op after teardown.
     */
    private var bottomNavPresenter: RewardsAnimationHelper? = null
    /**
     * In-memory copy of the rewards details: filled from the rewards broadcast or lazily from
     * shared preferences by getRewardsAccountDetails, and read by the rewards icon, pill and
     * toolbar text checks.
     */
    private var rewardsAccountDetails: RewardsAccountDetails? = null
    // Store the original contentInsetLeft to reset when the rewards pill is hidden
    private var savedContentInsetLeft: Int? = null
    /**
     * The KYC prompt task currently posted on kycPromptHandler, or null; a non-null value stops
     * showKycPromptIfEligible from posting a second one and lets cancelKycPrompt remove it.
     */
    private var pendingKycPrompt: Runnable? = null
    /**
     * Bound to the main looper so the delayed KYC prompt runs on the UI thread and can start
     * navigation.
     */
    private val kycPromptHandler = Handler(Looper.getMainLooper())

    /**
     * Looks the fragment up by the tag replaceFragment gave it; it can be null right after a
     * commit, because the transaction runs later, or when no fragment has been shown yet.
     */
    private val currentFragment: Fragment?
        get() = currentFragmentClassName?.let { supportFragmentManager.findFragmentByTag(it) }

    /**
     * Registered for investment, wallet-account and product-registration updates; each update that
     * carries success=true rebuilds the main UI state, which the collector in setupBottomNav turns
     * into a menu-visibility update.
     */
    private val productDetailsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // When product details for products like wallets, investments or product registrations are updated, call for bottom nav items to be refreshed.
            if (intent.getBooleanExtra("success", false)) {
                viewModel.buildMainUiState()
            }
        }
    }
    /**
     * Handles rewards-detail updates: stores the new details, re-inflates the toolbar menu,
     * reapplies the fragment's title so the greeting or pill is redrawn, and adds the rewards or
     * invite item to the bottom nav.
     */
    private val rewardAccountDetailsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("success", false)) {
                // Before any fragment is shown there is no title or pill to refresh, so the update
                // is dropped here, including the new details in the extra.
                if (currentFragmentClassName == null) {
                    return
                }
                val currentFragment = currentFragment ?: return
                // Only replaces the cached details when the extra parses; a missing or unreadable
                // extra keeps the previous value.
                GsonHelper.getFromIntent(gson(), intent, "co.dorrevia.core.util.Intents.resultExtra.rewardsAccountDetails", RewardsAccountDetails::class.java)?.run {
                    rewardsAccountDetails = this
                }
                // Forces the options menu on, so the my-account item visibility is recomputed
                // against the new pill state.
                invalidateOptionsMenu(true)
                if (currentFragment is Selectable) {
                    setTitle(currentFragment.getSelectedIndex2())
                }
                addRewardsOrInviteItem()
            }
        }
    }

    /**
     * On a lending-details update, swaps in the default lending fragment only when the loans tab
     * is selected and the fragment now showing is not the lending destination the navigator picks;
     * the class names are compared ignoring case.
     */
    private val lendingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (currentFragmentClassName != null && "co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated" == intent.action) {
                val destination = navigator.getMainActivityLendingFragment(getActivity() as MainActivity?)
                if (binding.bottomNav.selectedItemId == R.id.menu_loans && !destination.fragmentClass.name.equals(currentFragmentClassName, ignoreCase = true)) {
                    navigateToDefaultLendingFragment()
                }
            }
        }
    }

    /**
     * The order matters: the view binding must exist before receivers, toolbar and insets are set
     * up, the login check can start a logout before any navigation, and the bottom nav is built
     * later, inside the UI-state callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs the bottom nav and view model, so it is created right after inflation;
        // detachBottomNavPresenter later starts its animation.
        bottomNavPresenter = RewardsAnimationHelper(this, viewModel, binding.bottomNav)
        setupEdgeToEdge(this, binding.container, false)
        applyContentInsets()
        registerLendingReceiver()
        registerInvestmentReceiver()
        registerRewardReceiver()
        // Starts a logout when no auth token is stored; onCreate still goes on to set up the rest
        // of the screen.
        ensureLoggedIn()
        setupToolbar()
        initNavigationHelper()
        // Two fragment lifecycle observers: the first also watches nested child fragments
        // (recursive=true), the second only the fragments this manager owns.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentTrackingCallbacks(), true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(MainFragmentCallbacks(), false)
        // After recreation the previously selected tab id from onSaveInstanceState is restored; on
        // a fresh start, or if the key is absent, home is used.
        val selectedItem = savedInstanceState?.getInt(BOTTOM_NAV_ITEM_ID, R.id.menu_home) ?: R.id.menu_home
        setBottomNavInsets(binding.root)
        refreshConfigIfAppsInstalled()
        initAnalyticsSession()
        observeUpgradeRequired()
        detachBottomNavPresenter()
        // Waits for the first non-loading UI state, which the country-specific menu needs, before
        // building the bottom nav; if the flow ends without one, setupBottomNav never runs.
        observeMainUiStateOnce {
            setupBottomNav(selectedItem, it)
        }
    }

    /**
     * The helper gets this activity's lifecycle events until onDestroy removes it.
     */
    private fun initNavigationHelper() {
        navigationHelper = NavigationHelper(navigator, this)
        lifecycle.addObserver(navigationHelper)
    }

    private fun setupToolbar() {
        binding.apply {
            setSupportActionBar(toolbar)
            // Clears the default activity label; setTitle later fills the toolbar with a title,
            // greeting or logo.
            supportActionBar?.setTitle("")
        }
    }

    /**
     * Consume the fixed-investment one-time redirect and clear the deep link.
     */
    private fun consumeFixedInvestmentRedirect(queries: Bundle): Boolean {
        // Returns true only when the deep-link queries hold redirect_to_fixed_investment as a
        // boolean true; a missing key or an empty bundle returns false with no side effect.
        val hasRedirect = queries.size() > 0 &&
                queries.containsKey("redirect_to_fixed_investment")
        if (!hasRedirect) {
            return false
        }
        val redirect = queries.getBoolean("redirect_to_fixed_investment")
        if (redirect) {
            // Clearing the activity intent's data makes the redirect one-time: the next
            // navigateToMenuItem rebuilds its query bundle from null data and takes the normal
            // investments path.
            intent.data = null
        }
        return redirect
    }

    /**
     * When the view model reports that an upgrade is required, the upgrade screen is opened and
     * this activity finishes, so the main screen cannot be used on an outdated version.
     */
    private fun observeUpgradeRequired() {
        viewModel.updateVersionNumber().observe(this) { isUpgradeRequired ->
            if (isUpgradeRequired) {
                navigator.navigateToUpgradeRequiredActivity(this)
                finish()
            }
        }
    }

    /**
     * Drives the fixed-investment redirect: progress is shown while the result is Empty, the
     * investments start fragment is shown on Success, and any other state is handled as a Failure
     * whose throwable goes to handleError.
     */
    private fun observeInvestmentResource() {
        viewModel.getInvestmentAccountDetails().observe(this) { resource ->
            when (resource) {
                is Resource.Empty -> showDefaultProgress()
                is Resource.Success -> {
                    hideProgress()
                    showInvestmentsStartFragment()
                }
                else -> {
                    // The cast assumes that every state other than Empty and Success is a Failure.
                    handleError((resource as Resource.Failure<InvestmentAccountDetails>).throwable)
                    hideProgress()
                }
            }
        }
    }

    /**
     * Asks the investments navigator for its start fragment and arguments, and shows that fragment
     * with those arguments.
     */
    private fun showInvestmentsStartFragment() {
        val destination = investmentsNavigator.resolveStartTarget()
        val fragmentClazz = destination.fragmentClass
        val bundle = destination.arguments
        // Queries from the activity intent's current data are collected and the destination
        // arguments are added to them.
        val queries = DeepLinkRouter.queryToBundle(intent.data)
        if (bundle != null) {
            queries.putAll(bundle)
        }
        showFragment(fragmentClazz, bundle)
    }

    /**
     * Pushes device and user properties to analytics, then schedules the background
     * user-properties sync.
     */
    private fun initAnalyticsSession() {
        analyticsHelper.updateDevicePropertiesToAnalytics()
        analyticsHelper.updateUserPropertiesToAnalytics()
        enqueueBranchWork()
    }

    /**
     * Returns the id of the enqueued work; the caller here does not use it.
     */
    private fun enqueueBranchWork(): UUID {
        return branchWorkManager.enqueueUserPropertiesSync()
    }

    /**
     * When the installed_apps_check_enabled value is non-zero and InstalledApps.getApps returns at
     * least one entry, the config store is reset; any exception along the way is reported silently
     * so startup goes on.
     */
    private fun refreshConfigIfAppsInstalled() {
        try {
            if (firebaseConfigUtil.getLongValue("installed_apps_check_enabled") != 0L) {
                val apps = InstalledApps.getApps(this)
                if (!apps.isEmpty()) {
                    firebaseConfigUtil.reset()
                }
            }
        } catch (e: Exception) {
            CrashReporter.reportSilently(e)
        }
    }

    /**
     * Despite the name, this only starts the helper's animation; nothing is detached here.
     */
    private fun detachBottomNavPresenter() {
        bottomNavPresenter?.handleAnimation()
    }

    /**
     * When details of an earlier user account are stored, the user is sent to the merge-account
     * screen and this activity finishes; run on every resume so the merge cannot be skipped.
     */
    private fun checkAccountMerge() {
        if (sharedPreferences.preexistingUserAccountDetails != null) {
            navigator.navigateToMergeAccountActivity(this)
            finish()
        }
    }

    /**
     * A missing auth token means no session, so the user is logged out; called from both onCreate
     * and onResume.
     */
    private fun ensureLoggedIn() {
        if (sharedPreferences.authToken == null) {
            logOut()
        }
    }

    /**
     * Keeps reacting to UI states while the lifecycle is at least CREATED, skips loading states,
     * and collectLatest cancels a still-running handler when a newer state arrives.
     */
    private fun observeMainUiState(onState: (BottomNavPresenter) -> Unit) {
        lifecycleScope.launch {
            viewModel.getUiState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .filter { !it.isLoading }
                .collectLatest { onState(it) }
        }
    }

    /**
     * Runs the callback for the first non-loading state only; firstOrNull completes the coroutine,
     * so later states are ignored, and a flow that ends without one calls nothing.
     */
    private fun observeMainUiStateOnce(onState: (BottomNavPresenter) -> Unit) {
        lifecycleScope.launch {
            viewModel.getUiState()
                .filter { !it.isLoading }
                .firstOrNull()
                ?.let { onState(it) }
        }
    }

    /**
     * Builds the country-specific menu (with logout as the fallback action), sets the selection
     * listener before any selection so the first tab goes through navigateToMenuItem, then picks
     * the first tab.
     */
    private fun setupBottomNav(itemId: Int, mainBottomNavPresenter: BottomNavPresenter) {
        binding.bottomNav.updateMenuForCountry(mainBottomNavPresenter) { logOut() }
        binding.bottomNav.setOnNavigationItemSelectedListener(this)
        addRewardsOrInviteItem()
        // A deep link or notification extra that was handled decides the screen itself, so no
        // default tab is selected; this return also skips starting the menu-visibility collector
        // below.
        if (handleIntentExtras(intent, mainBottomNavPresenter)) {
            return
        }
        // A launch from getCallingIntentToProduct carries the product's internal name; for example
        // a lending product selects the loans tab, and an unknown product falls back to home
        // through getMenuIdForProduct.
        val destinationMenuId = if (intent.hasExtra(EXTRAS_NAVIGATE_TO_PRODUCT)) {
            getMenuIdForProduct(Product.getProduct(intent.getStringExtra(EXTRAS_NAVIGATE_TO_PRODUCT)))
        } else {
            itemId
        }
        // Setting selectedItemId fires onNavigationItemSelected, so this line is what shows the
        // first fragment.
        binding.bottomNav.selectedItemId = destinationMenuId
        observeMainUiState {
            binding.bottomNav.updateMenuVisibility(it)
        }
    }

    /**
     * Binds the bell and dot views inside the notification action view to the view model's unread
     * count for the notification screen.
     */
    private fun setupNotificationBell(actionView: FrameLayout) {
        val bellView: ImageView = actionView.findViewById(R.id.view_menu_notification_bell)
        val notificationDotView: View = actionView.findViewById(R.id.view_menu_notification_dot)

        viewModel.getUnreadMessageCount(MessageScreenType.NOTIFICATION).observe(this) { count ->
            updateNotificationBell(notificationDotView, bellView, count)
        }
    }

    /**
     * A positive count shows the dot and the filled bell, animating the dot only the first time;
     * zero (or a negative count) hides the dot and restores the plain bell.
     */
    private fun updateNotificationBell(notificationDotView: View, bellView: ImageView, messageCount: Int) {
        if (messageCount > 0) {
            notificationDotVisible = true
            notificationDotView.visibility = View.VISIBLE
            bellView.setImageResource(R.drawable.ic_bell_filled)
            if (!notificationDotAnimated) {
                notificationDotView.startAnimation(
                    AnimationUtils.loadAnimation(this@MainActivity, R.anim.reveal_notification_dot)
                )
                notificationDotAnimated = true
            }
        } else {
            notificationDotVisible = false
            notificationDotView.visibility = View.GONE
            bellView.setImageResource(R.drawable.ic_bell)
        }
    }

    /**
     * Routes a tap on the custom action view to the same handling as a normal menu selection; the
     * tapped view itself is not used.
     */
    private fun onNotificationMenuClicked(item: MenuItem, view: View) {
        onOptionsItemSelected(item)
    }

    /**
     * Kept under code shrinking; sets whether the menu exists and asks the framework to rebuild
     * it, which calls onCreateOptionsMenu and onPrepareOptionsMenu again.
     */
    @Keep
    fun invalidateOptionsMenu(optionsMenuVisible: Boolean) {
        this.optionsMenuVisible = optionsMenuVisible
        supportInvalidateOptionsMenu()
    }

    /**
     * Returning false when the flag is off means the framework shows no options menu at all.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (optionsMenuVisible) {
            menuInflater.inflate(R.menu.main, menu)
        }
        return optionsMenuVisible
    }

    /**
     * Runs on every menu rebuild while the menu is shown: it wires the notification bell to the
     * unread count and a click handler, and sets the my-account item visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (!optionsMenuVisible) return super.onPrepareOptionsMenu(menu)

        val notificationMenuItem = menu.findItem(R.id.action_notifications)
        val actionView = notificationMenuItem.actionView as FrameLayout
        setupNotificationBell(actionView)
        actionView.setOnClickListener {
            onNotificationMenuClicked(notificationMenuItem, it)
        }
        // The my-account item is hidden while the rewards pill is showing, because in that state
        // the greeting in the toolbar opens the account screen instead.
        rewardsPillNeedsToBeVisible().let { myAccountVisibility ->
            menu.findItem(R.id.action_my_account).isVisible = !myAccountVisibility
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The title saved in onSaveInstanceState goes back through the overridden setTitle, so the
     * greeting or pill layout is also rebuilt; a missing title becomes an empty one.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore the toolbar title
        savedInstanceState.getString(TITLE).let { title = it ?: "" }
    }

    /**
     * On every resume the session is checked, a pending account merge is enforced, a session sync
     * starts and the messaging token is sent if none is stored.
     */
    override fun onResume() {
        super.onResume()
        ensureLoggedIn()
        checkAccountMerge()
        getSessionHelper().startSync()
        fcmHelper.sendTokenIfEmpty()
    }

    /**
     * Runs once the fragments are resumed, so a fragment transaction can be committed safely.
     * After a permission result the lending permissions fragment is told about it, or the default
     * lending fragment is opened if that fragment is not present; otherwise any pending navigation
     * runs.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        if (awaitingPermissionResult) {
            val fragment = supportFragmentManager.findFragmentByTag(LendingPermissionsFragment::class.java.name)
            if (fragment is Permissions.PermissionCallback) {
                fragment.onPermissionGranted()
            } else {
                navigateToDefaultLendingFragment()
            }
            awaitingPermissionResult = false
        } else {
            handlePendingNavigation()
        }
    }

    /**
     * Undoes onCreate's registrations: the three receivers, the KYC prompt task and the lifecycle
     * observer, and drops the bottom-nav helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver2(lendingReceiver)
        unregisterReceiver2(productDetailsReceiver)
        unregisterReceiver2(rewardAccountDetailsReceiver)
        cancelKycPrompt()
        lifecycle.removeObserver(navigationHelper)
        bottomNavPresenter = null
    }

    /**
     * Listens only for the lending-details update action handled by lendingReceiver.
     */
    private fun registerLendingReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated")
        registerReceiver2(lendingReceiver, intentFilter)
    }

    /**
     * Wallet, investment and product-registration updates all lead to the same UI-state rebuild,
     * so one receiver takes all three actions.
     */
    private fun registerInvestmentReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated")
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated")
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.productRegistrationDetailsUpdated")
        registerReceiver2(productDetailsReceiver, intentFilter)
    }

    /**
     * Listens only for the rewards-details update action handled by rewardAccountDetailsReceiver.
     */
    private fun registerRewardReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.rewardAccountDetailsUpdated")
        registerReceiver2(rewardAccountDetailsReceiver, intentFilter)
    }

    /**
     * Saves the toolbar title, when there is one, and the selected tab; onRestoreInstanceState and
     * onCreate read them back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.run {
            toolbar.title?.let { outState.putString(TITLE, it.toString()) }
            outState.putInt(BOTTOM_NAV_ITEM_ID, bottomNav.selectedItemId)
        }
    }

    /**
     * Handles the three toolbar actions and returns true for them; any other id is passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_my_account -> {
                openMyAccount()
            }
            R.id.action_notifications -> {
                analyticsHelper.uiEventTracker.trackElementClick(
                    "main_activity",
                    "notification_menu",
                    ElementType.MENU_ITEM,
                    eventProperties("notification_dot_visible", notificationDotVisible)
                )

                // The event above records the dot state before it is cleared here; the dot and
                // filled bell are reset right away, without waiting for the unread count to
                // change.
                notificationDotVisible = false
                item.actionView?.apply {
                    findViewById<View>(R.id.view_menu_notification_dot)?.visibility = View.GONE

                    findViewById<ImageView>(R.id.view_menu_notification_bell)
                        ?.setImageResource(R.drawable.ic_bell)
                }

                navigator.navigateToNotifications(this)
            }
            R.id.debug_tools_menu_item -> {
                navigator.navigateToDebugMain(this, binding.bottomNav.selectedItemId)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A new intent delivered to the running activity is handled once a non-loading UI state
     * exists, so deep links can rely on the country-specific menu.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        observeMainUiStateOnce {
            handleIntentExtras(intent, it)
        }
    }

    /**
     * Returns null, so there is no screen name for this activity itself; analytics here use the
     * current fragment's name instead.
     */
    override fun screenName(): String? = null

    /**
     * Manage back pressed behavior in this order:
     * - Defer to the superclass behavior if there is a fragment in the backstack.
     * - Notify the current fragment if it handles back presses itself.
     * - Change the current fragment to the home fragment if a user is not in the home fragment.
     * - Exit the app if a user is in the home fragment.
     */
    override fun onBackPressed() {
        // The tap is tracked before any branch, so each back press is recorded whatever it leads
        // to.
        trackBackPressed()
        if (currentFragmentClassName == null) {
            CrashReporter.reportSilently(Exception("currentFragmentClassName is null in MainActivity"))
        }
        val fragment = currentFragment
        // The checks run in this order: pop the fragment back stack, let the fragment handle back
        // itself, let it refresh, else go to home or exit.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else if (fragment is TransitionsToEnterValidationCodeView) {
            fragment.handleBackPressed()
        } else if (fragment is OnBackPressListener) {
            fragment.onRefresh()
        } else {
            goBackToHomeFragmentOrExit()
        }
    }

    private fun logOut() {
        logOutUtility.logOut(applicationContext)
    }

    /**
     * Used when the loans tab has no lending destination; the error is reported and a toast is
     * shown before logging out.
     */
    private fun logOutWithNoLendingFragment() {
        CrashReporter.reportError(Exception("Logging out; No default lending fragment"))
        Toast.makeText(this, R.string.main_log_out_toast, Toast.LENGTH_LONG).show()
        logOut()
    }

    // Hides the bottom nav while the keyboard is visible
    private fun setBottomNavInsets(view: View) {
        // The window insets are returned unchanged, so child views such as the main frame layout
        // still receive them for their own padding.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            binding.bottomNav.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
            insets
        }
    }

    /**
     * A successful return from the account screen finishes this activity. A successful product
     * registration with a product extra registers and syncs the session; without one it only
     * refreshes the home fragment, and only when home is the current fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MY_ACCOUNT && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == REQUEST_CODE_PRODUCT_REGISTRATION && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("product")?.also {
                getSessionHelper().register()
                getSessionHelper().sync()
            } ?: run {
                if (HomeFragment::class.java.name == currentFragmentClassName) {
                    (currentFragment as? HomeFragment)?.refresh()
                }
            }
        }
    }

    /**
     * Started for a result under REQUEST_CODE_MY_ACCOUNT, which onActivityResult reads to finish
     * this activity after RESULT_OK.
     */
    private fun openMyAccount() {
        val intent = Intent(this, MyAccountActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_MY_ACCOUNT)
    }

    /**
     * The network helper handles the grant results and records analytics; the flag set here makes
     * onResumeFragments pick up the lending flow afterwards.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            getNetworkHelper().handlePermissionResult(this, sharedPreferences, permissions, grantResults, eventTracker, permissions, screenName(), analyticsHelper)
            awaitingPermissionResult = true
        }
    }

    /**
     * Kept under code shrinking; requests the given permissions under REQUEST_CODE_PERMISSIONS,
     * the only code onRequestPermissionsResult acts on.
     */
    @Keep
    fun requestPermissions(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS)
    }

    /**
     * Tries three sources in order and stops at the first that acts, returning true: a pending
     * fragment, an install-referrer deep link, then an upgrade-referrer deep link. Returns false
     * when none applies.
     */
    private fun handlePendingNavigation(): Boolean {
        val pendingClass = pendingFragmentClass
        if (pendingClass != null && pendingClass.name != currentFragmentClassName) {
            openFragmentWithArguments(pendingClass, pendingBundle)
            pendingFragmentClass = null
            pendingBundle = null
            return true
        }
        // Both referrer entries must match before the encoded utm_content is decoded and opened;
        // the stored install referrer is then cleared so the link opens only once.
        if (referrerUtility.matches("utm_source", "branch") && referrerUtility.matches("utm_term", "deep_link")) {
            DeepLinkRouter.openLink(this, Uri.decode(referrerUtility.getValue("utm_content")))
            sharedPreferences.installReferrer = null
            return true
        }
        // A blank stored deep link is left in place and returns false; a non-blank one is always
        // cleared and returns true, whether or not it was opened.
        if (sharedPreferences.upgradeReferrerDeepLink != null) {
            val upgradeReferrerDeepLink: String = sharedPreferences.upgradeReferrerDeepLink
            val cutoff = firebaseConfigUtil.getLongValue("upgrade_referrer_cutoff")
            val timestamp = sharedPreferences.upgradeReferrerVersionCode
            if (upgradeReferrerDeepLink.trim().isNotEmpty()) {
                // A cutoff of 0 opens the link whatever the stored code; otherwise it opens only
                // below the cutoff, so with a cutoff of 500 a stored 400 opens and a stored 600 is
                // dropped.
                if (timestamp < cutoff || cutoff == 0L) {
                    DeepLinkRouter.openLink(this, upgradeReferrerDeepLink)
                }
                sharedPreferences.upgradeReferrerDeepLink = null
                return true
            }
        }
        return false
    }

    /**
     * Lets the navigator show the lending fragment and records its class as current; if there is
     * no destination and nothing has been shown yet, the user is logged out, and if something is
     * already shown it stays.
     */
    private fun navigateToDefaultLendingFragment() {
        val destination = navigator.navigateToLendingFragment(this)
        if (destination != null) {
            currentFragmentClassName = destination.fragmentClass.name
        } else if (currentFragmentClassName == null) {
            logOutWithNoLendingFragment()
        }
    }

    /**
     * Kept under code shrinking; pending navigation takes precedence, and the default lending
     * fragment opens only when handlePendingNavigation did nothing.
     */
    @Keep
    fun navigateToDefaultFragmentClassOrMyLoanFragment() {
        if (!handlePendingNavigation()) {
            navigateToDefaultLendingFragment()
        }
    }

    /**
     * A positive resource id is looked up as text; 0 or a negative id gives an empty title. Both
     * go through setTitle(CharSequence), so an empty title can still show the personalized
     * greeting.
     */
    override fun setTitle(titleId: Int) {
        title = if (titleId > 0) resources.getText(titleId, null) ?: "" else ""
    }

    /**
     * The rewards-pill layout is tried first; only when it is not used does the plain toolbar
     * apply: a non-null title shows that text without a logo, and null shows the logo and greeting
     * image.
     */
    override fun setTitle(title: CharSequence?) {
        if (title == null || !applyToolbarTitle(title)) {
            binding.apply {
                if (title != null) {
                    toolbar.logo = null
                    toolbar.setTitle(title)
                    toolbarGreetingImage.visibility = View.INVISIBLE
                } else {
                    toolbar.setLogo(R.drawable.ic_home_branch_logo)
                    toolbar.setTitle(null)
                    toolbarGreetingImage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Applies the toolbar title styling based on whether the rewards pill should be visible.
     * Returns true if the title was applied, false otherwise.
     */
    private fun applyToolbarTitle(title: CharSequence): Boolean {
        if (rewardsPillNeedsToBeVisible()) {
            binding.apply {
                toolbar.logo = null
                toolbar.setTitle(null)
                // Removes the toolbar's left content inset so the greeting layout starts at the
                // edge; the original value is saved once to be restored later.
                setToolbarContentInsets()

                if (title.isNotEmpty()) {
                    toolbarGreetingImage.visibility = View.INVISIBLE
                    toolbarGreetingIndicator.visibility = View.GONE
                    toolbarGreetingText.text = title
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        toolbarGreetingText,
                        resources.getDimensionPixelSize(R.dimen.sprout_text_label),
                        resources.getDimensionPixelSize(R.dimen.sprout_text_label_large),
                        resources.getDimensionPixelSize(R.dimen.sprout_line_spacing_extra_micro),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    toolbarGreetingText.typeface = ResourcesCompat.getFont(this@MainActivity, R.font.circular_std_bold)
                    // Disable tapping on the greeting
                    toolbarGreetingLayout.setOnClickListener(null)
                    toolbarGreetingLayout.isClickable = false
                } else {
                    toolbarGreetingImage.visibility = View.VISIBLE
                    toolbarGreetingIndicator.visibility = View.VISIBLE
                    // Uses the first name, falls back to the first name taken from the legal name,
                    // and uses an empty string when both are missing.
                    val firstName = sharedPreferences.userAccountDetails.run {
                        firstName ?: firstNameFromLegalName
                    } ?: ""
                    toolbarGreetingText.text = getString(R.string.home_toolbar_personalized_greeting, firstName)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        toolbarGreetingText,
                        resources.getDimensionPixelSize(R.dimen.sprout_text_subtext_micro),
                        resources.getDimensionPixelSize(R.dimen.sprout_text_headline),
                        resources.getDimensionPixelSize(R.dimen.sprout_line_spacing_extra_micro),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    toolbarGreetingText.typeface = ResourcesCompat.getFont(this@MainActivity, R.font.circular_std_book)
                    // Tapping the greeting opens the account screen
                    toolbarGreetingLayout.setOnClickListener {
                        openMyAccount()
                    }
                }
                // The pill text comes from the rewards details; rewardsPillNeedsToBeVisible
                // already checked that it is not null, so the pill always has a label here.
                val rewardsButtonPillText = getToolbarButtonText()
                toolbarRewardsButtonTextView.text = rewardsButtonPillText
                toolbarRewardsButton.setOnClickListener {
                    DeepLinkRouter.openLink(this@MainActivity, "branch://rewards")
                    trackRewardsPillSelected()
                }
                toolbarInnerLayout.visibility = View.VISIBLE
            }
            return true
        } else {
            // Without the pill the inner layout is hidden and the left inset restored; returning
            // false makes setTitle fall back to the plain toolbar title.
            binding.toolbarInnerLayout.visibility = View.GONE
            resetToolbarContentInsets()
            return false
        }
    }

    /**
     * Only the first call stores the inset, so repeated calls while the pill is showing keep the
     * original value, for example 16px, rather than the 0 set here.
     */
    private fun setToolbarContentInsets() {
        if (savedContentInsetLeft == null) {
            savedContentInsetLeft = binding.toolbar.contentInsetLeft
        }
        binding.toolbar.setContentInsetsAbsolute(0, binding.toolbar.contentInsetRight)
    }

    /**
     * Restores the saved left inset and forgets it; when nothing was saved, for example when the
     * pill was never shown, nothing changes.
     */
    private fun resetToolbarContentInsets() {
        savedContentInsetLeft?.let {
            binding.toolbar.setContentInsetsAbsolute(it, binding.toolbar.contentInsetRight)
            savedContentInsetLeft = null
        }
    }

    /**
     * Public entry that shows a fragment without arguments; the bottom-nav selection is left as it
     * is.
     */
    fun openFragment(fragmentClazz: Class<*>) {
        showFragment(fragmentClazz)
    }

    /**
     * Public entry that shows a fragment with optional arguments; also used to open a pending
     * fragment.
     */
    fun openFragmentWithArguments(fragmentClazz: Class<*>, bundle: Bundle?) {
        showFragment(fragmentClazz, bundle)
    }

    /**
     * Starts identity verification with the selected id type; the true flag is what separates this
     * path from onContinue.
     */
    override fun onIdTypeSelected(type: Identity.Type?) {
        navigator.navigateToVerifyIdentity(this, true, type)
    }

    /**
     * Starts identity verification with the false flag and no id type.
     */
    override fun onContinue() {
        navigator.navigateToVerifyIdentity(this, false, null)
    }

    /**
     * Kept under code shrinking; from any other tab, selecting home fires the listener and shows
     * the home fragment, while from home the superclass back handling closes the activity.
     */
    @Keep
    fun goBackToHomeFragmentOrExit() {
        if (binding.bottomNav.selectedItemId != R.id.menu_home) {
            binding.bottomNav.selectedItemId = R.id.menu_home
        } else {
            super.onBackPressed()
        }
    }

    // Pads the content above the keyboard
    private fun applyContentInsets() {
        // Pads the bottom of the main frame layout by the keyboard height, and returns the insets
        // so other views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainFrameLayout) { view, insets ->
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    /**
     * Kept under code shrinking; shows the fragment and, when a product is given, checks its tab
     * directly, which does not fire the selection listener, so no second navigation happens.
     */
    @Keep
    fun navigateToFragment(fragmentClazz: Class<*>, bundle: Bundle?, product: Product?) {
        showFragment(fragmentClazz, bundle)
        product?.let {
            binding.bottomNav.menu.findItem(getMenuIdForProduct(it)).setChecked(true)
        }
    }

    /**
     * Kept under code shrinking; gives outside code the id of the container that replaceFragment
     * fills.
     */
    @Keep
    fun getMainActivityFragmentContainerId(): Int = R.id.main_fragment_container

    /**
     * Kept under code shrinking; asks the view model to rebuild the main UI state, which reaches
     * the bottom nav through the collector started in setupBottomNav.
     */
    @Keep
    fun refreshBottomNavState() {
        viewModel.buildMainUiState()
    }

    /**
     * Maps a product to its tab; lending, investments, wallets and rewards have tabs, and every
     * other product maps to home.
     */
    private fun getMenuIdForProduct(it: Product) = when (it) {
        Product.LENDING -> R.id.menu_loans
        Product.INVESTMENTS -> R.id.menu_investments
        Product.WALLETS -> R.id.menu_wallets
        Product.REWARDS -> R.id.menu_rewards
        else -> R.id.menu_home
    }

    /**
     * Analytics name of a tab; the invite item reports the product-registration bottom-nav item
     * name when one is stored, and any unknown id gives an empty string.
     */
    private fun getBottomNavItemName(itemId: Int): String = when (itemId) {
        R.id.menu_home -> "home"
        R.id.menu_investments -> "investments"
        R.id.menu_invite -> sharedPreferences.productRegistrationDetails?.bottomNavItem?.name ?: "invite_friends"
        R.id.menu_loans -> "loans"
        R.id.menu_rewards -> "rewards"
        R.id.menu_wallets -> "wallets"
        else -> ""
    }

    /**
     * Returns true when the intent decided what to show: a handled deep link, or a message-screen
     * extra. A notification message id alone is tracked but still returns false, so the caller
     * goes on to pick a tab.
     */
    private fun handleIntentExtras(intent: Intent, mainBottomNavPresenter: BottomNavPresenter): Boolean {
        if (handleDeepLinkIntent(intent, mainBottomNavPresenter)) {
            return true
        }

        val extras = intent.extras ?: return false

        // A tapped notification is tracked three ways: a tapped-notification event with the
        // message id and optional sub type, a loan-notification event, and a background
        // attribution sync for the same message.
        val messageId = extras.getString("messageId")
        if (messageId != null) {
            val properties = arrayListOf(Property("message_id", messageId))
            var messageSubType: String? = null
            if (extras.getSerializable("messageSubType") != null) {
                val messageSubTypeGenerated = extras.getSerializable("messageSubType") as MessageSubType
                properties.add(Property("message_sub_type", messageSubTypeGenerated))
                messageSubType = messageSubTypeGenerated.toString()
            }
            val action = EventAction.TAPPED_NOTIFICATION
            eventTracker.track(action, *properties.toTypedArray())
            val notificationLink = extras.getString("messageNotificationLink")
            analyticsHelper.loanEvents.trackNotification("tapped", messageId, messageSubType, notificationLink)
            branchWorkManager.enqueueNotificationAttributionSync(messageId, action)
        }

        // The cast assumes that this key always holds a MessageScreenType when present.
        if (extras.containsKey("messageScreenType")) {
            val notificationMessageScreenType = extras.getSerializable("messageScreenType") as MessageScreenType

            val notificationLink = extras.getString("messageNotificationLink")

            // The message screen extras are consumed once read
            intent.removeExtra("messageScreenType")
            intent.removeExtra("messageNotificationLink")

            // A notification link wins; otherwise the notification screen opens for NOTIFICATION,
            // and any other screen type opens customer care in the secondary activity.
            when {
                notificationLink != null -> DeepLinkRouter.openLink(this, notificationLink)

                notificationMessageScreenType == MessageScreenType.NOTIFICATION -> navigator.navigateToNotifications(this)

                else -> {
                    navigator.navigateToSecondary(this, SecondaryActivity.FragmentName.CUSTOMER_CARE)
                    // Stores the intent, with the message-screen extras now removed, as the
                    // activity's intent, so reading it again does not reopen customer care.
                    setIntent(intent)
                }
            }
            return true
        }
        return false
    }

    /**
     * Copies the new intent's data into the activity's intent first, even when it turns out not to
     * be a deep link, because navigateToMenuItem later reads leftover queries from the activity's
     * intent.
     */
    private fun handleDeepLinkIntent(
        newIntent: Intent,
        mainBottomNavPresenter: BottomNavPresenter
    ): Boolean {
        val action = newIntent.action
        val data: Uri? = newIntent.data
        intent.data = data

        // Only VIEW intents with data whose scheme DeepLinkRouter accepts are treated as deep
        // links; anything else returns false so notification extras are checked next.
        if (Intent.ACTION_VIEW != action || data == null || !DeepLinkRouter.isBranchOrHttpsScheme(data.scheme)) {
            return false
        }

        val scheme = data.scheme
        // With the app's own scheme the destination is the host part; with https it is the first
        // path segment, so a path starting with /wallets resolves to "wallets".
        val deepLinkPath = when {
            DeepLinkRouter.isBranchScheme(scheme) -> data.host
            DeepLinkRouter.isHttpsScheme(scheme) -> data.pathSegments.getOrNull(0)
            else -> return false
        }

        return navigateToDeepLinkDestination(deepLinkPath, mainBottomNavPresenter)
    }

    /**
     * Maps a deep-link path to a tab and returns true when the link was consumed; an unknown path,
     * or a tab that is missing or hidden, returns false.
     */
    private fun navigateToDeepLinkDestination(
        deepLinkPath: String?,
        mainBottomNavPresenter: BottomNavPresenter
    ): Boolean = when (deepLinkPath) {
        "investments" -> {
            // Update the menu first so that investments is available
            binding.bottomNav.updateMenuVisibility(mainBottomNavPresenter)
            selectBottomNavItem(R.id.menu_investments, deepLinkPath)
        }

        "home" -> selectBottomNavItem(R.id.menu_home, deepLinkPath)

        "invite-friends" -> {
            // Rewards and invite share one bottom-nav slot, as addRewardsOrInviteItem adds only
            // one of them, so while rewards is showing the invite screen has to open as its own
            // activity.
            if (shouldShowRewardsIcon()) {
                // If Rewards icon is showing then open InviteActivity
                startActivity(Intent(this@MainActivity, InviteActivity::class.java))
                true
            } else {
                // If Rewards icon is not showing then just use the item in the bottom nav
                selectBottomNavItem(R.id.menu_invite, deepLinkPath)
            }
        }

        "rewards" -> if (shouldShowRewardsIcon()) {
            selectBottomNavItem(R.id.menu_rewards, deepLinkPath)
        } else true // Consume the intent but do nothing

        "wallets" -> {
            // Update the menu first so that wallets is available
            binding.bottomNav.updateMenuVisibility(mainBottomNavPresenter)
            selectBottomNavItem(R.id.menu_wallets, deepLinkPath)
        }

        "my-loan" -> selectBottomNavItem(R.id.menu_loans, deepLinkPath)

        "product-registrations" -> {
            // Update the menu first so that product registrations is available
            binding.bottomNav.updateMenuVisibility(mainBottomNavPresenter)
            selectBottomNavItem(binding.bottomNav.productRegistrationMenuItemId, deepLinkPath)
        }

        else -> false
    }

    /**
     * Navigates to a tab from a deep link; the item must exist and be visible, otherwise the
     * failure is reported silently and false is returned so the caller handles the intent in
     * another way.
     */
    private fun selectBottomNavItem(menuItemId: Int, deepLinkPath: String?): Boolean {
        val menuItem = binding.bottomNav.menu.findItem(menuItemId)

        if (menuItem == null || !menuItem.isVisible) {
            // The product behind the deep link is not available
            CrashReporter.reportSilently(RuntimeException("App tried to open deep link from an unavailable product: $deepLinkPath"))

            return false
        }

        // navigateToMenuItem is called with false, so the navigation is tracked as a deep link;
        // the item is checked directly afterwards, because that does not fire the selection
        // listener.
        if (navigateToMenuItem(menuItemId, false)) {
            menuItem.isChecked = true
            return true
        }

        return false
    }

    /**
     * Bottom-nav taps and programmatic selectedItemId changes both arrive here; the returned value
     * decides whether the tapped item shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return navigateToMenuItem(item.itemId, true)
    }

    /**
     * Resolves the fragment class and arguments for a tab, shows it unless it is already on screen
     * for that tab, then posts or cancels the KYC prompt. Some tabs only start another screen and
     * leave fragmentClazz null.
     */
    private fun navigateToMenuItem(itemId: Int, shouldPersistChange: Boolean): Boolean {
        // Query parameters still in the activity intent's data, for example from a deep link, are
        // passed as arguments to whichever fragment is shown.
        val currentIntentDataLeftOverQueries = DeepLinkRouter.queryToBundle(intent.data)

        var fragmentClazz: Class<*>? = null
        var bundle: Bundle? = null

        val retVal = when (itemId) {
            R.id.menu_home -> {
                fragmentClazz = HomeFragment::class.java
                true
            }
            R.id.menu_investments -> {
                // The fixed-investment redirect skips the start fragment for now; the investment
                // details are fetched and observeInvestmentResource shows the fragment once they
                // arrive. This return also skips the KYC step below.
                if (consumeFixedInvestmentRedirect(currentIntentDataLeftOverQueries)) {
                    observeInvestmentResource()
                    viewModel.fetchInvestmentAccountDetails(true, true)
                    return true
                }
                val destination = investmentsNavigator.resolveStartTarget()
                fragmentClazz = destination.fragmentClass
                bundle = destination.arguments
                true
            }
            R.id.menu_invite -> {
                // When the product-registration item uses the invite id, tapping it starts the
                // phone-number screen for a result instead of showing the invite fragment.
                if (R.id.menu_invite == binding.bottomNav.productRegistrationMenuItemId) {
                    navigator.navigateToAddPhoneNumberForResult(this)
                } else {
                    fragmentClazz = InviteFragment::class.java
                }
                true
            }
            R.id.menu_loans -> {
                // Without a lending destination the user is logged out and false is returned, so
                // the loans item is not selected and the KYC step is skipped.
                val destination = navigator.getMainActivityLendingFragment(this)
                if (destination == null) {
                    logOutWithNoLendingFragment()
                    return false
                }
                fragmentClazz = destination.fragmentClass
                bundle = destination.arguments
                true
            }
            R.id.menu_product_registration -> {
                // Starts the phone-number screen only when product-registration details exist;
                // either way no fragment is shown and the item is reported as handled.
                if (sharedPreferences.productRegistrationDetails != null) {
                    navigator.navigateToAddPhoneNumberForResult(this)
                }
                true
            }
            R.id.menu_rewards -> {
                val destination = rewardsNavigator.resolveDefaultView()
                fragmentClazz = destination.fragmentClass
                bundle = destination.arguments
                // Opening rewards stops the rewards animation on the bottom nav.
                viewModel.hideRewardsAnimation()
                true
            }
            R.id.menu_wallets -> {
                val destination = walletsNavigator.getDefaultDestination()
                fragmentClazz = destination.fragmentClass
                bundle = destination.arguments
                true
            }
            else -> false
        }

        val clazz = fragmentClazz
        // Re-selecting a tab whose fragment is already showing does nothing; for example tapping
        // home while HomeFragment is current and home is selected skips tracking and replacement.
        if (clazz != null && (currentFragmentClassName != clazz.name || binding.bottomNav.selectedItemId != itemId)) {
            trackNavigation(itemId, shouldPersistChange)

            // The destination's own arguments are added on top of the leftover queries, so for a
            // key in both the destination's value wins.
            bundle?.let {
                // append any data left over from the bundle that is not querying the bottom nav
                currentIntentDataLeftOverQueries.putAll(it)
            }

            showFragment(clazz, currentIntentDataLeftOverQueries)
        }

        // Only tabs that pass KycPromptDetail's check against the wallets and investments ids
        // schedule the prompt; any other tab cancels a prompt that is still waiting.
        if (KycPromptDetail.checkIfEligibleForKycPrompt(itemId, R.id.menu_wallets, R.id.menu_investments)) {
            showKycPromptIfEligible()
        } else {
            cancelKycPrompt()
        }

        return retVal
    }

    /**
     * Posts the prompt only when the stored lending details contain KYC prompt data, its rules
     * allow the current view count, and no prompt is already waiting.
     */
    private fun showKycPromptIfEligible() {
        sharedPreferences.lendingAccountDetails.kycPromptDetail(gson())?.let { kycPromptDetail ->
            if (kycPromptDetail.shouldShowKycPrompt(sharedPreferences.kycPromptViewCount)
                && pendingKycPrompt == null
            ) {
                // When it runs, the prompt is opened with the tab selected at that moment, the
                // view count is increased, the pending slot is cleared and the view is tracked; a
                // missing screen name is tracked as an empty string.
                val prompt = Runnable {
                    navigator.navigateToKycPrompt(this@MainActivity, kycPromptDetail, getBottomNavItemName(binding.bottomNav.selectedItemId))
                    sharedPreferences.incrementKycPromptViewCount()
                    pendingKycPrompt = null

                    eventTracker.track(EventAction.VIEWED, kycPromptDetail.screenName ?: "")
                    analyticsHelper.screenTracker.trackScreen(kycPromptDetail.screenName ?: "")
                }
                pendingKycPrompt = prompt

                // The delay comes from the prompt data; switching to another tab or destroying the
                // activity before it elapses removes the task through cancelKycPrompt.
                kycPromptHandler.postDelayed(prompt, kycPromptDetail.promptDelay)
            }
        }
    }

    /**
     * Removes a prompt that has not run yet and clears the slot so a later tab switch can post a
     * new one.
     */
    private fun cancelKycPrompt() {
        pendingKycPrompt?.apply {
            kycPromptHandler.removeCallbacks(this)
            pendingKycPrompt = null
        }
    }

    /**
     * Sends a navigate event with the current fragment's screen name, the origin tab (still the
     * selected one when called from the listener) and the destination tab, plus extra events for
     * investments and wallets.
     */
    private fun trackNavigation(destinationItemId: Int, wasInternal: Boolean) {
        val screenName = (currentFragment as? EventTrackable)?.screenName()
        val origin = getBottomNavItemName(binding.bottomNav.selectedItemId)
        val destination = getBottomNavItemName(destinationItemId)
        // true becomes "bottom_nav" and false "deep_link"; programmatic selectedItemId changes
        // also arrive through the listener and so count as bottom_nav.
        val method = if (wasInternal) {
            "bottom_nav"
        } else {
            "deep_link"
        }

        eventTracker.track(
            EventAction.NAVIGATE,
            screenName,
            method,
            Property("origin", origin),
            Property("destination", destination),
        )

        if (destinationItemId == R.id.menu_investments) {
            analyticsHelper.eventLogger.logEvent(TrackingEvent.NAVIGATE_TO_INVESTMENT_FROM_HOME_PAGE)
        } else if (destinationItemId == R.id.menu_wallets) {
            analyticsHelper.eventLogger.logEvent(TrackingEvent.NAVIGATE_TO_WALLET_FROM_HOME_PAGE)
        }
    }

    /**
     * The single path for showing content; every caller ends in replaceFragment.
     */
    private fun showFragment(fragmentClazz: Class<*>, bundle: Bundle? = null) {
        replaceFragment(fragmentClazz, bundle)
    }

    private fun replaceFragment(fragmentClazz: Class<*>, bundle: Bundle?) {
        // Created through the fragment factory with this activity's class loader, so a fragment
        // factory set on the manager is also used for these fragments.
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            fragmentClazz.name
        )
        if (bundle != null) {
            fragment.arguments = bundle
        }
        // replace removes whatever is in the main container, no back-stack entry is added, and the
        // tag is the class name so currentFragment can find it; the commit runs later, not right
        // away.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.main_fragment_container,
                fragment,
                fragmentClazz.name
            )
            .commit()

        // Recorded right away, before the transaction runs, so the next check in
        // navigateToMenuItem already sees the new class.
        currentFragmentClassName = fragmentClazz.name

        // Update the title in case it is overridden by the fragment.
        if (fragment is Selectable) {
            setTitle(fragment.getSelectedIndex2())
        }
    }

    /**
     * Adds rewards when the rewards icon should show, starting its animation, and invite
     * otherwise; the two never share the bottom nav.
     */
    private fun addRewardsOrInviteItem() {
        val rewardsIconShouldShow = shouldShowRewardsIcon()
        if (rewardsIconShouldShow) {
            binding.bottomNav.addMenuItem(
                getString(R.string.menu_bottom_rewards),
                R.id.menu_rewards,
                R.drawable.selector_ic_nav_rewards
            )
            viewModel.showRewardsAnimation()
        } else {
            binding.bottomNav.addMenuItem(
                getString(R.string.menu_bottom_invite),
                R.id.menu_invite,
                R.drawable.selector_ic_nav_invite
            )
        }
    }

    /**
     * True only when the stored rewards details explicitly enable the icon; missing details or a
     * null flag mean false.
     */
    private fun shouldShowRewardsIcon(): Boolean {
        return getRewardsAccountDetails()?.displayRewardsDetails?.showRewardsIcon == true
    }

    /**
     * Needs a current fragment and non-empty pill text, and the fragment class must not carry
     * HideUserName; after that, a null showRewardsPill flag counts as true.
     */
    private fun rewardsPillNeedsToBeVisible(): Boolean {
        if (currentFragmentClassName == null) {
            return false
        }
        if (getToolbarButtonText() == null) {
            return false
        }
        try {
            // The class is looked up by name; if it cannot be found the error is logged and the
            // pill is not blocked by the annotation.
            if (Class.forName(currentFragmentClassName ?: "").isAnnotationPresent(HideUserName::class.java)) {
                return false
            }
        } catch (e: ClassNotFoundException) {
            BranchLog.exception(MainActivity::class.java, e)
        }
        return rewardsAccountDetails?.displayRewardsDetails?.showRewardsPill ?: true
    }

    /**
     * Prefers the in-memory copy; when that is null the stored copy is read and cached, so a
     * missing stored copy is read again on each call.
     */
    private fun getRewardsAccountDetails(): RewardsAccountDetails? {
        return rewardsAccountDetails ?: sharedPreferences.rewardsAccountDetails2.also {
            rewardsAccountDetails = it
        }
    }

    /**
     * Loads the rewards details first so the cached field is filled, then treats an empty text
     * like no text, returning null in both cases.
     */
    private fun getToolbarButtonText(): String? {
        if (getRewardsAccountDetails() == null) {
            return null
        }
        return rewardsAccountDetails?.toolbarButtonText
            ?.takeUnless {
                it.isEmpty()
            }
    }

    /**
     * Tracks the pill tap only when the current fragment has a screen name; otherwise nothing is
     * sent.
     */
    private fun trackRewardsPillSelected() {
        currentScreenName()?.run {
            analyticsHelper.eventLogger.track(TrackingEvent.REWARDS_PILL_SELECTED, eventProperties("screen_name", this))
            analyticsHelper.uiEventTracker.trackClick(this, "rewards_pill", ElementType.BUTTON)
        }
    }

    /**
     * Uses "main_activity" as the component name when the current fragment has no screen name.
     */
    private fun trackBackPressed() {
        val actionName = "back_pressed"
        val componentName = currentScreenName() ?: "main_activity"
        analyticsHelper.uiEventTracker.trackClick(componentName, actionName, ElementType.BUTTON)
    }

    /**
     * Null when no fragment is found under the current tag or the fragment does not implement
     * EventTrackable.
     */
    private fun currentScreenName(): String? {
        return (currentFragment as? EventTrackable)?.screenName()
    }

    /**
     * TITLE and BOTTOM_NAV_ITEM_ID are saved-state keys, EXTRAS_NAVIGATE_TO_PRODUCT is the launch
     * extra read in setupBottomNav, and the request codes are matched in the permission and
     * activity-result callbacks.
     */
    companion object {
        const val TITLE = "title"
        private const val BOTTOM_NAV_ITEM_ID = "bottom_nav_itemid"
        private const val EXTRAS_NAVIGATE_TO_PRODUCT = "com.melvavo.branch.branch_demo_android.view.activity.MainActivity.EXTRAS_NAVIGATE_TO_PRODUCT"
        private const val REQUEST_CODE_PERMISSIONS = 101
        private const val REQUEST_CODE_MY_ACCOUNT = 201
        private const val REQUEST_CODE_PRODUCT_REGISTRATION = 1001

        /**
         * Kept under code shrinking; with newTask the existing task is cleared and the main screen
         * becomes its root.
         */
        @Keep
        @JvmStatic
        fun getCallingIntent(context: Context, newTask: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            return intent
        }

        /**
         * Always starts a new cleared task and passes the product's internal name, which
         * setupBottomNav turns into the tab to select.
         */
        @JvmStatic
        fun getCallingIntentToProduct(context: Context, product: Product): Intent {
            val intent = getCallingIntent(context, true)
            intent.putExtra(EXTRAS_NAVIGATE_TO_PRODUCT, product.internalName)
            return intent
        }
    }
}
