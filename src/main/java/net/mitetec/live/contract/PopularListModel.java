/*
 * Popularity list contract. loadFansGroupList and loadUserPopularList share one
 * page-number-and-size signature, and both emit a single UserPopularListResp rather than a
 * PageInfo.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.UserPopularListResp;

public interface PopularListModel extends IModel {

    Observable<BaseMessageWrapper<UserPopularListResp>> loadFansGroupList(int pageNum, int pageSize);

    Observable<BaseMessageWrapper<UserPopularListResp>> loadUserPopularList(int pageNum, int pageSize);
}
