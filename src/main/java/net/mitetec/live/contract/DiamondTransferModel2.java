/*
 * Pairs a verify lookup that returns DiamondTransferVerifyResp with a transfer call. Both take the
 * same double amount and int user id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.DiamondTransferVerifyResp;

public interface DiamondTransferModel2 extends IModel {
    Observable<BaseMessageWrapper<DiamondTransferVerifyResp>> getTransferVerifyInfo(double amount, int userId);

    /**
     * Returns only the untyped wrapper, so the verify call is the one that carries response data.
     */
    Observable<BaseMessageWrapper> transferDiamond(double amount, int userId);
}
