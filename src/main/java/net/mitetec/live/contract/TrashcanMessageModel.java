/*
 * Model contract with one paged call returning trashcan message entries wrapped in PageInfo and
 * BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanMessageListResp;

public interface TrashcanMessageModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<UserTrashcanMessageListResp>>> fetchTrashcanMessages(int page, int pageSize);
}
