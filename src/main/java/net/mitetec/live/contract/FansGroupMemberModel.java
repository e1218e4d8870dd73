/*
 * Declares one paged call that lists the members of a fans group by group id and page number.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.FansGroupMemberResp;

public interface FansGroupMemberModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<FansGroupMemberResp>>> fetchFansGroupMembers(int fansGroupId, int pageNum);

}
