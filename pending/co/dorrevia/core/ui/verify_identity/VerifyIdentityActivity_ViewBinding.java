/*
 * Binds the toolbar of the verify-identity layout to the activity's field, and unbind() clears it.
 * Once unbound, the binder drops its target, so calling unbind() twice throws.
 */
package co.dorrevia.core.ui.verify_identity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  private VerifyIdentityActivity target;

  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.verify_identity_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VerifyIdentityActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
  }
}
