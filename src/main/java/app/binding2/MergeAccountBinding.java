/*
 * Binds a LinearLayout-rooted layout holding a FragmentContainerView and a toolbar.
 * inflate(inflater) passes a null parent and false to the three-argument form, which inflates
 * R.layout.activity_merge_account and calls bind. bind returns a binding only when both ids are
 * found under the root.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MergeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private MergeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_merge_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // nav_host_fragment is checked before toolbar, so if both are absent only nav_host_fragment
      // is named in the exception.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MergeAccountBinding((LinearLayout) rootView, navHostFragment, toolbar);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
