/*
 * Wraps the invite screen's requests: summary info, two paged histories, a share link and binding
 * a code. The paged calls pass pageNo and pageSize straight through, so the page base and size
 * limits are whatever the server expects. The share link comes from CommonService; every other
 * call uses UserService.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.InviteModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InviteIncomeResp;
import net.mitetec.live.entity.user.InviteRecordResp;
import net.mitetec.live.entity.user.MyInviteInfoResp;

public class InviteFriendModel extends BaseModel implements InviteModel {

    public InviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No client parameters are sent; the map is empty.
     */
    @Override
    public Observable<BaseMessageWrapper<MyInviteInfoResp>> getMyInviteInfo() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyInviteInfo(param);
    }

    /**
     * Records and income use the same paging keys but go to different endpoints and return
     * different item types.
     */
    @Override
    public Observable<BaseMessageWrapper<PageInfo<InviteRecordResp>>> getInviteRecords(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyInviteDetail(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<InviteIncomeResp>>> getInviteIncome(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyInviteIncomeDetail(params);
    }

    /**
     * contentId is sent under "id" and shareType under "type". The response body is typed as a
     * plain String.
     */
    @Override
    public Observable<BaseMessageWrapper<String>> getInviteLink(int contentId, int shareType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", contentId);
        params.put("type", shareType);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareToken(params);
    }

    /**
     * The code is sent under "invitationCode", the same key that checkInvitationCode in
     * LoginModel uses.
     */
    @Override
    public Observable<BaseMessageWrapper> bindInviteCode(String invitedCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("invitationCode", invitedCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindInvitationCode(params);
    }

    /**
     * Runs on ON_PAUSE when registered as an observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
