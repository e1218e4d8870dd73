package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.ListMyDressUpResp;

public interface MyDressUpModel extends IModel {
    Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> loadDressUps();

    /**
     * Wears the dress-up with this id and returns an untyped wrapper.
     */
    Observable<BaseMessageWrapper> updateDressUp(int id);
}
