/*
 * Model call returning one page of reward records for a user.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.RewardRecordResp;

public interface RewardRecordModel extends IModel {
    /**
     * Three ints in the order userId, page, pageSize; a swap compiles.
     */
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<RewardRecordResp>>> getRewardRecords(int userId, int page, int pageSize);
}
