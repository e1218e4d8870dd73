/*
 * Family contract with two requests. loadFamilies returns a PageInfo page of FamilyListResp for a
 * page number and size, while loadFamilyInfo returns one FamilyBasicInfo for a familyId.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyListResp;

public interface FamilyModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<FamilyListResp>>> loadFamilies(int pageNum, int pageSize);

    Observable<BaseMessageWrapper<FamilyBasicInfo>> loadFamilyInfo(int familyId);
}
