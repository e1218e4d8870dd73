// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.gesture.CVDetector): gesture support check.
package com.momo.mcamera.cv.gesture;

public class CVDetector {
    public interface Detecter {
        boolean gestureDetect(String gesture);
    }
}
