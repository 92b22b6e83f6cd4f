/*
 * Contract the Hilt component must satisfy so that BaseAppNotAuthorizedReceiver can inject a
 * receiver.
 */
package receiver.injection;

import co.dorrevia.app.receiver.AppNotAuthorizedReceiver;

public interface AppNotAuthorizedReceiverInjector {
    void injectAppNotAuthorizedReceiver(AppNotAuthorizedReceiver receiver);
}
