/*
 * Base for analytics categories: subclasses name their category and send events through
 * trackEvent, which runs asynchronously on the application coroutine scope.
 */
package analytics2

import app.analytics.AnalyticsSink
import app.analytics2.Event2
import app.session.GetAnalyticsCommonPropertiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseCategory constructor(
    private val analyticsUtil: AnalyticsSink,
    private val applicationCoroutineScope: CoroutineScope,
    private val getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
) {
    protected abstract fun getCategory(): String

    protected fun trackEvent(event: Event2) {
        applicationCoroutineScope.launch {
            // Common properties are appended inside the coroutine, so trackEvent returns before
            // the event is enriched or dispatched.
            event.properties.addAll(getAnalyticsCommonPropertiesUseCase.getAnalyticsCommonProperties())
            analyticsUtil.dispatchEvent(event)
        }
    }
}
