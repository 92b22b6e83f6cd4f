package app.di;

import android.content.Context;

import app.session.GetEventCommonPropertiesUseCase;
import app.session.UserTokenProvider;
import app.account.LocalDatabase;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for EventTracker. It forwards all six arguments in order to createEventTracker
 * and passes the result through rs.d_2.d before returning it.
 */
public final class EventTrackerFactory implements rt.a_2 {
  public static EventTracker provideEventTracker(ServiceModule instance,
      Context applicationContext, UserTokenProvider userTokenProvider,
      GetEventCommonPropertiesUseCase getEventCommonPropertiesUseCase, BranchApi branchApi,
      LocalDatabase localDatabase, CoroutineScope coroutineScope) {
    return rs.d_2.d(instance.createEventTracker(applicationContext, userTokenProvider, getEventCommonPropertiesUseCase, branchApi, localDatabase, coroutineScope));
  }
}
