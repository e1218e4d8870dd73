/*
 * Lottery contract built from two pairs of requests. loadLotteryResults and loadLotteryHistory
 * share a signature of code, loggedUserId and page, and emit a plain List of
 * ListLotteryResultResp. loadRewardList and loadRewardHistory take code, page and pageSize, and
 * emit a PageInfo of RewardListInfo. Only the reward pair takes a page size.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListLotteryResultResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.lucky.RewardListInfo;

public interface LotteryModel extends IModel {

    Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> loadLotteryResults(int code, int loggedUserId, int page);

    Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>> loadRewardList(int code, int page, int pageSize);

    Observable<BaseMessageWrapper<List<ListLotteryResultResp>>> loadLotteryHistory(int code, int loggedUserId, int page);

    Observable<BaseMessageWrapper<PageInfo<RewardListInfo>>> loadRewardHistory(int code, int page, int pageSize);
}
