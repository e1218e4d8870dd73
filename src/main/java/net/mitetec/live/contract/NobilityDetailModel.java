/*
 * Single request with no arguments that emits a NobilityDetailResp inside a BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.NobilityDetailResp;

public interface NobilityDetailModel extends IModel {
    Observable<BaseMessageWrapper<NobilityDetailResp>> loadNobilityDetail();
}
