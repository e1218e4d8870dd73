/*
 * View contract that receives a settlement order and a user detail object through two separate
 * calls.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;

public interface SettlementView extends IView {
    /**
     * Receives a full SettlementOrderResp object.
     */
    void showSettlement(SettlementOrderResp amount);

    void showUserDetail(AppUserInfoDetail detail);
}
