/*
 * Abstract base activity that gives subclasses locale-wrapped resources, injected account,
 * tracking and navigation helpers, a startup performance trace and a login gate. The trace starts
 * when the activity object is built and stops on the first frame drawn after onCreate registers a
 * first-draw listener. On each onStart the session is checked, which may open login or finish this
 * activity, and the screen view is then reported.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountStore
import app.analytics5.AnalyticsHelper
import app.domain.AppComponent
import co.dorrevia.core.BaseBranchApplication
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTrackable
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.util.FirstDrawListener
import co.dorrevia.core.util.LocaleUtil
import co.dorrevia.core.util.NavigationHandler
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.EntryPointAccessors
import com.google.firebase.perf.FirebasePerformance
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BranchBaseActivity : AppCompatActivity(), EventTrackable, BackPressActivity {

    interface ComponentProvider {
        val appComponent: AppComponent
    }

    /**
     * The property getters are renamed on the JVM so the open get functions below can keep the
     * plain getter names and be overridden; without the rename the property getter and the
     * function would have the same JVM signature.
     */
    @Inject
    @get:JvmName("sharedPreferencesKt") lateinit var sharedPreferences: AccountStore
    open fun getSharedPreferences(): AccountStore = sharedPreferences

    @Inject
    @get:JvmName("eventTrackerKt") lateinit var eventTracker: EventTracker
    open fun getEventTracker(): EventTracker = eventTracker

    @Inject
    lateinit var branch1SupportUtility: NavigationHandler

    @Inject
    @get:JvmName("analyticsHelperKt") lateinit var analyticsHelper: AnalyticsHelper
    open fun getAnalyticsHelper(): AnalyticsHelper = analyticsHelper


    /**
     * Started as a field initializer, so timing begins when the instance is constructed, before
     * attachBaseContext and onCreate; the name is the runtime subclass name, so each screen gets
     * its own trace.
     */
    private val startupTrace: Trace = FirebasePerformance.startTrace(javaClass.simpleName).apply {
        putAttribute("build_type", "release")
    }

    /**
     * This runs before onCreate, so the language code comes through the application-level entry
     * point rather than from injected fields, and the wrapped context is passed up in place of the
     * original.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleUtil.INSTANCE.wrapContextIfLanguageSet(
                newBase,
                getLanguageCode(newBase)
            )
        )
    }

    override fun onBackPressed() {
        hideLoading()
        super.onBackPressed()
    }

    private val firstDrawCallback = object : FirstDrawListener.Callback {
        override fun onFirstDraw() {
            // Stopping here makes the trace span construction through the first drawn frame.
            startupTrace.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = window.decorView.rootView
        // The listener holds the root view and the callback only weakly, so it does not keep the
        // activity's view tree alive; the activity itself keeps the callback reachable.
        FirstDrawListener.create(
            WeakReference(root),
            WeakReference(firstDrawCallback)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideLoading()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        val hasValidSession = (application as BaseBranchApplication).hasValidSession()
        // Example: with a PIN set and no valid session, the first gated activity to start sets
        // sessionActive and opens login; any other gated activity started after that sees
        // sessionActive true and finishes itself. Subclasses returning false from
        // shouldCheckSession skip both branches.
        if (shouldCheckSession()) {
            if (sharedPreferences.isPinConfigured() && !hasValidSession) {
                (application as BaseBranchApplication).sessionActive = true
                branch1SupportUtility.openLogin(this)
            } else if ((application as BaseBranchApplication).sessionActive) {
                // A login was already started in this session
                finish()
            }
        }

        // Reported on each onStart, so coming back to the screen counts as a new view.
        trackScreenView()
    }

    protected open fun trackScreenView() {
        // When screenName() returns null nothing is sent; otherwise the same name goes to both the
        // event tracker and the analytics helper.
        screenName()?.also {
            eventTracker.track(
                EventAction.VIEWED,
                it
            )
            analyticsHelper.accountEvents.trackScreenView(it)
        }
    }

    /**
     * Resolves the component from the application context through the ComponentProvider entry
     * point, so it needs none of this activity's injected fields.
     */
    private fun getAppComponent(context: Context): AppComponent {
        return EntryPointAccessors.fromApplication(context.applicationContext, ComponentProvider::class.java)
            .appComponent
    }

    private fun getLanguageCode(context: Context): String {
        return getAppComponent(context).getLocale().orEmpty()
    }

    protected open fun shouldCheckSession(): Boolean {
        return true
    }

    override fun handleBackNavigation(manualBack: Boolean) {
        return BackPressActivity.BackPressActivityDefaults.handleBackNavigation(this, manualBack)
    }

    /**
     * Open so subclasses can dismiss their loading indicator; the back and home-button paths call
     * it before leaving.
     */
    open fun hideLoading() {}
}
