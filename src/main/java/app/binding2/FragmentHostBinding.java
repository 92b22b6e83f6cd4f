/*
 * Binds the fragment host layout. The inflate overloads create it and pass the root to bind. bind
 * casts the root, looks up the content frame and the toolbar among its descendants, and builds the
 * binding. A lookup that returns null ends the labeled block early, and the id last assigned is
 * turned into a resource name for the thrown error.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout mainContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach off lets the inflater give the root the parent's
    // layout params. Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_temp_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself is the content container, so contentContainer and rootView refer to the
      // same LinearLayout. A root of any other type fails this cast with ClassCastException before
      // any lookup runs.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Lookups run in order. For example, if main_content is found but toolbar is not, id still
      // holds R.id.toolbar and the error names that resource.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHostBinding((LinearLayout) rootView, contentContainer, mainContent,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
