/*
 * Binds the card's linear layout from the inflated source into the CardWithValues field and clears
 * it on unbind; unbind works once, and a second call throws IllegalStateException because the
 * target was already nulled.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class CardWithValues_ViewBinding implements Unbinder {
  private CardWithValues target;

  public CardWithValues_ViewBinding(CardWithValues target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.card_with_values_linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardWithValues target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
