package co.dorrevia.core.ui.serialized_view;

import dagger.internal.Preconditions;

public final class AlbeVelViewModelKeyProvider {
  /**
   * Key built from the view model class name by Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AlbeVelViewModelClassName.getViewModelClassName());
  }
}
