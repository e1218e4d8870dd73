/*
 * Posts a new sharing with its media list, text and location to DiscoverService. It also fetches
 * an authorization response from CommonService with an empty request. The two calls are
 * independent here: nothing in this class passes the result of loadAuthorization into submitMedia.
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
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.MediaUploadModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.ImageAndVideoInfo;

public class SendDynamicModel extends BaseModel implements MediaUploadModel {

    public SendDynamicModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper> submitMedia(List<ImageAndVideoInfo> fileList, String text, int type, String city, double lat, double lng, int timeMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileList", fileList);
        params.put("text", text);
        params.put("type", type);
        params.put("city", city);
        params.put("latitude", lat);
        params.put("longitude", lng);
        params.put("timeMs", timeMs);
        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).newSaveSharing(params);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> loadAuthorization() {
        // The map is left empty, so the authorize request carries no parameters from this side.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .authorize(params);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
