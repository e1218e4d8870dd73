/*
 * Declares the online user calls: greeting a user with text and paging a room's online users.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.OnlineUserInfo;

public interface OnlineUserModel extends IModel {

    /**
     * Greeting uses the raw wrapper type and is addressed by an int user code.
     */
    Observable<BaseMessageWrapper> greetUser(int userCode, String content);

    Observable<BaseMessageWrapper<PageInfo<OnlineUserInfo>>> fetchOnlineUsers(int roomId, int pageNum, int pageSize);

}
