package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface OrderRefundModel extends IModel {

    /**
     * The order number and reason text are strings; the reason type is a bare int.
     */
    Observable<BaseMessageWrapper> applyRefund(String orderNo, String reasonDesc, int reasonType);
}
