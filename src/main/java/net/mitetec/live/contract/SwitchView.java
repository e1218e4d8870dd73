package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * One setter per switch, matching the six updates in NotifySwitchModel.
 */
public interface SwitchView extends IView {
    void showMessageSwitch(boolean isOn);

    void showNotifySwitch(boolean isOn);

    void showPrivacySwitch(boolean isOn);

    void showRecommendSwitch(boolean isOn);

    void showVideoSwitch(boolean isOn);

    void showVoiceSwitch(boolean isOn);
}
