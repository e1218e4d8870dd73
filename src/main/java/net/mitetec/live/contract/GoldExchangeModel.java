/*
 * Gold exchange contract in which all three requests emit UserGoldExchangeResp. queryGoldExchange
 * takes a double amount, loadGoldExchangeInfo takes nothing, and submitGoldExchange takes a double
 * userId and an int friendId.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.UserGoldExchangeResp;

public interface GoldExchangeModel extends IModel {

    Observable<BaseMessageWrapper<UserGoldExchangeResp>> queryGoldExchange(double amount);

    Observable<BaseMessageWrapper<UserGoldExchangeResp>> loadGoldExchangeInfo();

    Observable<BaseMessageWrapper<UserGoldExchangeResp>> submitGoldExchange(double userId, int friendId);
}
