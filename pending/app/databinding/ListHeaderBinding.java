package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for a status header above an order list, rooted in a ConstraintLayout.
 */
public final class ListHeaderBinding implements a_2 {
  private final ConstraintLayout rootView;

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

  /**
   * Uses the same five ids as CardListBinding (headerPanel, headerIcon, headerTitle,
   * headerSubtitle, itemList), under different field names. Changing any of those ids affects both
   * bindings. The first missing view throws a NullPointerException naming it.
   */
  public static ListHeaderBinding bind(View rootView) {
    int id;
    LinearLayout statusPopup = (LinearLayout) b_2.a(rootView, ResourceIds.headerPanel);
    if (statusPopup == null) {
      id = ResourceIds.headerPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView statusIcon = (ImageView) b_2.a(rootView, ResourceIds.headerIcon);
    if (statusIcon == null) {
      id = ResourceIds.headerIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView statusTitle = (TextView) b_2.a(rootView, ResourceIds.headerTitle);
    if (statusTitle == null) {
      id = ResourceIds.headerTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView statusSubtitle = (TextView) b_2.a(rootView, ResourceIds.headerSubtitle);
    if (statusSubtitle == null) {
      id = ResourceIds.headerSubtitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    RecyclerView orderList = (RecyclerView) b_2.a(rootView, ResourceIds.itemList);
    if (orderList == null) {
      id = ResourceIds.itemList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ListHeaderBinding((ConstraintLayout) rootView, statusPopup, statusIcon, statusTitle, statusSubtitle, orderList);
  }
}
