/*
 * View contract whose only method returns an ImageEngine from the picture selector library.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import com.luck.picture.lib.engine.ImageEngine;

public interface ImageEngineView extends IView {
    ImageEngine getImageEngine();
}
