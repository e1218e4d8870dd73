package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.ListMyDressUpResp;

public interface MyDressUpModel extends IModel {
    Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> loadDressUps();

    /**
     * Removal is by typeId and returns an untyped wrapper.
     */
    Observable<BaseMessageWrapper> removeDressUp(int typeId);
}
