package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;

public interface ProfessionModel extends IModel {
    /**
     * The request sends one String; the reply payload is untyped.
     */
    Observable<BaseMessageWrapper> changeProfession(String profession);
}
