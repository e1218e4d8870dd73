/*
 * One call fetches the diamond tab data, and two calls return pages of results as PageInfo inside
 * a BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinPusherDiamondHistory;
import net.mitetec.live.entity.user.DiamondTabResp;

public interface DiamondModel extends IModel {
    Observable<BaseMessageWrapper<DiamondTabResp>> getDiamondTab();

    /**
     * Takes type, page and size, while getDiamondHistoryPage names its paging arguments pageNum
     * and pageSize.
     */
    Observable<BaseMessageWrapper<PageInfo<AppUserInfoWithRankResp>>> getUserRankPage(int type, int page, int size);

    Observable<BaseMessageWrapper<PageInfo<CoinPusherDiamondHistory>>> getDiamondHistoryPage(int pageNum, int pageSize);
}
