/*
 * Model contract that lists the user's dress-up items and changes one item's status by its id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.ListMyDressUpResp;

public interface DressUpModel extends IModel {
    Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> fetchDressUp();

    /**
     * Status is a plain int, and the result is a raw wrapper with no payload.
     */
    Observable<BaseMessageWrapper> updateDressUp(int dressUpId, int status);
}
