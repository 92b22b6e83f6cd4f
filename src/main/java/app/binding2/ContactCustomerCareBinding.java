/*
 * Binds an already inflated view tree whose root is a LinearLayout to typed fields for one button
 * and two text views. bind looks each child up by id inside that root, stops at the first one not
 * found and throws with that id's resource name. Otherwise it passes all views to the private
 * constructor, so a returned binding has every field set. There is no inflate method, so the
 * caller must supply the root.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class ContactCustomerCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton contactCustomerCareButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  private ContactCustomerCareBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton contactCustomerCareButton, @NonNull TextView descriptionText,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contactCustomerCareButton = contactCustomerCareButton;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCustomerCareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order button, description, header, and only the first failure is
    // reported. With the button present but the description absent, id still holds
    // R.id.description_text_view at the break, so that name appears in the message and the header
    // is never checked.
    missingId: {
      id = R.id.contact_customer_care_button;
      MaterialButton contactCustomerCareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerCareButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ContactCustomerCareBinding((LinearLayout) rootView, contactCustomerCareButton,
          descriptionText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
