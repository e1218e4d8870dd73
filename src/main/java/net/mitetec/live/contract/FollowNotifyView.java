package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface FollowNotifyView extends IView {

    /**
     * Mirrors FollowNotifyModel with one check box setter per notify flag.
     */
    void setLiveNotifyChecked(boolean enabled);

    void setNewFollowerNotifyChecked(boolean enabled);
}
