/*
 * Manages the user's material library: listing by ids, paging, adding, deleting, and getting
 * authorization from CommonService. Each method puts its arguments into a new map and returns the
 * Observable from MaterialLibraryService or CommonService unchanged. No state is kept, so the
 * order of calls is left to the presenter.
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
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.MaterialLibraryService;
import net.mitetec.live.contract.MaterialModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MaterialResp;

public class MaterialLibModel extends BaseModel implements MaterialModel {


    public MaterialLibModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Not part of the MaterialModel contract, so it can be reached only through this class. The id
     * list is put into the map as the List object itself.
     */
    public Observable<BaseMessageWrapper<List<MaterialResp>>> getMaterialsByIds(List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        return mRepositoryManager.obtainRetrofitService(MaterialLibraryService.class).listByIds(map);

    }

    @Override
    public Observable<BaseMessageWrapper<MaterialResp>> addMaterial(int type, int timeMs, String filePath) {
        // All three values are sent as given; a null filePath is still put under "filePath".
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("timeMs", timeMs);
        map.put("filePath", filePath);
        return mRepositoryManager.obtainRetrofitService(MaterialLibraryService.class).materialAdd(map);

    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> getAuthorize() {
        // Authorization takes no parameters.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<MaterialResp>>> getMaterialPage(int pageNo, int pageSize) {

        Map<String, Object> map = new HashMap<>();
        // Paging values are sent unchanged to materialList.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        return mRepositoryManager.obtainRetrofitService(MaterialLibraryService.class).materialList(map);
    }


    /**
     * Only logs on ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> deleteMaterials(List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        // Deletion takes the same "ids" list shape as getMaterialsByIds and returns an untyped
        // wrapper, so only its status fields can be read.
        map.put("ids", ids);
        return mRepositoryManager.obtainRetrofitService(MaterialLibraryService.class).materialDel(map);

    }


}
