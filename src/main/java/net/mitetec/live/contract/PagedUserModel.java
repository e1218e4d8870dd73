package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;

/**
 * Requests one page of basic user info, chosen by pageNo and pageSize.
 */
public interface PagedUserModel extends IModel {

    o<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchUserPage(int pageNo, int pageSize);
}
