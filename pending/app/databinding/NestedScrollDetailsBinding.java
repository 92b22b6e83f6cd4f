package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.ui.widget.SproutLinkView;
import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for a NestedScrollView-rooted details screen with three texts, two RecyclerViews and a
 * SproutLinkView.
 */
public final class NestedScrollDetailsBinding implements a_2 {
  private final NestedScrollView rootView;

  public final TextView title;

  public final TextView body;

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

  /**
   * Each view must exist. Lookup follows field order, and the first missing view throws a
   * NullPointerException naming its resource.
   */
  public static NestedScrollDetailsBinding bind(View rootView) {
    int id;
    TextView title = (TextView) b_2.a(rootView, ResourceIds.detailsTitle);
    if (title == null) {
      id = ResourceIds.detailsTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView body = (TextView) b_2.a(rootView, ResourceIds.detailsBody);
    if (body == null) {
      id = ResourceIds.detailsBody;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // infoRecycler and bodyRecycler come from separate ids (infoList, bodyList) but share a type.
    // Only the matching id and argument position keep them apart.
    RecyclerView infoRecycler = (RecyclerView) b_2.a(rootView, ResourceIds.infoList);
    if (infoRecycler == null) {
      id = ResourceIds.infoList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView subtitle = (TextView) b_2.a(rootView, ResourceIds.detailsSubtitle);
    if (subtitle == null) {
      id = ResourceIds.detailsSubtitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    RecyclerView bodyRecycler = (RecyclerView) b_2.a(rootView, ResourceIds.bodyList);
    if (bodyRecycler == null) {
      id = ResourceIds.bodyList;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    SproutLinkView link = (SproutLinkView) b_2.a(rootView, ResourceIds.detailsLink);
    if (link == null) {
      id = ResourceIds.detailsLink;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // title, body and subtitle are all TextViews, so a swapped argument here compiles and binds
    // the wrong view.
    return new NestedScrollDetailsBinding((NestedScrollView) rootView, title, body, infoRecycler, subtitle, bodyRecycler, link);
  }
}
