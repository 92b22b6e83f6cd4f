/*
 * Hosts a record-then-review flow for an identity video. onCreate shows the recorder fragment with
 * the action bar hidden. When the recorder reports a finished recording while the activity is
 * resumed, the player fragment replaces it and the action bar is shown. The recorded file lives in
 * one field: the recorder sets it through setRecordedFile, the player reads it through
 * getRecordedPath, and it is deleted on cancel and again in onDestroy. Launch arguments arrive as
 * one JSON extra holding a string-to-string map, and each value is parsed again as JSON when a
 * fragment asks for it by class or by type token.
 */
package co.dorrevia.core.ui.video_identity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;

import app.base.StatusListener;

import com.google.gson.reflect.TypeToken;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.GsonHelper;

import co.dorrevia.core.util.ErrorReporter;

import java.io.File;
import java.util.Map;

public class VideoIdentityActivity extends BaseActivity implements VideoIdentityRecorderFragment.Callbacks, VideoIdentityPlayerFragment.PlayerHost, StatusListener {
  public static final String ARGUMENTS_JSON_MAP_EXTRA = "com.melvavo.branch.branch_demo_android.view.activity.extras.argumentsJsonMap";

  @BindView(R.id.video_identity_toolbar) Toolbar toolbar;

  /**
   * Tracks whether the activity is between onResume and onPause, so fragment swaps are only
   * committed while it is in the foreground.
   */
  private boolean resumed = false;

  private File recordedFile;

  /**
   * Parses the extra on every call and does not cache it, so each argument lookup deserializes the
   * whole map again.
   */
  private Map<String, String> getArguments() {
    TypeToken<Map<String, String>> mapToken = new TypeToken<Map<String, String>>() {};
    return GsonHelper.getFromIntentWithType(gson(), getIntent(), ARGUMENTS_JSON_MAP_EXTRA, mapToken);
  }

  private void showPlayer() {
    getSupportActionBar().show();
    showFragment(VideoIdentityPlayerFragment.class);
  }

  private void showRecorder() {
    getSupportActionBar().hide();
    showFragment(VideoIdentityRecorderFragment.class);
  }

  // region Public static

  public static Intent createIntent(Context context, String argumentsJson) {
    // argumentsJson should be a JSON object whose values are strings, since getArguments reads it
    // back as a Map of String to String.
    Intent intent = new Intent(context, VideoIdentityActivity.class);
    intent.putExtra(ARGUMENTS_JSON_MAP_EXTRA, argumentsJson);
    return intent;
  }

  // endregion

  private String getArgument(String key) {
    // Returns null both when the extra is absent and when the key is missing from the map.
    if (getArguments() == null) {
      return null;
    }

    return getArguments().get(key);
  }

  public void deleteRecordedFile() {
    // The field is only cleared when delete() runs without a SecurityException; its boolean result
    // is not checked. A caught exception is reported as a warning and leaves the reference in
    // place.
    if (recordedFile != null && recordedFile.exists()) {
      try {
        recordedFile.delete();
        recordedFile = null;
      } catch (SecurityException e) {
        ErrorReporter.reportWarning(e);
      }
    }
  }

  @Override public void onCancelled() {
    deleteRecordedFile();

    finish();
  }

  @Override
  public String getRecordedPath() {
    // Expects setRecordedFile to have run first. The field is null before that and after
    // deleteRecordedFile.
    return recordedFile.getAbsolutePath();
  }

  @Override
  public void onVideoRecorded() {
    // A recording reported while paused does not switch to the player here. This keeps the
    // fragment transaction from being committed after the activity may have saved its state.
    if (resumed) {
      showPlayer();
    }
  }

  @Override
  public void onStatus(String fragmentTag, boolean isCancelled) {
    // This tag matches the one onError passes to showTaggedError, so a status reported under it
    // discards the recording and closes the activity.
    if ("finish_with_no_result".equals(fragmentTag)) {
      onCancelled();
    }
  }

  @Override
  public void onError(int uploadKind) {
    showTaggedError(uploadKind, "finish_with_no_result");
  }

  @Override
  public File getRecordedFile() {
    return recordedFile;
  }

  @Override
  public void setRecordedFile(File recordedFile) {
    this.recordedFile = recordedFile;
    // Registers deletion at VM exit as a fallback to the explicit deletes in onCancelled and
    // onDestroy.
    recordedFile.deleteOnExit();
  }

  @Override
  public void setToolbarTitle(String title) {
    getSupportActionBar().setTitle(title);
  }

  @Override
  public void finishWithResult(Intent result) {
    setResult(RESULT_OK, result);
    finish();
  }

  // region Lifecycle

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before binding so the toolbar id resolves. setSupportActionBar must
    // run before getSupportActionBar is used below.
    setContentView(R.layout.activity_video_identity);

    ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.video_identity_title);

    showRecorder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Cleans up the recording when the activity goes away without the user cancelling, for example
    // after finishWithResult.
    deleteRecordedFile();
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
  }

  // endregion

  // region Helpers

  public void showFragment(Class fragment) {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    // Creates the fragment by class name through the manager's factory, so the class needs a
    // constructor the factory can call.
    final Fragment newFragment = fragmentManager
      .getFragmentFactory()
      .instantiate(
        getClassLoader(),
        fragment.getName()
      );

    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace() removes whatever fragment sits in the container, so the recorder and the player
    // are never shown together. commit() applies the change asynchronously.
    transaction.replace(R.id.video_identity_main_fragment, newFragment);
    transaction.commit();
  }

  // endregion

  @Override
  public <T> T getArgumentByClass(String key, Class<T> type) {
    // Each value is itself JSON text. For example, the value under "toolbar_labels" is a JSON
    // object that getArgumentByType turns into LocalizedLabels.
    if (getArgument(key) == null) {
      return null;
    }

    return gson().fromJson(getArguments().get(key), type);
  }

  @Override
  public <T> T getArgumentByType(String key, TypeToken<T> type) {
    if (getArgument(key) == null) {
      return null;
    }

    return gson().fromJson(getArguments().get(key), type.getType());

  }

  @Override
  public String getTrackingName() {
    return "video_identity";
  }

  @Override
  public String screenName() {
    return getTrackingName();
  }
}
