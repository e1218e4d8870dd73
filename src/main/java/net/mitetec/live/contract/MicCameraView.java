package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface MicCameraView extends IView {

    /**
     * Mirrors MicCameraModel with one check box setter per notify flag.
     */
    void setLiveNotifyChecked(boolean enabled);

    void setNewFollowerNotifyChecked(boolean enabled);
}
