/*
 * loadUserBasic emits an AppUserInfoBasic for a userId, and commentTakeOrder sends anonType,
 * orderNo, remark and an int score and replies untyped.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public interface UserBasicModel extends IModel {
    Observable<BaseMessageWrapper<AppUserInfoBasic>> loadUserBasic(int userId);

    Observable<BaseMessageWrapper> commentTakeOrder(int anonType, String orderNo, String remark, int score);
}
