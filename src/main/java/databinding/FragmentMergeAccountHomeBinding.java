/*
 * Holds typed references to the views of the fragment_merge_account_home layout: the LinearLayout
 * root, the access-your-account MaterialButton and the plain View at no_account_sprout_link. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each id under the root
 * and either returns a binding or throws, and it is the only caller of the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

/** Binds fragment_merge_account_home.xml. */
public final class FragmentMergeAccountHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton accessYourAccountButton;

  @NonNull
  public final View noAccountSproutLink;

  private FragmentMergeAccountHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton accessYourAccountButton, @NonNull View noAccountSproutLink) {
    this.rootView = rootView;
    this.accessYourAccountButton = accessYourAccountButton;
    this.noAccountSproutLink = noAccountSproutLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merge_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeAccountHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break out of this block reaches the error
    // path naming the missing view: access_your_account_button if the first lookup fails,
    // no_account_sprout_link if only the second does.
    missingId: {
      id = R.id.access_your_account_button;
      MaterialButton accessYourAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (accessYourAccountButton == null) {
        break missingId;
      }

      id = R.id.no_account_sprout_link;
      View noAccountSproutLink = ViewBindings.findChildViewById(rootView, id);
      if (noAccountSproutLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentMergeAccountHomeBinding((LinearLayout) rootView, accessYourAccountButton, noAccountSproutLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
