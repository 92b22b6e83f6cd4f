/*
 * Returns the fully qualified PinEntryViewModel class name as a constant string.
 */
package co.dorrevia.app.ui.pin;

public final class PinViewModelClassName {
  public static String getClassName() {
    return "co.dorrevia.app.ui.pin.PinEntryViewModel";
  }
}
