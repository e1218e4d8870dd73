// Stand-in for the Momo beauty SDK (com.momocv.bodylandmark.BodyLandmarkPostInfo): body landmarks of the people in a frame.
package com.momocv.bodylandmark;

public class BodyLandmarkPostInfo {
    public float[][] multi_person_;
}
