/*
 * Wraps UserService calls behind the SkillModel contract. It reads price levels, a paged list of
 * the user's skills and the user's statistics, and it writes skill settings or the dispatch
 * switch. Each method builds a fresh map or list, fetches the service from the repository manager
 * and returns the Observable without subscribing. No state is shared between calls. The order in
 * which their effects reach the server is the order in which the caller subscribes.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.SkillModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ChangeMyUserSkillParams;
import net.mitetec.live.entity.message.PriceLevelResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.MyUserSkillResp;

public class TakeOrderSettingModel extends BaseModel implements SkillModel {

    public TakeOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<PriceLevelResp>>> getPriceLevels() {

        // The map stays empty. It is still passed because the service method takes a parameter
        // map.
        HashMap<String, Object> reqParams = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listPriceLevel(reqParams);
    }


    @Override
    public Observable<BaseMessageWrapper<PageInfo<MyUserSkillResp>>> getUserSkills(int pageNo, int pageSize) {

        Map<String, Object> reqParams = new HashMap<>();

        reqParams.put("pageNo", pageNo);
        // pageNo and pageSize are passed through unchecked, so the caller owns the page counter.
        reqParams.put("pageSize", pageSize);

        return mRepositoryManager.obtainRetrofitService(UserService.class).listMyUserSkill(reqParams);
    }


    @Override
    public Observable<BaseMessageWrapper<MyStatisticResp>> getStatistic() {

        // This uses the same empty-map pattern as getPriceLevels.
        HashMap<String, Object> reqParams = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyStatistic(reqParams);
    }

    /**
     * 更新接单状态
     */
    @Override
    public Observable<BaseMessageWrapper> updateOnlineStatus(boolean status, int priceLevel,
                                                    boolean couponEighty, boolean couponFifty,
                                                    int userSkillId) {

        // changeMyUserSkill takes a list, but this method always sends exactly one entry, for the
        // single userSkillId given.
        List<ChangeMyUserSkillParams> paramsList = new ArrayList<>();

        ChangeMyUserSkillParams params = new ChangeMyUserSkillParams();
        // status becomes canDispatch for that skill only. setCanDispatch sends the account-wide
        // switch separately.
        params.setCanDispatch(status);
        params.setSupportCoupon80(couponEighty);
        params.setSupportCoupon50(couponFifty);
        // priceLevel is passed through as given. Nothing here checks it against the levels
        // returned by getPriceLevels.
        params.setCurrentPriceLevel(priceLevel);
        params.setUserSkillId(userSkillId);

        paramsList.add(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyUserSkill(paramsList);
    }

    /**
     * Runs on the owner's ON_PAUSE event once this model is registered as a lifecycle observer. It
     * only logs and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> setCanDispatch(boolean status) {

        Map<String, Object> reqParams = new HashMap<>();
        // Only this one key is sent. Per-skill settings are changed through updateOnlineStatus
        // instead.
        reqParams.put("status", status);

        return mRepositoryManager.obtainRetrofitService(UserService.class).switchCanDispatch(reqParams);
    }
}
