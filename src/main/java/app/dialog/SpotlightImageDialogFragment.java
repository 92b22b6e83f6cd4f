/*
 * Shows a title-less dialog with an icon, two texts and one button, each set from a resource id in
 * the fragment arguments. onCreateView inflates the ListItemButtonBinding layout and fills it, and
 * the button only dismisses. onStart then sets the dialog width and the window background.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import app.base.BaseDialogFragment;
import com.melvavo.branch.branch_demo_android.R;

import app.ui.binding2.ListItemButtonBinding;

public final class SpotlightImageDialogFragment extends BaseDialogFragment {

  public static final Companion Companion = new Companion();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 1: no title
    setStyle(1, getTheme());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ListItemButtonBinding binding = ListItemButtonBinding.inflate(
        inflater, container, false);

    // Without arguments the views keep their layout defaults; with arguments each id is read with
    // getInt, which returns 0 for an absent key.
    Bundle arguments = getArguments();
    if (arguments != null) {
      int imageId = arguments
          .getInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.imageId");
      binding.iconView.setImageResource(imageId);
      // The label id goes to subtitleView and the description id to titleView.
      int labelTextId = arguments
          .getInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.labelTextId");
      binding.subtitleView.setText(labelTextId);
      int descriptionTextId = arguments
          .getInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.descriptionTextId");
      binding.titleView.setText(descriptionTextId);
      int buttonTextId = arguments
          .getInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.buttonTextId");
      binding.actionButton.setText(buttonTextId);
    }

    binding.actionButton.setOnClickListener(view -> onButtonClicked(SpotlightImageDialogFragment.this, view));

    LinearLayout linearLayout = binding.getRoot();
    return linearLayout;
  }

  @Override
  public void onStart() {
    super.onStart();
    setDialogWidth();
    Dialog dialog = getDialog();
    // getDialog and getWindow can each be null, so the background is applied only when both exist.
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawableResource(R.drawable.dialog_background);
      }
    }
  }

  /**
   * Static handler that receives the fragment explicitly from the click lambda and dismisses it.
   */
  private static final void onButtonClicked(SpotlightImageDialogFragment this$0, View view) {
    this$0.dismiss();
  }

  /**
   * Holds no members; the public Companion field is its single shared instance.
   */
  public static final class Companion {
    private Companion() {
    }
  }

}
