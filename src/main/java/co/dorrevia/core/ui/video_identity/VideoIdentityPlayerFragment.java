/*
 * Plays back the recorded identity video and lets the user replay it, upload it or discard it.
 * onCreate casts the activity to PlayerHost, loads labels from the host's arguments and attaches
 * the presenter. onViewCreated points the VideoView at the host's recorded path and wires the
 * buttons. An upload runs through the presenter, and onUploadComplete hands the response and
 * upload id to the host as the activity result. Retake opens a confirmation dialog; once it is
 * confirmed, onStatus stops playback and calls host.onCancelled.
 */
package co.dorrevia.core.ui.video_identity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dorrevia.core.data.model.CustomerUpload;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.CapWordsButton;
import app.base.StatusListener;
import co.dorrevia.core.ui.common.CustomerUploadView;
import co.dorrevia.core.ui.common.IdentityVideoUploadPresenter;
import co.dorrevia.core.ui.dialog.ConfirmationDialogFragment;

import com.melvavo.branch.branch_demo_android.R;

import com.google.gson.reflect.TypeToken;

public class VideoIdentityPlayerFragment extends CustomerUploadView implements StatusListener, MediaPlayer.OnCompletionListener {
  /**
   * Extends VideoIdentityHost with the two calls this fragment makes on the activity beyond
   * argument and file access.
   */
  public interface PlayerHost extends VideoIdentityHost {
    void setToolbarTitle(String text);

    void finishWithResult(Intent result);
  }

  @BindView(R.id.video_identity_player_video_view) VideoView videoView;
  @BindView(R.id.video_identity_player_video_play_button) ImageButton playButton;
  @BindView(R.id.video_identity_player_upload_button) CapWordsButton uploadButton;
  @BindView(R.id.video_identity_player_retake_button) BranchLinkText retakeButton;

  /**
   * Used in onCreate and onDestroy, so it must be set before onCreate runs.
   */
  IdentityVideoUploadPresenter presenter;
  private Unbinder unbinder;

  /**
   * True until the first onResume, which auto-starts playback. Later resumes only show the play
   * button, because onPause stops playback.
   */
  private boolean firstPlay = true;

  private ConfirmationDialogFragment retakeDialog;
  private PlayerHost host;

  private void loadLabels() {
    PlayerHost activity = host;

    String subjectName = activity.getArgumentByClass("subject", String.class);
    // Falls back to a fixed subject key when the host has no "subject" argument. The toolbar title
    // changes only when "toolbar_labels" is present.
    if (subjectName == null) subjectName = "subject_video_name_and_national_id_number";
    customerId = subjectName;

    TypeToken<LocalizedLabels> type = new TypeToken<LocalizedLabels>() {};
    LocalizedLabels toolbarLabels = activity.getArgumentByType("toolbar_labels", type);
    if (toolbarLabels != null) {
      host.setToolbarTitle(toolbarLabels.getLocalizedText());
    }
  }

  private void setupVideoView() {
    // Requires the host to already hold a recorded file, since getRecordedPath dereferences it.
    videoView.setVideoPath(host.getRecordedPath());
    // Start play in onResume
    videoView.setVisibility(View.VISIBLE);
  }

  private void showRetakeDialog() {
    Bundle dialogArgs = new Bundle();
    dialogArgs.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", getString(R.string.video_identity_player_retake_dialog_title));
    dialogArgs.putString("co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.message", getString(R.string.video_identity_player_retake_dialog_message));
    dialogArgs.putString("co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.positiveButtonText", getString(R.string.video_identity_player_retake_dialog_button));

    retakeDialog = new ConfirmationDialogFragment();
    retakeDialog.setArguments(dialogArgs);
    // The dialog is shown in the child fragment manager, and the reference is kept so onStatus can
    // check whether it was confirmed.
    retakeDialog.show(getChildFragmentManager(), ConfirmationDialogFragment.class.getName());
  }

  // region Fragment

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_video_identity_player, container, false);
    // The returned Unbinder is kept so onDestroyView can null the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resets the window's system UI visibility flags to visible before this fragment's views
    // appear.
    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    // Throws ClassCastException if the hosting activity does not implement PlayerHost. It must run
    // before loadLabels, which reads arguments through host.
    host = (PlayerHost) requireActivity();

    loadLabels();
    presenter.attachView(this);
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    // Shows the play button again when playback reaches the end, so the user can replay.
    playButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDestroy() {
    presenter.detach();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    unbinder.unbind();
  }

  @Override
  public void onPause() {
    // Playback is stopped before the superclass call, while the bound view is still available.
    videoView.stopPlayback();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (firstPlay) {
      // The button is hidden during auto-play and reappears through onCompletion.
      playButton.setVisibility(View.INVISIBLE);
      videoView.start();
      firstPlay = false;
    }
    else {
      videoView.setVisibility(View.VISIBLE);
      playButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupVideoView();

    // The click is tracked before the upload starts, and the video is sent with MIME type
    // video/mp4.
    uploadButton.setOnClickListener(vw -> {
      getEventTracker().track(EventAction.CLICKED, getTrackingName(), "upload_button");

      presenter.uploadIdentityVideo(host.getRecordedPath(), "video/mp4");
    });
    retakeButton.setOnClickListener(vw -> showRetakeDialog());
    playButton.setOnClickListener(vw -> {
      playButton.setVisibility(View.INVISIBLE);
      videoView.start();
    });
    videoView.setOnCompletionListener(this);
  }

  // endregion

  // region DialogResultListener

  @Override
  public void onStatus(String tag, boolean value) {
    // Ignores the tag and value and checks only whether the retake dialog was confirmed. Clearing
    // the reference first means a repeated status callback does not cancel twice.
    if (retakeDialog != null && retakeDialog.isConfirmed()) {
      retakeDialog = null;
      getEventTracker().track(EventAction.CLICKED, getTrackingName(), "discard_confirm");
      videoView.stopPlayback();
      // The host deletes the recorded file and finishes the activity.
      host.onCancelled();
    }
  }

  // endregion

  @Override
  public void onUploadComplete(CustomerUpload upload, String verificationResponse) {
    Intent intent = new Intent();
    // The result carries the verification response and the upload id under these extra keys.
    // finishWithResult returns them with RESULT_OK.
    intent.putExtra("co.dorrevia.core.util.Intents.resultExtra.uploadResponse", verificationResponse);
    intent.putExtra("co.dorrevia.core.util.Intents.resultExtra.uploadId", upload.getId());
    host.finishWithResult(intent);
  }

  public String getTrackingName() {
    return "video_identity_player";
  }

  @Override
  public String screenName() {
    return getTrackingName();
  }

}
