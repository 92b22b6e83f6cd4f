/*
 * Picks camera picture and preview sizes from the device's supported lists and applies a capture
 * rotation derived from the display rotation. Both size finders sort the list returned by the
 * camera parameters in place and return the first entry whose aspect ratio matches the target, or
 * null when none does. setCameraDisplayOrientation keeps the last rotation and camera in static
 * fields, so repeated calls with unchanged values skip the parameter round trip; that state is
 * shared by every caller.
 */
package app.camera;

import android.hardware.Camera;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helper methods for Camera.
 */
public class CameraUtils {
    /**
     * Store the camera rotation to avoid setting this parameter again.
     */
    public static int lastRotation = -1;

    /**
     * The camera that lastRotation was stored for.
     */
    private static Camera lastCamera = null;

    /**
     * Sorts largest area first; when forPreview is set the largest size is returned with no ratio
     * or pixel check. Otherwise the match keeps width:height equal to targetHeight:targetWidth,
     * and maxPixels is in megapixels with a strict limit. Example: target 3 by 4 matches 4000x3000
     * (4000*3 == 3000*4), but maxPixels 12 gives 12,000,000, which is not greater than its area of
     * 12,000,000, so it is skipped. Returns null for an empty list.
     */
    @Nullable
    public static Camera.Size findPictureSize(
            @NotNull Camera camera,
            int targetWidth,
            int targetHeight,
            float maxPixels,
            boolean forPreview
    ) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
        sortBySizeDescending(sizes);
        if (forPreview && !sizes.isEmpty()) {
            return sizes.get(0);
        }
        for (Camera.Size size : sizes) {
            if (size.width * targetWidth == size.height * targetHeight && (int) (1e6f * maxPixels) > size.width * size.height) {
                return size;
            }
        }
        return null;
    }

    public static void setCameraDisplayOrientation(
            int cameraId,
            @NotNull Camera camera,
            int displayRotation
    ) {
        // Store the current camera information.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Rounds to the nearest multiple of 90, e.g. 130 gives (175/90)*90 = 90 and 44 gives 0;
        // 315 gives 360, which the modulo below folds to 0.
        int rotation = 90 * ((displayRotation + 45) / 90);
        int newRotation;
        // Set rotation value based on the camera position.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras subtract the display rotation, e.g. orientation 270 and rotation 90
            // give 180; back cameras add it, so 90 and 270 give 0.
            newRotation = (info.orientation - rotation + 360) % 360;
        } else {
            newRotation = (info.orientation + rotation) % 360;
        }
        // Skips reading and writing camera parameters when the result equals the last one stored
        // for the same camera.
        if (lastRotation != newRotation || lastCamera != camera) {
            Camera.Parameters parameters = camera.getParameters();
            // Writes only when the stored "rotation" string differs; the cache below is updated
            // even when no write was needed.
            if (!(parameters.get("rotation") != null
                    && parameters.get("rotation").equals(newRotation + ""))) {
                parameters.setRotation(newRotation);
                camera.setParameters(parameters);
            }
            lastRotation = newRotation;
            lastCamera = camera;
        }

    }

    /**
     * Orders sizes by how close their area is to maxPixels megapixels, then applies the same
     * swapped ratio test as findPictureSize. Example: maxPixels 2 gives 2,000,000; 1920x1080 is
     * 73,600 away and comes before 1280x720 at 1,078,400 away.
     */
    @Nullable
    public static Camera.Size findPreviewSize(
            @NotNull Camera camera,
            int targetWidth,
            int targetHeight,
            float maxPixels
    ) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        CameraUtils.sortByAreaDistance(sizes, (int) (maxPixels * 1e6f));
        for (Camera.Size size : sizes) {
            if (size.width * targetWidth == size.height * targetHeight) {
                return size; // Size closest to the target area with a matching aspect ratio.
            }
        }
        return null;
    }

    /**
     * Both areas are non-negative, so their difference cannot overflow and the order is by area,
     * largest first.
     */
    public static void sortBySizeDescending(@NotNull List<Camera.Size> sizes) {
        Collections.sort(
                sizes,
                new Comparator<Camera.Size>() {
                    @Override
                    public int compare(Camera.Size size1, Camera.Size size2) {
                        return size2.width * size2.height - size1.width * size1.height;
                    }
                }
        );
    }

    /**
     * Despite its name, specifiedWidth is compared against areas, so callers pass a pixel count.
     * Collections.sort is stable, so sizes equally far from it keep their original order.
     */
    public static void sortByAreaDistance(
            @NotNull List<Camera.Size> sizes, int specifiedWidth
    ) {
        Collections.sort(
                sizes,
                new Comparator<Camera.Size>() {
                    @Override
                    public int compare(Camera.Size size1, Camera.Size size2) {
                        int area1 = size1.width * size1.height;
                        int area2 = size2.width * size2.height;
                        return Math.abs(area1 - specifiedWidth) - Math.abs(area2 - specifiedWidth);
                    }
                }
        );
    }
}
