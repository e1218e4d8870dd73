/*
 * Declares the family management calls: quitting, toggling notifications, reading and updating
 * basic info and paging members.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyMemberResp;

public interface FamilyManageModel extends IModel {

    /**
     * Raw wrapper types: the quit and notification calls carry no typed payload.
     */
    Observable<BaseMessageWrapper> quitFamily();

    /**
     * The notification setting is a single boolean.
     */
    Observable<BaseMessageWrapper> setFamilyNotification(boolean notification);

    Observable<BaseMessageWrapper<FamilyBasicInfo>> fetchFamilyInfo(int familyId);

    Observable<BaseMessageWrapper<FamilyBasicInfo>> updateFamilyInfo(FamilyBasicInfo info);

    /**
     * Members are filtered by family id, an int join status and an int member role, and paged by
     * pageNum with no page size.
     */
    Observable<BaseMessageWrapper<PageInfo<FamilyMemberResp>>> fetchFamilyMembers(
            int familyId, int familyJoinStatus, int familyMemberRole, int pageNum);

}
