/*
 * Lists the user's dress-up items and selects one through UserService, behind the MyDressUpModel
 * contract. loadDressUps sends an empty map and gets back a list, while updateDressUp sends the
 * chosen productId. Each call fetches the service again and returns an unsubscribed Observable.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.MyDressUpModel;
import net.mitetec.live.entity.user.ListMyDressUpResp;

public class TheCarModel extends BaseModel implements MyDressUpModel {

    public TheCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListMyDressUpResp>>> loadDressUps() {

        HashMap<String, Object> reqParams = new HashMap<>();

        // The map is empty because the listing takes no filters or paging. The whole list comes
        // back in one response.
        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyDressUp(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper> updateDressUp(int productId) {

        Map<String, Object> reqParams = new HashMap<>();
        // productId is sent under the key "id". Nothing here checks it against the list from
        // loadDressUps.
        reqParams.put("id", productId);

        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(reqParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on ON_PAUSE.
        timber.log.Timber.d("Release Resource");
    }
}
