/*
 * Model contract that pairs a lookup of one user's detail by id with a fetch of the full dress-up
 * list with status.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;

public interface DressUpDetailModel extends IModel {
    Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userId);

    /**
     * Takes no arguments, so the list is not scoped by the user id given to fetchUserDetail.
     */
    Observable<BaseMessageWrapper<ListAllDressUpWithStatusResp>> fetchAllDressUp();
}
