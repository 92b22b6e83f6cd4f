package co.dorrevia.core.ui.serialized_view;

import app.dialog2.DialogLauncher;
import app.viewdata.AlbeVelFactory;

/**
 * Static setters for the injected fields of SerializedNativeFragmentHolderActivity. Method names
 * don't match the fields they set: injectImageLoader sets albeVelNavigator.
 */
public final class SerializedNativeFragmentHolderMembersInjector {
  /**
   * Field injection for {@link SerializedNativeFragmentHolderActivity#bottomSheetUtility}.
   */
  public static void injectComponentHelper(SerializedNativeFragmentHolderActivity instance,
      DialogLauncher bottomSheetUtility) {
    instance.bottomSheetUtility = bottomSheetUtility;
  }

  /**
   * Field injection for {@link SerializedNativeFragmentHolderActivity#albeVelNavigator}.
   */
  public static void injectImageLoader(SerializedNativeFragmentHolderActivity instance,
      AlbeVelFactory albeVelNavigator) {
    instance.albeVelNavigator = albeVelNavigator;
  }
}
