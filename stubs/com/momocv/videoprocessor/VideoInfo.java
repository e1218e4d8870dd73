// Stand-in for the Momo beauty SDK (com.momocv.videoprocessor.VideoInfo): per-frame detection output.
package com.momocv.videoprocessor;

public class VideoInfo {
    public Object[] faces_attributes_;
}
