/*
 * Finds three required child views in a source view by resource id and stores them, cast to their
 * expected types, into fields of an InviteFragment. unbind sets those same fields back to null.
 * The constructor must run before unbind, and unbind can succeed only once.
 */
package co.dorrevia.app.ui.invite;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

import com.melvavo.branch.branch_demo_android.R;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    this.target = target;

    // Each lookup throws rather than returning null when the id is absent from source or the view
    // has a different type.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.invite_banner_view, "field 'bannerView'", BannerView.class);
    target.noInviteContainer = Utils.findRequiredViewAsType(source, R.id.no_invite_container, "field 'noInviteContainer'", LinearLayout.class);
    target.inviteView = Utils.findRequiredViewAsType(source, R.id.invite_view, "field 'inviteView'", InviteView.class);
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the null check above.
    this.target = null;

    target.bannerView = null;
    target.noInviteContainer = null;
    target.inviteView = null;
  }
}
