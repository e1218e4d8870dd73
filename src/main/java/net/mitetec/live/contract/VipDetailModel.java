/*
 * A single call with no arguments reads the VIP detail.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.VipDetailResp;

public interface VipDetailModel extends IModel {
    Observable<BaseMessageWrapper<VipDetailResp>> getVipDetail();
}
