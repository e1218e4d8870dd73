// Stand-in for the Momo beauty SDK (com.momo.mcamera.util.SegmentHelper): body segmentation settings (no segmentation runs).
package com.momo.mcamera.util;

public class SegmentHelper {
    private static String modelPath;

    public static void setModelPath(String path) { modelPath = path; }
    public static void setIsFrontCamera(boolean front) { }
    public static void setRestoreDegree(int degree) { }
    public static void setRotateDegree(int degree) { }
}
