/*
 * View contract for the chatroom home, which receives its tab list and a signal to end refreshing.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.chatroom.ChatroomTab;

public interface ChatroomHomeView extends IView {
    void showTabs(List<ChatroomTab> tabs);

    void finishRefreshing(boolean refresh);
}
