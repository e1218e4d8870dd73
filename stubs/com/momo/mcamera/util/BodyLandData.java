// Stand-in for the Momo beauty SDK (com.momo.mcamera.util.BodyLandData): body landmarks attached to a frame's info.
package com.momo.mcamera.util;

import com.momocv.bodylandmark.BodyLandmarkPostInfo;

public class BodyLandData {
    public BodyLandmarkPostInfo info;
}
