/*
 * Display callbacks for a chatroom tab screen, covering tab data, the top three and two progress
 * flags.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;

public interface ChatroomTabView extends IView {

    void showChatroomTabs(List<ChatroomTab> result);

    /**
     * Refreshing and loading more are separate boolean flags, so the view tracks each state on its
     * own.
     */
    void setRefreshing(boolean active);

    void setLoadingMore(boolean active);

    void showTop3LastWeek(AllListTop3OfLastWeekResp result);

}
