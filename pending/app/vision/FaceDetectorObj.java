/*
 * Carries one face-detection result: the main face box as integers, the detector's face
 * coordinates, the view size the box was measured against, and boxes for further faces. Lombok
 * adds getters, equality and toString over every field, and there are no setters. The lists are
 * kept as passed, so later changes by the caller show through.
 */
package app.vision;

import app.face.FaceDetection;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * POJO for Face detect
 */
@Getter
@EqualsAndHashCode
@ToString
public class FaceDetectorObj
{

    /**
     * Both constructors overwrite this empty list, so passing null leaves the field null.
     */
    ArrayList<Integer> rectPoints = new ArrayList<>();
    FaceDetection.FaceCoordinates faceCoordinateObject;
    int viewWidth;
    int viewHeight;
    List<ArrayList<Integer>> multipleFaces;
    boolean isStraight;

    public FaceDetectorObj(ArrayList<Integer> rectPoints,
                           FaceDetection.FaceCoordinates faceCoordinateObject,
                           int viewWidth, int viewHeight, List<ArrayList<Integer>> multipleFaces)
    {
        this.rectPoints = rectPoints;
        this.faceCoordinateObject = faceCoordinateObject;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.multipleFaces = multipleFaces;
        // The shorter constructor assumes an upright face.
        this.isStraight = true;
    }

    public FaceDetectorObj(ArrayList<Integer> rectPoints,
                           FaceDetection.FaceCoordinates faceCoordinateObject,
                           int viewWidth, int viewHeight, List<ArrayList<Integer>> multipleFaces, boolean isStraight)
    {
        this.rectPoints = rectPoints;
        this.faceCoordinateObject = faceCoordinateObject;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.multipleFaces = multipleFaces;
        this.isStraight = isStraight;
    }

}
