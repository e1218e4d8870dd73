/*
 * Backs the list of posts through TrashcanService: a filtered, paged list, liking and unliking by
 * id, and deleting a whole post. The list request always sends the three filter lists and adds sex
 * only when it is non-zero. Delete uses the same deleteTrashcan endpoint as the detail models,
 * fixed at level 1.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.TrashcanService;
import net.mitetec.live.contract.TrashcanModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanListInfo;

public class TrashCanModel extends BaseModel implements TrashcanModel {

    public TrashCanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> unlikeTrashcan(int id) {

        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("id", id);
        // Unlike and like both send just the post id under "id". They differ only in the endpoint.
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).unlikeTrashcan(reqParams);

    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserTrashcanListInfo>>> getTrashcanList(List<Integer> cityIds, List<Integer> schoolIds, List<Integer> majorIds, int sex, int pageNo, int pageSize) {

        Map<String, Object> reqParams = new HashMap<>();

        // The three lists are put as given, even when null or empty. This method does not decide
        // whether the service treats an empty list differently from null.
        reqParams.put("cityList", cityIds);
        reqParams.put("schoolList", schoolIds);
        reqParams.put("majorList", majorIds);
        // 0 means no sex filter
        if (sex != 0) {
            // Sex 1 adds "sex"=1, while sex 0 leaves the key out entirely.
            reqParams.put("sex", sex);
        }
        reqParams.put("pageNo", pageNo);
        // Paging is passed through unchecked, so the caller tracks the page number.
        reqParams.put("pageSize", pageSize);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).trashcanList(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> likeTrashcan(int id) {

        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("id", id);
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).likeTrashcan(reqParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on ON_PAUSE.
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> deleteTrashcan(int trashcanId) {

        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("trashcanId", trashcanId);
        // Level 1 with only trashcanId gives the same map shape as the type 1 branch of
        // deleteTrashcan in the detail models.
        reqParams.put("level", 1);

        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).deleteTrashcan(reqParams);
    }
}
