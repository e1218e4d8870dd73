/*
 * Submits one piece of user feedback text to UserService.saveIdea and returns the Retrofit
 * Observable; the content is passed as given, with no trimming or empty check, and the request is
 * sent when the caller subscribes.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.IdeaSubmitModel;

/**
 * Model behind IdeaSubmitModel.
 */
public class FeedbackModel extends BaseModel implements IdeaSubmitModel {

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> submitIdea(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveIdea(map);
    }

    /**
     * Logs on pause; the model has no fields to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
