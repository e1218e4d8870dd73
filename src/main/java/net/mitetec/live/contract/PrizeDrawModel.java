/*
 * Model contract that pages prize draw records, narrowed by an int prizeFlag passed after page and
 * pageSize.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.PrizeDrawRecord;

public interface PrizeDrawModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<PrizeDrawRecord>>> fetchPrizeDraws(int page, int pageSize, int prizeFlag);    
}
