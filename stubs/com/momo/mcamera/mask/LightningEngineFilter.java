// Stand-in for the Momo beauty SDK (com.momo.mcamera.mask.LightningEngineFilter): the effect engine filter; effects are accepted, nothing is drawn.
package com.momo.mcamera.mask;

import com.momo.mcamera.cv.MMCVBoxes;
import com.momo.mcamera.cv.detect.IDetectManager;
import java.util.ArrayList;
import java.util.List;
import project.android.imageprocessing.filter.BasicFilter;

public class LightningEngineFilter extends BasicFilter {
    private final List<MaskModel> models = new ArrayList<>();
    private final IDetectManager.IObjectDetectListener engineDispather = (MMCVBoxes boxes) -> { };

    public void add3DMaskModel(MaskModel model, boolean faceShape) { models.add(model); }
    public void clearAllEngineStickerModel() { models.clear(); }
    public IDetectManager.IObjectDetectListener getEngineDispather() { return engineDispather; }
    public void setWarpScaleFactor(float scale) { }
    public void setWhitenV3SubVersion(int version) { }
    public void setDegreeV3SubVersion(int version) { }
    public void setFaceBeautyValue(String name, float value) { }
}
