/*
 * Binds four views of the identity-verification layout to the fragment's package-visible fields
 * and clears them again. The constructor looks each view up by id under the given root view and
 * casts it to the declared type. Lookups use the required variant, so a missing view fails with an
 * exception instead of leaving a null field. unbind() nulls both the fields and the stored target.
 */
package co.dorrevia.core.ui.verify_identity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;
import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;

public class IdentityVerificationFragment_ViewBinding implements Unbinder {
  private IdentityVerificationFragment target;

  public IdentityVerificationFragment_ViewBinding(IdentityVerificationFragment target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.identity_verification_banner_view, "field 'bannerView'", BannerView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.identity_verification_description_text_view, "field 'descriptionTextView'", TextView.class);
    target.multiUseButton = Utils.findRequiredViewAsType(source, R.id.identity_verification_multi_use_button, "field 'multiUseButton'", Button.class);
    target.bottomLinkText = Utils.findRequiredViewAsType(source, R.id.identity_verification_bottom_branch_link_text, "field 'bottomLinkText'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    IdentityVerificationFragment target = this.target;
    // The target is cleared below, so a second unbind() on the same binder always throws here
    // instead of silently succeeding.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bannerView = null;
    target.descriptionTextView = null;
    target.multiUseButton = null;
    target.bottomLinkText = null;
  }
}
