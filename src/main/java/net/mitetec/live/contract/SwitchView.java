package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * One setter per switch, matching the six updates in InvisibilitySwitchModel.
 */
public interface SwitchView extends IView {
    void showInvisibleOnlineSwitch(boolean isOn);

    void showInvisibleChatroomSwitch(boolean isOn);

    void showHideInfoSwitch(boolean isOn);

    void showHideInfoByNobilitySwitch(boolean isOn);

    void showHideFootprintSwitch(boolean isOn);

    void showRoomInfoInPersonalDetailSwitch(boolean isOn);
}
