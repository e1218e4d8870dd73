/*
 * Model calls that each turn one privacy switch on or off from a boolean. Every call returns an
 * untyped BaseMessageWrapper, so the reply carries no typed payload.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;

public interface InvisibilitySwitchModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> switchInvisibleChatroom(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> switchHideInfo(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> switchInvisibleOnline(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> switchRoomInfoInPersonalDetail(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> switchHideFootprint(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> switchHideInfoByNobility(boolean on);
}
