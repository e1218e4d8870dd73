/*
 * Declares one paged ranking call over the last seven days, chosen by an int type.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.Top7DayResp;

/**
 * 排行榜
 **/
public interface RankModel extends IModel {

    /**
     * Paged by number and size; each entry is a Top7DayResp.
     */
    Observable<BaseMessageWrapper<PageInfo<Top7DayResp>>> fetchTop7DayRank(int type, int pageNum, int pageSize);

}
