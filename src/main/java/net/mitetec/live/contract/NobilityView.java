/*
 * Receives the NobilityDetailResp that NobilityDetailModel emits, through one callback.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.NobilityDetailResp;

public interface NobilityView extends IView {
    void showNobilityDetail(NobilityDetailResp resp);

}
