package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.GroupStatus;

/** Model of the anonymous chat settings: read and change whether a chat's messages are received. */
public interface TrashCanAnonymousChatSettingContract extends IModel {
    Observable<BaseMessageWrapper> changeMessageStatus(String groupId, int status);

    Observable<BaseMessageWrapper<GroupStatus>> getMessageStatus(String groupId);
}
