package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * filterText is the only call here with a typed payload, a String.
 */
public interface RoomFollowModel extends IModel {
    Observable<BaseMessageWrapper> unfollowRoom(int roomId);
    Observable<BaseMessageWrapper<String>> filterText(String content, int roomId);
    Observable<BaseMessageWrapper> followRoom(int roomId);
}
