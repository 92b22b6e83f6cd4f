/*
 * Finds the label, value and footer text views and the copy icon in the inflated source,
 * type-checks each, and assigns them to the CardValueView fields; unbind nulls all four
 * references.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class CardValueView_ViewBinding implements Unbinder {
  private CardValueView target;

  public CardValueView_ViewBinding(CardValueView target, View source) {
    this.target = target;

    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.card_value_label_text_view, "field 'labelTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.card_value_value_text_view, "field 'valueTextView'", TextView.class);
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.card_value_footer_text_view, "field 'footerTextView'", TextView.class);
    // Each lookup is required, so a layout missing any of these four views, or holding one of the
    // wrong type, fails here at bind time.
    target.copyImageView = Utils.findRequiredViewAsType(source, R.id.card_value_copy_image_view, "field 'copyImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CardValueView target = this.target;
    // Because the target is nulled first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.valueTextView = null;
    target.footerTextView = null;
    target.copyImageView = null;
  }
}
