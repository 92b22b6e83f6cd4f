package co.dorrevia.core.ui.serialized_view;

import rs.d_2;
import rt.a_2;

public final class AlbeVelViewModelKeyProvider implements a_2 {
  /**
   * Key built from the view model class name by d_2.d.
   */
  public static String getViewModelKey() {
    return d_2.d(AlbeVelViewModelClassName.getViewModelClassName());
  }
}
