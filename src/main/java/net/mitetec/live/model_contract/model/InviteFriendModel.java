package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.InviteModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InviteIncomeResp;
import net.mitetec.live.entity.user.InviteRecordResp;
import net.mitetec.live.entity.user.MyInviteInfoResp;

/**
 * Invite model. Paging arguments are passed to the service without range checks, so the caller
 * decides what pageNo starts from.
 */
public class InviteFriendModel extends BaseModel implements InviteModel {

    public InviteFriendModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public o<BaseMessageWrapper<MyInviteInfoResp>> getMyInviteInfo2() {
        HashMap<String, Object> param = new HashMap<>();
        return a_4.a(UserService.class).getMyInviteInfo(param);
    }

    @Override
    public o<BaseMessageWrapper<PageInfo<InviteRecordResp>>> getInviteRecords(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return a_4.a(UserService.class).getMyInviteDetail(params);
    }

    @Override
    public o<BaseMessageWrapper<PageInfo<InviteIncomeResp>>> getInviteIncome(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return a_4.a(UserService.class).getMyInviteIncomeDetail(params);
    }

    /**
     * contentId is sent as "id" and shareType as "type". The link token comes from the common
     * service, not the user service.
     */
    @Override
    public o<BaseMessageWrapper<String>> getInviteLink(int contentId, int shareType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", contentId);
        params.put("type", shareType);
        return a_4.a(CommonService.class).getShareToken(params);
    }

    /**
     * The code is sent under "invitationCode", the same key that checkInvitationCode2 in
     * LoginModel uses.
     */
    @Override
    public o<BaseMessageWrapper> bindInviteCode(String invitedCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("invitationCode", invitedCode);
        return a_4.a(UserService.class).bindInvitationCode(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

}
