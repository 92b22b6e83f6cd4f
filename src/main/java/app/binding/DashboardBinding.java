/*
 * Binds the dashboard layout's child views to typed final fields so callers can reach them without
 * their own lookups. inflate builds R.layout.dashboard and passes its root to bind, or a caller
 * can pass an already inflated root to bind directly. bind looks up twelve ids in a fixed order
 * and wraps the included actionRow view in a SingleTextBinding. It builds an instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.coreui.bralazo.BralaZoView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding2.SingleTextBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to LinearLayout only in the final constructor call; getRoot
   * returns it.
   */
  private final LinearLayout rootLayout;
  public final MaterialButton actionButton;
  /**
   * Holds the SingleTextBinding made from the view found under R.id.actionRow, not that raw view.
   */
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

  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below the given view and
   * returns null when nothing matches. id is reassigned before every lookup, so when a check fails
   * and control falls out of the nested ifs, id still holds the id that was missing. A found view
   * of the wrong class fails at its cast with ClassCastException instead.
   */
  public static DashboardBinding bind(View view) {
    int id = R.id.dashboardAction;
    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (actionButton != null) {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(view, id);
      if (dividerView != null) {
        id = R.id.dashboardIcon;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
          id = R.id.dashboardTitle;
          TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
          if (titleText != null) {
            id = R.id.dashboardSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
              id = R.id.dashboardAmount;
              TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
              if (amountText != null) {
                id = R.id.actionRow;
                View actionRow = ViewBindings.findChildViewById(view, id);
                if (actionRow != null) {
                  // The nested binding is made as soon as the included view is found, before the
                  // remaining lookups, so it is created even if a later id turns out to be
                  // missing.
                  SingleTextBinding actionRowBinding = SingleTextBinding.bind(actionRow);
                  id = R.id.dashboardStatus;
                  TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                  if (statusText != null) {
                    id = R.id.bralaZo;
                    BralaZoView bannerView = (BralaZoView) ViewBindings.findChildViewById(view, id);
                    if (bannerView != null) {
                      id = R.id.dashboardFooter;
                      TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                      if (footerText != null) {
                        id = R.id.dashboardCaption;
                        TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (captionText != null) {
                          id = R.id.dashboardContent;
                          ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                          if (contentLayout != null) {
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
    // Reached only after a lookup returned null. For example, if dashboardTitle is absent, id
    // equals R.id.dashboardTitle and the message ends with that id's full resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with attachToRoot false because LayoutInflater would otherwise return the parent
   * instead of the layout root, and bind needs the root. The parent still supplies layout
   * parameters. When attachToParent is true, the root is added afterwards, so parent must not be
   * null in that case.
   */
  public static DashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
