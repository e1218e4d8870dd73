// Stand-in for the Momo beauty SDK (com.momocv.videoprocessor.VideoProcessor): face detection processor; loads nothing and finds no face.
package com.momocv.videoprocessor;

import com.momo.mcamera.cv.MMFrameInfo;
import com.momo.mcamera.cv.MMParamsInfo;

public class VideoProcessor {
    public boolean LoadModel(byte[] faModel, byte[] fdModel) { return false; }
    public boolean ProcessFrame(MMFrameInfo frame, MMParamsInfo params, VideoInfo info) { return false; }
    public void Release() { }
}
