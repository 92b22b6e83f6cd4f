/*
 * Runs a video recording screen with a lead countdown and a maximum length, while the host
 * activity supplies the arguments, label maps and output file and is told when a video is done,
 * closed or failed. Once the view exists, a temp .mp4 is created and camera listeners are
 * registered, and onStart then hides the system bars and adds an oval overlay after 300 ms. When
 * the camera opens, the state becomes READY, and either a tap on the record button or, when
 * auto_start is 0, a 1500 ms delay posts startLeadCountdown. Camera events then move the state to
 * ROLLING, which also starts a duration countdown, and then to ROLLING_CUT; UiStateController
 * redraws the indicator, teleprompter and record button on each change. onPause stops the video
 * and cancels the timers, onStop drops pending handler callbacks, and onDestroy also closes the
 * camera and clears its references.
 */
package co.dorrevia.core.ui.video_identity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dorrevia.core.R;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.CapWordsButton;
import identity.image.IdentityOverlayView;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.MediaFileUtils;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Arguments are read once in onCreate, so changes the host makes to them later are not seen by
 * this instance.
 */
public class VideoIdentityRecorderFragment extends app.base.BaseFragment {

    /**
     * Integer flag; when 0, the lead countdown starts on its own once the camera opens.
     */
    private static final String ARGS_AUTO_START = "auto_start";

    /**
     * Map of recorder state to LocalizedLabels for the recorder indicator.
     */
    private static final String ARGS_INDICATOR_LABELS = "indicator_labels";

    /**
     * Map of recorder state to LocalizedLabels for the recorder teleprompter.
     */
    private static final String ARGS_TELEPROMPTER_LABELS = "teleprompter_labels";

    /**
     * Map of recorder state to LocalizedLabels for the recorder button.
     */
    private static final String ARGS_RECORD_BUTTON_LABELS = "record_button_labels";

    /**
     * Duration of the lead countdown, in milliseconds.
     */
    private static final String ARGS_LEAD_COUNTDOWN_TIME = "lead_countdown";

    /**
     * Duration of the recording, in milliseconds.
     */
    private static final String ARGS_RECORD_TIME = "duration";

    /**
     * The current recorder state, which controls the UI representation of the camera and recorder.
     */
    private enum RecorderState {
        /**
         * The states a normal take passes through, in this order; UiStateController starts with no
         * state, so the first READY always redraws.
         */
        READY("ready"),
        READY_LEAD_COUNTDOWN("ready_lead_countdown"),
        ROLLING("rolling"),
        ROLLING_CUT("rolling_cut"),
        ;

        /**
         * Returned by toString instead of the constant name, e.g. ROLLING_CUT gives "rolling_cut".
         */
        private String label;

        RecorderState(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * ButterKnife fills these view fields in onCreateView and sets them back to null in
     * onDestroyView, so they can only be used while the view exists.
     */
    @BindView(R.id.video_identity_recorder_close_button)    ImageButton closeButton;

    @BindView(R.id.video_identity_recorder_indicator_icon)           ImageView indicatorIcon;
    @BindView(R.id.video_identity_recorder_indicator)                TextView indicator;

    @BindView(R.id.video_identity_recorder_teleprompter)             TextView teleprompter;

    @BindView(R.id.video_identity_recorder_camera_frame)             FrameLayout cameraFrame;
    @BindView(R.id.video_identity_recorder_camera_view)              CameraView camera;

    @BindView(R.id.video_identity_recorder_record_button) CapWordsButton recordButton;

    /**
     * The host activity, cast in onCreate; a host that does not implement Callbacks makes onCreate
     * throw ClassCastException. It also holds the arguments and the output file.
     */
    private VideoIdentityRecorderFragment.Callbacks callbacks;

    /**
     * Created once per fragment instance, so its current state is kept when the view is rebuilt.
     */
    private VideoIdentityRecorderFragment.UiStateController uiState;

    private Unbinder unbinder;

    /**
     * Set when the lead countdown is scheduled automatically after the camera opens.
     */
    public boolean autoStartPending;

    /**
     * When 0, the lead countdown starts automatically once the camera opens.
     */
    private int autoStart;

    /**
     * Duration of the lead countdown, in milliseconds; 0 uses the default.
     */
    private long leadCountdownMillis;

    /**
     * Maximum recording duration, in milliseconds; 0 uses the default.
     */
    private long durationMillis;

    /**
     * Used to schedule delays and other camera handler operations.
     */
    final Handler handler = new Handler();

    /**
     * CountDownTimer before recording is to start
     */
    private CountDownTimer leadCountdownTimer;

    /**
     * CountDownTimer for the recording duration
     */
    private CountDownTimer durationTimer;

    /**
     * Optional per-state label overrides from the host; when null, the built-in string resources
     * are used, and a present map with no entry for a state hides that view in that state.
     */
    private Map<VideoIdentityRecorderFragment.RecorderState, LocalizedLabels> indicatorLabels;

    private Map<VideoIdentityRecorderFragment.RecorderState, LocalizedLabels> teleprompterLabels;

    private Map<VideoIdentityRecorderFragment.RecorderState, LocalizedLabels> recordButtonLabels;

    /**
     * Receives the close and record button clicks under the screen name video_identity_recorder.
     */
    EventTracker tracker;

    /**
     * Null until addOverlay runs, and reset in onDestroyView so that a new view gets its own
     * overlay.
     */
    IdentityOverlayView overlay;

    /**
     * The host contract; the inherited methods used here supply arguments, typed arguments, the
     * output file and close handling.
     */
    public interface Callbacks extends VideoIdentityHost {
        /**
         * Called when recording has completed.
         */
        void onVideoRecorded();

        /**
         * Receives a string resource id, for example from the camera error mapping in
         * registerCallbacks.
         */
        void onError(int messageId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before readArguments, which reads every argument through the host.
        callbacks = (VideoIdentityRecorderFragment.Callbacks) requireActivity();
        uiState = new VideoIdentityRecorderFragment.UiStateController();
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_identity_recorder, container, false);
        // Kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        // Runs on every start, so coming back from the background hides the system bars again;
        // addOverlay itself prevents a second overlay.
        scheduleStartup();
        super.onStart();
    }

    @Override
    public void onPause() {
        // Stops any recording, cancels both timers and removes the pending countdown and record
        // runnables, but does not close the camera.
        stopCamera(false);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Removes every pending runnable on this handler, including the 300 ms startup tasks and
        // the 1500 ms auto start, so none of them runs on a stopped fragment.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        overlay = null;
    }

    @Override
    public void onDestroy() {
        // Closes the camera if it is still open, then clears the camera and timer references.
        releaseResources();
        super.onDestroy();
    }

    /**
     * Called from onViewCreated each time a view is created, so each new CameraView gets its own
     * listener.
     */
    private void registerCallbacks() {
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions result) {
                super.onCameraOpened(result);

                // Enable the record button
                uiState.setState(VideoIdentityRecorderFragment.RecorderState.READY);

                // Start the lead countdown, if auto start is enabled
                if (autoStart == 0) {
                    autoStartPending = true;
                    // Starts the countdown 1500 ms after the camera opens, unless onPause or
                    // onStop removes the runnable first.
                    handler.postDelayed(startLeadCountdown, 1500);
                }
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                // With the built-in labels, ROLLING_CUT hides the indicator and the teleprompter
                // and shows the cut text on the button.
                uiState.setState(VideoIdentityRecorderFragment.RecorderState.ROLLING_CUT);
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                uiState.setState(VideoIdentityRecorderFragment.RecorderState.ROLLING);
                // This timer only drives the on-screen countdown text; the actual recording limit
                // is the duration passed to takeVideo.
                startDurationTimer();
            }

            @Override
            public void onVideoTaken(VideoResult video) {
                super.onVideoTaken(video);
                callbacks.onVideoRecorded();
            }

            @Override
            public void onCameraError(CameraException error) {
                super.onCameraError(error);
                switch (error.getReason()) {
                    // The default label sits on the generic branch, so any reason not listed below
                    // also shows the generic message.
                    default:
                    case 0: // fall through
                    case 4:
                        showError(R.string.video_identity_recorder_error_generic);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        showError(R.string.video_identity_recorder_error_camera_failed);
                        break;
                    case 5: // video recording failed
                        showError(R.string.video_identity_recorder_error_video_failed);
                        break;
                    case 6: // No camera found
                        showError(R.string.video_identity_recorder_error_no_camera);
                        break;
                }
            }
        });
        // Only log calls that carry a throwable reach Bugsnag; level 3 maps to ERROR and every
        // other level to WARNING, with the message and tag added as metadata.
        CameraLogger.registerLogger((level, tag, message, throwable) -> {
            if (throwable != null) {
                Severity severity = (level == 3 ? Severity.ERROR : Severity.WARNING);
                Bugsnag.notify(throwable, scope -> {
                    scope.setSeverity(severity);
                    scope.addMetadata("Extra details", "Message", message);
                    scope.addMetadata("Extra details", "Tag", tag);
                    return true;
                });
            }
        });
        CameraLogger.setLogLevel(CameraLogger.LEVEL_WARNING);
        // Ties opening and closing the camera to the view lifecycle rather than to the fragment's
        // own lifecycle.
        camera.setLifecycleOwner(getViewLifecycleOwner());
    }

    private void createOutputFile() {
        try {
            // Whole seconds since the epoch, e.g. 123456789 ms gives "123456"; createTempFile adds
            // a random part, so two files made in the same second still get distinct names.
            String fileTimestamp = String.valueOf(System.currentTimeMillis() / 1000L);
            callbacks.setOutputFile(File.createTempFile(fileTimestamp, ".mp4", MediaFileUtils.getUploadsDir(getContext())));
        }
        catch (IOException e) {
            // When this fails the host has no output file, so startCameraRecording will not
            // record, and the user sees the file-creation error.
            Bugsnag.notify(e, event -> { event.setSeverity(Severity.WARNING); return true; });
            BranchLog.exception(VideoIdentityRecorderFragment.class, e);
            showError(R.string.video_identity_recorder_error_create_file);
        }
    }

    private void scheduleStartup() {
        // Both tasks wait 300 ms; onStop removes them if the fragment stops first.
        handler.postDelayed(hideSystemUi, 300);
        handler.postDelayed(this::addOverlay, 300);
    }

    /**
     * Hides the navigation and status bars in sticky immersive mode, which shows the bars for a
     * few seconds when the user swipes from the screen edge, then hides them again.
     */
    private final Runnable hideSystemUi = () -> getActivity()
            .getWindow()
            .getDecorView()
            .setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN);

    /**
     * A missing or zero argument gives 3000 ms.
     */
    private long getLeadCountdownMillis() {
        return leadCountdownMillis == 0 ? 3000 : leadCountdownMillis;
    }

    /**
     * Zero falls back to 10000 ms, which is used both for the recording limit and for the
     * on-screen countdown.
     */
    private long getDurationMillis() {
        return durationMillis == 0 ? 10000 : durationMillis;
    }

    /**
     * The null check stops repeated onStart calls from stacking overlays, and the context check
     * skips the work if the fragment was detached during the 300 ms delay.
     */
    private void    addOverlay() {
        if (overlay == null && getContext() != null) {
            overlay = new IdentityOverlayView(getContext(), IdentityOverlayView.OverlayShape.OVAL, true, R.color.black_80, null, null);
            cameraFrame.addView(overlay);
        }
    }

    /**
     * An absent argument leaves its field at 0, which turns auto start on and makes both times use
     * their defaults.
     */
    private void readArguments() {
        Integer autoStart = callbacks.getArgument(ARGS_AUTO_START, Integer.class);
        if (autoStart != null) this.autoStart = autoStart;

        Long leadCountdownTime = callbacks.getArgument(ARGS_LEAD_COUNTDOWN_TIME, Long.class);
        if (leadCountdownTime != null) this.leadCountdownMillis = leadCountdownTime;

        Long recordTimeMillis = callbacks.getArgument(ARGS_RECORD_TIME, Long.class);
        if (recordTimeMillis != null) this.durationMillis = recordTimeMillis;

        indicatorLabels = loadLabels(ARGS_INDICATOR_LABELS);
        teleprompterLabels = loadLabels(ARGS_TELEPROMPTER_LABELS);
        recordButtonLabels = loadLabels(ARGS_RECORD_BUTTON_LABELS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createOutputFile();
        registerCallbacks();
        closeButton.setOnClickListener(view1 -> {
            tracker.track(EventAction.CLICKED, getScreenName(), "close_button");
            // Forces the camera closed, which also stops any recording, before the host takes
            // over.
            stopCamera(true);
            callbacks.onCloseClicked();
        });
        recordButton.setOnClickListener(view1 -> {
            // Taps are ignored outside READY, so tapping during the countdown or the recording
            // does nothing.
            if (uiState.state == VideoIdentityRecorderFragment.RecorderState.READY) {
                tracker.track(EventAction.CLICKED, getScreenName(), "start_recording");
                handler.post(startLeadCountdown);
            }
        });

    }

    private String getScreenName() {
        return "video_identity_recorder";
    }

    /**
     * Enters the lead countdown state, which by default hides the record button, and keeps the
     * timer so that stopCamera can cancel it.
     */
    private final Runnable startLeadCountdown = () -> {
        uiState.setState(VideoIdentityRecorderFragment.RecorderState.READY_LEAD_COUNTDOWN);
        leadCountdownTimer = new LeadCountdownTimer(
                this,
                getLeadCountdownMillis(),
                950
        ).start();
    };

    /**
     * Records into the host's output file with the maximum length in milliseconds; does nothing
     * once releaseResources has cleared the camera or when no output file exists.
     */
    final Runnable startCameraRecording = () -> {
        if (camera != null && callbacks.getOutputFile() != null) {
            camera.takeVideo(callbacks.getOutputFile(), (int) getDurationMillis());
        }
    };

    private void startDurationTimer() {
        // Each tick shows the remaining time rounded to whole seconds, e.g. 9050 ms gives 9 and
        // 8480 ms gives 8, and onFinish shows 0.
        durationTimer = new CountDownTimer(getDurationMillis(), 950) {
            public void onTick(long millisLeft) {
                uiState.updateCountdownText(millisLeft);
            }

            public void onFinish() {
                uiState.updateCountdownText(0L);
            }
        }.start();
    }

    /**
     * When force is true the camera is also closed; otherwise only the recording stops. The
     * runnables are removed first so that nothing restarts a recording while it is being stopped.
     */
    private void stopCamera(boolean force) {
        handler.removeCallbacks(startLeadCountdown);
        handler.removeCallbacks(startCameraRecording);

        if (camera != null && camera.isOpened()) {
            camera.stopVideo();
            if (force) camera.close();
        }

        if (leadCountdownTimer != null) {
            leadCountdownTimer.cancel();
        }

        if (durationTimer != null) {
            durationTimer.cancel();
        }
    }

    /**
     * Clearing camera turns startCameraRecording into a no-op after destroy.
     */
    private void releaseResources() {
        stopCamera(true);
        camera = null;
        leadCountdownTimer = null;
        durationTimer = null;
    }

    private void showError(int messageId) {
        callbacks.onError(messageId);
    }

    /**
     * Keeps the current RecorderState and draws the three text views from it; the state is null
     * until the first setState.
     */
    private class UiStateController {
        private VideoIdentityRecorderFragment.RecorderState state;

        private void setState(VideoIdentityRecorderFragment.RecorderState state) {
            // Setting the current state again does nothing, so the views are not redrawn and the
            // blink is not restarted.
            if (this.state == state) return;
            this.state = state;

            updateIndicator(state);
            updateTeleprompter(state);
            updateRecordButton(state);
        }

        private void updateIndicator(VideoIdentityRecorderFragment.RecorderState state) {
            boolean enabled = applyLabel("indicator", indicator, state);
            // The icon blinks only while ROLLING and only if the indicator has a label; in every
            // other case the animation stops and the icon is hidden.
            if (enabled && state == VideoIdentityRecorderFragment.RecorderState.ROLLING) {
                startIndicatorBlink();
                indicatorIcon.setVisibility(View.VISIBLE);
            } else {
                indicatorIcon.clearAnimation();
                indicatorIcon.setVisibility(View.INVISIBLE);
            }
        }

        private void updateRecordButton(VideoIdentityRecorderFragment.RecorderState state) {
            applyLabel("record_button", recordButton, state);
        }

        private void updateTeleprompter(VideoIdentityRecorderFragment.RecorderState state) {
            applyLabel("teleprompter", teleprompter, state);
        }

        private void startIndicatorBlink() {
            // Ensure that this runs without re-creating the fade animator if it is already running
            if (indicatorIcon.getAnimation() == null) {
                Animation fade = new AlphaAnimation(0.50f, 1.0f);
                // Fades between 50% and full opacity, 500 ms each way, reversing until
                // clearAnimation is called.
                fade.setDuration(500);
                fade.setRepeatMode(Animation.REVERSE);
                fade.setRepeatCount(Animation.INFINITE);
                indicatorIcon.startAnimation(fade);
            }
        }

        private boolean applyLabel(String component, TextView textView, VideoIdentityRecorderFragment.RecorderState state) {
            String componentLabel = componentLabel(component, state);
            // A null label clears the text, and INVISIBLE keeps the view's space in the layout.
            textView.setText(componentLabel);
            if (componentLabel != null) {
                textView.setVisibility(View.VISIBLE);
                return true;
            } else {
                textView.setVisibility(View.INVISIBLE);
                return false;
            }
        }

        private void updateCountdownText(long millisLeft) {
            String recordButtonText = recordButtonLabel(state);
            // Only button labels that contain a {countdown} placeholder are rewritten, and the
            // template is fetched again on each tick, so earlier replacements don't pile up.
            if (recordButtonText != null && recordButtonText.contains("{countdown}")) {
                String updated = recordButtonText.replace(
                        "{countdown}",
                        String.format(
                        getString(R.string.video_identity_recorder_record_button_countdown_seconds),
                        Math.round(millisLeft / 1000f)
                ));
                recordButton.setText(updated);
            }
        }

        private String componentLabel(String component, VideoIdentityRecorderFragment.RecorderState state) {
            switch (component) {
                case "indicator":
                    return indicatorLabel(state);
                case "teleprompter":
                    return teleprompterLabel(state);
                case "record_button":
                    // With auto start on (autoStart 0), the button is hidden in READY because the
                    // countdown starts by itself.
                    return state == VideoIdentityRecorderFragment.RecorderState.READY && autoStart == 0 ? null : recordButtonLabel(state);
                default:
                    // An unknown component name is reported and hides its view.
                    Bugsnag.notify(new RuntimeException(UiStateController.class.getSimpleName() + "Tried to get value for unknown component: " + component));
                    return null;
            }
        }

        private String indicatorLabel(VideoIdentityRecorderFragment.RecorderState state) {
            // A host map replaces the built-in texts entirely: a state missing from it gives null
            // and hides the indicator, with no fallback.
            if (indicatorLabels != null) {
                LocalizedLabels localization = indicatorLabels.get(state);
                return localization != null ? localization.getLocalizedText() : null;
            } else {
                // Built-in texts: both ready states share one text, and ROLLING_CUT hides the
                // indicator.
                switch (state) {
                    case READY:
                        // fall through
                    case READY_LEAD_COUNTDOWN:
                        return getString(R.string.video_identity_recorder_indicator_ready);
                    case ROLLING:
                        return getString(R.string.video_identity_recorder_indicator_rolling);
                    case ROLLING_CUT:
                        return null;
                }
            }
            return null;
        }

        private String teleprompterLabel(VideoIdentityRecorderFragment.RecorderState state) {
            if (teleprompterLabels != null) {
                LocalizedLabels localization = teleprompterLabels.get(state);
                return localization != null ? localization.getLocalizedText() : null;
            } else {
                // Built-in texts: both ready states share one text, and ROLLING_CUT hides the
                // teleprompter.
                switch (state) {
                    case READY:
                        // fall through
                    case READY_LEAD_COUNTDOWN:
                        return getString(R.string.video_identity_recorder_teleprompter_ready);
                    case ROLLING:
                        return getString(R.string.video_identity_recorder_teleprompter_rolling);
                    case ROLLING_CUT:
                        return null;
                }
            }
            return null;
        }

        private String recordButtonLabel(VideoIdentityRecorderFragment.RecorderState state) {
            if (recordButtonLabels != null) {
                LocalizedLabels localization = recordButtonLabels.get(state);
                return localization != null ? localization.getLocalizedText() : null;
            } else {
                // The built-in table hides the button during the lead countdown.
                switch (state) {
                    case READY:
                        return getString(R.string.video_identity_recorder_record_button_ready);
                    case ROLLING:
                        return getString(R.string.video_identity_recorder_record_button_rolling);
                    case ROLLING_CUT:
                        return getString(R.string.video_identity_recorder_record_button_cut);
                    case READY_LEAD_COUNTDOWN:
                        return null;
                }
            }
            return null;
        }
    }

    private Map<VideoIdentityRecorderFragment.RecorderState, LocalizedLabels> loadLabels(String tag) {
        // The anonymous subclass keeps the full generic map type at runtime, so the host can parse
        // the keys as RecorderState and the values as LocalizedLabels.
        TypeToken<Map<VideoIdentityRecorderFragment.RecorderState, LocalizedLabels>> typeToken = new TypeToken<Map<VideoIdentityRecorderFragment.RecorderState, LocalizedLabels>>(){};

        return callbacks.getTypedArgument(tag, typeToken);
    }
}
