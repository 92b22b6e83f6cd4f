/*
 * Binds an already inflated tile list item, rooted in a ConstraintLayout, to typed fields. There
 * is no inflate method, so callers supply the view. bind finds the title, subtitle, leading image
 * and trailing image in that order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TileListItemBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;
  public final ImageView leadingImage;
  /**
   * Same ConstraintLayout as rootLayout, because bind passes one cast root for both.
   */
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final ImageView trailingImage;
  public final TextView subtitleText;

  private TileListItemBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      ImageView leadingImage, ConstraintLayout contentLayout, ImageView trailingImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leadingImage = leadingImage;
    this.contentLayout = contentLayout;
    this.trailingImage = trailingImage;
  }

  public static TileListItemBinding bind(View view) {
    int id = R.id.tileTitle;
    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleText != null) {
      id = R.id.tileSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitleText != null) {
        id = R.id.tileLeadingImage;
        ImageView leadingImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (leadingImage != null) {
          // The root cast sits between lookups, so a root of another type fails with
          // ClassCastException only after the title, subtitle and leading image were found.
          ConstraintLayout contentLayout = (ConstraintLayout) view;
          id = R.id.tileTrailingImage;
          ImageView trailingImage = (ImageView) ViewBindings.findChildViewById(view, id);
          if (trailingImage != null) {
            return new TileListItemBinding(contentLayout, titleText, subtitleText, leadingImage, contentLayout, trailingImage);
          }
        }
      }
    }
    // id holds the id of the lookup that returned null. For example, a view lacking
    // tileTrailingImage yields a message naming tileTrailingImage.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
