/*
 * Fills the fragment's view fields from an inflated layout and clears them again; this is the
 * Unbinder that ButterKnife.bind returns in VideoIdentityRecorderFragment. The constructor looks
 * up each id with findRequiredViewAsType, which throws an exception naming the field when a view
 * is absent or has another type. unbind sets the same seven fields to null, after which code such
 * as startCameraRecording sees a null camera.
 */
package co.dorrevia.core.ui.video_identity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.R;
import co.dorrevia.core.ui.CapWordsButton;

import com.otaliastudios.cameraview.CameraView;

public class VideoIdentityRecorderFragment_ViewBinding implements Unbinder {
    private VideoIdentityRecorderFragment target;

    /**
     * All seven views are required, so the layout must contain every one of these ids.
     */
    public VideoIdentityRecorderFragment_ViewBinding(VideoIdentityRecorderFragment target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_close_button, "field 'closeButton'", ImageButton.class);

        target.indicatorIcon = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_indicator_icon, "field 'indicatorIcon'", ImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_indicator, "field 'indicator'", TextView.class);

        target.teleprompter = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_teleprompter, "field 'teleprompter'", TextView.class);

        target.cameraFrame = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_camera_frame, "field 'cameraFrame'", FrameLayout.class);
        target.camera = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_camera_view, "field 'camera'", CameraView.class);

        target.recordButton = Utils.findRequiredViewAsType(source, R.id.video_identity_recorder_record_button, "field 'recordButton'", CapWordsButton.class);
    }

    @Override
    public void unbind() {
        VideoIdentityRecorderFragment target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;

        target.indicatorIcon = null;
        target.indicator = null;

        target.teleprompter = null;

        target.cameraFrame = null;
        target.camera = null;

        target.recordButton = null;
    }
}
