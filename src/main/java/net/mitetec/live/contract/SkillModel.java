package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.PriceLevelResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.MyUserSkillResp;

public interface SkillModel extends IModel {
    io.reactivex.o<BaseMessageWrapper<MyStatisticResp>> getStatistic();

    io.reactivex.o<BaseMessageWrapper<List<PriceLevelResp>>> getPriceLevels();

    io.reactivex.o<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> getUserSkills(int page, int pageSize);

    /**
     * Takes a single boolean and returns a raw wrapper.
     */
    io.reactivex.o<BaseMessageWrapper> setVisibility(boolean visible);

    /**
     * allowVideo and allowText are adjacent booleans that can swap silently, and so can the ints
     * level and maxPrice.
     */
    io.reactivex.o<BaseMessageWrapper> updateOnlineStatus(boolean isOnline, int level, boolean allowVideo, boolean allowText, int maxPrice);
}
