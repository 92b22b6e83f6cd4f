package app.di;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.SyncController;
import app.session.UserTokenProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for ChangeNotifier. It forwards its arguments unchanged to createEventSender and
 * passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class EventSenderFactory {
  public static ChangeNotifier provideEventSender(ServiceModule instance, EventTracker eventTracker,
      UserTokenProvider userTokenProvider, SyncController syncController,
      CoroutineScope coroutineScope) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createEventSender(eventTracker, userTokenProvider, syncController, coroutineScope));
  }
}
