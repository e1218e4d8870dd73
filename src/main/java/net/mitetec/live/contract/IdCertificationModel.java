/*
 * A single call with no arguments reads the id certification data as an Observable of a typed
 * BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.IdCertificationResp;

public interface IdCertificationModel extends IModel {
    Observable<BaseMessageWrapper<IdCertificationResp>> getIdCertification();
}
