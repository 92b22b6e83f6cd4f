/*
 * Gathers the app's analytics entry points behind one object built from a sink, a
 * common-properties use case, an attribute builder, an event tracker and an application scope. Six
 * event groups are created lazily on first access and reused afterwards, each sharing the same
 * sink, scope and use case. Many getters and functions return those same instances under extra
 * names. User properties reach the sink through dispatchUserProperties, either as built attribute
 * maps inside a coroutine on the application scope or as a single pair sent on the caller's
 * thread.
 */
package app.analytics5

import analytics.ui.UiEventTracker
import analytics2.AnalyticsKt
import analytics2.DeviceEvents
import analytics2.LendingEvents
import analytics2.LoanEvents
import analytics2.UiAnalyticsTracker
import analytics2.UserPropertyEvents
import app.analytics.AnalyticsSink
import app.session.GetAnalyticsCommonPropertiesUseCase
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.event.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsHelper(
  private val analyticsUtil: AnalyticsSink,
  private val getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
  private val userPropertiesProvider: AttributeBuilder,
  private val eventTracker: EventTracker,
  private val applicationCoroutineScope: CoroutineScope
) {

    /**
     * Wraps a UiAnalyticsTracker together with eventTracker. Kotlin's default lazy creates it once
     * under synchronization, so every alias below returns this same instance.
     */
    val commonProperties: UiEventTracker by lazy {
        UiEventTracker(
            UiAnalyticsTracker(
                analyticsUtil,
                applicationCoroutineScope,
                getAnalyticsCommonPropertiesUseCase
            ),
            eventTracker
        )
    }

    val accountEvents: AnalyticsKt by lazy {
        AnalyticsKt(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase)
    }

    val loanEvents: LoanEvents by lazy {
        LoanEvents(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase)
    }

    val deviceEvents: DeviceEvents by lazy {
        DeviceEvents(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase)
    }

    val lendingEvents: LendingEvents by lazy {
        LendingEvents(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase)

    }
    val userPropertyEvents: UserPropertyEvents by lazy {
        UserPropertyEvents(
            analyticsUtil,
            applicationCoroutineScope,
            getAnalyticsCommonPropertiesUseCase,
        )
    }

    /** The trackers under the other names the screens call them by. */
    val tracker get() = commonProperties
    /**
     * These are computed getters, not stored fields, so the first read of any alias triggers
     * creation of the instance it returns.
     */
    val uiEventTracker get() = commonProperties
    val uiTracker get() = commonProperties
    val trackElementClickUseCase get() = commonProperties
    val clickTracker get() = commonProperties
    fun interactions() = commonProperties
    val interactionTracker get() = commonProperties
    fun interactionTracker() = commonProperties
    fun elementTracker() = commonProperties
    val interactions get() = commonProperties
    val errorTracker get() = commonProperties
    val shareAnalytics get() = commonProperties
    /**
     * From here, dialog, screen, impression and view names map to accountEvents, and event or
     * logger names map to deviceEvents. loanEvents, lendingEvents and userPropertyEvents have no
     * alias.
     */
    fun getDialogTracker() = accountEvents
    val screenTracker get() = accountEvents
    fun getEventTracker() = deviceEvents
    val eventLogger get() = deviceEvents
    val appEventTracker get() = deviceEvents

    val impressions get() = accountEvents
    val viewTracker get() = accountEvents
    fun screens() = accountEvents
    fun events() = deviceEvents
    fun appEventTracker() = deviceEvents
    fun uiEventTracker() = commonProperties
    val elementTracker get() = commonProperties

    fun updateDevicePropertiesToAnalytics(){
        // The attribute map is built inside the launched coroutine, so this returns at once and
        // both building and dispatch run later on the application scope.
        applicationCoroutineScope.launch {
            analyticsUtil.dispatchUserProperties(userPropertiesProvider.buildDeviceAttributes())
        }
    }

    /**
     * details defaults to null and is passed to buildLoanAttributes unchanged.
     */
    fun updateLoanPropertiesToAnalytics(details: LendingAccountDetails? = null){
        applicationCoroutineScope.launch {
            analyticsUtil.dispatchUserProperties(userPropertiesProvider.buildLoanAttributes(details))
        }
    }

    fun updateUserPropertiesToAnalytics() {
        applicationCoroutineScope.launch {
            analyticsUtil.dispatchUserProperties(userPropertiesProvider.buildUserAttributes())
        }
    }

    /**
     * Unlike the update methods, this dispatches synchronously with a one-entry map keyed by
     * propertyName. A null value stays in the map rather than being dropped.
     */
    fun trackUserProperty(userProperty: AttributeKey, value: Any?) {
        analyticsUtil.dispatchUserProperties(
            mapOf(Pair(userProperty.propertyName,value))
        )
    }

    /**
     * setProperty and setAttribute only forward to trackUserProperty.
     */
    fun setProperty(userProperty: AttributeKey, value: Any?) = trackUserProperty(userProperty, value)

    fun setAttribute(userProperty: AttributeKey, value: Any?) = trackUserProperty(userProperty, value)

}
