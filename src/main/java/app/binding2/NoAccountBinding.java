/*
 * Binds an already inflated LinearLayout-rooted tree to its access-account button and a
 * SproutLinkView. bind looks up the button first and the link view second. It returns a binding
 * only when both are present and otherwise throws a NullPointerException with the resource name of
 * the absent id.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class NoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton accessYourAccountButton;

  @NonNull
  public final SproutLinkView noAccountSproutLinkView;

  private NoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton accessYourAccountButton,
      @NonNull SproutLinkView noAccountSproutLinkView) {
    this.rootView = rootView;
    this.accessYourAccountButton = accessYourAccountButton;
    this.noAccountSproutLinkView = noAccountSproutLinkView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.access_your_account_button;
      MaterialButton accessYourAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessYourAccountButton == null) {
        break missingId;
      }

      id = R.id.no_account_sprout_link_view;
      // Cast to SproutLinkView, so a different view class under this id throws ClassCastException
      // rather than the missing-view error.
      SproutLinkView noAccountSproutLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (noAccountSproutLinkView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type is only detected once both children are
      // found.
      return new NoAccountBinding((LinearLayout) rootView, accessYourAccountButton,
          noAccountSproutLinkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
