package net.mitetec.live.ui.chatroom.ktvseat;

import android.view.View;

/**
 * What the PK seat panel asks of the room screen that hosts it.
 */
public interface SeatPanelCallback {
    boolean isRoomMaster();

    void stopPk(boolean exitApi);

    void setLockEnabled(boolean exitApi);

    void switchToPkRoom();

    void muteOtherRoom();

    void showPkMenu(View view, boolean isInvite, int index);

    void onPKFinish();

    default void onResult(int result) {
    }

    default void onStateChanged(boolean enabled) {
    }
}
