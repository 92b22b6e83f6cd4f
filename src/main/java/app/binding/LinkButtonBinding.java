/*
 * Holds a link view with its label and icon, and an action button with its label, all under a
 * LinearLayout root. inflate creates the link_button layout and passes it to bind. bind resolves
 * the five ids in order and returns the holder only if each one is present. If any is missing,
 * bind throws with that id's resource name, so callers never receive a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class LinkButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SproutLinkView linkView;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView actionLabel;

  private LinkButtonBinding(@NonNull LinearLayout root, @NonNull SproutLinkView linkView,
      @NonNull TextView linkLabel, @NonNull ImageView linkIcon,
      @NonNull MaterialButton actionButton, @NonNull TextView actionLabel) {
    this.root = root;
    this.linkView = linkView;
    this.linkLabel = linkLabel;
    this.linkIcon = linkIcon;
    this.actionButton = actionButton;
    this.actionLabel = actionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView call below rather than by the inflater, so a true
    // attachToParent flag requires a non-null parent.
    View root = inflater.inflate(R.layout.link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still set to the missing view; for example, R.id.linkIcon.
    missingId: {
      id = R.id.linkView;
      SproutLinkView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.linkLabel;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionLabel;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      // All five views are non-null here. The root must be a LinearLayout for this cast to
      // succeed.
      return new LinkButtonBinding((LinearLayout) rootView, linkView, linkLabel, linkIcon,
          actionButton, actionLabel);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
