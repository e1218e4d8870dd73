/*
 * View contract with a single callback that displays the VIP detail response.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.VipDetailResp;

public interface VipDetailView extends IView {
    void showVipDetail(VipDetailResp vipDetailResp);
}
