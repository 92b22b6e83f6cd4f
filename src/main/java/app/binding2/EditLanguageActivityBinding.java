/*
 * Binds the edit-language screen, a LinearLayout root containing a toolbar, a recycler view and a
 * button. bind takes the root as layout, then finds the button, the recycler and the toolbar in
 * that order, throwing with the id of the first one absent. Both inflate forms run through the
 * three-argument one, which inflates detached before calling bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so layout and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton editLanguageButton;

  /**
   * Taken from id edit_language_recycler_view; the field drops the prefix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar editLanguageToolbar;

  private EditLanguageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MaterialButton editLanguageButton,
      @NonNull RecyclerView editLanguageRecyclerView,
      @NonNull MaterialToolbar editLanguageToolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.editLanguageButton = editLanguageButton;
    this.recyclerView = editLanguageRecyclerView;
    this.editLanguageToolbar = editLanguageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLanguageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any id is assigned, cannot break out, and throws ClassCastException
      // for a root that is not a LinearLayout. A break placed before the first id assignment would
      // leave id unassigned at getResourceName, and that would not compile.
      LinearLayout layout = (LinearLayout) rootView;

      // The button comes first, so with every child missing, the error names edit_language_button.
      id = R.id.edit_language_button;
      MaterialButton editLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (editLanguageButton == null) {
        break missingId;
      }

      id = R.id.edit_language_recycler_view;
      RecyclerView editLanguageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editLanguageRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_language_toolbar;
      MaterialToolbar editLanguageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editLanguageToolbar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; layout and the cast root are the same object.
      return new EditLanguageActivityBinding((LinearLayout) rootView, layout, editLanguageButton,
          editLanguageRecyclerView, editLanguageToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
