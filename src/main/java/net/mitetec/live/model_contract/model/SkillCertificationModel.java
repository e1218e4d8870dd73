/*
 * Sends a skill verification that includes a game level to UserService, and fetches an
 * authorization response from CommonService with an empty request. Both methods build a new map
 * per call and return the Observable for the caller to subscribe.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.SkillCertificationContract;
import net.mitetec.live.entity.AuthorizeResp;

public class SkillCertificationModel extends BaseModel implements SkillCertificationContract {

    public SkillCertificationModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper> skillVerifyWithLevel(String audioUrl, int gameLevelId, String imageUrl, int id, int sellerSkillId, String gameUrl, int gameTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameScreenshot", audioUrl);
        params.put("levelId", gameLevelId);
        params.put("remark", imageUrl);
        params.put("skillId", id);
        params.put("userSkillId", sellerSkillId);
        params.put("voiceIntroduction", gameUrl);
        params.put("voiceSeconds", gameTime);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .skillVerifyWithLevel(params);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> authorize() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .authorize(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
