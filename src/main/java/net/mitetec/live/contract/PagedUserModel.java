/*
 * Model contract for one paged fetch of AppUserInfoBasic records by page number and size, wrapped
 * in PageInfo.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public interface PagedUserModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<AppUserInfoBasic>>> fetchUserPage(int pageNo, int pageSize);
}
