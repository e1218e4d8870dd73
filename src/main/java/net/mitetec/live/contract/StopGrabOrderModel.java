/*
 * One request, stopGrabOrder, sends a grab order id and an int reason, and replies untyped.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface StopGrabOrderModel extends IModel {

    Observable<BaseMessageWrapper> stopGrabOrder(int grabOrderId,int reason);
}
