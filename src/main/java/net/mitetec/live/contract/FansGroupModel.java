/*
 * A single paged read of the fans group list takes a page number and size and returns a
 * FansGroupListResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.FansGroupListResp;

public interface FansGroupModel extends IModel {
    Observable<BaseMessageWrapper<FansGroupListResp>> getFansGroupList(int pageNum, int pageSize);
}
