/*
 * Call switch contract: turnOnCallSwitch and turnOffCallSwitch reply untyped, while
 * loadSwitchStatus emits a SwitchStatusResp and loadPriceSetting a GetPriceSettingResp. None of
 * them take arguments.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.call.GetPriceSettingResp;
import net.mitetec.live.entity.call.SwitchStatusResp;

public interface SwitchModel extends IModel {

    Observable<BaseMessageWrapper> turnOffCallSwitch();

    Observable<BaseMessageWrapper<SwitchStatusResp>> loadSwitchStatus();

    Observable<BaseMessageWrapper> turnOnCallSwitch();

    Observable<BaseMessageWrapper<GetPriceSettingResp>> loadPriceSetting();
}
