package co.dorrevia.app.ui.pin;

import rs.d_2;

public final class PinViewModelKeyProvider implements rt.a_2 {
  public static String provideViewModelKey() {
    // The key is derived from the class-name string, so changing that string changes the key.
    return d_2.d(PinViewModelClassName.getClassName());
  }
}
