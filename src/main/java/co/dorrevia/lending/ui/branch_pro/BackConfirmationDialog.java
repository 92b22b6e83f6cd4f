/*
 * A dialog fragment that shows a title, a primary button and a secondary link, all read from one
 * DialogDetails object. The Factory serialises that object into the argument Bundle under a fixed
 * key, and onCreate reads it back with the injected Gson. So gson must be set before onCreate
 * runs. createContentView dereferences dialogDetails without a null check, so it relies on
 * onCreate having stored it first. The button flags the dismissal through
 * setDismissedByCancel(true) before closing, while the link only closes the dialog.
 */
package co.dorrevia.lending.ui.branch_pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.SproutLinkRowBinding;

import co.dorrevia.core.data.model.DialogDetails;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public final class BackConfirmationDialog extends HiltLegacyFragmentBase {
  /**
   * Accessed from callers as BackConfirmationDialog.Companion.newInstance(...), since the Factory
   * constructor is private.
   */
  public static final Factory Companion = new Factory();

  public static final int DEFAULT_FLAGS = 8;

  @Inject
  public Gson gson;

  public DialogDetails dialogDetails;

  /**
   * Handler for the primary action button; unlike onCancelClicked, it sets the dismissed-by-cancel
   * flag before dismissing, so the base class can tell the two exits apart.
   */
  private static final void onConfirmClicked(BackConfirmationDialog dialog, View view) {
    dialog.setDismissedByCancel(true);
    dialog.dismiss();
  }

  @Override
  public View createContentView() {
    SproutLinkRowBinding binding = SproutLinkRowBinding.inflate(LayoutInflater.from(this.getContext()));
    binding.titleText.setText(this.getDialogDetails().getTitle());
    binding.actionButton.setText(this.getDialogDetails().getPrimaryAction());
    binding.linkView.setLabel(this.getDialogDetails().getSecondaryAction());
    BackConfirmationDialog dialog = this;
    binding.linkView.setOnClickListener(view -> onCancelClicked(dialog, view));
    binding.actionButton.setOnClickListener(view -> onConfirmClicked(dialog, view));
    LinearLayout root = binding.getRoot();
    return root;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The key must match the one the Factory writes; if the arguments lack it, dialogDetails ends
    // up holding whatever GsonHelper returns for a missing entry.
    Object details = GsonHelper.getFromBundle(this.getGson(), this.getArguments(), "co.dorrevia.lending.ui.branch_pro.BackConfirmationDialog.detail", DialogDetails.class);
    this.setDialogDetails((DialogDetails) details);
  }

  private static final void onCancelClicked(BackConfirmationDialog dialog, View view) {
    dialog.dismiss();
  }

  public final DialogDetails getDialogDetails() {
    return this.dialogDetails;
  }

  public final Gson getGson() {
    return this.gson;
  }

  public final void setDialogDetails(DialogDetails dialogDetails) {
    this.dialogDetails = dialogDetails;
  }

  public static final class Factory {
    public final BackConfirmationDialog newInstance(DialogDetails dialogDetails, String title) {
      Bundle args = new Bundle();
      // This key string is the contract with onCreate; changing it in only one place breaks the
      // round trip.
      GsonHelper.putToBundleDefault(args, "co.dorrevia.lending.ui.branch_pro.BackConfirmationDialog.detail", dialogDetails);
      args.putString("extra_title", title);
      BackConfirmationDialog dialog = new BackConfirmationDialog();
      dialog.setArguments(args);
      return dialog;
    }

    private Factory() {
    }
  }
}
