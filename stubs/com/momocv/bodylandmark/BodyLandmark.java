// Stand-in for the Momo beauty SDK (com.momocv.bodylandmark.BodyLandmark): body landmark detector; finds no body.
package com.momocv.bodylandmark;

import com.momo.mcamera.cv.MMFrameInfo;
import com.momo.mcamera.cv.MMParamsInfo;

public class BodyLandmark {
    public BodyLandmark(String modelPath) { }
    public boolean process(MMFrameInfo frame, MMParamsInfo params, BodyLandmarkPostInfo info) { return false; }
    public void release() { }
}
