/*
 * Model calls that read the user's wallet and exchange an int amount of Hutao coin, the exchange
 * with an untyped reply.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.UserEWallet;

public interface WalletModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<UserEWallet>> getWallet();

    io.reactivex.Observable<BaseMessageWrapper> exchangeHutaoCoin(int coin);
}
