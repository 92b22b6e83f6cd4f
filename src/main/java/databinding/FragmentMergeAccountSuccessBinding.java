/*
 * Holds typed references to fragment_merge_account_success: the LinearLayout root, a description
 * TextView and a primary MaterialButton. Inflating goes through bind, which checks both views in
 * turn and throws on the first one that is missing.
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

/** Binds fragment_merge_account_success.xml. */
public final class FragmentMergeAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton primaryButton;

  private FragmentMergeAccountSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself. A true attachToParent with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_merge_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // description_text is checked before primary_button. The break carries whichever id was set
    // last into the resource-name lookup of the exception message.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this binding is only valid for a view whose top
      // element is a LinearLayout.
      return new FragmentMergeAccountSuccessBinding((LinearLayout) rootView, descriptionText, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
