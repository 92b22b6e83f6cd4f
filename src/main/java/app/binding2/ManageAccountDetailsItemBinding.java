/*
 * Binds one row built from R.layout.adapter_manage_account_details, exposing a badge image, a
 * chevron image, a description container with its text, and a title. Only the three-argument
 * inflate is offered. It inflates against the given parent for layout parameters, adds the row
 * only when asked, and passes the root to bind. bind resolves the five children or throws a
 * NullPointerException naming the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManageAccountDetailsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain ImageView, while chevronImageView needs an AppCompatImageView. Each cast
   * in bind must match the class the layout actually uses, or ClassCastException is thrown.
   */
  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final AppCompatImageView chevronImageView;

  /**
   * Both descriptionContainer and descriptionTextView are required, so a row cannot be bound
   * without either one.
   */
  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private ManageAccountDetailsItemBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView badgeImageView,
      @NonNull final AppCompatImageView chevronImageView,
      @NonNull final LinearLayout descriptionContainer,
      @NonNull final TextView descriptionTextView, @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.chevronImageView = chevronImageView;
    this.descriptionContainer = descriptionContainer;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountDetailsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent supplies layout parameters without the row being added to it here.
    final View root = inflater.inflate(R.layout.adapter_manage_account_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountDetailsItemBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run badge, chevron, description container, description text, then title. If only
      // description_text_view and title_text_view are missing, id stops at description_text_view.
      id = R.id.badge_image_view;
      final ImageView badgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.chevron_image_view;
      final AppCompatImageView chevronImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.description_container;
      final LinearLayout descriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      final TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      final TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a FrameLayout.
      return new ManageAccountDetailsItemBinding((FrameLayout) rootView, badgeImageView, chevronImageView, descriptionContainer, descriptionTextView, titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
