/*
 * Shows a message with a single OK button inside the styled wrapper. The message goes into one of
 * two text views chosen by the longFormat argument, and the other is hidden. The button text is
 * replaced only when one is supplied, and pressing the button just dismisses without recording a
 * result.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

public class StyledMessageDialogFragment extends StyledDialogFragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(1, android.R.style.Theme_DeviceDefault_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View contentView = createContentView(R.layout.dialog_styled_message);

    // Arguments are required; extras is used without a null check.
    Bundle extras = getArguments();

    String message = extras
        .getString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message");
    String buttonText = extras
        .getString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.buttonText");
    // Defaults to the short text view when the flag is absent.
    boolean longFormat = extras
        .getBoolean("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.longFormat", false);

    if (longFormat) {
      contentView.findViewById(R.id.messageText).setVisibility(View.GONE);
      ((TextView) contentView.findViewById(R.id.messageLongText)).setText(message);
    } else {
      contentView.findViewById(R.id.messageLongText).setVisibility(View.GONE);
      ((TextView) contentView.findViewById(R.id.messageText)).setText(message);
    }

    if (buttonText != null) {
      ((Button) contentView.findViewById(R.id.messageButton)).setText(buttonText);
    }
    contentView.findViewById(R.id.messageButton).setOnClickListener(this::onOkClicked);
    return contentView;
  }

  @Override
  public void onStart() {
    super.onStart();
    setDialogWidth();
  }

  private void onOkClicked(View view) {
    dismiss();
  }
}
