package app.vision;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * POJO for camera frame properties
 */
@AllArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public class CameraProperties {

    /**
     * Camera Image Width
     */
    private int width;
    /**
     * Camera Image Height
     */
    private int height;
    /**
     * View Width
     */
    private int viewWidth;
    /**
     * View Height
     */
    private int viewHeight;
    /**
     * RGB Data Length
     */
    private long rgbDataLength;
    /**
     * Orientation
     */
    private int orientation;
    /**
     * Rotation
     */
    private int rotation;
    /**
     * Byte data
     */
    private byte[] data;
    /**
     * isFrontFacing
     */
    //Front or back cam
    private boolean isFrontFacingCam;
    /**
     * isCapturedFramePreviewed
     */
    private boolean isCapturedFramePreviewed;

}
