/*
 * Contract the Hilt component must satisfy so that BasePinActionReceiver can inject a
 * PinActionReceiver.
 */
package receiver.injection;

import co.dorrevia.app.receiver.PinActionReceiver;

public interface PinActionReceiverInjector {
    void injectPinActionReceiver(PinActionReceiver receiver);
}
