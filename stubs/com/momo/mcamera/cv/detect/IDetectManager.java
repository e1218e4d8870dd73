// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.detect.IDetectManager): detection listeners.
package com.momo.mcamera.cv.detect;

import com.momo.mcamera.cv.MMCVBoxes;

public interface IDetectManager {
    interface IObjectDetectListener {
        void onObjectDetected(MMCVBoxes boxes);
    }

    interface IGestureDetectListener {
        void onGestureDetected(MMCVBoxes boxes);
    }
}
