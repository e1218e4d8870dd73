package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface HotMusicView extends IView {

    void setSpeakerEnabled(boolean enabled);

    void setSpeakerMuted(boolean muted);

}
