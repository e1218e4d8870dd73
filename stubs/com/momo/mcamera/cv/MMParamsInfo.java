// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.MMParamsInfo): detection settings (kept, unused: no detection runs).
package com.momo.mcamera.cv;

public class MMParamsInfo {
    public static class FaceParams {
        public int frame_interval_;
    }

    private final FaceParams faceParams = new FaceParams();
    public MMParamsInfo() { }
    public MMParamsInfo(int type) { }

    public FaceParams getFaceParams() { return faceParams; }
    public MMParamsInfo getVideoParams() { return this; }
    public void setRotateDegree(int v) { }
    public void setRestoreDegree(int v) { }
    public void setPoseEstimationType(int v) { }
    public void setFlipedShow(boolean v) { }
    public void setAsynchronousFaceDetect(boolean v) { }
    public void setBeautySwitch(boolean v) { }
    public void setSkinSwitch(boolean v) { }
    public void setWarpType(int v) { }
    public void setWarpLevel1(float v) { }
    public void setWarpLevel2(float v) { }
    public void setFaceAlignmentVersion(int v) { }
    public void setUse_npd(boolean v) { }
    public void setMouth_sg(boolean v) { }
    public void setExpressionSwitch(boolean v) { }
    public void setEyeClassifySwitch(boolean v) { }
    public void setFov(double v) { }
    public void setzFar(double v) { }
    public void setzNear(double v) { }
    public void setDetect_single_frame(boolean v) { }
    public void setFaceWarpGradualSwitch(boolean v) { }
    public void setNpdAccelerate(boolean v) { }
    public void setFrameSkip(int v) { }
    public void setScaleFactor(float v) { }
    public void setUseTracking(boolean v) { }
}
