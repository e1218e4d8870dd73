/*
 * Recommended-sharing calls: like and unlike by sharing id, a paged read, and a room join that
 * returns JoinChatroomInfo.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.plaza.UserSharingRecommendListInfo;

public interface SharingRecommendModel extends IModel {
    /**
     * Like and unlike return the bare wrapper, so there is no typed payload.
     */
    Observable<BaseMessageWrapper> likeSharing(int sharingId);

    /**
     * Pages with pageNum and pageSize but returns a plain List and not a PageInfo.
     */
    Observable<BaseMessageWrapper<List<UserSharingRecommendListInfo>>> getRecommendedSharingList(int pageNum, int pageSize);

    /**
     * The room id is a String here, while the sharing ids are ints. source is passed alongside it.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomId, int source);

    Observable<BaseMessageWrapper> unlikeSharing(int sharingId);
}
