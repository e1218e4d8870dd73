// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.FaceDetectInterface): takes the face detection result of a frame.
package com.momo.mcamera.cv;

public interface FaceDetectInterface {
    void setMMCVInfo(MMCVInfo info);
}
