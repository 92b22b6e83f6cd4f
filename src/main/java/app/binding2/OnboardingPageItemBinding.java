/*
 * Holds typed references to the views of the onboarding_page_item layout: a description text, an
 * image and a title, plus the root itself. inflate creates the layout and passes its root to bind,
 * which looks up the three children by id and throws NullPointerException naming the first one
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingPageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView desc;
  public final ImageView img;
  public final ConstraintLayout layout;
  public final TextView title;

  private OnboardingPageItemBinding(ConstraintLayout rootView, TextView desc, ImageView img,
      ConstraintLayout layout, TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.layout = layout;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(view, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(view, id);
      if (img == null) {
        break missingId;
      }

      // layout is the root view itself, taken by cast because lookups search only below the root,
      // so layout and getRoot return the same object; this cast runs before the title lookup, so a
      // root of another type throws ClassCastException before a missing title is reported.
      ConstraintLayout layout = (ConstraintLayout) view;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The constructor is private and called only here, after all three lookups succeeded, so no
      // field is null.
      return new OnboardingPageItemBinding((ConstraintLayout) view, desc, img, layout, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
