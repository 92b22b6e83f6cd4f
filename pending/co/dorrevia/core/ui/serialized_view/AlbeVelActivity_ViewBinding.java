/*
 * Connects the activity's toolbar field to the view with id serialized_view_toolbar under the
 * source view. Unbind nulls that field and throws if it is called again.
 */
package co.dorrevia.core.ui.serialized_view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlbeVelActivity_ViewBinding implements Unbinder {
  private AlbeVelActivity target;

  public AlbeVelActivity_ViewBinding(AlbeVelActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.serialized_view_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AlbeVelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what lets a repeated unbind be detected.
    this.target = null;

    target.toolbar = null;
  }
}
