/*
 * View binding for the merge-account failure screen. inflate builds
 * R.layout.fragment_merge_account_failure, and bind resolves a header TextView, a description
 * TextView and a customer-care MaterialButton. The lookups run in the order button, description,
 * header, and the first that returns null ends the labeled block so the shared throw names that
 * id.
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

/** Binds fragment_merge_account_failure.xml. */
public final class FragmentMergeAccountFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no listener on the button; any click handling comes from the code that holds
   * the binding.
   */
  @NonNull
  public final MaterialButton contactCustomerCareButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  private FragmentMergeAccountFailureBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton contactCustomerCareButton, @NonNull TextView descriptionText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contactCustomerCareButton = contactCustomerCareButton;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeAccountFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached, and its XML layout_ attributes get no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeAccountFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below, so bind receives the new root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_merge_account_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeAccountFailureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so one throw after
    // the block covers all three checks.
    missingId: {
      id = R.id.contact_customer_care_button;
      MaterialButton contactCustomerCareButton = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerCareButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here even though every id exists.
      return new FragmentMergeAccountFailureBinding((LinearLayout) rootView, contactCustomerCareButton, descriptionText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
