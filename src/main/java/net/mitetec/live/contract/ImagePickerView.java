/*
 * View contract that hands out an ImageEngine for the picture selector library.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import com.luck.picture.lib.engine.ImageEngine;

public interface ImagePickerView extends IView {
    ImageEngine getImageEngine();
}
