package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinsDiamondHutaoDetail;

public interface CoinsDetailModel extends IModel {


    /**
     * One detail type, CoinsDiamondHutaoDetail, is returned for every type value.
     */
    o<BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>>> fetchCoinsDetail(int type, int pageNo, int pageSize);
}
