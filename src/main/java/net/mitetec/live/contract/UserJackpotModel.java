/*
 * Declares one call fetching the user's jackpot rewards, with no arguments.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.cashcow.ListJackpotRewardsResp;

public interface UserJackpotModel extends IModel {

    Observable<BaseMessageWrapper<ListJackpotRewardsResp>> fetchJackpotRewards();

}
