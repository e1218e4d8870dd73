/*
 * Posts an anonymous entry to TrashcanService and attaches city, school and major only when the
 * caller supplies them. The content is always put into the map, and each non-null optional object
 * adds its own id keys. Any combination of the three may therefore be present or absent. The saved
 * detail comes back as an unsubscribed Observable.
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
import net.mitetec.live.api.service.TrashcanService;
import net.mitetec.live.contract.TrashcanSendModel;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;
import net.mitetec.live.entity.user.CitiesBean;

/**
 * 匿名发帖
 */
public class TrashCanAnonyMousSendModel extends BaseModel implements TrashcanSendModel {
    public TrashCanAnonyMousSendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<UserTrashcanDetail>> saveTrashcan(String content, CitiesBean cityBean, School school, Major major) {
        Map<String, Object> reqParams = new HashMap<>();
        // content is put as given. There is no null or empty check here.
        reqParams.put("content", content);
        // With only a city chosen, the map holds content, cityId and city. The school and major
        // keys are left out rather than sent as null.
        if (cityBean != null) {
            reqParams.put("cityId", cityBean.getCityId());
            // A city sends both its id and its name. School and major send only an id.
            reqParams.put("city", cityBean.getName());
        }
        if (school != null) {
            reqParams.put("schoolId", school.getSchoolId());
        }
        if (major != null) {
            reqParams.put("majorId", major.getMajorId());
        }

        // The response is a UserTrashcanDetail for the saved post.
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).saveTrashcan(reqParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
