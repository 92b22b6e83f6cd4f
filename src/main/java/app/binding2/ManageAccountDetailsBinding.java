/*
 * Binds the account-details screen, a LinearLayout root holding a toolbar, a RecyclerView, a
 * primary button and a group of views for the case with no details. inflate builds
 * R.layout.activity_manage_account_details and passes the root to bind. bind reuses the root as
 * container and looks up the other seven views by id. Which of the list or the no-details group is
 * shown is not decided here; this class only holds the references.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ManageAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), since bind assigns the root to this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout noAccountDetailsContainer;

  @NonNull
  public final ImageView noAccountDetailsImageView;

  @NonNull
  public final TextView noAccountDetailsMessageTextView;

  @NonNull
  public final TextView noAccountDetailsTitleTextView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ManageAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout noAccountDetailsContainer,
      @NonNull ImageView noAccountDetailsImageView,
      @NonNull TextView noAccountDetailsMessageTextView,
      @NonNull TextView noAccountDetailsTitleTextView, @NonNull MaterialButton primaryButton,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.noAccountDetailsContainer = noAccountDetailsContainer;
    this.noAccountDetailsImageView = noAccountDetailsImageView;
    this.noAccountDetailsMessageTextView = noAccountDetailsMessageTextView;
    this.noAccountDetailsTitleTextView = noAccountDetailsTitleTextView;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout_* attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ManageAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards. attachToParent true therefore
    // needs a non-null parent, and a failing bind leaves the root in it.
    View root = inflater.inflate(R.layout.activity_manage_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, unlike in the other bindings, so a root that is not a LinearLayout
      // throws ClassCastException before any child is searched. The cast at the constructor call
      // repeats it on the same object.
      LinearLayout container = (LinearLayout) rootView;

      // The no-details views come first in lookup order, so a layout lacking both them and
      // recycler_view gets an exception naming no_account_details_container.
      id = R.id.no_account_details_container;
      LinearLayout noAccountDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noAccountDetailsContainer == null) {
        break missingId;
      }

      id = R.id.no_account_details_image_view;
      ImageView noAccountDetailsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noAccountDetailsImageView == null) {
        break missingId;
      }

      id = R.id.no_account_details_message_text_view;
      TextView noAccountDetailsMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAccountDetailsMessageTextView == null) {
        break missingId;
      }

      id = R.id.no_account_details_title_text_view;
      TextView noAccountDetailsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAccountDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ManageAccountDetailsBinding((LinearLayout) rootView, container,
          noAccountDetailsContainer, noAccountDetailsImageView, noAccountDetailsMessageTextView,
          noAccountDetailsTitleTextView, primaryButton, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
