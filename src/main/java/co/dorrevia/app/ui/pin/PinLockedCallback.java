/*
 * Callback interface handing a PinLockedActivity to a single listener method.
 */
package co.dorrevia.app.ui.pin;

public interface PinLockedCallback {
    void onPinLocked(PinLockedActivity onPinLocked);
}
