// Stand-in for the Momo beauty SDK (com.momo.mcamera.mask.Mask): a face mask / distortion of a MaskModel (Gson model).
package com.momo.mcamera.mask;

public class Mask {
    public String folder, texturePath, objectTriggerType;
    public int triggerType, hiddenTriggerType, type;
    public float strength, strengthB;
    public float[] landmarks;
}
