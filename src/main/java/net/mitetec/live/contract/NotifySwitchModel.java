package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Each switch is sent on its own with one boolean, and every result is a raw wrapper.
 */
public interface NotifySwitchModel extends IModel {
    io.reactivex.o<BaseMessageWrapper> updateNotifySwitch(boolean on);

    io.reactivex.o<BaseMessageWrapper> updatePrivacySwitch(boolean on);

    io.reactivex.o<BaseMessageWrapper> updateMessageSwitch(boolean on);

    io.reactivex.o<BaseMessageWrapper> updateVoiceSwitch(boolean on);

    io.reactivex.o<BaseMessageWrapper> updateVideoSwitch(boolean on);

    io.reactivex.o<BaseMessageWrapper> updateRecommendSwitch(boolean on);
}
