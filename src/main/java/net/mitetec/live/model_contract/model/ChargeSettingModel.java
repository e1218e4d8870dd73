/*
 * Reads and updates the user's prices for image-and-text, voice and video orders through the club
 * service. Each method returns an unsubscribed Observable, and the pause hook only logs.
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
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.contract.PriceSettingModel;
import net.mitetec.live.entity.call.GetPriceSettingResp;

public class ChargeSettingModel extends BaseModel implements PriceSettingModel {
    public ChargeSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<GetPriceSettingResp>> fetchPriceSetting() {
        // The current price settings are requested with an empty map. Their values can be used to
        // fill in the form before submitPriceSetting is called.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(ClubMgmtServicve.class).getPriceSetting(params);
    }

    @Override
    public Observable<BaseMessageWrapper> submitPriceSetting(int imageTextPrice, int voicePrice, int videoPrice) {
        // Only non-zero prices are sent
        Map<String, Object> body = new HashMap<>();
        // For example, (0, 30, 50) produces {videoPrice=50, voicePrice=30} with no
        // wordPictureTapePrice key. So a price of zero can never be sent through this method,
        // while a negative value passes through.
        if (imageTextPrice != 0) {
            body.put("wordPictureTapePrice", imageTextPrice);
        }
        if (videoPrice != 0) {
            body.put("videoPrice", videoPrice);
        }
        if (voicePrice != 0) {
            body.put("voicePrice", voicePrice);
        }
        // The request is still sent when all three prices are zero, carrying an empty body.
        return ServiceProvider.create(ClubMgmtServicve.class).orderPriceSetting(body);
    }
}
