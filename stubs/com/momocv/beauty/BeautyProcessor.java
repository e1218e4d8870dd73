// Stand-in for the Momo beauty SDK (com.momocv.beauty.BeautyProcessor): body warp processor; computes nothing.
package com.momocv.beauty;

public class BeautyProcessor {
    public boolean GetWarpedBodyPoints(LorriFenParams params, LorriFenInfo info) { return false; }
    public void Release() { }
}
