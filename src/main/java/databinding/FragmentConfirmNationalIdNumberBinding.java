/*
 * View binding for the national-ID confirmation screen. inflate builds
 * R.layout.fragment_confirm_national_id_number, and bind resolves a content LinearLayout, three
 * TextViews for the description, the number and its label, and the yes and no MaterialButtons.
 * bind checks the six ids in order inside a labeled block and throws one NullPointerException that
 * names the first id it can't find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

/** Binds fragment_confirm_national_id_number.xml. */
public final class FragmentConfirmNationalIdNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout separate from rootView; the root itself is never looked up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Shows the number; its label is the separate nationalIdNumberLabel view.
   */
  @NonNull
  public final TextView nationalIdNumber;

  @NonNull
  public final TextView nationalIdNumberLabel;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private FragmentConfirmNationalIdNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView descriptionText, @NonNull TextView nationalIdNumber, @NonNull TextView nationalIdNumberLabel, @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.nationalIdNumber = nationalIdNumber;
    this.nationalIdNumberLabel = nationalIdNumberLabel;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmNationalIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmNationalIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after an unattached inflate, so inflate never hands back the
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_national_id_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmNationalIdNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the failed lookup. If national_id_number is absent,
    // content_layout and description_text were already found, id is R.id.national_id_number, and
    // the last three lookups never run.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.national_id_number;
      TextView nationalIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdNumber == null) {
        break missingId;
      }

      id = R.id.national_id_number_label;
      TextView nationalIdNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdNumberLabel == null) {
        break missingId;
      }

      id = R.id.no_button;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The constructor is called only here, after all six lookups, so a binding never exists with
      // a missing view; the root must be a LinearLayout.
      return new FragmentConfirmNationalIdNumberBinding((LinearLayout) rootView, contentLayout, descriptionText, nationalIdNumber, nationalIdNumberLabel, noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
