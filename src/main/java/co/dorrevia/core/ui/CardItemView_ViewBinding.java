/*
 * Fills CardItemView's label, plain value and link value fields from views found by id in the
 * source view, and nulls them on unbind. All three lookups are required, and the link view must be
 * a BranchLinkText, so construction fails if any view is missing or of the wrong class.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class CardItemView_ViewBinding implements Unbinder {
  private CardItemView target;

  public CardItemView_ViewBinding(CardItemView target, View source) {
    this.target = target;

    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.view_card_item_label_text, "field 'labelTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.view_card_item_value_text, "field 'valueTextView'", TextView.class);
    target.valueLinkTextView = Utils.findRequiredViewAsType(source, R.id.view_card_item_value_link_text, "field 'valueLinkTextView'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    CardItemView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.valueTextView = null;
    target.valueLinkTextView = null;
  }
}
