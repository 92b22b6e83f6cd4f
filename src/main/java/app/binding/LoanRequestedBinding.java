/*
 * Binds the loan_requested screen: a ScrollView holding a header, separators, an avatar, a spacer,
 * two links, a loan view, a caption, a note and a banner, plus two included sections. inflate
 * builds the layout and calls bind, which looks up thirteen ids in order. For the included summary
 * and footer, bind finds the include root as a plain View, hands it to that section's own binding
 * class, and stores the nested binding rather than the view. The holder is built only after every
 * lookup succeeds; a missing id ends binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.SquareImageView;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.coreui.bralazo.BralaZoView;
import co.dorrevia.lending.ui.loan_requested.LoanRequestedView;

import com.melvavo.branch.branch_demo_android.R;

public final class LoanRequestedBinding implements ViewBinding {
  private final ScrollView root;

  public final LinearLayout header;

  public final View separatorTop;

  public final View separatorBottom;

  public final SquareImageView avatar;

  public final View spacer;

  public final SproutLinkView primaryLink;

  public final SproutLinkView secondaryLink;

  public final LoanRequestedView loanView;

  public final TextView caption;

  /**
   * Nested binding for the summary include. Its own views are reached through this object, not
   * through fields of this class.
   */
  public final TileListItemBinding summaryBinding;

  public final TextView note;

  public final BralaZoView banner;

  public final ListItemBinding footerBinding;

  private LoanRequestedBinding(ScrollView root, LinearLayout header, View separatorTop,
      View separatorBottom, SquareImageView avatar, View spacer, SproutLinkView primaryLink,
      SproutLinkView secondaryLink, LoanRequestedView loanView, TextView caption,
      TileListItemBinding summaryBinding, TextView note, BralaZoView banner,
      ListItemBinding footerBinding) {
    this.root = root;
    this.header = header;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.avatar = avatar;
    this.spacer = spacer;
    this.primaryLink = primaryLink;
    this.secondaryLink = secondaryLink;
    this.loanView = loanView;
    this.caption = caption;
    this.summaryBinding = summaryBinding;
    this.note = note;
    this.banner = banner;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LoanRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that when attachToParent is true the view is added exactly
    // once, through addView. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanRequestedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.avatar;
      SquareImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.primaryLink;
      SproutLinkView primaryLink = ViewBindings.findChildViewById(rootView, id);
      if (primaryLink == null) {
        break missingId;
      }

      id = R.id.secondaryLink;
      SproutLinkView secondaryLink = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLink == null) {
        break missingId;
      }

      id = R.id.loanRequestedView;
      LoanRequestedView loanView = ViewBindings.findChildViewById(rootView, id);
      if (loanView == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.summary;
      // The include root is fetched only as a View, because its inner views are resolved by
      // TileListItemBinding.bind below.
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // Runs only after the include root has been found. Anything this nested bind throws is not
      // caught here; it leaves this method directly rather than through the missing-id report.
      TileListItemBinding binding_summaryBinding = TileListItemBinding.bind(summary);

      id = R.id.requestNote;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.bralaZo;
      BralaZoView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.footer;
      // Same pattern as the summary: find the include root, then bind it with its own binding
      // class.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ListItemBinding binding_footerBinding = ListItemBinding.bind(footer);

      // All thirteen lookups and both nested binds have succeeded. The root must be a ScrollView
      // for this cast.
      return new LoanRequestedBinding((ScrollView) rootView, header, separatorTop, separatorBottom,
          avatar, spacer, primaryLink, secondaryLink, loanView, caption, binding_summaryBinding,
          note, banner, binding_footerBinding);
    }
    // id names the first missing view in lookup order. For example, it is R.id.bralaZo if every
    // view from the header through the note was found but the banner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
