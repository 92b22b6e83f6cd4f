/*
 * Declares only the lending category. Events from this class go through the inherited methods,
 * which receive "lending" from getCategory.
 */
package analytics2

import app.analytics.AnalyticsSink
import app.session.GetAnalyticsCommonPropertiesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Events of the lending category.
 */
class LendingEvents(
    analyticsUtil: AnalyticsSink,
    applicationCoroutineScope: CoroutineScope,
    getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
) : BaseCategory(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase) {

    override fun getCategory(): String = AnalyticsCategory.LENDING_CATEGORY.category
}
