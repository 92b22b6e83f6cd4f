package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;
import co.dorrevia.coreui.bralazo.BralaZoView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding2.SingleTextBinding;
import r5.a_2;
import r5.b_2;

/**
 * Binding for the dashboard layout, including a nested SingleTextBinding for the action row. All
 * twelve public fields are set only when every view is present.
 */
public final class DashboardBinding implements a_2 {

  private final LinearLayout rootLayout;
  public final MaterialButton actionButton;
  public final SingleTextBinding actionRow;
  public final View dividerView;
  public final BralaZoView bannerView;
  public final AppCompatImageView iconImage;
  public final ConstraintLayout contentLayout;
  public final TextView captionText;
  public final TextView amountText;
  public final TextView statusText;
  public final TextView footerText;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * Six TextView parameters are passed by position. bind must keep titleText, subtitleText,
   * amountText, statusText, footerText and captionText in this order.
   */
  private DashboardBinding(LinearLayout rootLayout, MaterialButton actionButton, View dividerView,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView amountText,
      SingleTextBinding actionRow, TextView statusText, BralaZoView bannerView,
      TextView footerText, TextView captionText, ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.actionRow = actionRow;
    this.statusText = statusText;
    this.bannerView = bannerView;
    this.footerText = footerText;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
  }

  public static DashboardBinding bind(View view) {
    int id = ViewIds.dashboardAction;
    MaterialButton actionButton = (MaterialButton) b_2.a(view, id);
    if (actionButton != null) {
      id = ViewIds.divider;
      // Kept as a plain View, so any view type under this id is accepted.
      View dividerView = b_2.a(view, id);
      if (dividerView != null) {
        id = ViewIds.dashboardIcon;
        AppCompatImageView iconImage = (AppCompatImageView) b_2.a(view, id);
        if (iconImage != null) {
          id = ViewIds.dashboardTitle;
          TextView titleText = (TextView) b_2.a(view, id);
          if (titleText != null) {
            id = ViewIds.dashboardSubtitle;
            TextView subtitleText = (TextView) b_2.a(view, id);
            if (subtitleText != null) {
              id = ViewIds.dashboardAmount;
              TextView amountText = (TextView) b_2.a(view, id);
              if (amountText != null) {
                id = ViewIds.actionRow;
                View actionRow = b_2.a(view, id);
                if (actionRow != null) {
                  // The nested bind runs before the remaining lookups. A missing child of the
                  // action row is therefore reported, with that child's id, ahead of any later
                  // missing dashboard view.
                  SingleTextBinding actionRowBinding = SingleTextBinding.bind(actionRow);
                  id = ViewIds.dashboardStatus;
                  TextView statusText = (TextView) b_2.a(view, id);
                  if (statusText != null) {
                    id = ViewIds.bralaZo;
                    BralaZoView bannerView = (BralaZoView) b_2.a(view, id);
                    if (bannerView != null) {
                      id = ViewIds.dashboardFooter;
                      TextView footerText = (TextView) b_2.a(view, id);
                      if (footerText != null) {
                        id = ViewIds.dashboardCaption;
                        TextView captionText = (TextView) b_2.a(view, id);
                        if (captionText != null) {
                          id = ViewIds.dashboardContent;
                          ConstraintLayout contentLayout = (ConstraintLayout) b_2.a(view, id);
                          if (contentLayout != null) {
                            // Throws ClassCastException unless the layout root is a LinearLayout.
                            return new DashboardBinding((LinearLayout) view, actionButton, dividerView, iconImage, titleText, subtitleText, amountText, actionRowBinding, statusText, bannerView, footerText, captionText, contentLayout);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static DashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds2.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
