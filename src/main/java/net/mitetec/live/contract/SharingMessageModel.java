/*
 * Declares one paged call listing the user's sharing messages by page number and size.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.UserSharingMessageListResp;

public interface SharingMessageModel  extends IModel {

    Observable<BaseMessageWrapper<PageInfo<UserSharingMessageListResp>>> fetchSharingMessages(int pageNum, int pageSize);

}
