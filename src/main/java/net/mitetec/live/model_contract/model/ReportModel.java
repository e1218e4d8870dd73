/*
 * Builds complaint and log-upload requests. sendReport posts a report to DiscoverService.complain,
 * sendRoomReport posts a room report to CommonService.complain, reportLog sends a log URL to
 * CommonService.reportLog, and fetchAuthorize calls CommonService.authorize with no fields.
 * Parameter names and wire keys differ in several places, so the map in each method defines what
 * the server sees.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.util.AppLogger;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.ReportUserModel;
import net.mitetec.live.entity.AuthorizeResp;

public class ReportModel extends BaseModel implements ReportUserModel {

    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    public Observable<BaseMessageWrapper> reportLog(String content) {
        Map<String, Object> map = new HashMap<>();
        // The content argument is sent as the log URL, under the key logUrl.
        map.put("logUrl", content);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).reportLog(map);
    }

    @Override
    public Observable<BaseMessageWrapper> sendReport(int source, int subSource, String content, String screenShot, int floor, int score, int dynamicId, int publisherCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        if (!TextUtils.isEmpty(screenShot)) {
            map.put("screenshot", screenShot);
        }

        // subSource is sent only when source is 1; for example, source 2 with subSource 7 sends no
        // subSource key.
        if (source == 1) map.put("subSource", subSource);

        map.put("source", source);
        // Key mapping: floor goes as sharingId, score as level, dynamicId as type, and
        // publisherCode as userId.
        map.put("sharingId", floor);
        map.put("level", score);
        map.put("type", dynamicId);
        map.put("userId", publisherCode);

        return mRepositoryManager.obtainRetrofitService(DiscoverService.class).complain(map);
    }

    @Override
    public Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorize() {
        HashMap<String,Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authorize(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> sendRoomReport(int publisherCode, int type, String content, String screenShot, int moduleType) {
        Map<String, Object> map = new HashMap<>();
        // Here publisherCode is sent as roomId and type as publisherCode, while moduleType fills
        // the type key below.
        map.put("roomId", publisherCode);
        map.put("content", content);
        map.put("publisherCode", type);
        if (!TextUtils.isEmpty(screenShot)) {
            map.put("screenshot", screenShot);
        }
        map.put("type", moduleType);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).complain(map);
    }
}
