// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.detect.DetectManager): gesture/object detection; nothing is ever detected.
package com.momo.mcamera.cv.detect;

import com.momo.mcamera.cv.MMCVInfo;

public class DetectManager implements IDetectManager {
    private IObjectDetectListener objectListener;
    private IGestureDetectListener gestureListener;

    public void setMMCVInfo(MMCVInfo info) { }
    public void setHandGestureType(int type) { }
    public void startGestureDetect() { }
    public void startObjectDetect() { }
    public void registerObjectDetectListener(IObjectDetectListener l) { objectListener = l; }
    public void registerGestureDetectListener(IGestureDetectListener l) { gestureListener = l; }
    public void release() { objectListener = null; gestureListener = null; }
}
