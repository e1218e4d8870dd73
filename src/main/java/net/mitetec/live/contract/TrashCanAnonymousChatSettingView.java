package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface TrashCanAnonymousChatSettingView extends IView {
    /**
     * Shows the anonymous chat status and has no loading or refresh state.
     */
    void showChatStatus(int status);
}
