/*
 * Wraps a ConstraintLayout root that is already inflated, together with six views found beneath
 * it: a header panel with its icon, title and subtitle, a RecyclerView and a button. Only bind
 * creates instances. It resolves each id in turn and throws NullPointerException naming the first
 * id it cannot find. There is no inflate method, so the caller inflates the layout and passes the
 * root. ListHeaderBinding resolves the same ids headerPanel, headerIcon, headerTitle,
 * headerSubtitle and itemList, so renaming any of them in resources affects both bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class CardListBinding implements ViewBinding {
  /**
   * Non-null once bind returns. getRoot exposes it as the ViewBinding root.
   */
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardListBinding bind(View rootView) {
    // Assigned only just before a throw, to look up the resource name for the message.
    int id;
    // Field names differ from resource ids here: header comes from headerPanel, recycler from
    // itemList, and callToAction from actionButton.
    LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerPanel);
    if (header == null) {
      id = R.id.headerPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.headerIcon);
    if (icon == null) {
      id = R.id.headerIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerTitle);
    if (title == null) {
      id = R.id.headerTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerSubtitle);
    if (subtitle == null) {
      id = R.id.headerSubtitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast is only checked at runtime. If the view with itemList is not a RecyclerView, bind
    // throws ClassCastException instead of the missing-view NullPointerException.
    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.itemList);
    if (recycler == null) {
      id = R.id.itemList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    MaterialButton callToAction = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
    if (callToAction == null) {
      id = R.id.actionButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast last, so a root that is not a ConstraintLayout is detected only after all
    // six children were found.
    return new CardListBinding((ConstraintLayout) rootView, header, icon, title, subtitle, recycler, callToAction);
  }
}
