/*
 * The type the generated component is cast to, so injectOnce can inject a PinEntryActivity.
 */
package co.dorrevia.app.ui.pin;

public interface PinEntryInjector {
    void inject(PinEntryActivity pinEntryActivity);
}
