// Stand-in for the Momo beauty SDK (com.momo.mcamera.mask.FaceDetectSingleLineGroup): a chain of filters; passes its input texture through
// and hands the face info to the filters that take it.
package com.momo.mcamera.mask;

import com.momo.mcamera.cv.FaceDetectInterface;
import com.momo.mcamera.cv.MMCVInfo;
import java.util.ArrayList;
import java.util.List;
import project.android.imageprocessing.filter.BasicFilter;

public class FaceDetectSingleLineGroup extends BasicFilter implements FaceDetectInterface {
    private final List<BasicFilter> filters;

    public FaceDetectSingleLineGroup(List<? extends BasicFilter> filters) { this.filters = new ArrayList<>(filters); }

    public void addEndFilter(BasicFilter filter) { filters.add(filter); }

    public void setMMCVInfo(MMCVInfo info) {
        for (BasicFilter f : filters) if (f instanceof FaceDetectInterface) ((FaceDetectInterface) f).setMMCVInfo(info);
    }
}
