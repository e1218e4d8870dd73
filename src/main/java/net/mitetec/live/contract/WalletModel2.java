package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.user.UserEWallet;

/**
 * Wallet and base values are fetched by separate calls.
 */
public interface WalletModel2 extends IModel {

    o<BaseMessageWrapper<UserEWallet>> fetchWallet();

    o<BaseMessageWrapper<BaseResValue>> fetchBaseValue();

}
