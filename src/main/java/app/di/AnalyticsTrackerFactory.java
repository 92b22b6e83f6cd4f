package app.di;

import app.analytics5.AnalyticsHelper;
import app.analytics5.AttributeBuilder;
import app.session.GetAnalyticsCommonPropertiesUseCase;
import co.dorrevia.core.data.remote.event.EventTracker;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for AnalyticsHelper. It forwards all four arguments in order to
 * createAnalyticsTracker and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class AnalyticsTrackerFactory {
  public static AnalyticsHelper provideAnalyticsTracker(AnalyticsModule instance,
      GetAnalyticsCommonPropertiesUseCase getAnalyticsCommonPropertiesUseCase,
      AttributeBuilder userPropertiesProvider, EventTracker eventTracker,
      CoroutineScope applicationCoroutineScope) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAnalyticsTracker(getAnalyticsCommonPropertiesUseCase, userPropertiesProvider, eventTracker, applicationCoroutineScope));
  }
}
