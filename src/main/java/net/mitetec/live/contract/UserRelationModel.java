package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Follow, unfollow and block all take an int user id plus a String chatroom id, in that order.
 */
public interface UserRelationModel extends IModel {
    Observable<BaseMessageWrapper> requestFollow(int userId, String chatroomId);
    Observable<BaseMessageWrapper> requestUnfollow(int userId, String chatroomId);
    Observable<BaseMessageWrapper> requestBlock(int userId, String chatroomId);
}
