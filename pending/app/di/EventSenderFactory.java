package app.di;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.SyncController;
import app.session.UserTokenProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for ChangeNotifier. It forwards its arguments unchanged to createEventSender and
 * passes the result through rs.d_2.d.
 */
public final class EventSenderFactory implements rt.a_2 {
  public static ChangeNotifier provideEventSender(ServiceModule instance, EventTracker eventTracker,
      UserTokenProvider userTokenProvider, SyncController syncController,
      CoroutineScope coroutineScope) {
    return rs.d_2.d(instance.createEventSender(eventTracker, userTokenProvider, syncController, coroutineScope));
  }
}
