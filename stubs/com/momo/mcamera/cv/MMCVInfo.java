// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.MMCVInfo): detection info of one frame (no detection runs: only what is set is kept).
package com.momo.mcamera.cv;

import com.momo.mcamera.util.BodyLandData;
import com.momocv.beauty.LorriFenInfo;
import com.momocv.videoprocessor.VideoInfo;

public class MMCVInfo {
    public int width, height, restoreDegree, cameraDegree;
    public boolean isFrontCamera, detectExpress, transBodyInfo;
    public float scaleFactor;
    public byte[] frameData;
    private final VideoInfo videoInfo = new VideoInfo();
    private BodyLandData bodyLandData;
    private LorriFenInfo lorriFenInfo;
    private Object singleFaceRigInfo;

    public void setWidth(int w) { width = w; }
    public void setHeight(int h) { height = h; }
    public void setCameraDegree(int d) { cameraDegree = d; }
    public void setFrameData(byte[] data) { frameData = data; }
    public VideoInfo getVideoInfo() { return videoInfo; }
    public void adjustMMCVInfo(int warpType) { }
    public BodyLandData getBodyLandData() { return bodyLandData; }
    public void setBodyLandData(BodyLandData d) { bodyLandData = d; }
    public void setLorriFenInfo(LorriFenInfo info) { lorriFenInfo = info; }
    public void setSingleFaceRigInfo(Object info) { singleFaceRigInfo = info; }
}
