package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Follow, unfollow and block all take an int user id plus a String chatroom id, in that order.
 */
public interface UserRelationModel extends IModel {
    o<BaseMessageWrapper> requestFollow(int userId, String chatroomId);
    o<BaseMessageWrapper> requestUnfollow(int userId, String chatroomId);
    o<BaseMessageWrapper> requestBlock(int userId, String chatroomId);
}
