/*
 * Model contract with two fetches that take no parameters, one for the UserEWallet and one for a
 * BaseResValue.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.user.UserEWallet;

public interface IncomeModel extends IModel {

    Observable<BaseMessageWrapper<UserEWallet>> fetchWallet();

    Observable<BaseMessageWrapper<BaseResValue>> fetchBaseValue();

}
