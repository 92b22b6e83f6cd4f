/*
 * Defines the contract for a camera recorder: subclasses supply camera control, preview, frame
 * handling, orientation, zoom and output naming. The one concrete method builds the output file
 * from getOutputDirectory and getFileName, so both must return usable values before it is called.
 */
package app.camera;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public abstract class RecorderBase {

    public abstract void onPrepare(
    );

    public abstract void resetState();

    public abstract boolean isRecording(
    );

    public abstract void flushBuffers(
    );

    public abstract void startRecording(
    );

    public abstract void writeData(
            byte[] buffer
    );

    public abstract void stopRecording(
    );

    public abstract void logEvent(
            int verbose,
            @NotNull String message
    );

    public abstract void copyFrame(byte[] preview, int width, int height, int dw, int stride, byte[] encData);

    public abstract void switchCamera();

    public abstract void unlockCamera();

    public abstract void setZoomFocus(
            float focusX,
            float focusY,
            boolean auto
    );

    public abstract void setDisplayRotation(int rotation
    );

    public abstract void closeCamera();

    public abstract String getMimeType(
    );

    public abstract File getOutputDirectory(
    );

    public abstract String getFileName(
    );

    /**
     * Returns the output file inside the output directory, creating the directory if needed.
     */
    public File getOutputFile(
    ) {
        File dir = getOutputDirectory();
        // mkdirs returns false when the directory already exists, so its result is not used as a
        // success signal; the File is built either way.
        dir.mkdirs();
        // Only builds the path; no file is created on disk here.
        return new File(dir, getFileName());
    }

    public abstract void setOutputFile(
            File file
    );

    public abstract void pausePreview();

    public abstract void startPreview();

    public abstract void stopPreview();

    public abstract float getZoomLevel();

    public abstract int getVideoOrientation(
    );

    public abstract void setOrientation(
            int orientation
    );

    public abstract float getBrightness();

    public abstract void setSize(
            int width,
            int height
    );

    public abstract void setPreviewSize(
            int width,
            int height
    );

    public abstract void release(
    );
}
