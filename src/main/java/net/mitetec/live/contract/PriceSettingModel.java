/*
 * Model contract that reads price settings as GetPriceSettingResp and submits one setting as three
 * ints: type, price and status.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.call.GetPriceSettingResp;

public interface PriceSettingModel extends IModel {

    Observable<BaseMessageWrapper<GetPriceSettingResp>> fetchPriceSetting();

    Observable<BaseMessageWrapper> submitPriceSetting(int settingType, int price, int status);
}
