/*
 * Assigns the section's label, details and info TextViews and its divider by ID from source, and
 * nulls them on unbind. The divider uses findRequiredView without a type check because its field
 * is a plain View, while the other three must be TextViews. The first unbind clears target, so a
 * second call throws IllegalStateException.
 */
package co.dorrevia.app.ui.account_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsSectionView_ViewBinding implements Unbinder {
  private ViewAccountDetailsSectionView target;

  public ViewAccountDetailsSectionView_ViewBinding(ViewAccountDetailsSectionView target,
      View source) {
    this.target = target;

    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_section_label_text_view, "field 'labelTextView'", TextView.class);
    target.detailsTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_section_details_text_view, "field 'detailsTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_section_details_info_text_view, "field 'infoTextView'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.view_account_details_section_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    ViewAccountDetailsSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.detailsTextView = null;
    target.infoTextView = null;
    target.dividerView = null;
  }
}
