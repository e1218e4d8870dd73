/*
 * Declares the family authorization calls: authorization info, plus fetching and updating a
 * family's basic info.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.family.FamilyBasicInfo;

public interface FamilyAuthModel extends IModel {

    Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorizeInfo();

    Observable<BaseMessageWrapper<FamilyBasicInfo>> fetchFamilyInfo(int familyId);

    /**
     * The update sends a whole FamilyBasicInfo and receives a FamilyBasicInfo back in the wrapper.
     */
    Observable<BaseMessageWrapper<FamilyBasicInfo>> updateFamilyInfo(FamilyBasicInfo info);

}
