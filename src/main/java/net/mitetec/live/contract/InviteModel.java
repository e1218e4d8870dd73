/*
 * Model calls for invitations: binding a code, getting a link as a String, reading the user's
 * invite summary, and paging through income and invite records as PageInfo.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InviteIncomeResp;
import net.mitetec.live.entity.user.InviteRecordResp;
import net.mitetec.live.entity.user.MyInviteInfoResp;

public interface InviteModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> bindInviteCode(String code);

    /**
     * userId and period are both ints, so a swapped pair still compiles.
     */
    io.reactivex.Observable<BaseMessageWrapper<String>> getInviteLink(int userId, int period);

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<InviteIncomeResp>>> getInviteIncome(int page, int pageSize);

    io.reactivex.Observable<BaseMessageWrapper<MyInviteInfoResp>> getMyInviteInfo();

    io.reactivex.Observable<BaseMessageWrapper<PageInfo<InviteRecordResp>>> getInviteRecords(int page, int pageSize);
}
