/*
 * Binds one row of the edit-language list, whose views are inflated straight into a given parent
 * instead of under a root of their own. inflate requires a non-null parent, adds the layout's
 * views to it and binds the parent, so the parent becomes the binding's root. bind then finds the
 * check image and the text view below that root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditLanguageRecyclerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passes in or binds, not
   * a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView editLanguageCheckImageView;

  @NonNull
  public final TextView textView;

  private EditLanguageRecyclerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView editLanguageCheckImageView,
      @NonNull TextView editLanguageTextView) {
    this.rootView = rootView;
    this.editLanguageCheckImageView = editLanguageCheckImageView;
    this.textView = editLanguageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLanguageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the parent is both the attach target and the root handed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed;
    // bind searches parent instead.
    inflater.inflate(R.layout.adapter_edit_language_recycler, parent);
    return bind(parent);
  }

  @NonNull
  public static EditLanguageRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_language_check_image_view;
      AppCompatImageView editLanguageCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (editLanguageCheckImageView == null) {
        break missingId;
      }

      id = R.id.edit_language_text_view;
      TextView editLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (editLanguageTextView == null) {
        break missingId;
      }

      // There is no cast, so any View whose descendants hold both ids can be the root.
      return new EditLanguageRecyclerBinding(rootView, editLanguageCheckImageView,
          editLanguageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
