/*
 * Model contract for gift ranking data, where each call is addressed by a start index and a count.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;

public interface GiftRankModel extends IModel {
    /**
     * Returns a list of ranking responses, whereas fetchGiftRank returns a single response and
     * also takes an int type.
     */
    Observable<BaseMessageWrapper<List<ListGiftAndTopNUsersResp>>> fetchTopUsers(int start, int num);
    Observable<BaseMessageWrapper<ListGiftAndTopNUsersResp>> fetchGiftRank(int start, int num, int type);
}
