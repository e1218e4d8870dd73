/*
 * Three reads with no arguments: custom service info, statistics, and nobility and VIP data. Each
 * is an Observable of a typed BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.GetCustomServiceResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.NobilityAndVipResp;

public interface MyProfileModel extends IModel {
    Observable<BaseMessageWrapper<GetCustomServiceResp>> getCustomService();

    Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic();

    Observable<BaseMessageWrapper<NobilityAndVipResp>> getNobilityAndVip();
}
