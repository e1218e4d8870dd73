/*
 * Supports the skill-certification list. getSkills loads the system skill list from UserService,
 * and getAuthorizeInfo loads an authorization response from CommonService; both send empty maps.
 * submitAuthorize sends a skill verification with a screenshot, remark, voice introduction and its
 * length in seconds.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.AuthorizeModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.Skill;

public class SkillCertificationListModel extends BaseModel implements AuthorizeModel {

    public SkillCertificationListModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper<List<Skill>>> getSkills() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listSystemSkill(params);
    }

    @Override
    public Observable<BaseMessageWrapper> submitAuthorize(String image, int id,
                                                 String remark,
                                                 int skillId,
                                                 int userSkillId,
                                                 String url,
                                                 int seconds) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameScreenshot", image);
        params.put("remark", remark);
        // A userSkillId of 0 counts as absent and its key is left out. For example, skillId 5 with
        // userSkillId 0 sends skillId=5 alone, while userSkillId 8 sends both keys. skillId is
        // always sent, even when it is 0.
        if (userSkillId != 0) {
            params.put("userSkillId", userSkillId);
        }
        params.put("skillId", skillId);
        // url is sent as voiceIntroduction and seconds as voiceSeconds; neither is checked here.
        params.put("voiceIntroduction", url);
        params.put("voiceSeconds", seconds);
        return mRepositoryManager.obtainRetrofitService(UserService.class).skillVerify(params);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> getAuthorizeInfo() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .authorize(params);
    }

    /**
     * Only writes a debug log on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
