/*
 * Model calls for a club's turnover: one for today's figures and one for paged history, each an
 * Observable of a wrapped response.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverHistoryResp;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverTodayResp;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface ClubTurnoverModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<ClubRoomTurnoverTodayResp>> getClubTurnoverToday(int clubId, int yesterdayTurnover, int todayTurnover);

    /**
     * Returns a PageInfo of history rows; all three arguments are ints, so the compiler does not
     * check their order.
     */
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ClubRoomTurnoverHistoryResp>>> getClubTurnoverHistory(int fanNum, int clubId, int togetherNum);
}
