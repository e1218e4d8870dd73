package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Video has two separate flags, so a caller can change one without the other.
 */
public interface RecentVisitListView extends IView {

    void setVideoEnabled(boolean enabled);

    void setVideoMuted(boolean muted);

}
