package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Each switch is sent on its own with one boolean, and every result is a raw wrapper.
 */
public interface NotifySwitchModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> updateNotifySwitch(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> updatePrivacySwitch(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> updateMessageSwitch(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> updateVoiceSwitch(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> updateVideoSwitch(boolean on);

    io.reactivex.Observable<BaseMessageWrapper> updateRecommendSwitch(boolean on);
}
