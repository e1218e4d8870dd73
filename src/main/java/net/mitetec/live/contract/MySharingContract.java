/*
 * Model contract for sharing entries: a paged list of UserSharingListInfo plus delete, like and
 * unlike by int id, each returning an Observable of BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;

public interface MySharingContract extends IModel {
    Observable<BaseMessageWrapper<PageInfo<UserSharingListInfo>>> listMySharing(int pageNo, int pageSize);

    /**
     * Only delete takes a level alongside the id.
     */
    Observable<BaseMessageWrapper> deleteSharing(int id, int level);

    Observable<BaseMessageWrapper> likeSharing(int id);

    Observable<BaseMessageWrapper> unlikeSharing(int id);
}
