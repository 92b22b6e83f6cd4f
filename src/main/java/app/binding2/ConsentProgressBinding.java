/*
 * Holds typed references to the views of the consent-update progress layout. Either inflate
 * overload creates the layout and hands its root to bind. bind finds the progress bar under that
 * root and throws when it is absent. The resulting object exposes the root through getRoot and the
 * bar through a final field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

public final class ConsentProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar refreshScoreProgressBar;

  private ConsentProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar refreshScoreProgressBar) {
    this.rootView = rootView;
    this.refreshScoreProgressBar = refreshScoreProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the explicit
    // addView below. That branch needs a non-null parent whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wa_consent_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentProgressBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.refresh_score_progress_bar;
      ProgressBar refreshScoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshScoreProgressBar == null) {
        break missingId;
      }

      return new ConsentProgressBinding((LinearLayout) rootView, refreshScoreProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
