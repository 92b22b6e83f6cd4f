/*
 * Shows a promotion invite with a title, a message and one accept button. createArguments turns a
 * title and PromotionDetails into a Bundle, formatting the amount with the currency symbol. It
 * adds a localized description only when banner labels exist. onCreateView reads these keys back
 * and falls back to the inviteDescription string filled with the amount when no description is
 * stored. result starts at 1, becomes 2 on the invite button, returns to 1 if the close button is
 * used, and is read through getResult.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;

public class StyledInviteDialogFragment extends StyledDialogFragment {

  // 1: cancelled, 2: confirmed
  private int result = 1;

  public static Bundle createArguments(String title, PromotionDetails details) {
    Bundle args = new Bundle();
    args.putString("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.title", title);
    args.putString("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.amount",
        CurrencyFormatter.formatAmount(details.getCurrencySymbol(), details.getPromotionAmount()));

    // No banner labels means no description key, which onCreateView detects with containsKey.
    if (details.getBannerLabels() != null) {
      args.putString("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.description",
          details.getBannerLabels().getLocalizedText());
    }
    return args;
  }

  private void onConfirmClicked(View view) {
    result = 2;
    dismiss();
  }

  @Override
  void onDismissRequested() {
    super.onDismissRequested();
    result = 1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(1, android.R.style.Theme_DeviceDefault_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View contentView = createContentView(R.layout.dialog_styled_invite);
    String title = getArguments()
        .getString("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.title");
    String amount = getArguments()
        .getString("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.amount");
    // containsKey is checked rather than a null result, so a description stored as null shows as
    // null instead of the fallback text.
    String message = getArguments()
        .containsKey("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.description")
        ? getArguments()
        .getString("co.dorrevia.core.ui.dialog.StyledInviteDialogFragment.extras.description")
        : getString(R.string.inviteDescription, amount);
    // Works here because createContentView above already assigned titleView; this title key is
    // separate from the base class's own title key.
    setTitle(title);
    ((TextView) contentView.findViewById(R.id.inviteMessage))
        .setText(message);
    contentView.findViewById(R.id.inviteButton).setOnClickListener(this::onConfirmClicked);
    return contentView;
  }

  @Override
  public void onStart() {
    super.onStart();
    setDialogWidth();
  }

  public int getResult() {
    return result;
  }
}
