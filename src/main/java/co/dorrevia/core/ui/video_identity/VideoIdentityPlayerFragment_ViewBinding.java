/*
 * Binds the player fragment's video view, play button, upload button and retake link from its
 * inflated layout, and clears them again. Each lookup uses the required variant and casts to the
 * declared type, so a missing or mismatched view fails during binding. unbind() nulls all four
 * fields and the stored target, so calling it twice throws.
 */
package co.dorrevia.core.ui.video_identity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.CapWordsButton;

import com.melvavo.branch.branch_demo_android.R;

public class VideoIdentityPlayerFragment_ViewBinding implements Unbinder {
  private VideoIdentityPlayerFragment target;

  public VideoIdentityPlayerFragment_ViewBinding(VideoIdentityPlayerFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_identity_player_video_view, "field 'videoView'", VideoView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.video_identity_player_video_play_button, "field 'playButton'", ImageButton.class);
    target.uploadButton = Utils.findRequiredViewAsType(source, R.id.video_identity_player_upload_button, "field 'uploadButton'", CapWordsButton.class);
    target.retakeButton = Utils.findRequiredViewAsType(source, R.id.video_identity_player_retake_button, "field 'retakeButton'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    VideoIdentityPlayerFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second call always reaches this
    // check and throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.videoView = null;
    target.playButton = null;
    target.uploadButton = null;
    target.retakeButton = null;
  }
}
