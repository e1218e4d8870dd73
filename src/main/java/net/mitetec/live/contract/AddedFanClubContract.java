/*
 * Model contract that fetches the joined fan club list a page at a time, by page number and size.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.JoinedFansGroupList;

public interface AddedFanClubContract extends IModel {
    Observable<BaseMessageWrapper<PageInfo<JoinedFansGroupList>>> loadJoinedFanClubs(int pageNo, int pageSize);
}
