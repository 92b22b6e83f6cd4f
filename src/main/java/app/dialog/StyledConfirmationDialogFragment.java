/*
 * Asks the user to confirm a message and records whether they did. The message and optional button
 * text come from the arguments and are shown inside StyledDialogFragment's wrapper. result starts
 * as cancelled and becomes confirmed only when the confirm button is pressed. The close button
 * forces it back to cancelled, and callers read isConfirmed after dismissal.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

@Deprecated
public class StyledConfirmationDialogFragment extends StyledDialogFragment {

  // 1: cancelled, 2: confirmed
  private int result = 1;

  private void onConfirmClicked(View view) {
    result = 2;
    dismiss();
  }

  /**
   * The wrapper's close button calls this before dismissing, so closing reports not confirmed.
   */
  @Override
  void onDismissRequested() {
    super.onDismissRequested();
    result = 1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 1 removes the title bar.
    setStyle(1, android.R.style.Theme_DeviceDefault_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The returned view is the wrapper, and the message and button are found in it because the
    // content is added inside it.
    View contentView = createContentView(R.layout.dialog_styled_confirmation);
    String message = getArguments()
        .getString("co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.message");
    ((TextView) contentView.findViewById(R.id.confirmationMessage)).setText(message);

    View confirmButton = contentView.findViewById(R.id.confirmationButton);
    // Without this key the button keeps the text from the layout.
    if (getArguments().containsKey(
        "co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.positiveButtonText")) {
      ((TextView) confirmButton).setText(getArguments().getString(
          "co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.positiveButtonText"));
    }
    confirmButton.setOnClickListener(this::onConfirmClicked);
    return contentView;
  }

  @Override
  public void onStart() {
    super.onStart();
    setDialogWidth();
  }

  public boolean isConfirmed() {
    return result == 2;
  }
}
