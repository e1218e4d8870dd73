/*
 * Model contract for one paged gift wall query for a given user id, returning PageInfo of
 * GiftWallResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.GiftWallResp;

public interface GiftWallModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<GiftWallResp>>> fetchGiftWall(int userId, int pageNo, int pageSize);

}
