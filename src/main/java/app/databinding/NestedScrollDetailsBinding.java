/*
 * Wraps a NestedScrollView root that contains a title, body and subtitle text, two RecyclerViews
 * and a link view. Only bind builds instances. There is no inflate, so the caller inflates the
 * layout and passes the root. bind resolves detailsTitle, detailsBody, infoList, detailsSubtitle,
 * bodyList and detailsLink in that order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.ui.widget.SproutLinkView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class NestedScrollDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView. bind casts the root it receives only after all six lookups.
   */
  private final NestedScrollView rootView;

  public final TextView title;

  public final TextView body;

  /**
   * The two RecyclerViews are separate instances under different ids, infoList and bodyList.
   * Nothing here sets adapters or layout managers on them.
   */
  public final RecyclerView infoRecycler;

  public final TextView subtitle;

  public final RecyclerView bodyRecycler;

  public final SproutLinkView link;

  private NestedScrollDetailsBinding(NestedScrollView rootView, TextView title, TextView body,
      RecyclerView infoRecycler, TextView subtitle, RecyclerView bodyRecycler,
      SproutLinkView link) {
    this.rootView = rootView;
    this.title = title;
    this.body = body;
    this.infoRecycler = infoRecycler;
    this.subtitle = subtitle;
    this.bodyRecycler = bodyRecycler;
    this.link = link;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static NestedScrollDetailsBinding bind(View rootView) {
    // Only holds a value on the throwing path.
    int id;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailsTitle);
    if (title == null) {
      id = R.id.detailsTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailsBody);
    if (body == null) {
      id = R.id.detailsBody;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // infoList is checked between detailsBody and detailsSubtitle, so a layout missing both
    // infoList and detailsSubtitle reports infoList.
    RecyclerView infoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.infoList);
    if (infoRecycler == null) {
      id = R.id.infoList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailsSubtitle);
    if (subtitle == null) {
      id = R.id.detailsSubtitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    RecyclerView bodyRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.bodyList);
    if (bodyRecycler == null) {
      id = R.id.bodyList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    SproutLinkView link = (SproutLinkView) ViewBindings.findChildViewById(rootView, R.id.detailsLink);
    if (link == null) {
      id = R.id.detailsLink;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast last, so a root of the wrong type is caught only once all six views
    // resolved.
    return new NestedScrollDetailsBinding((NestedScrollView) rootView, title, body, infoRecycler, subtitle, bodyRecycler, link);
  }
}
