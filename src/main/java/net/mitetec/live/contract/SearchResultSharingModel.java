/*
 * Model contract for sharing items in search results: remove, block, like and unlike by int id,
 * plus joining a chatroom.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

public interface SearchResultSharingModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> removeSharing(int sharingId);

    io.reactivex.Observable<BaseMessageWrapper> blockSharing(int sharingId);

    /**
     * The only typed reply here is JoinChatroomInfo; the password comes before the int room id.
     */
    io.reactivex.Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int roomId);

    io.reactivex.Observable<BaseMessageWrapper> likeSharing(int sharingId);

    io.reactivex.Observable<BaseMessageWrapper> unlikeSharing(int sharingId);
}
