/*
 * Binds the video-identity toolbar to the activity's toolbar field, and unbind() clears it.
 * Binding fails with an exception if the view id is absent, and a repeated unbind() throws.
 */
package co.dorrevia.core.ui.video_identity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class VideoIdentityActivity_ViewBinding implements Unbinder {
  private VideoIdentityActivity target;

  public VideoIdentityActivity_ViewBinding(VideoIdentityActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.video_identity_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VideoIdentityActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
  }
}
