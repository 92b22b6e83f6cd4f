/*
 * Wraps a ConstraintLayout root whose header panel, icon, title, subtitle and RecyclerView bind
 * resolves under the same five ids that CardListBinding uses. Here they are exposed as the status
 * fields and orderList. There is no inflate method, so callers inflate the layout and pass its
 * root. Lookups run in a fixed order, and the first missing id ends bind with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ListHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Resolved from headerPanel. The status names exist only as Java field names, not as resource
   * ids.
   */
  public final LinearLayout statusPopup;

  public final ImageView statusIcon;

  public final TextView statusTitle;

  public final TextView statusSubtitle;

  public final RecyclerView orderList;

  private ListHeaderBinding(ConstraintLayout rootView, LinearLayout statusPopup,
      ImageView statusIcon, TextView statusTitle, TextView statusSubtitle,
      RecyclerView orderList) {
    this.rootView = rootView;
    this.statusPopup = statusPopup;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.statusSubtitle = statusSubtitle;
    this.orderList = orderList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListHeaderBinding bind(View rootView) {
    // Assigned right before a throw so the message can include the resource name.
    int id;
    LinearLayout statusPopup = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerPanel);
    if (statusPopup == null) {
      id = R.id.headerPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.headerIcon);
    if (statusIcon == null) {
      id = R.id.headerIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerTitle);
    if (statusTitle == null) {
      id = R.id.headerTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView statusSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerSubtitle);
    if (statusSubtitle == null) {
      id = R.id.headerSubtitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // orderList is the view with id itemList, which CardListBinding stores as recycler.
    RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.itemList);
    if (orderList == null) {
      id = R.id.itemList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast last, after all five children were found.
    return new ListHeaderBinding((ConstraintLayout) rootView, statusPopup, statusIcon, statusTitle, statusSubtitle, orderList);
  }
}
