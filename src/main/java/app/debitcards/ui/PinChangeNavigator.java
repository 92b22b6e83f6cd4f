/*
 * Callback for opening the PIN-change start screen from a given fragment.
 */
package app.debitcards.ui;

public interface PinChangeNavigator {
    void openPinChangeStart(PinChangeStartFragment fragment);
}
