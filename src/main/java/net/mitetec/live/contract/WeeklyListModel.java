/*
 * Model contract that fetches the weekly list response for a given int days argument.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;

public interface WeeklyListModel extends IModel {
    Observable<BaseMessageWrapper<ListWeeklyListResp>> fetchWeeklyList(int days);
}
