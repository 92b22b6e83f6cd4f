/*
 * View binding for the Aadhaar option sheet. inflate builds R.layout.dialog_aadhaar_option, and
 * bind looks up the message text, the action button and the alternate-option link, failing at the
 * first that is absent. Callers get the root LinearLayout through getRoot and the children through
 * the public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.widget.SproutLinkView;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Typed references for the Aadhaar option sheet. Only bind creates instances.
 */
public final class DialogAadhaarOptionBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; a root that isn't a LinearLayout throws ClassCastException
   * there.
   */
  private final LinearLayout rootView;

  public final TextView messageText;

  public final MaterialButton actionButton;

  public final SproutLinkView altOptionLink;

  private DialogAadhaarOptionBinding(LinearLayout rootView, TextView messageText, MaterialButton actionButton, SproutLinkView altOptionLink) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.altOptionLink = altOptionLink;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAadhaarOptionBinding inflate(LayoutInflater inflater) {
    // With no parent the root is left detached, and its XML layout_ attributes get no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  public static DialogAadhaarOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params but the call returns the new root, not the parent. The root is then added by hand;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_aadhaar_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the order below and names the first id that is missing.
   */
  public static DialogAadhaarOptionBinding bind(View rootView) {
    // findChildViewById searches the root's subtree. The first null throws with the resource name,
    // so a layout without messageText never has actionButton checked.
    TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageText));
    }
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
    }
    SproutLinkView altOptionLink = ViewBindings.findChildViewById(rootView, R.id.altOptionLink);
    if (altOptionLink == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.altOptionLink));
    }
    return new DialogAadhaarOptionBinding((LinearLayout) rootView, messageText, actionButton, altOptionLink);
  }
}
