/*
 * A filtered, paged trashcan list plus like, unlike and delete calls, each of which takes a single
 * id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanListInfo;

public interface TrashcanModel extends IModel {
    Observable<BaseMessageWrapper> unlikeTrashcan(int id);

    Observable<BaseMessageWrapper> likeTrashcan(int trashcanId);

    /**
     * Three lists of Integer filters come before a single type int and then the paging arguments.
     */
    Observable<BaseMessageWrapper<PageInfo<UserTrashcanListInfo>>> getTrashcanList(List<Integer> typeIds, List<Integer> genderIds, List<Integer> tagIds, int type, int pageNum, int pageSize);

    Observable<BaseMessageWrapper> deleteTrashcan(int trashcanId);
}
