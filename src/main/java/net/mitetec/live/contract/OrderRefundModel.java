package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface OrderRefundModel extends IModel {

    /**
     * The identity card and real name are strings; type is a bare int.
     */
    Observable<BaseMessageWrapper> submitVerify(String id_card, String real_name, int type);
}
