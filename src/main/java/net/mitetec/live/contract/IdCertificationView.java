/*
 * View contract with one callback that receives the identity certification response to display.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.IdCertificationResp;

public interface IdCertificationView extends IView {
    void showIdCertification(IdCertificationResp resp);
}
