/*
 * Callback through which a finished PickerDialogFragment is handed to its receiver.
 */
package app.dialog;

public interface PickerListener {
  void onPicked(PickerDialogFragment dialogFragment);
}
