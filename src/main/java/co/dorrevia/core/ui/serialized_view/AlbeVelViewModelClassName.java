/*
 * Supplies the fully qualified view model class name as a fixed string.
 */
package co.dorrevia.core.ui.serialized_view;

public final class AlbeVelViewModelClassName {
  public static String getViewModelClassName() {
    return "co.dorrevia.core.ui.serialized_view.AlbeVelViewModel";
  }
}
