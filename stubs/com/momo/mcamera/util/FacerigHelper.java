// Stand-in for the Momo beauty SDK (com.momo.mcamera.util.FacerigHelper): face rig switch; the stand-in never runs a face rig.
package com.momo.mcamera.util;

import com.momo.mcamera.cv.MMFrameInfo;
import com.momo.mcamera.cv.MMParamsInfo;

public class FacerigHelper {
    private static FaceRigHandler handler;
    private static boolean useAnimoji;

    public static void registerFaceRigHandler(FaceRigHandler h) { handler = h; }
    public static void setUseAnimojiFaceRig(boolean use) { useAnimoji = use; }
    public static boolean isUseFacerig() { return false; }
    public static Object process(MMFrameInfo frame, MMParamsInfo params) { return null; }
}
