// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.MMFrameInfo): a camera frame handed to detection.
package com.momo.mcamera.cv;

public class MMFrameInfo {
    private int format, width, height, dataLen, step;
    private byte[] data;

    public void setFormat(int f) { format = f; }
    public void setWidth(int w) { width = w; }
    public void setHeight(int h) { height = h; }
    public void setDataPtr(byte[] d) { data = d; }
    public void setDataLen(int n) { dataLen = n; }
    public void setStep_(int s) { step = s; }
    public MMFrameInfo getFrame() { return this; }
}
