// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.MMCVBoxes): detected objects of a frame.
package com.momo.mcamera.cv;

import com.momocv.MMBox;

public class MMCVBoxes {
    public MMBox[] detectResult;
}
