package co.dorrevia.core.ui.video_identity;

import android.os.CountDownTimer;

/**
 * The countdown before a recording: when it runs out, the recorder's startCameraRecording is posted
 * on the recorder's handler.
 */
class LeadCountdownTimer extends CountDownTimer {

    private final VideoIdentityRecorderFragment fragment;

    LeadCountdownTimer(VideoIdentityRecorderFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        fragment.handler.post(fragment.startCameraRecording);
    }
}
