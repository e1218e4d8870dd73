/*
 * Model contract for one paged query of CoinsDiamondHutaoDetail records, filtered by an int type
 * and paged by page number and size.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinsDiamondHutaoDetail;

public interface CoinsDetailModel extends IModel {


    Observable<BaseMessageWrapper<PageInfo<CoinsDiamondHutaoDetail>>> fetchCoinsDetail(int type, int pageNo, int pageSize);
}
