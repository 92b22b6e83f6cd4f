/*
 * Finds four required child views of one invite item in a source view and assigns them to the
 * fields of an InviteView.InviteViewHolder. unbind nulls those fields again. The holder must
 * outlive the binding only until unbind; after that its view fields are empty.
 */
package co.dorrevia.app.ui.invite;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.CardItemView;

import com.melvavo.branch.branch_demo_android.R;

public class InviteView$InviteViewHolder_ViewBinding implements Unbinder {
  private InviteView.InviteViewHolder target;

  public InviteView$InviteViewHolder_ViewBinding(InviteView.InviteViewHolder target,
      View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.invite_action_button, "field 'button'", Button.class);
    target.cardItemView = Utils.findRequiredViewAsType(source, R.id.invite_promo_card_item_view, "field 'cardItemView'", CardItemView.class);
    // Both link fields are bound as BranchLinkText, so the layout views behind these two ids must
    // be of that type or the lookup throws.
    target.reviewTextView = Utils.findRequiredViewAsType(source, R.id.invite_review_link_text_view, "field 'reviewTextView'", BranchLinkText.class);
    // faqButton is typed BranchLinkText, not Button, even though its id ends in button.
    target.faqButton = Utils.findRequiredViewAsType(source, R.id.invite_faq_button, "field 'faqButton'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    InviteView.InviteViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.cardItemView = null;
    target.reviewTextView = null;
    target.faqButton = null;
  }
}
