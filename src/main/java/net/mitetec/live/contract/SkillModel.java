/*
 * Model calls for a user's skills and order-taking status: statistics, price levels, a paged skill
 * list, the can-dispatch flag and an online-status update.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.PriceLevelResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.MyUserSkillResp;

public interface SkillModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<MyStatisticResp>> getStatistic();

    io.reactivex.Observable<BaseMessageWrapper<List<PriceLevelResp>>> getPriceLevels();

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> getUserSkills(int page, int pageSize);

    io.reactivex.Observable<BaseMessageWrapper> setCanDispatch(boolean canDispatch);

    /**
     * Mixes three booleans and two ints; isOnline, allowVideo and allowText can be swapped among
     * themselves without a compile error, as can level and maxPrice.
     */
    io.reactivex.Observable<BaseMessageWrapper> updateOnlineStatus(boolean isOnline, int level, boolean allowVideo, boolean allowText, int maxPrice);
}
