package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.deeplink.ViewIds;
import r5.a_2;
import r5.b_2;

/**
 * List item binding applied to a view the caller already has. This class has no inflate method.
 */
public final class TileListItemBinding implements a_2 {

  private final ConstraintLayout rootLayout;
  public final ImageView leadingImage;
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final ImageView trailingImage;
  public final TextView subtitleText;

  /**
   * leadingImage and trailingImage are both ImageView, and titleText and subtitleText are both
   * TextView. Because arguments are positional, swapping either pair compiles but binds the wrong
   * view.
   */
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
    int id = ViewIds.tileTitle;
    TextView titleText = (TextView) b_2.a(view, id);
    if (titleText != null) {
      id = ViewIds.tileSubtitle;
      TextView subtitleText = (TextView) b_2.a(view, id);
      if (subtitleText != null) {
        id = ViewIds.tileLeadingImage;
        ImageView leadingImage = (ImageView) b_2.a(view, id);
        if (leadingImage != null) {
          // The root cast sits between lookups, so a wrong root type throws ClassCastException
          // only after the title, subtitle and leading image are found. Root and contentLayout are
          // one object.
          ConstraintLayout contentLayout = (ConstraintLayout) view;
          id = ViewIds.tileTrailingImage;
          ImageView trailingImage = (ImageView) b_2.a(view, id);
          if (trailingImage != null) {
            return new TileListItemBinding(contentLayout, titleText, subtitleText, leadingImage, contentLayout, trailingImage);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
