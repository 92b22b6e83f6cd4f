package app.di;

import android.content.Context;

import app.session.GetEventCommonPropertiesUseCase;
import app.session.UserTokenProvider;
import app.account.LocalStore;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for EventTracker. It forwards all six arguments in order to createEventTracker
 * and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides before returning it.
 */
public final class EventTrackerFactory {
  public static EventTracker provideEventTracker(ServiceModule instance,
      Context applicationContext, UserTokenProvider userTokenProvider,
      GetEventCommonPropertiesUseCase getEventCommonPropertiesUseCase, BranchApi branchApi,
      LocalStore localDatabase, CoroutineScope coroutineScope) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createEventTracker(applicationContext, userTokenProvider, getEventCommonPropertiesUseCase, branchApi, localDatabase, coroutineScope));
  }
}
