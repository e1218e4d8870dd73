// Stand-in for the Momo beauty SDK (com.momo.mcamera.mask.Sticker): one sticker of a MaskModel (Gson model).
package com.momo.mcamera.mask;

public class Sticker {
    public static class AdditionalInfo {
        public int soundPitchShift;
    }

    public String stickerType, imageFolderPath, layerType, objectTriggerType;
    public int triggerType, hiddenTriggerType, handGestureType, frameRate;
    public boolean isUseHandGestureDetectNewVersion;
    public MaskModel.LookUpModel lookUpModel;
    public Mask mask;
    public AdditionalInfo additionalInfo;
}
