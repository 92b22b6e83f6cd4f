/*
 * Fills the fragment's four view fields by resource ID from the inflated layout, and nulls them
 * again on unbind. findRequiredViewAsType fails when an ID is missing or the view has another
 * type, so the layout must hold all four views. Because the first unbind clears target, a second
 * unbind throws IllegalStateException instead of touching the fragment again.
 */
package co.dorrevia.app.ui.account_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsFragment_ViewBinding implements Unbinder {
  private ViewAccountDetailsFragment target;

  public ViewAccountDetailsFragment_ViewBinding(ViewAccountDetailsFragment target,
      View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.view_account_details_photo_image_view, "field 'photoImageView'", ImageView.class);
    target.viewAccountDetailsView = Utils.findRequiredViewAsType(source, R.id.view_account_details_view, "field 'viewAccountDetailsView'", ViewAccountDetailsView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_name_text_view, "field 'nameTextView'", TextView.class);
    target.financialAccountTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_section_details_text_view, "field 'financialAccountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewAccountDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.viewAccountDetailsView = null;
    target.nameTextView = null;
    target.financialAccountTextView = null;
  }
}
