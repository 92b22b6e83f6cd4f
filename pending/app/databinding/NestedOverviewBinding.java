package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;
import r5.a_2;
import r5.b_2;
import resources.LayoutIds;
import resources.ResourceIds;

/**
 * Binding for the overview screen, rooted in a NestedScrollView. It holds banner and announcement
 * blocks, two ComposeView slots, two LargeOverviewCard views, a divider and a link.
 */
public final class NestedOverviewBinding implements a_2 {
  private final NestedScrollView rootView;

  public final LinearLayout campaignBanner;

  public final TextView campaignTitle;

  public final ComposeView upsellParent;

  public final LargeOverviewCard card1;

  public final ComposeView upsellBottom;

  public final LargeOverviewCard card2;

  public final LinearLayout announcement;

  public final TextView announcementTitle;

  public final View divider;

  public final SproutLinkView link;

  private NestedOverviewBinding(NestedScrollView rootView, LinearLayout campaignBanner,
      TextView campaignTitle, ComposeView upsellParent, LargeOverviewCard card1,
      ComposeView upsellBottom, LargeOverviewCard card2, LinearLayout announcement,
      TextView announcementTitle, View divider, SproutLinkView link) {
    this.rootView = rootView;
    this.campaignBanner = campaignBanner;
    this.campaignTitle = campaignTitle;
    this.upsellParent = upsellParent;
    this.card1 = card1;
    this.upsellBottom = upsellBottom;
    this.card2 = card2;
    this.announcement = announcement;
    this.announcementTitle = announcementTitle;
    this.divider = divider;
    this.link = link;
  }

  /**
   * All ten views are required. The first one missing throws a NullPointerException naming its
   * resource, and the views after it are not checked.
   */
  public static NestedOverviewBinding bind(View rootView) {
    int id;
    LinearLayout campaignBanner = (LinearLayout) b_2.a(rootView, ResourceIds.campaignBanner);
    if (campaignBanner == null) {
      id = ResourceIds.campaignBanner;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView campaignTitle = (TextView) b_2.a(rootView, ResourceIds.campaignTitle);
    if (campaignTitle == null) {
      id = ResourceIds.campaignTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The field upsellParent is bound from the id upsellTop. Keep the two paired when editing the
    // layout.
    ComposeView upsellParent = (ComposeView) b_2.a(rootView, ResourceIds.upsellTop);
    if (upsellParent == null) {
      id = ResourceIds.upsellTop;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LargeOverviewCard card1 = (LargeOverviewCard) b_2.a(rootView, ResourceIds.firstCard);
    if (card1 == null) {
      id = ResourceIds.firstCard;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ComposeView upsellBottom = (ComposeView) b_2.a(rootView, ResourceIds.upsellBottom);
    if (upsellBottom == null) {
      id = ResourceIds.upsellBottom;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LargeOverviewCard card2 = (LargeOverviewCard) b_2.a(rootView, ResourceIds.secondCard);
    if (card2 == null) {
      id = ResourceIds.secondCard;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LinearLayout announcement = (LinearLayout) b_2.a(rootView, ResourceIds.announcement);
    if (announcement == null) {
      id = ResourceIds.announcement;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView announcementTitle = (TextView) b_2.a(rootView, ResourceIds.announcementTitle);
    if (announcementTitle == null) {
      id = ResourceIds.announcementTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Bound as a plain View without a cast, so any view type under this id is accepted.
    View divider = b_2.a(rootView, ResourceIds.divider);
    if (divider == null) {
      id = ResourceIds.divider;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    SproutLinkView link = (SproutLinkView) b_2.a(rootView, ResourceIds.overviewLink);
    if (link == null) {
      id = ResourceIds.overviewLink;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Same-typed pairs (card1/card2, upsellParent/upsellBottom, campaignBanner/announcement)
    // depend on argument order. A swap here still compiles.
    return new NestedOverviewBinding((NestedScrollView) rootView, campaignBanner, campaignTitle, upsellParent, card1, upsellBottom, card2, announcement, announcementTitle, divider, link);
  }

  /**
   * Inflating with attachToRoot true would return parent rather than the new root, so the layout
   * is inflated detached, added by hand, and then bound. Passing parent still supplies layout
   * params. A null parent only works when attachToParent is false; otherwise addView throws.
   */
  public static NestedOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.overviewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same NestedScrollView that was passed to bind.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }
}
