// Stand-in for the Momo beauty SDK (com.momo.mcamera.mask.MaskModel): a face effect package, parsed from its params.json (Gson model).
package com.momo.mcamera.mask;

import java.util.List;

public class MaskModel {
    public static class AdditionalInfo {
        public boolean isAnimojiDetectEnable, isObjectDetectEnable;
    }

    public static class LookUpModel {
        public String folder, lookupPath;
        public int triggerType, hiddenTriggerType;
    }

    public static class EffectFilterItem {
        public String imageFolderPath;
    }

    public AdditionalInfo additionalInfo;
    public List<Sticker> stickers;
    public List<Mask> masks, distortionList;
    public List<LookUpModel> lookUpFilters;
    public List<EffectFilterItem> effectList;
    public String sound, soundPath, folderPath, xengineEsPath;
    public int modelType, frameRate, wrapType, soundPitchMode;
    public float faceScale, faceFacialFeatureScale;
}
