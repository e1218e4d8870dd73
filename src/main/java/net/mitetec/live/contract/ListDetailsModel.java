/*
 * Model contract that fetches one page of list details, filtered by int status, chatroom id and
 * order values.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListDetailsResp;

public interface ListDetailsModel extends IModel {
    Observable<BaseMessageWrapper<ListDetailsResp>> fetchListDetails(int page, int pageSize, int status, int chatroomId, int order);
}
