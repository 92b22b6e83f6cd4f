package co.dorrevia.core.ui.video_identity;

import com.google.gson.reflect.TypeToken;

import java.io.File;

/**
 * What the recorder and player fragments need from the activity that hosts them: the arguments it
 * was started with, the recorded file, and a way to cancel. The recorder names some of these
 * members differently; its names are kept as defaults here.
 */
public interface VideoIdentityHost {

    <T> T getArgumentByClass(String key, Class<T> type);

    <T> T getArgumentByType(String key, TypeToken<T> type);

    String getRecordedPath();

    File getRecordedFile();

    void setRecordedFile(File recordedFile);

    void onCancelled();

    String getTrackingName();

    default <T> T getArgument(String key, Class<T> type) {
        return getArgumentByClass(key, type);
    }

    default <T> T getTypedArgument(String key, TypeToken<T> type) {
        return getArgumentByType(key, type);
    }

    default File getOutputFile() {
        return getRecordedFile();
    }

    default void setOutputFile(File outputFile) {
        setRecordedFile(outputFile);
    }

    default void onCloseClicked() {
        onCancelled();
    }
}
