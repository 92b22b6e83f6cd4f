/*
 * Supplies that class name as a view-model key; Dagger's not-null check throws on null.
 */
package co.dorrevia.app.ui.pin;

import dagger.internal.Preconditions;

public final class PinViewModelKeyProvider {
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PinViewModelClassName.getClassName());
  }
}
