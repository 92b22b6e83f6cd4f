package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Holds the views of one inflated layout whose root is a ConstraintLayout. Every field is set once
 * in the constructor and never reassigned.
 */
public final class CardListBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final LinearLayout header;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final RecyclerView recycler;

  public final MaterialButton callToAction;

  private CardListBinding(ConstraintLayout rootView, LinearLayout header, ImageView icon,
      TextView title, TextView subtitle, RecyclerView recycler, MaterialButton callToAction) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.recycler = recycler;
    this.callToAction = callToAction;
  }

  /**
   * Binds to an already inflated view tree. Views are looked up in declaration order, and the
   * first one not found throws a NullPointerException naming its resource, so a partly filled
   * binding is never returned.
   */
  public static CardListBinding bind(View rootView) {
    int id;
    LinearLayout header = (LinearLayout) b_2.a(rootView, ResourceIds.headerPanel);
    if (header == null) {
      id = ResourceIds.headerPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView icon = (ImageView) b_2.a(rootView, ResourceIds.headerIcon);
    if (icon == null) {
      id = ResourceIds.headerIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView title = (TextView) b_2.a(rootView, ResourceIds.headerTitle);
    if (title == null) {
      id = ResourceIds.headerTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView subtitle = (TextView) b_2.a(rootView, ResourceIds.headerSubtitle);
    if (subtitle == null) {
      id = ResourceIds.headerSubtitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    RecyclerView recycler = (RecyclerView) b_2.a(rootView, ResourceIds.itemList);
    if (recycler == null) {
      id = ResourceIds.itemList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    MaterialButton callToAction = (MaterialButton) b_2.a(rootView, ResourceIds.actionButton);
    if (callToAction == null) {
      id = ResourceIds.actionButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout. All the lookups above have
    // already succeeded by this point.
    return new CardListBinding((ConstraintLayout) rootView, header, icon, title, subtitle, recycler, callToAction);
  }
}
