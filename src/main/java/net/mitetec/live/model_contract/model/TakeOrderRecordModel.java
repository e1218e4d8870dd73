/*
 * Builds the paged query for take-order records and passes it to the club management Retrofit
 * service. The service's Observable is returned unchanged, and nothing here subscribes, so sending
 * the request is left to the caller. The model keeps no state beyond the repository manager handed
 * to BaseModel.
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
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.contract.TakeOrderListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.TakeOrderDetailResp;

public class TakeOrderRecordModel extends BaseModel implements TakeOrderListModel {

    public TakeOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> getTakeOrderDetails(int orderSource, int pageNum, int pageSize) {

        Map<String, Object> reqParams = new HashMap<>();

        reqParams.put("orderSource", orderSource);
        // The caller's pageNum goes out under the key "pageNo", so the request key differs from
        // the parameter name.
        reqParams.put("pageNo", pageNum);
        reqParams.put("pageSize", pageSize);

        // The service is fetched from the repository manager on every call rather than held in a
        // field.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).qryTakeOrderList(reqParams);
    }

    /**
     * ON_PAUSE lifecycle callback. Its body is only the single Timber.d call, so no pending request
     * is cancelled here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
