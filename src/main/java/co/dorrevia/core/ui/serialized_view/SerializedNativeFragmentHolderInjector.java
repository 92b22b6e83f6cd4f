/*
 * Injection entry point that fills the fields of a SerializedNativeFragmentHolderActivity.
 */
package co.dorrevia.core.ui.serialized_view;

public interface SerializedNativeFragmentHolderInjector   {
  void inject(SerializedNativeFragmentHolderActivity activity);
}
