package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Audio has two separate flags, so a caller can change one without the other.
 */
public interface SingChatroomListView extends IView {
    void setAudioEnabled(boolean enabled);

    void setAudioMuted(boolean muted);
}
