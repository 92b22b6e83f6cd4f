/*
 * Binding for PickerWithDependantViews. The constructor lets the PickerStyledEditText binding bind
 * the inherited fields first and then looks up depdendentsLayout; unbind clears that field before
 * delegating to super. Because unbind nulls target, a second call throws IllegalStateException.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class PickerWithDependantViews_ViewBinding extends PickerStyledEditText_ViewBinding {
  private PickerWithDependantViews target;

  public PickerWithDependantViews_ViewBinding(PickerWithDependantViews target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not a
    // RelativeLayout.
    target.depdendentsLayout = Utils.findRequiredViewAsType(source, R.id.picker_with_dependent_views_dependents_layout, "field 'depdendentsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PickerWithDependantViews target2 = target;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target2.depdendentsLayout = null;

    super.unbind();
  }
}
