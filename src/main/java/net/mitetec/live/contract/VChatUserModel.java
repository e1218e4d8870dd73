/*
 * A single paged read returns a PageInfo of VChatUserInfo inside a BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.VChatUserInfo;

public interface VChatUserModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<VChatUserInfo>>> getVChatUserPage(int pageNum, int pageSize);
}
