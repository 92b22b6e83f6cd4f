/*
 * Typed references to the loan_extension layout under a FrameLayout root. There are three
 * LinearLayout sections (content, offer header and details, errors), four TextViews for the
 * description, fee, new due date and amount due, accept and decline Buttons, and a ProgressBar.
 * The inflate overloads create the tree and route it through bind. bind checks eleven ids in a
 * fixed sequence and either constructs this holder or throws a NullPointerException naming the
 * missing id. Nothing here sets text or visibility; the binding only hands out the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the loan extension screen: the offer, the error block, the two buttons and progress.
 */
public final class LoanExtensionBinding implements ViewBinding {
  /**
   * Unlike the other fields it is not found by id. It is the view bind received, cast to
   * FrameLayout, and getRoot returns it.
   */
  private final FrameLayout root;

  public final LinearLayout contentLayout;

  public final LinearLayout offerHeaderLayout;

  public final TextView descriptionText;

  public final LinearLayout offerDetailsLayout;

  public final TextView extensionFeeText;

  public final TextView newDueDateText;

  public final TextView amountDueText;

  public final LinearLayout errorLayout;

  public final Button acceptButton;

  public final Button declineButton;

  public final ProgressBar progressBar;

  private LoanExtensionBinding(FrameLayout root, LinearLayout contentLayout, LinearLayout offerHeaderLayout, TextView descriptionText, LinearLayout offerDetailsLayout, TextView extensionFeeText, TextView newDueDateText, TextView amountDueText, LinearLayout errorLayout, Button acceptButton, Button declineButton, ProgressBar progressBar) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.offerHeaderLayout = offerHeaderLayout;
    this.descriptionText = descriptionText;
    this.offerDetailsLayout = offerDetailsLayout;
    this.extensionFeeText = extensionFeeText;
    this.newDueDateText = newDueDateText;
    this.amountDueText = amountDueText;
    this.errorLayout = errorLayout;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoanExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied until the returned
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by addView, so the returned root is the
    // inflated FrameLayout, not the parent, even when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanExtensionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, from contentLayout to progressBar. The break leaves id on
    // the failed one, so for example a layout without declineButton passes nine checks and then
    // reports declineButton.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.offerHeaderLayout;
      LinearLayout offerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.offerDetailsLayout;
      LinearLayout offerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.extensionFeeText;
      TextView extensionFeeText = ViewBindings.findChildViewById(rootView, id);
      if (extensionFeeText == null) {
        break missingId;
      }

      id = R.id.newDueDateText;
      TextView newDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (newDueDateText == null) {
        break missingId;
      }

      id = R.id.amountDueText;
      TextView amountDueText = ViewBindings.findChildViewById(rootView, id);
      if (amountDueText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      // The declared type is enforced by the cast in the assignment, so a view of an incompatible
      // class under acceptButton throws ClassCastException rather than the missing-view error.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when all eleven views exist. The last step that can fail is the cast of the
      // root to FrameLayout.
      return new LoanExtensionBinding((FrameLayout) rootView, contentLayout, offerHeaderLayout, descriptionText, offerDetailsLayout, extensionFeeText, newDueDateText, amountDueText, errorLayout, acceptButton, declineButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
