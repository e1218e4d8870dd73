package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty and loading states are separate flags.
 */
public interface ChatroomView extends IView {
    void setChatroomEmpty(boolean hasMore);

    void setChatroomLoading(boolean empty);
}
