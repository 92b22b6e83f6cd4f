/*
 * Binds a LinearLayout-rooted view tree to its description text, header text and primary button,
 * each looked up by id inside the given root. bind either returns a binding with all three views
 * set or throws a NullPointerException naming the first id it could not find, so no partial
 * binding is built.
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

public final class HeaderDescriptionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton primaryButton;

  private HeaderDescriptionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.primaryButton = primaryButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDescriptionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The description is checked first, so a layout missing both it and the button reports only
      // the description id.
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

      id = R.id.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // surfaces as a ClassCastException, not as a missing-view error.
      return new HeaderDescriptionButtonBinding((LinearLayout) rootView, descriptionText, headerText,
          primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
