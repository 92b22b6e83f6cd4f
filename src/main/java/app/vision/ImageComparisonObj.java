/*
 * Holds per-channel colour distances, a similarity score, frame metrics, and capture and image
 * sizes for one comparison. Lombok @Data generates accessors, but the two lists get only getters,
 * so callers change them in place.
 */
package app.vision;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

/**
 * POJO for Image Comparison
 */
@Data
public class ImageComparisonObj
{

    private float redChannelDistance;
    private float greenChannelDistance;
    private float blueChannelDistance;
    private float similarityScore;
    @Setter(AccessLevel.NONE)
    private List<Integer> frameDistanceValue = new ArrayList<>();
    /**
     * Frame data lengths, starting as ten zeros.
     */
    @Setter(AccessLevel.NONE)
    private List<Long> frameDataLength = new ArrayList<>(Collections.nCopies(10, 0L));
    private int captureWidth;
    private int captureHeight;
    private int imageWidth;
    private int imageHeight;

}
