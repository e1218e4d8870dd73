package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface SignatureModel extends IModel {

    /**
     * Only the signature string is sent; the reply carries no typed payload.
     */
    Observable<BaseMessageWrapper> changeSignature(String signature);

}
