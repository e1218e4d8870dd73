// Stand-in for the Momo beauty SDK (com.momo.mcamera.util.FaceRigHandler): app side of face rig (animoji) model loading.
package com.momo.mcamera.util;

public interface FaceRigHandler {
    class FaceRigAnim {
    }

    void onStartFaceRigModel();
    byte[] onLoadFaceRigModel();
    byte[] onLoadFdModel();
    byte[] onLoadFaModel();
    void onFaceDetect(int faceCount);
    byte[] onAssembleFaceRigFeature();
    void onSaveFadeRigFeature(byte[] data);
    void onFaceRigStatusChanged(boolean status, FaceRigAnim anim);
    void onStopFaceRigModel();
}
