/*
 * Wraps the LinearLayout root of R.layout.rejected with five child views: title, message and
 * fix-rejection-link TextViews, the action Button and the retry TextView. inflate hands the
 * detached root to bind, which resolves all five by id before building the object, so a caller
 * never gets a partly filled binding.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the rejected layout.
 */
public final class RejectedBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView fixRejectionLinkView;

  public final Button actionButton;

  public final TextView retryText;

  private RejectedBinding(LinearLayout root, TextView titleText, TextView messageText, TextView fixRejectionLinkView, Button actionButton, TextView retryText) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.fixRejectionLinkView = fixRejectionLinkView;
    this.actionButton = actionButton;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the return value stays
    // the layout root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; if only actionButton is absent, the
    // three TextViews before it are found, id is R.id.actionButton at the break, and its name is
    // in the exception.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.fixRejectionLinkView;
      TextView fixRejectionLinkView = ViewBindings.findChildViewById(rootView, id);
      if (fixRejectionLinkView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view
      // with this id of another class throws ClassCastException rather than breaking out.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      return new RejectedBinding((LinearLayout) rootView, titleText, messageText, fixRejectionLinkView, actionButton, retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
