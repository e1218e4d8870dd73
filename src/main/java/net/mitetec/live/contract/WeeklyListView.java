/*
 * View contract that shows the weekly list response, toggles weekly loading, and shows one nested
 * weekly record.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.chatroom.ListWeeklyListResp;

public interface WeeklyListView extends IView {
    void showWeeklyList(ListWeeklyListResp resp);
    void setWeeklyLoading(boolean loading);
    void showWeeklyRecord(ListWeeklyListResp.ChatroomWeeklyListRecord record);
}
