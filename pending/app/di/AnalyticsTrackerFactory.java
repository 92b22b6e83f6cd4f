package app.di;

import app.analytics5.AnalyticsHelper;
import app.analytics5.AttributeBuilder;
import app.session.GetAnalyticsCommonPropertiesUseCase;
import co.dorrevia.core.data.remote.event.EventTracker;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for AnalyticsHelper. It forwards all four arguments in order to
 * createAnalyticsTracker and passes the result through rs.d_2.d.
 */
public final class AnalyticsTrackerFactory implements rt.a_2 {
  public static AnalyticsHelper provideAnalyticsTracker(AnalyticsModule instance,
      GetAnalyticsCommonPropertiesUseCase getAnalyticsCommonPropertiesUseCase,
      AttributeBuilder userPropertiesProvider, EventTracker eventTracker,
      CoroutineScope applicationCoroutineScope) {
    return rs.d_2.d(instance.createAnalyticsTracker(getAnalyticsCommonPropertiesUseCase, userPropertiesProvider, eventTracker, applicationCoroutineScope));
  }
}
