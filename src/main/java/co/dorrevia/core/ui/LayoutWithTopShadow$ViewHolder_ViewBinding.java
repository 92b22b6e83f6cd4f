/*
 * Binds the FrameLayout container and the shadow view of the top-shadow layout into a
 * LayoutWithTopShadow.ViewHolder, and clears both on unbind.
 */
package co.dorrevia.core.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class LayoutWithTopShadow$ViewHolder_ViewBinding implements Unbinder {
  private LayoutWithTopShadow.ViewHolder target;

  public LayoutWithTopShadow$ViewHolder_ViewBinding(LayoutWithTopShadow.ViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.layout_with_top_shadow_container, "field 'container'", FrameLayout.class);
    // The shadow is taken as a plain View with no type check, unlike the container.
    target.shadow = Utils.findRequiredView(source, R.id.layout_with_top_shadow_shadow, "field 'shadow'");
  }

  @Override
  public void unbind() {
    LayoutWithTopShadow.ViewHolder target = this.target;
    // Nulling the target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.shadow = null;
  }
}
