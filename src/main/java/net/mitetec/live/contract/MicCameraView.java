package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface MicCameraView extends IView {

    /**
     * Mirrors MicCameraModel with one view setter per device flag.
     */
    void setMicEnabledView(boolean enabled);

    void setCameraEnabledView(boolean enabled);
}
