/*
 * Binds overview_layout, whose root is a NestedScrollView rather than a ConstraintLayout. inflate
 * creates that root, and bind resolves ten views beneath it in this order: a campaign banner and
 * title, a ComposeView, a first overview card, a second ComposeView, a second card, an
 * announcement block and its title, a plain divider View, and a link view. All ten are required,
 * so this class cannot bind a layout that leaves out the announcement or either ComposeView.
 * getRoot returns the scroll view, and inflate adds that same view to the parent when asked.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class NestedOverviewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type rather than ConstraintLayout.
   */
  private final NestedScrollView rootView;

  public final LinearLayout campaignBanner;

  public final TextView campaignTitle;

  /**
   * Found under upsellTop even though the field is named upsellParent. It and upsellBottom are two
   * distinct ComposeView instances.
   */
  public final ComposeView upsellParent;

  /**
   * card1 and card2 come from the ids firstCard and secondCard.
   */
  public final LargeOverviewCard card1;

  public final ComposeView upsellBottom;

  public final LargeOverviewCard card2;

  public final LinearLayout announcement;

  public final TextView announcementTitle;

  /**
   * Exposed only as View, so callers who need a specific subtype must cast it themselves.
   */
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

  public static NestedOverviewBinding bind(View rootView) {
    // Set only on a failure path, to turn the numeric id into a resource name for the message.
    int id;
    LinearLayout campaignBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.campaignBanner);
    if (campaignBanner == null) {
      id = R.id.campaignBanner;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView campaignTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.campaignTitle);
    if (campaignTitle == null) {
      id = R.id.campaignTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // If a view with id upsellTop exists but is not a ComposeView, this throws ClassCastException
    // rather than the missing-view NullPointerException.
    ComposeView upsellParent = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.upsellTop);
    if (upsellParent == null) {
      id = R.id.upsellTop;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LargeOverviewCard card1 = (LargeOverviewCard) ViewBindings.findChildViewById(rootView, R.id.firstCard);
    if (card1 == null) {
      id = R.id.firstCard;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ComposeView upsellBottom = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.upsellBottom);
    if (upsellBottom == null) {
      id = R.id.upsellBottom;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LargeOverviewCard card2 = (LargeOverviewCard) ViewBindings.findChildViewById(rootView, R.id.secondCard);
    if (card2 == null) {
      id = R.id.secondCard;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LinearLayout announcement = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.announcement);
    if (announcement == null) {
      id = R.id.announcement;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView announcementTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.announcementTitle);
    if (announcementTitle == null) {
      id = R.id.announcementTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // No cast here, so any view class with id divider satisfies bind.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      id = R.id.divider;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Checked last, so the message names overviewLink only when the other nine ids were all
    // present.
    SproutLinkView link = (SproutLinkView) ViewBindings.findChildViewById(rootView, R.id.overviewLink);
    if (link == null) {
      id = R.id.overviewLink;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The NestedScrollView cast comes last. A ViewGroup root of another type fails here, after all
    // ten lookups.
    return new NestedOverviewBinding((NestedScrollView) rootView, campaignBanner, campaignTitle, upsellParent, card1, upsellBottom, card2, announcement, announcementTitle, divider, link);
  }

  public static NestedOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public NestedScrollView getRoot() {
    return rootView;
  }
}
