package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.LogoutApplyResp;
import net.mitetec.live.entity.user.MyStatisticResp;

/**
 * Only applyCloseAccount and loadStatistic give typed payloads; the other two return raw wrappers.
 */
public interface LogoutModel extends IModel {

    Observable<BaseMessageWrapper<LogoutApplyResp>> applyCloseAccount(String code);

    Observable<BaseMessageWrapper> logout();

    Observable<BaseMessageWrapper<MyStatisticResp>> loadStatistic();

    Observable<BaseMessageWrapper> sendCloseAccountSms();

}
