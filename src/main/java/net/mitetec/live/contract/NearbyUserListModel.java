/*
 * Model call that pages nearby users around a location.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.NearbyUserInfo;

public interface NearbyUserListModel extends IModel {
    /**
     * Two ints, then two doubles with latitude before longitude; swapping either pair compiles.
     */
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<NearbyUserInfo>>> getNearbyUsers(int page, int pageSize, double latitude, double longitude);
}
